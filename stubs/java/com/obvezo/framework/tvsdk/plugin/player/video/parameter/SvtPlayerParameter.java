// Stand-in for the obvezo TV middleware SDK's SvtPlayerParameter (not in the tree): the video
// player's parameter types, only named in the player interfaces' signatures here.
package com.obvezo.framework.tvsdk.plugin.player.video.parameter;

public class SvtPlayerParameter {
	public enum SvtPlayerDecoder {
	}

	public enum SvtPlayerError {
	}

	public enum SvtPlayerInfo {
	}

	public enum SvtPlayerSoundChannel {
	}

	public enum SvtPlayerState {
	}
}
