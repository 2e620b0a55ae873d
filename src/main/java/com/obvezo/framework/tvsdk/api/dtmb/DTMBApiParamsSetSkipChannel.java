/*
 * Pairs a Channel with a flag saying whether that channel is to be skipped.
 */
package com.obvezo.framework.tvsdk.api.dtmb;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;
import com.obvezo.framework.tvsdk.tool.Channel;

public class DTMBApiParamsSetSkipChannel extends SvtTvApiParams {

    /**
     * SKIP频道
     */
    private static final long serialVersionUID = 8330545050063101247L;

    public Channel channel = null;

    public boolean bSkip = false;

    /**
     * Replaces both defaults, so a null channel passed here stays null.
     */
    public DTMBApiParamsSetSkipChannel(Channel channel, boolean bskip) {
        this.channel = channel;
        this.bSkip = bskip;
    }
}
