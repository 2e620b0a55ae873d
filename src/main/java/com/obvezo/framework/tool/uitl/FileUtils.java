/*
 * Static helpers for local files: create, read, write, compare, size, delete, and list a folder's
 * entries in path order. Paths are plain strings split on File.separator, so getFolderName,
 * makeDirs and getSortFiles find a parent only where that separator occurs. Read and write
 * failures surface as RuntimeException, while create, compare and delete report through their
 * return values. getNewestFilePath, getOldestFilePath and deleteLastFile all build on
 * getSortFiles, whose lexical order stands in for age.
 */
package com.obvezo.framework.tool.uitl;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FileUtils {


	/**
	 * True for null or zero length; whitespace counts as content here, unlike isBlank.
	 */
	public static boolean isEmpty(CharSequence str) {
		if (str == null || str.length() == 0)
			return true;
		else
			return false;
	}

	/**
	 * Creates parent folders first, so a/b/c.txt works when a/b is missing; an existing path, file
	 * or folder, returns true untouched, and any exception yields false.
	 */
	public static boolean createEmptyFile(String filePath){
		File file = new File(filePath);
		if (!file.exists()) {
			try {
				FileUtils.makeDirs(filePath);
				return file.createNewFile();
			} catch (Exception e) {
				return false;
			}
		}
		return true;
	}

	/**
	 * No parent folders are made and an existing path returns false, so false means either already
	 * present or creation failed.
	 */
	public static boolean createFile(String filePath){
		boolean isCreate = false;
		File file = new File(filePath);
		if (!file.exists()) {
			try {
				file.createNewFile();
				isCreate = true;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return isCreate;
	}
	
	/**
	 * Returns false when the path has no separator, since there is no folder part to make, and
	 * true when the folder already exists.
	 */
	public static boolean makeDirs(String filePath) {
		String folderName = getFolderName(filePath);
		if (isEmpty(folderName)){
			return false;
		}  
		File folder = new File(folderName);
		return (folder.exists() && folder.isDirectory()) ? true : folder.mkdirs();
	}

	/**
	 * Null or empty comes back unchanged; otherwise everything before the last separator, e.g.
	 * a/b/c.txt gives a/b and c.txt gives an empty string.
	 */
	public static String getFolderName(String filePath) {
		if (isEmpty(filePath)) {
			return filePath;
		}
		int filePosi = filePath.lastIndexOf(File.separator);
		return (filePosi == -1) ? "" : filePath.substring(0, filePosi);
	}
	
	
	/**
	 * 比较文件大小，判断文件是否有修改
	 * 
	 */
	public static boolean isSameFile(String filePath1, String filePath2) {
		FileInputStream fis1 = null;
		FileInputStream fis2 = null;
		try {
			fis1 = new FileInputStream(filePath1);
			fis2 = new FileInputStream(filePath2);

			// Sizes come from available(); only when they match is each stream read into one
			// buffer and compared byte by byte, and any open or read error returns false.
			int size1 = fis1.available();
			int size2 = fis2.available();
			if (size1!=size2) {
				return false;
			}

			byte[] isByte1 = new byte[size1];
			byte[] isByte2 = new byte[size2];
			fis1.read(isByte1);
			fis2.read(isByte2);

			for (int i = 0; i < size1; i++) {
				if (isByte1[i] != isByte2[i]) {
					return false;
				}
			}
			return true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		} finally {
			// Runs for every return above, including the size mismatch, so neither stream stays
			// open.
			if (fis1 != null) {
				try {
					fis1.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (fis2 != null) {
				try {
					fis2.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	

	public static boolean writeFile(String path, String content, boolean forceWrite) {

		// Null or empty content returns false before the file or its folders are touched.
		if (isEmpty(content)) {
			return false;
		}

		FileWriter fw = null;
		try {
			makeDirs(path);
			// forceWrite is the FileWriter append flag: true appends to an existing file, false
			// truncates it.
			fw = new FileWriter(path, forceWrite);
			fw.write(content);
		} catch (IOException e) {
			throw new RuntimeException("IOException occurred. ", e);
		} finally {
			if (fw != null) {
				try {
					fw.close();
				} catch (IOException e) {
					throw new RuntimeException("IOException occurred. ", e);
				}
			}
		}
		return true;
	}

	public static StringBuilder readFile(String path, String encoding) {

		File dst = new File(path);
		// An empty builder is also the result for a missing path or a directory, so callers cannot
		// tell those apart from an empty file.
		StringBuilder sb = new StringBuilder("");

		if (!dst.isFile()) {
			return sb;
		}

		BufferedReader br = null;
		try {
			InputStreamReader tmp = (null != encoding)
					? new InputStreamReader(new FileInputStream(dst), encoding)
					: new InputStreamReader(new FileInputStream(dst));

			br = new BufferedReader(tmp);
			String taskmp = "";
			while ((taskmp = br.readLine()) != null) {
				// Lines are rejoined with CRLF whatever the file used; the separator is added only
				// once the builder holds text, so a blank first line adds nothing.
				if (!"".equals(sb.toString())) {
					sb.append("\r\n");
				}
				sb.append(taskmp);
			}
		} catch (IOException e) {
			throw new RuntimeException("IOException occurred. ", e);
		} finally {
			if (br != null) {
				try {
					br.close();
				} catch (IOException e) {
					throw new RuntimeException("IOException occurred. ", e);
				}
			}
		}
		return sb;
	}

	public static StringBuilder readFile(String path, String encoding, int startNum, int maxNum) {

		File dst = new File(path);
		StringBuilder sb = new StringBuilder("");
		int lineNum = 0;

		if (!dst.isFile()) {
			return sb;
		}

		BufferedReader br = null;
		try {
			InputStreamReader tmp = (null != encoding)
					? new InputStreamReader(new FileInputStream(dst), encoding)
					: new InputStreamReader(new FileInputStream(dst));

			br = new BufferedReader(tmp);
			String taskmp = "";
			while ((taskmp = br.readLine()) != null) {
				if (++lineNum < startNum) {
					continue;
				}
				// Breaking at the first line past maxNum stops reading the rest of the file.
				if (-1 != maxNum && lineNum > maxNum) {
					break;
				} else {
					if (!"".equals(sb.toString())) {
						sb.append("\r\n");
					}
				}
				sb.append(taskmp);
			}
		} catch (IOException e) {
			throw new RuntimeException("IOException occurred. ", e);
		} finally {
			if (br != null) {
				try {
					br.close();
				} catch (IOException e) {
					throw new RuntimeException("IOException occurred. ", e);
				}
			}
		}

		return sb;
	}
	public static boolean isBlank(String str) {
		return str == null || str.trim().length() == 0;
	}

	/**
	 * -1 covers a blank path, a missing path or a directory, keeping it distinct from a real
	 * zero-length file.
	 */
	public static long getFileSize(String filePath) {
		if (isBlank(filePath)) {
			return -1;
		}
		File file = new File(filePath);
		return (file.exists() && file.isFile() ? file.length() : -1);
	}

	/**
	 * Picks the largest binary unit the size reaches and shows the truncated remainder in
	 * hundredths; e.g. 1536 bytes gives 512*100/1024 = 50, printed as 1.50 KB, while a missing
	 * file's -1 prints as -1 Bytes.
	 */
	public static String getFileRealSize(String filePath) {
		long size = getFileSize(filePath);
		String unit = "Bytes";
		int divisor = 0;
		if (size >= 1024 * 1024 * 1024) {
			unit = "GB";
			divisor = 1024 * 1024 * 1024;
		} else if (size >= 1024 * 1024) {
			unit = "MB";
			divisor = 1024 * 1024;
		} else if (size >= 1024) {
			unit = "KB";
			divisor = 1024;
		} else {
			divisor = 1;
		}
		if (divisor == 1) {
			return size + " " + unit;
		}

		String decimal = "" + (size % divisor * 100 / divisor);
		decimal = "" == decimal ? ".0" : decimal;
		return size / divisor + "." + decimal + " " + unit;
	}

	/**
	 * Same formatting as the path variant, for a size already known.
	 */
	public static String getFileRealSize(long size) {
		String unit = "Bytes";
		int divisor = 0;
		if (size >= 1024 * 1024 * 1024) {
			unit = "GB";
			divisor = 1024 * 1024 * 1024;
		} else if (size >= 1024 * 1024) {
			unit = "MB";
			divisor = 1024 * 1024;
		} else if (size >= 1024) {
			unit = "KB";
			divisor = 1024;
		} else {
			divisor = 1;
		}
		if (divisor == 1) {
			return size + " " + unit;
		}
		String decimal = "" + (size % divisor * 100 / divisor);
		decimal = "" == decimal ? ".0" : decimal;
		return size / divisor + "." + decimal + " " + unit;
	}

	/**
	 * Blank or missing paths count as deleted and return true; a folder is emptied depth first,
	 * inner delete results are ignored, and the final delete of the folder itself decides the
	 * result.
	 */
	public static boolean deleteFile(String filePath) {
		if (isBlank(filePath)) {
			return true;
		}
		File file = new File(filePath);
		if (!file.exists()) {
			return true;
		}
		if (file.isFile()) {
			return file.delete();
		}
		if (!file.isDirectory()) {
			return false;
		}
		for (File f : file.listFiles()) {
			if (f.isFile()) {
				f.delete();
			} else if (f.isDirectory()) {
				deleteFile(f.getAbsolutePath());
			}
		}
		return file.delete();
	}
	
	/**
	 * 返回目录下最新文件的全路，如果目录下无文件则返回null
	 * @param fileExt 文件扩展名
	 */
	public static String getNewestFilePath(String path, String fileExt) {
		// Newest means last in path order, so this matches age only when file names sort by time,
		// such as timestamped names.
		List<String> fileList = getSortFiles(path, fileExt);
		return fileList != null && fileList.size() > 0 ? fileList.get(fileList.size() - 1) : null;
	}
	
	/**
	 * 返回目录下最老文件的全路，如果目录下无文件则返回null
	 */
	public static String getOldestFilePath(String path, String fileExt) {
		List<String> fileList = getSortFiles(path, fileExt);
		return fileList != null && fileList.size() > 0 ? fileList.get(0) : null;
	}
	
	/**
	 * 返回排序后的文件路径
	 */
	public static List<String> getSortFiles(String path, String fileExt) {
		File file = new File(path);
		List<String> fileList = new ArrayList<String>();
		// A missing path gives an empty list; a file path is replaced by its parent folder, so the
		// listing covers its siblings too.
		if (file.exists()) {
			if (file.isFile()) {
				path = path.substring(0, path.lastIndexOf(File.separator));
			}
			if (path != null && path.length() > 0) {
				file = new File(path);
				File[] arr = file.listFiles();
				// The extension is a plain endsWith suffix test, so log matches both a.log and
				// catalog; without an extension, subfolders are listed too.
				if (fileExt != null && fileExt.length() > 0) {
					for (File f : arr) {
						if (f.getName().endsWith(fileExt)) {
							fileList.add(f.getAbsolutePath());
						}
					}
				} else {
					for (File f : arr) {
						fileList.add(f.getAbsolutePath());
					}
				}
				// Lexical sort of absolute paths, e.g. a10 sorts before a9.
				Collections.sort(fileList);
			}
		}
		return fileList;
	}
	
	/**
	 * 删除最老的文件，如果距离最大保留数，则返回已删除文件路径
	 */
	public static String deleteLastFile(String path, int keepCount) {
		// Removes at most one entry per call, the first in path order, and only when more than
		// keepCount entries exist; if that entry is a folder nothing is deleted and null is
		// returned.
		List<String> sortFiles = getSortFiles(path, null);
		if (sortFiles != null && sortFiles.size() > keepCount) {
			String deleteFilePath = sortFiles.get(0);
			if(deleteFilePath != null && deleteFilePath.length() > 0) {
				File deleteFile = new File(deleteFilePath);
				if (deleteFile.exists() && deleteFile.isFile()) {
					String rtnPath = deleteFile.getAbsolutePath();
					if (deleteFile.delete()) {
						return rtnPath;
					}
				}
			}
			
		}
		return null;
	}
	
}
