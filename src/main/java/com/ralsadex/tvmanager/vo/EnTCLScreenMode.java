package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelled by ordinal, so constants are numbered 0..10 in declaration order, with
 * EN_TCL_DTV_SS_INVALID_SERVICE at 0 and EN_TCL_DTV_SS_MAX at 10; inserting a constant renumbers
 * everything after it.
 */
public enum EnTCLScreenMode implements Parcelable{
    EN_TCL_DTV_SS_INVALID_SERVICE,      ///<   invalid service
    EN_TCL_DTV_SS_NO_CI_MODULE,         ///<   no ci module
    EN_TCL_DTV_SS_SCRAMBLED_PROGRAM,    ///<   scramble program
    EN_TCL_DTV_SS_CH_BLOCK,             ///< channel block    
    EN_TCL_DTV_SS_PARENTAL_BLOCK,       ///< parential block
    EN_TCL_DTV_SS_AUDIO_ONLY,           ///< audio only
    EN_TCL_DTV_SS_DATA_ONLY,            ///< data only
    EN_TCL_DTV_SS_COMMON_VIDEO,         ///< common video
    EN_TCL_DTV_SS_LOCK,                 ///< Lock
    EN_TCL_DTV_SS_UNLOCK,                 ///< unlock
    EN_TCL_DTV_SS_MAX;
    
    public static final Creator<EnTCLScreenMode> CREATOR=new Creator<EnTCLScreenMode>() {
        @Override
        public EnTCLScreenMode createFromParcel(Parcel in) {
            // Indexes values() with the parcelled int; anything outside 0..10 throws
            // ArrayIndexOutOfBoundsException.
            return EnTCLScreenMode.values()[in.readInt()];
        }

        @Override
        public EnTCLScreenMode[] newArray(int size) {
            return new EnTCLScreenMode[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the ordinal is written, so both sides need the same constant order.
        dest.writeInt(ordinal());
    }
}
