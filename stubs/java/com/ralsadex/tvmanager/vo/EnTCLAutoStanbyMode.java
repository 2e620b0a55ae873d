// Stand-in for the ralsadex TV SDK's vo.EnTCLAutoStanbyMode (device SDK, not served): the constants the
// tree names, for TTvFunctionManager, ITvFunctionProxy; parcelled by ordinal like the present vo enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCLAutoStanbyMode implements Parcelable {
    EN_TCL_AUTO_STANDBY_OFF;

    public static final Creator<EnTCLAutoStanbyMode> CREATOR = new Creator<EnTCLAutoStanbyMode>() {
        @Override
        public EnTCLAutoStanbyMode createFromParcel(Parcel in) {
            return EnTCLAutoStanbyMode.values()[in.readInt()];
        }

        @Override
        public EnTCLAutoStanbyMode[] newArray(int size) {
            return new EnTCLAutoStanbyMode[size];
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
