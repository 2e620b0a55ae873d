/*
 * Maps the three DVB-C manual-search callback commands onto typed abstract hooks. It logs each
 * recognised command before it delegates. getHandleCmds lists the names, and onHandler maps a name
 * back to its TV_CMD constant. Only the progress command has a payload, and it is decoded into a
 * DVBCApiParamsSearchResult.
 */
package com.obvezo.framework.tvsdk.api.dvbc;

import com.obvezo.framework.system.api.SvtTvApiListener;
import com.obvezo.framework.tool.uitl.LogUtil;
import com.obvezo.framework.tool.uitl.SvtTvUtils;
import com.obvezo.framework.tvsdk.define.SvtTvCommand;

public abstract class DVBCManualSearchListener extends SvtTvApiListener {
    /**
     * Each entry is a constant's toString, which is the same text TV_CMD.valueOf accepts in
     * onHandler.
     */
    private static final String CMDS[] = {
        SvtTvCommand.TV_CMD.TV_CMD_DVBC_ON_MANUALSEARCH_START.toString(),
        SvtTvCommand.TV_CMD.TV_CMD_DVBC_ON_MANUALSEARCH_PROCESS.toString(),
        SvtTvCommand.TV_CMD.TV_CMD_DVBC_ON_MANUALSEARCH_END.toString()};

	@Override
	public String[] getHandleCmds() {		
		return CMDS;
	}

	@Override
	public  byte[] onHandler(String venderKey, String command, byte[] jsonParams) {
		try {
			// A null or unknown command name makes valueOf throw, and the catch then returns
			// NOT_HANDLED instead of propagating.
			SvtTvCommand.TV_CMD tvCmd = SvtTvCommand.TV_CMD.valueOf(command);
			switch (tvCmd) {
			case TV_CMD_DVBC_ON_MANUALSEARCH_START:
				LogUtil.i("TV_CMD_DVBC_ON_MANUALSEARCH_START in DVBCManualSearchListener");
				return onDVBCManualSearchStart();
			case TV_CMD_DVBC_ON_MANUALSEARCH_PROCESS:
				LogUtil.i("TV_CMD_DVBC_ON_MANUALSEARCH_PROCESS in DVBCManualSearchListener");
				// The payload is decoded into the same DVBCApiParamsSearchResult type that the
				// auto and NIT listeners use.
				return onDVBCManualSearchProcess((DVBCApiParamsSearchResult)SvtTvUtils
						.toObject(jsonParams, DVBCApiParamsSearchResult.class));
			case TV_CMD_DVBC_ON_MANUALSEARCH_END:
				LogUtil.i("TV_CMD_DVBC_ON_MANUALSEARCH_END in DVBCManualSearchListener");
				return onDVBCManualSearchEnd();
			// Any other valid TV_CMD reaches the NOT_HANDLED return below.
			default:				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return NOT_HANDLED;
	}
	
	public abstract byte[] onDVBCManualSearchStart();
	
	public abstract byte[] onDVBCManualSearchProcess(DVBCApiParamsSearchResult out);
	
	public abstract byte[] onDVBCManualSearchEnd();
}
