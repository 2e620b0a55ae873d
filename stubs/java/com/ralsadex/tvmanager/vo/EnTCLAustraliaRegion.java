// Stand-in for the ralsadex TV SDK's vo.EnTCLAustraliaRegion (device SDK, not served): the constants the
// tree names, for TTvAlarmManager, ITvAlarmProxy; parcelled by ordinal like the present vo enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCLAustraliaRegion implements Parcelable {
    EN_TCL_AUSTRALIA_REGION_NSW_OR_ACT;

    public static final Creator<EnTCLAustraliaRegion> CREATOR = new Creator<EnTCLAustraliaRegion>() {
        @Override
        public EnTCLAustraliaRegion createFromParcel(Parcel in) {
            return EnTCLAustraliaRegion.values()[in.readInt()];
        }

        @Override
        public EnTCLAustraliaRegion[] newArray(int size) {
            return new EnTCLAustraliaRegion[size];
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
