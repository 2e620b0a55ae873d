// Stand-in for the obvezo TV middleware SDK's DTVScreenDisplayUIData (not in the tree): the
// digital-TV banner, which adds the current and next programmes to ScreenDisplayUIData.
package com.obvezo.framework.tvsdk.uicontrol.data;

import com.obvezo.framework.tvsdk.tool.Programme;
import com.obvezo.framework.tvsdk.uicontrol.params.ScreenDisplayUIData;

import java.util.List;

public class DTVScreenDisplayUIData extends ScreenDisplayUIData {
	private static final long serialVersionUID = 1L;
	protected boolean showEpgInfo = false;
	protected List<Programme> epgs = null;

	public boolean isShowEpgInfo() {
		return showEpgInfo;
	}

	public List<Programme> getEPGs() {
		return epgs;
	}
}
