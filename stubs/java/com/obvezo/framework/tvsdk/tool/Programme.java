// Stand-in for the obvezo TV middleware SDK's Programme (TV value object, not in the tree): one
// EPG event of a channel.
package com.obvezo.framework.tvsdk.tool;

import java.util.ArrayList;
import java.util.List;

public class Programme extends SvtTvObject {
	private static final long serialVersionUID = 1L;

	/** Transient, so an attached object (e.g. the programme's URLs) is dropped when serialized. */
	private transient Object object = null;
	public String id;
	public String name;
	public int index;
	public String categoryID;
	public String channelID;
	public TvTime startTime;
	public TvTime endTime;
	public Channel parentChannel;
	public TvTime parentTime;
	public List<OnlineResource> vodOnlineResourceList = new ArrayList<OnlineResource>();

	public Programme(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public void setObject(Object object) {
		this.object = object;
	}

	@Override
	protected void doAfterDeserialize() {
	}

	@Override
	public String toString() {
		return "[Programme] id:" + id + ", name:" + name + ", start:" + startTime + ", end:" + endTime;
	}
}
