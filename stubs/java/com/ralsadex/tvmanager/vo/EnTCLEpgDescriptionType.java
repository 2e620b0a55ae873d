// Stand-in for the ralsadex TV SDK's vo.EnTCLEpgDescriptionType (device SDK, not served): for
// TTvEpgManager, IDtvEpgProxy, which name none of its constants, so it has none; parcelled by ordinal like
// the present vo enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCLEpgDescriptionType implements Parcelable {
    ;

    public static final Creator<EnTCLEpgDescriptionType> CREATOR = new Creator<EnTCLEpgDescriptionType>() {
        @Override
        public EnTCLEpgDescriptionType createFromParcel(Parcel in) {
            return EnTCLEpgDescriptionType.values()[in.readInt()];
        }

        @Override
        public EnTCLEpgDescriptionType[] newArray(int size) {
            return new EnTCLEpgDescriptionType[size];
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
