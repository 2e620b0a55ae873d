// Stand-in for the ralsadex TV SDK's vo.DtvScanOption (device SDK, not served): for TTvScanManager,
// ITvScanProxy, which use none of its fields, so it has none and an empty parcel form.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class DtvScanOption implements Parcelable {
    public DtvScanOption() {
    }

    public static final Creator<DtvScanOption> CREATOR = new Creator<DtvScanOption>() {
        @Override
        public DtvScanOption createFromParcel(Parcel source) {
            return new DtvScanOption();
        }

        @Override
        public DtvScanOption[] newArray(int size) {
            return new DtvScanOption[size];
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
