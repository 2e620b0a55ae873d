// Stand-in for the obtetor BFTV middleware's BFTVBluetoothProfile (missing from the vendor tree): the profile
// interface BFTVProfileHeadset implements.

package com.obtetor.middleware.bluetooth;

public interface BFTVBluetoothProfile {
    boolean connect(BFTVBluetoothDevice device);

    boolean disconnect(BFTVBluetoothDevice device);

    int getConnectionStatus(BFTVBluetoothDevice device);

    boolean isPreferred(BFTVBluetoothDevice device);

    void setPreferred(BFTVBluetoothDevice device, boolean preferred);

    void closeProfileProxy();

    boolean isConnectable();

    boolean isAutoConnectable();

    String getProfileName();
}
