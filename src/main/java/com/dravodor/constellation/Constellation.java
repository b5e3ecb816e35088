/*
 * Hosts four tabs that start CurrentDay, CurrentWeek, CurrentMonth and EachDay through intents,
 * and drives them from a bottom RadioGroup. Three radio ids select a tab by its tag. A fourth
 * radio id opens AllDay as a new activity instead of switching tabs.
 */
package com.dravodor.constellation;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.TabHost;

public class Constellation extends TabActivity {

	private static final String TAG = "debugListener";
	private TabHost tabHost;
	// 选项卡id
	public static final String TAB_HOME = "tabHome";
	public static final String TAB_MES = "tabMes";
	public static final String TAB_TOUCH = "tab_touch";
	public static final String TAB_MORE = "tab_more";
	public static final String TAB_SETTING = "tab_setting";
	// 选项卡组
	private RadioGroup group;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.maintabs);

		group = (RadioGroup) findViewById(R.id.main_radio); // 获取底部导航的RadioGroup控件

		// Each tag passed to addTab must equal the tag later given to setCurrentTabByTag. No case
		// below selects the TAB_MORE tab.
		tabHost = getTabHost();
		tabHost.addTab(tabHost.newTabSpec(TAB_HOME).setIndicator(TAB_HOME)
				.setContent(new Intent(this, CurrentDay.class)));
		tabHost.addTab(tabHost.newTabSpec(TAB_MES).setIndicator(TAB_MES)
				.setContent(new Intent(this, CurrentWeek.class)));
		tabHost.addTab(tabHost
				.newTabSpec(TAB_TOUCH)
				.setIndicator(TAB_TOUCH)
				.setContent(new Intent(this, CurrentMonth.class)));
		tabHost.addTab(tabHost.newTabSpec(TAB_MORE).setIndicator(TAB_MORE)
				.setContent(new Intent(this, EachDay.class)));

		// 绑定监听器
		group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// A checked id not listed in the switch has no effect.
				switch (checkedId) {
				case R.id.radio_button0:
					tabHost.setCurrentTabByTag(TAB_HOME);
					break;
				case R.id.radio_button1:
					tabHost.setCurrentTabByTag(TAB_MES);
					break;
				case R.id.radio_button2:
					tabHost.setCurrentTabByTag(TAB_TOUCH);
					break;
				case R.id.radio_button4:
					Intent myIntent = new Intent(Constellation.this, AllDay.class);
					startActivity(myIntent);
					break;
				}
			}
		});
	}
}
