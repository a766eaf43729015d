/*
 * Checks that FileSqlManagerEX loads two named statements from the sqls/ path and throws
 * SqlNotFoundException for an unknown key.
 */
package com.bratenor.platform.nutz.dao.sqls;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.nutz.dao.SqlNotFoundException;

public class FileSqlManagerEXTest {

	private FileSqlManagerEX sqls = new FileSqlManagerEX("sqls/");

	@Test
	public void namedStatementsFromFiles() {
		assertEquals(2, sqls.count());
		// Trim drops the whitespace the file leaves around the statement.
		assertEquals("SELECT * FROM t_user WHERE id = @id;", sqls.get("user.query").trim());
	}

	@Test(expected = SqlNotFoundException.class)
	public void unknownKeyThrows() {
		sqls.get("user.none");
	}
}
