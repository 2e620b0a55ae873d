// Stand-in for the obvezo TV middleware SDK's ScreenDisplayUIData (not in the tree): what the
// on-screen source/channel banner shows: a title, its colour, up to three detail lines, and the
// source it is about.
package com.obvezo.framework.tvsdk.uicontrol.params;

import com.obvezo.framework.tvsdk.tool.Source;

import java.io.Serializable;
import java.util.List;

public class ScreenDisplayUIData implements Serializable {
	private static final long serialVersionUID = 1L;
	protected CharSequence displayName = null;
	protected int color;
	protected boolean channelSkipped = false;
	protected List<String> infos = null;
	protected Source source = null;

	public CharSequence getDisplayName() {
		return displayName;
	}

	public int getColor() {
		return color;
	}

	public boolean isChannelSkipped() {
		return channelSkipped;
	}

	public List<String> getInfos() {
		return infos;
	}

	public Source getSource() {
		return source;
	}
}
