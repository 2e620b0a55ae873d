/*
 * Parcels one language entry: a 3-element int array followed by the mode, type and validity ints,
 * all written and read in that order.
 */
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class TCLLangIso639 implements Parcelable
{

    public int[] u8ISOLangInfo;

    public int u8AudMode;

    public int u8AudType;

    public int u8IsValid;

    public TCLLangIso639()
    {
        // Three elements is the length the parcel reader allocates, so a replacement array must
        // also hold three.
        u8ISOLangInfo = new int[3];
        for (int i = 0; i < 3; i++)
        {
            u8ISOLangInfo[i] = 0;
        }
        u8AudMode = 0;
        u8AudType = 0;
        u8IsValid = 0;

    }

    private TCLLangIso639(Parcel source)
    {
        u8ISOLangInfo = new int[3];
        // readIntArray throws unless the stored array length is exactly 3.
        source.readIntArray(u8ISOLangInfo);
        this.u8AudMode = source.readInt();
        this.u8AudType = source.readInt();
        this.u8IsValid = source.readInt();
    }

    public static final Parcelable.Creator<TCLLangIso639> CREATOR = new Creator<TCLLangIso639>()
    {

        @Override
        public TCLLangIso639 createFromParcel(Parcel source)
        {
            return new TCLLangIso639(source);
        }

        @Override
        public TCLLangIso639[] newArray(int size)
        {
            return new TCLLangIso639[size];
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
        dest.writeIntArray(this.u8ISOLangInfo);
        dest.writeInt(this.u8AudMode);
        dest.writeInt(this.u8AudType);
        dest.writeInt(this.u8IsValid);
    }

}
