package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Attributes are parcelled by ordinal, so the 0..6 numbering in the comments depends on this
 * declaration order.
 */
public enum  EnTCLProgramAtrribute implements Parcelable{
    EN_TCL_FAVORITE,              //0
    EN_TCL_LOCK,            //1
    EN_TCL_SCRAMBLE,            //2
    EN_TCL_SKIP,            //3
    EN_TCL_DELETE,        //4
    EN_TCL_HIDE,          //5
    EN_TCL_MAX;            //6
    
    public static final Creator<EnTCLProgramAtrribute> CREATOR = new Creator<EnTCLProgramAtrribute>() {
        @Override
        public EnTCLProgramAtrribute createFromParcel(Parcel in) {
            // A value outside 0..6 throws ArrayIndexOutOfBoundsException while unparcelling.
            return EnTCLProgramAtrribute.values()[in.readInt()];
        }

        @Override
        public EnTCLProgramAtrribute[] newArray(int size) {
            return new EnTCLProgramAtrribute[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ordinal is the only data written.
        dest.writeInt(ordinal());
    }
}
