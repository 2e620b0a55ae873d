// Stand-in for the ralsadex TV SDK's vo.EnTCLSubtitleMode (device SDK, not served): the constants the tree
// names, for TDtvSubtitleManager, IDtvSubtitleProxy; parcelled by ordinal like the present vo enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCLSubtitleMode implements Parcelable {
    EN_TCL_SUBTITLE_NORMAL;

    public static final Creator<EnTCLSubtitleMode> CREATOR = new Creator<EnTCLSubtitleMode>() {
        @Override
        public EnTCLSubtitleMode createFromParcel(Parcel in) {
            return EnTCLSubtitleMode.values()[in.readInt()];
        }

        @Override
        public EnTCLSubtitleMode[] newArray(int size) {
            return new EnTCLSubtitleMode[size];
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
