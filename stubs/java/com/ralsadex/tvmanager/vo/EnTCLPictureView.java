// Stand-in for the ralsadex TV SDK's vo.EnTCLPictureView (device SDK, not served): the constants the tree
// names, for TTvPictureManager, ITvVideoProxy; parcelled by ordinal like the present vo enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCLPictureView implements Parcelable {
    EN_TCL_FULL;

    public static final Creator<EnTCLPictureView> CREATOR = new Creator<EnTCLPictureView>() {
        @Override
        public EnTCLPictureView createFromParcel(Parcel in) {
            return EnTCLPictureView.values()[in.readInt()];
        }

        @Override
        public EnTCLPictureView[] newArray(int size) {
            return new EnTCLPictureView[size];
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
