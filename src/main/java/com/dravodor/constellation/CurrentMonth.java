/*
 * Shows the current month's horoscope for the sign stored in settings. onCreate inflates the month
 * layout and adds an ad view. It reads the sign code from the settings table and looks for a
 * stored monthly record keyed by sign and year-month. When no record is stored, it fetches one
 * through GetData and saves it to the local database. A record fills the header, the text sections
 * and three rows of star buttons; without one, only an error message appears in TextView03, and
 * the activity then registers itself with ExitApplication.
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
import com.dravodor.utils.MonthlyBean;
import com.dravodor.utils.SettingBean;
import com.dravodor.utils.ToDoDB;

import java.util.Date;

public class CurrentMonth extends Activity
{

	ImageButton headImageButton;

	// 总运
	TextView iallmonth;
	TextView iallmonthTextView;

	/**
	 * Five buttons per row form a star rating. The code below only ever makes them visible and
	 * never hides them, so any button the layout shows by default stays shown.
	 */
	ImageButton iallmonthImageButton1;
	ImageButton iallmonthImageButton2;
	ImageButton iallmonthImageButton3;
	ImageButton iallmonthImageButton4;
	ImageButton iallmonthImageButton5;


	// 健康运
	TextView ihealthmonth;

	/**
	 * The health row has its own star buttons but no text view of its own. Its text goes into
	 * textView03 together with the decompression and good-luck sections.
	 */
	ImageButton ihealthmonthImageButton1;
	ImageButton ihealthmonthImageButton2;
	ImageButton ihealthmonthImageButton3;
	ImageButton ihealthmonthImageButton4;
	ImageButton ihealthmonthImageButton5;
	
	// 爱情运
	TextView ilovemonth;
	TextView ilovemonthTextView;
	ImageButton ilovemonthImageButton1;
	ImageButton ilovemonthImageButton2;
	ImageButton ilovemonthImageButton3;
	ImageButton ilovemonthImageButton4;
	ImageButton ilovemonthImageButton5;

	TextView headname;
	TextView textView03;
	ScrollView sv;
	AdViewLayout adViewLayout;

	/**
	 * Created during field initialisation with the activity as context, so it exists before
	 * onCreate runs. Every settings and monthly query below goes through it.
	 */
	private ToDoDB myToDoDB = new ToDoDB(this);

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.month);
		sv = (ScrollView) this.findViewById(R.id.ScrollView);
		LinearLayout layout = (LinearLayout) this.findViewById(R.id.adLayout);// 这个adLayout是在month布局中定义的
		// 这里初始化SDK，使用您申请的市场ID
		adViewLayout = new AdViewLayout(this, "YOUR_ADVIEW_SDK_KEY");
		RelativeLayout.LayoutParams adViewLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// 吧adLayout放入定义的LinearLayout中
		layout.addView(adViewLayout, adViewLayoutParams);

		layout.invalidate();// adView与整布局刷新

		// Stays 0 when no setting is stored, so the cache lookup, fetch, icon and name below then
		// all use code 0.
		int nameCode = 0;
		SettingBean settingBean = myToDoDB.selectSettingByName(DataUtils.settingName);
		if (settingBean != null)
		{
			// values2 holds the sign code as text. A non-numeric value makes parseInt throw
			// NumberFormatException, which nothing in this method catches.
			nameCode = Integer.parseInt(settingBean.getValues2());
		}
		else
		{
			// Starting AllDay does not end this method. onCreate carries on with nameCode 0 and
			// still loads data, fills the screen and registers this activity.
			Intent intent = new Intent(this, AllDay.class);
			startActivity(intent);
		}
		// The lookup key is the sign's name code plus today's date formatted as "yyyy-MM". One
		// stored record therefore serves the whole calendar month, and the first visit in a new
		// month misses the cache and triggers a fetch.
		MonthlyBean cachedMonthlyBean = myToDoDB.selectByNameOrMonth(DataUtils
				.getNameCode(nameCode), DateUtils.formatDate(
				new Date(), "yyyy-MM"));
		MonthlyBean monthlyBean = null;
		if(cachedMonthlyBean == null)
			{
			// getMonthByMonthly returns the record directly, so onCreate waits for the fetch to
			// finish before any view is filled.
			GetData gData = new GetData();
			try
			{
				// Any exception from the fetch leaves monthlyBean null. The error text is shown here
				// and set again by the final else branch below.
				monthlyBean = gData.getMonthByMonthly(nameCode,
						getBaseContext());
			}
			catch (Exception e)
			{
				textView03 = (TextView) findViewById(R.id.TextView03);
				textView03.setVisibility(View.VISIBLE);
				textView03.setText("无法加载数据!请稍后再试!");
			}
			// Only freshly fetched records are inserted. A record found in the cache is used as is
			// and is not written again.
			if(monthlyBean!=null){
				//插入新的数据
				myToDoDB.insertMonthly(monthlyBean);
			}
		}
		else{
			monthlyBean = cachedMonthlyBean;
		}
		if (monthlyBean != null)
		{

			// Section labels get four trailing spaces, and the matching content gets " \n "
			// appended for spacing below it.
			iallmonth = (TextView) this.findViewById(R.id.iallmonth);
			iallmonth.setText(getResources().getString(R.string.iall)+"    ");
			iallmonth.setVisibility(View.VISIBLE);
			iallmonthTextView = (TextView) this
					.findViewById(R.id.iallmonthTextView);
			iallmonthTextView.setText(monthlyBean.getContentAll() + " \n ");
			iallmonthTextView.setVisibility(View.VISIBLE);

			//爱情运势
			ilovemonth = (TextView) this.findViewById(R.id.ilovemonth);
			ilovemonth.setText(getResources().getString(R.string.ilove)+"    ");
			ilovemonth.setVisibility(View.VISIBLE);
			ilovemonthTextView = (TextView) this
					.findViewById(R.id.ilovemonthTextView);
			ilovemonthTextView.setText(monthlyBean.getContentLove() + " \n ");
			ilovemonthTextView.setVisibility(View.VISIBLE);
			
			ihealthmonth = (TextView) this.findViewById(R.id.ihealthmonth);
			ihealthmonth.setText(getResources().getString(R.string.itouzi)+"    ");
			ihealthmonth.setVisibility(View.VISIBLE);

			headImageButton = (ImageButton) this
					.findViewById(R.id.headImageButton);
			headImageButton.setVisibility(View.VISIBLE);

			// The header image comes from DataUtils.getDrawableByCode with the same nameCode used
			// for the data lookup.
			headImageButton.setBackgroundDrawable(this.getResources()
					.getDrawable(DataUtils.getDrawableByCode(nameCode)));

			// 设置星座名称
			headname = (TextView) this.findViewById(R.id.headname);
			headname.setVisibility(View.VISIBLE);
			// Builds the header as HTML. It holds the sign name in big text, the sign's date
			// range, a validity label and the first to last day of the current month joined by
			// "~", with lines separated by <br>.
			headname.setText(Html.fromHtml("   <big>"
					+ DataUtils.getName(nameCode)
					+ "</big><br>"
					+ DataUtils.getDateByCode(nameCode) + "<br>" + "有效日期:"
					+ "<br>" + DateUtils.getFirstDayOfMonth()+"~"+DateUtils.getLastDayOfMonth()));

			//总运
			if (monthlyBean.getIall() != null && !monthlyBean.getIall().equals(""))
			{
				// The five buttons are looked up only when the rating is non-empty. When the
				// rating is null or empty, these fields stay null and nothing in this row is
				// changed.
				iallmonthImageButton1 = (ImageButton) this
						.findViewById(R.id.iallmonthImageButton1);
				iallmonthImageButton2 = (ImageButton) this
						.findViewById(R.id.iallmonthImageButton2);
				iallmonthImageButton3 = (ImageButton) this
						.findViewById(R.id.iallmonthImageButton3);
				iallmonthImageButton4 = (ImageButton) this
						.findViewById(R.id.iallmonthImageButton4);
				iallmonthImageButton5 = (ImageButton) this
						.findViewById(R.id.iallmonthImageButton5);

				// The rating is compared as a string from "1" to "5", and stars fill from button 5
				// downwards. For example, "3" makes buttons 5, 4 and 3 visible and leaves 1 and 2
				// untouched. Any other value, such as "0", "6" or " 3", matches no branch and
				// shows no stars.
				if (monthlyBean.getIall().equals("5"))
				{
					iallmonthImageButton5.setVisibility(View.VISIBLE);
					iallmonthImageButton4.setVisibility(View.VISIBLE);
					iallmonthImageButton3.setVisibility(View.VISIBLE);
					iallmonthImageButton2.setVisibility(View.VISIBLE);
					iallmonthImageButton1.setVisibility(View.VISIBLE);
				}
				else if (monthlyBean.getIall().equals("4"))
				{
					iallmonthImageButton5.setVisibility(View.VISIBLE);
					iallmonthImageButton4.setVisibility(View.VISIBLE);
					iallmonthImageButton3.setVisibility(View.VISIBLE);
					iallmonthImageButton2.setVisibility(View.VISIBLE);
				}
				else if (monthlyBean.getIall().equals("3"))
				{
					iallmonthImageButton5.setVisibility(View.VISIBLE);
					iallmonthImageButton4.setVisibility(View.VISIBLE);
					iallmonthImageButton3.setVisibility(View.VISIBLE);
				}
				else if (monthlyBean.getIall().equals("2"))
				{
					iallmonthImageButton5.setVisibility(View.VISIBLE);
					iallmonthImageButton4.setVisibility(View.VISIBLE);
				}
				else if (monthlyBean.getIall().equals("1"))
				{
					iallmonthImageButton5.setVisibility(View.VISIBLE);
				}
			}
			
			//爱情运
			if (monthlyBean.getIlove() != null && !monthlyBean.getIlove().equals(""))
			{
				// Same lookup and fill rule as the overall row, driven by the love rating.
				ilovemonthImageButton1 = (ImageButton) this
						.findViewById(R.id.ilovemonthImageButton1);
				ilovemonthImageButton2 = (ImageButton) this
						.findViewById(R.id.ilovemonthImageButton2);
				ilovemonthImageButton3 = (ImageButton) this
						.findViewById(R.id.ilovemonthImageButton3);
				ilovemonthImageButton4 = (ImageButton) this
						.findViewById(R.id.ilovemonthImageButton4);
				ilovemonthImageButton5 = (ImageButton) this
						.findViewById(R.id.ilovemonthImageButton5);

				if (monthlyBean.getIlove().equals("5"))
				{
					ilovemonthImageButton5.setVisibility(View.VISIBLE);
					ilovemonthImageButton4.setVisibility(View.VISIBLE);
					ilovemonthImageButton3.setVisibility(View.VISIBLE);
					ilovemonthImageButton2.setVisibility(View.VISIBLE);
					ilovemonthImageButton1.setVisibility(View.VISIBLE);
				}
				else if (monthlyBean.getIlove().equals("4"))
				{
					ilovemonthImageButton5.setVisibility(View.VISIBLE);
					ilovemonthImageButton4.setVisibility(View.VISIBLE);
					ilovemonthImageButton3.setVisibility(View.VISIBLE);
					ilovemonthImageButton2.setVisibility(View.VISIBLE);
				}
				else if (monthlyBean.getIlove().equals("3"))
				{
					ilovemonthImageButton5.setVisibility(View.VISIBLE);
					ilovemonthImageButton4.setVisibility(View.VISIBLE);
					ilovemonthImageButton3.setVisibility(View.VISIBLE);
				}
				else if (monthlyBean.getIlove().equals("2"))
				{
					ilovemonthImageButton5.setVisibility(View.VISIBLE);
					ilovemonthImageButton4.setVisibility(View.VISIBLE);
				}
				else if (monthlyBean.getIlove().equals("1"))
				{
					ilovemonthImageButton5.setVisibility(View.VISIBLE);
				}
			}
			
			//健康运
			if (monthlyBean.getIhealth() != null && !monthlyBean.getIhealth().equals(""))
			{
				// Same lookup and fill rule again, driven by the health rating.
				ihealthmonthImageButton1 = (ImageButton) this
						.findViewById(R.id.ihealthmonthImageButton1);
				ihealthmonthImageButton2 = (ImageButton) this
						.findViewById(R.id.ihealthmonthImageButton2);
				ihealthmonthImageButton3 = (ImageButton) this
						.findViewById(R.id.ihealthmonthImageButton3);
				ihealthmonthImageButton4 = (ImageButton) this
						.findViewById(R.id.ihealthmonthImageButton4);
				ihealthmonthImageButton5 = (ImageButton) this
						.findViewById(R.id.ihealthmonthImageButton5);

				if (monthlyBean.getIhealth().equals("5"))
				{
					ihealthmonthImageButton5.setVisibility(View.VISIBLE);
					ihealthmonthImageButton4.setVisibility(View.VISIBLE);
					ihealthmonthImageButton3.setVisibility(View.VISIBLE);
					ihealthmonthImageButton2.setVisibility(View.VISIBLE);
					ihealthmonthImageButton1.setVisibility(View.VISIBLE);
				}
				else if (monthlyBean.getIhealth().equals("4"))
				{
					ihealthmonthImageButton5.setVisibility(View.VISIBLE);
					ihealthmonthImageButton4.setVisibility(View.VISIBLE);
					ihealthmonthImageButton3.setVisibility(View.VISIBLE);
					ihealthmonthImageButton2.setVisibility(View.VISIBLE);
				}
				else if (monthlyBean.getIhealth().equals("3"))
				{
					ihealthmonthImageButton5.setVisibility(View.VISIBLE);
					ihealthmonthImageButton4.setVisibility(View.VISIBLE);
					ihealthmonthImageButton3.setVisibility(View.VISIBLE);
				}
				else if (monthlyBean.getIhealth().equals("2"))
				{
					ihealthmonthImageButton5.setVisibility(View.VISIBLE);
					ihealthmonthImageButton4.setVisibility(View.VISIBLE);
				}
				else if (monthlyBean.getIhealth().equals("1"))
				{
					ihealthmonthImageButton5.setVisibility(View.VISIBLE);
				}
			}

			// 健康运势、解压方式与开运小秘诀
			textView03 = (TextView) findViewById(R.id.TextView03);
			textView03.setVisibility(View.VISIBLE);
			// String concatenation turns any null section from the record into the text "null"
			// rather than failing. TextView03 thus holds either this combined content or the error
			// message, never both.
			textView03.setText(monthlyBean.getContentHealth() + "\n"
					+ "解压方式\n  " + monthlyBean.getIdecompression() + "\n"
					+ "开运小秘诀\n  " + monthlyBean.getIgoodluck() + "\n\n\n\n");

		}
		else
		{
			// Also reached when the fetch returns null without throwing. In that case this branch
			// is the only place the error message gets shown.
			textView03 = (TextView) findViewById(R.id.TextView03);
			textView03.setVisibility(View.VISIBLE);
			textView03.setText("无法加载数据!请稍后再试!");
		}

		// 将当前Activity推入栈中
		ExitApplication.getInstance().addActivity(this);
	}

	/**
	 * Has an empty body, so nothing happens when this callback is invoked.
	 */
	public void onAdActivityFinished()
	{
	}

}
