// Stand-in for the ralsadex TV SDK's vo.DtvPvrMediaFileInfo (device SDK, not served): for
// TDtvPvrPlayerManager, IDtvPvrPlayerProxy, which use none of its fields, so it has none and an empty
// parcel form.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class DtvPvrMediaFileInfo implements Parcelable {
    public DtvPvrMediaFileInfo() {
    }

    public static final Creator<DtvPvrMediaFileInfo> CREATOR = new Creator<DtvPvrMediaFileInfo>() {
        @Override
        public DtvPvrMediaFileInfo createFromParcel(Parcel source) {
            return new DtvPvrMediaFileInfo();
        }

        @Override
        public DtvPvrMediaFileInfo[] newArray(int size) {
            return new DtvPvrMediaFileInfo[size];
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
