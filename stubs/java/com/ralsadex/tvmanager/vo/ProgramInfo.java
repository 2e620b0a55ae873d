// Stand-in for the ralsadex TV SDK's vo.ProgramInfo (device SDK, not served): the fields the tree uses,
// for TTvChannelManager, ITvChannelProxy; parcelled in field order.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class ProgramInfo implements Parcelable {
    public int dbPrimaryKey;
    public String programName;

    public ProgramInfo() {
    }

    private ProgramInfo(Parcel source) {
        this.dbPrimaryKey = source.readInt();
        this.programName = source.readString();
    }

    public static final Creator<ProgramInfo> CREATOR = new Creator<ProgramInfo>() {
        @Override
        public ProgramInfo createFromParcel(Parcel source) {
            return new ProgramInfo(source);
        }

        @Override
        public ProgramInfo[] newArray(int size) {
            return new ProgramInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.dbPrimaryKey);
        dest.writeString(this.programName);
    }
}
