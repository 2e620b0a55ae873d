/*
 * Carries a block of screen pixel statistics through an Android Parcel: a rectangle given by start
 * and end coordinates, per-channel minimum, maximum and sum values, a stage enum and a show flag.
 * Every short field travels as a full int and is cast back on read, the boolean travels as 1 or 0,
 * and the stage travels as its ordinal with a fallback when null. The nested stage enum has two
 * numberings: ordinal, used in the parcel, and the number in parentheses, used by getValue and
 * valueOf(int).
 */
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class ScreenPixelInfo implements Parcelable
{

    public int u32ReportPixelInfo_Version;
    public short u16ReportPixelInfo_Length;
    public EnTCLPixelRGBStage enStage;
    public short u16RepWinColor;
    public short u16XStart;
    public short u16XEnd;
    public short u16YStart;
    public short u16YEnd;
    public short u16RCrMin;
    public short u16RCrMax;
    public short u16GYMin;
    public short u16GYMax;
    public short u16BCbMin;
    public short u16BCbMax;
    public int u32RCrSum;
    public int u32GYSum;
    public int u32BCbSum;
    public boolean bShowRepWin;
    public int tmpStage;

    /**
     * Leaves every field at its Java default, so enStage starts null. writeToParcel covers that
     * case.
     */
    public ScreenPixelInfo()
    {

    }

    private ScreenPixelInfo(Parcel source)
    {
        this.u32ReportPixelInfo_Version = source.readInt();
        // writeInt sign-extends the short and this cast keeps the low 16 bits, so any short value
        // round-trips exactly. For example, -1 goes out as int -1 and comes back as -1.
        this.u16ReportPixelInfo_Length = (short) source.readInt();
        this.enStage = EnTCLPixelRGBStage.values()[source.readInt()];
        this.u16RepWinColor = (short) source.readInt();
        this.u16XStart = (short) source.readInt();
        this.u16XEnd = (short) source.readInt();
        this.u16YStart = (short) source.readInt();
        this.u16YEnd = (short) source.readInt();
        this.u16RCrMin = (short) source.readInt();
        this.u16RCrMax = (short) source.readInt();
        this.u16GYMin = (short) source.readInt();
        this.u16GYMax = (short) source.readInt();
        this.u16BCbMin = (short) source.readInt();
        this.u16BCbMax = (short) source.readInt();
        this.u32RCrSum = source.readInt();
        this.u32GYSum = source.readInt();
        this.u32BCbSum = source.readInt();
        // Only 1 reads as true. writeToParcel writes only 1 or 0.
        this.bShowRepWin = (source.readInt() == 1) ? true : false;
        this.tmpStage = source.readInt();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public String toString()
    {
        // Shows only the stage and the window fields and ends with "...". The min, max, sum and
        // flag fields are not printed.
        return "enStage=" + enStage + ", u16RepWinColor=" + u16RepWinColor + ", u16XStart="
                + u16XStart + ", u16XEnd=" + u16XEnd + ", u16YStart=" + u16YStart + ", u16YEnd="
                + u16YEnd + "...";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.u32ReportPixelInfo_Version);
        dest.writeInt(this.u16ReportPixelInfo_Length);
        // A null stage is sent as EN_TCL_PIXEL_STAGE_AFTER_DLC, ordinal 0. The receiver therefore
        // always gets a non-null stage, and an unset object reads back with AFTER_DLC.
        EnTCLPixelRGBStage enStageWrite = enStage != null ? enStage
                : EnTCLPixelRGBStage.EN_TCL_PIXEL_STAGE_AFTER_DLC;
        dest.writeInt(enStageWrite.ordinal());
        dest.writeInt(this.u16RepWinColor);
        dest.writeInt(this.u16XStart);
        dest.writeInt(this.u16XEnd);
        dest.writeInt(this.u16YStart);
        dest.writeInt(this.u16YEnd);
        dest.writeInt(this.u16RCrMin);
        dest.writeInt(this.u16RCrMax);
        dest.writeInt(this.u16GYMin);
        dest.writeInt(this.u16GYMax);
        dest.writeInt(this.u16BCbMin);
        dest.writeInt(this.u16BCbMax);
        dest.writeInt(this.u32RCrSum);
        dest.writeInt(this.u32GYSum);
        dest.writeInt(this.u32BCbSum);
        dest.writeInt(this.bShowRepWin ? 1 : 0);
        dest.writeInt(this.tmpStage);
    }

    public static final Parcelable.Creator<ScreenPixelInfo> CREATOR = new Creator<ScreenPixelInfo>()
    {

        @Override
        public ScreenPixelInfo createFromParcel(Parcel source)
        {
            return new ScreenPixelInfo(source);
        }

        @Override
        public ScreenPixelInfo[] newArray(int size)
        {
            return new ScreenPixelInfo[size];
        }
    };

    /**
     * Ordinals run 0 to 3, while getValue gives 1, 2, 3 and 0xFF. For example,
     * EN_TCL_PIXEL_STAGE_AFTER_OSD has ordinal 2 but value 3, so the parcel ordinal must not be
     * decoded with valueOf(int).
     */
    public enum EnTCLPixelRGBStage {
        EN_TCL_PIXEL_STAGE_AFTER_DLC(1), EN_TCL_PIXEL_STAGE_PRE_GAMMA(2), EN_TCL_PIXEL_STAGE_AFTER_OSD(
                3), EN_TCL_PIXEL_STAGE_MAX(0xFF);
        private final int value;

        private static int seq = 0;

        EnTCLPixelRGBStage(int value)
        {
            this.value = value;
        }

        public int getValue()
        {
            return value;
        }

        /**
         * Compares the argument against the getValue numbers, not ordinals: valueOf(3) gives
         * EN_TCL_PIXEL_STAGE_AFTER_OSD and valueOf(0) gives null. Taking an int, it sits beside
         * the compiler-made valueOf(String).
         */
        public static EnTCLPixelRGBStage valueOf(int ordinal)
        {
            EnTCLPixelRGBStage ret = null;
            switch (ordinal)
            {
                case 1:
                    ret = EN_TCL_PIXEL_STAGE_AFTER_DLC;
                    break;
                case 2:
                    ret = EN_TCL_PIXEL_STAGE_PRE_GAMMA;
                    break;
                case 3:
                    ret = EN_TCL_PIXEL_STAGE_AFTER_OSD;
                    break;
                case 0xFF:
                    ret = EN_TCL_PIXEL_STAGE_MAX;
                    break;
                default:
                    ret = null;
                    break;
            }
            return ret;
        }
    }

}
