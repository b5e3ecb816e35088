/*
 * Shows tomorrow's daily forecast for the sign derived from the saved date setting. onCreate turns
 * that setting into a month-day code, maps it to a name code and sign index, and reads tomorrow's
 * ConstellationBean from the database. If no bean is cached, it fetches one and stores it. Ratings
 * are then expanded by getContentToDrawable, and all fields are joined into one TextView.
 */
package com.dravodor.constellation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;

import com.dravodor.utils.ConstellationBean;
import com.dravodor.utils.DataUtils;
import com.dravodor.utils.DateUtils;
import com.dravodor.utils.GetData;
import com.dravodor.utils.SettingBean;
import com.dravodor.utils.ToDoDB;

import java.util.Calendar;

public class NextDay extends Activity {

	TextView textView;
	TextView textView1;
	TextView textView2;
	private ToDoDB myToDoDB = new ToDoDB(this);

	public void onAdActivityFinished() {
	};

	/**
	 * 明天
	 */
	ConstellationBean constellationBean = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		int code = 0;
		/* 读取设置 */
		SettingBean settingBean = myToDoDB.selectSettingByName(DataUtils.settingName);
		if (settingBean != null) {

			Calendar dateSetting = Calendar.getInstance();
			// values2 is read as yyyyMMdd and cut down to its MMdd part. For example, month 3, day
			// 15 gives "0315", which parses to 315.
			dateSetting.setTime(DateUtils.parseDate(settingBean.getValues2(), "yyyyMMdd"));
			
			String nameFormat = DateUtils.formatDate(dateSetting.getTime(), "MMdd");
			code = Integer.parseInt(nameFormat);
			
			Log.d("settingBean", settingBean.getValues2());
		}

		Calendar dateNow = Calendar.getInstance();

		// Moves the date to tomorrow. This date is used both for the cache key (yyyy-MM-dd) and
		// for the fetch.
		dateNow.add(Calendar.DATE, +1);

		String nameCode = DataUtils.getNameCodeByMonth(code);
		int sign = 0;
		while (!DataUtils.getNameCode(sign).equals(nameCode)) sign++;
		constellationBean = myToDoDB.selectByNameOrNowDate(nameCode, DateUtils.formatDate(dateNow.getTime(), "yyyy-MM-dd"));

		GetData gData = null;
		if (constellationBean == null) {
			gData = new GetData();
			try {
				// On a fetch exception the Error activity is started, but onCreate continues with
				// a null bean and sets no text.
				constellationBean = gData.getConstellationByNextDay(sign, dateNow.getTime(), getBaseContext());
			} catch (Exception e) {
				Intent intent = new Intent(NextDay.this, Error.class);
				startActivity(intent);
			}
			if (constellationBean != null) {
				// A fetched bean is stored so later visits for the same sign and date hit the
				// cache.
				myToDoDB.insertConstellation(constellationBean);
			}
		}

		textView = (TextView) findViewById(R.id.TextView01);
		
		if (constellationBean != null) {

			textView = (TextView) findViewById(R.id.TextView01);

			// Only non-empty ratings are expanded; health and the other fields are shown exactly
			// as stored.
			if (constellationBean.getIlove() != null && !constellationBean.getIlove().equals("")) {
				constellationBean.setIlove(getContentToDrawable(constellationBean.getIlove()));
			}

			if (constellationBean.getIwork() != null && !constellationBean.getIwork().equals("")) {
				constellationBean.setIwork(getContentToDrawable(constellationBean.getIwork()));
			}
			if (constellationBean.getIbusiness() != null && !constellationBean.getIbusiness().equals("")) {
				constellationBean.setIbusiness(getContentToDrawable(constellationBean.getIbusiness()));
			}

			if (constellationBean.getIall() != null && !constellationBean.getIall().equals("")) {
				constellationBean.setIall(getContentToDrawable(constellationBean.getIall()));
			}

			textView.setText("综合运势     " + constellationBean.getIall() + "\n" + "爱情运势     " + constellationBean.getIlove() + "\n" + "工作状况     " + constellationBean.getIwork() + "\n" + "理财投资     "
					+ constellationBean.getIbusiness() + "\n" + "健康指数     " + constellationBean.getIhealth() + "\n" + "商谈指数     " + constellationBean.getItalk() + "\n" + "幸运颜色     "
					+ constellationBean.getIcolor() + "\n" + "幸运数字     " + constellationBean.getInumber() + "\n" + "速配星座     " + constellationBean.getIsoon() + "\n" + constellationBean.getImain());
			
		}
	}

	/**
	 * Appends one star fragment per rating point. For example, "3" returns "3" followed by three
	 * fragments, each followed by a space. name must parse as an int, or NumberFormatException is
	 * thrown.
	 */
	private String getContentToDrawable(String name) {

		Html.ImageGetter imageGetter = new Html.ImageGetter() {

			@Override
			public Drawable getDrawable(String source) {

				// Throws NumberFormatException if source is not numeric; the star drawable is
				// returned for every numeric source.
				Integer.parseInt(source);

				Drawable d = getResources().getDrawable(R.drawable.star);
				// The bounds give the image its natural size; without them the image would have no
				// size when drawn.
				d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
				return d;
			}
		};

		int temp = Integer.parseInt(name);
		for (int i = 0; i < temp; i++) {
			name += Html.fromHtml("<img src='" + R.drawable.star + "'/>", imageGetter, null) + " ";
		}

		return name;
	}

}
