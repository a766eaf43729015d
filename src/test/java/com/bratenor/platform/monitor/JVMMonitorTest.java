/*
 * Checks JVMMonitor's lookups by code, its sorted runtime and memory listings, and the report main
 * prints. Unknown codes and a null memory type are expected to give an empty string, not an
 * exception.
 */
package com.bratenor.platform.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.bratenor.platform.monitor.JVMMonitor.MEMORY_TYPE;

public class JVMMonitorTest {

	@Test
	public void runtimeInfoByCode() throws Exception {
		assertEquals(System.getProperty("java.vm.name"),
				JVMMonitor.getRuntimeInfoByCode("vmname"));
		// Codes match regardless of surrounding spaces and letter case; StartTime reads as a
		// date-time followed by a number in parentheses.
		assertTrue(JVMMonitor.getRuntimeInfoByCode(" StartTime ").matches(
				"\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\(\\d+\\)"));
		assertTrue(JVMMonitor.getRuntimeInfoByCode("Uptime").matches("\\d+ms"));
		assertEquals("", JVMMonitor.getRuntimeInfoByCode("NoSuchCode"));
	}

	@Test
	public void runtimeInfoListsSortedCodesWithoutFailingOnes() {
		List<String> codes = new ArrayList<String>();
		for (Info info : JVMMonitor.getRuntimeInfo()) {
			codes.add(info.getCode());
		}
		List<String> sorted = new ArrayList<String>(codes);
		Collections.sort(sorted);
		// The listing must already come back in ascending code order; codes whose read fails are
		// left out, and BootClassPath is expected among them.
		assertEquals(sorted, codes);
		assertTrue(codes.contains("VmName"));
		assertFalse(codes.contains("BootClassPath"));
	}

	@Test
	public void memoryInfoByCode() throws Exception {
		// The value repeats one size in bytes, kilobytes and megabytes, each truncated by integer
		// division: 3145728 B gives 3072 KB and 3 MB.
		Matcher m = Pattern.compile("\\[(\\d+)\\]\\(B\\)\\[(\\d+)\\]\\(KB\\)\\[(\\d+)\\]\\(MB\\)")
				.matcher(JVMMonitor.getMemoryInfoByCode(MEMORY_TYPE.Heap, "committed"));
		assertTrue(m.matches());
		long b = Long.parseLong(m.group(1));
		assertEquals(b / 1024, Long.parseLong(m.group(2)));
		assertEquals(b / 1024 / 1024, Long.parseLong(m.group(3)));
		assertEquals("", JVMMonitor.getMemoryInfoByCode(null, "Used"));
		assertEquals("", JVMMonitor.getMemoryInfoByCode(MEMORY_TYPE.NonHeap, "NoSuchCode"));
	}

	@Test
	public void memoryInfoListsHeapBeforeNonHeap() {
		List<Info> infos = JVMMonitor.getMemoryInfo();
		// Heap entries fill the first half and non-heap the second, so both kinds must have the
		// same number of codes.
		int half = infos.size() / 2;
		for (int i = 0; i < infos.size(); i++) {
			assertTrue(infos.get(i).getCode().startsWith(i < half ? "Heap." : "NonHeap."));
		}
	}

	@Test
	public void mainPrintsTheWholeReport() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		try {
			JVMMonitor.main(new String[0]);
		} finally {
			// Restored in finally so later tests print to the console even if main throws.
			System.setOut(out);
		}
		String report = buf.toString();
		assertTrue(report.contains("VmName========>"));
		assertTrue(report.contains("ObjectName========>"));
		assertTrue(report.contains("VmName<====>"));
		assertTrue(report.contains("NonHeap.Used<==22222==>"));
	}
}
