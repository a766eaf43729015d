package com.bratenor.platform.tool.util;

import java.util.Map;

public class StringTool {
	/**
	 * Replaces each begin + name + end whose name is a key of vars with its value. A placeholder
	 * whose name is not a key stays as written, and escape just before begin gives begin itself, so
	 * with "{", "}" and "\\" the text "\{1}" gives "{1}". Null text gives null.
	 * 
	 * @param text
	 * @param vars
	 * @param begin
	 * @param end
	 * @param escape
	 * @return
	 */
	public static String replaceVars(String text, Map<String, String> vars,
			String begin, String end, String escape) {
		if (text == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer();
		int i = 0;
		while (i < text.length()) {
			// Checked before begin, so an escaped placeholder is copied literally and never
			// substituted.
			if (text.startsWith(escape + begin, i)) {
				sb.append(begin);
				i += escape.length() + begin.length();
				continue;
			}
			if (text.startsWith(begin, i)) {
				// The name ends at the first end after begin, so a name cannot contain end.
				int e = text.indexOf(end, i + begin.length());
				if (e >= 0) {
					String name = text.substring(i + begin.length(), e);
					if (vars.containsKey(name)) {
						sb.append(vars.get(name));
						i = e + end.length();
						continue;
					}
				}
			}
			// An unknown or unclosed placeholder advances one character only, so a begin inside it
			// can still match later.
			sb.append(text.charAt(i));
			i++;
		}
		return sb.toString();
	}
}
