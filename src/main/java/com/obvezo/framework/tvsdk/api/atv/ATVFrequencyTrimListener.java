/*
 * Base class for receivers of frequency-trim events. It advertises the start, progress and end
 * command names and, in onHandler, dispatches each name to an abstract callback. Only the progress
 * command carries a payload, decoded into ATVApiParamsOnFrequencyTrimProcess and passed on as
 * progress and frequency.
 */
package com.obvezo.framework.tvsdk.api.atv;

import com.obvezo.framework.system.api.SvtTvApiListener;
import com.obvezo.framework.tool.uitl.SvtTvUtils;
import com.obvezo.framework.tvsdk.define.SvtTvCommand.TV_CMD;

import java.util.ArrayList;

public abstract class ATVFrequencyTrimListener extends SvtTvApiListener {

	private static final String[] CMDS;
	static {
		ArrayList<String> cmds = new ArrayList<String>();
		cmds.add(TV_CMD.TV_CMD_ATV_ON_FREQUENCYTRIM_START.toString());
		cmds.add(TV_CMD.TV_CMD_ATV_ON_FREQUENCYTRIM_PROCESS.toString());
		cmds.add(TV_CMD.TV_CMD_ATV_ON_FREQUENCYTRIM_END.toString());
		
		CMDS = cmds.toArray(new String [cmds.size()]);
	}
	@Override
	public byte[] onHandler(String target, String command, byte[] parmas) {
		try {
			// An unknown command name makes valueOf throw IllegalArgumentException, which is
			// caught below and answered with NOT_HANDLED.
			TV_CMD cmd = TV_CMD.valueOf(command);
			
			switch(cmd){
				case TV_CMD_ATV_ON_FREQUENCYTRIM_START:
					return onATVFrequencyTrimStart();
				case TV_CMD_ATV_ON_FREQUENCYTRIM_PROCESS:
					// A payload that fails to decode, or decodes to null, throws before the
					// callback runs and also ends in NOT_HANDLED.
					ATVApiParamsOnFrequencyTrimProcess params = SvtTvUtils.toObject(parmas, ATVApiParamsOnFrequencyTrimProcess.class);
					return onATVFrequencyTrimProcess(params.progress,params.freq);
				case TV_CMD_ATV_ON_FREQUENCYTRIM_END:
					return onATVFrequencyTrimEnd();
				default:
					return SvtTvApiListener.NOT_HANDLED;
			}				
		} catch (Exception e){
			e.printStackTrace();
		}
		
		// Reached only after an exception, because every switch branch returns.
		return SvtTvApiListener.NOT_HANDLED;
	}

	@Override
	public String[] getHandleCmds() {
		return CMDS;
	}
	
	public abstract byte[] onATVFrequencyTrimStart();
	public abstract byte[] onATVFrequencyTrimStart(int progress, float freq);
	public abstract byte[] onATVFrequencyTrimProcess(int progress, float freq);
	public abstract byte[] onATVFrequencyTrimEnd();
}
