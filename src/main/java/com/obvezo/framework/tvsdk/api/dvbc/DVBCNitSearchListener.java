/*
 * Maps the three DVB-C NIT-search callback commands onto typed abstract hooks. onHandler resolves
 * the command name to its TV_CMD constant, and it decodes the JSON payload only for the progress
 * command. Any failure ends in NOT_HANDLED.
 */
package com.obvezo.framework.tvsdk.api.dvbc;

import com.obvezo.framework.system.api.SvtTvApiListener;
import com.obvezo.framework.tool.uitl.SvtTvUtils;
import com.obvezo.framework.tvsdk.define.SvtTvCommand;

public abstract class DVBCNitSearchListener extends SvtTvApiListener {
	private static final String CMDS[] = { 
		SvtTvCommand.TV_CMD.TV_CMD_DVBC_ON_NITSEARCH_START.toString(),
		SvtTvCommand.TV_CMD.TV_CMD_DVBC_ON_NITSEARCH_PROCESS.toString(),
		SvtTvCommand.TV_CMD.TV_CMD_DVBC_ON_NITSEARCH_END.toString() };

	@Override
	public String[] getHandleCmds() {
		return CMDS;
	}

	@Override
	public byte[] onHandler(String venderKey, String command, byte[] jsonParams) {
		try {
			// valueOf throws on null or an unrecognised name. The catch below reports that, or any
			// hook exception, as NOT_HANDLED.
			SvtTvCommand.TV_CMD tvCmd = SvtTvCommand.TV_CMD.valueOf(command);
			switch (tvCmd) {
			case TV_CMD_DVBC_ON_NITSEARCH_START:
				return onDvbcNitSearchStart();
			case TV_CMD_DVBC_ON_NITSEARCH_PROCESS:
				return onDvbcNitSearchProcess((DVBCApiParamsSearchResult) SvtTvUtils
						.toObject(jsonParams,
								DVBCApiParamsSearchResult.class));
			case TV_CMD_DVBC_ON_NITSEARCH_END:
				return onDVBCNitSearchEnd();
			// A valid TV_CMD that is not a NIT-search command ends in NOT_HANDLED.
			default:
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return SvtTvApiListener.NOT_HANDLED;
	}

	/**
	 * The hook names differ in case: onDvbc… for start and progress, onDVBC… for end. Subclasses
	 * must override them as spelled.
	 */
	public abstract byte[] onDvbcNitSearchStart();

	public abstract byte[] onDvbcNitSearchProcess(DVBCApiParamsSearchResult out);
	
	public abstract byte[] onDVBCNitSearchEnd();
}
