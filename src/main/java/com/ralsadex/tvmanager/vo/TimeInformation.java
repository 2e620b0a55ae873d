/*
 * Parcels an hour, a minute and a second as three ints, written and read in that order.
 */
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeInformation implements Parcelable
{
    public int hour;

    public int minute;

    public int second;

    /**
     * Leaves all three fields at 0. No range is checked here or during parceling, so values travel
     * exactly as given.
     */
    public TimeInformation()
    {

    }

    private TimeInformation(Parcel source)
    {
        this.hour = source.readInt();
        this.minute = source.readInt();
        this.second = source.readInt();
    }

    public static final Parcelable.Creator<TimeInformation> CREATOR = new Creator<TimeInformation>()
    {

        @Override
        public TimeInformation createFromParcel(Parcel source)
        {
            return new TimeInformation(source);
        }

        @Override
        public TimeInformation[] newArray(int size)
        {
            return new TimeInformation[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.hour);
        dest.writeInt(this.minute);
        dest.writeInt(this.second);
    }

}
