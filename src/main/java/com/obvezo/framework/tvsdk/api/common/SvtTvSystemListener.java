/*
 * Base class for receivers of TV system events. getHandleCmds advertises eleven command names, and
 * onHandler decodes each payload into the type that command carries. It calls afterDeserialize on
 * every Source or Channel it recovers, then dispatches to one callback. An unknown name, or any
 * failure during decoding or dispatch, yields NOT_HANDLED. onSvtTvSignalPlugStateChange is the
 * only callback with a default body, so subclasses may leave plug-state changes unhandled.
 */
package com.obvezo.framework.tvsdk.api.common;

import com.obvezo.framework.system.api.SvtTvApiListener;
import com.obvezo.framework.system.api.SystemApiParamsOnSignalChanged;
import com.obvezo.framework.system.api.SystemApiParamsOnSwitchSourceDone;
import com.obvezo.framework.tool.uitl.SvtTvUtils;
import com.obvezo.framework.tvsdk.define.SvtTvCommand.TV_CMD;
import com.obvezo.framework.tvsdk.define.SvtTvDefine.SOURCE_SIGNAL_STATE;
import com.obvezo.framework.tvsdk.tool.Channel;
import com.obvezo.framework.tvsdk.tool.Source;

import java.util.ArrayList;
import java.util.List;

public abstract class SvtTvSystemListener extends SvtTvApiListener {
	
	/**
	 * Must stay in step with the switch in onHandler: a name listed here but not switched on
	 * reaches the default branch and returns NOT_HANDLED.
	 */
	private static final String[] CMDS;
	static {
		ArrayList<String> cmds = new ArrayList<String>();
		
		cmds.add(TV_CMD.TV_CMD_SYSTEM_ON_SWITCHSOURCE_START.toString());
		cmds.add(TV_CMD.TV_CMD_SYSTEM_ON_SWITCHSOURCE_DONE.toString());
		
		cmds.add(TV_CMD.TV_CMD_SYSTEM_ON_SWITCHCHANNEL_START.toString());
		cmds.add(TV_CMD.TV_CMD_SYSTEM_ON_SWITCHCHANNEL_DONE.toString());
		
		cmds.add(TV_CMD.TV_CMD_SYSTEM_ON_TV_RESTART.toString());
		cmds.add(TV_CMD.TV_CMD_SYSTEM_ON_TV_RELEASED.toString());
		
		cmds.add(TV_CMD.TV_CMD_SYSTEM_ON_SIGNAL_CHANGED.toString());		
		cmds.add(TV_CMD.TV_CMD_SYSTEM_ON_TV_START.toString());
		cmds.add(TV_CMD.TV_CMD_SYSTEM_ON_WINDOWFOCUS_CHANGED.toString());
		cmds.add(TV_CMD.TV_CMD_SYSTEM_ON_SIGNALFORMAT_CHANGED.toString());
		cmds.add(TV_CMD.TV_CMD_SYSTEM_ON_SIGNAL_PLUG_STATE_CHANGED.toString());
		
		CMDS = cmds.toArray(new String[cmds.size()]);
	}
	
