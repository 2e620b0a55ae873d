/*
 * Pairs an integer type id with its display name, both set once in the constructor.
 */
package com.sytetix.vod.view.hospital;

public class EduVideoTagBean {
    public int TypeID;
    public String TypeName;

    public EduVideoTagBean(int typeID, String typeName) {
        TypeID = typeID;
        TypeName = typeName;
    }
}
