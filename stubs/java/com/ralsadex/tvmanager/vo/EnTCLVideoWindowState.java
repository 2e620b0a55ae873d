// Stand-in for the ralsadex TV SDK's vo.EnTCLVideoWindowState (device SDK, not served): the constants the
// tree names, for TTvPictureManager, ITvVideoProxy; parcelled by ordinal like the present vo enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCLVideoWindowState implements Parcelable {
    EN_TCL_FULL;

    public static final Creator<EnTCLVideoWindowState> CREATOR = new Creator<EnTCLVideoWindowState>() {
        @Override
        public EnTCLVideoWindowState createFromParcel(Parcel in) {
            return EnTCLVideoWindowState.values()[in.readInt()];
        }

        @Override
        public EnTCLVideoWindowState[] newArray(int size) {
            return new EnTCLVideoWindowState[size];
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
