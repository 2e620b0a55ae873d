// Stand-in for the ralsadex TV SDK's vo.EnTCLColorTemperature (device SDK, not served): for
// TTvPictureManager, ITvVideoProxy, which name none of its constants, so it has none; parcelled by ordinal
// like the present vo enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCLColorTemperature implements Parcelable {
    ;

    public static final Creator<EnTCLColorTemperature> CREATOR = new Creator<EnTCLColorTemperature>() {
        @Override
        public EnTCLColorTemperature createFromParcel(Parcel in) {
            return EnTCLColorTemperature.values()[in.readInt()];
        }

        @Override
        public EnTCLColorTemperature[] newArray(int size) {
            return new EnTCLColorTemperature[size];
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
