/*
 * Thin static wrappers over Android's SystemProperties for reading and writing system-wide
 * properties; the one-argument get returns an empty string, not null, for an unset key.
 */
package com.obvezo.framework.tool.svtproperties;

import android.os.SystemProperties;

public class SvtSystemProperties {

	public static String getProperty(String key) {
		return SystemProperties.get(key);
	}

	public static String getProperty(String key, String def) {
		return SystemProperties.get(key, def);
	}

	public static int getPropertyInt(String key, int def) {

		return SystemProperties.getInt(key, def);
	}

	public static enum SystemPropKey {
	}

	public static String getProperty(SystemPropKey key) {
		return getProperty(key.toString());
	}
	
	public static void setProperty(String key, String value){
		SystemProperties.set(key, value);
	}
}
