/*
 * Shared constants: preference keys that Config reads and writes, JSON field names, action names
 * and result codes for movie ordering and the store, handler message codes, and time values in
 * milliseconds. Most are final, but SETTING_KEYS_EASY, SKYWORTH_368_UPDATELIST, THREAD_DELAY and
 * the two upgrade periods are mutable statics that any code can reassign at runtime.
 */
package com.sytetix.vod.global;

public class Constant {

	// 数据块缓存目录
	public static final String CACHE_MAIN = "Main";
	public static final String CACHE_ADV = "Adv";
	public static final String CACHE_VIDEO = "Video";
	public static final String CACHE_MUSIC = "Music";
	public static final String CACHE_APP = "App";

	public static final String CHARSET = "utf-8";

	/**
	 * Preference key for the entry page; Config.readConfig reads it, may rewrite it, and always
	 * writes the resolved value back.
	 */
	public static final String MAIN_SERVER = "mainPage";
	/**
	 * Used by Config as the key that stores projectID; it is written back at the end of every
	 * readConfig.
	 */
	public static final String PROJECT_NAME = "projectName";// project list 当前选择项目名称
	public static final String PROJECT_ITEMNAME = "projectItemName";// project list 当前选择项目项名称
	public static final String PROJECT_ITEMSESSIONNAME = "projectItemSessionName";// project list 当前选择项目项章节名称

	/**
	 * Read and written again on every readConfig, so the stored value always matches the frontPage
	 * field afterwards.
	 */
	public static final String FRONT_SERVER = "frontPage";

	/**
	 * The stored value must contain '-'; Config.readConfig replaces anything else with ZH_CN.
	 */
	public static final String DEFAULT_LANGUAGE_CODE = "default_language_code";

	public static final String ADV_KAIJI = "KAIJI"; // 开机广告
	public static final String ADV_LIVEQRCODE = "LIVEQRCODE"; // 直播二维码广告
	public static final String ADV_VODQRCODE = "VODQRCODE"; // 回看二维码广告
	public static final String ADV_VODPT = "VODPT"; // 回看平铺广告

	public static final int LIVE_PROMET_SHOW_LENGTH = 2400;

	// 同时唤醒本程序
	public static final String SERVICE_ACTION = "com.sytetix.vod.service.ClearVODService";
	public static final String SERVICE_PACKAGENAME = "com.sytetix.vod.service";
	public static final String SERVICE_NAME = "ClearVODService";

	/**
	 * File opened in private mode by Config.init; every typed get and set in Config works on this
	 * file.
	 */
	public static final String SHAREPRE_FILE_NAME = "config_hospital";

	// for old version
	public static final String SHAREPRE_FILE_NAME_OLD = "network";

	// easy keys for easy home address
	public static String SETTING_KEYS_EASY = "66221313";

	/**
	 * Same text as the key that Config.readConfig reads for departmentName, so both refer to one
	 * preference.
	 */
	public static final String DepartmentName = "department";

	/**
	 * 垂直广播插播时间
	 */
	public static final int LIVE_INSERT_SHOW_TIME = 1000 * 3;

	/**
	 * 垂直广播插播超时时间
	 */
	public static final int LIVE_INSERT_OVERTIME = 1000 * 2;

	public static final int LIVE_QUICK_INSERT_TIME = 500;
	public static final int LIVE_QUICK_INSERT_DELAY = 1000;

	// 第三方应用启动结果
	public static final int THIRD_APP_START_RESAULT = 101;

	/**
	 * 主页CallBack回调接口的标识
	 */
	public static final String ACTION = "action";
	public static final String WEATHER = "weather";
	/**
	 * Shares the text 'city' with the preference key CITY, so the two are equal strings even
	 * though they serve different purposes.
	 */
	public static final String CITY_NAME = "city";
	public static final String TEMPER = "temperture";
	public static final String WEATHERICON = "weathericonurl";
	public static final String TV_FLAG = "tv";
	public static final String LANG = "lang";
	public static final String LOGO = "logourl";

