// Stand-in for the ralsadex TV SDK's vo.PresentFollowingEventInfo (device SDK, not served): for
// TTvEpgManager, IDtvEpgProxy, which use none of its fields, so it has none and an empty parcel form.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class PresentFollowingEventInfo implements Parcelable {
    public PresentFollowingEventInfo() {
    }

    public static final Creator<PresentFollowingEventInfo> CREATOR = new Creator<PresentFollowingEventInfo>() {
        @Override
        public PresentFollowingEventInfo createFromParcel(Parcel source) {
            return new PresentFollowingEventInfo();
        }

        @Override
        public PresentFollowingEventInfo[] newArray(int size) {
            return new PresentFollowingEventInfo[size];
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
