/*
 * Maps every value from 0 to 65535 to a block label and looks up the label for the first character
 * in a UTF-8 byte array. A static initializer expands a table of inclusive decimal ranges into one
 * map entry per value. It then reports on standard output how many values are covered and which
 * are not. getCharset decodes a one-, two- or three-byte UTF-8 lead sequence into an integer and
 * uses it as the map key. The map must therefore be filled before any lookup, which class
 * initialization guarantees. main runs the lookup over a sample string one character at a time.
 */
package com.bratenor.platform.tool.util;

import java.util.ArrayList;
import java.util.HashMap;

public class CharsetUtil {

	/**
	 * Lookup table keyed by decoded value, filled once in the static initializer and only read
	 * afterwards. It holds 65400 boxed-key entries once built, as traced at the size print below,
	 * so the first use of the class costs noticeable memory and time.
	 */
	private static HashMap<Integer, String> CHARSET = new HashMap<Integer, String>();
	/**
	 * Source rows for CHARSET, each {first value, last value, label}, with both bounds written as
	 * decimal strings and both inclusive.
	 */
	private static ArrayList<String[]> LIST = new ArrayList<String[]>();

	static {
		// Rows are listed in ascending order and do not overlap, so no value is labelled twice; if
		// two rows did overlap, the later row's put would replace the earlier label for the shared
		// values.
		LIST.add(new String[] { "0", "31", "\u63a7\u5236\u5b57\u7b26" });
		LIST.add(new String[] { "32", "127", "\u57fa\u672c\u62c9\u4e01\u5b57\u6bcd" });
		LIST.add(new String[] { "128", "255", "\u62c9\u4e01\u6587\u8865\u51451" });
		LIST.add(new String[] { "256", "383", "\u62c9\u4e01\u6587\u6269\u5c55A" });
		LIST.add(new String[] { "384", "591", "\u62c9\u4e01\u6587\u6269\u5c55B" });
		LIST.add(new String[] { "592", "687", "\u56fd\u9645\u97f3\u6807\u6269\u5c55" });
		LIST.add(new String[] { "688", "767", "\u5360\u4f4d\u4fee\u9970\u7b26\u53f7" });
		LIST.add(new String[] { "768", "879", "\u7ed3\u5408\u9644\u52a0\u7b26\u53f7" });
		LIST.add(new String[] { "880", "1023", "\u5e0c\u814a\u5b57\u6bcd\u53ca\u79d1\u666e\u7279\u5b57\u6bcd" });
		LIST.add(new String[] { "1024", "1279", "\u897f\u91cc\u5c14\u5b57\u6bcd" });
		LIST.add(new String[] { "1280", "1327", "\u897f\u91cc\u5c14\u5b57\u6bcd\u8865\u5145" });
		LIST.add(new String[] { "1328", "1423", "\u4e9a\u7f8e\u5c3c\u4e9a\u5b57\u6bcd" });
		LIST.add(new String[] { "1424", "1535", "\u5e0c\u4f2f\u6765\u6587" });
		LIST.add(new String[] { "1536", "1791", "\u963f\u62c9\u4f2f\u6587" });
		LIST.add(new String[] { "1792", "1871", "\u53d9\u5229\u4e9a\u6587" });
		LIST.add(new String[] { "1872", "1919", "\u963f\u62c9\u4f2f\u6587\u8865\u5145" });
		LIST.add(new String[] { "1920", "1983", "\u5b83\u62ff\u5b57\u6bcd" });
		LIST.add(new String[] { "1984", "2047", "\u897f\u975e\u4e66\u9762\u8bed\u8a00" });
		LIST.add(new String[] { "2048", "2111", "\u6492\u739b\u5229\u4e9a\u5b57\u6bcd" });
		// Some labels are plain English text while most are escaped strings; the lookup treats
		// them alike and returns whatever string is stored.
		LIST.add(new String[] { "2112", "2143", "Mandaic" });
		// Values 2144 to 2207 lie between the previous row and this one and get no map entry, so
		// getCharset returns null for them.
		LIST.add(new String[] { "2208", "2303", "\u963f\u62c9\u4f2f\u8bed\u6269\u5c55" });
		LIST.add(new String[] { "2304", "2431", "\u5929\u57ce\u6587" });
		LIST.add(new String[] { "2432", "2559", "\u5b5f\u52a0\u62c9\u6587" });
		LIST.add(new String[] { "2560", "2687", "\u679c\u9c81\u7a46\u5947\u5b57\u6bcd" });
		LIST.add(new String[] { "2688", "2815", "\u53e4\u5409\u62c9\u7279\u6587" });
		LIST.add(new String[] { "2816", "2943", "\u5965\u91cc\u4e9a\u6587" });
		LIST.add(new String[] { "2944", "3071", "\u6cf0\u7c73\u5c14\u6587" });
		LIST.add(new String[] { "3072", "3199", "\u6cf0\u5362\u56fa\u6587" });
		LIST.add(new String[] { "3200", "3327", "\u5361\u7eb3\u8fbe\u6587" });
		LIST.add(new String[] { "3328", "3455", "\u9a6c\u62c9\u96c5\u62c9\u59c6\u6587" });
		LIST.add(new String[] { "3456", "3583", "\u50e7\u4f3d\u7f57\u6587" });
		LIST.add(new String[] { "3584", "3711", "\u6cf0\u6587" });
		LIST.add(new String[] { "3712", "3839", "\u8001\u631d\u6587" });
		LIST.add(new String[] { "3840", "4095", "\u85cf\u6587" });
		LIST.add(new String[] { "4096", "4255", "\u7f05\u7538\u6587" });
		LIST.add(new String[] { "4256", "4351", "\u683c\u9c81\u5409\u4e9a\u5b57\u6bcd" });
		LIST.add(new String[] { "4352", "4607", "\u8c1a\u6587\u5b57\u6bcd" });
		LIST.add(new String[] { "4608", "4991", "\u57c3\u585e\u4fc4\u6bd4\u4e9a\u8bed" });
		LIST.add(new String[] { "4992", "5023", "\u57c3\u585e\u4fc4\u6bd4\u4e9a\u8bed\u8865\u5145" });
		LIST.add(new String[] { "5024", "5119", "\u5207\u7f57\u57fa\u5b57\u6bcd" });
		LIST.add(new String[] { "5120", "5759",
				"\u7edf\u4e00\u52a0\u62ff\u5927\u539f\u4f4f\u6c11\u97f3\u8282\u6587\u5b57" });
		LIST.add(new String[] { "5760", "5791", "\u6b27\u7518\u5b57\u6bcd" });
		LIST.add(new String[] { "5792", "5887", "\u5362\u6069\u5b57\u6bcd" });
		LIST.add(new String[] { "5888", "5919", "\u4ed6\u52a0\u7984\u5b57\u6bcd" });
		LIST.add(new String[] { "5920", "5951", "\u54c8\u52aa\u8bfa\u6587" });
		LIST.add(new String[] { "5952", "5983", "\u5e03\u8fea\u6587" });
		LIST.add(new String[] { "5984", "6015", "\u5854\u683c\u5df4\u52aa\u4e9a\u6587" });
		LIST.add(new String[] { "6016", "6143", "\u9ad8\u68c9\u6587" });
		LIST.add(new String[] { "6144", "6319", "\u8499\u53e4\u6587" });
		LIST.add(new String[] { "6320", "6399",
				"\u7edf\u4e00\u52a0\u62ff\u5927\u539f\u4f4f\u6c11\u97f3\u8282\u6587\u5b57\u6269\u5c55" });
		LIST.add(new String[] { "6400", "6479", "\u6797\u5e03\u6587" });
		LIST.add(new String[] { "6480", "6527", "\u5fb7\u5b8f\u50a3\u6587" });
		LIST.add(new String[] { "6528", "6623", "\u65b0\u50a3\u4ec2\u6587" });
		LIST.add(new String[] { "6624", "6655", "\u9ad8\u68c9\u6587\u7b26\u53f7" });
		LIST.add(new String[] { "6656", "6687", "\u5e03\u5409\u6587" });
		LIST.add(new String[] { "6688", "6831", "\u8001\u50a3\u6587" });
		LIST.add(new String[] { "6832", "6911", "Combining Diacritical Marks Extended" });
		LIST.add(new String[] { "6912", "7039", "\u5df4\u5398\u5b57\u6bcd" });
		LIST.add(new String[] { "7040", "7103", "\u5dfd\u4ed6\u5b57\u6bcd" });
		LIST.add(new String[] { "7104", "7167", "\u5df4\u5854\u514b\u6587" });
		LIST.add(new String[] { "7168", "7247", "\u96f7\u5e03\u67e5\u5b57\u6bcd" });
		LIST.add(new String[] { "7248", "7295", "Ol-Chiki" });
		LIST.add(new String[] { "7296", "7303", "Cyrillic Extended C" });
		// Values 7304 to 7359 are likewise skipped between the previous row and this one.
		LIST.add(new String[] { "7360", "7375", "\u5dfd\u4ed6\u5b57\u6bcd\u8865\u5145" });
		LIST.add(new String[] { "7376", "7423", "\u5420\u9640\u68b5\u6587" });
		LIST.add(new String[] { "7424", "7551", "\u8bed\u97f3\u5b66\u6269\u5c55" });
		LIST.add(new String[] { "7552", "7615", "\u8bed\u97f3\u5b66\u6269\u5c55\u8865\u5145" });
		LIST.add(new String[] { "7616", "7679", "\u7ed3\u5408\u9644\u52a0\u7b26\u53f7\u8865\u5145" });
		LIST.add(new String[] { "7680", "7935", "\u62c9\u4e01\u6587\u6269\u5c55\u9644\u52a0" });
		LIST.add(new String[] { "7936", "8191", "\u5e0c\u814a\u8bed\u6269\u5c55" });
		LIST.add(new String[] { "8192", "8303", "\u5e38\u7528\u6807\u70b9" });
		LIST.add(new String[] { "8304", "8351", "\u4e0a\u6807\u53ca\u4e0b\u6807" });
		LIST.add(new String[] { "8352", "8399", "\u8d27\u5e01\u7b26\u53f7" });
		LIST.add(new String[] { "8400", "8447", "\u7ec4\u5408\u7528\u8bb0\u53f7" });
		LIST.add(new String[] { "8448", "8527", "\u5b57\u6bcd\u5f0f\u7b26\u53f7" });
		LIST.add(new String[] { "8528", "8591", "\u6570\u5b57\u5f62\u5f0f" });
		LIST.add(new String[] { "8592", "8703", "\u7bad\u5934" });
		LIST.add(new String[] { "8704", "8959", "\u6570\u5b66\u8fd0\u7b97\u7b26" });
		LIST.add(new String[] { "8960", "9215", "\u6742\u9879\u5de5\u4e1a\u7b26\u53f7" });
		LIST.add(new String[] { "9216", "9279", "\u63a7\u5236\u56fe\u7247" });
		LIST.add(new String[] { "9280", "9311", "\u5149\u5b66\u8bc6\u522b\u7b26" });
		LIST.add(new String[] { "9312", "9471", "\u5e26\u5708\u6216\u62ec\u53f7\u7684\u5b57\u6bcd\u6570\u5b57" });
		LIST.add(new String[] { "9472", "9599", "\u5236\u8868\u7b26" });
		LIST.add(new String[] { "9600", "9631", "\u65b9\u5757\u5143\u7d20" });
		LIST.add(new String[] { "9632", "9727", "\u51e0\u4f55\u56fe\u5f62" });
		LIST.add(new String[] { "9728", "9983", "\u6742\u9879\u7b26\u53f7" });
		LIST.add(new String[] { "9984", "10175", "\u5370\u5237\u7b26\u53f7" });
		LIST.add(new String[] { "10176", "10223", "\u6742\u9879\u6570\u5b66\u7b26\u53f7A" });
		LIST.add(new String[] { "10224", "10239", "\u8ffd\u52a0\u7bad\u5934A" });
		LIST.add(new String[] { "10240", "10495", "\u76f2\u6587\u70b9\u5b57\u6a21\u578b" });
		LIST.add(new String[] { "10496", "10623", "\u8ffd\u52a0\u7bad\u5934B" });
		LIST.add(new String[] { "10624", "10751", "\u6742\u9879\u6570\u5b66\u7b26\u53f7B" });
		LIST.add(new String[] { "10752", "11007", "\u8ffd\u52a0\u6570\u5b66\u8fd0\u7b97\u7b26" });
		LIST.add(new String[] { "11008", "11263", "\u6742\u9879\u7b26\u53f7\u548c\u7bad\u5934" });
		LIST.add(new String[] { "11264", "11359", "\u683c\u62c9\u54e5\u91cc\u5b57\u6bcd" });
		LIST.add(new String[] { "11360", "11391", "\u62c9\u4e01\u6587\u6269\u5c55C" });
		LIST.add(new String[] { "11392", "11519", "\u79d1\u666e\u7279\u5b57\u6bcd" });
		LIST.add(new String[] { "11520", "11567", "\u683c\u9c81\u5409\u4e9a\u5b57\u6bcd\u8865\u5145" });
		LIST.add(new String[] { "11568", "11647", "\u63d0\u975e\u7eb3\u6587" });
		LIST.add(new String[] { "11648", "11743", "\u57c3\u585e\u4fc4\u6bd4\u4e9a\u8bed\u6269\u5c55" });
		LIST.add(new String[] { "11744", "11775", "\u897f\u91cc\u5c14\u5b57\u6bcd\u6269\u5c55" });
		LIST.add(new String[] { "11776", "11903", "\u8ffd\u52a0\u6807\u70b9" });
		LIST.add(new String[] { "11904", "12031", "\u4e2d\u65e5\u97e9\u90e8\u9996\u8865\u5145" });
		LIST.add(new String[] { "12032", "12255", "\u5eb7\u7199\u90e8\u9996" });
		// Values 12256 to 12271 form the third and last gap in the table; every other value up to
		// 65535 is covered by some row.
		LIST.add(new String[] { "12272", "12287", "\u8868\u610f\u6587\u5b57\u63cf\u8ff0\u7b26" });
		LIST.add(new String[] { "12288", "12351", "\u4e2d\u65e5\u97e9\u7b26\u53f7\u548c\u6807\u70b9" });
		LIST.add(new String[] { "12352", "12447", "\u65e5\u6587\u5e73\u5047\u540d" });
		LIST.add(new String[] { "12448", "12543", "\u65e5\u6587\u7247\u5047\u540d" });
		LIST.add(new String[] { "12544", "12591", "\u6ce8\u97f3\u5b57\u6bcd" });
		LIST.add(new String[] { "12592", "12687", "\u8c1a\u6587\u517c\u5bb9\u5b57\u6bcd" });
		LIST.add(new String[] { "12688", "12703", "\u8c61\u5f62\u5b57\u6ce8\u91ca\u6807\u5fd7" });
		LIST.add(new String[] { "12704", "12735", "\u6ce8\u97f3\u5b57\u6bcd\u6269\u5c55" });
		LIST.add(new String[] { "12736", "12783", "\u4e2d\u65e5\u97e9\u7b14\u753b" });
		LIST.add(new String[] { "12784", "12799", "\u65e5\u6587\u7247\u5047\u540d\u8bed\u97f3\u6269\u5c55" });
		LIST.add(new String[] { "12800", "13055", "\u5e26\u5708\u4e2d\u65e5\u97e9\u5b57\u6bcd\u548c\u6708\u4efd" });
		LIST.add(new String[] { "13056", "13311", "\u4e2d\u65e5\u97e9\u5b57\u7b26\u96c6\u517c\u5bb9" });
		LIST.add(new String[] { "13312", "19903", "\u4e2d\u65e5\u97e9\u7edf\u4e00\u8868\u610f\u6587\u5b57\u6269\u5c55A" });
		LIST.add(new String[] { "19904", "19967", "\u6613\u7ecf\u516d\u5341\u56db\u5366\u7b26\u53f7" });
		// This single row expands into 20992 map entries (40959 - 19968 + 1), the widest span in
		// the table.
		LIST.add(new String[] { "19968", "40959", "\u4e2d\u65e5\u97e9\u7edf\u4e00\u8868\u610f\u6587\u5b57" });
		LIST.add(new String[] { "40960", "42127", "\u5f5d\u6587\u97f3\u8282" });
		LIST.add(new String[] { "42128", "42191", "\u5f5d\u6587\u5b57\u6839" });
		LIST.add(new String[] { "42192", "42239", "Lisu" });
		LIST.add(new String[] { "42240", "42559", "\u8001\u5088\u50f3\u6587" });
		LIST.add(new String[] { "42560", "42655", "\u897f\u91cc\u5c14\u5b57\u6bcd\u6269\u5c55B" });
		LIST.add(new String[] { "42656", "42751", "\u5df4\u59c6\u7a46\u8bed" });
		LIST.add(new String[] { "42752", "42783", "\u58f0\u8c03\u4fee\u9970\u5b57\u6bcd" });
		LIST.add(new String[] { "42784", "43007", "\u62c9\u4e01\u6587\u6269\u5c55D" });
		LIST.add(new String[] { "43008", "43055", "\u9521\u5c14\u8d6b\u7279\u6587" });
		LIST.add(new String[] { "43056", "43071", "\u5370\u7b2c\u5b89\u6570\u5b57" });
		LIST.add(new String[] { "43072", "43135", "\u516b\u601d\u5df4\u6587" });
		LIST.add(new String[] { "43136", "43231", "\u7d22\u62c9\u4ec0\u7279\u62c9" });
		LIST.add(new String[] { "43232", "43263", "\u5929\u57ce\u6587\u6269\u5c55" });
		LIST.add(new String[] { "43264", "43311", "\u514b\u8036\u5b57\u6bcd" });
		LIST.add(new String[] { "43312", "43359", "\u52d2\u59dc\u8bed" });
		LIST.add(new String[] { "43360", "43391", "\u8c1a\u6587\u5b57\u6bcd\u6269\u5c55A" });
		LIST.add(new String[] { "43392", "43487", "\u722a\u54c7\u8bed" });
		LIST.add(new String[] { "43488", "43519", "Myanmar Extended-B" });
		LIST.add(new String[] { "43520", "43615", "\u9791\u977c\u6587" });
		LIST.add(new String[] { "43616", "43647", "\u7f05\u7538\u8bed\u6269\u5c55" });
		LIST.add(new String[] { "43648", "43743", "\u8d8a\u5357\u50a3\u6587" });
		LIST.add(new String[] { "43744", "43775", "\u66fc\u5c3c\u666e\u5c14\u6587\u6269\u5c55" });
		LIST.add(new String[] { "43776", "43823", "\u57c3\u585e\u4fc4\u6bd4\u4e9a\u6587" });
		LIST.add(new String[] { "43824", "43887", "Latin Extended-E" });
		LIST.add(new String[] { "43888", "43967", "Cherokee Supplement" });
		LIST.add(new String[] { "43968", "44031", "\u66fc\u5c3c\u666e\u5c14\u6587" });
		LIST.add(new String[] { "44032", "55215", "\u8c1a\u6587\u97f3\u8282" });
		LIST.add(new String[] { "55216", "55295", "Hangul Jamo Extended-B" });
		// This row and the next two together span 55296 to 57343, the UTF-16 surrogate range,
		// which getCharset can reach only through a three-byte sequence carrying such a value.
		LIST.add(new String[] { "55296", "56191", "\u4ee3\u7406\u5bf9\u9ad8\u4f4d\u5b57" });
		LIST.add(new String[] { "56192", "56319", "\u4ee3\u7406\u5bf9\u79c1\u7528\u533a\u9ad8\u4f4d\u5b57" });
		LIST.add(new String[] { "56320", "57343", "\u4ee3\u7406\u5bf9\u4f4e\u4f4d\u5b57" });
		LIST.add(new String[] { "57344", "63743", "\u79c1\u7528\u533a" });
		LIST.add(new String[] { "63744", "64255", "\u4e2d\u65e5\u97e9\u517c\u5bb9\u8868\u610f\u6587\u5b57" });
		LIST.add(new String[] { "64256", "64335",
				"\u5b57\u6bcd\u8868\u8fbe\u5f62\u5f0f\uff08\u62c9\u4e01\u5b57\u6bcd\u8fde\u5b57\u3001\u4e9a\u7f8e\u5c3c\u4e9a\u5b57\u6bcd\u8fde\u5b57\u3001\u5e0c\u4f2f\u6765\u6587\u8868\u73b0\u5f62\u5f0f\uff09" });
		LIST.add(new String[] { "64336", "65023", "\u963f\u62c9\u4f2f\u6587\u8868\u8fbe\u5f62\u5f0fA" });
		LIST.add(new String[] { "65024", "65039", "\u5f02\u4f53\u5b57\u9009\u62e9\u7b26" });
		LIST.add(new String[] { "65040", "65055", "\u7ad6\u6392\u5f62\u5f0f" });
		LIST.add(new String[] { "65056", "65071", "\u7ec4\u5408\u7528\u534a\u7b26\u53f7" });
		LIST.add(new String[] { "65072", "65103", "\u4e2d\u65e5\u97e9\u517c\u5bb9\u5f62\u5f0f" });
		LIST.add(new String[] { "65104", "65135", "\u5c0f\u5199\u53d8\u4f53\u5f62\u5f0f" });
		LIST.add(new String[] { "65136", "65279", "\u963f\u62c9\u4f2f\u6587\u8868\u8fbe\u5f62\u5f0fB" });
		LIST.add(new String[] { "65280", "65519", "\u534a\u89d2\u53ca\u5168\u89d2\u5f62\u5f0f" });
		// The last row ends at 65535, the largest value the three-byte branch of getCharset can
		// produce: (0x0F << 12) + (0x3F << 6) + 0x3F = 61440 + 4032 + 63.
		LIST.add(new String[] { "65520", "65535", "\u7279\u6b8a" });
		// Expands each range into individual keys, so a lookup is a single hash probe rather than
		// a search over rows.
		for (int i = 0; i < LIST.size(); i++) {
			String[] row = LIST.get(i);
			// A non-numeric bound would make Integer.parseInt throw NumberFormatException here,
			// which fails class initialization and leaves the class unusable.
			int b = Integer.parseInt(row[0]);
			int e = Integer.parseInt(row[1]);
			String name = row[2];
			// The upper bound is inclusive: the row {0, 31} yields 32 keys, 0 through 31.
			for (int k = b; k <= e; k++) {
				CHARSET.put(k, name);
			}
		}
		// Prints 65400 for the table above, which is the 65536 values from 0 to 65535 minus the 64
		// + 56 + 16 values in the three gaps. This output appears on the first use of the class,
		// before any lookup result.
		System.out.println(CHARSET.size());
		// Prints each uncovered value on its own line, here 2144 to 2207, 7304 to 7359 and 12256
		// to 12271. The bound stops at 65534, so 65535 is never checked, though the last row
		// covers it.
		for (int i = 0; i < 65535; i++) {
			if (!CHARSET.containsKey(i)) {
				System.out.println(i);
			}
		}
	}

