// Stand-in for the Aliyun player SDK's ErrorInfo (com.aliyun.player, not served by any registry):
// what an error callback carries; the stand-in player never fails, so it makes none.
package com.aliyun.player.bean;

public class ErrorInfo {

	public int getCode() {
		return 0;
	}

	public String getMsg() {
		return null;
	}
}
