// Stand-in for the obvezo TV middleware SDK's SystemApiParamsOnSignalChanged (not in the tree):
// the argument of the signal-changed and signal-plug-state callbacks.
package com.obvezo.framework.system.api;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;
import com.obvezo.framework.tvsdk.define.SvtTvDefine.SOURCE_SIGNAL_STATE;
import com.obvezo.framework.tvsdk.tool.Source;

public class SystemApiParamsOnSignalChanged extends SvtTvApiParams {
	private static final long serialVersionUID = 1L;
	public Source source = null;
	public SOURCE_SIGNAL_STATE state = null;
}
