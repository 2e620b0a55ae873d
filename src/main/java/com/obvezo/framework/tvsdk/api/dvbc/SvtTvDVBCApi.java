/*
 * DVB-C API type that adds nothing to SvtTvApi beyond passing the command connector to the
 * constructor.
 */
package com.obvezo.framework.tvsdk.api.dvbc;

import com.obvezo.framework.sdk.ipc.SvtApplication;
import com.obvezo.framework.tvsdk.api.common.SvtTvApi;

public class SvtTvDVBCApi extends SvtTvApi {
	public SvtTvDVBCApi(SvtApplication.SvtCmdConnectorListener cmdConnector) {		
		super(cmdConnector);
	}
}
