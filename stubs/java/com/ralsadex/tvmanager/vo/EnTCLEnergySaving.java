// Stand-in for the ralsadex TV SDK's vo.EnTCLEnergySaving (device SDK, not served): the constants the tree
// names, for TTvPictureManager, ITvVideoProxy; parcelled by ordinal like the present vo enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCLEnergySaving implements Parcelable {
    EN_TCL_ENERGY_SAVING_LOW;

    public static final Creator<EnTCLEnergySaving> CREATOR = new Creator<EnTCLEnergySaving>() {
        @Override
        public EnTCLEnergySaving createFromParcel(Parcel in) {
            return EnTCLEnergySaving.values()[in.readInt()];
        }

        @Override
        public EnTCLEnergySaving[] newArray(int size) {
            return new EnTCLEnergySaving[size];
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
