/*
 * Holds the broadcast action strings that parts of the program send and listen for, plus one
 * helper that registers a receiver for a single action. The constants are compile-time strings, so
 * a sender and a receiver agree only when both use the same constant or exactly the same text.
 * Most use the project's own reverse-domain prefix, but several sit in "android", "tv",
 * "com.android.svt" or shorter namespaces. The helper gets a context from SvtContext on every call
 * and registers through it.
 */
package com.obvezo.framework.service.command;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import com.obvezo.framework.sdk.ipc.SvtContext;

/**
 * Every member is static, so callers reach the actions and the helper through the class name
 * without creating an instance.
 */
public class SvtBroadcast {
	/**
	 * The key-down and key-up actions differ only in their last segment. Action matching in an
	 * IntentFilter is exact, case-sensitive string equality, so a receiver that needs both must be
	 * registered once for each action.
	 */
	public static final String SVT_BCT_ACTION_ONKEYDOWN = "com.obvezo.action.onkeydown";
	public static final String SVT_BCT_ACTION_ONKEYUP = "com.obvezo.action.onkeyup";
	/**
	 * This is the platform's Bluetooth A2DP connection state action, not a obvezo one, so the
	 * system sends it and this value must not change.
	 */
	public static final String SVT_BCT_ACTION_A2DP_CONNECTION_STATE_CHANGED = "android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED"; // 蓝牙连接状态
	
	public static final String SVT_BCT_ACTION_CEC_ARC_EVENT = "com.obvezo.broadcast.action.cec.arc.event"; // Arc插入状态

    public static final String SVT_BCT_ACTION_EPG_UPDATE = "com.obvezo.epgupdate";// epg广播

	/**
	 * Builds a filter with exactly one action and no data, type or category, then registers the
	 * receiver with it. Under Android's matching rules, such a filter accepts an intent with this
	 * action only if the intent carries no data URI and no MIME type. Because no handler is passed
	 * to registerReceiver, onReceive runs on the main thread of the registering process. The
	 * method keeps no reference to the receiver, so the caller must keep it and later pass that
	 * same object to unregisterReceiver on the same context.
	 */
	public static void registerBroadcast(String action, BroadcastReceiver receiver){
		// A new filter is built on each call. Listening for two actions therefore takes two calls,
		// one per action string.
		IntentFilter filter = new IntentFilter(action);
		// The context is fetched at call time rather than stored, so each registration uses
		// whatever context SvtContext returns at that moment.
		SvtContext.getContext().registerReceiver(receiver, filter);
	}

