/*
 * Background URL of a movie topic, resolved through Movie.absUrl so that a leading "/" gets the
 * main page prefix.
 */
package com.sytetix.vod.bean;

/**
 * 影片专题信息（Gson 解析 "MovieTopicInfo"）
 */
public class MovieTopicInfo {

	private String BackgroundURL;

	public String getBackgroundURL() {
		return Movie.absUrl(BackgroundURL);
	}
}
