/*
 * String status codes for failure, success, not logged in and not authorized.
 */
package com.bratenor.platform.nutz.common;

public class Constants {
	public static final String STATE_FAIL = "0";
	public static final String STATE_SUCCESS = "1";
	public static final String STATE_UNLOGIN = "2";
	public static final String STATE_UNAUTH = "3";
}
