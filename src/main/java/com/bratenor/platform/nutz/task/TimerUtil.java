/*
 * Lazily creates a single shared static Timer; the synchronized init ensures that concurrent first
 * calls create it only once.
 */
package com.bratenor.platform.nutz.task;

import java.util.Timer;

public class TimerUtil {

	private static Timer timer;

	private static final long PERIOD_DELAY = 86400000L;

	public static synchronized void init() {

		startTimer();

	}

	private static void startTimer() {
		if (timer == null) {
			timer = new Timer("GC task thread");

		}
	}

}
