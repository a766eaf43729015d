/*
 * Resolves a message text by key from the current request's "msg" map and substitutes the given
 * arguments into its brace-delimited variables.
 */
package com.bratenor.platform.nutz.mvc;

import com.bratenor.platform.tool.util.StringTool;

import java.util.HashMap;
import java.util.Map;

import org.nutz.mvc.Mvcs;

public class BaseModule {
	/**
	 * 获取字符串信息
	 * 
	 * @param key
	 * @param objects
	 * @return
	 */
	public String getText(String key, Object... objects) {
		if (key == null) {
			return "";
		}
		HashMap<String, String> hash = new HashMap<String, String>();
		if (objects != null && objects.length > 0) {
			for (int i = 0; i < objects.length; i++) {
				String s = "";
				if (objects[i] != null) {
					s = objects[i].toString();
				}
				// Arguments are keyed by 1-based position as strings, with null stored as "", so
				// the first argument is stored under "1".
				hash.put((i + 1) + "", s);
			}
		}
		// With no request or no "msg" attribute, the key itself is the text. If the map lacks the
		// key, value becomes null.
		String value = key;
		if (Mvcs.getReq() != null && Mvcs.getReq().getAttribute("msg") != null) {
			value = (String) ((Map) Mvcs.getReq().getAttribute("msg"))
					.get(key);
		}

		// Without arguments the text is returned as found, with no substitution.
		if (hash.size() <= 0) {
			return value;
		}

		return StringTool.replaceVars(value, hash, "{", "}", "\\");
	}
}
