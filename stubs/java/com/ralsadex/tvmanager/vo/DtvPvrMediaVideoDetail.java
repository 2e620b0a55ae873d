// Stand-in for the ralsadex TV SDK's vo.DtvPvrMediaVideoDetail (device SDK, not served): for
// TDtvPvrPlayerManager, IDtvPvrPlayerProxy, which use none of its fields, so it has none and an empty
// parcel form.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class DtvPvrMediaVideoDetail implements Parcelable {
    public DtvPvrMediaVideoDetail() {
    }

    public static final Creator<DtvPvrMediaVideoDetail> CREATOR = new Creator<DtvPvrMediaVideoDetail>() {
        @Override
        public DtvPvrMediaVideoDetail createFromParcel(Parcel source) {
            return new DtvPvrMediaVideoDetail();
        }

        @Override
        public DtvPvrMediaVideoDetail[] newArray(int size) {
            return new DtvPvrMediaVideoDetail[size];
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
