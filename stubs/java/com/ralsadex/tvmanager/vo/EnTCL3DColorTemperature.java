// Stand-in for the ralsadex TV SDK's vo.EnTCL3DColorTemperature (device SDK, not served): the constants
// the tree names, for TTv3DManager, ITv3DProxy; parcelled by ordinal like the present vo enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCL3DColorTemperature implements Parcelable {
    EN_TCL_3D_STANDARD;

    public static final Creator<EnTCL3DColorTemperature> CREATOR = new Creator<EnTCL3DColorTemperature>() {
        @Override
        public EnTCL3DColorTemperature createFromParcel(Parcel in) {
            return EnTCL3DColorTemperature.values()[in.readInt()];
        }

        @Override
        public EnTCL3DColorTemperature[] newArray(int size) {
            return new EnTCL3DColorTemperature[size];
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
