/*
 * Implements ITCTvVga with every getter returning 0 and every setter returning false. autoAdjust
 * also returns false and calls neither listener method, so code waiting for
 * onVGAAutoAdjustComplete never gets a callback.
 */
package com.obvezo.framework.tvsdk.imple;

public class VGADefaultImp implements ITCTvVga {
	@Override
	public int getHPOS(){
		return 0;
	}

	@Override
	public boolean setHPOS(int hpos){
		return false;
	}

	@Override
	public int getVPOS(){
		return 0;
	}

	@Override
	public boolean setVPOS(int vpos){
		return false;
	}

	@Override
	public int getPhase(){
		return 0;
	}

	@Override
	public boolean setPhase(int phase){
		return false;
	}

	@Override
	public int getRefreshRate() {
		return 0;
	}

	@Override
	public boolean setRefreshRate(int refreshRate) {
		return false;
	}

	@Override
	public boolean autoAdjust(IVGAAutoAdjustListenerPlugin onVGAAutoAdjustListener) {
		return false;
	}



}
