// Stand-in for the ralsadex TV SDK's vo.EnTCLTeletextState (device SDK, not served): the constants the
// tree names, for TDtvTeletextManager, IDtvTeletextProxy; parcelled by ordinal like the present vo enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCLTeletextState implements Parcelable {
    EN_TCL_TEXT_STATE_OFF;

    public static final Creator<EnTCLTeletextState> CREATOR = new Creator<EnTCLTeletextState>() {
        @Override
        public EnTCLTeletextState createFromParcel(Parcel in) {
            return EnTCLTeletextState.values()[in.readInt()];
        }

        @Override
        public EnTCLTeletextState[] newArray(int size) {
            return new EnTCLTeletextState[size];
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
