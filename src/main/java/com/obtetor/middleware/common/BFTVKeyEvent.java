/*
 * Defines the custom integer key codes used by this middleware: five factory shortcuts (reset,
 * warm-up, LAN, menu and LAN menu), a factory scan code and a source key.
 */
package com.obtetor.middleware.common;

public class BFTVKeyEvent {

    public static final int BFTV_KEYCODE_FACTORY_RESET = 701;
    public static final int BFTV_KEYCODE_FACTORY_WARMUP = 706;
    public static final int BFTV_KEYCODE_FACTORY_LAN = 721;
    public static final int BFTV_KEYCODE_FACTORY_ONEKEY_TO_MENU = 700;
    public static final int BFTV_KEYCODE_FACTORY_ONEKEY_TO_LANMENU = 704;

    public static final int BFTV_KEYCODE_FACTORY_SCANCODE = 726;
    /*
	  * Source
	  */
    public static final int BFTV_KEYCODE_SOURCE = 2002;
}
