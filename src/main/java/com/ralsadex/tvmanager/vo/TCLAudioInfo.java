/*
 * Parcels one audio track's description as seven ints, written and read in declared order. Besides
 * its own CREATOR, these records are written and read back to back inside TCLAudioLanguageInfo's
 * parcel with no separator, so adding or reordering fields changes that layout too.
 */
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class TCLAudioInfo implements Parcelable
{
    public int audioPid;

    public int audioType;

    public int broadcastMixAD;

    public int aacType;

    public int aacProfileAndLevel;

    public int u8AudType;

    public int u8AudMode;

    /**
     * Every field starts at 0.
     */
    public TCLAudioInfo()
    {
        this.audioPid = 0;
        this.audioType = 0;
        this.broadcastMixAD = 0;
        this.aacType = 0;
        this.aacProfileAndLevel = 0;
        this.u8AudType = 0;
        this.u8AudMode = 0;
    }

    /**
     * Consumes exactly seven ints and leaves the parcel positioned at whatever follows, which lets
     * several records be read in a row.
     */
    private TCLAudioInfo(Parcel source)
    {
        this.audioPid = source.readInt();
        this.audioType = source.readInt();
        this.broadcastMixAD = source.readInt();
        this.aacType = source.readInt();
        this.aacProfileAndLevel = source.readInt();
        this.u8AudType = source.readInt();
        this.u8AudMode = source.readInt();
    }

    public static final Parcelable.Creator<TCLAudioInfo> CREATOR = new Parcelable.Creator<TCLAudioInfo>()
    {

        @Override
        public TCLAudioInfo createFromParcel(Parcel source)
        {
            return new TCLAudioInfo(source);
        }

        @Override
        public TCLAudioInfo[] newArray(int size)
        {
            return new TCLAudioInfo[size];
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
        dest.writeInt(this.audioPid);
        dest.writeInt(this.audioType);
        dest.writeInt(this.broadcastMixAD);
        dest.writeInt(this.aacType);
        dest.writeInt(this.aacProfileAndLevel);
        dest.writeInt(this.u8AudType);
        dest.writeInt(this.u8AudMode);
    }

}
