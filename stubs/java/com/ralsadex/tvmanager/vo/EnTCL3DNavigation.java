// Stand-in for the ralsadex TV SDK's vo.EnTCL3DNavigation (device SDK, not served): the constants the tree
// names, for TTv3DManager, ITv3DProxy; parcelled by ordinal like the present vo enums.
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnTCL3DNavigation implements Parcelable {
    EN_TCL_3D_MANAUL;

    public static final Creator<EnTCL3DNavigation> CREATOR = new Creator<EnTCL3DNavigation>() {
        @Override
        public EnTCL3DNavigation createFromParcel(Parcel in) {
            return EnTCL3DNavigation.values()[in.readInt()];
        }

        @Override
        public EnTCL3DNavigation[] newArray(int size) {
            return new EnTCL3DNavigation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }
}
