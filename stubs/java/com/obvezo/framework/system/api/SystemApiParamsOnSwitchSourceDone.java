// Stand-in for the obvezo TV middleware SDK's SystemApiParamsOnSwitchSourceDone (not in the
// tree): the argument of the switch-source start and done callbacks.
package com.obvezo.framework.system.api;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;
import com.obvezo.framework.tvsdk.tool.Source;

public class SystemApiParamsOnSwitchSourceDone extends SvtTvApiParams {
	private static final long serialVersionUID = 1L;
	public Source from = null;
	public Source to = null;
}
