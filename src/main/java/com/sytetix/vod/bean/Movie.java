/*
 * Movie record that Gson fills by matching the private field names to JSON keys. The transient
 * fields hold local billing, order and playback state, and Gson skips them when parsing. getPicURL
 * and getURL pass through absUrl, which puts Config.mainPagePrefix in front of paths that start
 * with "/". MovieTopicInfo reuses the same helper.
 */
package com.sytetix.vod.bean;

import com.sytetix.vod.global.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 影片（Gson 按字段名解析影片列表 "Movies" 中的一项）。名称、导演、演员、简介按语言代码存放。
 */
public class Movie {

	/**
	 * 影片所属的分类
	 */
	public static class TagID {
		public int TagID;
	}

	private int ID;
	private HashMap<String, String> Name = new HashMap<String, String>();
	private String PicURL;
	private String URL;
	private String URL_ABS;
	private HashMap<String, String> Director = new HashMap<String, String>();
	private HashMap<String, String> Actor = new HashMap<String, String>();
	private HashMap<String, String> Introduce = new HashMap<String, String>();
	/**
	 * 时长，秒
	 */
	private int Duration;
	private double Price;
	private long MovieSize;
	private List<TagID> Tags = new ArrayList<TagID>();

	// 以下为本地状态，不从JSON解析
	/**
	 * 单片费用（价格乘以折扣）
	 */
	public transient int fee;
	/**
	 * 套餐费用
	 */
	public transient int packageFee;
	public transient int orderID;
	public transient boolean canPlay = false;
	public transient String aliQrcodeText;
	public transient String wxQrcodeText;
	/**
	 * 所属分类名，按语言代码，多个分类以逗号分隔
	 */
	public transient HashMap<String, String> tagNameMap = new HashMap<String, String>();

	public int getID() {
		return ID;
	}

	/**
	 * Returns the live map, not a copy, so changes made by the caller change this movie; the same
	 * holds for the director, actor and introduce getters.
	 */
	public HashMap<String, String> getName() {
		return Name;
	}

	public void setName(HashMap<String, String> name) {
		Name = name;
	}

	/**
	 * 以 "/" 开头的相对地址接在 Config.mainPagePrefix 之后
	 */
	public String getPicURL() {
		return absUrl(PicURL);
	}

	public String getURL() {
		return absUrl(URL);
	}

	/**
	 * Package-private so MovieTopicInfo can share it. Example: "/pic/a.jpg" becomes mainPagePrefix
	 * + "/pic/a.jpg"; null and absolute URLs are returned unchanged.
	 */
	static String absUrl(String url) {
		return url != null && url.startsWith("/") ? Config.getInstance().mainPagePrefix + url : url;
	}

	public void setURL(String uRL) {
		URL = uRL;
	}

	public void setURL_ABS(String uRL_ABS) {
		URL_ABS = uRL_ABS;
	}

	public HashMap<String, String> getDirector() {
		return Director;
	}

	public HashMap<String, String> getActor() {
		return Actor;
	}

	public HashMap<String, String> getIntroduce() {
		return Introduce;
	}

	public int getDuration() {
		return Duration;
	}

	public void setDuration(int duration) {
		Duration = duration;
	}

	public double getPrice() {
		return Price;
	}

	public void setMovieSize(long movieSize) {
		MovieSize = movieSize;
	}

	public List<TagID> getTags() {
		return Tags;
	}
}
