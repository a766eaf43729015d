/*
 * Checks DateTimeUtil formatting and parsing in both directions and its null results for a bad
 * pattern or unparsable text.
 */
package com.bratenor.platform.tool.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

public class DateTimeUtilTest {

	@Test
	public void formatsAndParsesBack() {
		Calendar c = Calendar.getInstance();
		// clear zeroes the milliseconds, so the parsed Date can equal this one exactly.
		c.clear();
		c.set(2020, Calendar.JANUARY, 2, 3, 4, 5);
		Date date = c.getTime();
		assertEquals("2020-01-02 03:04:05",
				DateTimeUtil.formatDateToString(date, DateTimeUtil.yyyyMMddHHmmss1));
		// Surrounding newline and spaces are trimmed before parsing.
		assertEquals(date, DateTimeUtil.parseStringToDate("\n 2020-01-02 03:04:05 ",
				DateTimeUtil.yyyyMMddHHmmss1));
	}

	@Test
	public void nullDateBadPatternAndBadText() {
		// A null date is expected to format as the current time.
		assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)),
				DateTimeUtil.formatDateToString(null, "yyyy"));
		assertNull(DateTimeUtil.formatDateToString(new Date(), "yyyy-qq"));
		assertNull(DateTimeUtil.parseStringToDate("not a date", DateTimeUtil.yyyyMMdd1));
	}
}
