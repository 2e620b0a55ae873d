/*
 * File helpers: existence checks, text reading, directory and symlink creation, recursive delete,
 * a streaming .tgz extractor, directory swapping and moves. The tar reader walks the gzip stream
 * in 512-byte blocks, taking the name, octal size and type from each header; copy, skip and
 * readFully keep the stream on block boundaries. Errors are logged, and most methods report
 * failure through a boolean or null rather than throwing. Shell fallbacks go through
 * CommonUtils.execCommand.
 */
package com.sytetix.vod.util;

import com.sytetix.vod.log.L;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;

/**
 * 文件工具
 */
public class FileUtil {

	private static final String TAG = "FileUtil";

	/**
	 * Tar archives are laid out in 512-byte blocks, and both headers and the padding of each
	 * entry's data use this unit.
	 */
	private static final int TAR_BLOCK = 512;

	public static boolean isFileExists(String path) {
		return path != null && new File(path).isFile();
	}

	public static boolean isDirExists(String path) {
		return path != null && new File(path).isDirectory();
	}

	/**
	 * 以UTF-8读取文件内容，文件不存在或读取失败返回null
	 */
	public static String readFileContent(String path) {
		if (!isFileExists(path)) {
			return null;
		}
		InputStream in = null;
		try {
			in = new FileInputStream(path);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// A count of -1 tells copy to read until the end of the stream.
			copy(in, out, -1);
			return out.toString("UTF-8");
		} catch (IOException e) {
			L.e(TAG, "read " + path + " failed: " + e.getMessage());
			return null;
		} finally {
			CommonUtils.closeQuietly(in);
		}
	}

	/**
	 * 取url最后一个/之后、?之前的部分作为文件名，url为null时返回null
	 */
	public static String getFileNameByUrl(String url) {
		if (url == null) {
			return null;
		}
		String name = url;
		int query = name.indexOf('?');
		if (query >= 0) {
			name = name.substring(0, query);
		}
		return name.substring(name.lastIndexOf('/') + 1);
	}

	/**
	 * 文件大小（字节），不存在时为0
	 */
	public static long getFileSize(String path) {
		// File.length also returns 0 for a missing file, so only null needs an explicit check.
		return path == null ? 0 : new File(path).length();
	}

	public static boolean createDir(String path) {
		File dir = new File(path);
		// mkdirs is false too when another thread made the directory at the same time
		return dir.isDirectory() || dir.mkdirs() || dir.isDirectory();
	}

	/**
	 * 创建软链接 link -> target，link已存在时不做处理
	 */
	public static void createSoftLink(String target, String link) {
		File linkFile = new File(link);
		// isSymlink is checked as well because exists() follows the link and is false for a link
		// whose target is missing.
		if (linkFile.exists() || isSymlink(linkFile)) {
			return;
		}
		// The link's parent directory must exist before the link can be made.
		createDir(linkFile.getParent());
		try {
			// Os.symlink is tried first; any Throwable, including an Error and not only an
			// Exception, falls through to the shell ln -s.
			android.system.Os.symlink(target, link);
			return;
		} catch (Throwable e) {
			L.w(TAG, "Os.symlink failed: " + e + ", try ln -s");
		}
		CommonUtils.execCommand("ln -s " + target + " " + link);
		// Success of the shell route is judged by checking for the link, since execCommand ignores
		// the exit code.
		if (!isSymlink(linkFile)) {
			L.e(TAG, "create soft link failed: " + link + " -> " + target);
		}
	}

	/**
	 * 删除文件或目录（包括其中所有内容）；软链接只删除链接本身
	 */
	public static void deleteAll(String path) {
		if (path != null) {
			delete(new File(path));
		}
	}

	private static void delete(File file) {
		// Symlinked directories are not descended into, so deleting a link leaves the files it
		// points to. Children are deleted before their parent because delete() fails on a
		// non-empty directory.
		if (file.isDirectory() && !isSymlink(file)) {
			File[] children = file.listFiles();
			if (children != null) {
				for (File child : children) {
					delete(child);
				}
			}
		}
		// A failure is logged only if the file still exists, so a file removed by someone else in
		// between is not reported.
		if (!file.delete() && file.exists()) {
			L.w(TAG, "delete failed: " + file);
		}
	}

