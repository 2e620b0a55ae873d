// Stand-in for the ralsadex TV SDK's vo.EnTCLDtvSSMode (device SDK, not served): the constants the tree
// names, for TTvChannelManager, ITvChannelProxy; parcelled by ordinal like the present vo enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCLDtvSSMode implements Parcelable {
    EN_TCL_SS_COMMON_VIDEO;

    public static final Creator<EnTCLDtvSSMode> CREATOR = new Creator<EnTCLDtvSSMode>() {
        @Override
        public EnTCLDtvSSMode createFromParcel(Parcel in) {
            return EnTCLDtvSSMode.values()[in.readInt()];
        }

        @Override
        public EnTCLDtvSSMode[] newArray(int size) {
            return new EnTCLDtvSSMode[size];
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
