// Stand-in for the ralsadex TV SDK's vo.EpgEventInfo (device SDK, not served): for TTvEpgManager,
// IDtvEpgProxy, which use none of its fields, so it has none and an empty parcel form.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class EpgEventInfo implements Parcelable {
    public EpgEventInfo() {
    }

    public static final Creator<EpgEventInfo> CREATOR = new Creator<EpgEventInfo>() {
        @Override
        public EpgEventInfo createFromParcel(Parcel source) {
            return new EpgEventInfo();
        }

        @Override
        public EpgEventInfo[] newArray(int size) {
            return new EpgEventInfo[size];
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
