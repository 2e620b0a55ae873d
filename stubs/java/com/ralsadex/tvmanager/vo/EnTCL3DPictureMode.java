// Stand-in for the ralsadex TV SDK's vo.EnTCL3DPictureMode (device SDK, not served): the constants the
// tree names, for TTv3DManager, ITv3DProxy; parcelled by ordinal like the present vo enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCL3DPictureMode implements Parcelable {
    EN_TCL_3D_STANDARD;

    public static final Creator<EnTCL3DPictureMode> CREATOR = new Creator<EnTCL3DPictureMode>() {
        @Override
        public EnTCL3DPictureMode createFromParcel(Parcel in) {
            return EnTCL3DPictureMode.values()[in.readInt()];
        }

        @Override
        public EnTCL3DPictureMode[] newArray(int size) {
            return new EnTCL3DPictureMode[size];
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
