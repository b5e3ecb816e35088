/*
 * Covers the birthday flow. Setting shows the sign for the picked date and saves the birthday as
 * yyyyMMdd under the setting named constellation. NextDay maps that birthday to a sign and shows
 * tomorrow's reading, stores it and replays it without a request, or opens Error when the page
 * can't be cut.
 */
package com.dravodor.constellation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.dravodor.utils.DateUtils;
import com.dravodor.utils.ToDoDB;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Calendar;
import java.util.Collections;

import sites.StandInSites;

public class BirthdayTest extends AppTest {

	/**
	 * DatePicker months are zero-based, so month 0 is January.
	 */
	private static Setting openSetting(int year, int month, int day) {
		Setting setting = Robolectric.buildActivity(Setting.class).setup().get();
		DatePicker picker = (DatePicker) setting.findViewById(R.id.datepicker);
		assertEquals(year + "-" + month + "-" + day, picker.getYear() + "-" + picker.getMonth() + "-" + picker.getDayOfMonth());
		return setting;
	}

	@Test
	public void settingPicksShowsAndSavesTheBirthday() {
		Setting setting = openSetting(1990, 0, 1);
		((DatePicker) setting.findViewById(R.id.datepicker)).updateDate(1990, 5, 1);
		// Month 5 is June, and June 1 falls in the Gemini range.
		assertEquals("双子座 05/21 - 06/21", text(setting, R.id.dateEt));
		setting.findViewById(R.id.butt).performClick();
		assertEquals("19900601", db().selectSettingByName("constellation").getValues2());

		// The picker reopens at the saved birthday, so the screen reads the stored value back.
		setting = openSetting(1990, 5, 1);
		assertEquals("双子座 05/21 - 06/21", text(setting, R.id.dateEt));
		((DatePicker) setting.findViewById(R.id.datepicker)).updateDate(1990, 11, 25);
		assertEquals("魔蝎座 12/22 - 01/19", text(setting, R.id.dateEt));
		setting.findViewById(R.id.butt).performClick();
		assertEquals("19901225", db().selectSettingByName("constellation").getValues2());
		// Saving twice updates the one row instead of adding a second.
		assertEquals(1, DatabaseUtils.queryNumEntries(db().getReadableDatabase(), ToDoDB.SETTING_NAME));
	}

	@Test
	public void nextDayShowsAndStoresTomorrowsReadingForTheBirthdaysSign() throws Exception {
		db().insertSetting("constellation", "", "19900601");
		Calendar tomorrow = Calendar.getInstance();
		tomorrow.add(Calendar.DATE, 1);
		// 19900601 is a Gemini birthday, so the expected text is cut from tomorrow's gemini page.
		String page = page(SITE + "gemini/day/" + DateUtils.formatDate(tomorrow.getTime(), "yyyyMMdd"));

		String shown = text(Robolectric.buildActivity(NextDay.class).setup().get(), R.id.TextView01);
		assertTrue(shown, shown.startsWith("综合运势     " + pageStars(page, "综合运势", "</div>")));
		assertTrue(shown, shown.endsWith("\n" + between(page, "<div class=\"lotconts\">", "</div>")));
		assertNotNull(db().selectByNameOrNowDate("gemini", DateUtils.formatDate(tomorrow.getTime(), "yyyy-MM-dd")));

		// With the reading stored, a second NextDay must show the same text and make no request.
		StandInSites.requests.clear();
		assertEquals(shown, text(Robolectric.buildActivity(NextDay.class).setup().get(), R.id.TextView01));
		assertEquals(Collections.emptyList(), StandInSites.requests);
	}

	@Test
	public void nextDayOpensErrorForAPageThatCantBeCut() throws Exception {
		db().insertSetting("constellation", "", "19900601");
		StandInSites.stop();
		// Port 80 is taken over by a page that has the opening marker but no closing div.
		HttpServer site = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
		site.createContext("/", exchange -> {
			byte[] body = "<html><div class=\"lotconts\">".getBytes();
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		site.start();
		try {
			Error error = next(Robolectric.buildActivity(NextDay.class).setup().get(), Error.class);
			ViewGroup content = (ViewGroup) error.findViewById(android.R.id.content);
			assertEquals(ERROR, ((TextView) content.getChildAt(0)).getText().toString());
		} finally {
			site.stop(0);
			// Brings the sites back for the tests that follow, even after a failed assertion.
			StandInSites.start();
		}
	}
}
