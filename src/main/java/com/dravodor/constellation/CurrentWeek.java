/*
 * Shows the current week's forecast for the sign chosen in the saved settings. onCreate first
 * reads the setting to get a numeric code. It then looks up a cached WeeklyBean keyed by that
 * code's name code and the current week of the year. On a cache miss it fetches the bean through
 * GetData and stores it with insertWeekly, so later visits in the same week read it from the
 * database. With a bean in hand it fills each section's heading and text, shows one to five rating
 * icons per section, and sets the header picture, name and week range. Without a bean it shows a
 * load-failure message in TextView02.
 */
package com.dravodor.constellation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.adview.AdViewLayout;
import com.dravodor.utils.DataUtils;
import com.dravodor.utils.DateUtils;
import com.dravodor.utils.ExitApplication;
import com.dravodor.utils.GetData;
import com.dravodor.utils.SettingBean;
import com.dravodor.utils.ToDoDB;
import com.dravodor.utils.WeeklyBean;

import java.util.Date;

public class CurrentWeek extends Activity {

	/**
	 * Header button whose background becomes the sign's picture; it is made visible only when a
	 * weekly bean is available.
	 */
	ImageButton headImageButton;

	TextView headname;
	/**
	 * Receives the bean's main summary text (getImain) at the top of the page.
	 */
	TextView imainweek;

	/**
	 * Heading and body for the overall section: the heading text comes from a string resource and
	 * the body from getContentAll.
	 */
	TextView iallweek;
	TextView iallweekTextView;
	
	
	

	/**
	 * Rating icons for the overall section. A rating of n makes buttons 5 down to 6-n visible, so
	 * the row fills from the fifth button backwards.
	 */
	ImageButton iallweekImageButton1;
	ImageButton iallweekImageButton2;
	ImageButton iallweekImageButton3;
	ImageButton iallweekImageButton4;
	ImageButton iallweekImageButton5;
	
	/**
	 * Heading, body and five rating icons for the love section, handled the same way as the
	 * overall section.
	 */
	TextView iloveweek;
	TextView iloveweekTextView;
	ImageButton iloveweekImageButton1;
	ImageButton iloveweekImageButton2;
	ImageButton iloveweekImageButton3;
	ImageButton iloveweekImageButton4;
	ImageButton iloveweekImageButton5;

	/**
	 * Heading and body for the section whose text comes from getNoContentLove and whose rating
	 * comes from getNolove.
	 */
	TextView noiloveweek;
	TextView noiloveweekTextView;

	ImageButton noiloveweekImageButton1;
	ImageButton noiloveweekImageButton2;
	ImageButton noiloveweekImageButton3;
	ImageButton noiloveweekImageButton4;
	ImageButton noiloveweekImageButton5;

	/**
	 * Heading, body and rating icons for the work section.
	 */
	TextView iworkweek;
	TextView iworkweekTextView;
	ImageButton iworkweekImageButton1;
	ImageButton iworkweekImageButton2;
	ImageButton iworkweekImageButton3;
	ImageButton iworkweekImageButton4;
	ImageButton iworkweekImageButton5;

	/**
	 * Heading for the sex section. This section has no body view of its own; its text goes into
	 * textView02 together with the two extra day entries.
	 */
	TextView isex;

	/**
	 * Rating icons for the sex section, filled by the same 1 to 5 rule as the other sections.
	 */
	ImageButton isexImageButton1;
	ImageButton isexImageButton2;
	ImageButton isexImageButton3;
	ImageButton isexImageButton4;
	ImageButton isexImageButton5;

	/**
	 * Heading, body and rating icons for the health section.
	 */
	TextView ihealthweek;
	TextView ihealthweekTextView;
	ImageButton ihealthweekImageButton1;
	ImageButton ihealthweekImageButton2;
	ImageButton ihealthweekImageButton3;
	ImageButton ihealthweekImageButton4;
	ImageButton ihealthweekImageButton5;
	
	/**
	 * Shared tail view. On success it shows the sex text and the two extra day entries; when no
	 * bean is available it shows the load-failure message.
	 */
	TextView textView02;

	/**
	 * Database helper built with this activity as its context; onCreate uses it for the settings
	 * lookup, the weekly cache lookup and the insert after a fetch.
	 */
	private ToDoDB myToDoDB = new ToDoDB(this);
	
