/*
 * Carries a user's sign-in state, the run of consecutive days and whether today's sign-in is done,
 * as a serializable value whose toString lists both fields.
 */
package com.obvezo.framework.tool.uitl;

import java.io.Serializable;

/**
 * @desc 用户签到信息
 */
public class UserSignInData implements Serializable{


	private static final long serialVersionUID = 3846695345433817968L;

	/**连续签到天数**/
	public int runningDays = 0;
	
	/**今天是否签到**/
	public boolean hasSignIn = false;;
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("UserSignInData [runningDays=");
		builder.append(runningDays);
		builder.append(", hasSignIn=");
		builder.append(hasSignIn);
		builder.append("]");
		return builder.toString();
	}

}
