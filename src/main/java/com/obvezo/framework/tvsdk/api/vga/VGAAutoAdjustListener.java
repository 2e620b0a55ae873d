/*
 * Delivers VGA auto-adjust start and completion events to two abstract callbacks and returns their
 * byte arrays; any other command or any exception yields NOT_HANDLED.
 */
package com.obvezo.framework.tvsdk.api.vga;

import com.obvezo.framework.system.api.SvtTvApiListener;
import com.obvezo.framework.tvsdk.define.SvtTvCommand;

public abstract class VGAAutoAdjustListener extends SvtTvApiListener {

    private static final String[] CMDS = {
            SvtTvCommand.TV_CMD.TV_CMD_VGA_ON_AUTOADJUST_START.toString(),
            SvtTvCommand.TV_CMD.TV_CMD_VGA_ON_AUTOADJUST_COMPLETE.toString()
    };

    @Override
    public byte[] onHandler(String action, String cmd, byte[] params) {

        try {
            SvtTvCommand.TV_CMD tvCmd = SvtTvCommand.TV_CMD.valueOf(cmd);

            switch (tvCmd) {
                case TV_CMD_VGA_ON_AUTOADJUST_START:
                    return onAutoAdjustStart();
                case TV_CMD_VGA_ON_AUTOADJUST_COMPLETE:
                    // The payload is read as text in the platform default charset. Boolean.valueOf
                    // is true only for "true" in any letter case, so an empty or any other payload
                    // reports failure, and null params throws and is caught.
                    return onAutoAdjustComplete(Boolean.valueOf(new String(params)));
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

    public abstract byte[] onAutoAdjustStart();

    public abstract byte[] onAutoAdjustComplete(boolean isSuccess);
}
