/*
 * Controls the headset profile (HSP and HFP) for one device through the system BluetoothHeadset
 * proxy. The constructor only requests the proxy; it arrives later in HeadsetServiceListener,
 * which stores it and asks the manager's tools to refresh this profile's status. Until then, and
 * after closeProfileProxy, the methods that use the service return their defaults (false,
 * STATE_DISCONNECTED or no action). connect keeps at most one headset link by dropping all current
 * ones first, while disconnect and getConnectionStatus act only when the device is the first entry
 * of the connected list.
 */
package com.obtetor.middleware.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothUuid;
import android.content.Context;
import android.os.ParcelUuid;
import android.util.Log;

import java.util.List;

class BFTVProfileHeadset implements BFTVBluetoothProfile {
    private static final String TAG = "BFTVProfileHeadset";
    public static final String NAME = "Headset";
    private BFTVBluetoothProfilesManager manager;
    /**
     * Service class UUIDs of the two headset profiles, HSP and HFP, that this profile covers.
     */
    static final ParcelUuid[] UUIDS = {BluetoothUuid.HSP, BluetoothUuid.HFP};
    /**
     * Null until onServiceConnected runs, and null again after closeProfileProxy succeeds; each
     * service-backed method checks it first.
     */
    private BluetoothHeadset service;

    BFTVProfileHeadset(Context context, BFTVBluetoothProfilesManager manager) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        this.manager = manager;
        adapter.getProfileProxy(context, new HeadsetServiceListener(), BluetoothProfile.HEADSET);
    }

    public boolean connect(BFTVBluetoothDevice device) {
        if(service == null)
            return false;
        List<BluetoothDevice> connectedDevices = service.getConnectedDevices();

        // Disconnects every currently connected headset, including the target if it is already
        // linked, before connecting, so only one headset stays connected.
        if (connectedDevices != null) {
            for (BluetoothDevice connectedDevice: connectedDevices) {
                service.disconnect(connectedDevice);
            }
        }

        String name = device.getBluetoothDevice().getName();
        // True means the connect request was accepted and the link is being set up, not that it is
        // already up; the log wording reflects this.
        boolean result = service.connect(device.getBluetoothDevice());
        if (result) {
            Log.i(TAG, "#connect(): "+"The Device("+name+") is connecting BluetoothHeadset service.");
        } else {
            Log.e(TAG, "#connect(): "+"The Device(" + name + ") connect BluetoothHeadset service unsuccessfully.");
        }

        return result;
    }

    public boolean disconnect(BFTVBluetoothDevice device) {
        if(service == null)
            return false;
        List<BluetoothDevice> connectedDevices = service.getConnectedDevices();
        // Only the first connected device is matched, so a target that is connected but listed
        // second gets false without being disconnected.
        if (!connectedDevices.isEmpty() && connectedDevices.get(0).equals(device.getBluetoothDevice())) {
            // A priority above PRIORITY_ON (100), such as auto-connect, is lowered to PRIORITY_ON
            // before disconnecting, so the device stays enabled but loses the higher level.
            if (service.getPriority(device.getBluetoothDevice()) > BluetoothProfile.PRIORITY_ON) {
                service.setConnectionPolicy(device.getBluetoothDevice(), BluetoothProfile.PRIORITY_ON);
            }
            boolean disc_result = service.disconnect(device.getBluetoothDevice());
            Log.i(TAG, "#disconnect(): "+"The Device("+device.getBluetoothDevice().getName()+") disconnect BluetoothHeadset service success = "+disc_result);
            return disc_result;
        }
        return false;
    }

    public int getConnectionStatus(BFTVBluetoothDevice device) {
        if(service == null)
            return BluetoothHeadset.STATE_DISCONNECTED;

        List<BluetoothDevice> connectedDevices = this.service.getConnectedDevices();
        // Same first-entry rule as disconnect: a device that is connected but not first reads as
        // STATE_DISCONNECTED.
        if (!connectedDevices.isEmpty() && connectedDevices.get(0).equals(device.getBluetoothDevice())) {
            return this.service.getConnectionState(device.getBluetoothDevice());
        }
        return BluetoothHeadset.STATE_DISCONNECTED;
    }

    public boolean isPreferred(BFTVBluetoothDevice device) {
        if(service == null)
            return false;
        // PRIORITY_OFF is 0, so ON (100) gives true while OFF (0) or undefined (-1) gives false.
        return this.service.getPriority(device.getBluetoothDevice()) > BluetoothProfile.PRIORITY_OFF;
    }

    public void setPreferred(BFTVBluetoothDevice device, boolean preferred) {
        if(service == null)
            return;
        if (preferred) {
            // Raises only a priority below ON, so a higher level such as auto-connect is kept;
            // turning preference off always writes OFF.
            if (this.service.getPriority(device.getBluetoothDevice()) < BluetoothProfile.PRIORITY_ON) {
                this.service.setConnectionPolicy(device.getBluetoothDevice(), BluetoothProfile.PRIORITY_ON);
            }
        } else {
            this.service.setConnectionPolicy(device.getBluetoothDevice(), BluetoothProfile.PRIORITY_OFF);
        }
    }

    public void closeProfileProxy() {
        if (service != null) {
            // On any Throwable the trace is printed and service keeps its value, so later calls
            // still use the old proxy.
            try {
                BluetoothAdapter.getDefaultAdapter().closeProfileProxy(BluetoothProfile.HEADSET, service);
                service = null;
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    public boolean isConnectable() {
        return true;
    }

    public boolean isAutoConnectable() {
        return true;
    }

    public String getProfileName() {
        return NAME;
    }

    private class HeadsetServiceListener implements BluetoothProfile.ServiceListener {
        private HeadsetServiceListener() {

        }

        public void onServiceConnected(int profile, BluetoothProfile proxy) {
            BFTVProfileHeadset.this.service = (BluetoothHeadset)proxy;
            // Lets the manager recompute status once the proxy exists; manager.tools must already
            // be set when this callback fires.
            BFTVProfileHeadset.this.manager.tools.updateProfileStatus(BFTVProfileHeadset.this.getProfileName());
            BFTVBluetoothUtils.UtilsLog.d(TAG, "#onServiceConnected(): BluetoothHeadset is connected.");
        }

        /**
         * Only logs; the service field keeps the old proxy.
         */
        public void onServiceDisconnected(int profile) {
            BFTVBluetoothUtils.UtilsLog.d(TAG, "#onServiceConnected(): BluetoothHeadset is disconnected.");
        }
    }
}
