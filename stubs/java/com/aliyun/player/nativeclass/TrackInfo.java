// Stand-in for the Aliyun player SDK's TrackInfo (com.aliyun.player, not served by any registry):
// named in the track-change callbacks, which the stand-in player never makes.
package com.aliyun.player.nativeclass;

public class TrackInfo {
}
