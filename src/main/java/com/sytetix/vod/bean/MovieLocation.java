package com.sytetix.vod.bean;

/**
 * 影片列表中 "Location" 的一项；只做解析，内容没有使用
 */
public class MovieLocation {
}
