// Stand-in for the ralsadex TV SDK's vo.EnTCLVideoStandard (device SDK, not served): for
// TTvChannelManager, ITvChannelProxy, which name none of its constants, so it has none; parcelled by
// ordinal like the present vo enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCLVideoStandard implements Parcelable {
    ;

    public static final Creator<EnTCLVideoStandard> CREATOR = new Creator<EnTCLVideoStandard>() {
        @Override
        public EnTCLVideoStandard createFromParcel(Parcel in) {
            return EnTCLVideoStandard.values()[in.readInt()];
        }

        @Override
        public EnTCLVideoStandard[] newArray(int size) {
            return new EnTCLVideoStandard[size];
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
