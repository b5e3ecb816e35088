/*
 * Static helpers over SimpleDateFormat and Calendar: formatting, strict parsing, the current
 * week's Monday and Sunday and the current month's first and last day. Every week calculation goes
 * through calendar(), which puts Monday first, so the week numbers and the week bounds agree.
 */
package com.dravodor.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date formatting and the bounds of the current week and month. A week runs Monday to Sunday.
 */
public class DateUtils {

	public static String formatDate(Date date, String pattern) {
		return new SimpleDateFormat(pattern).format(date);
	}

	/**
	 * @return the date, or null when the text does not parse
	 */
	public static Date parseDate(String text, String pattern) {
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		// Strict parsing rejects fields out of range, such as month 13, instead of rolling them
		// over into the next year.
		format.setLenient(false);
		try {
			return format.parse(text);
		} catch (ParseException e) {
			return null;
		}
	}

	private static Calendar calendar(Date date) {
		Calendar cal = Calendar.getInstance();
		// Week sets depend on this: on Sunday 2026-12-20, Monday-first weeks give Monday 12-14,
		// not 12-21.
		cal.setFirstDayOfWeek(Calendar.MONDAY);
		cal.setTime(date);
		return cal;
	}

	public static int getWeekOfYear(Date date) {
		return calendar(date).get(Calendar.WEEK_OF_YEAR);
	}

	public static Date getFirstDayOfWeek() {
		Calendar cal = calendar(new Date());
		cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
		return cal.getTime();
	}

	public static Date getLastDayOfWeek() {
		Calendar cal = calendar(new Date());
		cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
		return cal.getTime();
	}

	public static String getFirstDayOfMonth() {
		Calendar cal = calendar(new Date());
		cal.set(Calendar.DAY_OF_MONTH, 1);
		return formatDate(cal.getTime(), "yyyy-MM-dd");
	}

	public static String getLastDayOfMonth() {
		Calendar cal = calendar(new Date());
		// getActualMaximum gives the month's real length, from 28 to 31, so February 2028 ends on
		// the 29th.
		cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
		return formatDate(cal.getTime(), "yyyy-MM-dd");
	}
}
