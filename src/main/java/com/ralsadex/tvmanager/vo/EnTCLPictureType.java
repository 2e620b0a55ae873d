package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelled by ordinal; EN_TCL_MAX, ordinal 3, marks the end of the range.
 */
public enum  EnTCLPictureType implements Parcelable{
    EN_TCL_AUTO,              //0
    EN_TCL_VIDEO,            //1
    EN_TCL_PC,            //2
    EN_TCL_MAX;            //3
    
    public static final Creator<EnTCLPictureType> CREATOR = new Creator<EnTCLPictureType>() {
        @Override
        public EnTCLPictureType createFromParcel(Parcel in) {
            // An int outside 0..3 throws ArrayIndexOutOfBoundsException here.
            return EnTCLPictureType.values()[in.readInt()];
        }

        @Override
        public EnTCLPictureType[] newArray(int size) {
            return new EnTCLPictureType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ordinal for CREATOR to index back.
        dest.writeInt(ordinal());
    }
}
