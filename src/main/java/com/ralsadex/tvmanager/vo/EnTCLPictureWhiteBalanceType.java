package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Gains come first as 0..2 and offsets as 3..5; parcelled by ordinal, so this order is the value
 * the other side receives.
 */
public enum  EnTCLPictureWhiteBalanceType implements Parcelable{
    EN_TCL_WHITE_BALANCE_R_GAIN,           //0
    EN_TCL_WHITE_BALANCE_G_GAIN,           //1
    EN_TCL_WHITE_BALANCE_B_GAIN,        //2
    EN_TCL_WHITE_BALANCE_R_OFFSET,          //3
    EN_TCL_WHITE_BALANCE_G_OFFSET,          //4
    EN_TCL_WHITE_BALANCE_B_OFFSET,          //5
    EN_TCL_WHITE_BALANCE_MAX;        //6
    
    public static final Creator<EnTCLPictureWhiteBalanceType> CREATOR = new Creator<EnTCLPictureWhiteBalanceType>() {
        @Override
        public EnTCLPictureWhiteBalanceType createFromParcel(Parcel in) {
            // The parcelled int indexes values() directly; only 0..6 is accepted, others throw.
            return EnTCLPictureWhiteBalanceType.values()[in.readInt()];
        }

        @Override
        public EnTCLPictureWhiteBalanceType[] newArray(int size) {
            return new EnTCLPictureWhiteBalanceType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the ordinal is written.
        dest.writeInt(ordinal());
    }
}
