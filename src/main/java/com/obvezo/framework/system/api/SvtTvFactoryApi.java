/*
 * Adds nothing to SvtTvApi and only forwards the command listener to the superclass constructor.
 */
package com.obvezo.framework.system.api;

import com.obvezo.framework.sdk.ipc.SvtApplication;
import com.obvezo.framework.tvsdk.api.common.SvtTvApi;

public class SvtTvFactoryApi extends SvtTvApi {
	public SvtTvFactoryApi(SvtApplication.SvtCmdConnectorListener listener) {
		super(listener);
	}

}
