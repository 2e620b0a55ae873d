/*
 * Declares what a source reports about its current signal: the resolution as a string and the
 * audio stream type. It also nests the callback types that push changes: an info listener driven
 * by InfoChangeMode and a focus-info hook that says whether the action took effect.
 */
package com.obvezo.framework.tvsdk.tvplugin;

import com.obvezo.framework.tvsdk.define.SignalFormatChangeParams;
import com.obvezo.framework.tvsdk.define.SvtTvDefine;

import java.util.List;

public interface ISourceCommon {

    /**
     * 获取当前的信号解析度
     * 
     * @return 解析度
     */
    String getResolution();

    /**
     * 获取当前音频流类型
     * 
     * @return 音频流类型
     */
    SvtTvDefine.AUDIOSTREAM_TYPE getAudioStreamType();

    interface IFocusInfoGetListener {
        /**
         * @return 你的操作动作是否有效
         */
        boolean onFocusInfoGet();
    }

    enum InfoChangeMode {
        SHOW,
        UPDATE,
        HIDE
    }



    // isdb,sim,atsc,dvb,dvbt2相关接口
    interface IInfoListener {
        void onInfoChange(InfoChangeMode changeMode, List<String> infolist, TvPlugin plugin);
    }

    interface ISignalFormatChangeListener {
        /**
         * Implementers must supply both overloads, one taking raw strings and one taking
         * SignalFormatChangeParams.
         */
        void onSignalFormatChange(final List<String> strings);

        void onSignalFormatChange(final SignalFormatChangeParams params);
    }
}
