// Stand-in for the ralsadex TV SDK's vo.EnTCLDtvType (device SDK, not served): the constants the tree
// names, for TDtvTypeManager, ScheduleInfo, ITvPlayerProxy; parcelled by ordinal like the present vo
// enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCLDtvType implements Parcelable {
    EN_TCL_DVBT;

    public static final Creator<EnTCLDtvType> CREATOR = new Creator<EnTCLDtvType>() {
        @Override
        public EnTCLDtvType createFromParcel(Parcel in) {
            return EnTCLDtvType.values()[in.readInt()];
        }

        @Override
        public EnTCLDtvType[] newArray(int size) {
            return new EnTCLDtvType[size];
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
