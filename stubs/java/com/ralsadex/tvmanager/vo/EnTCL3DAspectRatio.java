// Stand-in for the ralsadex TV SDK's vo.EnTCL3DAspectRatio (device SDK, not served): the constants the
// tree names, for TTv3DManager, ITv3DProxy; parcelled by ordinal like the present vo enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCL3DAspectRatio implements Parcelable {
    EN_TCL_3D_16X9;

    public static final Creator<EnTCL3DAspectRatio> CREATOR = new Creator<EnTCL3DAspectRatio>() {
        @Override
        public EnTCL3DAspectRatio createFromParcel(Parcel in) {
            return EnTCL3DAspectRatio.values()[in.readInt()];
        }

        @Override
        public EnTCL3DAspectRatio[] newArray(int size) {
            return new EnTCL3DAspectRatio[size];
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
