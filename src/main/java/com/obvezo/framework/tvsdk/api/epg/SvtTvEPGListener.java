/*
 * Routes the single EPG-update command to the abstract onSkyTvEPGUpdate, after decoding the
 * payload into a Source with SvtTvUtils.toObject, and returns the subclass's byte array unchanged.
 * An unknown command name, a decode failure or any other exception is printed and yields
 * NOT_HANDLED, the same value returned for a valid TV_CMD this class does not list.
 */
package com.obvezo.framework.tvsdk.api.epg;

import com.obvezo.framework.system.api.SvtTvApiListener;
import com.obvezo.framework.tool.uitl.SvtTvUtils;
import com.obvezo.framework.tvsdk.define.SvtTvCommand;
import com.obvezo.framework.tvsdk.tool.Source;

public abstract class SvtTvEPGListener extends SvtTvApiListener {

    private static final String[] CMDS = {
            SvtTvCommand.TV_CMD.TV_CMD_EPG_ON_EPG_UPDATE.toString()
    };

    @Override
    public byte[] onHandler(String action, String cmd, byte[] params) {
        try {
            SvtTvCommand.TV_CMD tvCmd = SvtTvCommand.TV_CMD.valueOf(cmd);


            switch (tvCmd) {
                case TV_CMD_EPG_ON_EPG_UPDATE: {
                    Source args = SvtTvUtils.toObject(params, Source.class);
                    return onSkyTvEPGUpdate(args);
                }
                default:
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
            return NOT_HANDLED;
        }


        return NOT_HANDLED;
    }

    @Override
    public String[] getHandleCmds() {
        return CMDS;
    }


    public abstract byte[] onSkyTvEPGUpdate(Source source);
}
