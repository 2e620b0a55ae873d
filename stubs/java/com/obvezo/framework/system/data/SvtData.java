// Stand-in for the obvezo TV middleware SDK's SvtData (not in the tree): a small key/value record
// whose text form is "@str:key=value;key=value;..." gzipped and Base64-encoded, the form of the
// sample in UserInfo.main. '%', ';' and '=' inside keys and values are percent-escaped.
package com.obvezo.framework.system.data;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class SvtData {
	private static final String HEADER = "@str:";
	private final Map<String, String> values = new LinkedHashMap<String, String>();

	public SvtData() {
	}

	/** Reads the text form; text that does not decode leaves the record empty. */
	public SvtData(String data) {
		if (data == null) {
			return;
		}
		try {
			String text = new String(gunzip(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
			if (text.startsWith(HEADER)) {
				text = text.substring(HEADER.length());
			}
			for (String pair : text.split(";")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					values.put(SvtDataComposer.unescape(pair.substring(0, eq)),
							SvtDataComposer.unescape(pair.substring(eq + 1)));
				}
			}
		} catch (IOException | IllegalArgumentException e) {
			e.printStackTrace();
		}
	}

	public void add(String key, String value) {
		values.put(key, value == null ? "" : value);
	}

	public void add(String key, int value) {
		values.put(key, String.valueOf(value));
	}

	public void add(String key, boolean value) {
		values.put(key, String.valueOf(value));
	}

	public String getString(String key) {
		return values.get(key);
	}

	/** A missing or non-numeric value reads as 0. */
	public int getInt(String key) {
		try {
			return Integer.parseInt(values.get(key));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public boolean getBoolean(String key) {
		return Boolean.parseBoolean(values.get(key));
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(HEADER);
		for (Map.Entry<String, String> e : values.entrySet()) {
			sb.append(SvtDataComposer.escape(e.getKey())).append('=').append(SvtDataComposer.escape(e.getValue()))
					.append(';');
		}
		try {
			return Base64.encodeToString(gzip(sb.toString().getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
	}

	private static byte[] gzip(byte[] data) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		OutputStream out = new GZIPOutputStream(bos);
		out.write(data);
		out.close();
		return bos.toByteArray();
	}

	private static byte[] gunzip(byte[] data) throws IOException {
		InputStream in = new GZIPInputStream(new ByteArrayInputStream(data));
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] buf = new byte[1024];
		int n;
		while ((n = in.read(buf)) > 0) {
			bos.write(buf, 0, n);
		}
		in.close();
		return bos.toByteArray();
	}
}
