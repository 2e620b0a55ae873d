/*
 * Queues download jobs and, once startWork runs, WORKER_COUNT daemon threads take them, so up to
 * three jobs run at once, started in queue order. download checks the task and creates the parent
 * directory. It then loops over transfer, checkMd5 and a delete-then-rename of savePath.tmp onto
 * savePath, reporting each stage to the listener. An IOException in the loop triggers a retry
 * after a growing sleep. The partial temp file is kept, so transfer resumes with a Range request.
 * After MAX_RETRY retries the temp file is deleted and onDownloadFailed is called.
 */
package com.sytetix.vod.downloader;

import com.sytetix.vod.log.L;
import com.sytetix.vod.util.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 下载队列：任务按加入顺序由几个下载线程执行，先写到 保存路径.tmp，完成（并校验MD5）后改名；
 * 出错时从中断处续传重试，重试用完后回调失败
 */
public class DownloadInterface {

	private static final String TAG = "DownloadInterface";

	private static final int WORKER_COUNT = 3;
	private static final int MAX_RETRY = 3;
	private static final long RETRY_DELAY = 3000;
	private static final int CONNECT_TIMEOUT = 10000;
	private static final int READ_TIMEOUT = 30000;

	/**
	 * 进度回调的最小间隔（毫秒）
	 */
	private static final long PROGRESS_INTERVAL = 500;

	private static final String TEMP_SUFFIX = ".tmp";

	private static DownloadInterface instance = null;

	public static synchronized DownloadInterface getInstance() {
		if (instance == null) {
			instance = new DownloadInterface();
		}
		return instance;
	}

	private DownloadInterface() {
	}

	/**
	 * The queue is unbounded: offer does not block, and jobs added before startWork wait here
	 * until workers exist.
	 */
	private final LinkedBlockingQueue<Job> queue = new LinkedBlockingQueue<Job>();

	/**
	 * startWork is synchronized and checks this flag, so workers are started only once.
	 */
	private boolean started = false;

	private static class Job {
		final DownloadTask task;
		final DownloadListener listener;

		Job(DownloadTask task, DownloadListener listener) {
			this.task = task;
			this.listener = listener;
		}
	}

	public void init() {
		L.i(TAG, "init, " + queue.size() + " tasks waiting");
	}

	/**
	 * 启动下载线程，之前加入的任务随即开始
	 */
	public synchronized void startWork() {
		if (started) {
			return;
		}
		started = true;
		for (int i = 0; i < WORKER_COUNT; i++) {
			Thread worker = new Thread(new Runnable() {
				@Override
				public void run() {
					while (true) {
						try {
							Job job = queue.take();
							download(job.task, job.listener);
						} catch (InterruptedException e) {
							// An interrupt ends the worker. Any other throwable, including one
							// from a listener callback, is logged, and the worker takes the next
							// job.
							return;
						} catch (Throwable e) {
							L.e(TAG, "download worker error: " + e);
						}
					}
				}
			}, "download-" + i);
			worker.setDaemon(true);
			worker.start();
		}
	}

	public void addDownloadTask(DownloadTask task, DownloadListener listener) {
		queue.offer(new Job(task, listener));
	}

	/**
	 * 本地文件是否已完整下载（存在且大小一致）
	 */
	public boolean isMaterialReady(String localPath, long size) {
		if (localPath == null) {
			return false;
		}
		File file = new File(localPath);
		// Only the size is compared; no MD5 is checked here, so a file of the right length counts
		// as ready.
		return file.isFile() && file.length() == size;
	}

	private void download(DownloadTask task, DownloadListener listener) {
		listener.onDownloadStart(task);
		String url = task.getUrl();
		String savePath = task.getDownloadSavePath();
		if (url == null || url.isEmpty() || savePath == null) {
			L.e(TAG, task + " has no url or save path");
			listener.onDownloadFailed(task);
			return;
		}
		File target = new File(savePath);
		File temp = new File(savePath + TEMP_SUFFIX);
		File dir = target.getParentFile();
		if (dir != null && !FileUtil.createDir(dir.getPath())) {
			L.e(TAG, task + " cannot create " + dir);
			listener.onDownloadFailed(task);
			return;
		}

		// The first attempt plus up to MAX_RETRY retries makes four attempts, with sleeps of 3 s,
		// 6 s and 9 s between them (RETRY_DELAY * (retry + 1)).
		for (int retry = 0; ; retry++) {
			try {
				transfer(task, listener, temp);
				checkMd5(task, temp);
				// The old target is deleted first so that renameTo does not fail on an existing
				// file.
				if (target.exists() && !target.delete()) {
					throw new IOException("cannot replace " + target);
				}
				if (!temp.renameTo(target)) {
					throw new IOException("cannot rename to " + target);
				}
				L.d(TAG, task + " done: " + savePath);
				listener.onDownloadSuccessed(task);
				return;
			} catch (IOException e) {
				L.w(TAG, task + " error (" + retry + "): " + e.getMessage());
				if (retry >= MAX_RETRY) {
					temp.delete();
					listener.onDownloadFailed(task);
					return;
				}
				listener.onDownloadRetry(task);
				try {
					Thread.sleep(RETRY_DELAY * (retry + 1));
				} catch (InterruptedException ie) {
					// An interrupt during the wait reports a cancel and keeps the temp file for a
					// later resume.
					listener.onDownloadCanceled(task);
					return;
				}
			}
		}
	}

