// Stand-in for the ralsadex TV SDK's vo.PanelProperty (device SDK, not served): the fields the tree uses,
// for TTvPictureManager, ScreenshotImpl, ITvVideoProxy; parcelled in field order.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class PanelProperty implements Parcelable {
    public int width;
    public int height;

    public PanelProperty() {
    }

    private PanelProperty(Parcel source) {
        this.width = source.readInt();
        this.height = source.readInt();
    }

    public static final Creator<PanelProperty> CREATOR = new Creator<PanelProperty>() {
        @Override
        public PanelProperty createFromParcel(Parcel source) {
            return new PanelProperty(source);
        }

        @Override
        public PanelProperty[] newArray(int size) {
            return new PanelProperty[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }
}
