/*
 * Abstract listener that handles only the book-programmer callback. onHandler maps the context
 * string to a TV_CMD and deserializes the payload into a list of EPGApiParamsEpgBookProgramme. It
 * then returns whatever the subclass's onBookProgrammerCallBack returns.
 */
package com.obvezo.framework.tvsdk.api.epg;

import com.obvezo.framework.system.api.SvtTvApiListener;
import com.obvezo.framework.tool.uitl.SvtTvUtils;
import com.obvezo.framework.tvsdk.define.SvtTvCommand;

import java.util.List;

public abstract class EpgBookProgrammerListener extends SvtTvApiListener {

	@Override
	public byte[] onHandler(String command, String context, byte[] params) {
		try {
			// An unknown or null context makes valueOf throw; the catch prints it and the method
			// falls through to NOT_HANDLED, as any other enum value does.
			SvtTvCommand.TV_CMD tv_cmd = SvtTvCommand.TV_CMD.valueOf(context);
			switch (tv_cmd) {
			case TV_CMD_EPG_ON_BOOKPROGRAMMER_CALLBACK:
				List<EPGApiParamsEpgBookProgramme> notifyList = (List<EPGApiParamsEpgBookProgramme>) SvtTvUtils.toObject(params,EPGApiParamsEpgBookProgramme.class);
				return onBookProgrammerCallBack(notifyList);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return SvtTvApiListener.NOT_HANDLED;
	}
	
	private static final String[] CMDS = new String[] { SvtTvCommand.TV_CMD.TV_CMD_EPG_ON_BOOKPROGRAMMER_CALLBACK.toString() };
	
	@Override
	public String[] getHandleCmds() {	
		return CMDS;
	}

	public abstract byte[] onBookProgrammerCallBack(List<EPGApiParamsEpgBookProgramme> notifyList);
}
