// Stand-in for the obvezo TV middleware SDK's SvtContext (not in the tree): the process-wide
// Context the SDK's host application sets when it starts; null until then.
package com.obvezo.framework.sdk.ipc;

import android.content.Context;

public class SvtContext {
	public static Context context = null;

	public static Context getContext() {
		return context;
	}
}
