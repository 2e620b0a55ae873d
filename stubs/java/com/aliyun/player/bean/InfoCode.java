// Stand-in for the Aliyun player SDK's InfoCode (com.aliyun.player, not served by any registry):
// the info codes the app tells apart.
package com.aliyun.player.bean;

public enum InfoCode {
	AutoPlayStart,
	LoopingStart,
	SwitchToSoftwareVideoDecoder,
	AudioCodecNotSupport,
	AudioDecoderDeviceError,
	VideoCodecNotSupport,
	VideoDecoderDeviceError,
	NetworkRetry,
	LowMemory
}
