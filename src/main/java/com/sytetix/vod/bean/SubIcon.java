/*
 * Holds the public fields of a sub-icon: a name map, type, JSON URL, normal and focused icon URLs,
 * and its layout view.
 */
package com.sytetix.vod.bean;

import android.widget.LinearLayout;

import java.util.HashMap;

public class SubIcon {
	public HashMap<String, String> nameMap = new HashMap<String, String>();
	public String iconURL = null;
	public String type = null;
	public String jsonUrl = null;
	public String iconFocusURL = null;
	public LinearLayout subiconview;
}
