// Stand-in for ExoPlayer 2's Util (com.google.android.exoplayer2, not served by any registry): the
// content type of a URI from its file extension, and the user agent string.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.google.android.exoplayer2.C;

import java.util.Locale;

public final class Util {

	private Util() {
	}

	public static int inferContentType(Uri uri) {
		String path = uri.getPath();
		return path == null ? C.TYPE_OTHER : inferContentType(path);
	}

	public static int inferContentType(String fileName) {
		fileName = fileName.toLowerCase(Locale.US);
		if (fileName.endsWith(".mpd")) {
			return C.TYPE_DASH;
		} else if (fileName.endsWith(".m3u8")) {
			return C.TYPE_HLS;
		} else if (fileName.endsWith(".ism") || fileName.endsWith(".isml")
				|| fileName.endsWith(".ism/manifest") || fileName.endsWith(".isml/manifest")) {
			return C.TYPE_SS;
		}
		return C.TYPE_OTHER;
	}

	public static String getUserAgent(Context context, String applicationName) {
		String versionName;
		try {
			versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			versionName = "?";
		}
		return applicationName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ")";
	}
}
