// Stand-in for the ralsadex TV SDK's vo.EnTCLVgaAutoAdjustResult (device SDK, not served): the constants
// the tree names, for TTvPictureManager, IVgaAutoAdjustCallback; parcelled by ordinal like the present vo
// enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCLVgaAutoAdjustResult implements Parcelable {
    EN_TCL_END_SUCESSED,
    EN_TCL_END_FAILED,
    EN_TCL_END_TIMEOUT;

    public static final Creator<EnTCLVgaAutoAdjustResult> CREATOR = new Creator<EnTCLVgaAutoAdjustResult>() {
        @Override
        public EnTCLVgaAutoAdjustResult createFromParcel(Parcel in) {
            return EnTCLVgaAutoAdjustResult.values()[in.readInt()];
        }

        @Override
        public EnTCLVgaAutoAdjustResult[] newArray(int size) {
            return new EnTCLVgaAutoAdjustResult[size];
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
