// Stand-in for the obvezo TV middleware SDK's Channel (TV value object, not in the tree): a
// channel of a source as the app side sees it. Built on the pattern of the plugin-side
// tvsdk.define.Channelp, plus what the EPG, channel-edit and online-EPG code reads and writes.
package com.obvezo.framework.tvsdk.tool;

public class Channel extends SvtTvObject {
	private static final long serialVersionUID = 1L;

	public enum CHANNEL_TYPE {
		TV, RADIO
	}

	/** Transient, so an attached object (e.g. a play URL) is dropped when the channel is serialized. */
	private transient Object object = null;
	public String id = null;
	public String name = null;
	public String displayName = null;
	public int index;
	/** Position after the user's channel editing; mirrors index when nothing was edited. */
	public int mapindex;
	public Source source = null;
	public CHANNEL_TYPE type = CHANNEL_TYPE.TV;
	public int ch_type;
	public int service_id;
	public String icon = null;
	public String search_key_word = null;
	public boolean bSkip = false;
	public boolean bLock = false;
	public boolean bFav = false;
	public boolean bRadio = false;
	public boolean bAfcEnable = true;
	public boolean bPowerOn = false;
	public boolean bUnlocked = false;
	public boolean invalid = false;
	public boolean isDeleted = false;

	public Channel(String name) {
		this.name = name;
	}

	public Channel(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public void setObject(Object object) {
		this.object = object;
	}

	/** Falls back to the name when no display name is set. */
	public String getDisplayName() {
		return displayName != null ? displayName : name;
	}

	@Override
	protected void doAfterDeserialize() {
	}

	/** The same channel means the same id on the same source. */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Channel)) {
			return false;
		}
		Channel other = (Channel) obj;
		return (id == null ? other.id == null : id.equals(other.id))
				&& (source == null ? other.source == null : source.equals(other.source));
	}

	@Override
	public int hashCode() {
		return (id == null ? 0 : id.hashCode()) * 31 + (source == null ? 0 : source.hashCode());
	}

	@Override
	public String toString() {
		return "[Channel] id:" + id + ", name:" + name + ", displayName:" + displayName + ", index:" + index
				+ ", mapindex:" + mapindex + ", type:" + type + ", source:" + source + ", invalid:" + invalid
				+ ", isDeleted:" + isDeleted + ", bSkip:" + bSkip + ", bLock:" + bLock + ", bUnlocked:" + bUnlocked
				+ ", bFav:" + bFav + ", bRadio:" + bRadio + ", bPowerOn:" + bPowerOn;
	}
}
