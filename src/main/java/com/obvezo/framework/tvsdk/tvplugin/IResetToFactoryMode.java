/*
 * Contract for factory reset, optionally keeping the last set channel.
 */
package com.obvezo.framework.tvsdk.tvplugin;

public interface IResetToFactoryMode {
    /** 恢复出厂设置 */
    void resetToFactoryMode();

    /** 恢复出厂设置，并保留上次设置的频道 */
    void resetToFactoryModeRestorePreSetChannel();

}
