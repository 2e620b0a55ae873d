/*
 * Carries one scheduled booking across an Android Parcel: channel identity, program title, start
 * date and time, weekday, duration, and the booking's repeat and mode. writeToParcel and the
 * private Parcel constructor must handle the seventeen fields in the same order, because the
 * parcel holds bare values with no names. Each enum travels as its ordinal and is rebuilt through
 * values(), so sender and receiver also need the same enum constant order.
 */
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class ScheduleInfo implements Parcelable
{

    public int scheduleId;

    public EnTCLDtvType tunerMode;

    public int channelNum;

    public EnTCLMemberServiceType serviceType;

    public String channelName;

    public String programTitle;

    public int startTimeYear;    


    public int startTimeMonth;


    public int startTimeDay;


    public int startTimeHour;
    

    public int startTimeMinute;

    public int startTimeSecond;

    public int weekday;

    public int duration;

    public EnTCLBookingRepeatMode bookingRepeatMode;

    public EnTCLBookingMode bookingMode;

    public int channelIndex;

    /**
     * A record built here is a one-time reminder until bookingRepeatMode and bookingMode are
     * changed. Its names hold a single space and every number is 0.
     */
    public ScheduleInfo()
    {
        this.scheduleId = 0;
        this.tunerMode = EnTCLDtvType.EN_TCL_DVBT;
        this.channelNum = 0;
        this.serviceType = EnTCLMemberServiceType.EN_TCL_DTV;
        this.channelName = " ";
        this.programTitle = " ";
        this.startTimeYear = 0;
        this.startTimeMonth = 0;
        this.startTimeDay = 0;
        this.startTimeHour = 0;
        this.startTimeMinute = 0;
        this.startTimeSecond = 0;
        this.weekday = 0;
        this.duration = 0;
        this.bookingRepeatMode = EnTCLBookingRepeatMode.EN_TCL_REPEAT_MODE_ONCE;
        this.bookingMode = EnTCLBookingMode.EN_TCL_SCHEDULE_MODE_REMINDER;
        this.channelIndex = 0;
    }

    /**
     * Reads from the parcel's current position in exactly writeToParcel's order. An ordinal
     * outside an enum's values() range throws ArrayIndexOutOfBoundsException rather than giving
     * null.
     */
    private ScheduleInfo(Parcel source)
    {
        this.scheduleId = source.readInt();
        this.tunerMode = EnTCLDtvType.values()[source.readInt()];
        this.channelNum = source.readInt();
        this.serviceType = EnTCLMemberServiceType.values()[source.readInt()];
        this.channelName = source.readString();
        this.programTitle = source.readString();
        this.startTimeYear = source.readInt();
        this.startTimeMonth = source.readInt();
        this.startTimeDay = source.readInt();
        this.startTimeHour = source.readInt();
        this.startTimeMinute = source.readInt();
        this.startTimeSecond = source.readInt();
        this.weekday = source.readInt();
        this.duration = source.readInt();
        this.bookingRepeatMode = EnTCLBookingRepeatMode.values()[source.readInt()];
        this.bookingMode = EnTCLBookingMode.values()[source.readInt()];
        this.channelIndex = source.readInt();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.scheduleId);
        // ordinal() is called on the field directly, so every enum field must be non-null before
        // parceling or this throws NullPointerException.
        dest.writeInt(this.tunerMode.ordinal());
        dest.writeInt(this.channelNum);
        dest.writeInt(this.serviceType.ordinal());
        dest.writeString(this.channelName);
        dest.writeString(this.programTitle);
        dest.writeInt(this.startTimeYear);
        dest.writeInt(this.startTimeMonth);
        dest.writeInt(this.startTimeDay);
        dest.writeInt(this.startTimeHour);
        dest.writeInt(this.startTimeMinute);
        dest.writeInt(this.startTimeSecond);
        dest.writeInt(this.weekday);
        dest.writeInt(this.duration);
        dest.writeInt(this.bookingRepeatMode.ordinal());
        dest.writeInt(this.bookingMode.ordinal());
        dest.writeInt(this.channelIndex);
    }

    /**
     * Parcelable requires this static field name. createFromParcel delegates to the private
     * constructor, so reading logic lives in one place.
     */
    public static final Parcelable.Creator<ScheduleInfo> CREATOR = new Creator<ScheduleInfo>()
    {

        @Override
        public ScheduleInfo createFromParcel(Parcel source)
        {
            return new ScheduleInfo(source);
        }

        @Override
        public ScheduleInfo[] newArray(int size)
        {
            return new ScheduleInfo[size];
        }
    };

}
