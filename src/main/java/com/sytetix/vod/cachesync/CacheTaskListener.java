/*
 * Receives each sync task's start, finish, and progress or error messages, tagged with the task's
 * type.
 */
package com.sytetix.vod.cachesync;

/**
 * 用于主UI显示cache文件同步信息
 *
 */
public interface CacheTaskListener {
	public void onStart(String type, String info);
	public void onFinished(String type, String info);
	public void onLoading(String type, String info);
}
