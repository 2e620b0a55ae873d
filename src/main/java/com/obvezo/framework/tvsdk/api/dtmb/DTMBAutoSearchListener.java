/*
 * Base class for code that reacts to DTMB auto-search events. onHandler turns the event name into
 * a TV_CMD constant and calls one of three abstract hooks, decoding the byte payload into a
 * DTMBApiParamsSearchResult only for the progress event. getHandleCmds reports the same three
 * event names held in CMDS.
 */
package com.obvezo.framework.tvsdk.api.dtmb;

import com.obvezo.framework.system.api.SvtTvApiListener;
import com.obvezo.framework.tool.uitl.SvtTvUtils;
import com.obvezo.framework.tvsdk.define.SvtTvCommand.TV_CMD;

public abstract class DTMBAutoSearchListener extends SvtTvApiListener {

	
	/**
	 * The command argument is not read; only event picks the hook. An event string that names no
	 * TV_CMD constant, or is null, makes valueOf throw, and that exception is caught below, so the
	 * method returns NOT_HANDLED.
	 */
	@Override
	public byte[] onHandler(String command, String event, byte[] data) {
		// 处理收到的Command
		try {
			TV_CMD cmd = TV_CMD.valueOf(event);
			// Any other TV_CMD constant matches no case and falls through to NOT_HANDLED.
			switch (cmd) {
				case TV_CMD_DTMB_ON_AUTOSEARCH_START:
					return onDTMBAutoSearchStart();
				case TV_CMD_DTMB_ON_AUTOSEARCH_PROCESS:
					// Only the progress event reads data; start and end ignore it.
					DTMBApiParamsSearchResult result = SvtTvUtils.toObject(data, DTMBApiParamsSearchResult.class);
					return onDTMBAutoSearchProcess(result);
				case TV_CMD_DTMB_ON_AUTOSEARCH_END:
					return onDTMBAutoSearchEnd();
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

	public abstract byte[] onDTMBAutoSearchStart();

	public abstract byte[] onDTMBAutoSearchProcess(DTMBApiParamsSearchResult data);

	public abstract byte[] onDTMBAutoSearchEnd();

	/**
	 * Each name here has a matching case in onHandler; adding an event means adding both.
	 */
	private static final String[] CMDS = new String[] { 
		TV_CMD.TV_CMD_DTMB_ON_AUTOSEARCH_START.toString(), 
		TV_CMD.TV_CMD_DTMB_ON_AUTOSEARCH_PROCESS.toString(), 
		TV_CMD.TV_CMD_DTMB_ON_AUTOSEARCH_END.toString() };
}
