/*
 * Pairs a Channel with a flag saying whether that channel is to be skipped.
 */
package com.obvezo.framework.tvsdk.api.dvbc;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;
import com.obvezo.framework.tvsdk.tool.Channel;

public class DVBCApiParamsSetSkipChannel extends SvtTvApiParams {

    /**
     * SKIP频道
     */
    private static final long serialVersionUID = 8330545050063101247L;

    public Channel channel = null;

    public boolean bSkip = false;

    /**
     * Both defaults are replaced, so a null channel passed here stays null.
     */
    public DVBCApiParamsSetSkipChannel(Channel channel, boolean bskip) {
        this.channel = channel;
        this.bSkip = bskip;
    }
}
