// Stand-in for the obvezo TV middleware SDK's SvtSystemUtil (not in the tree): display facts.
package com.obvezo.framework.tool.uitl;

import android.content.Context;

public class SvtSystemUtil {
	public static int getDisplayHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}
}
