/*
 * Describes one entry in a picture or media playlist and converts it to and from bytes with Java
 * serialization. The no-argument constructor gives every String an empty value, type IDLE and
 * parsed true, so a fresh item has no null Strings. The byte[] constructor applies those defaults
 * first, then copies each field from the decoded object, and toBytes produces the matching array.
 * Both directions catch exceptions and print the stack trace instead of throwing.
 */
package com.obvezo.framework.tvsdk.plugin.player.picture;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class MHPicturePlayerItem implements Serializable {

	private static final long serialVersionUID = 4127053106187143544L;

	public String id;
	public String name;
	public String url;
	public MHPicturePlayerType type;
	// 用于标记是否已经解析
	public boolean parsed;

	public String childId;
	public String position;

	public String iconUrl;
	public String description;
	public String duration;
	// 媒体播放地址
	public String playUrl;
	// 媒体列表名称
	public String listName;
	public String lrcUrl;
	// 电影开始时间
	public String movieStart;
	// 电影结束时间
	public String movieEnd;
	// 媒体单曲在媒体列表中的整体Index
	public int index;
	// 媒体单曲所在的列表的总数
	public int total;

	public String source;// 源

	public MHPicturePlayerItem() {
		id = "";
		name = "";
		url = "";
		type = MHPicturePlayerType.IDLE;
		parsed = true;

		childId = "";
		position = "";

		iconUrl = "";
		description = "";
		duration = "";
		playUrl = "";
		listName = "";
		lrcUrl = "";
		movieStart = "";
		movieEnd = "";
		index = 0;
		total = 0;
		source = "";
	}

	public MHPicturePlayerItem(byte[] data) {
		// Defaults are applied first. If decoding fails, for example on a truncated array or on an
		// object of another class, the item keeps the values set by the no-argument constructor.
		this();
		try {
			ByteArrayInputStream baos = new ByteArrayInputStream(data);
			ObjectInputStream oos = new ObjectInputStream(baos);
			MHPicturePlayerItem p = (MHPicturePlayerItem) oos.readObject();

			this.id = p.id;
			this.name = p.name;
			this.url = p.url;
			this.type = p.type;
			this.parsed = p.parsed;

			this.childId = p.childId;
			this.position = p.position;

			this.iconUrl = p.iconUrl;
			this.description = p.description;
			this.duration = p.duration;
			this.playUrl = p.playUrl;
			this.listName = p.listName;
			this.lrcUrl = p.lrcUrl;
			this.movieStart = p.movieStart;
			this.movieEnd = p.movieEnd;
			this.index = p.index;
			this.total = p.total;
			this.source = p.source;

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public byte[] toBytes() {
		byte[] bytes;
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(baos);
			oos.writeObject(this);
			bytes = baos.toByteArray();
			return bytes;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached only when writing fails, so callers must handle a null result.
		return null;
	}

}
