// Stand-in for the obvezo TV middleware SDK's SvtScreenParams (not in the tree): scales layout
// sizes given for a 1920-pixel-wide screen (the design the on-screen views are laid out in) to
// the width of the context's display.
package com.obvezo.framework.tool.uitl;

import android.content.Context;

public class SvtScreenParams {
	private static final float DESIGN_WIDTH = 1920f;
	private static SvtScreenParams instance = null;
	private final Context context;

	private SvtScreenParams(Context context) {
		this.context = context;
	}

	public static synchronized SvtScreenParams getInstence(Context context) {
		if (instance == null) {
			instance = new SvtScreenParams(context);
		}
		return instance;
	}

	public int getResolutionValue(int value) {
		return Math.round(value * context.getResources().getDisplayMetrics().widthPixels / DESIGN_WIDTH);
	}
}
