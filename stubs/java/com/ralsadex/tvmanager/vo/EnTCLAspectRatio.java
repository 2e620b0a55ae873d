// Stand-in for the ralsadex TV SDK's vo.EnTCLAspectRatio (device SDK, not served): the constants the tree
// names, for TTvPictureManager, TDtvPvrPlayerManager, VideoInfo and the proxies; parcelled by ordinal like
// the present vo enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCLAspectRatio implements Parcelable {
    EN_TCL_16X9;

    public static final Creator<EnTCLAspectRatio> CREATOR = new Creator<EnTCLAspectRatio>() {
        @Override
        public EnTCLAspectRatio createFromParcel(Parcel in) {
            return EnTCLAspectRatio.values()[in.readInt()];
        }

        @Override
        public EnTCLAspectRatio[] newArray(int size) {
            return new EnTCLAspectRatio[size];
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
