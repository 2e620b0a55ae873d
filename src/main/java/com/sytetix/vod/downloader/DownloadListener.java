/*
 * Callbacks a downloader uses to report one DownloadTask: start, byte progress, retry and resume
 * notices, pause, and the outcomes success, failure after retries, and cancel.
 */
package com.sytetix.vod.downloader;

/**
 * 下载任务的状态回调，在下载线程中调用
 */
public interface DownloadListener {

	void onDownloadStart(DownloadTask task);

	/**
	 * 下载进度
	 * @param downloadedSize 已下载的字节数
	 * @param totalSize 总字节数，未知时为-1
	 */
	void onDownloadUpdated(DownloadTask task, long downloadedSize, long totalSize);

	/**
	 * 下载出错，稍后重试
	 */
	void onDownloadRetry(DownloadTask task);

	/**
	 * 从上次中断的位置继续下载
	 */
	void onDownloadResumed(DownloadTask task);

	void onDownloadPaused(DownloadTask task);

	/**
	 * 重试用完仍失败
	 */
	void onDownloadFailed(DownloadTask task);

	void onDownloadSuccessed(DownloadTask task);

	void onDownloadCanceled(DownloadTask task);
}
