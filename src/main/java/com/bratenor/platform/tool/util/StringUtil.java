package com.bratenor.platform.tool.util;

public class StringUtil {
	/**
	 * Strips leading and trailing white space; null gives an empty string.
	 * 
	 * @param s
	 * @return
	 */
	public static String trim(String s) {
		// Null maps to "", so callers can chain string calls without a check.
		if (s == null) {
			return "";
		}
		return s.trim();
	}
}
