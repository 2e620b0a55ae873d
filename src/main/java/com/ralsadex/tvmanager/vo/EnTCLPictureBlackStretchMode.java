package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelled by ordinal, so the 0..3 numbering in the comments holds only while this order is kept.
 */
public enum EnTCLPictureBlackStretchMode implements Parcelable{
    EN_TCL_BLACK_OFF,            //0
    EN_TCL_BLACK_LOW,          //1
    EN_TCL_BLACK_HIGH,         //2
    EN_TCL_BLACK_MAX;         //3
    
    public static final Creator<EnTCLPictureBlackStretchMode> CREATOR = new Creator<EnTCLPictureBlackStretchMode>() {
        @Override
        public EnTCLPictureBlackStretchMode createFromParcel(Parcel in) {
            // An int outside 0..3 read here throws ArrayIndexOutOfBoundsException.
            return EnTCLPictureBlackStretchMode.values()[in.readInt()];
        }

        @Override
        public EnTCLPictureBlackStretchMode[] newArray(int size) {
            return new EnTCLPictureBlackStretchMode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ordinal that createFromParcel uses as an index.
        dest.writeInt(ordinal());
    }
    
}
