/*
 * Holds a single static connector listener, shared by all callers and null until assigned.
 */
package com.obvezo.framework.tool.uitl;

import com.obvezo.framework.sdk.ipc.SvtApplication;

public class MHConnector {
	public static SvtApplication.SvtCmdConnectorListener listener = null;
}
