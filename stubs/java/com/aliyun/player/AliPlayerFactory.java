// Stand-in for the Aliyun player SDK's AliPlayerFactory (com.aliyun.player, not served by any
// registry): makes the stand-in AliPlayer.
package com.aliyun.player;

import android.content.Context;

public final class AliPlayerFactory {

	private AliPlayerFactory() {
	}

	public static AliPlayer createAliPlayer(Context context) {
		return new AliPlayer();
	}
}
