/*
 * Implements ITCTvUart with every boolean call returning false, getSetting returning null and both
 * void methods doing nothing. No port is ever created, read or written.
 */
package com.obvezo.framework.tvsdk.imple;

import android.content.Context;

import com.obvezo.framwork.parceable.uart.SvtUartRespond;
import com.obvezo.framwork.parceable.uart.SvtUartSetting;

public class UartDefaultImp implements ITCTvUart {

	public UartDefaultImp() {
	}
	@Override
	public void init(Context context) {

	}
	@Override
	public boolean create(SvtUartSetting svtUartSetting) {
		return false;
	}

	@Override
	public boolean destroy(String name) {
		return false;
	}

	@Override
	public boolean getEnable(String name, byte param) {
		return false;
	}

	@Override
	public boolean setEnable(String name, byte param, boolean isEnable) {
		return false;
	}

	@Override
	public boolean write(SvtUartRespond data) {
		return false;
	}


	/**
	 * Leaves data untouched, so the caller's buffer keeps whatever it held before the call.
	 */
	@Override
	public boolean read(String name, byte[] data) {
		return false;
	}

	@Override
	public SvtUartSetting getSetting(String name) {
		// Returns null for every name, including names that were passed to create.
		return null;
	}

	@Override
	public void onEthernetAutoTestResult(int type, int result) {

	}
}
