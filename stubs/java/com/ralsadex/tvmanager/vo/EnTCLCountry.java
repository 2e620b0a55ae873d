// Stand-in for the ralsadex TV SDK's vo.EnTCLCountry (device SDK, not served): the constants the tree
// names, for TTvChannelManager, ITvChannelProxy; parcelled by ordinal like the present vo enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCLCountry implements Parcelable {
    EN_TCL_ARAB;

    public static final Creator<EnTCLCountry> CREATOR = new Creator<EnTCLCountry>() {
        @Override
        public EnTCLCountry createFromParcel(Parcel in) {
            return EnTCLCountry.values()[in.readInt()];
        }

        @Override
        public EnTCLCountry[] newArray(int size) {
            return new EnTCLCountry[size];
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
