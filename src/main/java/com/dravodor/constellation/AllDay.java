/*
 * Shows a screen of twelve image buttons under an ad banner. Each button has its own listener,
 * built in onCreate, and the listeners share one database helper. A tap saves the button's code
 * under a shared setting name and then opens the Constellation tab screen with the same code as an
 * extra. Listener N uses the string N-1, so the first button sends "0" and the twelfth sends "11".
 * Pressing Back calls restartPackage for this package and the shared ExitApplication's exit()
 * before the normal key handling runs.
 */
package com.dravodor.constellation;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.adview.AdViewLayout;
import com.dravodor.utils.ConstellationBean;
import com.dravodor.utils.DataUtils;
import com.dravodor.utils.ExitApplication;
import com.dravodor.utils.SettingBean;
import com.dravodor.utils.ToDoDB;

public class AllDay extends Activity {
	/* 将主界面布局中的控件与其变量联系 */
	ImageButton imageButton1;// 白羊座
	ImageButton imageButton2;// 金牛座
	ImageButton imageButton3;// 双子座
	ImageButton imageButton4;// 巨蟹座
	ImageButton imageButton5;// 狮子座
	ImageButton imageButton6;// 处女座
	ImageButton imageButton7;// 天秤座
	ImageButton imageButton8;// 天蝎座
	ImageButton imageButton9;// 射手座
	ImageButton imageButton10;// 摩羯座
	ImageButton imageButton11;// 水瓶座
	ImageButton imageButton12;// 双鱼座
	ScrollView sv;// 滚动视图
	
	/**
	 * One helper, shared by all twelve listeners. It is built during construction, before onCreate
	 * runs, and gets this activity as its context.
	 */
	private ToDoDB myToDoDB = new ToDoDB(this);// 数据库访问类

	/**
	 * These stay null until onCreate assigns them, and they are bound to buttons only after all
	 * twelve have been built.
	 */
	View.OnClickListener listener1 = null;// 白羊座事件监听
	View.OnClickListener listener2 = null;// 金牛座事件监听
	View.OnClickListener listener3 = null;// 双子座事件监听
	View.OnClickListener listener4 = null;// 巨蟹座事件监听
	View.OnClickListener listener5 = null;// 狮子座事件监听
	View.OnClickListener listener6 = null;// 处女座事件监听
	View.OnClickListener listener7 = null;// 天秤座事件监听
	View.OnClickListener listener8 = null;// 天蝎座事件监听
	View.OnClickListener listener9 = null;// 射手座事件监听
	View.OnClickListener listener10 = null;// 摩羯座事件监听
	View.OnClickListener listener11 = null;// 水瓶座事件监听
	View.OnClickListener listener12 = null;// 双鱼座事件监听
	
	ConstellationBean constellationBean = null;
	
