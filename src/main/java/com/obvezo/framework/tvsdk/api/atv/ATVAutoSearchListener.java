/*
 * Base class for receivers of auto-search events. getHandleCmds advertises the start, progress and
 * end command names, and onHandler maps each name to one of three abstract callbacks. Progress
 * payloads are decoded into ATVApiParamsOnAutoSearchProcess and unpacked into plain arguments;
 * start and end ignore the payload.
 */
package com.obvezo.framework.tvsdk.api.atv;

import com.obvezo.framework.system.api.SvtTvApiListener;
import com.obvezo.framework.tool.uitl.LogUtil;
import com.obvezo.framework.tool.uitl.SvtTvUtils;
import com.obvezo.framework.tvsdk.define.SvtTvCommand.TV_CMD;

import java.util.ArrayList;

public abstract class ATVAutoSearchListener extends SvtTvApiListener {

	/**
	 * Built once at class load; the same array is returned on every getHandleCmds call.
	 */
	private static final String[] CMDS;
	static {
		ArrayList<String> cmds = new ArrayList<String>();		
		cmds.add(TV_CMD.TV_CMD_ATV_ON_AUTOSEARCH_START.toString());
		cmds.add(TV_CMD.TV_CMD_ATV_ON_AUTOSEARCH_PROCESS.toString());
		cmds.add(TV_CMD.TV_CMD_ATV_ON_AUTOSEARCH_END.toString());
		
		CMDS = cmds.toArray(new String [cmds.size()]);
	}
	
	@Override
	public byte[] onHandler(String target, String command, byte[] parmas) {
		try {
			// valueOf throws IllegalArgumentException for a name not in TV_CMD. The catch below
			// turns that, any decode failure and any callback exception into NOT_HANDLED.
			TV_CMD cmd = TV_CMD.valueOf(command);
			switch(cmd){
				case TV_CMD_ATV_ON_AUTOSEARCH_START:
					LogUtil.d("TV_CMD_ATV_ON_AUTOSEARCH_START");
					return onATVAutoSearchStart();
				case TV_CMD_ATV_ON_AUTOSEARCH_PROCESS:
					LogUtil.d("TV_CMD_ATV_ON_AUTOSEARCH_PROCESS");
					ATVApiParamsOnAutoSearchProcess params = SvtTvUtils.toObject(parmas, ATVApiParamsOnAutoSearchProcess.class);
					// If toObject returns null, reading the fields throws NullPointerException,
					// which also ends in NOT_HANDLED.
					return onATVAutoSearchProcess(params.count,params.progress,params.freq);
				case TV_CMD_ATV_ON_AUTOSEARCH_END:					
					return onATVAutoSearchEnd();
				default:
					return SvtTvApiListener.NOT_HANDLED;
			}					
		} catch (Exception e){
				e.printStackTrace();				
		}
		return SvtTvApiListener.NOT_HANDLED;	
	}

	@Override
	public String[] getHandleCmds() {
		return CMDS;
	}

	public abstract byte[] onATVAutoSearchStart();	
	public abstract byte[] onATVAutoSearchProcess(int count, int progress, float frequency);	
	public abstract byte[] onATVAutoSearchEnd();
}
