// Stand-in for the ralsadex TV SDK's vo.EnTCLCamNtyType (device SDK, not served): for TTvCiManager,
// ITvCiProxy, which name none of its constants, so it has none; parcelled by ordinal like the present vo
// enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCLCamNtyType implements Parcelable {
    ;

    public static final Creator<EnTCLCamNtyType> CREATOR = new Creator<EnTCLCamNtyType>() {
        @Override
        public EnTCLCamNtyType createFromParcel(Parcel in) {
            return EnTCLCamNtyType.values()[in.readInt()];
        }

        @Override
        public EnTCLCamNtyType[] newArray(int size) {
            return new EnTCLCamNtyType[size];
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
