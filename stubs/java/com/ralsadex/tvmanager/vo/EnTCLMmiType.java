// Stand-in for the ralsadex TV SDK's vo.EnTCLMmiType (device SDK, not served): for TTvCiManager,
// ITvCiProxy, which name none of its constants, so it has none; parcelled by ordinal like the present vo
// enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCLMmiType implements Parcelable {
    ;

    public static final Creator<EnTCLMmiType> CREATOR = new Creator<EnTCLMmiType>() {
        @Override
        public EnTCLMmiType createFromParcel(Parcel in) {
            return EnTCLMmiType.values()[in.readInt()];
        }

        @Override
        public EnTCLMmiType[] newArray(int size) {
            return new EnTCLMmiType[size];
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
