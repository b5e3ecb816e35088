/*
 * Drives the app's main flow against StandInSites. The splash screen stores each sign's day, week
 * and month readings. The grid saves the tapped sign and opens the tabs, and each tab shows what
 * its page holds. The tests also cover the error text, the tab bar and the back key. Expected
 * values are cut from the same pages the app reads, through AppTest's between and pageStars.
 */
package com.dravodor.constellation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.view.KeyEvent;

import com.dravodor.utils.ConstellationBean;
import com.dravodor.utils.DataUtils;
import com.dravodor.utils.DateUtils;
import com.dravodor.utils.GetData;
import com.dravodor.utils.MonthlyBean;
import com.dravodor.utils.ToDoDB;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Date;

import sites.StandInSites;

public class JobsTest extends AppTest {

	@Test
	public void startUpStoresEachSignsReadingsOnceAndOpensTheGrid() throws Exception {
		ToDoDB db = db();
		// A reading dated 2000-01-01 must be gone after start-up, so the splash drops rows that
		// are not current.
		ConstellationBean stale = new ConstellationBean();
		stale.setName("aries");
		stale.setNowDate("2000-01-01");
		db.insertConstellation(stale);

		afterSplash(Robolectric.buildActivity(ColaBox.class).setup().get(), AllDay.class);
		assertNull(db.selectByNameOrNowDate("aries", "2000-01-01"));
		// Signs run from 0 to 11. Each needs a row under today's date, this week's number as text
		// and this month's yyyy-MM.
		for (int i = 0; i < 12; i++) {
			String code = DataUtils.getNameCode(i);
			assertNotNull(db.selectByNameOrNowDate(code, DateUtils.formatDate(new Date(), "yyyy-MM-dd")));
			assertNotNull(db.selectByNameOrFirstDayOfWeek(code, DateUtils.getWeekOfYear(new Date()) + ""));
			assertNotNull(db.selectByNameOrMonth(code, DateUtils.formatDate(new Date(), "yyyy-MM")));
		}

		// A second start-up with everything stored must make no request.
		StandInSites.requests.clear();
		afterSplash(Robolectric.buildActivity(ColaBox.class).setup().get(), AllDay.class);
		assertEquals(Collections.emptyList(), StandInSites.requests);
	}

	@Test
	public void tappingASignSavesItOnceAndOpensItsTabs() {
		AllDay grid = Robolectric.buildActivity(AllDay.class).setup().get();
		// imageButton4 is sign index 3. The intent carries it as the string extra code, and the
		// setting stores it as values2.
		grid.findViewById(R.id.imageButton4).performClick();
		Intent intent = shadowOf(grid).getNextStartedActivity();
		assertEquals(Constellation.class.getName(), intent.getComponent().getClassName());
		assertEquals("3", intent.getStringExtra("code"));
		assertEquals("3", db().selectSettingByName(DataUtils.settingName).getValues2());

		// imageButton11 is index 10. It overwrites the same setting row, so there is still only
		// one.
		grid.findViewById(R.id.imageButton11).performClick();
		assertEquals("10", db().selectSettingByName(DataUtils.settingName).getValues2());
		assertEquals(1, DatabaseUtils.queryNumEntries(db().getReadableDatabase(), ToDoDB.SETTING_NAME));
	}

	/**
	 * The three tabs share this header: the sign's name and date range in the text, and its
	 * drawable as the button background.
	 */
	private static void assertHeader(Activity screen, int sign) {
		String head = text(screen, R.id.headname);
		assertTrue(head, head.contains(DataUtils.getName(sign)) && head.contains(DataUtils.getDateByCode(sign)));
		assertEquals(DataUtils.getDrawableByCode(sign),
				shadowOf(screen.findViewById(R.id.headImageButton).getBackground()).getCreatedFromResId());
	}

