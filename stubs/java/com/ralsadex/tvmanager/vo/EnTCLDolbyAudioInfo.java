// Stand-in for the ralsadex TV SDK's vo.EnTCLDolbyAudioInfo (device SDK, not served): the constants the
// tree names, for TTvCommonManager, ITvPlayerProxy; parcelled by ordinal like the present vo enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCLDolbyAudioInfo implements Parcelable {
    EN_TCL_NONE;

    public static final Creator<EnTCLDolbyAudioInfo> CREATOR = new Creator<EnTCLDolbyAudioInfo>() {
        @Override
        public EnTCLDolbyAudioInfo createFromParcel(Parcel in) {
            return EnTCLDolbyAudioInfo.values()[in.readInt()];
        }

        @Override
        public EnTCLDolbyAudioInfo[] newArray(int size) {
            return new EnTCLDolbyAudioInfo[size];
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
