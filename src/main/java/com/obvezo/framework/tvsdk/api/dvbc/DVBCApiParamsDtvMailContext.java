/*
 * Holds one mail entry: creation time, id, title, importance, new flag, content and a CA name.
 */
package com.obvezo.framework.tvsdk.api.dvbc;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;

public class DVBCApiParamsDtvMailContext extends SvtTvApiParams {
	/**
	 * Mail内容
	 */
	private static final long serialVersionUID = 6640588125561691529L;

	/**
	 * The only field whose default is null rather than empty or zero; the constructor overwrites
	 * all of them anyway.
	 */
	public String createTime = null;

	public long emailId = 0;

	public String title = "";

	public int importance = 0;

	public int newFlag = 0;

	public String mContent = "";

	public String mCaName = "";
	

	/**
	 * Stores all seven values unchanged; importance and newFlag are plain ints with no range
	 * check.
	 */
	public DVBCApiParamsDtvMailContext(String createTime, long emailId, String title, int importance, int newFlag,
			String mContent, String mCaName) {
		this.createTime = createTime;
		this.emailId = emailId;
		this.title = title;
		this.importance = importance;
		this.newFlag = newFlag;
		this.mContent = mContent;
		this.mCaName = mCaName;
	}

}
