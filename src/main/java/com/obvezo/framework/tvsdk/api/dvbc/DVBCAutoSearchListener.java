/*
 * Maps the three DVB-C auto-search callback commands onto typed abstract hooks. getHandleCmds
 * lists the command names, and onHandler turns an incoming name back into its TV_CMD constant and
 * calls the matching hook. Only the progress command has a payload, and it is decoded into a
 * DVBCApiParamsSearchResult before the hook runs.
 */
package com.obvezo.framework.tvsdk.api.dvbc;

import com.obvezo.framework.system.api.SvtTvApiListener;
import com.obvezo.framework.tool.uitl.SvtTvUtils;
import com.obvezo.framework.tvsdk.define.SvtTvCommand;

public abstract class DVBCAutoSearchListener extends SvtTvApiListener {
	/**
	 * Built from each constant's toString, so every entry is exactly the text that valueOf in
	 * onHandler turns back into that constant.
	 */
	private static final String CMDS[] = {
		SvtTvCommand.TV_CMD.TV_CMD_DVBC_ON_AUTOSEARCH_START.toString(),		
		SvtTvCommand.TV_CMD.TV_CMD_DVBC_ON_AUTOSEARCH_PROCESS.toString(), 
		SvtTvCommand.TV_CMD.TV_CMD_DVBC_ON_AUTOSEARCH_END.toString()};

	@Override
	public String[] getHandleCmds() {		
		return CMDS;
	}

	@Override
	public  byte[] onHandler(String venderKey, String command, byte[] jsonParams) {
		try {
			// valueOf throws for null or for an unknown name. The catch turns that, or any decode
			// or hook failure, into NOT_HANDLED.
			SvtTvCommand.TV_CMD tvCmd = SvtTvCommand.TV_CMD.valueOf(command);
			switch (tvCmd) {
			case TV_CMD_DVBC_ON_AUTOSEARCH_START:
				return onDVBCAutoSearchStart();
			case TV_CMD_DVBC_ON_AUTOSEARCH_PROCESS:
				return onDVBCAutoSearchProcess((DVBCApiParamsSearchResult)SvtTvUtils
						.toObject(jsonParams, DVBCApiParamsSearchResult.class));
			case TV_CMD_DVBC_ON_AUTOSEARCH_END:
				return onDVBCAutoSearchEnd();
			// A valid TV_CMD outside these three falls through to NOT_HANDLED.
			default:				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return SvtTvApiListener.NOT_HANDLED;
	}
	
	public abstract byte[] onDVBCAutoSearchStart();
	
	public abstract byte[] onDVBCAutoSearchProcess(DVBCApiParamsSearchResult out);
	
	public abstract byte[] onDVBCAutoSearchEnd();
}
