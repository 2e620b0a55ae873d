// Stand-in for the ralsadex TV SDK's vo.EnTCLDecPageLanguage (device SDK, not served): the constants the
// tree names, for TDtvTeletextManager, IDtvTeletextProxy; parcelled by ordinal like the present vo enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCLDecPageLanguage implements Parcelable {
    EN_TCL_TELETEXT_LANG_WEST;

    public static final Creator<EnTCLDecPageLanguage> CREATOR = new Creator<EnTCLDecPageLanguage>() {
        @Override
        public EnTCLDecPageLanguage createFromParcel(Parcel in) {
            return EnTCLDecPageLanguage.values()[in.readInt()];
        }

        @Override
        public EnTCLDecPageLanguage[] newArray(int size) {
            return new EnTCLDecPageLanguage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }
}
