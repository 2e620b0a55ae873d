// Stand-in for the ralsadex TV SDK's vo.DtvPvrDiskInfo (device SDK, not served): for TDtvPvrManager,
// IDtvPvrProxy, which use none of its fields, so it has none and an empty parcel form.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class DtvPvrDiskInfo implements Parcelable {
    public DtvPvrDiskInfo() {
    }

    public static final Creator<DtvPvrDiskInfo> CREATOR = new Creator<DtvPvrDiskInfo>() {
        @Override
        public DtvPvrDiskInfo createFromParcel(Parcel source) {
            return new DtvPvrDiskInfo();
        }

        @Override
        public DtvPvrDiskInfo[] newArray(int size) {
            return new DtvPvrDiskInfo[size];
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
