/*
 * Supplies one shared TV-operator object through getInstance, with methods for backlight, SPI
 * flash, wake-up data, picture edge, S/PDIF, power-off timer and overscan. As written, the void
 * methods do nothing and the others return fixed values such as false, null or 1.
 */
package com.bellatra.tv.tvmanager.tpvtvoperator;

import android.content.Context;

import com.bellatra.tv.tvmanager.TVManager;

public class TpvTvOperator extends TVManager {
	private static TpvTvOperator instance;
	private static Context mContext;
	private TpvTvOperator(Context context) {
	}
	
	/**
	 * Only the first call builds the object and stores its context in the static field. Contexts
	 * passed on later calls are ignored, and the constructor itself does not use its argument.
	 */
	public static TpvTvOperator getInstance(Context c) {
		if(instance == null) {
			instance = new TpvTvOperator(c);
			mContext = c;
		}
		return instance;
	}
	
	private static final int WAKEUP_NONE = 0;
	private static final int WAKEUP_BOOKING = 1;
	private static final int WAKEUP_RECORDING = 2;
	private static final int WAKEUP_OAD = 3;
	private static final int WAKEUP_ONTIMER = 4;
	
	public void enableBacklight() {
	}

	public void disableBacklight() {
	}

	public boolean writeToSpiFlashByAddress(int address, short[] data) {
		return false;
	}

	public short[] readFromSpiFlashByAddress(int address, int size) {
		return null;
	}

	public int getWakeupReason() {
		return 1;
	}

	public int getWakeupInputSource() {
		return 1;
	}

	public int getWakeupChannel() {
		return 1;
	}

	public boolean is4K2KMode() {
		return false;
	}

	public void setPictureEdge(int percent) {
	}

	public void enableSpdifOutput() {
	}

	public void disableSpdifOutput() {
	}

	public void powerOffUnusedDevices() {
	}

	public int setPowerOffTimer(int seconds) {
		return 1;
	}

	public int disablePowerOffTimer() {
		return 1;
	}

	public void enableOverScan() {
	}

	public void disableOverScan() {
	}
}
