// Stand-in for the Aliyun player SDK's PlayerConfig (com.aliyun.player, not served by any
// registry): the one setting the app changes.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
	public int mStartBufferDuration;
}
