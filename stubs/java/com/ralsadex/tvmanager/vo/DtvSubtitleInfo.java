// Stand-in for the ralsadex TV SDK's vo.DtvSubtitleInfo (device SDK, not served): for TDtvSubtitleManager,
// IDtvSubtitleProxy, which use none of its fields, so it has none and an empty parcel form.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class DtvSubtitleInfo implements Parcelable {
    public DtvSubtitleInfo() {
    }

    public static final Creator<DtvSubtitleInfo> CREATOR = new Creator<DtvSubtitleInfo>() {
        @Override
        public DtvSubtitleInfo createFromParcel(Parcel source) {
            return new DtvSubtitleInfo();
        }

        @Override
        public DtvSubtitleInfo[] newArray(int size) {
            return new DtvSubtitleInfo[size];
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
