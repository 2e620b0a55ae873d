// Stand-in for the ralsadex TV SDK's vo.EnTCLDtvPvrMediaScreenMode (device SDK, not served): the constants
// the tree names, for TDtvPvrPlayerManager, IDtvPvrPlayerProxy; parcelled by ordinal like the present vo
// enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCLDtvPvrMediaScreenMode implements Parcelable {
    EN_SCREEN_AUTO;

    public static final Creator<EnTCLDtvPvrMediaScreenMode> CREATOR = new Creator<EnTCLDtvPvrMediaScreenMode>() {
        @Override
        public EnTCLDtvPvrMediaScreenMode createFromParcel(Parcel in) {
            return EnTCLDtvPvrMediaScreenMode.values()[in.readInt()];
        }

        @Override
        public EnTCLDtvPvrMediaScreenMode[] newArray(int size) {
            return new EnTCLDtvPvrMediaScreenMode[size];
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