	ScrollView sv;
	
	public void onAdActivityFinished() {};
	/**
	 * Ad banner created in onCreate and added to the adLayout container.
	 */
	AdViewLayout adViewLayout;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The week layout must be set before any findViewById call below, or those lookups would
		// return null.
		setContentView(R.layout.week);
		
		sv = (ScrollView)findViewById(R.id.ScrollView);
		
		LinearLayout layout = (LinearLayout) this.findViewById(R.id.adLayout);

		// Builds the banner for this activity with a fixed key string.
		adViewLayout = new AdViewLayout(this, "SDK2011000919070629q2i0nvdktjxia");

		// The banner fills the container's width and wraps its own height.
		RelativeLayout.LayoutParams adViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

		
		layout.addView(adViewLayout, adViewLayoutParams);
		// Requests a redraw so the newly added banner is laid out and drawn.
		layout.invalidate();

		// Stays 0 when no setting is saved.
		int code = 0;
		
		SettingBean settingBean = myToDoDB.selectSettingByName(DataUtils.settingName);

		if (settingBean != null) {
			// values2 must hold a decimal integer, for example "5" gives code 5. Any other text
			// makes parseInt throw NumberFormatException, which ends onCreate before anything is
			// shown.
			code = Integer.parseInt(settingBean.getValues2());
		}else{
			// With no saved setting, AllDay is started but this method keeps running. Code stays
			// 0, so the data for code 0 is still looked up and rendered here.
			Intent intent = new Intent(CurrentWeek.this, AllDay.class);
			startActivity(intent);
		}

		// Cache key: the name code for this code plus today's week of the year as a string. For
		// example, week 12 is looked up as "12".
		WeeklyBean weeklyBean = myToDoDB.selectByNameOrFirstDayOfWeek(DataUtils.getNameCode(code),String.valueOf(DateUtils.getWeekOfYear(new Date())));

		GetData gData = null;
		// Only on a cache miss is the network fetch attempted.
		if (weeklyBean == null) {
			gData = new GetData();
			try {
				// Any exception from the fetch is caught here. weeklyBean then stays null, and the
				// else branch further down sets the same message again.
				weeklyBean = gData.getWeeklyByWeekly(code,getBaseContext());
			} catch (Exception e) {
				textView02= (TextView) findViewById(R.id.TextView02);
				textView02.setVisibility(View.VISIBLE);
				textView02.setText("无法加载数据!请稍后再试!");
			}
			// Only a successful fetch is stored, so a second visit in the same week is served from
			// the database.
			if (weeklyBean != null) {
				myToDoDB.insertWeekly(weeklyBean);
			}
		}

