/*
 * Splash screen. A background thread first runs initApp, which refreshes the stored day, week and
 * month records for indices 0 to 11, and then fades the image out and opens AllDay. The thread and
 * the UI share the alpha and state fields. The thread changes them and sends an empty message, and
 * the handler applies the current alpha on the UI thread. state goes from 0 to 1 to 2: 0 means the
 * first two-second wait is still ahead, 1 means 50 ms ticks, and 2 ends the loop.
 */
package com.dravodor.constellation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravodor.utils.ConstellationBean;
import com.dravodor.utils.DataUtils;
import com.dravodor.utils.DateUtils;
import com.dravodor.utils.ExitApplication;
import com.dravodor.utils.GetData;
import com.dravodor.utils.MonthlyBean;
import com.dravodor.utils.ToDoDB;
import com.dravodor.utils.WeeklyBean;

import java.util.Calendar;
import java.util.Date;

public class ColaBox extends Activity {
	private Handler mHandler = new Handler();// 队列控制
	ImageView imageview;// 图像控件
	TextView textview;// 文本控制
	private ToDoDB myToDoDB = new ToDoDB(this);// 数据库访问类
	/**
	 * Starts fully opaque. Each tick removes 5, so it reaches 0 after 255/5 = 51 ticks.
	 */
	int alpha = 255;// 设置的初始透明度
	int state = 0;// 状态作为标志
	/**
	 * Set to 1 when any fetch in initApp throws.
	 */
	int flag = 0;// 数据获取失败标志

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//去掉Activity上面的状态栏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		//去掉Activity上面的标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.menu);
		imageview = (ImageView) findViewById(R.id.ImageView011);// 初始化界面的图像控件
		textview = (TextView) findViewById(R.id.TextView01);// 初始化界面的文本控件
		/* 开启进程动画效果 */
		new Thread(new Runnable() {
			public void run() {
				// Runs before any waiting, so the two-second pause and the fade begin only after
				// fetching finishes or stops on an error.
				initApp();// 初始化应用程序，获取数据
				while (state < 2) {
					try {
						if (state == 0) {
							Thread.sleep(2000);
							state = 1;// 延迟2s
						} else {
							Thread.sleep(50);
						}
						updateApp();// 更新应用程序
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}).start();

		/* 自动切换动画 */
		mHandler = new Handler() {
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				imageview.setAlpha(alpha);
				imageview.invalidate();
			}
		};

		imageview.setAlpha(alpha);// 设置图像控件的初始透明度
		
		ExitApplication.getInstance().addActivity(this);
	}

	/* 更新应用程序 */
	public void updateApp() {
		// The first call, after the 2 s wait, gives 250. Fifty more calls at 50 ms each bring
		// alpha to 0 about 4.5 s after fetching ends. At 0, state 2 stops the loop and AllDay is
		// started. The message sent below still draws the image fully transparent.
		alpha = alpha - 5;
		if (alpha <= 0) {
			state = 2;
			Intent in = new Intent(ColaBox.this, AllDay.class);// 启动应用主界面的窗口
			startActivity(in);
		}
		mHandler.sendMessage(mHandler.obtainMessage());// 更新消息
	}

	/* 初始化应用程序 */
	public void initApp() {
		Calendar currentDate = Calendar.getInstance();
		GetData gData = new GetData();

		myToDoDB = new ToDoDB(this);//数据库操作类

		// Each table is pruned using the current period in its own format: yyyy-MM-dd for the day
		// table, the week-of-year number as text for the week table, and yyyy-MM for the month
		// table.
		myToDoDB.deleteByNowDate("toConstellation",DateUtils.formatDate(currentDate.getTime(), "yyyy-MM-dd"));// 删除一天之前的数据
		myToDoDB.deleteByNowDate("toweekly",DateUtils.getWeekOfYear(new Date())+"");
		myToDoDB.deleteByNowDate("tomonthly",DateUtils.formatDate(new Date(), "yyyy-MM"));
		// For each index, each of the three periods is fetched only if no row is found for it. A
		// null result is skipped. A fetch that throws sets flag and returns at once: later indices
		// and periods are left unfetched, and rows already inserted stay.
		for (int i = 0; i < 12; i++) {
			if (myToDoDB.selectByNameOrNowDate(DataUtils.getNameCode(i),
					DateUtils.formatDate(currentDate.getTime(), "yyyy-MM-dd")) == null) {// 当天的星座运程是否有记录
				ConstellationBean constellationBean = null;
				try{
					constellationBean = gData.getConstellationByDay(i,
							currentDate.getTime(),getApplicationContext());// 获取当天的星座运程
				}catch (Exception e) {
					flag = 1;
					return;
				}
				if(constellationBean!=null){
					myToDoDB.insertConstellation(constellationBean);// 数据库插入当天的星座运程
				}
			}
			if (myToDoDB.selectByNameOrFirstDayOfWeek(DataUtils.getNameCode(i), DateUtils
					.getWeekOfYear(new Date())+"") == null) {// 当周的星座运程是否有记录
				WeeklyBean weeklyBean = null;
				try{
					weeklyBean = gData.getWeeklyByWeekly(i,getApplicationContext());// 获取当周的星座运程
				}catch (Exception e) {
					flag = 1;
					return;
				}
				if(weeklyBean!=null){
					myToDoDB.insertWeekly(weeklyBean);// 数据库插入当周的星座运程
				}
			}
			if (myToDoDB.selectByNameOrMonth(DataUtils.getNameCode(i), DateUtils
					.formatDate(new Date(), "yyyy-MM")) == null) {// 当月的星座运程是否有记录
				MonthlyBean monthlyBean = null;
				try{
					monthlyBean = gData.getMonthByMonthly(i,getApplicationContext());// 获取当月的星座运程
				}catch (Exception e) {
					flag = 1;
					return;
				}
				if(monthlyBean!=null){
					myToDoDB.insertMonthly(monthlyBean);// 数据库插入当月的星座运程
				}
			}
		}
		
	}
}
