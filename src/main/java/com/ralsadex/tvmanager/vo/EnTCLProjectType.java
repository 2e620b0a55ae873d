package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelled by ordinal; NONE is 0, and new project types go before EN_TCL_PROJECT_MAX to keep
 * existing numbers.
 */
public enum  EnTCLProjectType implements Parcelable{
    EN_TCL_PROJECT_NONE,        //0
    EN_TCL_PROJECT_AMLOGIC,       //1
    EN_TCL_PROJECT_REALTEK,         //2
    EN_TCL_PROJECT_MTK,        //3
    EN_TCL_PROJECT_MSTAR,       //4
    EN_TCL_PROJECT_NT667_AU,      //5
    EN_TCL_PROJECT_MAX;       //6
    public static final Creator<EnTCLProjectType> CREATOR = new Creator<EnTCLProjectType>() {
        @Override
        public EnTCLProjectType createFromParcel(Parcel in) {
            // The int must be within 0..6 or values() indexing throws.
            return EnTCLProjectType.values()[in.readInt()];
        }

        @Override
        public EnTCLProjectType[] newArray(int size) {
            return new EnTCLProjectType[size];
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
