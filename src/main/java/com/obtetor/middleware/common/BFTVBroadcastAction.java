/*
 * Central list of broadcast action strings, plus one extra key, shared by components that send and
 * receive these intents. Senders put a value in an Intent and receivers match the exact string, so
 * the values, not the constant names, are what must agree on both sides. Most values carry the
 * obtetor.action prefix. They are grouped by feature: standby and launcher, media playback,
 * headphone and screen saver, factory mode, volume and channel, and warnings.
 */
package com.obtetor.middleware.common;

public class BFTVBroadcastAction {
    /**
     * Entering and leaving quick standby are separate actions, so a receiver that tracks standby
     * state must register for both.
     */
    public static final String BFTV_ACTION_EXIT_QUICK_STANDBY = "obtetor.action.EXIT_QUICK_STANDBY";
    public static final String BFTV_ACTION_START_QUICK_STANDBY = "obtetor.action.START_QUICK_STANDBY";
    public static final String BFTV_ACTION_START_LAUNCHER = "obtetor.action.START_LAUNCHER";
    public static final String BFTV_ACTION_SHOW_TYRANT_DIALOG = "obtetor.action.SHOW_TYRANT_DIALOG";
    public static final String BFTV_ACTION_START_TV_APP = "obtetor.action.START_TV_APP";
    public static final String BFTV_ACTION_SOURCE_CHANGED = "obtetor.action.SOURCE_CHANGED";
    /**
     * The value ends in SOURCE_SWITCH rather than SOURCE_LIST; receivers filter on the value, so
     * keep it unchanged if the constant is renamed.
     */
    public static final String BFTV_ACTION_START_SOURCE_LIST = "obtetor.action.SOURCE_SWITCH";

    /**
     * These actions do not use the obtetor.action prefix. They must match names defined by the
     * receiving apps, so they cannot be renamed on this side alone.
     */
    public static final String BFTV_ACTION_START_KUYUN = "com.tv.KY_LAUNCHED";
    public static final String BFTV_ACTION_START_KUYUN_SERVICE = "com.tv.action.BOOT";

    public static final String BFTV_ACTION_START_SCREEN_SHOT = "com.tv.KY_START_SCREEN_SHOT";
    public static final String BFTV_ACTION_STOP_SCREEN_SHOT = "com.tv.KY_STOP_SCREEN_SHOT";

    /**
     * Playback start and stop are separate actions, so a receiver tracking playback must handle
     * both.
     */
    public static final String BFTV_ACTION_MEDIA_START_PLAY = "obtetor.action.MEDIA_START_PLAY";
    public static final String BFTV_ACTION_MEDIA_STOP_PLAY = "obtetor.action.MEDIA_STOP_PLAY";

    /**
     * Extra string key in bundle
     */
    public static final String BFTV_EXTRA_START_TV_APP = "obtetor.extra.INPUT_SOURCE_INDEX";

    /*
    * Headphone and screen saver.
    */
    public static final String BFTV_ACTION_HEADPHONE_INSERT = "obtetor.action.HEAD_PHONE_INSERT";
    /**
     * Headphone insert and pull-out are separate actions rather than one action carrying a state.
     */
    public static final String BFTV_ACTION_HEADPHONE_PULL_OUT = "obtetor.action.HEAD_PHONE_PULL_OUT";
    /**
     * Screen saver actions: reset, forbid, allow, a change notice and stop; forbid and allow form
     * an on/off pair.
     */
    public static final String BFTV_ACTION_RESET_SCREEN_SAVER = "obtetor.action.RESET_SCREEN_SAVER";
    public static final String BFTV_ACTION_FORBID_SCREEN_SAVER = "obtetor.action.FORBID_SCREEN_SAVER";
    public static final String BFTV_ACTION_ALLOW_SCREEN_SAVER = "obtetor.action.ALLOW_SCREEN_SAVER";
    public static final String BFTV_ACTION_SCREEN_SAVER_CHANGED = "obtetor.action.SCREEN_SAVER_CHANGED";
    public static final String BFTV_ACTION_STOP_SCREEN_SAVER = "obtetor.action.STOP_SCREEN_SAVER";
    public static final String BFTV_ACTION_STOP_MM = "obtetor.action.STOP_MM";
    public static final String BFTV_ACTION_START_GOLDEN_LEFT_EYE = "obtetor.action.START_GOLDEN_LEFT_EYE";

    public static final String BFTV_ACTION_FAC_TO_MENU = "obtetor.action.FAC_TO_MENU";
    public static final String BFTV_ACTION_FAC_NET_MENU = "obtetor.action.FAC_NET_MENU";
    /**
     * Unlike the other factory actions, this value has no FAC_ part, so it does not match the
     * constant name.
     */
    public static final String BFTV_ACTION_FAC_EXIT_WIZARD = "obtetor.action.EXIT_WIZARD";
    public static final String BFTV_ACTION_FAC_WIFIBT_TEST = "obtetor.action.FAC_WIFIBT_TEST";
    public static final String BFTV_ACTION_FAC_WRITE_SERIAL = "obtetor.action.FAC_WRITE_SERIAL";
    public static final String BFTV_ACTION_FAC_TO_SETTING = "obtetor.action.FAC_TO_SETTING";

    public static final String BFTV_ACTION_START_VOICE_SEARCH = "obtetor.action.START_VOICE_SEARCH";
    public static final String BFTV_ACTION_START_3D = "obtetor.action.START_3D";

    /**
     * Volume and channel
     */
    public static final String BFTV_ACTION_SET_VOLUME_UP = "obtetor.action.SET_VOLUME_UP";
    /**
     * Each direction of volume and channel stepping has its own action: up and down, next and
     * previous.
     */
    public static final String BFTV_ACTION_SET_VOLUME_DOWN = "obtetor.action.SET_VOLUME_DOWN";
    public static final String BFTV_ACTION_SET_NEXT_CHANNEL = "obtetor.action.SET_NEXT_CHANNEL";
    public static final String BFTV_ACTION_SET_PREVIOUS_CHANNEL = "obtetor.action.SET_PREVIOUS_CHANNEL";
    
    public static final String BFTV_ACTION_SHOW_RECENT_TASK = "obtetor.action.SHOW_RECENT_TASK";
    
    /**
     * Timing and no-operation warnings
     */
    public static final String BFTV_ACTION_TIMING_OFF_WARNING  = "obtetor.action.TIMING_OFF_WARNING";
    /**
     * Each warning kind has its own action, so receivers tell them apart by action alone.
     */
    public static final String BFTV_ACTION_NO_OPERATION_OFF_WARNING = "obtetor.action.NO_OPERATION_OFF_WARNING";
    public static final String BFTV_ACTION_NO_OPERATION_START_APP = "obtetor.action.NO_OPERATION_START_APP";
    
    public static final String BFTV_ACTION_EPG_BOOKING_WARNING = "obtetor.action.EPG_BOOKING_WARNING"; 

}
