/*
 * Parcels a video signal description: resolution, frame rate, scan type, progressive and HD flags,
 * and aspect ratio. Enums travel as ordinals and booleans as 1 or 0. writeToParcel replaces null
 * enums with defaults, so an object read back always has both enums set. The only public
 * constructor takes every field, so the caller chooses all values.
 */
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 定义视频信息。
 */
public class VideoInfo implements Parcelable
{

    public int hResolution;

    public int vResolution;

    public int frameRate;

    public EnTCLSignalScanType scanType;

    public boolean bIsProgressive; // 逐行扫描还是隔行扫描,TRUE是逐行, false是隔行

    public boolean bIsHD;

    public EnTCLAspectRatio aspratio;

    /**
     * Stores the arguments as given, nulls included. Null enums are handled only when parceling.
     */
    public VideoInfo(int hResolution, int vResolution, int frameRate,
            EnTCLSignalScanType scanType, boolean bIsProgressive, boolean bIsHD,
            EnTCLAspectRatio aspratio)
    {
        this.hResolution = hResolution;
        this.vResolution = vResolution;
        this.frameRate = frameRate;
        this.scanType = scanType;
        this.bIsProgressive = bIsProgressive;
        this.bIsHD = bIsHD;
        this.aspratio = aspratio;
    }

    private VideoInfo(Parcel source)
    {
        this.hResolution = source.readInt();
        this.vResolution = source.readInt();
        this.frameRate = source.readInt();

        // Indexing values() means sender and receiver need the same constant order, and an ordinal
        // past the end throws ArrayIndexOutOfBoundsException.
        this.scanType = EnTCLSignalScanType.values()[source.readInt()];

        // Any value other than 1 reads as false, for both flags.
        this.bIsProgressive = (source.readInt() == 1) ? true : false;
        this.bIsHD = (source.readInt() == 1) ? true : false;

        this.aspratio = EnTCLAspectRatio.values()[source.readInt()];
    }

    public static final Parcelable.Creator<VideoInfo> CREATOR = new Creator<VideoInfo>()
    {

        @Override
        public VideoInfo createFromParcel(Parcel source)
        {
            return new VideoInfo(source);
        }

        @Override
        public VideoInfo[] newArray(int size)
        {
            return new VideoInfo[size];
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
        dest.writeInt(this.hResolution);
        dest.writeInt(this.vResolution);
        dest.writeInt(this.frameRate);
        // A null scanType goes out as EN_TCL_PROGRESSIVE, and below a null aspratio goes out as
        // EN_TCL_16X9. bIsProgressive is written separately and is not adjusted to match the
        // substituted scan type.
        EnTCLSignalScanType scanTypeWrite = scanType != null ? scanType
                : EnTCLSignalScanType.EN_TCL_PROGRESSIVE;
        dest.writeInt(scanTypeWrite.ordinal());
        dest.writeInt((this.bIsProgressive) ? 1 : 0);
        dest.writeInt((this.bIsHD) ? 1 : 0);
        EnTCLAspectRatio aspratioWrite = aspratio != null ? aspratio
                : EnTCLAspectRatio.EN_TCL_16X9;
        dest.writeInt(aspratioWrite.ordinal());
    }
}
