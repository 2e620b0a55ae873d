// Stand-in for the Aliyun player SDK's InfoBean (com.aliyun.player, not served by any registry):
// what an info callback carries; the stand-in player makes none.
package com.aliyun.player.bean;

public class InfoBean {

	public InfoCode getCode() {
		return null;
	}

	public String getExtraMsg() {
		return null;
	}
}
