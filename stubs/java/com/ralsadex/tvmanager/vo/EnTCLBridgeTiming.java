// Stand-in for the ralsadex TV SDK's vo.EnTCLBridgeTiming (device SDK, not served): for TTvCommonManager,
// ITvPlayerProxy, which name none of its constants, so it has none; parcelled by ordinal like the present
// vo enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCLBridgeTiming implements Parcelable {
    ;

    public static final Creator<EnTCLBridgeTiming> CREATOR = new Creator<EnTCLBridgeTiming>() {
        @Override
        public EnTCLBridgeTiming createFromParcel(Parcel in) {
            return EnTCLBridgeTiming.values()[in.readInt()];
        }

        @Override
        public EnTCLBridgeTiming[] newArray(int size) {
            return new EnTCLBridgeTiming[size];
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