    public static final String SVT_BCT_ACTION_EXIT_SCREENSAVER = "com.obvezo.broadcast.action.exit_screensaver";
    /**
     * This direction action is in the "com.android.svt" namespace, as are the home-status,
     * keypad-UI and hot-key actions further down. Filtering on the project prefix alone would miss
     * all of them.
     */
    public static final String SVT_BCT_ACTION_KEYPAD_DIRECTION = "com.android.svt.direction";
    public static final String SVT_BCT_ACTION_START_SOURCE_LIST = "com.obvezo.broadcast.action.start.source.list";
    public static final String SVT_BCT_ACTION_EXIT_TPVSETTING = "com.obvezo.tpvlauncher.settings.close"; // 退出设置App
    public static final String SVT_BCT_ACTION_WIFI_AUTO_TEST = "com.obvezo.broadcast.action.WIFI_AUTO_TEST"; // wifi自动测试
    /**
     * This value begins with "obvezo.acton", not "com.obvezo". Any matching sender has to use
     * this exact spelling.
     */
    public static final String SVT_BCT_ACTION_SET_3D_MODE = "obvezo.acton.set.3d.mode"; // 设置3D模式
    public static final String SVT_BCT_ACTION_SET_LOCAL_SCREEN_SAVER = "obvezo.action.set.location.screensaver"; // 设置本地屏保
    public static final String SVT_BCT_ACTION_SUSPEND = "android.intent.action.SUSPEND";
    public static final String SVT_BCT_ACTION_RESUME = "android.intent.action.RESUME";
    public static final String SVT_BCT_ACTION_SYSTEMCLOCKCHANGE = "com.obvezo.systemclockchange";
    public static final String SVT_BCT_ENCYCLOPEDIAS_VIEW = "com.obvezo.encyclopedias.view";//百科
    public static final String SVT_BCT_DTV_CHANNEL_SEARCHED = "com.obvezo.dtv.channelsearched";
    public static final String SVT_BCT_STOCK_VIEW = "com.obvezo.stock.view";//股票
    public static final String SVT_BCT_DTV_CHANGE_CHANNEL = "com.obvezo.dtv.changechannel";
    public static final String SVT_BCT_GETCLOUDSYCDATA = "com.obvezo.homepage.showrecomment";
    public static final String SVT_BCT_WEATHER_VIEW = "com.obvezo.weather.view";
    public static final String SVT_BCT_COMMENT_VIEW = "com.obvezo.broadcast.toast";
    /**
     * This value is a bare word with no dotted namespace, and receivers must register for exactly
     * this string.
     */
    public static final String SVT_BCT_CHANGE_USER = "change_user";
    public static final String SVT_BCT_TV_ASSISTANT = "com.obvezo.tv.assistant";
    public static final String SVT_BCT_TV_ASSISTANT_WEBVIEW = "com.obvezo.tv.assistant.web";
    public static final String SVT_BCT_MEDIAPLAYER_BEGIN = "com.obvezo.mediaplayer.begin";
    public static final String SVT_BCT_MEDIAPLAYER_OUTEROPEN = "com.obvezo.mediaplayer.outeropen";
    public static final String SVT_BCT_MEDIAPLAYER_EXIT = "com.obvezo.mediaplayer.exit";
    public static final String SVT_BCT_UI_TEXTURESLOADED = "com.obvezo.broadcast.ui.texturesloaded";
    /**
     * The virtual-keyboard action uses a prefix different from its neighbours, so senders and
     * receivers have to copy this constant rather than build the string from the usual prefix.
     */
    public static final String SVT_BCT_START_INPUT_METHOD = "com.sivitonnj.startinputmethod"; // 启动虚拟键盘
    public static final String SVT_BCT_HOMEPAGE_SWITCH = "com.obvezo.broadcast.homepage.switch";

    public static final String SVT_BCT_VOICE_KEYS = "com.obvezo.voice.key";
    public static final String SVT_BCT_VOICE_VIEW = "com.obvezo.voice.view";
    public static final String SVT_BCT_VOICE_SYNTHESIS = "com.obvezo.voice.synthesis";
    public static final String SVT_BCT_VOICE_CLOSE = "com.obvezo.voice.close";
    public static final String SVT_BCT_VOICE_FROM_PHONE = "com.obvezo.controlservice.voicetext";
    public static final String SVT_BCT_EXIT_AUDIO_ALONE = "com.obvezo.exit.audioalone";
    public static final String SVT_BCT_STANDARDSERVICES_RESTART = "com.obvezo.broadcast.standardservices.restart";

    /**
     * The four UI-service connect actions share the "broadcast.ui" path. Three of them end in a
     * service-named segment, while the content-view one ends in "uicontentview.connect", so no
     * common suffix can match all four.
     */
    public static final String SVT_UIOTHERVIEWSERCIE_CONNECT = "com.obvezo.broadcast.uiotherviewservice.connect";
    public static final String SVT_UITVVIEWSERVICE_CONNECT = "com.obvezo.broadcast.uitvviewservice.connect";
    public static final String SVT_UICONTENTVIEWSERCIE_CONNECT = "com.obvezo.broadcast.uicontentview.connect";
    public static final String SVT_UICOMMONSERCIE_CONNECT = "com.obvezo.broadcast.uicommonservice.connect";

