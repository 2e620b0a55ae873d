// Stand-in for the ralsadex TV SDK's vo.DtvScanResult (device SDK, not served): the fields and getter
// TTvScanManager.DtvScanListener reads, used by IDtvScanListener; parcelled in field order.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class DtvScanResult implements Parcelable {
    /**
     * The scan state; the tree only reads its ordinal and names none of its constants.
     */
    public enum ScanStatus {
    }

    public int dtvCount;
    public int radioCount;
    public int dataCount;
    public int progress;
    public ScanStatus scanStatus;
    public byte antennaType;
    private boolean operatorScanning;

    private DtvScanResult(Parcel source) {
        this.dtvCount = source.readInt();
        this.radioCount = source.readInt();
        this.dataCount = source.readInt();
        this.progress = source.readInt();
        int status = source.readInt();
        this.scanStatus = status < 0 ? null : ScanStatus.values()[status];
        this.antennaType = source.readByte();
        this.operatorScanning = source.readInt() != 0;
    }

    public boolean getOperatorScanning() {
        return operatorScanning;
    }

    public static final Creator<DtvScanResult> CREATOR = new Creator<DtvScanResult>() {
        @Override
        public DtvScanResult createFromParcel(Parcel source) {
            return new DtvScanResult(source);
        }

        @Override
        public DtvScanResult[] newArray(int size) {
            return new DtvScanResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.dtvCount);
        dest.writeInt(this.radioCount);
        dest.writeInt(this.dataCount);
        dest.writeInt(this.progress);
        dest.writeInt(this.scanStatus == null ? -1 : this.scanStatus.ordinal());
        dest.writeByte(this.antennaType);
        dest.writeInt(this.operatorScanning ? 1 : 0);
    }
}
