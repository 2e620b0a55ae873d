/*
 * Holds the public fields of an icon entry: a name map, type, normal and focused icon URLs,
 * sub-JSON URL, NextViewID (default -1), sub-icon list and layout.
 */
package com.sytetix.vod.bean;

import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class MainIcon {
	public HashMap<String, String> nameMap = new HashMap<String, String>();
	public String type = null;
	public String iconURL = null;
	public String iconFocusURL = null;
	public String subJsonUrl = null;
	public int NextViewID = -1;
	public ArrayList<SubIcon> subIconList = new ArrayList<SubIcon>();
	public LinearLayout iconview = null;
}
