/*
 * Checks that CharsetUtil.getCharset names a block for the first character of UTF-8 bytes and
 * gives null otherwise.
 */
package com.bratenor.platform.tool.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class CharsetUtilTest {

	@Test
	public void blockOfTheFirstCharacter() throws Exception {
		// Expected names are written as Unicode escapes; the inputs cover one, two and three-byte
		// UTF-8 sequences.
		assertEquals("\u57fa\u672c\u62c9\u4e01\u5b57\u6bcd",
				CharsetUtil.getCharset("Ab".getBytes("UTF-8")));
		assertEquals("\u62c9\u4e01\u6587\u8865\u51451",
				CharsetUtil.getCharset("\u00e9".getBytes("UTF-8")));
		assertEquals("\u4e2d\u65e5\u97e9\u7edf\u4e00\u8868\u610f\u6587\u5b57",
				CharsetUtil.getCharset("\u597d".getBytes("UTF-8")));
	}

	@Test
	public void gapsFourByteAndTruncatedInputGiveNull() throws Exception {
		assertNull(CharsetUtil.getCharset("\u0860".getBytes("UTF-8")));
		// The surrogate pair encodes as four UTF-8 bytes, and the last two arrays stop before
		// their sequences end.
		assertNull(CharsetUtil.getCharset("\ud83d\ude00".getBytes("UTF-8")));
		assertNull(CharsetUtil.getCharset(new byte[] { (byte) 0xC3 }));
		assertNull(CharsetUtil.getCharset(new byte[] { (byte) 0xE5, (byte) 0xA5 }));
	}
}
