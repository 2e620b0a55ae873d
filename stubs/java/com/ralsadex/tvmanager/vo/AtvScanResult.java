// Stand-in for the ralsadex TV SDK's vo.AtvScanResult (device SDK, not served): for TTvScanManager,
// IAtvScanListener, which use none of its fields, so it has none and an empty parcel form.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class AtvScanResult implements Parcelable {
    public AtvScanResult() {
    }

    public static final Creator<AtvScanResult> CREATOR = new Creator<AtvScanResult>() {
        @Override
        public AtvScanResult createFromParcel(Parcel source) {
            return new AtvScanResult();
        }

        @Override
        public AtvScanResult[] newArray(int size) {
            return new AtvScanResult[size];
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
