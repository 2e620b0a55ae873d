// Stand-in for the ralsadex TV SDK's vo.EnTCLDtvTShiftPlayback (device SDK, not served): for
// TDtvPvrManager, IDtvPvrProxy, which name none of its constants, so it has none; parcelled by ordinal
// like the present vo enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCLDtvTShiftPlayback implements Parcelable {
    ;

    public static final Creator<EnTCLDtvTShiftPlayback> CREATOR = new Creator<EnTCLDtvTShiftPlayback>() {
        @Override
        public EnTCLDtvTShiftPlayback createFromParcel(Parcel in) {
            return EnTCLDtvTShiftPlayback.values()[in.readInt()];
        }

        @Override
        public EnTCLDtvTShiftPlayback[] newArray(int size) {
            return new EnTCLDtvTShiftPlayback[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }
}
