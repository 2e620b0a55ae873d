// Stand-in for the ralsadex TV SDK's vo.EnTCLMemcLevel (device SDK, not served): the constants the tree
// names, for TTvPictureManager, ITvVideoProxy; parcelled by ordinal like the present vo enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCLMemcLevel implements Parcelable {
    EN_TCL_MEMC_CLOSE;

    public static final Creator<EnTCLMemcLevel> CREATOR = new Creator<EnTCLMemcLevel>() {
        @Override
        public EnTCLMemcLevel createFromParcel(Parcel in) {
            return EnTCLMemcLevel.values()[in.readInt()];
        }

        @Override
        public EnTCLMemcLevel[] newArray(int size) {
            return new EnTCLMemcLevel[size];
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
