/*
 * Base class for code that reacts to DTMB manual-search events, built the same way as the
 * auto-search listener. onHandler turns the event string into a TV_CMD constant, decodes the
 * progress payload into a DTMBApiParamsSearchResult, and forwards to one of three abstract hooks
 * whose byte arrays it returns.
 */
package com.obvezo.framework.tvsdk.api.dtmb;

import com.obvezo.framework.system.api.SvtTvApiListener;
import com.obvezo.framework.tool.uitl.SvtTvUtils;
import com.obvezo.framework.tvsdk.define.SvtTvCommand.TV_CMD;

public abstract class DTMBManualSearchListener extends SvtTvApiListener {

    /**
     * The command argument is ignored. An unknown or null event name makes valueOf throw, which
     * the catch below turns into a NOT_HANDLED return.
     */
    @Override
    public byte[] onHandler(String command, String event, byte[] data) {
        // 处理收到的Command
        try {
            TV_CMD cmd = TV_CMD.valueOf(event);
            // A TV_CMD constant other than the three manual-search events matches no case and
            // falls through to NOT_HANDLED.
            switch (cmd) {
                case TV_CMD_DTMB_ON_MANUALSEARCH_START:
                    return onDTMBManualSearchStart();
                case TV_CMD_DTMB_ON_MANUALSEARCH_PROCESS:
                    DTMBApiParamsSearchResult params = SvtTvUtils.toObject(data, DTMBApiParamsSearchResult.class);
                    return onDTMBManualSearchProcess(params);
                case TV_CMD_DTMB_ON_MANUALSEARCH_END:
                    return onDTMBManualSearchEnd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return NOT_HANDLED;
    }

    /**
     * Returns the same static array to every caller and every instance, so changing its contents
     * changes what all instances report.
     */
    @Override
    public String[] getHandleCmds() {
        return CMDS;
    }

    public abstract byte[] onDTMBManualSearchStart();

    public abstract byte[] onDTMBManualSearchProcess(DTMBApiParamsSearchResult data);

    public abstract byte[] onDTMBManualSearchEnd();

    /**
     * Holds the three event names that onHandler has cases for; keep the two in step.
     */
    private static final String[] CMDS = new String[]{TV_CMD.TV_CMD_DTMB_ON_MANUALSEARCH_START.toString(),
            TV_CMD.TV_CMD_DTMB_ON_MANUALSEARCH_PROCESS.toString(),
            TV_CMD.TV_CMD_DTMB_ON_MANUALSEARCH_END.toString()};
}
