/*
 * Parcels a list of audio language entries: four header ints, three int arrays, then one
 * TCLAudioInfo record per entry. audioSelCount sizes both the arrays and the record count on both
 * sides, while audioCount only travels along. For a read to succeed, the writer's three arrays
 * must each have audioSelCount elements and stAudInfo must hold at least that many records.
 */
package com.ralsadex.tvmanager.vo;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TCLAudioLanguageInfo implements Parcelable
{

    public int audioCount;

    public int audioSelCount;

    public int Is_CurrentPID_DualMono;

    public int[] langCode;

    public int[] audioAdMixed;

    public int[] audioMainMixed;

    public List<TCLAudioInfo> stAudInfo;

    public int curAudioIdx;

    /**
     * curAudioIdx is the second int in the parcel, even though it is declared last.
     */
    private TCLAudioLanguageInfo(Parcel source)
    {
        this.audioCount = source.readInt();
        this.curAudioIdx = source.readInt();
        this.audioSelCount = source.readInt();
        this.Is_CurrentPID_DualMono = source.readInt();

        // Each remaining int needs 4 bytes, so with 40 bytes left at most 10 entries can fit. A
        // negative or larger count is rejected before any array is allocated.
        if (audioSelCount < 0 || audioSelCount > source.dataAvail() / 4)
        {
            throw new BadParcelableException("invalid audio count: " + audioSelCount);
        }

        langCode = new int[audioSelCount];
        // readIntArray throws if the stored length differs from audioSelCount, and the same holds
        // for the next two arrays.
        source.readIntArray(langCode);
        audioAdMixed = new int[audioSelCount];
        source.readIntArray(audioAdMixed);
        audioMainMixed = new int[audioSelCount];
        source.readIntArray(audioMainMixed);

        // Each record is read in place by TCLAudioInfo.CREATOR and consumes seven ints.
        this.stAudInfo = new ArrayList<TCLAudioInfo>();

        for (int i = 0; i < audioSelCount; i++)
        {
            TCLAudioInfo info = TCLAudioInfo.CREATOR.createFromParcel(source);
            this.stAudInfo.add(info);
        }
    }

    /**
     * Leaves the arrays and stAudInfo null and the counts at 0. With audioSelCount 0,
     * writeToParcel sends three empty arrays and no records, which read back as empty arrays and
     * an empty list.
     */
    public TCLAudioLanguageInfo()
    {

    }

    public static final Parcelable.Creator<TCLAudioLanguageInfo> CREATOR = new Creator<TCLAudioLanguageInfo>()
    {
        @Override
        public TCLAudioLanguageInfo createFromParcel(Parcel source)
        {
            return new TCLAudioLanguageInfo(source);
        }

        @Override
        public TCLAudioLanguageInfo[] newArray(int size)
        {
            return new TCLAudioLanguageInfo[size];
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
        dest.writeInt(this.audioCount);
        dest.writeInt(this.curAudioIdx);
        dest.writeInt(this.audioSelCount);
        dest.writeInt(this.Is_CurrentPID_DualMono);

        // A null array is sent as an empty one, so the length prefix the reader checks is always
        // present.
        dest.writeIntArray(langCode != null ? langCode : new int[0]);
        dest.writeIntArray(audioAdMixed != null ? audioAdMixed : new int[0]);
        dest.writeIntArray(audioMainMixed != null ? audioMainMixed : new int[0]);

        // The loop is bounded by audioSelCount, not stAudInfo.size(), so exactly the number of
        // records the reader expects is written.
        for (int i = 0; i < audioSelCount; i++)
        {
            TCLAudioInfo info = stAudInfo.get(i);
            info.writeToParcel(dest, flags);
        }

    }

}
