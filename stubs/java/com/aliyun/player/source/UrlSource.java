// Stand-in for the Aliyun player SDK's UrlSource (com.aliyun.player, not served by any registry):
// the URI AliPlayer is given to play.
package com.aliyun.player.source;

public class UrlSource {
	public void setUri(String uri) {
	}
}
