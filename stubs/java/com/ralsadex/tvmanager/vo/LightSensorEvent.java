// Stand-in for the ralsadex TV SDK's vo.LightSensorEvent (device SDK, not served): the getters
// TTvPictureManager.LightSensorCallback reads, used by ILightSensorCallback; parcelled in field order.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class LightSensorEvent implements Parcelable {
    /**
     * The sensor state; the tree only reads its ordinal and names none of its constants.
     */
    public enum LightSStatus {
    }

    private int lightSVal;
    private LightSStatus lightSStatus;

    private LightSensorEvent(Parcel source) {
        this.lightSVal = source.readInt();
        int status = source.readInt();
        this.lightSStatus = status < 0 ? null : LightSStatus.values()[status];
    }

    public int getLightSVal() {
        return lightSVal;
    }

    public LightSStatus getLightSStatus() {
        return lightSStatus;
    }

    public static final Creator<LightSensorEvent> CREATOR = new Creator<LightSensorEvent>() {
        @Override
        public LightSensorEvent createFromParcel(Parcel source) {
            return new LightSensorEvent(source);
        }

        @Override
        public LightSensorEvent[] newArray(int size) {
            return new LightSensorEvent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.lightSVal);
        dest.writeInt(this.lightSStatus == null ? -1 : this.lightSStatus.ordinal());
    }
}
