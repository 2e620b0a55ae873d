/*
 * Parcels an audio format selection made of three ints followed by two fixed-size int arrays: a
 * reserved array of 2 and a type array of 5. The reader allocates those exact lengths before
 * reading, so the arrays written must keep them.
 */
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class TCLAudioFormat implements Parcelable
{
    public int audioformat_ui_mts_mode;
    public int audioformat_set_idx;
    public int audioformat_mode_total_item;
    public int[] audioformat_reserved;
    public int[] audioformat_mode_include_type;

    /**
     * Every count, index and array element starts at zero. The arrays get the lengths the parcel
     * reader expects, 2 and 5.
     */
    public TCLAudioFormat()
    {
        audioformat_ui_mts_mode = 0;
        audioformat_set_idx = 0;
        audioformat_mode_total_item = 0;
        audioformat_reserved = new int[2];
        for (int i = 0; i < 2; i++)
        {
            audioformat_reserved[i] = 0;
        }
        audioformat_mode_include_type = new int[5];
        for (int i = 0; i < 5; i++)
        {
            audioformat_mode_include_type[i] = 0;
        }
    }

    private TCLAudioFormat(Parcel source)
    {
        this.audioformat_ui_mts_mode = source.readInt();
        this.audioformat_set_idx = source.readInt();
        this.audioformat_mode_total_item = source.readInt();
        this.audioformat_reserved = new int[2];
        // Parcel.readIntArray reads the stored length first and throws a RuntimeException if it
        // differs from this array's length. A sender whose reserved array is not 2 ints therefore
        // fails here.
        source.readIntArray(audioformat_reserved);
        this.audioformat_mode_include_type = new int[5];
        source.readIntArray(audioformat_mode_include_type);
    }

    public static final Parcelable.Creator<TCLAudioFormat> CREATOR = new Creator<TCLAudioFormat>()
    {

        @Override
        public TCLAudioFormat createFromParcel(Parcel source)
        {
            return new TCLAudioFormat(source);
        }

        @Override
        public TCLAudioFormat[] newArray(int size)
        {
            return new TCLAudioFormat[size];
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
        dest.writeInt(this.audioformat_ui_mts_mode);
        dest.writeInt(this.audioformat_set_idx);
        dest.writeInt(this.audioformat_mode_total_item);
        // Each array is written with a length prefix that readIntArray checks on the other side.
        // The arrays must stay after the three ints and in this order.
        dest.writeIntArray(this.audioformat_reserved);
        dest.writeIntArray(this.audioformat_mode_include_type);

    }

}
