// Stand-in for the ralsadex TV SDK's vo.EnTCL3DVideoDisplayFormat (device SDK, not served): the constants
// the tree names, for TTv3DManager, TDtvPvrPlayerManager and their proxies; parcelled by ordinal like the
// present vo enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCL3DVideoDisplayFormat implements Parcelable {
    EN_TCL_3D_NONE;

    public static final Creator<EnTCL3DVideoDisplayFormat> CREATOR = new Creator<EnTCL3DVideoDisplayFormat>() {
        @Override
        public EnTCL3DVideoDisplayFormat createFromParcel(Parcel in) {
            return EnTCL3DVideoDisplayFormat.values()[in.readInt()];
        }

        @Override
        public EnTCL3DVideoDisplayFormat[] newArray(int size) {
            return new EnTCL3DVideoDisplayFormat[size];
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
