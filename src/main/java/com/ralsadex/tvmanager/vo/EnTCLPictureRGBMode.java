package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelled by ordinal, so the commented numbers 0..4 are the transmitted values.
 */
public enum  EnTCLPictureRGBMode implements Parcelable{
    EN_TCL_RGB_OFF,              //0
    EN_TCL_RGB_RED_ONLY,            //1
    EN_TCL_RGB_GREEN_ONLY,            //2
    EN_TCL_RGB_BLUE_ONLY,             //3
    EN_TCL_RGB_MAX;    //4
    
    public static final Creator<EnTCLPictureRGBMode> CREATOR = new Creator<EnTCLPictureRGBMode>() {
        @Override
        public EnTCLPictureRGBMode createFromParcel(Parcel in) {
            // Only 0..4 index values() without throwing.
            return EnTCLPictureRGBMode.values()[in.readInt()];
        }

        @Override
        public EnTCLPictureRGBMode[] newArray(int size) {
            return new EnTCLPictureRGBMode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ordinal alone identifies the mode on the other side.
        dest.writeInt(ordinal());
    }
}
