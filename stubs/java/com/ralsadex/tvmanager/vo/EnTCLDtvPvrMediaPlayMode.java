// Stand-in for the ralsadex TV SDK's vo.EnTCLDtvPvrMediaPlayMode (device SDK, not served): the constants
// the tree names, for TDtvPvrPlayerManager, IDtvPvrPlayerProxy; parcelled by ordinal like the present vo
// enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCLDtvPvrMediaPlayMode implements Parcelable {
    EN_PLAY_MODE_NORMAL;

    public static final Creator<EnTCLDtvPvrMediaPlayMode> CREATOR = new Creator<EnTCLDtvPvrMediaPlayMode>() {
        @Override
        public EnTCLDtvPvrMediaPlayMode createFromParcel(Parcel in) {
            return EnTCLDtvPvrMediaPlayMode.values()[in.readInt()];
        }

        @Override
        public EnTCLDtvPvrMediaPlayMode[] newArray(int size) {
            return new EnTCLDtvPvrMediaPlayMode[size];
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
