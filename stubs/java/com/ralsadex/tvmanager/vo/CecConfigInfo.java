// Stand-in for the ralsadex TV SDK's vo.CecConfigInfo (device SDK, not served): for TTvCecManager,
// ITvCecProxy, which use none of its fields, so it has none and an empty parcel form.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class CecConfigInfo implements Parcelable {
    public CecConfigInfo() {
    }

    public static final Creator<CecConfigInfo> CREATOR = new Creator<CecConfigInfo>() {
        @Override
        public CecConfigInfo createFromParcel(Parcel source) {
            return new CecConfigInfo();
        }

        @Override
        public CecConfigInfo[] newArray(int size) {
            return new CecConfigInfo[size];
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
