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
import android.widget.Toast;

import com.adview.AdViewLayout;
import com.dravodor.utils.ConstellationBean;
import com.dravodor.utils.DataUtils;
import com.dravodor.utils.DateUtils;
import com.dravodor.utils.ExitApplication;
import com.dravodor.utils.GetData;
import com.dravodor.utils.SettingBean;
import com.dravodor.utils.ToDoDB;

import java.util.Calendar;
import java.util.Date;

/**
 * Every view field is looked up inside onCreate, and a rating row's buttons only when that rating
 * is non-empty, so those fields stay null until then.
 */
public class CurrentDay extends Activity {
	AdViewLayout adViewLayout;
	TextView textView1;
	ImageButton headImageButton;
	TextView headname;
	//爱情
	TextView iloveTextView;
	ImageButton iloveImageButton1;
	ImageButton iloveImageButton2;
	ImageButton iloveImageButton3;
	ImageButton iloveImageButton4;
	ImageButton iloveImageButton5;
	//事业
	TextView iworkTextView;
	ImageButton iworkImageButton1;
	ImageButton iworkImageButton2;
	ImageButton iworkImageButton3;
	ImageButton iworkImageButton4;
	ImageButton iworkImageButton5;
	//综合运势
	TextView iallTextView;
	ImageButton iallImageButton1;
	ImageButton iallImageButton2;
	ImageButton iallImageButton3;
	ImageButton iallImageButton4;
	ImageButton iallImageButton5;
	//财运
	TextView ibusinessTextView;
	ImageButton ibusinessImageButton1;
	ImageButton ibusinessImageButton2;
	ImageButton ibusinessImageButton3;
	ImageButton ibusinessImageButton4;
	ImageButton ibusinessImageButton5;
	
