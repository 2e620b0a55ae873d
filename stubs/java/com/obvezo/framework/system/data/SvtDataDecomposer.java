// Stand-in for the obvezo TV middleware SDK's SvtDataDecomposer (not in the tree): reads the
// record SvtDataComposer.toString() writes.
package com.obvezo.framework.system.data;

import android.util.Base64;

import java.util.HashMap;
import java.util.Map;

public class SvtDataDecomposer {
	private final Map<String, String> values = new HashMap<String, String>();

	public SvtDataDecomposer(String data) {
		if (data == null) {
			return;
		}
		for (String pair : data.split(";")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				values.put(SvtDataComposer.unescape(pair.substring(0, eq)),
						SvtDataComposer.unescape(pair.substring(eq + 1)));
			}
		}
	}

	/** A missing or non-numeric value reads as 0. */
	public int getIntValue(String key) {
		try {
			return Integer.parseInt(values.get(key));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** A missing or empty value reads as null. */
	public byte[] getBytesValue(String key) {
		String value = values.get(key);
		if (value == null || value.isEmpty()) {
			return null;
		}
		try {
			return Base64.decode(value, Base64.DEFAULT);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
