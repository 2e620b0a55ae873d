// Stand-in for the obvezo TV middleware SDK's SvtDataComposer (not in the tree): packs named
// values into one text record "key=value;..." that SvtDataDecomposer reads back. Byte arrays are
// Base64-encoded; '%', ';' and '=' inside keys and values are percent-escaped.
package com.obvezo.framework.system.data;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class SvtDataComposer {
	private final Map<String, String> values = new LinkedHashMap<String, String>();

	public void addValue(String key, String value) {
		values.put(key, value == null ? "" : value);
	}

	public void addValue(String key, int value) {
		values.put(key, String.valueOf(value));
	}

	public void addValue(String key, byte[] value) {
		values.put(key, value == null ? "" : Base64.encodeToString(value, Base64.NO_WRAP));
	}

	public byte[] toByteArray() {
		return toString().getBytes(StandardCharsets.UTF_8);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> e : values.entrySet()) {
			sb.append(escape(e.getKey())).append('=').append(escape(e.getValue())).append(';');
		}
		return sb.toString();
	}

	static String escape(String s) {
		return s.replace("%", "%25").replace(";", "%3B").replace("=", "%3D");
	}

	static String unescape(String s) {
		return s.replace("%3D", "=").replace("%3B", ";").replace("%25", "%");
	}
}