	/**
	 * Built when the activity object is created, with the activity itself as the context, so it is
	 * ready before onCreate runs.
	 */
	private ToDoDB myToDoDB = new ToDoDB(this);
	ScrollView sv;
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.main);
		sv=(ScrollView)findViewById(R.id.ScrollView);
		
		LinearLayout layout = (LinearLayout)this.findViewById(R.id.adLayout);
		// The ad view goes into the adLayout container and is redrawn by the invalidate call
		// below.
		adViewLayout = new AdViewLayout(this,"YOUR_ADVIEW_KEY");
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				                   RelativeLayout.LayoutParams.FILL_PARENT, 
				                   RelativeLayout.LayoutParams.WRAP_CONTENT);
		layout.addView(adViewLayout, params);
		layout.invalidate();
		Calendar cal= Calendar.getInstance();
		//选择查询星座
		int nameCode=0;
		// The setting's second value holds the constellation code as a decimal string; parseInt
		// throws if it is not numeric, and nothing here catches that.
		SettingBean settingBean=myToDoDB.selectSettingByName(DataUtils.settingName);
		// Starting AllDay does not leave onCreate, so without a setting nameCode stays 0 and the
		// lookup below runs with code 0.
		if(settingBean!=null){
			nameCode=Integer.parseInt(settingBean.getValues2());
		}else{
			Intent intent=new Intent(CurrentDay.this,AllDay.class);
			startActivity(intent);
		}
		// Use today's cached entry if present, otherwise fetch it and cache it
		ConstellationBean constellationBean=myToDoDB.selectByNameOrNowDate(DataUtils.getNameCode(nameCode),DateUtils.formatDate(cal.getTime(), "yyyy-MM-dd"));
		if(constellationBean==null){
			GetData gData=new GetData();
			// A failed fetch leaves constellationBean null, so the else branch at the end sets the
			// same failure text again.
			try{
				constellationBean=gData.getConstellationByDay(nameCode,cal.getTime(),getBaseContext());
			}catch (Exception e) {
				textView1=(TextView)findViewById(R.id.TextView01);
				textView1.setVisibility(View.VISIBLE);
				textView1.setText("无法加载数据!请稍后再试!");	
			}
			
			// Only a fetched record is cached; a failure stores nothing, so the next launch tries
			// the network again.
			if(constellationBean!=null)
			myToDoDB.insertConstellation(constellationBean);
		}
		if(constellationBean!=null){
			iallTextView=(TextView)findViewById(R.id.iall);
			// Each of the four section labels gets four trailing spaces and becomes visible only
			// once a record exists.
			iallTextView.setText(getResources().getString(R.string.iall)+"    ");
			iallTextView.setVisibility(View.VISIBLE);
			
			iloveTextView=(TextView)findViewById(R.id.ilove);
			iloveTextView.setText(getResources().getString(R.string.ilove)+"    ");
			iloveTextView.setVisibility(View.VISIBLE);
			
			iworkTextView=(TextView)findViewById(R.id.iwork);
			iworkTextView.setText(getResources().getString(R.string.iwork)+"    ");
			iworkTextView.setVisibility(View.VISIBLE);
			
			ibusinessTextView=(TextView)findViewById(R.id.ibusiness);
			ibusinessTextView.setText(getResources().getString(R.string.ibusiness)+"    ");
			ibusinessTextView.setVisibility(View.VISIBLE);
			
			headImageButton= (ImageButton)findViewById(R.id.headImageButton);
			headImageButton.setVisibility(View.VISIBLE);
			headname=(TextView)findViewById(R.id.headname);
			headname.setVisibility(View.VISIBLE);
			// The header image and the name and date-range lines all come from DataUtils for the
			// same nameCode used in the lookup.
			headImageButton.setBackgroundDrawable(getResources().getDrawable(DataUtils.getDrawableByCode(nameCode)));
			headname.setText(Html.fromHtml("   <big>"+DataUtils.getName(nameCode)+"</big><br>"
							+DataUtils.getDateByCode(nameCode)+"<br>"+"<br>"
							+"有效日期: "+DateUtils.formatDate(new Date(), "yyyy-MM-dd")));
			// Ratings arrive as strings; a value other than "1" to "5" matches no branch and
			// leaves the whole row hidden.
			if(constellationBean.getIlove()!=null&&!constellationBean.getIlove().equals("")){
				iloveImageButton1=(ImageButton)findViewById(R.id.iloveImageButton1);
				iloveImageButton2=(ImageButton)findViewById(R.id.iloveImageButton2);
				iloveImageButton3=(ImageButton)findViewById(R.id.iloveImageButton3);
				iloveImageButton4=(ImageButton)findViewById(R.id.iloveImageButton4);
				iloveImageButton5=(ImageButton)findViewById(R.id.iloveImageButton5);
				// Love ratings fill from the left: a value of n shows buttons 1 through n, so "3"
				// shows 1, 2 and 3.
				if(constellationBean.getIlove().equals("1")){
					iloveImageButton1.setVisibility(View.VISIBLE);
				}else if(constellationBean.getIlove().equals("2")){
					iloveImageButton2.setVisibility(View.VISIBLE);
					iloveImageButton1.setVisibility(View.VISIBLE);
				}else if(constellationBean.getIlove().equals("3")){
					iloveImageButton1.setVisibility(View.VISIBLE);
					iloveImageButton2.setVisibility(View.VISIBLE);
					iloveImageButton3.setVisibility(View.VISIBLE);
				}else if(constellationBean.getIlove().equals("4")){
					iloveImageButton1.setVisibility(View.VISIBLE);
					iloveImageButton2.setVisibility(View.VISIBLE);
					iloveImageButton3.setVisibility(View.VISIBLE);
					iloveImageButton4.setVisibility(View.VISIBLE);
				}else if(constellationBean.getIlove().equals("5")){
					iloveImageButton1.setVisibility(View.VISIBLE);
					iloveImageButton2.setVisibility(View.VISIBLE);
					iloveImageButton3.setVisibility(View.VISIBLE);
					iloveImageButton4.setVisibility(View.VISIBLE);
					iloveImageButton5.setVisibility(View.VISIBLE);
				}
			}if(constellationBean.getIwork()!=null&&!constellationBean.getIwork().equals("")){
				iworkImageButton1=(ImageButton)findViewById(R.id.iworkImageButton1);
				iworkImageButton2=(ImageButton)findViewById(R.id.iworkImageButton2);
				iworkImageButton3=(ImageButton)findViewById(R.id.iworkImageButton3);
				iworkImageButton4=(ImageButton)findViewById(R.id.iworkImageButton4);
				iworkImageButton5=(ImageButton)findViewById(R.id.iworkImageButton5);
				// Work ratings also fill from the left; for "4" the branch shows buttons 4, 3, 2
				// and 1.
				if(constellationBean.getIwork().equals("5")){
					iworkImageButton5.setVisibility(View.VISIBLE);
					iworkImageButton4.setVisibility(View.VISIBLE);
					iworkImageButton3.setVisibility(View.VISIBLE);
					iworkImageButton2.setVisibility(View.VISIBLE);
					iworkImageButton1.setVisibility(View.VISIBLE);
				}else if(constellationBean.getIwork().equals("4")){
					iworkImageButton4.setVisibility(View.VISIBLE);
					iworkImageButton3.setVisibility(View.VISIBLE);
					iworkImageButton2.setVisibility(View.VISIBLE);
					iworkImageButton1.setVisibility(View.VISIBLE);
				}else if(constellationBean.getIwork().equals("3")){
					iworkImageButton3.setVisibility(View.VISIBLE);
					iworkImageButton2.setVisibility(View.VISIBLE);
					iworkImageButton1.setVisibility(View.VISIBLE);
				}else if(constellationBean.getIwork().equals("2")){
					iworkImageButton2.setVisibility(View.VISIBLE);
					iworkImageButton1.setVisibility(View.VISIBLE);
				}else if(constellationBean.getIwork().equals("1")){
					iworkImageButton1.setVisibility(View.VISIBLE);
				}
			}
			// Overall ratings fill from the right instead: a value of n shows buttons 5 down to 6
			// - n, so "2" shows buttons 5 and 4.
			if(constellationBean.getIall()!=null&&!constellationBean.getIall().equals("")){
				iallImageButton1=(ImageButton)findViewById(R.id.iallImageButton1);
				iallImageButton2=(ImageButton)findViewById(R.id.iallImageButton2);
				iallImageButton3=(ImageButton)findViewById(R.id.iallImageButton3);
				iallImageButton4=(ImageButton)findViewById(R.id.iallImageButton4);
				iallImageButton5=(ImageButton)findViewById(R.id.iallImageButton5);
				// Every rating check here is an exact string match, so a value like "05" or "5 "
				// shows nothing.
				if(constellationBean.getIall().equals("5")){
					iallImageButton5.setVisibility(View.VISIBLE);
					iallImageButton4.setVisibility(View.VISIBLE);
					iallImageButton3.setVisibility(View.VISIBLE);
					iallImageButton2.setVisibility(View.VISIBLE);
					iallImageButton1.setVisibility(View.VISIBLE);
				}else if(constellationBean.getIall().equals("4")){
					iallImageButton5.setVisibility(View.VISIBLE);
					iallImageButton4.setVisibility(View.VISIBLE);
					iallImageButton3.setVisibility(View.VISIBLE);
					iallImageButton2.setVisibility(View.VISIBLE);
				}else if(constellationBean.getIall().equals("3")){
					iallImageButton5.setVisibility(View.VISIBLE);
					iallImageButton4.setVisibility(View.VISIBLE);
					iallImageButton3.setVisibility(View.VISIBLE);
				}else if(constellationBean.getIall().equals("2")){
					iallImageButton5.setVisibility(View.VISIBLE);
					iallImageButton4.setVisibility(View.VISIBLE);
				}else if(constellationBean.getIall().equals("1")){
					iallImageButton5.setVisibility(View.VISIBLE);
				}
			}if(constellationBean.getIbusiness()!=null&&!constellationBean.getIbusiness().equals("")){
				ibusinessImageButton1=(ImageButton)findViewById(R.id.ibusinessImageButton1);
				ibusinessImageButton2=(ImageButton)findViewById(R.id.ibusinessImageButton2);
				ibusinessImageButton3=(ImageButton)findViewById(R.id.ibusinessImageButton3);
				ibusinessImageButton4=(ImageButton)findViewById(R.id.ibusinessImageButton4);
				ibusinessImageButton5=(ImageButton)findViewById(R.id.ibusinessImageButton5);
				// This branch order matches the overall row, so both rows line up against the
				// right-hand button.
				if(constellationBean.getIbusiness().equals("5")){
					ibusinessImageButton5.setVisibility(View.VISIBLE);
					ibusinessImageButton4.setVisibility(View.VISIBLE);
					ibusinessImageButton3.setVisibility(View.VISIBLE);
					ibusinessImageButton2.setVisibility(View.VISIBLE);
					ibusinessImageButton1.setVisibility(View.VISIBLE);
				}else if(constellationBean.getIbusiness().equals("4")){
					ibusinessImageButton5.setVisibility(View.VISIBLE);
					ibusinessImageButton4.setVisibility(View.VISIBLE);
					ibusinessImageButton3.setVisibility(View.VISIBLE);
					ibusinessImageButton2.setVisibility(View.VISIBLE);
				}else if(constellationBean.getIbusiness().equals("3")){
					ibusinessImageButton5.setVisibility(View.VISIBLE);
					ibusinessImageButton4.setVisibility(View.VISIBLE);
					ibusinessImageButton3.setVisibility(View.VISIBLE);
				}else if(constellationBean.getIbusiness().equals("2")){
					ibusinessImageButton5.setVisibility(View.VISIBLE);
					ibusinessImageButton4.setVisibility(View.VISIBLE);
				}else if(constellationBean.getIbusiness().equals("1")){
					ibusinessImageButton5.setVisibility(View.VISIBLE);
				}
			}
			// The detail block lists health, talk, color, number and match values, then the main
			// text; string concatenation prints a null field as "null".
			textView1=(TextView)findViewById(R.id.TextView01);
			textView1.setVisibility(View.VISIBLE);
			textView1.setText("健康指数    "+constellationBean.getIhealth()+"\n"+
					          "商谈指数    "+constellationBean.getItalk()+"\n"+
					          "幸运颜色    "+constellationBean.getIcolor()+"\n"+
					          "幸运数字    "+constellationBean.getInumber()+"\n"+
					          "速配星座    "+constellationBean.getIsoon()+"\n"+
					          constellationBean.getImain()+"\n\n\n\n");
		}else{
			// Reached when both the cache lookup and the fetch give nothing.
			textView1=(TextView)findViewById(R.id.TextView01);
			textView1.setVisibility(View.VISIBLE);
			textView1.setText("无法加载数据!请稍后再试!");
		}
		//finish
		ExitApplication.getInstance().addActivity(this);
	}

	/**
	 * Shows str briefly as a short toast over the current screen.
	 */
	public void DisplayToast(String str){
		Toast.makeText(this, str,Toast.LENGTH_SHORT).show();
	}
	public void onAdActivityFinished() {
		
	}
}
