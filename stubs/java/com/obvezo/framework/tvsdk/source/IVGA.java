// Stand-in for the obvezo TV middleware SDK's IVGA (not in the tree): the VGA source interface
// with its picture-position settings and auto-adjust, as VGA implements it.
package com.obvezo.framework.tvsdk.source;

public interface IVGA {
	interface IVGAAutoAdjustListener {
		void onVGAAutoAdjustStart();

		void onVGAAutoAdjustComplete(boolean ret);
	}

	boolean autoAdjust(IVGAAutoAdjustListener listener);

	boolean setHPOS(int value);

	int getHPOS();

	boolean setVPOS(int value);

	int getVPOS();

	boolean setPhase(int value);

	int getPhase();

	boolean setRefreshRate(int value);

	int getRefreshRate();
}
