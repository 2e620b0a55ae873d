// Stand-in for the ralsadex TV SDK's vo.AudioLangInfo (device SDK, not served): for TTvCommonManager,
// ITvPlayerProxy, which use none of its fields, so it has none and an empty parcel form.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class AudioLangInfo implements Parcelable {
    public AudioLangInfo() {
    }

    public static final Creator<AudioLangInfo> CREATOR = new Creator<AudioLangInfo>() {
        @Override
        public AudioLangInfo createFromParcel(Parcel source) {
            return new AudioLangInfo();
        }

        @Override
        public AudioLangInfo[] newArray(int size) {
            return new AudioLangInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