	public static final String FONT_URL = "font_url";
	public static final String FONT_BOLD_STYLE = "font_bold_style";
	/**
	 * Written as false by Config.setTermConfig when a Font entry is disabled.
	 */
	public static final String FONT_ENABLE = "font_enable";
	/**
	 * REBOOT_ENABLE, REBOOT_HOUR and REBOOT_MINUTE are written together by setTermConfig for a
	 * RestartTime entry; hour and minute are ints parsed from 'HH:MM'.
	 */
	public static final String REBOOT_ENABLE = "reboot_enable";
	public static final String REBOOT_HOUR = "reboot_hour";
	public static final String REBOOT_MINUTE = "reboot_minute";
	/**
	 * Read as an int: 0 keeps the default player, and any other value sets Config.useExoPlayer to
	 * true.
	 */
	public static final String Live_Player = "live_player";

	public static final String TOKEN = "token";

	/**
	 * 界面源的常量
	 */
	public static final String SOURCE_HDMI = "HDMI";
	public static final String SOURCE_DTV = "DTV";
	public static final String SOURCE_ATV = "ATV";
	public static final String SOURCE_STORAGE = "STORAGE";
	public static final String SOURCE_DVBC = "DVB_C";

	/**
	 * The eight message codes take distinct values from 0x01 to 0x08, so one handler can switch on
	 * them; PROGRESS_CHANGE is 0x07 and PLAYING_MSG is 0x08, so the values do not follow
	 * declaration order.
	 */
	public static final int NEXT_MSG = 0X06;
	public static final int PRIVIOUS_MSG = 0X05;
	public static final int CONTINUE_MSG = 0X04;
	public static final int STOP_MSG = 0X03;
	public static final int PAUSE_MSG = 0X02;
	public static final int PLAY_MSG = 0X01;
	public static final int PLAYING_MSG = 0X08;
	public static final int PROGRESS_CHANGE = 0X07;

	/**
	 * 实时命令控制字符串
	 */
	public static final String GET_REALTIME_CMD = "getRealTimeCmd";

	/**
	 * URL Suffix
	 */
	public static final String URL_INTER_CUT_SUFFIX = "/backend/GetInterCut";
	public static final String URL_SCROLL_TEXT_SUFFIX = "/backend/GetScrollText";
	public static final String WELCOME_PLAY = "palyWelcomeVideo";
	public static final String WELCOME_VIDEO_URL = "welcomeVideoUrl";
	/**
	 * Keys from CITY to ZXRMYY_COST_URL are preference keys whose stored values Config.readConfig
	 * uses in place of the built-in values.
	 */
	public static final String CITY = "city";
	public static final String ROOM_ID = "room_id";
	public static final String SYNC_URL = "syncUrl";
	public static final String MQTT_SERVER = "mqttServer";
	public static final String WEATHER_API = "weatherApi";
	public static final String ORDER_MOVIE_URL = "orderMovieUrl";
	public static final String STORE_URL = "storeUrl";
	public static final String STORE_ORDER_URL = "storeOrderUrl";
	public static final String ZXRMYY_COST_URL = "zxrmyyCostUrl";
	public static final String JNHBEYY_COST_URL = "jnhbeyyCostUrl";
	public static final String SETTING_PORT = "settingPort";

	/*
	 * 滚动字幕
	 */
	public static final String SCROLL_SWITCH = "switch";
	public static final String SCROLL_CONTECT = "Content";
	public static final String SCROLL_DURATION = "Duration";
	public static final String SCROLL_START_DATE = "startDate";
	public static final String SCROLL_END_DATE = "endDate";

	/**
	 * 10 × 1024 = 10240.
	 */
	public static final int TEMP_BUF_LEN = 1024 * 10;

	public static final String STR_SCROLL_TEXT = "scrolltext";
	public static final String STR_INTER_CUT = "intercut";
	public static final String STR_COMMAND_CONTENT = "commandContent";
	public static final String STR_CURRENT_VERSION = "curVersion";
	public static final String STR_NEWEST_VERSION = "newestversion";
	public static final String STR_TYPE = "type";
	public static final String STR_SOURCE_URL = "source_url";
	public static final String STR_CONTENT = "content";
	public static final String STR_PIC_TURE = "picture";
	public static final String STR_TITLE = "title";
	public static final String STR_START_TIME = "start_time";
	public static final String STR_END_TIME = "end_time";

	public static String SKYWORTH_368_UPDATELIST = "/data/local/update.list";

	public static final String PHILIPS_5358_VIDEO_URL = "philips.mp4";

	/**
	 * Extra fullStyle
	 */
	public static final String FULL_STYLE = "fullStyle";
	public static final String EDGE_STYLE = "edgeStyle";