    //自定义快捷键
    public static final String SVT_BCT_HOTKEYS_SIDEKEYS       = "com.obvezo.hotkeys.sidekeys";
    public static final String SVT_BCT_HOTKEYS_SOURCESWITCH   = "com.obvezo.hotkeys.sourceswitch";
    public static final String SVT_BCT_HOTKEYS_DISPLAYMODE    = "com.obvezo.hotkeys.displaymode";
    public static final String SVT_BCT_HOTKEYS_PICTUREMODE    = "com.obvezo.hotkeys.picturemode";
    public static final String SVT_BCT_HOTKEYS_SOUNDMODE      = "com.obvezo.hotkeys.soundmode";
    public static final String SVT_BCT_HOTKEYS_VOLUMEADJUST   = "com.obvezo.hotkeys.volumeadjust";
    /**
     * The 3D hot-key action and SVT_BCT_ACTION_SET_3D_MODE are different strings. A hot-key
     * broadcast therefore never reaches a receiver registered only for the set-3D-mode action, and
     * the reverse holds too.
     */
    public static final String SVT_BCT_HOTKEYS_3DMODE = "com.obvezo.hotkeys.3dmode";
    public static final String SVT_BCT_HOTKEYS_MUTE           = "com.obvezo.hotkeys.mute";
    /**
     * The disable action sits under "com.obvezo.broadcast.hotkeys", while the other hotkey
     * actions use "com.obvezo.hotkeys". A prefix-based match would therefore miss it.
     */
    public static final String SVT_BCT_HOTKEYS_DISABLE        = "com.obvezo.broadcast.hotkeys.disable";

    // 工厂
    public static final String SVT_BCT_DIRECTIVE = "com.obvezo.directive";
    public static final String SVT_BCT_DIG_ON_HOME = "com.obvezo.mstar.home.window";
    public static final String SVT_BCT_FAC_MMODE = "com.obvezo.broadcast.factory.mmode";
    public static final String SVT_BCT_FAC_OUTSETOK = "com.obvezo.broadcast.factory.outsetok";
    public static final String SVT_BCT_FAC_EXIT = "com.obvezo.broadcast.factory.eixt";
    /**
     * The value ends in "release.ok" while the name says exit; filters match on the value, so
     * senders must use this constant.
     */
    public static final String SVT_BCT_DTV_EXIT = "com.obvezo.broadcast.dtv.release.ok";
    /**
     * This action is in the "tv.intent.action" namespace rather than a obvezo one. It only
     * matches senders that use this exact string.
     */
    public static final String SVT_BCT_FAC_RECEIVE_STANDBY = "tv.intent.action.standby";
    public static final String SVT_BCT_SOURCE_SELECT = "com.obvezo.broadcast.source.select";
    public static final String SVT_BCT_CHECK_SVTRC_BLUETOOTH_PAIR = "com.obvezo.svtrc.bluetooth";
    //工厂热插拔监听
    public static final String SVT_BCT_FACTORY_SDCARD_INITNG = "com.obvezo.sdcard.initng";
    /**
     * The two hot-plug actions differ only in their final segment, "initng" against "initok". A
     * receiver tracking both states needs one registration for each.
     */
    public static final String SVT_BCT_FACTORY_SDCARD_INITOK = "com.obvezo.sdcard.initok";

    //输入法
    public static final String SVT_BCT_SVT_INPUTS_START = "com.obvezo.svt.inputstart";
    /**
     * The input start and stop actions form a pair that differs only in the last word of the final
     * segment.
     */
    public static final String SVT_BCT_SVT_INPUTS_STOP = "com.obvezo.svt.inputstop";

    public static final String SVT_BCT_SHOWRECOMMENT = "com.obvezo.controlservice.showrecomment";
    public static final String SVT_BCT_UPDATE_TEXT = "com.obvezo.controlservice.updatetext";
    public static final String SVT_MOVIE_CHANGED_NOTIFY = "com.obvezo.play.moivechanged";

    public static final String SVT_BCT_HOME_STATUS = "com.android.svt.homestatus";

    public static final String SVT_BCT_LOGACTIVITY = "com.obvezo.broadcast.logactivity";
    public static final String SVT_BCT_SLEEP_TIME_SETTING = "com.obvezo.broadcast.sleeptime.setting";
    public static final String SVT_BCT_PAUSE_FILESCAN = "com.obvezo.broadcast.media_pause_filescan";
    public static final String SVT_BCT_RESUME_FILESCAN = "com.obvezo.broadcast.media_resume_filescan";
    public static final String SVT_BCT_REFRESH_JINSAN_DATA = "com.obvezo.broadcast.refresh.jinsan";
    /**
     * The virtual-keypad and keypad actions differ only by the word "Virtual". Because matching is
     * exact, each reaches only receivers registered for its own string.
     */
    public static final String SVT_BCT_SEND_VIRTUAL_KEYPAD = "com.android.svt.ShowVirtualKeypadUI";
    public static final String SVT_BCT_SEND_KEYPAD = "com.android.svt.ShowKeypadUI";
    //其他组合键定义
    public static final String SVT_BCT_SEND_HOTKEYS = "com.android.svt.SendHotKey";

