// Stand-in for the ralsadex TV SDK's vo.EnTCLAudioStandard (device SDK, not served): for
// TTvChannelManager, ITvChannelProxy, which name none of its constants, so it has none; parcelled by
// ordinal like the present vo enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCLAudioStandard implements Parcelable {
    ;

    public static final Creator<EnTCLAudioStandard> CREATOR = new Creator<EnTCLAudioStandard>() {
        @Override
        public EnTCLAudioStandard createFromParcel(Parcel in) {
            return EnTCLAudioStandard.values()[in.readInt()];
        }

        @Override
        public EnTCLAudioStandard[] newArray(int size) {
            return new EnTCLAudioStandard[size];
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
