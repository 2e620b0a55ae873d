// Stand-in for the obtetor BFTV middleware's BFTVBluetoothDevice (missing from the vendor tree): a wrapped
// Android Bluetooth device.

package com.obtetor.middleware.bluetooth;

import android.bluetooth.BluetoothDevice;

public class BFTVBluetoothDevice {
    private final BluetoothDevice mDevice;

    public BFTVBluetoothDevice(BluetoothDevice device) {
        mDevice = device;
    }

    public BluetoothDevice getBluetoothDevice() {
        return mDevice;
    }
}