	@Override
	public byte[] onHandler(String target, String command, byte[] parmas) {
		try {
			// valueOf throws IllegalArgumentException for names outside TV_CMD; the catch below
			// returns NOT_HANDLED for them.
			TV_CMD cmd = TV_CMD.valueOf(command);
			
			switch(cmd){
				case TV_CMD_SYSTEM_ON_SWITCHSOURCE_START:
					// Switch-source start and done both decode SystemApiParamsOnSwitchSourceDone,
					// so both callbacks receive from and to.
					SystemApiParamsOnSwitchSourceDone paramsSSS = SvtTvUtils.toObject(parmas, SystemApiParamsOnSwitchSourceDone.class);
					return onSwitchSourceStart(paramsSSS.from,paramsSSS.to);
					
				case TV_CMD_SYSTEM_ON_SWITCHSOURCE_DONE:
					SystemApiParamsOnSwitchSourceDone paramsSSD = SvtTvUtils.toObject(parmas, SystemApiParamsOnSwitchSourceDone.class);
					return onSwitchSourceDone(paramsSSD.from,paramsSSD.to);
				
				case TV_CMD_SYSTEM_ON_SWITCHCHANNEL_START:
					Channel channelSC = SvtTvUtils.toObject(parmas, Channel.class);
					// Every decoded Channel or Source gets afterDeserialize before any callback
					// sees it; a new case should follow the same order.
					channelSC.afterDeserialize();
					return onSwitchChannelStart(channelSC);
					
				case TV_CMD_SYSTEM_ON_SWITCHCHANNEL_DONE:
					Channel channelSCD = SvtTvUtils.toObject(parmas, Channel.class);
					channelSCD.afterDeserialize();
					return   onSwitchChannelDone(channelSCD);
					
				case TV_CMD_SYSTEM_ON_TV_RESTART:
					Source sourceTR = SvtTvUtils.toObject(parmas, Source.class);
					sourceTR.afterDeserialize();
					return onSvtTvRestart(sourceTR);
					
				case TV_CMD_SYSTEM_ON_TV_RELEASED:
					Source sourceTRD = SvtTvUtils.toObject(parmas, Source.class);
					sourceTRD.afterDeserialize();
					return onSvtTvReleased(sourceTRD);
					
				case TV_CMD_SYSTEM_ON_SIGNAL_CHANGED:
					SystemApiParamsOnSignalChanged paramsSSC = SvtTvUtils.toObject(parmas, SystemApiParamsOnSignalChanged.class);
					// Only the nested source is post-processed; state is passed on as decoded. A
					// null source throws NullPointerException here, which leads to NOT_HANDLED.
					paramsSSC.source.afterDeserialize();
					return onSvtTvSignalChanged(paramsSSC.source,paramsSSC.state);
					
				case TV_CMD_SYSTEM_ON_TV_START:
					Source sourceTS = SvtTvUtils.toObject(parmas, Source.class);
					sourceTS.afterDeserialize();
					return onSvtTvServiceStart(sourceTS);
					
				case TV_CMD_SYSTEM_ON_WINDOWFOCUS_CHANGED:
					// The Boolean is unboxed into the boolean parameter; a null result throws
					// NullPointerException and ends in NOT_HANDLED.
					Boolean flag = SvtTvUtils.toObject(parmas,Boolean.class);					
					return onSvtTvWindowFocusChanged(flag);
					
				case TV_CMD_SYSTEM_ON_SIGNALFORMAT_CHANGED:
					// The unchecked cast does not inspect the elements. A non-String element
					// throws ClassCastException only when the callback reads it as a String.
					@SuppressWarnings("unchecked")
					List<String> signalFormats = SvtTvUtils.toObject(parmas, List.class);
					return onSvtTvSignalFormatChanged(signalFormats);
					
				case TV_CMD_SYSTEM_ON_SIGNAL_PLUG_STATE_CHANGED:
					// Plug-state changes reuse the signal-changed payload type and the same source
					// post-processing.
					SystemApiParamsOnSignalChanged SPSC = SvtTvUtils.toObject(parmas, SystemApiParamsOnSignalChanged.class);
					SPSC.source.afterDeserialize();
					return onSvtTvSignalPlugStateChange(SPSC.source,SPSC.state);
				default:
					return NOT_HANDLED;
			}				
		} catch (Exception e){
			e.printStackTrace();
		}	
		// Reached only after an exception, since every switch branch returns.
		return NOT_HANDLED;	
	}

	@Override
	public String[] getHandleCmds() {
		return CMDS;
	}

	public abstract byte[] onSwitchSourceStart(Source from, Source to);
	public abstract byte[] onSwitchSourceDone(Source from, Source to);
	
	public abstract byte[] onSwitchChannelStart(Channel toChannel);
	public abstract byte[] onSwitchChannelDone(Channel toChannel);
	
	public abstract byte[] onSvtTvRestart(Source currSource);
	public abstract byte[] onSvtTvReleased(Source currSource);
	public abstract byte[] onSvtTvSignalChanged(Source currSource, SOURCE_SIGNAL_STATE newState);
	
	public abstract byte[] onSvtTvServiceStart(Source currSource);
	public abstract byte[] onSvtTvWindowFocusChanged(boolean hasFocus);
	public abstract byte[] onSvtTvSignalFormatChanged(List<String> signalFormats);
	
	/**
	 * Returns NOT_HANDLED unless a subclass overrides it, so plug-state events can go unhandled.
	 */
	public byte[] onSvtTvSignalPlugStateChange(Source currSource, SOURCE_SIGNAL_STATE newState){
		return NOT_HANDLED;
	}
}
