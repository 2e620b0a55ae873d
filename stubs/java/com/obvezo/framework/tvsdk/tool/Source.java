// Stand-in for the obvezo TV middleware SDK's Source (TV value object, not in the tree): an input
// source, named by a SOURCE_NAME_ENUM constant plus an index for inputs that come in several
// (AV, HDMI, VGA, YUV). Its id is "NAME@index", the form ChannelCollectDbHandler stores and
// getSourceByName reads. Sourcep is its plugin-side twin.
package com.obvezo.framework.tvsdk.tool;

public class Source extends SvtTvObject {
	private static final long serialVersionUID = 1L;

	/**
	 * Both naming schemes are in use: the short names (ATV ... YUV) are what the factories below
	 * create, the EN_NAME_* names are switched on by PlatformPlugin and DefaultPlatformPlugin.
	 */
	public enum SOURCE_NAME_ENUM {
		ATV, AV, DTMB, DVBC, HDMI, VGA, YUV,
		EN_NAME_NONE, EN_NAME_ATV, EN_NAME_DTMB, EN_NAME_DVBC, EN_NAME_DVBT, EN_NAME_DVBS, EN_NAME_DVBT2,
		EN_NAME_DVBS2, EN_NAME_ATSC, EN_NAME_ISDB, EN_NAME_CVBS, EN_NAME_SVIDEO, EN_NAME_COMP, EN_NAME_YUV,
		EN_NAME_VGA, EN_NAME_HDMI, EN_NAME_IP, EN_NAME_MAX
	}

	public String id;
	public String name;
	public int index;
	public String displayName;

	private Source(SOURCE_NAME_ENUM nameEnum, int index) {
		this.name = nameEnum.toString();
		this.index = index;
		this.id = name + "@" + index;
		this.displayName = name;
	}

	public static Source ATV() {
		return new Source(SOURCE_NAME_ENUM.ATV, 0);
	}

	public static Source DTMB() {
		return new Source(SOURCE_NAME_ENUM.DTMB, 0);
	}

	public static Source DVBC() {
		return new Source(SOURCE_NAME_ENUM.DVBC, 0);
	}

	public static Source AV(int index) {
		return new Source(SOURCE_NAME_ENUM.AV, index);
	}

	public static Source HDMI(int index) {
		return new Source(SOURCE_NAME_ENUM.HDMI, index);
	}

	public static Source VGA(int index) {
		return new Source(SOURCE_NAME_ENUM.VGA, index);
	}

	public static Source YUV(int index) {
		return new Source(SOURCE_NAME_ENUM.YUV, index);
	}

	/**
	 * Reads "NAME" or "NAME@index"; throws IllegalArgumentException for a name that is not a
	 * SOURCE_NAME_ENUM constant, and NumberFormatException for a bad index.
	 */
	public static Source getSourceByName(String sourceName) {
		String[] parts = sourceName.trim().split("@");
		int index = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
		return new Source(SOURCE_NAME_ENUM.valueOf(parts[0]), index);
	}

	public SOURCE_NAME_ENUM getSourceNameEnum() {
		return SOURCE_NAME_ENUM.valueOf(name);
	}

	public String getDisplayName() {
		return displayName;
	}

	@Override
	protected void doAfterDeserialize() {
	}

	/** Two sources are the same input when name and index agree. */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Source)) {
			return false;
		}
		Source other = (Source) obj;
		return index == other.index && (name == null ? other.name == null : name.equals(other.name));
	}

	@Override
	public int hashCode() {
		return (name == null ? 0 : name.hashCode()) * 31 + index;
	}

	@Override
	public String toString() {
		return "[Source] " + id;
	}
}
