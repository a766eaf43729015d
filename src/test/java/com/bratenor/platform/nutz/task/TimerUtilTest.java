/*
 * Calls TimerUtil.init twice and expects exactly one live thread named GC task thread, so repeated
 * init must not start another timer.
 */
package com.bratenor.platform.nutz.task;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimerUtilTest {

	@Test
	public void oneTimerThreadHoweverOftenInitIsCalled() {
		TimerUtil.init();
		TimerUtil.init();
		int n = 0;
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t.isAlive() && t.getName().equals("GC task thread")) {
				n++;
			}
		}
		assertEquals(1, n);
	}
}
