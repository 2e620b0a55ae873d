// Stand-in for the ralsadex TV SDK's vo.CecDeviceInfo (device SDK, not served): for TTvCecManager,
// ITvCecProxy, which use none of its fields, so it has none and an empty parcel form.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class CecDeviceInfo implements Parcelable {
    public CecDeviceInfo() {
    }

    public static final Creator<CecDeviceInfo> CREATOR = new Creator<CecDeviceInfo>() {
        @Override
        public CecDeviceInfo createFromParcel(Parcel source) {
            return new CecDeviceInfo();
        }

        @Override
        public CecDeviceInfo[] newArray(int size) {
            return new CecDeviceInfo[size];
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
