package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelled by ordinal, so the listed numbers 0..4 are the values on the wire and must stay in
 * this order.
 */
public enum  EnTCLPictureMpegNRMode implements Parcelable{
    EN_TCL_MPEG_NR_OFF,            //0
    EN_TCL_MPEG_NR_LOW,             //1
    EN_TCL_MPEG_NR_MIDDLE,          //2
    EN_TCL_MPEG_NR_HIGH,             //3
    EN_TCL_MPEG_NR_MAX;             //4
    
    public static final Creator<EnTCLPictureMpegNRMode> CREATOR = new Creator<EnTCLPictureMpegNRMode>() {
        @Override
        public EnTCLPictureMpegNRMode createFromParcel(Parcel in) {
            // The int must be within 0..4 or values() indexing throws
            // ArrayIndexOutOfBoundsException.
            return EnTCLPictureMpegNRMode.values()[in.readInt()];
        }

        @Override
        public EnTCLPictureMpegNRMode[] newArray(int size) {
            return new EnTCLPictureMpegNRMode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Pairs with readInt in CREATOR.
        dest.writeInt(ordinal());
    }
    
}
