// Stand-in for the obvezo TV middleware SDK's UiManager (not in the tree): scales layout sizes and
// text sizes given for a 1920-pixel-wide screen to the device's display. Text sizes come back in
// sp, the unit TextView.setTextSize takes.
package com.obvezo.framework.ui.uitl;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class UiManager {
	private static final float DESIGN_WIDTH = 1920f;
	private static float div = 0f;
	private static float scaledDensity = 1f;

	/** Reads the display once; the getters call it when it has not run. */
	public static void initDiv() {
		DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
		div = dm.widthPixels / DESIGN_WIDTH;
		scaledDensity = dm.scaledDensity;
	}

	public static int getResolutionValue(int value) {
		if (div == 0f) {
			initDiv();
		}
		return Math.round(value * div);
	}

	public static int getTextDpiValue(int value) {
		return Math.round(getResolutionValue(value) / scaledDensity);
	}
}
