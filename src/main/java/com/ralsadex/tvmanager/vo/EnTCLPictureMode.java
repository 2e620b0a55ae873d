package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sent across parcels as its ordinal; reordering changes which mode the other side receives.
 */
public enum  EnTCLPictureMode implements Parcelable{
    EN_TCL_STANDARD,        //0
    EN_TCL_VIVID,            //1
    EN_TCL_MILD,             //2
    EN_TCL_USER,            //3
    EN_TCL_STUDIO,        //4
    EN_TCL_MAX;             //5

    public static final Creator<EnTCLPictureMode> CREATOR = new Creator<EnTCLPictureMode>() {
        @Override
        public EnTCLPictureMode createFromParcel(Parcel in) {
            // Indexes values() with the parcelled int; only 0..5 is accepted, others throw.
            return EnTCLPictureMode.values()[in.readInt()];
        }

        @Override
        public EnTCLPictureMode[] newArray(int size) {
            return new EnTCLPictureMode[size];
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
