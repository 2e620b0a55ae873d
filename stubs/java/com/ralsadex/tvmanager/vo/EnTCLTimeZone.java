// Stand-in for the ralsadex TV SDK's vo.EnTCLTimeZone (device SDK, not served): the constants the tree
// names, for TTvAlarmManager, ITvAlarmProxy; parcelled by ordinal like the present vo enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCLTimeZone implements Parcelable {
    EN_TCL_TIME_ZONE_GMT_8;

    public static final Creator<EnTCLTimeZone> CREATOR = new Creator<EnTCLTimeZone>() {
        @Override
        public EnTCLTimeZone createFromParcel(Parcel in) {
            return EnTCLTimeZone.values()[in.readInt()];
        }

        @Override
        public EnTCLTimeZone[] newArray(int size) {
            return new EnTCLTimeZone[size];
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
