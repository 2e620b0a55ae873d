// Stand-in for the ralsadex TV SDK's vo.EnTCLDtvTShiftMotion (device SDK, not served): the constants the
// tree names, for TDtvPvrManager, IDtvPvrProxy; parcelled by ordinal like the present vo enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCLDtvTShiftMotion implements Parcelable {
    EN_TCL_TSHIFT_NORMAL;

    public static final Creator<EnTCLDtvTShiftMotion> CREATOR = new Creator<EnTCLDtvTShiftMotion>() {
        @Override
        public EnTCLDtvTShiftMotion createFromParcel(Parcel in) {
            return EnTCLDtvTShiftMotion.values()[in.readInt()];
        }

        @Override
        public EnTCLDtvTShiftMotion[] newArray(int size) {
            return new EnTCLDtvTShiftMotion[size];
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
