// Stand-in for the ralsadex TV SDK's vo.EnTCLChanelListType (device SDK, not served): the constants the
// tree names, for TTvChannelManager, ITvChannelProxy; parcelled by ordinal like the present vo enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCLChanelListType implements Parcelable {
    EN_CHANNEL_ALL;

    public static final Creator<EnTCLChanelListType> CREATOR = new Creator<EnTCLChanelListType>() {
        @Override
        public EnTCLChanelListType createFromParcel(Parcel in) {
            return EnTCLChanelListType.values()[in.readInt()];
        }

        @Override
        public EnTCLChanelListType[] newArray(int size) {
            return new EnTCLChanelListType[size];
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
