// Stand-in for the ralsadex TV SDK's vo.ENTCLChannelSelectMode (device SDK, not served): the constants the
// tree names, for TTvChannelManager, ITvChannelProxy; parcelled by ordinal like the present vo enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum ENTCLChannelSelectMode implements Parcelable {
    E_TCL_LAST_STATUS;

    public static final Creator<ENTCLChannelSelectMode> CREATOR = new Creator<ENTCLChannelSelectMode>() {
        @Override
        public ENTCLChannelSelectMode createFromParcel(Parcel in) {
            return ENTCLChannelSelectMode.values()[in.readInt()];
        }

        @Override
        public ENTCLChannelSelectMode[] newArray(int size) {
            return new ENTCLChannelSelectMode[size];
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
