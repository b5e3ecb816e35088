/*
 * Checks DateUtils against fixed dates and against today. It covers Monday-to-Sunday week numbers,
 * the current week's and month's bounds, and strict parsing.
 */
package com.dravodor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.Calendar;
import java.util.Date;

public class DateUtilsTest {

	private static Date day(String yyyyMMdd) {
		return DateUtils.parseDate(yyyyMMdd, "yyyyMMdd");
	}

	@Test
	public void theWeekRunsMondayToSundayAroundToday() {
		// 2026-12-14 is a Monday and 12-20 a Sunday, so they share a week number. Monday 12-21
		// starts the next week.
		assertEquals(DateUtils.getWeekOfYear(day("20261214")), DateUtils.getWeekOfYear(day("20261220")));
		assertEquals(DateUtils.getWeekOfYear(day("20261220")) + 1, DateUtils.getWeekOfYear(day("20261221")));

		// Both carry today's time of day, so only formatted dates six days apart are compared.
		Date first = DateUtils.getFirstDayOfWeek();
		Date last = DateUtils.getLastDayOfWeek();
		Calendar cal = Calendar.getInstance();
		cal.setTime(first);
		assertEquals(Calendar.MONDAY, cal.get(Calendar.DAY_OF_WEEK));
		cal.add(Calendar.DATE, 6);
		assertEquals(DateUtils.formatDate(cal.getTime(), "yyyy-MM-dd"), DateUtils.formatDate(last, "yyyy-MM-dd"));
		assertEquals(DateUtils.getWeekOfYear(new Date()), DateUtils.getWeekOfYear(first));
		assertEquals(DateUtils.getWeekOfYear(new Date()), DateUtils.getWeekOfYear(last));
	}

	@Test
	public void theMonthRunsFromItsFirstToItsLastDay() {
		String month = DateUtils.formatDate(new Date(), "yyyy-MM");
		assertEquals(month + "-01", DateUtils.getFirstDayOfMonth());
		Calendar cal = Calendar.getInstance();
		// The last day parses back into this month, and one day later is in another month.
		cal.setTime(DateUtils.parseDate(DateUtils.getLastDayOfMonth(), "yyyy-MM-dd"));
		assertEquals(month, DateUtils.formatDate(cal.getTime(), "yyyy-MM"));
		cal.add(Calendar.DATE, 1);
		assertFalse(month.equals(DateUtils.formatDate(cal.getTime(), "yyyy-MM")));
	}

	@Test
	public void parseDateGivesNullForTextThatDoesNotParse() {
		// Text in the wrong pattern gives null instead of an exception. The right pattern
		// round-trips.
		assertNull(DateUtils.parseDate("1990-06-01", "yyyyMMdd"));
		assertEquals("19900601", DateUtils.formatDate(day("19900601"), "yyyyMMdd"));
	}
}
