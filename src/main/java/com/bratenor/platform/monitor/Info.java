package com.bratenor.platform.monitor;

/**
 * One code of a JVMMonitor listing with its value.
 */
public class Info {
	private String code;
	private String value;

	/**
	 * Either argument may be null; it is stored and returned as given.
	 */
	public Info(String code, String value) {
		this.code = code;
		this.value = value;
	}

	public String getCode() {
		return code;
	}

	public String getValue() {
		return value;
	}
}
