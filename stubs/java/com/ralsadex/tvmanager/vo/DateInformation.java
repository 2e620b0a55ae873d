// Stand-in for the ralsadex TV SDK's vo.DateInformation (device SDK, not served): for TTvAlarmManager,
// ITvAlarmProxy, which use none of its fields, so it has none and an empty parcel form.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class DateInformation implements Parcelable {
    public DateInformation() {
    }

    public static final Creator<DateInformation> CREATOR = new Creator<DateInformation>() {
        @Override
        public DateInformation createFromParcel(Parcel source) {
            return new DateInformation();
        }

        @Override
        public DateInformation[] newArray(int size) {
            return new DateInformation[size];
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