	@Test
	public void todayShowsTheSignsPage() throws Exception {
		String[] shown = new String[2];
		// Two signs, so the final assertNotEquals proves the text depends on the sign.
		int[] signs = { 3, 10 };
		for (int i = 0; i < 2; i++) {
			Activity day = tab(tabsFor(signs[i]), Constellation.TAB_HOME);
			String page = page(SITE + DataUtils.getNameCode(signs[i]) + "/day/" + DateUtils.formatDate(new Date(), "yyyyMMdd"));
			assertHeader(day, signs[i]);
			// Each row of five star icons must show as many icons as that section of the page has
			// star images.
			assertEquals(pageStars(page, "综合运势", "</div>"), stars(day, R.id.iallImageButton1));
			assertEquals(pageStars(page, "爱情运势", "</div>"), stars(day, R.id.iloveImageButton1));
			assertEquals(pageStars(page, "工作状况", "</div>"), stars(day, R.id.iworkImageButton1));
			assertEquals(pageStars(page, "理财投资", "</div>"), stars(day, R.id.ibusinessImageButton1));
			shown[i] = text(day, R.id.TextView01);
			// The text block starts with the indices, health and then talk, and has the reading on
			// its own line.
			assertTrue(shown[i].startsWith("健康指数    " + between(page, "健康指数", "</p>") + "\n商谈指数    "));
			assertTrue(shown[i].contains("\n" + between(page, "<div class=\"lotconts\">", "</div>") + "\n"));
		}
		assertNotEquals(shown[0], shown[1]);
	}

	@Test
	public void aReadingForAnotherDayIsThatDaysPage() throws Exception {
		Date yesterday = new Date(System.currentTimeMillis() - 24 * 3600 * 1000L);
		// getConstellationByDay takes any date, here yesterday for sign 3 (cancer), and stamps the
		// bean with that date.
		ConstellationBean bean = new GetData().getConstellationByDay(3, yesterday, RuntimeEnvironment.getApplication());
		String page = page(SITE + "cancer/day/" + DateUtils.formatDate(yesterday, "yyyyMMdd"));
		assertEquals(between(page, "<div class=\"lotconts\">", "</div>"), bean.getImain());
		assertEquals(DateUtils.formatDate(yesterday, "yyyy-MM-dd"), bean.getNowDate());
	}

	@Test
	public void thisWeekShowsTheSignsPage() throws Exception {
		String[] shown = new String[2];
		int[] signs = { 3, 10 };
		for (int i = 0; i < 2; i++) {
			Constellation tabs = tabsFor(signs[i]);
			// radio_button1 switches to TAB_MES, the week tab.
			tabs.findViewById(R.id.radio_button1).performClick();
			Activity week = tab(tabs, Constellation.TAB_MES);
			String page = page(SITE + DataUtils.getNameCode(signs[i]) + "/weekly/");
			assertHeader(week, signs[i]);
			assertEquals(pageStars(page, "<h4>整体运势", "</h4>"), stars(week, R.id.iallweekImageButton1));
			// Love has two ratings, with and without a partner, and each ends at the next <p>.
			assertEquals(pageStars(page, "<em>有对象:", "<p>"), stars(week, R.id.iloveweekImageButton1));
			assertEquals(pageStars(page, "<em>没对象:", "<p>"), stars(week, R.id.noiloveweekImageButton1));
			assertEquals(pageStars(page, "<h4>工作学业运", "</h4>"), stars(week, R.id.iworkweekImageButton1));
			assertEquals(pageStars(page, "<h4>健康运势", "</h4>"), stars(week, R.id.ihealthweekImageButton1));
			assertEquals(pageStars(page, "<h4>性欲指数", "</h4>"), stars(week, R.id.isexImageButton1));
			shown[i] = text(week, R.id.imainweek);
			// Week texts end with a space, a newline and a space after the page's text.
			assertEquals(between(page, ">＊", "</li>") + " \n ", shown[i]);
			assertEquals(between(page, "<h4>整体运势", "</p>") + " \n ", text(week, R.id.iallTextView));
			assertEquals(between(page, "<em>有对象:", "</p>") + " \n ", text(week, R.id.iloveweekTextView));
			// The red-heart day line is the label, three spaces, then the weekday the page gives
			// before its <br />.
			assertTrue(text(week, R.id.TextView02).contains("红心日   " + between(page, "红心日</h4><p>", "<br />") + "\n"));
		}
		assertNotEquals(shown[0], shown[1]);
	}

