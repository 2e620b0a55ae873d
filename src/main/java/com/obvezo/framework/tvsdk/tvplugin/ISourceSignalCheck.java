package com.obvezo.framework.tvsdk.tvplugin;

import com.obvezo.framework.tvsdk.define.SvtTvDefine;

/** 当漫游到一个信号源时，调用此接口的signalState() <br>
 * 查询此信号源的状态 */
public interface ISourceSignalCheck {

    /** 当查询一个信号源的状态时，会调用此函数 <br>
     *
     * @return 此信号源的状态 */
    SvtTvDefine.SOURCE_SIGNAL_STATE signalState();

}
