// Stand-in for the ralsadex TV SDK's vo.DvbMuxInfo (device SDK, not served): for TTvChannelManager,
// ITvChannelProxy, which use none of its fields, so it has none and an empty parcel form.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class DvbMuxInfo implements Parcelable {
    public DvbMuxInfo() {
    }

    public static final Creator<DvbMuxInfo> CREATOR = new Creator<DvbMuxInfo>() {
        @Override
        public DvbMuxInfo createFromParcel(Parcel source) {
            return new DvbMuxInfo();
        }

        @Override
        public DvbMuxInfo[] newArray(int size) {
            return new DvbMuxInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
