// Stand-in for the ralsadex TV SDK's vo.VideoWindowRect (device SDK, not served): for TTvPictureManager,
// ITvVideoProxy, which use none of its fields, so it has none and an empty parcel form.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoWindowRect implements Parcelable {
    public VideoWindowRect() {
    }

    public static final Creator<VideoWindowRect> CREATOR = new Creator<VideoWindowRect>() {
        @Override
        public VideoWindowRect createFromParcel(Parcel source) {
            return new VideoWindowRect();
        }

        @Override
        public VideoWindowRect[] newArray(int size) {
            return new VideoWindowRect[size];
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
