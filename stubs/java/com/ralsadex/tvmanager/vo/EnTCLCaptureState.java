// Stand-in for the ralsadex TV SDK's vo.EnTCLCaptureState (device SDK, not served): the constants the tree
// names, for TTvCaptureManager, ITvCaptureProxy; parcelled by ordinal like the present vo enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCLCaptureState implements Parcelable {
    EN_TCL_STATE_ERROR;

    public static final Creator<EnTCLCaptureState> CREATOR = new Creator<EnTCLCaptureState>() {
        @Override
        public EnTCLCaptureState createFromParcel(Parcel in) {
            return EnTCLCaptureState.values()[in.readInt()];
        }

        @Override
        public EnTCLCaptureState[] newArray(int size) {
            return new EnTCLCaptureState[size];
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
