/*
 * Holds one audio track's id and name and converts it to and from bytes with Java serialization.
 * When that fails, it returns null or leaves the fields unset.
 */
package com.obvezo.framework.tvsdk.plugin.player.video.parameter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 视频音道数据类
 */
public class SvtPlayerAudioData implements Serializable {
	
	private static final long serialVersionUID = 7490361761206572813L;
	
	/**音频道ID*/
	public int id;
	/**音频道*/
	public String name;
	
	public SvtPlayerAudioData() {
	}
	
	/**
	 * No defaults are set before decoding, so a failed read leaves id at 0 and name null.
	 */
	public SvtPlayerAudioData(byte[] data) {
		try {
            ByteArrayInputStream baos = new ByteArrayInputStream(data);
            ObjectInputStream oos = new ObjectInputStream(baos);
            SvtPlayerAudioData p = (SvtPlayerAudioData)oos.readObject();
            this.id = p.id;
            this.name = p.name;
        } catch (Exception  e) {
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
        } catch (Exception  e) {
        	e.printStackTrace();
        }
		// Returned only when serialization throws; the exception is printed, not rethrown.
		return null;
	}

}
