// Stand-in for the ralsadex TV SDK's vo.EnTCLFineTuneMode (device SDK, not served): for TTvScanManager,
// ITvScanProxy, which name none of its constants, so it has none; parcelled by ordinal like the present vo
// enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCLFineTuneMode implements Parcelable {
    ;

    public static final Creator<EnTCLFineTuneMode> CREATOR = new Creator<EnTCLFineTuneMode>() {
        @Override
        public EnTCLFineTuneMode createFromParcel(Parcel in) {
            return EnTCLFineTuneMode.values()[in.readInt()];
        }

        @Override
        public EnTCLFineTuneMode[] newArray(int size) {
            return new EnTCLFineTuneMode[size];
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
