/*
 * Reads JVM runtime and memory figures through the platform MXBeans and turns them into display
 * strings. A property "code" is a getter name without its "get" or "is" prefix. getMethods lists
 * the codes of a type, sorted. getRuntimeInfo and getMemoryInfo pass each code to the matching
 * ByCode method. That method finds the getter by a case-insensitive name match, invokes it
 * reflectively, and formats the result. No state is kept between calls.
 */
package com.bratenor.platform.monitor;

import com.bratenor.platform.tool.util.DateTimeUtil;
import com.bratenor.platform.tool.util.StringUtil;

import java.lang.management.ManagementFactory;
import java.lang.management.MemoryMXBean;
import java.lang.management.MemoryUsage;
import java.lang.management.RuntimeMXBean;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class JVMMonitor {
	/**
	 * Chooses whether getMemoryInfoByCode reads heap or non-heap usage.
	 */
	public static enum MEMORY_TYPE {
		Heap, NonHeap
	};

	/**
	 * 获取RunTime的属性 属性code如下:
	 * 
	 * BootClassPath ClassPath InputArguments LibraryPath
	 * ManagementSpecVersion Name ObjectName SpecName SpecVendor SpecVersion
	 * StartTime SystemProperties Uptime VmName VmVendor VmVersion
	 * 
	 * 
	 * @param code
	 * @return
	 * @throws Exception
	 */
	public static String getRuntimeInfoByCode(String code) throws Exception {
		code = StringUtil.trim(code);
		RuntimeMXBean mxBean = ManagementFactory.getRuntimeMXBean();
		Method[] ms = RuntimeMXBean.class.getMethods();
		Method m = null;
		// The first public method whose name equals "get"+code or "is"+code, ignoring case, wins,
		// so "uptime" finds getUptime.
		for (int i = 0; i < ms.length; i++) {
			m = ms[i];
			String name = m.getName();
			if (name.equalsIgnoreCase("get" + code)
					|| name.equalsIgnoreCase("is" + code)) {
				break;
			}
			// Reset on each miss, so m is non-null after the loop only when break was reached.
			m = null;
		}
		// An unknown code yields an empty string rather than an exception.
		if (m == null) {
			return "";
		}
		// Invoked with no arguments; an exception thrown by the getter reaches the caller wrapped
		// in InvocationTargetException.
		Object o = m.invoke(mxBean);
		if (o instanceof Map) {
			return map2String((Map) o);
		} else if (o instanceof List) {
			return list2String((List) o);
		}
		// StartTime is epoch milliseconds; it is shown as a formatted date followed by the raw
		// millisecond value in parentheses.
		if (code.equalsIgnoreCase("StartTime")) {
			return DateTimeUtil.formatDateToString(
					new Date(Long.parseLong(StringUtil.trim(o.toString()))),
					DateTimeUtil.yyyyMMddHHmmss1) + "(" + o.toString() + ")";
		}
		// Uptime is in milliseconds, hence the unit suffix.
		if (code.equalsIgnoreCase("Uptime")) {
			return o.toString() + "ms";
		}
		return o.toString();
	}

	/**
	 * 获取VM运行信息
	 * @return
	 */
	public static List<Info> getRuntimeInfo() {
		List<Info> list = new ArrayList<Info>();
		List<String> codes = getMethods(RuntimeMXBean.class);
		for (int i = 0; i < codes.size(); i++) {
			String code = codes.get(i);
			try {
				list.add(new Info(code, getRuntimeInfoByCode(code)));
			} catch (Exception e) {
				continue;
			}
		}
		return list;
	}

	/**
	 * 内存使用情况属性code
	 * 
	 * Committed Init Max Used
	 * 
	 * @param code
	 * @return
	 * @throws Exception
	 */
	public static String getMemoryInfoByCode(MEMORY_TYPE type, String code)
			throws Exception {
		code = StringUtil.trim(code);
		MemoryMXBean mxBean = ManagementFactory.getMemoryMXBean();
		MemoryUsage mu = null;
		// A null type matches neither branch and returns "".
		if (type == MEMORY_TYPE.Heap) {
			mu = mxBean.getHeapMemoryUsage();
		} else if (type == MEMORY_TYPE.NonHeap) {
			mu = mxBean.getNonHeapMemoryUsage();
		}
		if (mu == null) {
			return "";
		}
		Method[] ms = MemoryUsage.class.getMethods();
		Method m = null;
		for (int i = 0; i < ms.length; i++) {
			m = ms[i];
			String name = m.getName();
			if (name.equalsIgnoreCase("get" + code)
					|| name.equalsIgnoreCase("is" + code)) {
				break;
			}
			m = null;
		}
		if (m == null) {
			return "";
		}
		Object o = m.invoke(mu);
		if (o instanceof Map) {
			return map2String((Map) o);
		} else if (o instanceof List) {
			return list2String((List) o);
		}

		// Long figures are shown in bytes, KB and MB by integer division, e.g. 5242880 gives
		// "[5242880](B)[5120](KB)[5](MB)".
		if (m.getReturnType() == Long.class || m.getReturnType() == long.class) {
			// invoke boxes a primitive long, so the cast unboxes it.
			long r = (Long) o;
			return "[" + r + "](B)[" + r / 1024 + "](KB)[" + r / 1024 / 1024
					+ "](MB)";
		}

		return o.toString();
	}

	/**
	 * 获取VM内存使用信息
	 * @return
	 */
	public static List<Info> getMemoryInfo() {
		List<Info> list = new ArrayList<Info>();
		// MemoryUsage is a class, so its codes include the inherited getClass as "Class" beside
		// Committed, Init, Max and Used. Each code is read first for heap and then for non-heap,
		// under the prefixes "Heap." and "NonHeap.".
		List<String> codes = getMethods(MemoryUsage.class);
		for (int i = 0; i < codes.size(); i++) {
			String code = codes.get(i);
			try {
				list.add(new Info("Heap." + code, getMemoryInfoByCode(
						MEMORY_TYPE.Heap, code)));
			} catch (Exception e) {
				continue;
			}
		}
		for (int i = 0; i < codes.size(); i++) {
			String code = codes.get(i);
			try {
				list.add(new Info("NonHeap." + code, getMemoryInfoByCode(
						MEMORY_TYPE.NonHeap, code)));
			} catch (Exception e) {
				continue;
			}
		}
		return list;
	}

	/**
	 * 将MAP转化成字符串
	 * 
	 * @param map
	 * @return
	 */
	private static String map2String(Map map) {
		// Each entry becomes "[key=value]" in the map's iteration order, joined by ";"; an empty
		// map gives "".
		Iterator keys = map.keySet().iterator();
		StringBuffer sb = new StringBuffer();
		while (keys.hasNext()) {
			Object key = keys.next();
			Object value = map.get(key);
			if (sb.length() > 0) {
				sb.append(";");
			}
			sb.append("[" + key + "=" + value + "]");
		}
		return sb.toString();
	}

	/**
	 * 将列表转化成字符串
	 * 
	 * @param list
	 * @return
	 */
	private static String list2String(List list) {
		// A list of "a" and "b" gives "[a];[b]"; an empty list gives "".
		StringBuffer sb = new StringBuffer();
		for (int k = 0; k < list.size(); k++) {
			if (sb.length() > 0) {
				sb.append(";");
			}
			sb.append("[" + list.get(k) + "]");
		}
		return sb.toString();
	}

	/**
	 * 获取类的属性列表(只考虑没有参数的get/is方法)
	 * 
	 * @return
	 */
	private static List<String> getMethods(Class cls) {
		List<String> codes = new ArrayList<String>();
		Method[] ms = cls.getMethods();
		for (int i = 0; i < ms.length; i++) {
			Method m = ms[i];
			String name = m.getName();
			String code = "";
			// Only methods without parameters count; the prefix is cut off and names with neither
			// prefix are skipped.
			if (m.getParameterTypes() == null
					|| m.getParameterTypes().length <= 0) {
				if (name.startsWith("get")) {
					code = name.substring(3);
				} else if (name.startsWith("is")) {
					code = name.substring(2);
				} else {
					continue;
				}
				codes.add(code);
			}
		}
		// Sorting makes the reports list codes alphabetically.
		Collections.sort(codes);
		return codes;
	}

	/**
	 * Prints every RuntimeMXBean property on its own, then the runtime list, then the memory list.
	 */
	public static void main(String[] args) throws Exception {
		Method[] ms = RuntimeMXBean.class.getMethods();
		for (int i = 0; i < ms.length; i++) {
			Method m = ms[i];
			String name = m.getName();
			String code = name;
			if (name.startsWith("get")) {
				code = code.substring(3);
			} else if (name.startsWith("is")) {
				code = code.substring(2);
			} else {
				return;
			}
			String value;
			try {
				value = JVMMonitor.getRuntimeInfoByCode(code);
			} catch (Exception e) {
				// As in getRuntimeInfo, a code whose getter throws (BootClassPath on Java 9+) is
				// skipped instead of ending the report.
				continue;
			}
			System.out.println(code + "========>");
			System.out.println(value);
		}

		List<Info> infos = JVMMonitor.getRuntimeInfo();
		for (int i = 0; i < infos.size(); i++) {
			Info info = infos.get(i);
			System.out.println(info.getCode() + "<====>" + info.getValue());
		}
		infos = JVMMonitor.getMemoryInfo();
		for (int i = 0; i < infos.size(); i++) {
			Info info = infos.get(i);
			System.out.println(info.getCode() + "<==22222==>" + info.getValue());
		}
	}

}
