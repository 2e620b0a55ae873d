// Stand-in for the ralsadex TV SDK's vo.EnTCLAvVideoInput (device SDK, not served): the constants the tree
// names, for TTvCommonManager, ITvPlayerProxy; parcelled by ordinal like the present vo enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCLAvVideoInput implements Parcelable {
    EN_TCL_AV_AUTO;

    public static final Creator<EnTCLAvVideoInput> CREATOR = new Creator<EnTCLAvVideoInput>() {
        @Override
        public EnTCLAvVideoInput createFromParcel(Parcel in) {
            return EnTCLAvVideoInput.values()[in.readInt()];
        }

        @Override
        public EnTCLAvVideoInput[] newArray(int size) {
            return new EnTCLAvVideoInput[size];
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
