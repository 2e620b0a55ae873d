package com.obvezo.framework.tvsdk.plugin.uart;

import com.obvezo.framwork.parceable.uart.SvtUartSetting;

/**
 * Declares creating a UART from a setting, destroying one by channel name, and looking up a
 * setting by name.
 */
public interface IUart {


    boolean createUart(SvtUartSetting param);

    boolean destroyUart(String channel_name);

    SvtUartSetting getUartSetting(String name);


}
