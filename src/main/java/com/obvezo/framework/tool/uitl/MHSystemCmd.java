/*
 * Enumerates the command identifiers of the system module, from configuration and process control
 * to language, reboot, screenshots, time sync and volume. The constants carry no fields or
 * behavior, so any data a command needs travels beside it. Two screenshot constants and one toast
 * constant are deprecated yet kept, and adding or reordering constants changes ordinal() values,
 * which matters wherever ordinals are stored or exchanged.
 */
package com.obvezo.framework.tool.uitl;

/**
 * 系统模块命令<br/>
 * 包括系统
 */

public enum MHSystemCmd {
	/** 获取系统配置资料 */
	MH_SYSTEM_CMD_GET_CONFIG, 

	/** 设置系统配置资料 */
	MH_SYSTEM_CMD_SET_CONFIG, 

	/** 获取系统环境信息 */
	MH_SYSTEM_CMD_GET_ENV_CONFIG,

	/** 设置系统环境信息 */
	MH_SYSTEM_CMD_SET_ENV_CONFIG,

	/** 关闭系统进程 */
	MH_SYSTEM_CMD_KILL_PROCESSES,

	/** 关闭除了正在前台运行和指定允许被关闭进程外的所有APK进程 */
	MH_SYSTEM_CMD_KILL_ALL_EXECPT_PROCESSES,

	/** 增加不允许被关闭的APK进程到管理列表中 */
	MH_SYSTEM_CMD_REG_NOT_ALLOWED_KILLED,

	/** 设置系统语言 */
	MH_SYSTEM_CMD_SET_LANGUAGE,

	/** 重启系统 */
	MH_SYSTEM_CMD_REBOOT_SYSTEM,

	/** 重启WIP用户空间 */
	MH_SYSTEM_CMD_REBOOT_WIP_USERDATA,

	/** 重置SystemService */
	MH_SYSTEM_CMD_RESET_SYSTEMSERVICE,

	/** 处理app用户级别的未捕获的异常 */
	MH_SYSTEM_CMD_PROCESS_UNCAUGHTEXCEPTION,

	/** 获取log的最后行的文件对象List。如果存在 */
	MH_SYSTEM_CMD_PROCESS_GET_REALTIME_LOG,

	/** 从SystemServer调用，触发SurfaceColor进行一次定制尺寸的截图 */
	MH_SYSTEM_CMD_GET_SCREENSHOT_CUSTOM_SIZE,
	
	/** 请求截屏 */
	@Deprecated
	MH_SYSTEM_CMD_REQUEST_SCREENSHOT, 
	
	/** 释放截屏 */
	@Deprecated
	MH_SYSTEM_CMD_RELEASE_SCREENSHOT,
	
	/** 设设置系统语言、国家 */
	MH_SYSTEM_CMD_SET_LANGUAGE_BY_LANGUAGE_AND_COUNTRY,
	
	/** 同步服务器时间 */
	MH_SYSTEM_CMD_SYNC_WEBSERVICE_SYSTEM_TIME,
	
	/** 获取背板值 */
	MH_SYSTEM_CMD_GET_BACKDOOR_VALUE,
	
	/** 刷新微视插件SO包信息 */
	MH_SYSTEM_CMD_PUSH_REFRESH_VIDEO_PLUGIN_SO,
	
	/** 更新开机广告资料 */
	MH_SYSTEM_CMD_PUSH_UPDATE_AD,
	
	/** 显示迷你toast */
	@Deprecated
	MH_SYSTEM_CMD_SHOW_MINI_TOAST,
	
	/** 是否支持3D功能 */
	MH_SYSTEM_CMD_IS_SUPPORT_3D,
	
	/** 截屏 */
	MH_SYSTEM_CMD_GET_SCREENSHOT,
	
	/** 是否支持截屏 */
	MH_SYSTEM_CMD_IS_SUPPORT_SCREENSHOT,
	
	/** 返回系统服务器距离上次更新的分钟数 */
	MH_SYSTEM_CMD_RETURN_NEARLY_TIME,
	
	/** 收集app start日志 */
	MH_SYSTEM_CMD_COLLECT_APP_START,
	
	/** 开始屏保 */
	MH_SYSTEM_CMD_START_DREAM,

	/**
	 * The volume and mute constants have no doc comment; like the rest they are bare identifiers.
	 */
	MH_SYSTEM_CMD_SET_VOLUME,

	MH_SYSTEM_CMD_CHANGE_VOLUME,
	
	MH_SYSTEM_CMD_SET_MUTE,

	/** 获取本地系统信息 */
	MH_SYSTEM_CMD_COMMON_CONFIG,
	
}