    public static final String SVT_BCT_NOTIFY_SETTING_DATA_CHANGED = "com.obvezo.broadcast.notify.setting_data_changed";//设置数据更改通知

    //资源管理
    public static final String SVT_BCT_AUDIO_RESOURCE_REQUEST_RELEASE = "com.obvezo.broadcast.resource.audioPlay.resume";
    public static final String SVT_BCT_PAUSE_AUDIO_PLAY = "com.obvezo.broadcast.resource.audioPlay.pause";
    /**
     * This holds the same string as SVT_BCT_AUDIO_RESOURCE_REQUEST_RELEASE above. A receiver
     * registered for either constant therefore gets broadcasts sent with the other, and the action
     * alone cannot tell onReceive which one was meant.
     */
    public static final String SVT_BCT_RESUME_AUDIO_PLAY = "com.obvezo.broadcast.resource.audioPlay.resume";
    public static final String SVT_BCT_PLAYER_RESOURCE_INUSE = "com.obvezo.broadcast.resource.player.inuse";
    public static final String SVT_BCT_PLAYER_RESOURCE_REQUEST_STATE = "com.obvezo.broadcast.resource.player.requestState";
    public static final String SVT_BCT_PLAYER_RESOURCE_REQUEST_RELEASE = "com.obvezo.broadcast.resource.player.requestRelease";
    public static final String SVT_BCT_SNS_SHARE = "com.obvezo.broadcast.sns.share";
    public static final String SVT_BCT_AUDIO_RESOURCE_RESUME_INFO = "com.obvezo.broadcast.resource.audio.resumeInfo";
    public static final String SVT_BCT_PLAYER_RESOURCE_FREE = "com.obvezo.broadcast.resource.player.free";
    /**
     * The four progress actions extend the pause and resume strings with ".doing" or ".done". A
     * filter for the plain pause or resume action does not receive them, since the action must
     * match in full.
     */
    public static final String SVT_BCT_PLAYER_RESOURCE_AUDIO_PAUSING = "com.obvezo.broadcast.resource.audioPlay.pause.doing";
    public static final String SVT_BCT_PLAYER_RESOURCE_AUDIO_PAUSED = "com.obvezo.broadcast.resource.audioPlay.pause.done";
    public static final String SVT_BCT_PLAYER_RESOURCE_AUDIO_RESUMING = "com.obvezo.broadcast.resource.audioPlay.resume.doing";
    public static final String SVT_BCT_PLAYER_RESOURCE_AUDIO_RESUMED = "com.obvezo.broadcast.resource.audioPlay.resume.done";
    public static final String SVT_BCT_PLAYER_RESOURCE_ACK_RELEASING = "com.obvezo.broadcast.resource.player.ackReleasing";

    public static final String SVT_BCT_ACTION_SHOW_SPECIAL_INFO = "com.obvezo.broadcast.action.SHOW_SPECIAL_INFO"; //显示特殊信息

    public static final String SVT_BCT_SHOW_FOUR_HOURS_UI = "com.obvezo.broadcast.show.fourhours.ui";
    public static final String SVT_BCT_CLEAR_FLOAT_UI = "com.obvezo.broadcast.clear.float.ui";

    //网络设置，返回设置或信息
    public static final String SVT_BCT_NETWORK_INTERFACE_CHANGE = "com.obvezo.broadcast.network.interfaceChange";
    public static final String SVT_BCT_NETWORK_WIFI_CONFIGURATION = "com.obvezo.broadcast.network.wifiConfiguration";
    public static final String SVT_BCT_NETWORK_WIFI_SCAN = "com.obvezo.broadcast.network.wifiScan";
    /**
     * The WPS auto-connect constant's value ends in "wifiWpsConfiguration", which differs from its
     * name. Receivers match on the value.
     */
    public static final String SVT_BCT_NETWORK_WIFI_WPS_AUTO_CONNECT = "com.obvezo.broadcast.network.wifiWpsConfiguration";
    public static final String SVT_BCT_NETWORK_ETHERNET_CONFIGURATION = "com.obvezo.broadcast.network.ethernetConfiguration";
    public static final String SVT_BCT_NETWORK_ETHERNET_DEVICE_REMOVE = "com.obvezo.broadcast.network.ethernetDeviceRemove";
    public static final String SVT_BCT_NETWORK_ETHERNET_DEVICE_ADD = "com.obvezo.broadcast.network.ethernetDeviceAdd";
    public static final String SVT_BCT_NETWORK_ETHERNET_NETWORK_DISCONNECT = "com.obvezo.broadcast.network.ethernetNetworkDisconnect";
    public static final String SVT_BCT_NETWORK_ETHERNET_NETWORK_CONNECT = "com.obvezo.broadcast.network.ethernetNetworkConnect";
    /**
     * This value sits directly under "broadcast", outside the "broadcast.network" path used by the
     * network actions just above it.
     */
    public static final String SVT_BCT_SWITCH_MODE = "com.obvezo.broadcast.switchmode";// 模式

