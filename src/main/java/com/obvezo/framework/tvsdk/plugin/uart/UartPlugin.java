/*
 * Joins SvtPlugin with IUart and gives each UART operation a default result, false for create and
 * destroy and null for the setting lookup, so a subclass only overrides the operations it
 * supports.
 */
package com.obvezo.framework.tvsdk.plugin.uart;

import com.obvezo.framework.sdk.plugin.SvtPlugin;
import com.obvezo.framwork.parceable.uart.SvtUartSetting;

/**
 * Virtual Plugin for Uart commands
 */

public abstract class UartPlugin extends SvtPlugin implements IUart {


    @Override
    public boolean createUart(SvtUartSetting param) {

        return false;
    }

    @Override
    public boolean destroyUart(String channel_name) {
        return false;
    }

    @Override
    public SvtUartSetting getUartSetting(String name) {
        return null;
    }
}
