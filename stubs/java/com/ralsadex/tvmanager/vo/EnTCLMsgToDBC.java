// Stand-in for the ralsadex TV SDK's vo.EnTCLMsgToDBC (device SDK, not served): for TTvPictureManager,
// ITvVideoProxy, which name none of its constants, so it has none; parcelled by ordinal like the present
// vo enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCLMsgToDBC implements Parcelable {
    ;

    public static final Creator<EnTCLMsgToDBC> CREATOR = new Creator<EnTCLMsgToDBC>() {
        @Override
        public EnTCLMsgToDBC createFromParcel(Parcel in) {
            return EnTCLMsgToDBC.values()[in.readInt()];
        }

        @Override
        public EnTCLMsgToDBC[] newArray(int size) {
            return new EnTCLMsgToDBC[size];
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
