// Stand-in for the obvezo TV middleware SDK's ServerLogInfo (not in the tree): the content URIs of
// the middleware's log provider. SvtServerLogger asks the resolver for each URI's type first and
// writes nothing when no provider answers, as here.
package com.obvezo.framework.logger;

import android.net.Uri;

public class ServerLogInfo {
	private static final String AUTHORITY = "content://com.obvezo.framework.logger.provider";
	public static final Uri APPLOGINSERTURI = Uri.parse(AUTHORITY + "/applog");
	public static final Uri CRASHLOGINSERTURI = Uri.parse(AUTHORITY + "/crashlog");
	public static final Uri ANCHORLOGINSERTURI = Uri.parse(AUTHORITY + "/anchorlog");
	public static final Uri ANCHORLOGCHECKNOSUBMITURI = Uri.parse(AUTHORITY + "/anchorlog/nosubmit");
}
