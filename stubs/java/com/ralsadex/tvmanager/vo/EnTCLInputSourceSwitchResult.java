// Stand-in for the ralsadex TV SDK's vo.EnTCLInputSourceSwitchResult (device SDK, not served): the
// constants the tree names, for TTvCommonManager, IInputSourceSwitchCallback; parcelled by ordinal like
// the present vo enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCLInputSourceSwitchResult implements Parcelable {
    EN_TCL_END_SUCESSED,
    EN_TCL_END_FAILED;

    public static final Creator<EnTCLInputSourceSwitchResult> CREATOR = new Creator<EnTCLInputSourceSwitchResult>() {
        @Override
        public EnTCLInputSourceSwitchResult createFromParcel(Parcel in) {
            return EnTCLInputSourceSwitchResult.values()[in.readInt()];
        }

        @Override
        public EnTCLInputSourceSwitchResult[] newArray(int size) {
            return new EnTCLInputSourceSwitchResult[size];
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
