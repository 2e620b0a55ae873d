/*
 * Holds the connector listener given at construction in a protected field for subclasses.
 */
package com.obvezo.framework.tvsdk.api.common;

import com.obvezo.framework.sdk.ipc.SvtApplication.SvtCmdConnectorListener;

public abstract class SvtTvApi {	
	protected SvtCmdConnectorListener listener = null;
	
	public SvtTvApi(SvtCmdConnectorListener listener){
		this.listener = listener;
	}
}
