// Stand-in for the ralsadex TV SDK's vo.EnTCLDtvPvrMediaSortType (device SDK, not served): the constants
// the tree names, for TDtvPvrPlayerManager, IDtvPvrPlayerProxy; parcelled by ordinal like the present vo
// enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCLDtvPvrMediaSortType implements Parcelable {
    EN_ORDER_NAME;

    public static final Creator<EnTCLDtvPvrMediaSortType> CREATOR = new Creator<EnTCLDtvPvrMediaSortType>() {
        @Override
        public EnTCLDtvPvrMediaSortType createFromParcel(Parcel in) {
            return EnTCLDtvPvrMediaSortType.values()[in.readInt()];
        }

        @Override
        public EnTCLDtvPvrMediaSortType[] newArray(int size) {
            return new EnTCLDtvPvrMediaSortType[size];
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
