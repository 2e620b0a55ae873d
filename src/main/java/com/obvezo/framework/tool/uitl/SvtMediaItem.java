/*
 * Describes a media entry and turns it into bytes and back with Java object serialization.
 * getBytes writes the whole object, and the byte constructor reads one back and copies its fields.
 */
package com.obvezo.framework.tool.uitl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;

public class SvtMediaItem implements Serializable {

	private final static long serialVersionUID = -1385792082625L;
    public enum SvtMediaType {
        MOVIE, MUSIC, IMAGE, APP, LIVE, APK, ZIP, NULL
    }
    public SvtMediaType type = SvtMediaType.NULL;
    public String id = "";
    public String url = "";
    public String name = "";
    public HashMap<String, String> extra = new HashMap<String, String>();


    public SvtMediaItem(){}

    /**
     * On bad or null input the error is printed and the item keeps its defaults: type NULL, empty
     * strings and an empty extra map.
     */
    public SvtMediaItem(byte[] value){
        try {
            // 反序列化
            ByteArrayInputStream out = new ByteArrayInputStream(value);
            ObjectInputStream fo = new ObjectInputStream(out);
            SvtMediaItem mediaS = (SvtMediaItem) fo.readObject();
            this.type = mediaS.type;
            this.name = mediaS.name;
            this.id = mediaS.id;
            this.url= mediaS.url;
            this.extra = mediaS.extra;
        } catch (Exception e) {
            e.printStackTrace();
        }  
    }
    /**
     * Stores the flag as the text true or false under needParse, replacing any earlier value.
     */
    public void setNeedParse(boolean need) {
        if (need)
            extra.put("needParse", "true");
        else
            extra.put("needParse", "false");
    }
    /**
     * Returns null instead of throwing when serialization fails.
     */
    public byte[] getBytes() {
        try {
            ByteArrayOutputStream ostream = new ByteArrayOutputStream();
            ObjectOutputStream p = new ObjectOutputStream(ostream);
            p.writeObject(this);
            return ostream.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