    public static final String SVT_BCT_RECOVERY_START = "com.obvezo.broadcast.recovery.start";
    public static final String SVT_BCT_RECOVERY_FINISH = "com.obvezo.broadcast.recovery.finish";
    //语音输入状态
    public static final String SVT_BCT_DMT_ITV_VOICEINPUT = "com.obvezo.dmt.itv.voiceplatform.voicedetect.intputstatus";


    /**
     * SCREEN_SOUND_OFF maps to a value ending in "close" and SCREEN_SOUND_ON to one ending in
     * "open", so the constant names and the strings use different words for the same states.
     */
    public static final String SVT_BCT_SCREEN_SOUND_OFF = "com.obvezo.broadcast.screensound.close";
    public static final String SVT_BCT_SCREEN_SOUND_ON = "com.obvezo.broadcast.screensound.open";
    public static final String SVT_BCT_CLEAR_FOOTPRINT = "com.obvezo.clear.footprint";
    /**
     * The three environment actions end in "system.env", "set.env" and "status.env". Each is a
     * separate action, and none matches a filter set for another.
     */
    public static final String SVT_BCT_SYSTEM_ENV_CHANGED = "com.obvezo.broadcast.system.env";
    public static final String SVT_BCT_SYSTEM_SET_ENV = "com.obvezo.broadcast.set.env";
    public static final String SVT_BCT_SYSTEM_STATUS_ENV_CHANGED = "com.obvezo.broadcast.status.env";

    // Customer token
    public static final String SVT_BCT_CUSTOMER_TOKEN_GET = "com.obvezo.customer_token.get";
    /**
     * The customer-token actions share the "customer_token" path and differ in their last segment:
     * get, created and expired.
     */
    public static final String SVT_BCT_CUSTOMER_TOKEN_CREATED = "com.obvezo.customer_token.created";
    public static final String SVT_BCT_CUSTOMER_TOKEN_EXPIRED = "com.obvezo.customer_token.expired";

    public static final String SVT_BCT_MENU_THEME_CHANGED = "com.obvezo.themechanged";

    public static final String SVT_BCT_HOME_ADD_APP_SHORTCUT = "com.obvezo.broadcast.home.addShortcut";
    /**
     * The shortcut add and remove actions differ only in their last segment, so a receiver
     * handling both needs two registrations.
     */
    public static final String SVT_BCT_HOME_REMOVE_APP_SHORTCUT = "com.obvezo.broadcast.home.removeShortcut";

    // quick standby
    public static final String SVT_BCT_QUICK_STANDBY_SUSPEND = "com.obvezo.broadcast.standby.quick.suspend";
    /**
     * These quick-standby strings are distinct from SVT_BCT_ACTION_SUSPEND and
     * SVT_BCT_ACTION_RESUME. A receiver for the "android.intent.action" pair does not get
     * quick-standby broadcasts.
     */
    public static final String SVT_BCT_QUICK_STANDBY_RESUME = "com.obvezo.broadcast.standby.quick.resume";

    public static final String SVT_BCT_QUIT_WAKE_LOCK = "com.obvezo.broadcast.wakelock.quit";

    public static final String SVT_BCT_HOME_STARTED = "com.obvezo.broadcast.homestarted";
    /**
     * The language-setting action lives under "broadcast.lang", apart from the general
     * setting-data-changed action, so each one reaches only its own receivers.
     */
    public static final String SVT_BCT_LANG_SETTING_CHANGED = "com.obvezo.broadcast.lang.setting";
}