	/**
	 * Returns the label for the first character encoded in bs, or null when the leading bytes
	 * cannot be decoded or the value falls in a gap. Only the leading sequence is read and any
	 * trailing bytes are ignored. An empty array throws ArrayIndexOutOfBoundsException at bs[0],
	 * and a null array throws NullPointerException.
	 */
	public static String getCharset(byte[] bs) {
		// -1 marks undecodable input; it is never a key in CHARSET, so the final get returns null
		// for it.
		int val = -1;
		// Java bytes are signed, so each test masks before comparing. A clear top bit means a
		// single-byte value: 'A' is 0x41 and gives 65, which falls in the 32 to 127 row.
		if ((bs[0] & 0x80) == 0) {
			val = bs[0] & 0x7F;
		} else if ((bs[0] & 0xE0) == 0xC0) {
			// A truncated sequence yields -1 and so returns null instead of raising an index
			// error.
			if (bs.length < 2) {
				val = -1;
			} else {
				val = ((bs[0] & 0x1F) << 6) + (bs[1] & 0x3F);
			}
		} else if ((bs[0] & 0xF0) == 0xE0) {
			if (bs.length < 3) {
				val = -1;
			} else {
				val = ((bs[0] & 0x0F) << 12) + ((bs[1] & 0x3F) << 6) + (bs[2] & 0x3F);
			}
		}
		// Four-byte lead bytes of the form 11110xxx and stray continuation bytes 10xxxxxx match
		// none of the branches above. They leave val at -1 and return null here, as do values in
		// the three gaps.
		return CHARSET.get(val);
	}

