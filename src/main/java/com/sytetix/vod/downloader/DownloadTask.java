package com.sytetix.vod.downloader;

/**
 * 一个下载任务：把 url 下载到 savePath
 */
public class DownloadTask {

	private final int id;
	private final String url;
	private final String savePath;
	private final String md5;
	private final String name;
	private Object userPara;

	/**
	 * @param id 调用者给的任务号，不用时为0
	 * @param url 下载地址
	 * @param savePath 保存的文件路径
	 * @param md5 文件的MD5（十六进制），为空时不校验
	 * @param name 任务名，用于日志，为空时用 url
	 */
	public DownloadTask(int id, String url, String savePath, String md5, String name) {
		this.id = id;
		this.url = url;
		this.savePath = savePath;
		this.md5 = md5;
		this.name = name;
	}

	public String getUrl() {
		return url;
	}

	public String getDownloadSavePath() {
		return savePath;
	}

	public String getMd5() {
		return md5;
	}

	public String getName() {
		return name == null ? url : name;
	}

	@Override
	public String toString() {
		return "task " + id + " " + getName();
	}

	/**
	 * 调用者附带的数据
	 */
	public void setUserPara(Object userPara) {
		this.userPara = userPara;
	}
}
