// Stand-in for the ralsadex TV SDK's vo.EnTCLPanelMode (device SDK, not served): the constants the tree
// names, for TTvPictureManager, ITvVideoProxy; parcelled by ordinal like the present vo enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCLPanelMode implements Parcelable {
    EN_TCL_NORMAL;

    public static final Creator<EnTCLPanelMode> CREATOR = new Creator<EnTCLPanelMode>() {
        @Override
        public EnTCLPanelMode createFromParcel(Parcel in) {
            return EnTCLPanelMode.values()[in.readInt()];
        }

        @Override
        public EnTCLPanelMode[] newArray(int size) {
            return new EnTCLPanelMode[size];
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
