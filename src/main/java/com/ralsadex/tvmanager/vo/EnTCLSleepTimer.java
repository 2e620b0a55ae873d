package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelled by ordinal; the ordinal is a list position, not minutes, for example 30_MIN is 3 and
 * 240_MIN is 7.
 */
public enum  EnTCLSleepTimer implements Parcelable{
   EN_TCL_SLEEP_TIMER_OFF,        //0
   EN_TCL_SLEEP_TIMER_10_MIN,       //1
   EN_TCL_SLEEP_TIMER_20_MIN,          //2
   EN_TCL_SLEEP_TIMER_30_MIN,             //3
   EN_TCL_SLEEP_TIMER_60_MIN,     //4
   EN_TCL_SLEEP_TIMER_90_MIN,          //5
   EN_TCL_SLEEP_TIMER_120_MIN,          //6
   EN_TCL_SLEEP_TIMER_240_MIN,          //7
   EN_TCL_SLEEP_TIMER_MAX;     //8
   
   public static final Creator<EnTCLSleepTimer> CREATOR = new Creator<EnTCLSleepTimer>() {
       @Override
       public EnTCLSleepTimer createFromParcel(Parcel in) {
           // Only 0..8 index values() without throwing.
           return EnTCLSleepTimer.values()[in.readInt()];
       }

       @Override
       public EnTCLSleepTimer[] newArray(int size) {
           return new EnTCLSleepTimer[size];
       }
   };

   @Override
   public int describeContents() {
       return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
       // Writes the ordinal that CREATOR uses as an index.
       dest.writeInt(ordinal());
   }
}
