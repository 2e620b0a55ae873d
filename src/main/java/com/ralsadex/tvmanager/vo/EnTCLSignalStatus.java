package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelled by ordinal, so EN_TCL_STABLE is 4 and EN_TCL_MAX is 5; keep this order.
 */
public enum EnTCLSignalStatus implements Parcelable{
	EN_TCL_NULL,              //0
	EN_TCL_NO_SIGNAL,          //1
	EN_TCL_UNSTABLE,   		//2
	EN_TCL_UNSUPPORTED,     //3
	EN_TCL_STABLE, 			//4
    EN_TCL_MAX; 
	
	public static final Creator<EnTCLSignalStatus> CREATOR = new Creator<EnTCLSignalStatus>() {
        @Override
        public EnTCLSignalStatus createFromParcel(Parcel in) {
            // An int outside 0..5 throws ArrayIndexOutOfBoundsException here.
            return EnTCLSignalStatus.values()[in.readInt()];
        }

        @Override
        public EnTCLSignalStatus[] newArray(int size) {
            return new EnTCLSignalStatus[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ordinal alone is written.
        dest.writeInt(ordinal());
    }
}
