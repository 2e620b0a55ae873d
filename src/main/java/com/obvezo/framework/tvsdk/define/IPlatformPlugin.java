/*
 * Declares the platform contract for input sources and hardware. Implementations are bound to a
 * MediaPlatformDefaultImp through setMediaPlatformPluginInstance. They report plug and common
 * signal state changes, each with its Source and SOURCE_SIGNAL_STATE, to the listener passed to
 * setOnSourcePlugStateListener.
 */
package com.obvezo.framework.tvsdk.define;

import com.obvezo.framework.tvsdk.imple.MediaPlatformDefaultImp;
import com.obvezo.framework.tvsdk.tool.Source;

/**
 * 平台这个类主要提供一些信号源Input Source的控制和机器内部关于底层硬件的操作
 */
public interface IPlatformPlugin {
    boolean setMediaPlatformPluginInstance(MediaPlatformDefaultImp m_mediaPlatformLinux);

    String gettv_configAbsolutePath();

    /**
     * 获取默认的输入源
     */
    Source getBootsource();

    /**
     * 设置默认输入源
     */
    boolean setBootsource(Source pSource);

    /**
     * 判断当前是否是HDMI信号
     */
    boolean isHdmiMode();

    boolean isDolbySupported();

    /**
     * 获取信号源状态
     */
    SvtTvDefine.SOURCE_SIGNAL_STATE signalState(Source src);

    /**
     * 注册监听器
     */
    void setOnSourcePlugStateListener(ISourceSignalStateListener listener);

    /**
     * 获取到存储的Source
     */
    public Source loadBootsource();

    /**
     * 监听信号源状态的变化
     */
    public interface ISourceSignalStateListener {
        public void onSourcePlugStateChanged(Source src, SvtTvDefine.SOURCE_SIGNAL_STATE state);

        public void onSourceCommonStateChanged(Source src, SvtTvDefine.SOURCE_SIGNAL_STATE state);
    }
}
