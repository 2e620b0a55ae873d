package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Values cross a parcel as their ordinal, so the declaration order is the wire format; inserting
 * or reordering constants shifts every later value, and both sides must share this order.
 * EN_TCL_DEMO_MAX is ordinal 17, one past the last real mode.
 */
public enum  EnTCLPQDemoMode implements Parcelable{
    EN_TCL_DEMO_OFF,                // Demo off                             0
    EN_TCL_DEMO_OPTIMIZE,           //                                      1
    EN_TCL_DEMO_ENHANCE,            //                                      2
    EN_TCL_DEMO_SIDE_BY_SIDE,       //                                      3
    EN_TCL_DEMO_DYNAMICCOMPARE,     //                                      4
    EN_TCL_DEMO_SQUAREMOVE,         // square move                          5
    EN_TCL_DEMO_HIGH_SPEED_MOVEMENT_PROCESSING,        //高速移动处理      6
    EN_TCL_DEMO_LED_BACKLIGHT_CONTROL,         //LED背光控制             7
    EN_TCL_DEMO_GOLDENEYES,          //                                       8
    EN_TCL_DEMO_MOVEALONG,          //随之而动                               9
    EN_TCL_DEMO_TRUE_COLOR_ANALYSIS_ASCENSION, //                            10
    EN_TCL_DEMO_DEFAULT,            //default mode                          11
    EN_TCL_DEMO_CUSTOMER1,          //custome mode 1                        12
    EN_TCL_DEMO_CUSTOMER2,          //custome mode 2                        13
    EN_TCL_DEMO_CUSTOMER3,          //custome mode 3                        14
    EN_TCL_DEMO_WIDE_COLOR_ENHANCE, //wide color enhancement                15
    EN_TCL_DEMO_WIDE_COLOR_ENHANCE_CONTRAST, //wide color enhancement (contrast) 16
    EN_TCL_DEMO_MAX;


    public static final Creator<EnTCLPQDemoMode> CREATOR = new Creator<EnTCLPQDemoMode>() {
        @Override
        public EnTCLPQDemoMode createFromParcel(Parcel in) {
            // The int read back indexes values() directly, so it must be in 0..17; anything else
            // throws ArrayIndexOutOfBoundsException.
            return EnTCLPQDemoMode.values()[in.readInt()];
        }

        @Override
        public EnTCLPQDemoMode[] newArray(int size) {
            return new EnTCLPQDemoMode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as a plain int ordinal, matching the readInt in CREATOR.
        dest.writeInt(ordinal());
    }
}
