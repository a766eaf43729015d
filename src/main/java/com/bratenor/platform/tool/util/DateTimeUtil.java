/*
 * Formats dates to strings and parses strings to dates with the listed SimpleDateFormat patterns,
 * returning null on any failure.
 */
package com.bratenor.platform.tool.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimeUtil {
	public static final String yyyyMMddHHmmss1 = "yyyy-MM-dd HH:mm:ss";
	public static final String yyyyMMddHHmm1 = "yyyy-MM-dd HH:mm";
	public static final String yyyyMMdd1 = "yyyy-MM-dd";
	public static final String yyyyMM1 = "yyyy-MM";

	public static final String yyyyMMddHHmmssS = "yyyyMMddHHmmssS";
	public static final String yyyyMMddHHmmss2 = "yyyyMMddHHmmss";
	public static final String yyyyMMdd2 = "yyyyMMdd";
	public static final String yyyyMM2 = "yyyyMM";

	public static String formatDateToString(Date date, String datePattern) {
		try {
			// A new formatter per call avoids sharing a SimpleDateFormat, which is not
			// thread-safe, between threads. An invalid pattern throws here and yields null.
			SimpleDateFormat format = new SimpleDateFormat(datePattern);
			// A null date formats the current time instead of failing.
			if (date == null)
				date = new Date();
			return format.format(date);
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * 解析字符串为Date，解析失败返回null
	 */
	public static Date parseStringToDate(String date, String datePattern) {
		try {
			SimpleDateFormat format = new SimpleDateFormat(datePattern);
			// Strict mode rejects out-of-range fields such as month 13 instead of rolling them
			// into the next year.
			format.setLenient(false);
			return format.parse(StringUtil.trim(date));
		} catch (Exception e) {
		}
		return null;
	}
}
