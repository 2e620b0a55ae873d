// Stand-in for the obvezo TV middleware SDK's MD5Util (not in the tree): MD5 digests as lower-case
// hex.
package com.obvezo.framework.tool.uitl;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {
	private static MessageDigest md5() {
		try {
			return MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String hex(byte[] digest) {
		StringBuilder sb = new StringBuilder();
		for (byte b : digest) {
			sb.append(String.format("%02x", b & 0xff));
		}
		return sb.toString();
	}

	public static String getMD5String(String s) {
		return hex(md5().digest(s.getBytes(StandardCharsets.UTF_8)));
	}

	public static String getFileMD5String(File file) throws IOException {
		MessageDigest digest = md5();
		InputStream in = new FileInputStream(file);
		try {
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) > 0) {
				digest.update(buf, 0, n);
			}
		} finally {
			in.close();
		}
		return hex(digest.digest());
	}
}
