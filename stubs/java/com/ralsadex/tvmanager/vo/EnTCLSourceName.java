// Stand-in for the ralsadex TV SDK's vo.EnTCLSourceName (device SDK, not served): the constants the tree
// names, for TTvCommonManager, ITvPlayerProxy; parcelled by ordinal like the present vo enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCLSourceName implements Parcelable {
    EN_TCL_SOURCE_NAME_OTHER;

    public static final Creator<EnTCLSourceName> CREATOR = new Creator<EnTCLSourceName>() {
        @Override
        public EnTCLSourceName createFromParcel(Parcel in) {
            return EnTCLSourceName.values()[in.readInt()];
        }

        @Override
        public EnTCLSourceName[] newArray(int size) {
            return new EnTCLSourceName[size];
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
