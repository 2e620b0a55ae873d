/*
 * Singleton UART plugin in which every operation yields a fixed result: createUart and destroyUart
 * return false, getUartSetting, getName, getConfig and setConfig return null, getVersion returns
 * 0, and init and release do nothing. The instance is created on the first getInstance call and
 * the same object is returned afterwards, so no state is kept between calls.
 */
package com.obvezo.framework.tvsdk.plugin.uart;

import com.obvezo.framework.sdk.plugin.SvtPluginException;
import com.obvezo.framework.system.data.SvtPluginParam;
import com.obvezo.framwork.parceable.uart.SvtUartSetting;

/**
 * Virtual Plugin for Uart commands
 */

public class Uart extends UartPlugin {

    private static Uart instance = null;

    public static Uart getInstance() {
        if (instance == null) {
            instance = new Uart();
        }
        return instance;
    }

    @Override
    public String getName() {
        // Returns null rather than a name string, unlike the source plugins, which return their
        // input name.
        return null;
    }

    @Override
    protected void init() throws SvtPluginException {
    }

    @Override
    public int getVersion() {
        return 0;
    }


    @Override
    public SvtPluginParam getConfig(String configName, SvtPluginParam param) throws SvtPluginException {
        return null;
    }

    @Override
    public SvtPluginParam setConfig(String configName, SvtPluginParam param) throws SvtPluginException {
        return null;
    }

    @Override
    public void release() throws SvtPluginException {
    }

    @Override
    public boolean createUart(SvtUartSetting param) {

        // The setting is not read; false is returned for any input, including null.
        return false;
    }

    @Override
    public boolean destroyUart(String channel_name) {
        // Returns false for any channel name, including null or one never created.
        return false;
    }

    @Override
    public SvtUartSetting getUartSetting(String name) {
        return null;
    }
}
