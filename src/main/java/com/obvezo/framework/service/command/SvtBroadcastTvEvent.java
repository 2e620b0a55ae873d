package com.obvezo.framework.service.command;

/**
 * The event codes are consecutive from 0x00 to 0x08. A receiver can switch on them directly, since
 * no two share a value.
 */
public class SvtBroadcastTvEvent{
	/// <summary>
	/// 图像显示打开命令
	/// </summary>
	public static final int TVEVENT_CEC_IMAGE_VIEW_ON                 = 0X00;
	
	/// <summary>
	/// 字符显示打开命令
	/// </summary>
	
	public static final int TVEVENT_CEC_TEXT_VIEW_ON                  = 0X01;
	
	///<summary>
	/// 关机命令
	///</summary>
	
	public static final int TVEVENT_CEC_STANDBY                       = 0X02;
	
	/// <summary>
	/// 设置本地语言命令
	/// </summary>
	
	public static final int TVEVENT_CEC_SET_MENU_LANGUAGE             = 0X03;
	
	
	/// <summary>
	/// 信源切换命令
	/// </summary>
	
	public static final int TVEVENT_CEC_SOURCE_SWITCH                 = 0X04;
	/// <summary>
	/// 选择DVB数字服务
	/// </summary>
	
	public static final int TVEVENT_CEC_SEL_DIGITAL_SERVICE_DVB           = 0X05;
	
	/// <summary>
	/// 功放已连接
	/// </summary>
	
	public static final int TVEVENT_CEC_POP_AMP_CONNECT           = 0X06;
	
	/// <summary>
	/// 更新EDID
	/// </summary>
	
	public static final int TVEVENT_CEC_UPDATE_EDID          = 0X07;
	
	/// <summary>
	/// 显示音量UI
	/// </summary>
	
	public static final int TVEVENT_CEC_VOLUME_UI          = 0X08;
	
}
