// Stand-in for the ralsadex TV SDK's vo.EnTCLWindow (device SDK, not served): for TTvCommonManager,
// TTvPictureManager, ITvPlayerProxy, which name none of its constants, so it has none; parcelled by
// ordinal like the present vo enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCLWindow implements Parcelable {
    ;

    public static final Creator<EnTCLWindow> CREATOR = new Creator<EnTCLWindow>() {
        @Override
        public EnTCLWindow createFromParcel(Parcel in) {
            return EnTCLWindow.values()[in.readInt()];
        }

        @Override
        public EnTCLWindow[] newArray(int size) {
            return new EnTCLWindow[size];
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
