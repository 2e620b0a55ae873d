// Stand-in for the ralsadex TV SDK's vo.EnTCLLocation (device SDK, not served): the constants the tree
// names, for TTvCommonManager, ITvPlayerProxy; parcelled by ordinal like the present vo enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCLLocation implements Parcelable {
    EN_HOME;

    public static final Creator<EnTCLLocation> CREATOR = new Creator<EnTCLLocation>() {
        @Override
        public EnTCLLocation createFromParcel(Parcel in) {
            return EnTCLLocation.values()[in.readInt()];
        }

        @Override
        public EnTCLLocation[] newArray(int size) {
            return new EnTCLLocation[size];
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
