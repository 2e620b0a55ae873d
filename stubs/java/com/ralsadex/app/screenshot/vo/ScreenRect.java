// Stand-in for the ralsadex TV SDK's app.screenshot.vo.ScreenRect (device SDK, not served): the capture
// rectangle ScreenshotImpl builds and the screenshot and screen-record proxies parcel, in field order.
package com.ralsadex.app.screenshot.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class ScreenRect implements Parcelable {
    public int x;
    public int y;
    public int width;
    public int height;

    public ScreenRect(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    private ScreenRect(Parcel source) {
        this.x = source.readInt();
        this.y = source.readInt();
        this.width = source.readInt();
        this.height = source.readInt();
    }

    public static final Creator<ScreenRect> CREATOR = new Creator<ScreenRect>() {
        @Override
        public ScreenRect createFromParcel(Parcel source) {
            return new ScreenRect(source);
        }

        @Override
        public ScreenRect[] newArray(int size) {
            return new ScreenRect[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.x);
        dest.writeInt(this.y);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }
}
