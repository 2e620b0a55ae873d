/*
 * Declares int get/set pairs for HPOS, VPOS, phase and refresh rate, each setter returning a
 * boolean. It also declares autoAdjust, which reports through a listener with a start callback and
 * a completion callback that carries a warning flag.
 */
package com.obvezo.framework.tvsdk.imple;

public interface ITCTvVga {

	public int getHPOS();

	public boolean setHPOS(int hpos);

	public int getVPOS();

	public boolean setVPOS(int vpos);

	public int getPhase();

	public boolean setPhase(int phase);

	public int getRefreshRate();

	public boolean setRefreshRate(int refreshRate);

	public boolean autoAdjust(ITCTvVga.IVGAAutoAdjustListenerPlugin onVGAAutoAdjustListener);
	
	public interface IVGAAutoAdjustListenerPlugin{
		public void onVGAAutoAdjustStart();
		
		public void onVGAAutoAdjustComplete(boolean isShowWarning);
	}	
}
