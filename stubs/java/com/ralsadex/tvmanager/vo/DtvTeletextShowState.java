// Stand-in for the ralsadex TV SDK's vo.DtvTeletextShowState (device SDK, not served): for
// TDtvTeletextManager, IDtvTeletextProxy, which use none of its fields, so it has none and an empty parcel
// form.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class DtvTeletextShowState implements Parcelable {
    public DtvTeletextShowState() {
    }

    public static final Creator<DtvTeletextShowState> CREATOR = new Creator<DtvTeletextShowState>() {
        @Override
        public DtvTeletextShowState createFromParcel(Parcel source) {
            return new DtvTeletextShowState();
        }

        @Override
        public DtvTeletextShowState[] newArray(int size) {
            return new DtvTeletextShowState[size];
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