	/**
	 * 下载到临时文件；临时文件已有内容时请求其后的部分
	 */
	private void transfer(DownloadTask task, DownloadListener listener, File temp) throws IOException {
		// The length of the temp file sets the resume point; 1000 bytes already saved gives
		// "Range: bytes=1000-".
		long downloaded = temp.isFile() ? temp.length() : 0;
		URLConnection conn = new URL(task.getUrl()).openConnection();
		conn.setConnectTimeout(CONNECT_TIMEOUT);
		conn.setReadTimeout(READ_TIMEOUT);
		if (downloaded > 0) {
			conn.setRequestProperty("Range", "bytes=" + downloaded + "-");
		}
		InputStream in = null;
		OutputStream out = null;
		try {
			boolean append = false;
			if (conn instanceof HttpURLConnection) {
				int code = ((HttpURLConnection) conn).getResponseCode();
				// A 206 reply appends to the temp file. A 200 reply carries the whole file, so
				// downloaded resets to 0 and the temp file is overwritten. Other schemes skip the
				// check and overwrite.
				if (code == HttpURLConnection.HTTP_PARTIAL) {
					append = true;
					listener.onDownloadResumed(task);
				} else if (code == 416) {
					// 续传位置无效，下次从头下载
					temp.delete();
					throw new IOException("range not satisfiable");
				} else if (code != HttpURLConnection.HTTP_OK) {
					throw new IOException("HTTP " + code);
				}
			}
			if (!append) {
				downloaded = 0;
			}
			long length = conn.getContentLength();
			// Example: resuming at 1000 bytes with a Content-Length of 4000 gives a total of 5000.
			// An unknown length gives -1, which skips the completeness check.
			long total = length >= 0 ? downloaded + length : -1;
			in = conn.getInputStream();
			out = new FileOutputStream(temp, append);
			byte[] buffer = new byte[16 * 1024];
			long lastReport = 0;
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
				downloaded += len;
				long now = System.currentTimeMillis();
				// lastReport starts at 0, so the first chunk always reports. After that, reports
				// come at most every 500 ms, plus one final report after the loop.
				if (now - lastReport >= PROGRESS_INTERVAL) {
					lastReport = now;
					listener.onDownloadUpdated(task, downloaded, total);
				}
			}
			out.flush();
			listener.onDownloadUpdated(task, downloaded, total);
			// A short read throws but keeps the temp file, so the retry resumes where this one
			// stopped.
			if (total >= 0 && downloaded != total) {
				throw new IOException("incomplete " + downloaded + "/" + total);
			}
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (out != null) {
				out.close();
			}
			if (conn instanceof HttpURLConnection) {
				((HttpURLConnection) conn).disconnect();
			}
		}
	}

	/**
	 * 校验MD5，不一致时删除临时文件并抛出异常（随后重新下载）
	 */
	private void checkMd5(DownloadTask task, File file) throws IOException {
		String expected = task.getMd5();
		if (expected == null || expected.isEmpty()) {
			return;
		}
		String actual = md5(file);
		// The expected value is trimmed and compared case-insensitively with the lowercase hex
		// digest.
		if (!expected.trim().equalsIgnoreCase(actual)) {
			// The mismatched file is deleted so the retry downloads from the start instead of
			// resuming a bad file.
			file.delete();
			throw new IOException("md5 mismatch " + actual + " != " + expected);
		}
	}

	private static String md5(File file) throws IOException {
		InputStream in = new FileInputStream(file);
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			byte[] buffer = new byte[16 * 1024];
			int len;
			while ((len = in.read(buffer)) != -1) {
				digest.update(buffer, 0, len);
			}
			StringBuilder hex = new StringBuilder();
			for (byte b : digest.digest()) {
				// b & 0xff gives the unsigned byte, and %02x pads it to two digits, so the result
				// is 32 hex characters.
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (java.security.NoSuchAlgorithmException e) {
			throw new IOException(e.getMessage());
		} finally {
			in.close();
		}
	}
}
