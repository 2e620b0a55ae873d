// Stand-in for the ralsadex TV SDK's vo.EnTCLAudioChannel (device SDK, not served): the constants the tree
// names, for TTvCommonManager, ITvPlayerProxy; parcelled by ordinal like the present vo enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCLAudioChannel implements Parcelable {
    EN_TCL_STEREO;

    public static final Creator<EnTCLAudioChannel> CREATOR = new Creator<EnTCLAudioChannel>() {
        @Override
        public EnTCLAudioChannel createFromParcel(Parcel in) {
            return EnTCLAudioChannel.values()[in.readInt()];
        }

        @Override
        public EnTCLAudioChannel[] newArray(int size) {
            return new EnTCLAudioChannel[size];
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
