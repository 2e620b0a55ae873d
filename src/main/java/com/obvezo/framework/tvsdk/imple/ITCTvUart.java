/*
 * Declares a UART manager with a Context-based init. create takes an SvtUartSetting, and the other
 * port calls identify a port by String name: enable flags per byte parameter, reads into a
 * caller-supplied buffer, settings lookup and destroy. Writes take an SvtUartRespond, and Ethernet
 * auto-test results arrive as type/result ints.
 */
package com.obvezo.framework.tvsdk.imple;

import android.content.Context;

import com.obvezo.framwork.parceable.uart.SvtUartRespond;
import com.obvezo.framwork.parceable.uart.SvtUartSetting;

public interface ITCTvUart {

	public void init(Context context);

	public boolean create(SvtUartSetting setting);

	public boolean destroy(String name);

	public boolean getEnable(String name, byte param);

	public boolean setEnable(String name, byte param, boolean isEnable);

	public boolean write(SvtUartRespond data);
	
	public boolean read(String name,byte[] data);

	public SvtUartSetting getSetting(String name);

	public void onEthernetAutoTestResult(int type, int result);
}