	/**
	 * Kept as a field. onCreate creates it and adds it to the adLayout container.
	 */
	AdViewLayout adViewLayout;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.allday);
		// setContentView must come first, because the ad container is looked up in the allday
		// layout just set.
		LinearLayout layout=(LinearLayout)findViewById(R.id.adLayout);		
		adViewLayout=new AdViewLayout(this,"YOUR_ADVIEW_SDK_KEY");

	                // The banner fills the container's width, and its height wraps its content.
	                RelativeLayout.LayoutParams layoutParams= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
	
	                layout.addView(adViewLayout, layoutParams);
	
	                // Asks the container to redraw now that the banner has been added.
	                layout.invalidate();

		/* ================================白羊座=========================================== */
		listener1 = new View.OnClickListener() {
			public void onClick(View v) {
				// The target is the tab screen. Its "code" extra carries this button's code as a
				// string.
				Intent myIntent = new Intent(AllDay.this, Constellation.class);
				myIntent.putExtra("code", "0");
				
				// Looks up the setting row first. It inserts when none is found, for example on
				// the very first tap, and otherwise updates. Repeated taps rewrite the stored
				// value instead of adding rows: a first tap here stores "0", and a later tap on
				// the third button overwrites it with "2".
				SettingBean setting = myToDoDB.selectSettingByName(DataUtils.settingName);
				if(setting == null){
					myToDoDB.insertSetting(DataUtils.settingName, "", "0");
				}else{
					myToDoDB.updateSetting(DataUtils.settingName, "", "0");
				}
				// This runs on the UI thread after the insert or update call has returned, so the
				// setting is written before the next screen is requested.
				startActivity(myIntent);
			}
		};
		/* ================================金牛座=========================================== */
		listener2 = new View.OnClickListener() {
			public void onClick(View v) {
				Intent myIntent = new Intent(AllDay.this, Constellation.class);
				// Same steps as the first listener, using "1". The extra and the stored value must
				// be changed together so they stay equal.
				myIntent.putExtra("code", "1");
				
				SettingBean setting = myToDoDB.selectSettingByName(DataUtils.settingName);
				if(setting == null){
					myToDoDB.insertSetting(DataUtils.settingName, "", "1");
				}else{
					myToDoDB.updateSetting(DataUtils.settingName, "", "1");
				}
				
				startActivity(myIntent);
			}
		};
		/* ================================双子座=========================================== */
		listener3 = new View.OnClickListener() {
			public void onClick(View v) {
				Intent myIntent = new Intent(AllDay.this, Constellation.class);
				myIntent.putExtra("code", "2");
				
				SettingBean setting = myToDoDB.selectSettingByName(DataUtils.settingName);
				if(setting == null){
					myToDoDB.insertSetting(DataUtils.settingName, "", "2");
				}else{
					myToDoDB.updateSetting(DataUtils.settingName, "", "2");
				}
				
				startActivity(myIntent);
			}
		};
		/* ================================巨蟹座=========================================== */
		listener4 = new View.OnClickListener() {
			public void onClick(View v) {
				Intent myIntent = new Intent(AllDay.this, Constellation.class);
				// The code "3" appears in three places, and all three must match when edited.
				myIntent.putExtra("code", "3");
				
				SettingBean setting = myToDoDB.selectSettingByName(DataUtils.settingName);
				if(setting == null){
					myToDoDB.insertSetting(DataUtils.settingName, "", "3");
				}else{
					myToDoDB.updateSetting(DataUtils.settingName, "", "3");
				}
				
				startActivity(myIntent);
			}
		};
		/* ================================狮子座=========================================== */
		listener5 = new View.OnClickListener() {
			public void onClick(View v) {
				Intent myIntent = new Intent(AllDay.this, Constellation.class);
				myIntent.putExtra("code", "4");
				
				SettingBean setting = myToDoDB.selectSettingByName(DataUtils.settingName);
				if(setting == null){
					myToDoDB.insertSetting(DataUtils.settingName, "", "4");
				}else{
					myToDoDB.updateSetting(DataUtils.settingName, "", "4");
				}
				
				startActivity(myIntent);
			}
		};
		/* ================================处女座=========================================== */
		listener6 = new View.OnClickListener() {
			public void onClick(View v) {
				Intent myIntent = new Intent(AllDay.this, Constellation.class);
				myIntent.putExtra("code", "5");
				
				SettingBean setting = myToDoDB.selectSettingByName(DataUtils.settingName);
				if(setting == null){
					myToDoDB.insertSetting(DataUtils.settingName, "", "5");
				}else{
					myToDoDB.updateSetting(DataUtils.settingName, "", "5");
				}
				
				startActivity(myIntent);
			}
		};
		/* ================================天秤座=========================================== */
		listener7 = new View.OnClickListener() {
			public void onClick(View v) {
				Intent myIntent = new Intent(AllDay.this, Constellation.class);
				// Same steps as the first listener, using "6".
				myIntent.putExtra("code", "6");
				
				SettingBean setting = myToDoDB.selectSettingByName(DataUtils.settingName);
				if(setting == null){
					myToDoDB.insertSetting(DataUtils.settingName, "", "6");
				}else{
					myToDoDB.updateSetting(DataUtils.settingName, "", "6");
				}
				
				startActivity(myIntent);
			}
		};
		/* ================================天蝎座=========================================== */
		listener8 = new View.OnClickListener() {
			public void onClick(View v) {
				Intent myIntent = new Intent(AllDay.this, Constellation.class);
				myIntent.putExtra("code", "7");
				
				SettingBean setting = myToDoDB.selectSettingByName(DataUtils.settingName);
				if(setting == null){
					myToDoDB.insertSetting(DataUtils.settingName, "", "7");
				}else{
					myToDoDB.updateSetting(DataUtils.settingName, "", "7");
				}
				
				startActivity(myIntent);
			}
		};
		/* ================================射手座=========================================== */
		listener9 = new View.OnClickListener() {
			public void onClick(View v) {
				Intent myIntent = new Intent(AllDay.this, Constellation.class);
				myIntent.putExtra("code", "8");
				
				SettingBean setting = myToDoDB.selectSettingByName(DataUtils.settingName);
				if(setting == null){
					myToDoDB.insertSetting(DataUtils.settingName, "", "8");
				}else{
					myToDoDB.updateSetting(DataUtils.settingName, "", "8");
				}
				
				startActivity(myIntent);
			}
		};
		/* ================================摩羯座=========================================== */
		listener10 = new View.OnClickListener() {
			public void onClick(View v) {
				Intent myIntent = new Intent(AllDay.this, Constellation.class);
				myIntent.putExtra("code", "9");
				
				SettingBean setting = myToDoDB.selectSettingByName(DataUtils.settingName);
				if(setting == null){
					myToDoDB.insertSetting(DataUtils.settingName, "", "9");
				}else{
					myToDoDB.updateSetting(DataUtils.settingName, "", "9");
				}
				
				startActivity(myIntent);
			}
		};
		/* ================================水瓶座=========================================== */
		listener11 = new View.OnClickListener() {
			public void onClick(View v) {
				Intent myIntent = new Intent(AllDay.this, Constellation.class);
				// Codes are plain strings with no padding, so this button sends and stores "10".
				myIntent.putExtra("code", "10");
				
				SettingBean setting = myToDoDB.selectSettingByName(DataUtils.settingName);
				if(setting == null){
					myToDoDB.insertSetting(DataUtils.settingName, "", "10");
				}else{
					myToDoDB.updateSetting(DataUtils.settingName, "", "10");
				}
				
				startActivity(myIntent);
			}
		};
		/* ================================双鱼座=========================================== */
		listener12 = new View.OnClickListener() {
			public void onClick(View v) {
				Intent myIntent = new Intent(AllDay.this, Constellation.class);
				// The last button uses "11", one less than its listener number, like every other
				// listener.
				myIntent.putExtra("code", "11");
				
				SettingBean setting = myToDoDB.selectSettingByName(DataUtils.settingName);
				if(setting == null){
					myToDoDB.insertSetting(DataUtils.settingName, "", "11");
				}else{
					myToDoDB.updateSetting(DataUtils.settingName, "", "11");
				}
				
				startActivity(myIntent);
			}
		};
		/* ================================事件绑定=========================================== */
		imageButton1 = (ImageButton) findViewById(R.id.imageButton1);
		imageButton1.setOnClickListener(listener1);
		imageButton2 = (ImageButton) findViewById(R.id.imageButton2);
		imageButton2.setOnClickListener(listener2);
		imageButton3 = (ImageButton) findViewById(R.id.imageButton3);
		imageButton3.setOnClickListener(listener3);
		imageButton4 = (ImageButton) findViewById(R.id.imageButton4);
		imageButton4.setOnClickListener(listener4);
		imageButton5 = (ImageButton) findViewById(R.id.imageButton5);
		imageButton5.setOnClickListener(listener5);
		imageButton6 = (ImageButton) findViewById(R.id.imageButton6);
		imageButton6.setOnClickListener(listener6);
		imageButton7 = (ImageButton) findViewById(R.id.imageButton7);
		imageButton7.setOnClickListener(listener7);
		imageButton8 = (ImageButton) findViewById(R.id.imageButton8);
		imageButton8.setOnClickListener(listener8);
		imageButton9 = (ImageButton) findViewById(R.id.imageButton9);
		imageButton9.setOnClickListener(listener9);
		imageButton10 = (ImageButton) findViewById(R.id.imageButton10);
		imageButton10.setOnClickListener(listener10);
		imageButton11 = (ImageButton) findViewById(R.id.imageButton11);
		imageButton11.setOnClickListener(listener11);
		imageButton12 = (ImageButton) findViewById(R.id.imageButton12);
		imageButton12.setOnClickListener(listener12);
		
		// Registers this screen with the shared ExitApplication instance, the same instance whose
		// exit() is called on Back.
		ExitApplication.getInstance().addActivity(this);
	}
	
	/** 响应按钮事件 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the Back key gets extra handling. Every key, Back included, still reaches the
		// superclass, and its return value is passed on.
		if (keyCode == KeyEvent.KEYCODE_BACK){
			ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
			am.restartPackage(getPackageName());
			ExitApplication.getInstance().exit();
		}
		return super.onKeyDown(keyCode, event);
	}
}
