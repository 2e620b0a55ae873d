// Stand-in for the ralsadex TV SDK's vo.EnTCLMemberCountry (device SDK, not served): for TTvScanManager,
// ITvScanProxy, which name none of its constants, so it has none; parcelled by ordinal like the present vo
// enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCLMemberCountry implements Parcelable {
    ;

    public static final Creator<EnTCLMemberCountry> CREATOR = new Creator<EnTCLMemberCountry>() {
        @Override
        public EnTCLMemberCountry createFromParcel(Parcel in) {
            return EnTCLMemberCountry.values()[in.readInt()];
        }

        @Override
        public EnTCLMemberCountry[] newArray(int size) {
            return new EnTCLMemberCountry[size];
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
