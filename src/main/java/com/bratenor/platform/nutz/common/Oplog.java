/*
 * Callback that records one operation on a module target, with start and end times.
 */
package com.bratenor.platform.nutz.common;

import java.util.Date;

public interface Oplog {
	public abstract void log(String moduleId, String moduleName,
			Object targetId, String operate, Date operTime, Date endtime);
}
