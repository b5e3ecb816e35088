/*
 * Lets the user pick a birthday with a date picker and shows the matching constellation name and
 * date range as the date changes. The chosen date is stored as a yyyyMMdd string under a fixed
 * setting name. On create, the activity mounts an ad view and loads any stored birthday to preset
 * the picker and label. It then wires the save button, which inserts the setting the first time
 * and updates it afterwards.
 */
package com.dravodor.constellation;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.adview.AdViewLayout;
import com.dravodor.utils.DataUtils;
import com.dravodor.utils.DateUtils;
import com.dravodor.utils.SettingBean;
import com.dravodor.utils.ToDoDB;

import java.util.Calendar;

public class Setting extends Activity {
	Button butt;
	EditText name;
	DatePicker dp;
	TextView dateEt;
	private ToDoDB myToDoDB = new ToDoDB(this);
	View.OnClickListener listener1 = null;
	AdViewLayout adViewLayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);

		LinearLayout layout = (LinearLayout) findViewById(R.id.adLayout);
		adViewLayout = new AdViewLayout(this, "YOUR_ADVIEW_SDK_KEY");
		RelativeLayout.LayoutParams adViewLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		layout.addView(adViewLayout, adViewLayoutParams);
		layout.invalidate();

		dateEt = (TextView) findViewById(R.id.dateEt);
		// 初始化日期属性
 
		dp = (DatePicker) findViewById(R.id.datepicker);

		// Defaults used when no birthday is stored are 1 January 1990, with the month counted from
		// zero as Calendar and DatePicker do.
		int year = 1990;
		int month = 0; // 月份从0开始
		int date = 1;

		SettingBean settingBean = myToDoDB.selectSettingByName(DataUtils.settingName);

		// Only a non-empty stored date is parsed; otherwise the picker keeps the defaults and the
		// label stays as laid out.
		if (settingBean != null && settingBean.getValues2() != null && !settingBean.getValues2().equals("")) {
			// 创建日历对象，默认当前时间
			Calendar current = Calendar.getInstance();
			// 设置时间为指定时间
			current.setTime(DateUtils.parseDate(settingBean.getValues2(), "yyyyMMdd"));
			// 显示星座名称和日期范围
			dateEt.setText(DataUtils.getNameByMonth(Integer.parseInt(DateUtils.formatDate(current.getTime(),
					"MMdd")))
					+ " " + DataUtils.getDateByCode(DataUtils.getNameCodeByMonth(Integer.parseInt(DateUtils.formatDate(current.getTime(), "MMdd")))));

			year = current.get(Calendar.YEAR);
			month = current.get(Calendar.MONTH);
			date = current.get(Calendar.DAY_OF_MONTH);
		}

		dp.init(year, month, date, new DatePicker.OnDateChangedListener() {

			@Override
			public void onDateChanged(DatePicker datePicker, int year, int month, int date) {
				// Converts the zero-based month to an MMdd number for the lookups, e.g. 21 March
				// arrives as month 2 and gives 3*100+21 = 321.
				dateEt.setText(DataUtils.getNameByMonth((month + 1) * 100 + date) + " " + DataUtils.getDateByCode(DataUtils.getNameCodeByMonth((month + 1) * 100 + date)));
			}
		});

		// 保存生日
		listener1 = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Re-read at click time so the first save inserts and later saves update the same
				// named setting.
				SettingBean settingBean = myToDoDB.selectSettingByName(DataUtils.settingName);
				Calendar current = Calendar.getInstance();
				// Only the date fields are set; the current time of day stays but is dropped by
				// the yyyyMMdd format.
				current.set(dp.getYear(), dp.getMonth(), dp.getDayOfMonth());
				if (settingBean == null) {
					myToDoDB.insertSetting(DataUtils.settingName, "", DateUtils.formatDate(current.getTime(), "yyyyMMdd"));
				} else {
					myToDoDB.updateSetting(DataUtils.settingName, "", DateUtils.formatDate(current.getTime(), "yyyyMMdd"));
				}
				Toast.makeText(getBaseContext(), "保存成功!请重新登录!", Toast.LENGTH_SHORT).show();
			}
		};
		butt = (Button) findViewById(R.id.butt);

		butt.setOnClickListener(listener1);
	}
}
