/*
 * Turns asynchronous EPG result messages into typed callbacks. getHandleCmds advertises the four
 * command names below. onHandler maps an incoming command string to SvtTvCommand.TV_CMD and
 * decodes the byte payload with SvtTvUtils.toObject into that command's parameter class. It then
 * passes the decoded fields to one of four abstract methods and returns whatever byte array the
 * subclass gives back. Any exception thrown on that path is printed and ends in NOT_HANDLED, as
 * does a command outside the four cases.
 */
package com.obvezo.framework.tvsdk.api.epg;

import com.obvezo.framework.system.api.SvtTvApiListener;
import com.obvezo.framework.tool.uitl.SvtTvUtils;
import com.obvezo.framework.tvsdk.define.SvtTvCommand;
import com.obvezo.framework.tvsdk.tool.Channel;
import com.obvezo.framework.tvsdk.tool.Programme;
import com.obvezo.framework.tvsdk.tool.Source;
import com.obvezo.framework.tvsdk.tool.TvTime;

import java.util.List;

public abstract class SvtTvEPGAsyncLoadListener extends SvtTvApiListener {

    /**
     * Each entry must parse back through TV_CMD.valueOf in onHandler. getHandleCmds returns this
     * array itself, so every caller shares the one instance.
     */
    private static final String[] CMDS = {
            SvtTvCommand.TV_CMD.TV_CMD_EPG_ON_ASYNC_GET_CHANNELLIST.toString(),
            SvtTvCommand.TV_CMD.TV_CMD_EPG_ON_ASYNC_GET_TIMEEVENT.toString(),
            SvtTvCommand.TV_CMD.TV_CMD_EPG_ON_ASYNC_GET_EPGEVENT.toString(),
            SvtTvCommand.TV_CMD.TV_CMD_EPG_ON_ASYNC_GET_EPGEVENTFROMNOW.toString()
    };

    @Override
    public byte[] onHandler(String action, String cmd, byte[] params) {
        try {
            // valueOf throws IllegalArgumentException for a name that is not a TV_CMD constant and
            // NullPointerException for a null cmd; both land in the catch below.
            SvtTvCommand.TV_CMD tvCmd = SvtTvCommand.TV_CMD.valueOf(cmd);

            switch (tvCmd) {
                case TV_CMD_EPG_ON_ASYNC_GET_CHANNELLIST: {
                    // If decoding throws, or yields null so that reading args.source throws, the
                    // catch returns NOT_HANDLED.
                    EPGApiParamsOnGetChannelList args = SvtTvUtils.toObject(params, EPGApiParamsOnGetChannelList.class);
                    return onGetChannelList(args.source, args.list);
                }

                case TV_CMD_EPG_ON_ASYNC_GET_TIMEEVENT: {
                    EPGApiParamsOnGetTimeEvent args = SvtTvUtils.toObject(params, EPGApiParamsOnGetTimeEvent.class);
                    return onGetTimeEvent(args.channel, args.list);
                }

                case TV_CMD_EPG_ON_ASYNC_GET_EPGEVENT: {
                    EPGApiParamsOnGetEPGEvent args = SvtTvUtils.toObject(params, EPGApiParamsOnGetEPGEvent.class);
                    return onGetEPGEvent(args.channel, args.time, args.list);
                }

                case TV_CMD_EPG_ON_ASYNC_GET_EPGEVENTFROMNOW: {
                    EPGApiParamsOnGetEPGEventFromNow args = SvtTvUtils.toObject(params, EPGApiParamsOnGetEPGEventFromNow.class);
                    return onGetEPGEventFromNow(args.channel, args.list);
                }

                // A valid TV_CMD that is not one of the four cases leaves the switch and also
                // returns NOT_HANDLED.
                default:
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return NOT_HANDLED;
    }

    @Override
    public String[] getHandleCmds() {
        return CMDS;
    }

    public abstract byte[] onGetChannelList(Source source, List<Channel> list);

    public abstract byte[] onGetTimeEvent(Channel channel, List<TvTime> list);

    public abstract byte[] onGetEPGEvent(Channel channel, TvTime time, List<Programme> list);

    public abstract byte[] onGetEPGEventFromNow(Channel channel, List<Programme> list);
}