	// 影片点播接口
	/**
	 * 影片点播接口地址
	 */
	public static final String MOVIE_ORDER_ACTION = "newOrder";
	// single (注意是否单集，单集是single) all （注意是否整部，整部是all）
	/**
	 * 影片节目类型，一次性点播
	 */
	public static final String MOVIE_ORDER_ALL_TYPE = "all ";

	/**
	 * 影片节目类型，单集点播 注意not use，这个类别是以前用的，现在统一用all，结合上面的字段，所以这个字段就不要用了
	 */
	public static final String MOVIE_ORDER_SINGLE_TYPE = "single";
	/**
	 * Result codes 201 to 208 are distinct across the order, QR-code and play-check steps, so one
	 * handler can tell them apart; each action string is followed by the codes for its outcome.
	 */
	public static final int MOVIE_ORDER_SUCCESS = 203;
	public static final int MOVIE_ORDER_FAIL = 204;
	public static final String MOVIE_QRCODE_ACTION = "payPrepare";
	public static final int MOVIE_REQUEST_QRCODE_SUCCESS = 205;
	public static final int MOVIE_REQUEST_QRCODE_FAIL = 206;
	public static final String MOVIE_CHECK_ACTION = "playCheck";
	public static final int MOVIE_CHECK_CANPLAY_SUCCESS = 201;
	public static final int MOVIE_CHECK_CANPLAY_FAIL = 202;
	public static final int MOVIE_CHECK_PAY_STATUS = 207;
	public static final int MOVIE_CHECK_MESSAGE = 208;

	// 商店接口地址
	/**
	 * 获取分类 制式
	 */
	public static final String STORE_GET_CATEGORY_ACTION = "getProductCategory";
	/**
	 * 获取产品列表 制式
	 */
	public static final String STORE_GET_PRODUCT_LIST_ACTION = "getProductList";
	/**
	 * 获取产品详情 制式
	 */
	public static final String STORE_GET_PRODUCT_DEATIL_ACTION = "getProductDetail";

	/**
	 * 生成新的订单 制式
	 */
	public static final String STORE_NEW_ORDER_ACTION = "newShopOrder";
	/**
	 * 获取微信支付二维码 制式
	 */
	public static final String STORE_GET_WEIXIN_QRCODE_ACTION = "weixinPay";
	/**
	 * 获取订单详情 制式
	 */
	public static final String STORE_GET_ORDER_DETAIL = "getOrderDetail";

	/**
	 * 获取商店id
	 */
	public static final String STORE_GET_SHOP_ID_ACTION = "getShopIDByType";

	/**
	 * 更新访客姓名间隔
	 */
	public static final long GUESTNAME_UPDATE_PERIOD = 5 * 60 * 1000;

	/**
	 * Config starts in Running; Config.setAppStatus arms its timeout only for Active, and the
	 * timeout falls back to Running.
	 */
	public static final String APP_STATUS_RUNNING = "Running"; // 开机状态（默认状态）
	public static final String APP_STATUS_BACKGROUND = "Background"; // 开机背景视频后台播放状态
	public static final String APP_STATUS_ACTIVE = "Active"; // 开机后与用户交互状态

	/**
	 * 10 × 1000 = 10,000 ms, or 10 seconds; not final.
	 */
	public static long THREAD_DELAY = 10 * 1000;

	/**
	 * ZH_CN is both the default and the fallback for the stored language code, and both values
	 * keep the language-country form that Config.init splits on '-'.
	 */
	public static final String ZH_CN = "zh-CN";
	public static final String EN_US = "en-US";

	/**
	 * 10 × 60 × 1000 = 600,000 ms, or 10 minutes; after this time Config checks playback again
	 * before leaving the Active state.
	 */
	public static final long APP_STATUS_ACTIVE_TIMEOUT = 10 * 60 * 1000;

	/**
	 * 3600 × 1000 = 3,600,000 ms (1 hour) for the cloud upgrade period and 60 × 1000 × 2 = 120,000
	 * ms (2 minutes) for the local one; both can be reassigned.
	 */
	public static long cloudUpgradePeriod = 3600 * 1000;
	public static long localUpgradePeriod = 60 * 1000 * 2;

	/**
	 * 1000 × 3 = 3,000 ms.
	 */
	public static final int STATU_CHECK_PERIOD = 1000 * 3;

	public static final String fenqu = "fenqu";

}
