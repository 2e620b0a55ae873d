/*
 * Parameter object for booking an EPG programme, carrying the channel, the programme and its name.
 */
package com.obvezo.framework.tvsdk.api.epg;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;
import com.obvezo.framework.tvsdk.tool.Channel;
import com.obvezo.framework.tvsdk.tool.Programme;

public class EPGApiParamsEpgBookProgramme extends SvtTvApiParams {
	private static final long serialVersionUID = 4315848163163094355L;
	public Channel channel = null;
	public Programme programme = null;
	public String programName = null;

	public EPGApiParamsEpgBookProgramme(Channel channel, Programme program,	String programName) {
		this.channel = channel;
		this.programme = program;
		this.programName = programName;
	}
	
	@Override
	public boolean equals(Object obj) {
		try {
			EPGApiParamsEpgBookProgramme  param = (EPGApiParamsEpgBookProgramme )obj;
			// Equality compares only channel and programName, not programme. A wrong type, a null
			// argument or a null field in it throws inside the try, and the result is false after
			// the stack trace is printed.
			return (param.channel.equals(this.channel)) && (param.programName.equals(this.programName));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
}
