// Stand-in for the ralsadex TV SDK's vo.EnTCLMemberServiceType (device SDK, not served): the constants the
// tree names, for TTvCommonManager, TTvChannelManager, ScheduleInfo and the proxies; parcelled by ordinal
// like the present vo enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCLMemberServiceType implements Parcelable {
    EN_TCL_ATV,
    EN_TCL_DTV;

    public static final Creator<EnTCLMemberServiceType> CREATOR = new Creator<EnTCLMemberServiceType>() {
        @Override
        public EnTCLMemberServiceType createFromParcel(Parcel in) {
            return EnTCLMemberServiceType.values()[in.readInt()];
        }

        @Override
        public EnTCLMemberServiceType[] newArray(int size) {
            return new EnTCLMemberServiceType[size];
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