	@Test
	public void thisMonthShowsTheSignsPage() throws Exception {
		String[] shown = new String[2];
		int[] signs = { 3, 10 };
		for (int i = 0; i < 2; i++) {
			Constellation tabs = tabsFor(signs[i]);
			tabs.findViewById(R.id.radio_button2).performClick();
			Activity month = tab(tabs, Constellation.TAB_TOUCH);
			String page = page(SITE + DataUtils.getNameCode(signs[i]) + "/monthly/");
			assertHeader(month, signs[i]);
			assertEquals(pageStars(page, "<h4>整体运势", "</h4>"), stars(month, R.id.iallmonthImageButton1));
			assertEquals(pageStars(page, "<h4>爱情运势", "</h4>"), stars(month, R.id.ilovemonthImageButton1));
			assertEquals(pageStars(page, "<h4>投资理财运", "</h4>"), stars(month, R.id.ihealthmonthImageButton1));
			shown[i] = text(month, R.id.iallmonthTextView);
			assertEquals(between(page, "<h4>整体运势", "</p>") + " \n ", shown[i]);
			assertTrue(text(month, R.id.TextView03).contains("解压方式\n  " + between(page, "解压方式</h4><p>", "</p>") + "\n"));
			// The good-luck tip is checked in the stored month row, keyed by sign code and
			// yyyy-MM.
			MonthlyBean stored = db().selectByNameOrMonth(DataUtils.getNameCode(signs[i]), DateUtils.formatDate(new Date(), "yyyy-MM"));
			assertEquals(between(page, "开运小秘诀</h4><p>", "</p>"), stored.getIgoodluck());
		}
		assertNotEquals(shown[0], shown[1]);
	}

	@Test
	public void withTheSiteDownAndNothingStoredEachTabSaysSo() throws Exception {
		// With the site down and no reading stored, each of the three tabs puts the error text in
		// its own text view.
		StandInSites.stop();
		try {
			Constellation tabs = tabsFor(3);
			tabs.findViewById(R.id.radio_button1).performClick();
			tabs.findViewById(R.id.radio_button2).performClick();
			assertEquals(ERROR, text(tab(tabs, Constellation.TAB_HOME), R.id.TextView01));
			assertEquals(ERROR, text(tab(tabs, Constellation.TAB_MES), R.id.TextView02));
			assertEquals(ERROR, text(tab(tabs, Constellation.TAB_TOUCH), R.id.TextView03));
		} finally {
			StandInSites.start();
		}
	}

	@Test
	public void tabBarSwitchesTabsAndReopensTheGrid() {
		Constellation tabs = tabsFor(3);
		// The home tab exists as soon as the tabs do. The others are checked after each click.
		assertTrue(tab(tabs, Constellation.TAB_HOME) instanceof CurrentDay);
		tabs.findViewById(R.id.radio_button1).performClick();
		assertEquals(Constellation.TAB_MES, tabs.getTabHost().getCurrentTabTag());
		assertTrue(tab(tabs, Constellation.TAB_MES) instanceof CurrentWeek);
		tabs.findViewById(R.id.radio_button2).performClick();
		assertEquals(Constellation.TAB_TOUCH, tabs.getTabHost().getCurrentTabTag());
		assertTrue(tab(tabs, Constellation.TAB_TOUCH) instanceof CurrentMonth);
		// radio_button4 leaves the tabs for the grid.
		tabs.findViewById(R.id.radio_button4).performClick();
		next(tabs, AllDay.class);

		next(Robolectric.buildActivity(EachDay.class).setup().get(), AllDay.class);
	}

	@Test
	public void backOnTheGridFinishesEveryRegisteredScreen() {
		Constellation tabs = tabsFor(3);
		// Back on this later grid must also finish the home tab created earlier, so the finishing
		// reaches screens other activities opened.
		AllDay grid = Robolectric.buildActivity(AllDay.class).setup().get();
		grid.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(grid.isFinishing());
		assertTrue(tab(tabs, Constellation.TAB_HOME).isFinishing());
	}
}
