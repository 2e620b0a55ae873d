// Stand-in for the obvezo TV middleware SDK's Sourcep (plugin-side value object, not in the
// tree): the input source as the platform plugin knows it; TvPlatformPluginUtils converts it to
// and from Source.
package com.obvezo.framework.tvsdk.tool;

import java.io.Serializable;

public class Sourcep implements Serializable {
	private static final long serialVersionUID = 1L;

	public enum SOURCE_NAME_ENUM_PLUGIN {
		ATV, AV, DTMB, DVBC, HDMI, VGA, YUV
	}

	public String name;
	public int index;

	private Sourcep(SOURCE_NAME_ENUM_PLUGIN nameEnum, int index) {
		this.name = nameEnum.toString();
		this.index = index;
	}

	public static Sourcep ATV() {
		return new Sourcep(SOURCE_NAME_ENUM_PLUGIN.ATV, 0);
	}

	public static Sourcep DTMB() {
		return new Sourcep(SOURCE_NAME_ENUM_PLUGIN.DTMB, 0);
	}

	public static Sourcep DVBC() {
		return new Sourcep(SOURCE_NAME_ENUM_PLUGIN.DVBC, 0);
	}

	public static Sourcep AV(int index) {
		return new Sourcep(SOURCE_NAME_ENUM_PLUGIN.AV, index);
	}

	public static Sourcep HDMI(int index) {
		return new Sourcep(SOURCE_NAME_ENUM_PLUGIN.HDMI, index);
	}

	public static Sourcep VGA(int index) {
		return new Sourcep(SOURCE_NAME_ENUM_PLUGIN.VGA, index);
	}

	public static Sourcep YUV(int index) {
		return new Sourcep(SOURCE_NAME_ENUM_PLUGIN.YUV, index);
	}

	public SOURCE_NAME_ENUM_PLUGIN getSourceNameEnum() {
		return SOURCE_NAME_ENUM_PLUGIN.valueOf(name);
	}

	@Override
	public String toString() {
		return "[Sourcep] " + name + "@" + index;
	}
}
