package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelled by ordinal; EN_TCL_MAX is 3, one past EN_TCL_INTERLACED.
 */
public enum  EnTCLSignalScanType implements Parcelable{
    EN_TCL_NONE,            //0
    EN_TCL_PROGRESSIVE,     //1
    EN_TCL_INTERLACED, 		//2
    EN_TCL_MAX;  
    public static final Creator<EnTCLSignalScanType> CREATOR = new Creator<EnTCLSignalScanType>() {
        @Override
        public EnTCLSignalScanType createFromParcel(Parcel in) {
            // Only 0..3 index values() without throwing.
            return EnTCLSignalScanType.values()[in.readInt()];
        }

        @Override
        public EnTCLSignalScanType[] newArray(int size) {
            return new EnTCLSignalScanType[size];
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
