// Stand-in for the ralsadex TV SDK's vo.DtvProgramSignalInfo (device SDK, not served): the fields the tree
// uses, for TTvChannelManager, ITvPlayerProxy; parcelled in field order.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class DtvProgramSignalInfo implements Parcelable {
    public int signalquality;
    public int signalStrength;
    public int is_subtitle_on;
    public int is_teletext_on;

    public DtvProgramSignalInfo() {
    }

    private DtvProgramSignalInfo(Parcel source) {
        this.signalquality = source.readInt();
        this.signalStrength = source.readInt();
        this.is_subtitle_on = source.readInt();
        this.is_teletext_on = source.readInt();
    }

    public static final Creator<DtvProgramSignalInfo> CREATOR = new Creator<DtvProgramSignalInfo>() {
        @Override
        public DtvProgramSignalInfo createFromParcel(Parcel source) {
            return new DtvProgramSignalInfo(source);
        }

        @Override
        public DtvProgramSignalInfo[] newArray(int size) {
            return new DtvProgramSignalInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.signalquality);
        dest.writeInt(this.signalStrength);
        dest.writeInt(this.is_subtitle_on);
        dest.writeInt(this.is_teletext_on);
    }
}