	/**
	 * Demo that prints each character of a fixed sample followed by === and its label. Touching
	 * the class first runs the static initializer, so the coverage report prints before the first
	 * character line.
	 */
	public static void main(String[] args) throws Exception {
		String ss = "A\u597d\u0210\u0684\u0a16Downloa\u3042\u3044\u3057\u3066\u308bstrat\u00e9gique\uc2dc\uc9c4\ud551\uc8fc\uc11d\u043f\u043e\u0434\u043e\u0437\u0440\u0438\u0442\u0435\u043b\u044c\u043d\u043e\u0433\u043e\u0632\u0649\u062a-\u0698\u06c7\u0631\u0646\u0627\u0644\u0644\u0649\u0631\u0649\u0627\u0644\u0648\u0632\u0631\u0627\u0621 \u0627\u0644\u0635\u0631\u0628\u064a \u0627\u0644\u062a\u0639\u0627\u0648\u0646\u0f60\u0f51\u0f7a\u0f42\u0f66\u0f0b\u0f5e\u0f74\u0f66\u0f0b\u0f46\u0f7c\u0f42";
		// Walks the string one UTF-16 char at a time and encodes each char alone, so every
		// getCharset call sees exactly one character's bytes. getBytes with a charset name
		// declares UnsupportedEncodingException, which main passes on through throws Exception.
		for (int i = 0; i < ss.length(); i++) {
			System.out.println(ss.substring(i, i + 1) + "==="
					+ getCharset(ss.substring(i, i + 1).getBytes("UTF-8")));
		}
	}

}