		if (weeklyBean != null) {
		
			imainweek = (TextView) findViewById(R.id.imainweek);
			// The trailing " \n " leaves a blank line under each body text. The same suffix is
			// used for every section body below.
			imainweek.setText(weeklyBean.getImain() + " \n ");
			imainweek.setVisibility(View.VISIBLE);

		
			iallweek = (TextView) findViewById(R.id.iallweek);
			// Headings are padded with four spaces so the rating icons that follow them in the
			// layout are set apart.
			iallweek.setText(getResources().getString(R.string.iall)+"    ");
			iallweek.setVisibility(View.VISIBLE);

			iallweekTextView = (TextView) findViewById(R.id.iallTextView);
			iallweekTextView.setText(weeklyBean.getContentAll() + " \n ");
			iallweekTextView.setVisibility(View.VISIBLE);

			
			// Love section: same heading-and-body pattern, with its body taken from
			// getContentLove.
			iloveweek = (TextView) findViewById(R.id.iloveweek);
			iloveweek.setText(getResources().getString(R.string.iloveweek)+"    ");
			iloveweek.setVisibility(View.VISIBLE);

			iloveweekTextView = (TextView) findViewById(R.id.iloveweekTextView);
			iloveweekTextView.setText(weeklyBean.getContentLove() + " \n ");
			iloveweekTextView.setVisibility(View.VISIBLE);

			
			// Heading and body for the getNoContentLove text.
			noiloveweek = (TextView) findViewById(R.id.noiloveweek);
			noiloveweek.setText(getResources().getString(R.string.noiloveweek)+"    ");
			noiloveweek.setVisibility(View.VISIBLE);

			noiloveweekTextView = (TextView) findViewById(R.id.noiloveweekTextView);
            noiloveweekTextView.setText(weeklyBean.getNoContentLove() + " \n ");
            noiloveweekTextView.setVisibility(View.VISIBLE);

            
            // Work section heading and its getContentWork body.
            iworkweek = (TextView) findViewById(R.id.iworkweek);
            iworkweek.setText(getResources().getString(R.string.iworkweek)+"    ");
            iworkweek.setVisibility(View.VISIBLE);

            iworkweekTextView = (TextView) findViewById(R.id.iworkweekTextView);
            iworkweekTextView.setText(weeklyBean.getContentWork() + " \n ");
            iworkweekTextView.setVisibility(View.VISIBLE);


            // The sex heading is filled here, but its body text is written into textView02 near
            // the end of this method.
            isex =  (TextView) findViewById(R.id.isex);
            isex.setText(getResources().getString(R.string.isex)+"    ");
            isex.setVisibility(View.VISIBLE);

            // Health section heading and its getContentHealth body.
            ihealthweek = (TextView) findViewById(R.id.ihealthweek);
            ihealthweek.setText(getResources().getString(R.string.ihealth)+"    ");
            ihealthweek.setVisibility(View.VISIBLE);

			ihealthweekTextView = (TextView) findViewById(R.id.ihealthweekTextView);
			ihealthweekTextView.setText(weeklyBean.getContentHealth() + " \n ");
			ihealthweekTextView.setVisibility(View.VISIBLE);
			                
            headImageButton = (ImageButton) findViewById(R.id.headImageButton);
            headImageButton.setVisibility(View.VISIBLE);
            // DataUtils.getDrawableByCode maps the code to a drawable resource id for the header
            // picture.
            headImageButton.setBackgroundDrawable(getResources().getDrawable(DataUtils.getDrawableByCode(code)));
            
            headname = (TextView) findViewById(R.id.headname);
            headname.setVisibility(View.VISIBLE);

            // Html.fromHtml turns the markup into styled text. The sign's name is shown enlarged,
            // followed on separate lines by the text from DataUtils.getDateByCode and a validity
            // label. The last line shows the first and last day of the current week, both
            // formatted yyyy-MM-dd and joined by "~".
            headname.setText(Html.fromHtml("   <big>" + DataUtils.getName(code) + "</big><br>" + DataUtils.getDateByCode(code) + "<br>有效日期:<br>"+DateUtils.formatDate(DateUtils.getFirstDayOfWeek(), "yyyy-MM-dd")+"~"+DateUtils.formatDate(DateUtils.getLastDayOfWeek(), "yyyy-MM-dd")));
            // The icons are looked up only when a rating is present, so these five fields stay
            // null when getIall is null or empty. Only the exact strings "1" to "5" change
            // visibility; values such as "0", "6" or " 3" leave all five icons untouched.
            if (weeklyBean.getIall() != null && !weeklyBean.getIall().equals("")) {

                iallweekImageButton1 = (ImageButton) findViewById(R.id.iallweekImageButton1);
                iallweekImageButton2 = (ImageButton) findViewById(R.id.iallweekImageButton2);
                iallweekImageButton3 = (ImageButton) findViewById(R.id.iallweekImageButton3);
                iallweekImageButton4 = (ImageButton) findViewById(R.id.iallweekImageButton4);
                iallweekImageButton5 = (ImageButton) findViewById(R.id.iallweekImageButton5);

                // A rating of "5" shows all five icons.
                if (weeklyBean.getIall().equals("5")) {

                    iallweekImageButton5.setVisibility(View.VISIBLE);
                    iallweekImageButton4.setVisibility(View.VISIBLE);
                    iallweekImageButton3.setVisibility(View.VISIBLE);
                    iallweekImageButton2.setVisibility(View.VISIBLE);
                    iallweekImageButton1.setVisibility(View.VISIBLE);

                } else if (weeklyBean.getIall().equals("4")) {

                    // A rating of "4" shows buttons 5, 4, 3 and 2; button 1 is not touched.
                    iallweekImageButton5.setVisibility(View.VISIBLE);
                    iallweekImageButton4.setVisibility(View.VISIBLE);
                    iallweekImageButton3.setVisibility(View.VISIBLE);
                    iallweekImageButton2.setVisibility(View.VISIBLE);

                } else if (weeklyBean.getIall().equals("3")) {

                    // A rating of "3" shows buttons 5, 4 and 3.
                    iallweekImageButton5.setVisibility(View.VISIBLE);
                    iallweekImageButton4.setVisibility(View.VISIBLE);
                    iallweekImageButton3.setVisibility(View.VISIBLE);
                } else if (weeklyBean.getIall().equals("2")) {

                    // A rating of "2" shows buttons 5 and 4.
                    iallweekImageButton5.setVisibility(View.VISIBLE);
                    iallweekImageButton4.setVisibility(View.VISIBLE);

                } else if (weeklyBean.getIall().equals("1")) {

                    // A rating of "1" shows only button 5.
                    iallweekImageButton5.setVisibility(View.VISIBLE);

                }
            }
            // The love rating follows the same rule: n shows buttons 5 down to 6-n, and only the
            // strings "1" to "5" have any effect.
            if (weeklyBean.getIlove() != null && !weeklyBean.getIlove().equals("")) {

                iloveweekImageButton1 = (ImageButton) findViewById(R.id.iloveweekImageButton1);
                iloveweekImageButton2 = (ImageButton) findViewById(R.id.iloveweekImageButton2);
                iloveweekImageButton3 = (ImageButton) findViewById(R.id.iloveweekImageButton3);
                iloveweekImageButton4 = (ImageButton) findViewById(R.id.iloveweekImageButton4);
                iloveweekImageButton5 = (ImageButton) findViewById(R.id.iloveweekImageButton5);

                if (weeklyBean.getIlove().equals("5")) {

                    iloveweekImageButton5.setVisibility(View.VISIBLE);
                    iloveweekImageButton4.setVisibility(View.VISIBLE);
                    iloveweekImageButton3.setVisibility(View.VISIBLE);
                    iloveweekImageButton2.setVisibility(View.VISIBLE);
                    iloveweekImageButton1.setVisibility(View.VISIBLE);

                } else if (weeklyBean.getIlove().equals("4")) {

                    iloveweekImageButton5.setVisibility(View.VISIBLE);
                    iloveweekImageButton4.setVisibility(View.VISIBLE);
                    iloveweekImageButton3.setVisibility(View.VISIBLE);
                    iloveweekImageButton2.setVisibility(View.VISIBLE);

                } else if (weeklyBean.getIlove().equals("3")) {

                    iloveweekImageButton5.setVisibility(View.VISIBLE);
                    iloveweekImageButton4.setVisibility(View.VISIBLE);
                    iloveweekImageButton3.setVisibility(View.VISIBLE);
                } else if (weeklyBean.getIlove().equals("2")) {

                    iloveweekImageButton5.setVisibility(View.VISIBLE);
                    iloveweekImageButton4.setVisibility(View.VISIBLE);

                } else if (weeklyBean.getIlove().equals("1")) {

                    iloveweekImageButton5.setVisibility(View.VISIBLE);

                }
            }

            // The getNolove rating drives the noiloveweek icons with the same rule.
            if (weeklyBean.getNolove() != null && !weeklyBean.getNolove().equals("")) {

                noiloveweekImageButton1 = (ImageButton) findViewById(R.id.noiloveweekImageButton1);
                noiloveweekImageButton2 = (ImageButton) findViewById(R.id.noiloveweekImageButton2);
                noiloveweekImageButton3 = (ImageButton) findViewById(R.id.noiloveweekImageButton3);
                noiloveweekImageButton4 = (ImageButton) findViewById(R.id.noiloveweekImageButton4);
                noiloveweekImageButton5 = (ImageButton) findViewById(R.id.noiloveweekImageButton5);

                if (weeklyBean.getNolove().equals("5")) {

                    noiloveweekImageButton5.setVisibility(View.VISIBLE);
                    noiloveweekImageButton4.setVisibility(View.VISIBLE);
                    noiloveweekImageButton3.setVisibility(View.VISIBLE);
                    noiloveweekImageButton2.setVisibility(View.VISIBLE);
                    noiloveweekImageButton1.setVisibility(View.VISIBLE);

                } else if (weeklyBean.getNolove().equals("4")) {

                    noiloveweekImageButton5.setVisibility(View.VISIBLE);
                    noiloveweekImageButton4.setVisibility(View.VISIBLE);
                    noiloveweekImageButton3.setVisibility(View.VISIBLE);
                    noiloveweekImageButton2.setVisibility(View.VISIBLE);

                } else if (weeklyBean.getNolove().equals("3")) {

                    noiloveweekImageButton5.setVisibility(View.VISIBLE);
                    noiloveweekImageButton4.setVisibility(View.VISIBLE);
                    noiloveweekImageButton3.setVisibility(View.VISIBLE);
                } else if (weeklyBean.getNolove().equals("2")) {

                    noiloveweekImageButton5.setVisibility(View.VISIBLE);
                    noiloveweekImageButton4.setVisibility(View.VISIBLE);

                } else if (weeklyBean.getNolove().equals("1")) {

                    noiloveweekImageButton5.setVisibility(View.VISIBLE);

                }
            }

            // The work rating uses the same rule for the iwork icons.
            if (weeklyBean.getIwork() != null && !weeklyBean.getIwork().equals("")) {

                iworkweekImageButton1 = (ImageButton) findViewById(R.id.iworkweekImageButton1);
                iworkweekImageButton2 = (ImageButton) findViewById(R.id.iworkweekImageButton2);
                iworkweekImageButton3 = (ImageButton) findViewById(R.id.iworkweekImageButton3);
                iworkweekImageButton4 = (ImageButton) findViewById(R.id.iworkweekImageButton4);
                iworkweekImageButton5 = (ImageButton) findViewById(R.id.iworkweekImageButton5);

                if (weeklyBean.getIwork().equals("5")) {

                    iworkweekImageButton5.setVisibility(View.VISIBLE);
                    iworkweekImageButton4.setVisibility(View.VISIBLE);
                    iworkweekImageButton3.setVisibility(View.VISIBLE);
                    iworkweekImageButton2.setVisibility(View.VISIBLE);
                    iworkweekImageButton1.setVisibility(View.VISIBLE);

                } else if (weeklyBean.getIwork().equals("4")) {

                    iworkweekImageButton5.setVisibility(View.VISIBLE);
                    iworkweekImageButton4.setVisibility(View.VISIBLE);
                    iworkweekImageButton3.setVisibility(View.VISIBLE);
                    iworkweekImageButton2.setVisibility(View.VISIBLE);

                } else if (weeklyBean.getIwork().equals("3")) {

                    iworkweekImageButton5.setVisibility(View.VISIBLE);
                    iworkweekImageButton4.setVisibility(View.VISIBLE);
                    iworkweekImageButton3.setVisibility(View.VISIBLE);
                } else if (weeklyBean.getIwork().equals("2")) {

                    iworkweekImageButton5.setVisibility(View.VISIBLE);
                    iworkweekImageButton4.setVisibility(View.VISIBLE);

                } else if (weeklyBean.getIwork().equals("1")) {

                    iworkweekImageButton5.setVisibility(View.VISIBLE);

                }
            }
            // The health rating uses the same rule for the ihealth icons.
            if (weeklyBean.getIhealth() != null && !weeklyBean.getIhealth().equals("")) {

                ihealthweekImageButton1 = (ImageButton) findViewById(R.id.ihealthweekImageButton1);
                ihealthweekImageButton2 = (ImageButton) findViewById(R.id.ihealthweekImageButton2);
                ihealthweekImageButton3 = (ImageButton) findViewById(R.id.ihealthweekImageButton3);
                ihealthweekImageButton4 = (ImageButton) findViewById(R.id.ihealthweekImageButton4);
                ihealthweekImageButton5 = (ImageButton) findViewById(R.id.ihealthweekImageButton5);

                if (weeklyBean.getIhealth().equals("5")) {

                    ihealthweekImageButton5.setVisibility(View.VISIBLE);
                    ihealthweekImageButton4.setVisibility(View.VISIBLE);
                    ihealthweekImageButton3.setVisibility(View.VISIBLE);
                    ihealthweekImageButton2.setVisibility(View.VISIBLE);
                    ihealthweekImageButton1.setVisibility(View.VISIBLE);

                } else if (weeklyBean.getIhealth().equals("4")) {

                    ihealthweekImageButton5.setVisibility(View.VISIBLE);
                    ihealthweekImageButton4.setVisibility(View.VISIBLE);
                    ihealthweekImageButton3.setVisibility(View.VISIBLE);
                    ihealthweekImageButton2.setVisibility(View.VISIBLE);

                } else if (weeklyBean.getIhealth().equals("3")) {

                    ihealthweekImageButton5.setVisibility(View.VISIBLE);
                    ihealthweekImageButton4.setVisibility(View.VISIBLE);
                    ihealthweekImageButton3.setVisibility(View.VISIBLE);
                } else if (weeklyBean.getIhealth().equals("2")) {

                    ihealthweekImageButton5.setVisibility(View.VISIBLE);
                    ihealthweekImageButton4.setVisibility(View.VISIBLE);

                } else if (weeklyBean.getIhealth().equals("1")) {

                    ihealthweekImageButton5.setVisibility(View.VISIBLE);

                }
            }
            // The sex rating fills the icons next to the isex heading; this section has no body
            // view of its own.
            if(weeklyBean.getIsex()!=null&&!weeklyBean.getIsex().equals("")){

                isexImageButton1 = (ImageButton) findViewById(R.id.isexImageButton1);
                isexImageButton2 = (ImageButton) findViewById(R.id.isexImageButton2);
                isexImageButton3 = (ImageButton) findViewById(R.id.isexImageButton3);
                isexImageButton4 = (ImageButton) findViewById(R.id.isexImageButton4);
                isexImageButton5 = (ImageButton) findViewById(R.id.isexImageButton5);




                if(weeklyBean.getIsex().equals("5")){

                    isexImageButton5.setVisibility(View.VISIBLE);
                    isexImageButton4.setVisibility(View.VISIBLE);
                    isexImageButton3.setVisibility(View.VISIBLE);
                    isexImageButton2.setVisibility(View.VISIBLE);
                    isexImageButton1.setVisibility(View.VISIBLE);

                }else if (weeklyBean.getIsex().equals("4")) {

                    isexImageButton5.setVisibility(View.VISIBLE);
                    isexImageButton4.setVisibility(View.VISIBLE);
                    isexImageButton3.setVisibility(View.VISIBLE);
                    isexImageButton2.setVisibility(View.VISIBLE);

                }else if (weeklyBean.getIsex().equals("3")) {

                    isexImageButton5.setVisibility(View.VISIBLE);
                    isexImageButton4.setVisibility(View.VISIBLE);
                    isexImageButton3.setVisibility(View.VISIBLE);
                }else if (weeklyBean.getIsex().equals("2")) {

                    isexImageButton5.setVisibility(View.VISIBLE);
                    isexImageButton4.setVisibility(View.VISIBLE);

                }else if (weeklyBean.getIsex().equals("1")) {

                    isexImageButton5.setVisibility(View.VISIBLE);

                }

            }
            
            textView02=(TextView) findViewById(R.id.TextView02);
            textView02.setVisibility(View.VISIBLE);
            
            // Joins the sex text, a labelled line with getIhong followed by getContentHong, and a
            // labelled line with getIhei followed by getContentHei. The four trailing newlines add
            // empty space below the last entry.
            textView02.setText(weeklyBean.getContentSex() + "\n"+"红心日   "+weeklyBean.getIhong()+"\n"+weeklyBean.getContentHong()+"\n"+"黑梅日   "+weeklyBean.getIhei()+"\n"+weeklyBean.getContentHei()+"\n\n\n\n");
		}else{
    		
			// Reached when neither the cache nor the fetch produced a bean: only the load-failure
			// message is shown.
			textView02=(TextView) findViewById(R.id.TextView02);
            textView02.setVisibility(View.VISIBLE);
			textView02.setText("无法加载数据!请稍后再试!");
		}
		// Registers this activity with the shared ExitApplication instance. It runs on both the
		// success and failure paths, but not if an exception ends onCreate earlier.
		ExitApplication.getInstance().addActivity(this);

	}
	
}
