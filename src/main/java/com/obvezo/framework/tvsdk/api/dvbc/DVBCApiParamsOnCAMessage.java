/*
 * Carries a CA message text, its int id and an extra info string.
 */
package com.obvezo.framework.tvsdk.api.dvbc;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;

public class DVBCApiParamsOnCAMessage extends SvtTvApiParams {

	/**
	 * CA消息类
	 */
	private static final long serialVersionUID = 7741264961004939767L;

	public String message = null;

	public int caMessageId = 0;

	public String strInfo = null;

	/**
	 * Both string fields start null and take whatever is passed, so null is kept when a caller has
	 * no message or info.
	 */
	public DVBCApiParamsOnCAMessage(String message, int caMessageId, String strInfo) {
		this.message = message;

		this.caMessageId = caMessageId;

		this.strInfo = strInfo;
	}
}
