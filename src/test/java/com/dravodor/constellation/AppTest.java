package com.dravodor.constellation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dravodor.utils.ToDoDB;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import sites.StandInSites;

/** Runs the app under Robolectric, with the stand-in sites up. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	@BeforeClass
	public static void startSites() throws IOException {
		StandInSites.start();
	}

	static final String SITE = "http://vip.astro.sina.com.cn/astro/view/";
	static final String ERROR = "无法加载数据!请稍后再试!";
	static final int[] GRID = { R.id.imageButton1, R.id.imageButton2, R.id.imageButton3, R.id.imageButton4,
			R.id.imageButton5, R.id.imageButton6, R.id.imageButton7, R.id.imageButton8, R.id.imageButton9,
			R.id.imageButton10, R.id.imageButton11, R.id.imageButton12 };

	static ToDoDB db() {
		return new ToDoDB(RuntimeEnvironment.getApplication());
	}

	/** Creates the activity that from started, as Android would, after checking its class. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull(intent);
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Lets the screen's worker thread run until the screen starts another one, for 30 s at most. */
	static void awaitStart(Activity screen) throws InterruptedException {
		for (int i = 0; i < 600 && shadowOf(screen).peekNextStartedActivity() == null; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
	}

	static <T extends Activity> T afterSplash(ColaBox splash, Class<T> type) throws InterruptedException {
		awaitStart(splash);
		return next(splash, type);
	}

	static String text(Activity screen, int id) {
		TextView view = (TextView) screen.findViewById(id);
		return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
	}

	/** How many of the five star icons from the first one on (R numbers them in a row) show. */
	static int stars(Activity screen, int first) {
		int shown = 0;
		for (int id = first; id < first + 5; id++) {
			shown += screen.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0;
		}
		return shown;
	}

	/** Taps the sign on the grid and opens the tab screen that the tap starts. */
	static Constellation tabsFor(int sign) {
		AllDay grid = Robolectric.buildActivity(AllDay.class).setup().get();
		grid.findViewById(GRID[sign]).performClick();
		return next(grid, Constellation.class);
	}

	static Activity tab(Constellation tabs, String tag) {
		return tabs.getLocalActivityManager().getActivity(tag);
	}

	/** The stand-in's page, as the site serves it. */
	static String page(String url) throws IOException {
		try (InputStream in = new URL(url).openStream()) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			in.transferTo(out);
			return out.toString("GB2312");
		}
	}

	/** The page's text between from and the next to, markup dropped. */
	static String between(String page, String from, String to) {
		int start = page.indexOf(from) + from.length();
		return page.substring(start, page.indexOf(to, start)).replaceAll("<[^>]*>", "");
	}

	/** How many stars the page gives between from and the next to. */
	static int pageStars(String page, String from, String to) {
		int start = page.indexOf(from);
		return page.substring(start, page.indexOf(to, start)).split("star.gif", -1).length - 1;
	}
}
