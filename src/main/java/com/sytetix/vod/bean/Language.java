package com.sytetix.vod.bean;

/**
 * 欢迎页的语言（Gson 解析 "Language" 中的一项），例如 Code "zh-CN"，Desc "中文"
 */
public class Language {
	public String Code;
	public String Desc;
}
