// Stand-in for the ralsadex TV SDK's vo.EnTCLInputSource (device SDK, not served): the constants the tree
// names, for the managers, their proxies and the app's platform/Platforms; parcelled by ordinal like the
// present vo enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCLInputSource implements Parcelable {
    EN_TCL_DTV,
    EN_TCL_STORAGE;

    public static final Creator<EnTCLInputSource> CREATOR = new Creator<EnTCLInputSource>() {
        @Override
        public EnTCLInputSource createFromParcel(Parcel in) {
            return EnTCLInputSource.values()[in.readInt()];
        }

        @Override
        public EnTCLInputSource[] newArray(int size) {
            return new EnTCLInputSource[size];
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
