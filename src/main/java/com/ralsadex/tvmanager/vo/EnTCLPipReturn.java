package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result codes travel as ordinals, so EN_TCL_PIP_SUCCESS is 2, not 0; reordering changes how
 * results are read on the other side.
 */
public enum  EnTCLPipReturn implements Parcelable{

    EN_TCL_PIP_NOT_SUPPORT,        //0
    EN_TCL_PIP_WINDOW_SETTING_ERROR,//1
    EN_TCL_PIP_SUCCESS,             //2
    EN_TCL_PIP_PIP_MODE_OPENED,     //3
    EN_TCL_PIP_POP_MODE_OPENED,     //4
    EN_TCL_PIP_ERROR,          //5
    EN_TCL_PIP_MAX;                 //6
    
    public static final Creator<EnTCLPipReturn> CREATOR = new Creator<EnTCLPipReturn>() {
        @Override
        public EnTCLPipReturn createFromParcel(Parcel in) {
            // An int outside 0..6 throws ArrayIndexOutOfBoundsException instead of mapping to
            // EN_TCL_PIP_ERROR.
            return EnTCLPipReturn.values()[in.readInt()];
        }

        @Override
        public EnTCLPipReturn[] newArray(int size) {
            return new EnTCLPipReturn[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ordinal matched by CREATOR.
        dest.writeInt(ordinal());
    }
}
