// Stand-in for the ralsadex TV SDK's vo.EnTCL3DVideo3DTo2D (device SDK, not served): the constants the
// tree names, for TTv3DManager, ITv3DProxy; parcelled by ordinal like the present vo enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCL3DVideo3DTo2D implements Parcelable {
    EN_TCL_3DTO2D_OFF;

    public static final Creator<EnTCL3DVideo3DTo2D> CREATOR = new Creator<EnTCL3DVideo3DTo2D>() {
        @Override
        public EnTCL3DVideo3DTo2D createFromParcel(Parcel in) {
            return EnTCL3DVideo3DTo2D.values()[in.readInt()];
        }

        @Override
        public EnTCL3DVideo3DTo2D[] newArray(int size) {
            return new EnTCL3DVideo3DTo2D[size];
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
