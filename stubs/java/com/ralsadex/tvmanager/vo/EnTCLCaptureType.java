// Stand-in for the ralsadex TV SDK's vo.EnTCLCaptureType (device SDK, not served): for TTvCaptureManager,
// ITvCaptureProxy, which name none of its constants, so it has none; parcelled by ordinal like the present
// vo enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCLCaptureType implements Parcelable {
    ;

    public static final Creator<EnTCLCaptureType> CREATOR = new Creator<EnTCLCaptureType>() {
        @Override
        public EnTCLCaptureType createFromParcel(Parcel in) {
            return EnTCLCaptureType.values()[in.readInt()];
        }

        @Override
        public EnTCLCaptureType[] newArray(int size) {
            return new EnTCLCaptureType[size];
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
