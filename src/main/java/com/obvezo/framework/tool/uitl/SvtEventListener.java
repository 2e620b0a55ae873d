/*
 * Defines event codes split into spans of 1000, each bounded by a START and an END constant, plus
 * a base listener class. An event's group follows from which START to END span holds its code.
 * Subclasses override onEvent to react to a message.
 */
package com.obvezo.framework.tool.uitl;

import android.os.Message;

public class SvtEventListener {

	/**
	 * EVENT utility define
	 * <ul>
	* <li>TV_DIALOG_EVENT_START: start mark</li>
	* <li>TV_DIALOG_EVENT_END: end mark</li>
	* <li>TV_SCART_MUTE_OSD_MODE: new scart mute progress bar mode</li> 
	* <li>TV_ATSC_POPUP_DIALOG: Atsc pop up dialog </li> 
	* <li>TV_RESOURCE_CONFLICT_POPUP_DIALOG: Shared resrouce conflict pop up dialog </li> 
	* </ul>
	 */
	/**dialog event range*/
	public static final int TV_DIALOG_EVENT_START = 0X000;
	/**
	 * 0x3E9 is 1001, which lies in the SCART span from 0x3E8 to 0x7CF, not in the dialog span it
	 * is listed with.
	 */
	public static final int TV_SCART_MUTE_OSD_MODE = 0X3E9;
	public static final int TV_ATSC_POPUP_DIALOG = 0X002;
	public static final int TV_DTV_READY_POPUP_DIALOG = 0X001;
	/**
	 * The dialog span runs from 0 to 999, so the codes 0x001 and 0x002 fall inside it.
	 */
	public static final int TV_DIALOG_EVENT_END = 0X3E7;
	
	/**
	 * SCART event range
	 */
	public static final int TV_SCART_EVENT_START = 0X3E8;
	/**
	 * SCART covers 1000 to 1999.
	 */
	public static final int TV_SCART_EVENT_END = 0X7CF;
	
	/**
	 * SCREEN_SAVER event range
	 */
	public static final int TV_SCREEN_SAVER_EVENT_START = 0X0FA0;
	public static final int TV_SCREEN_SAVER_MODE = 0X0FA1;
	public static final int TV_SCREEN_SAVER_EVENT_END = 0X1387;
	
	/**
	 * SINGAL_EVENT event range
	 */
	public static final int TV_SIGNAL_EVENT_START = 0X7D0;
	public static final int TV_SIGNAL_UNLOCK = 0X7D1;
	public static final int TV_SIGNAL_LOCK = 0X7D2;
	public static final int TV_SIGNAL_EVENT_END = 0XBB7;
	
	/**
	 * TV EVENT UNITY range
	 */
	public static final int TV_UNITY_EVENT_START = 0X0BB8;
	public static final int TV_UNITY_EVENT = 0X0BB9;
	public static final int TV_UNITY_EVENT_END = 0X0F9F;
	
	/**
	 * TV_4K_UHD_EVENT range
	 */
	public static final int TV_4K_UHD_EVENT_START = 0X1388;
	public static final int TV_4K_UHD_HDMI_DISABLE_PIP = 0X1389;
	public static final int TV_4K_UHD_HDMI_DISABLE_POP = 0X138A;
	public static final int TV_4K_UHD_HDMI_DISABLE_DUAL_VIEW = 0X138B;
	public static final int TV_4K_UHD_HDMI_DISABLE_TRAVELING_MODE = 0X138C;
	public static final int TV_4K_UHD_EVENT_END = 0X176F;
	
	/**
	 * Preview event range 
	 */
	public static final int TV_PREVIEW_EVENT_START = 0x1770;
	public static final int TV_REFRESH_PREVIEW_MODE_WINDOW = 0x1771;
	public static final int TV_PREVIEW_EVENT_END = 0x1B57;
	
	/**
	 * Input source event range 
	 */
	public static final int TV_INPUT_SOURCE_EVENT_START = 0x1B58;
	public static final int TV_INPUT_SOURCE_CHANGED = 0x1B59;
	public static final int TV_INPUT_SOURCE_EVENT_END = 0x1F3F;

	/**
	 * Power event range 
	 */
	public static final int TV_POWER_EVENT_START = 0x1F40;
	public static final int TV_POWER_DOWN = 0x1F41;	
	public static final int TV_POWER_EVENT_END = 0x2327;

	/**
	 * Resource event range 
	 */
	public static final int TV_RESOURCE_EVENT_START = 0x2328;
	public static final int TV_RESOURCE_CONFLICT_POPUP_DIALOG = 0x2329;	
	public static final int TV_RESOURCE_EVENT_END = 0x270F;
	

	/**
	 * if a listener of a event want to interrupt the following listener of this event
	 * return false afte processing 
	 * @param msg
	 * @return
	 */
	public boolean onEvent(Message msg){
		// Always true in this base class, so a listener that does not override it never stops
		// later listeners.
		return true;
	}
}
