// Stand-in for the ralsadex TV SDK's vo.DtvPvrFileProperty (device SDK, not served): for TDtvPvrManager,
// IDtvPvrProxy, which use none of its fields, so it has none and an empty parcel form.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class DtvPvrFileProperty implements Parcelable {
    public DtvPvrFileProperty() {
    }

    public static final Creator<DtvPvrFileProperty> CREATOR = new Creator<DtvPvrFileProperty>() {
        @Override
        public DtvPvrFileProperty createFromParcel(Parcel source) {
            return new DtvPvrFileProperty();
        }

        @Override
        public DtvPvrFileProperty[] newArray(int size) {
            return new DtvPvrFileProperty[size];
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