	private static boolean isSymlink(File file) {
		try {
			File parent = file.getParentFile();
			// The parent is made canonical but the last name is kept as it is; if making the whole
			// path canonical then gives something different, the last component is a link.
			// Example: /a/link pointing to /a/real resolves to /a/real, not /a/link, so the result
			// is true.
			File canonicalDir = parent == null ? file : new File(parent.getCanonicalFile(), file.getName());
			return !canonicalDir.getCanonicalFile().equals(canonicalDir.getAbsoluteFile());
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * 修改权限，例如 chmod("777", path)
	 */
	public static void chmod(String mode, String path) {
		// Mode and path are joined into one command line for execCommand, and neither the result
		// nor the exit code is checked.
		CommonUtils.execCommand("chmod " + mode + " " + path);
	}

	/**
	 * 解压 .tgz 文件到目录，跳过路径中含 ".." 一级的条目
	 */
	public static boolean unTgzFile(String tgzPath, String destDir) {
		InputStream in = null;
		try {
			in = new GZIPInputStream(new BufferedInputStream(new FileInputStream(tgzPath)));
			byte[] header = new byte[TAR_BLOCK];
			String longName = null;
			// A missing full header at the end of the stream ends the loop normally and still
			// returns true.
			while (readFully(in, header)) {
				// An all-zero block marks the end of a tar archive.
				if (isZeroBlock(header)) {
					break;
				}
				// A GNU long-name record sets longName, which replaces the 100-byte name field of
				// the next header only.
				String name = longName != null ? longName : tarString(header, 0, 100);
				longName = null;
				String prefix = tarString(header, 345, 155);
				// ustar headers split long paths into a 155-byte prefix at offset 345 plus the
				// name, joined with '/'; the magic at offset 257 is checked so other formats do
				// not reuse those bytes.
				if (!prefix.isEmpty() && tarString(header, 257, 6).startsWith("ustar")) {
					name = prefix + "/" + name;
				}
				// Size is a 12-byte octal field, and the leading "0" keeps an empty field
				// parseable as 0; for example, "00000001750" parses as 1000 bytes.
				long size = Long.parseLong(("0" + tarString(header, 124, 12)).trim(), 8);
				char type = (char) header[156];
				// Data is padded up to a whole block: 1000 bytes become 1024, 512 stays 512, and 0
				// stays 0.
				long padded = (size + TAR_BLOCK - 1) / TAR_BLOCK * TAR_BLOCK;

				// The data of a type 'L' entry is the long name itself; NULs are stripped and the
				// padding skipped, so the next read lands on the next header.
				if (type == 'L') {
					ByteArrayOutputStream nameOut = new ByteArrayOutputStream();
					copy(in, nameOut, size);
					skip(in, padded - size);
					longName = nameOut.toString("UTF-8").replace("\0", "");
					continue;
				}
				File target = new File(destDir, name);
				// An entry with a ".." component, such as ../x, is skipped together with its data,
				// so it is not written above destDir and the stream stays aligned.
				if (hasParentSegment(name)) {
					L.w(TAG, "skip tar entry: " + name);
					skip(in, padded);
					continue;
				}
				// Type '5' is a directory and '0' or NUL a regular file; for any other type the
				// data is skipped.
				if (type == '5') {
					createDir(target.getPath());
				} else if (type == '0' || type == '\0') {
					createDir(target.getParent());
					// The output is closed in finally so a failed copy still releases the file;
					// the exception then ends the whole extraction with false, and files already
					// written stay on disk.
					OutputStream out = new FileOutputStream(target);
					try {
						copy(in, out, size);
					} finally {
						out.close();
					}
					skip(in, padded - size);
					continue;
				}
				skip(in, padded);
			}
			return true;
		} catch (Exception e) {
			L.e(TAG, "untgz " + tgzPath + " failed: " + e);
			return false;
		} finally {
			CommonUtils.closeQuietly(in);
		}
	}

	private static boolean hasParentSegment(String path) {
		// Both '/' and '\' count as separators here, so "a\..\b" is caught as well.
		for (String part : path.split("[/\\\\]")) {
			if (part.equals("..")) {
				return true;
			}
		}
		return false;
	}

	private static String tarString(byte[] header, int offset, int length) throws IOException {
		int end = offset;
		// A field ends at its first NUL or at its full length, whichever comes first, and
		// surrounding spaces are trimmed.
		while (end < offset + length && header[end] != 0) {
			end++;
		}
		return new String(header, offset, end - offset, "UTF-8").trim();
	}

	private static boolean isZeroBlock(byte[] block) {
		for (byte b : block) {
			if (b != 0) {
				return false;
			}
		}
		return true;
	}

	private static boolean readFully(InputStream in, byte[] buffer) throws IOException {
		int read = 0;
		while (read < buffer.length) {
			int len = in.read(buffer, read, buffer.length - read);
			if (len == -1) {
				return false;
			}
			read += len;
		}
		return true;
	}

	private static void skip(InputStream in, long count) throws IOException {
		while (count > 0) {
			// skip may return 0 before the end of the stream; a single read() then either consumes
			// one byte or detects the end, so the loop cannot spin forever.
			long skipped = in.skip(count);
			if (skipped <= 0) {
				if (in.read() == -1) {
					return;
				}
				skipped = 1;
			}
			count -= skipped;
		}
	}

	/**
	 * 复制count个字节（count<0时复制到流结束）
	 */
	private static void copy(InputStream in, OutputStream out, long count) throws IOException {
		byte[] buffer = new byte[8192];
		while (count != 0) {
			// Never asks for more than the remaining count, so the copy stops exactly at the
			// entry's end and leaves the next header unread.
			int want = count < 0 ? buffer.length : (int) Math.min(buffer.length, count);
			int len = in.read(buffer, 0, want);
			// End of stream ends the copy early.
			if (len == -1) {
				break;
			}
			out.write(buffer, 0, len);
			if (count > 0) {
				count -= len;
			}
		}
	}

	/**
	 * 交换两个目录的名字
	 */
	public static boolean swapTwoDirs(String dir1, String dir2) {
		File first = new File(dir1);
		File second = new File(dir2);
		// The temporary name is dir1 with ".swap" appended; any leftover there is deleted first so
		// the rename into it can succeed.
		File temp = new File(dir1 + ".swap");
		deleteAll(temp.getPath());
		boolean ret = first.renameTo(temp);
		// If moving second into first's name fails, temp is renamed back so dir1 keeps its
		// original contents.
		if (ret && !second.renameTo(first)) {
			temp.renameTo(first);
			ret = false;
		}
		// The last step moves dir1's original contents to dir2's name; for example, directories A
		// and B end up with B's contents at A and A's contents at B.
		ret = ret && temp.renameTo(second);
		if (!ret) {
			L.e(TAG, "swap " + dir1 + " and " + dir2 + " failed");
		}
		return ret;
	}

	/**
	 * 移动文件 src 到 dst，dst已存在时覆盖
	 */
	public static boolean removeFile(String src, String dst) {
		File srcFile = new File(src);
		File dstFile = new File(dst);
		if (!srcFile.exists()) {
			L.w(TAG, "move: no file " + src);
			return false;
		}
		createDir(dstFile.getParent());
		if (dstFile.exists()) {
			// The target is removed first because File.renameTo can fail when the destination
			// exists.
			dstFile.delete();
		}
		// A rename works within one filesystem; when it fails, the copy-then-delete path below
		// runs.
		if (srcFile.renameTo(dstFile)) {
			return true;
		}
		InputStream in = null;
		OutputStream out = null;
		try {
			in = new FileInputStream(srcFile);
			out = new FileOutputStream(dstFile);
			copy(in, out, -1);
		} catch (IOException e) {
			L.e(TAG, "move " + src + " failed: " + e.getMessage());
			return false;
		} finally {
			CommonUtils.closeQuietly(in);
			CommonUtils.closeQuietly(out);
		}
		// After a copy, the result is whether the source could be deleted.
		return srcFile.delete();
	}
}
