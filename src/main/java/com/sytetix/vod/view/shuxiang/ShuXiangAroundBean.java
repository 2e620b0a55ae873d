/*
 * Filled field by field by ShuXiangAroundView's JSON parsing; its grid reads nameMap and iconURL,
 * and a click hands travelList to the place gallery.
 */
package com.sytetix.vod.view.shuxiang;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 周边的一个分类：名称（按语言代码）、图片和该分类下的景点。
 */
public class ShuXiangAroundBean {
	public HashMap<String, String> nameMap = new HashMap<String, String>();
	public String iconURL = null;
	public ArrayList<ShuXiangAroundView.TravelInfo> travelList = new ArrayList<ShuXiangAroundView.TravelInfo>();
}
