/*
 * Base class for receivers of manual-search events. It advertises the start, progress and end
 * command names and, in onHandler, dispatches each to an abstract callback. Progress payloads are
 * decoded into ATVApiParamsOnManualSearchProcess and unpacked into count, progress and frequency;
 * start and end ignore the payload.
 */
package com.obvezo.framework.tvsdk.api.atv;

import com.obvezo.framework.system.api.SvtTvApiListener;
import com.obvezo.framework.tool.uitl.LogUtil;
import com.obvezo.framework.tool.uitl.SvtTvUtils;
import com.obvezo.framework.tvsdk.define.SvtTvCommand.TV_CMD;

import java.util.ArrayList;

public abstract class ATVManualSearchListener extends SvtTvApiListener {
	
	private static final String[] CMDS;
	static {
		ArrayList<String> cmds = new ArrayList<String>();
		cmds.add(TV_CMD.TV_CMD_ATV_ON_MANUALSEARCH_START.toString());
		cmds.add(TV_CMD.TV_CMD_ATV_ON_MANUALSEARCH_PROCESS.toString());
		cmds.add(TV_CMD.TV_CMD_ATV_ON_MANUALSEARCH_END.toString());
		
		CMDS = cmds.toArray(new String[cmds.size()]);
	}

	@Override
	public byte[] onHandler(String target, String command, byte[] parmas) {
		try {
			// A name missing from TV_CMD throws IllegalArgumentException here; the catch maps it
			// to NOT_HANDLED.
			TV_CMD cmd = TV_CMD.valueOf(command);
			
			switch(cmd){
				case TV_CMD_ATV_ON_MANUALSEARCH_START:
					LogUtil.d("TV_CMD_ATV_ON_MANUALSEARCH_START ATVManualSearchListener");
					return onATVManualSearchStart();
				case TV_CMD_ATV_ON_MANUALSEARCH_PROCESS:
					// Decode failures, or a null result, surface as exceptions and end in
					// NOT_HANDLED instead of a callback.
					ATVApiParamsOnManualSearchProcess params = SvtTvUtils.toObject(parmas, ATVApiParamsOnManualSearchProcess.class);
					return onATVManualSearchProcess(params.count,params.progress,params.freq);
				case TV_CMD_ATV_ON_MANUALSEARCH_END:
					return onATVManualSearchEnd();
				default:
					return NOT_HANDLED;
			}				
		} catch (Exception e){
			e.printStackTrace();
		}
		
		// Only reached after an exception, since every branch of the switch returns.
		return NOT_HANDLED;
	}

	@Override
	public String[] getHandleCmds() {
		return CMDS;
	}
	
	public abstract byte[] onATVManualSearchStart();
	public abstract byte[] onATVManualSearchStart(int progress, float freq);
	public abstract byte[] onATVManualSearchProcess(int count, int progress, float freq);
	public abstract byte[] onATVManualSearchEnd();
	
}
