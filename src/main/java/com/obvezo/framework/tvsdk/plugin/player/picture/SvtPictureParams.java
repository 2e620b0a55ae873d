/*
 * Groups the enums a picture player uses for its lifecycle state, for the error kinds passed to
 * SvtAbsPictureListener.onError and for the info events passed to onInfo.
 */
package com.obvezo.framework.tvsdk.plugin.player.picture;

public class SvtPictureParams {
	
	/**
	 * Only the values are defined here; nothing in this code enforces an order of transitions
	 * between the states.
	 */
	public static enum SvtPictureState {
		STATE_IDLE,

		STATE_ERROR,

		STATE_PREPARING,

		STATE_PREPARED,

		STATE_PLAYING,
		
		STATE_BUFFERING_START,
		
		STATE_BUFFERING_PROCESS,
		
		STATE_BUFFERING_END,
		
		STATE_INITIATIVE_EXITED,
		
		STATE_PASSIVE_EXITED;
	}
	
	public static enum SvtPictureError{
        
        PICTURE_FORMAT_UNSUPPORT, // 媒体格式不支持
        
        OPEN_FILE_ERROR, // 打开文件错误
        
        HTTP_SERVER_ERROR, //http服务错误
        
        IO_ERROR, // 用户 io错误
        
        OVER_MAX_PIXEL, // 图片像素过大
        
        OUT_OF_MEMORY, // 内存溢出
        
        PLAYER_ERROR, // 播放器异常错误
        
        ACCESS_ERROR, 
        
        DECODE_ERROR, // 图片解码异常
        
        SERVER_CONNECT_ERROR, // 服务连接异常
        
        HOST_UNKOWN_ERROR, // 在线地址，主机地址无效，错误
        
        UNKNOWN_ERROR,
        
        NOT_SUPPORT_URL, //不支持的地址
        
        PARSE_URL_ERROR, // 地址转换错误
        
        NET_EXCEPTION_ERROR;
        
        /**
         * Enum constructors are implicitly private, so this empty one changes nothing.
         */
        private SvtPictureError() {
        }
	}
	public static enum SvtPictureInfo{ 

		 DECODE_START , //开始解码
		 DECODE_END, //解码结束
		 
		 BUFFERING_START,
		 BUFFERING_END,
		 BUFFERING_PROCESS,
		 
		 RELEASE_BEG, //开始释放
		 RELEASE_END, //释放结束
		 ROTATE_ZOOM_TRANSLATE_IN_SERIAL; // 旋转、缩放、平移停止信息
	}
	
}
