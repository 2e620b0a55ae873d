package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelled by ordinal, so USER is 4 and SUBWOOFER is 5 only while this order is kept.
 */
public enum  EnTCLSoundMode implements Parcelable{
    EN_TCL_STANDARD,           //0
    EN_TCL_MUSIC,               //1
    EN_TCL_MOVIE,             //2
    EN_TCL_NEWS,            //3
    EN_TCL_USER,        //4
    EN_TCL_SUBWOOFER,     //5
    EN_TCL_MAX;            //6
    
    public static final Creator<EnTCLSoundMode> CREATOR = new Creator<EnTCLSoundMode>() {
        @Override
        public EnTCLSoundMode createFromParcel(Parcel in) {
            // An int outside 0..6 throws ArrayIndexOutOfBoundsException while unparcelling.
            return EnTCLSoundMode.values()[in.readInt()];
        }

        @Override
        public EnTCLSoundMode[] newArray(int size) {
            return new EnTCLSoundMode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ordinal for CREATOR to read back.
        dest.writeInt(ordinal());
    }
}
