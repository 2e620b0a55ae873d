package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelled by ordinal, so OFF, EVERYDAY and ONCE must keep the numbers 0, 1 and 2.
 */
public enum  EnTCLPowerTimerMode implements Parcelable{
    EN_TCL_POWER_TIMER_OFF,            //0
    EN_TCL_POWER_TIMER_EVERYDAY,            //1
    EN_TCL_POWER_TIMER_ONCE,             //2
    EN_TCL_POWER_TIMER_MAX;                 //3
    
    public static final Creator<EnTCLPowerTimerMode> CREATOR = new Creator<EnTCLPowerTimerMode>() {
        @Override
        public EnTCLPowerTimerMode createFromParcel(Parcel in) {
            // Only 0..3 index values() without throwing.
            return EnTCLPowerTimerMode.values()[in.readInt()];
        }

        @Override
        public EnTCLPowerTimerMode[] newArray(int size) {
            return new EnTCLPowerTimerMode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ordinal that CREATOR reads back.
        dest.writeInt(ordinal());
    }
}
