// Stand-in for the obvezo TV middleware SDK's SvtApplication (device IPC, not in the tree): the
// command transport to the TV's middleware service. Here no service is reachable, so every
// command is logged as undelivered and execCommand answers null, the reply callers already treat
// as a failed command.
package com.obvezo.framework.sdk.ipc;

import android.util.Log;

public class SvtApplication {
	private static final String TAG = "SvtApplication";
	private static final SvtApplication application = new SvtApplication();

	/** Callers pass it through with every command; no member of it is called. */
	public interface SvtCmdConnectorListener {
	}

	public static SvtApplication getApplication() {
		return application;
	}

	public byte[] execCommand(SvtCmdConnectorListener listener, SvtCmdURI uri, byte[] params) {
		Log.w(TAG, "no middleware service, command not executed: " + uri);
		return null;
	}

	public void sendCommand(SvtCmdConnectorListener listener, SvtCmdURI uri, byte[] params) {
		Log.w(TAG, "no middleware service, command not sent: " + uri);
	}

	public void broadcastCmd(SvtCmdConnectorListener listener, SvtCmdURI uri, byte[] params) {
		Log.w(TAG, "no middleware service, broadcast not sent: " + uri);
	}
}
