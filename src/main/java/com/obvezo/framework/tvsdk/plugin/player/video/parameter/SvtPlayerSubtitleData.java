/*
 * Holds one subtitle's id, name and file path and converts it to and from bytes with Java
 * serialization.
 */
package com.obvezo.framework.tvsdk.plugin.player.video.parameter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 字幕数据类
 */
public class SvtPlayerSubtitleData implements Serializable {
	
	private static final long serialVersionUID = 6540214589826037436L;
	
	/**ID*/
	public int id = 0;
	/**名称*/
	public String name = "";
	/**路径*/
	public String path = "";
	
	public SvtPlayerSubtitleData() {
	}
	
	/**
	 * Field initialisers run before this body. A failed read, such as a truncated array or an
	 * object of another class, therefore leaves id at 0 and name and path as empty strings.
	 */
	public SvtPlayerSubtitleData(byte[] data) {
		try {
            ByteArrayInputStream baos = new ByteArrayInputStream(data);
            ObjectInputStream oos = new ObjectInputStream(baos);
            SvtPlayerSubtitleData p = (SvtPlayerSubtitleData)oos.readObject();
            this.id = p.id;
            this.name = p.name;
            this.path = p.path;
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
		// Reached only when writing fails, so callers get null rather than an exception.
		return null;
	}

}
