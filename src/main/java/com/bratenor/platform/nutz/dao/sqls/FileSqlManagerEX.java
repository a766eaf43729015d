/*
 * Extends the Nutz FileSqlManager; the constructor, get and count only pass through to the parent,
 * so it behaves as FileSqlManager does.
 */
package com.bratenor.platform.nutz.dao.sqls;

import org.nutz.dao.impl.FileSqlManager;

public class FileSqlManagerEX extends FileSqlManager {
	public FileSqlManagerEX(String... paths) {
		super(paths);

	}

	@Override
	public String get(String key) {
		return super.get(key);
	}

	@Override
	public int count() {
		return super.count();
	}

}
