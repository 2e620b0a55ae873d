package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelled by ordinal, so AUTO is 4 and MAX is 5 only while this order is kept; add modes before
 * MAX.
 */
public enum  EnTCLPictureNoiseReductionMode implements Parcelable{
    EN_TCL_NOISE_REDUCTION_OFF,           //0
    EN_TCL_NOISE_REDUCTION_LOW,           //1 
    EN_TCL_NOISE_REDUCTION_MIDDLE,        //2
    EN_TCL_NOISE_REDUCTION_HIGH,          //3
    EN_TCL_NOISE_REDUCTION_AUTO,          //4
    EN_TCL_NOISE_REDUCTION_MAX;        //5
    
    public static final Creator<EnTCLPictureNoiseReductionMode> CREATOR = new Creator<EnTCLPictureNoiseReductionMode>() {
        @Override
        public EnTCLPictureNoiseReductionMode createFromParcel(Parcel in) {
            // Any int outside 0..5 throws ArrayIndexOutOfBoundsException while unparcelling.
            return EnTCLPictureNoiseReductionMode.values()[in.readInt()];
        }

        @Override
        public EnTCLPictureNoiseReductionMode[] newArray(int size) {
            return new EnTCLPictureNoiseReductionMode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ordinal read back by CREATOR.
        dest.writeInt(ordinal());
    }
}
