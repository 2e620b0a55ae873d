/*
 * Wraps the platform Wi-Fi and connectivity services for a TV settings layer. It turns radio
 * state, the current connection, scan results and saved networks into simple booleans, ints and
 * strings. WifiManager handles radio control, connect, save, forget and WPS. Address, mask,
 * gateway, DNS and interface-name queries read the Wi-Fi link properties from ConnectivityManager,
 * and return "NA" or an empty string when no Wi-Fi link exists. Saved networks are looked up by
 * quoted SSID, or by network id together with SSID, before their security or IP settings are read.
 */
package com.bellatra.tv.tvmanager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.IpConfiguration;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.NetworkInfo;
import android.net.NetworkUtils;
import android.net.RouteInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WpsInfo;
import android.util.Log;

import com.bellatra.tv.tvmanager.common.Tools;
import com.bellatra.tv.tvmanager.tpvtvscanmgr.ScanResultParser;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WirelessManager {
	/**
	 * Security categories returned by getSecurity(ScanResult); they use the same numbers as
	 * getConnectedWiFiSecurity: 0 open, 1 PSK, 2 EAP, 3 WEP.
	 */
	private static final int NONE = 0;
    private static final int PSK = 1;
    private static final int EAP = 2;
    private static final int WEP = 3;
	/**
	 * Lazily created shared instance; whichever context is passed on the first getInstance call is
	 * kept for every later caller.
	 */
	private static WirelessManager instance = null;
	private WifiManager mWifiManager = null;
	private Context mContext = null;
    private String TAG = "WifiManager";

	public WirelessManager(Context context){
		mContext = context;
		mWifiManager = (WifiManager)mContext.getSystemService(Context.WIFI_SERVICE);
	}

	public static WirelessManager getInstance(Context context){
		if (instance == null) {
            instance = new WirelessManager(context);
        }
        return instance;
	}

	public boolean isEnable(){
		// The enabling state counts as enabled, so this returns true while the radio is still
		// starting up.
		return (mWifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED || mWifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLING);
	}

	public int getNetId(String ssid) {
		// Looks up the saved configuration whose quoted SSID matches, and returns the
		// platform-assigned id of that saved network.
		WifiConfiguration wifiConf = getWifiConfiguredNetwork(ssid);
		return wifiConf.networkId;
	}

	public void setEnable(boolean enable){
	    int instate = mWifiManager.getWifiApState() ;
	    // Only when turning Wi-Fi on, a soft access point that is enabling or enabled is stopped
	    // first, because station mode and the hotspot share the radio; turning Wi-Fi off leaves
	    // the hotspot alone.
	    if ( ((instate == WifiManager.WIFI_AP_STATE_ENABLING)
	    	|| (instate == WifiManager.WIFI_AP_STATE_ENABLED)) && enable ) {
	    	mWifiManager.stopSoftAp();
	    }
		mWifiManager.setWifiEnabled(enable);
	}

	public boolean isConnected(){
		if (!mWifiManager.isWifiEnabled()) {
			return false;
		}
		WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
		// A network id of -1 means the station is not associated with any saved network, so it is
		// reported as not connected even if WifiInfo exists.
		if (wifiInfo == null || wifiInfo.getSSID() == null || wifiInfo.getNetworkId() == -1) {
            return false;
        }
		return true;
	}

	public String getMacAddress(){
		WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
		if (wifiInfo != null)
			return wifiInfo.getMacAddress();
		else
			return "NULL";
	}

	public String getBSSID(){
		WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
		if (wifiInfo != null)
			return wifiInfo.getBSSID();
		else
			return "NULL";
	}

	public String getNetConnectedSSID(){
		WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
		if (wifiInfo != null)
			return wifiInfo.getSSID();
		else
			return "NULL";
	}

	public String getWifIpAddress(Context mContext){
		String wifIp = "NA";
		ConnectivityManager  connManager;
		connManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		LinkProperties  props;
		// "NA" is returned when there is no Wi-Fi link.
		props = connManager.getLinkProperties(ConnectivityManager.TYPE_WIFI);
		if(props == null){
			return wifIp;
		}
		List<LinkAddress>  address;
		address = props.getAllLinkAddresses();

		// Returns the first IPv4 address on the link, so an IPv6-only link yields "NA".
		for (LinkAddress list : address) {
			if (list.getAddress() instanceof Inet4Address) {
				wifIp=list.getAddress().getHostAddress();
				return wifIp;
			}
		}

		return wifIp;
	}

	public int getCurrentNetworkId() {
		return mWifiManager.getConnectionInfo().getNetworkId();
    }

    public WifiInfo getCurrentConnectionInfo() {
        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        // Uses the same three checks as isConnected, but hands back the WifiInfo itself, or null
        // when not associated.
        if (wifiInfo == null || wifiInfo.getSSID() == null || wifiInfo.getNetworkId() == -1) {
            return null;
        }
        return wifiInfo;
    }


	public WifiConfiguration getWifiConfiguredNetwork(String ssid) {
        List<WifiConfiguration> existingConfigs = mWifiManager.getConfiguredNetworks();
        if (existingConfigs == null) {
        	return null;
        }
        // Saved configurations store SSIDs wrapped in double quotes, so the plain name is wrapped
        // before the exact comparison; for example Home becomes "Home". The first match wins.
        ssid = "\"" + ssid + "\"";
        for (WifiConfiguration config : existingConfigs) {
            if (ssid.equals(config.SSID)) {
                return config;
            }
        }
        return null;
    }

	public void startScan() {
		mWifiManager.startScan();
    }

	public List<ScanResult> getScanResults() {
		List<ScanResult> results = mWifiManager.getScanResults();
		if (results == null) {
            return null;
		}
        List<ScanResult> currentAccessPoints = new ArrayList<ScanResult>(results.size());

        // Two results count as duplicates when SSID, BSSID and getSecurity category all match; the
        // first occurrence is kept, in scan order.
        for (ScanResult scanResult : results) {
        	boolean exists = false;
        	for (ScanResult scan : currentAccessPoints) {
        		if (scan.SSID.equals(scanResult.SSID)
        				&& scan.BSSID.equals(scanResult.BSSID)
        				&& getSecurity(scan) == getSecurity(scanResult) ) {
        			exists = true;
        			break;
        		}
        		if (scanResult.SSID.length() < 1) {
        			exists = true;
        			break;
        		}
        	}
        	if (!exists) {
        		currentAccessPoints.add(scanResult);
        	}
        }
        return currentAccessPoints;
	}

	public WifiConfiguration getNetworkConfig(ScanResult scanResult,String mPassword) {
		WifiConfiguration config = getWifiConfiguredNetwork(scanResult.SSID);
		// An existing saved configuration is returned unchanged, and the password is ignored; only
		// a new configuration is built from the scan result.
		if (config == null) {
			config = new WifiConfiguration();
			config.SSID = Tools.convertToQuotedString(scanResult.SSID);
	        String password = mPassword;
	        // security type as reported by ScanResultParser
	        switch (ScanResultParser.getSecurity(scanResult))  {
	        case 0:
	            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
	            break;
	        case 1:
	            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
	            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
	            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
	            if (password != null && password.length() != 0) {
	                int length = password.length();
	                // WEP-40, WEP-104, and some vendors using 256-bit WEP (WEP-232?)
	                if ((length == 10 || length == 26 || length == 58) &&
	                		password.matches("[0-9A-Fa-f]*")) {
	                    config.wepKeys[0] = password;
	                } else {
	                    config.wepKeys[0] = '"' + password + '"';
	                }
	            }
	            break;
	        case 2:
	            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
	            if (password != null && password.length() != 0) {
	                // Exactly 64 hex digits is a raw PSK and is stored unquoted. Anything else is
	                // an ASCII passphrase that the supplicant needs in quotes.
	                if (password.matches("[0-9A-Fa-f]{64}")) {
	                    config.preSharedKey = password;
	                } else {
	                    config.preSharedKey = '"' + password + '"';
	                }
	            }
	            break;
	        default:
	            break;
	        }
		}
		return config;
	}

	public WifiConfiguration getNetworkConfig(String mssid, String mPassword) {
		WifiConfiguration config = null;
		config = new WifiConfiguration();
		config.SSID = Tools.convertToQuotedString(mssid);
		// Builds a fresh open configuration for a network that does not broadcast its SSID;
		// hiddenSSID makes the platform probe for the name directly.
		config.hiddenSSID = true;
		config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
		return config;
	}

	// connect to network
	public void connect(WifiConfiguration config, WifiManager.ActionListener listener) {
		mWifiManager.connect(config, listener);
    }

	public void disconnect(){
		mWifiManager.disconnect();
	}

	public void setWifiEnabled(boolean enable){
		mWifiManager.setWifiEnabled(enable);
	}

	/**
	 * The platform assigns the network ids that forget uses; the overload below just takes the id
	 * from a configuration.
	 */
	public void forget(int networkId, WifiManager.ActionListener listener) {
		mWifiManager.forget(networkId, listener);
    }
	 // save network
    public void save(WifiConfiguration config, WifiManager.ActionListener listener) {
    	mWifiManager.save(config, listener);
    }

	// forget network
    public void forget(WifiConfiguration config, WifiManager.ActionListener listener) {
    	mWifiManager.forget(config.networkId, listener);
    }

    public void startWps(WpsInfo config, WifiManager.WpsCallback listener) {
    	mWifiManager.startWps(config, listener);
    }

    public void cancelWps(WifiManager.WpsCallback listener) {
    	mWifiManager.cancelWps(listener);
    }

    @SuppressLint({ "InlinedApi", "NewApi" })
	public void wpsConnect(boolean connect, WifiManager.WpsCallback listener) {
		WpsInfo wpsInfo = new WpsInfo();
        // true selects the display (PIN) method and false selects push-button; the platform
        // reports the outcome through the callback.
        wpsInfo.setup = connect?WpsInfo.DISPLAY : WpsInfo.PBC;
        mWifiManager.startWps(wpsInfo, listener);
    }

    public WifiConfiguration getWifiConfiguredNetwork() {
    	WifiConfiguration wifiConf = null;
    	if(mWifiManager.isWifiEnabled()){
    		WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
    		Log.d(TAG,"ssid, " + wifiInfo.getSSID());
    		List<WifiConfiguration> existingConfigs = mWifiManager.getConfiguredNetworks();

	        if (existingConfigs == null) {
	        	return null;
	        }

	        // getSSID on WifiInfo returns the name already quoted, so it is compared against
	        // config.SSID directly without adding quotes.
	        String ssid = wifiInfo.getSSID();
	        for (WifiConfiguration config : existingConfigs) {
	            Log.d(TAG,"config.SSID, " + config.SSID);
	            if (ssid.equals(config.SSID)) {
	                return config;
	            }
	        }
    	}

    	return wifiConf;
    }

    public String getSecurity(WifiConfiguration config) {
        // Checked in priority order: PSK first, then EAP or 802.1X, then WEP, which is inferred
        // only from a WEP key in slot 0; anything else is reported as no security.
        if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
            return "WPA_PSK";
        }
        if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP)
                || config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X)) {
            return "WPA_EAP";
        }
        return (config.wepKeys[0] != null) ? "SECURITY_WEP" : "SECURITY_NONE";
    }

	public String getWifiGateWay(Context context){
		String wifiGateWay = "";
		InetAddress routedest = null;
        ConnectivityManager  connManager;
		connManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        LinkProperties  props = connManager.getLinkProperties(ConnectivityManager.TYPE_WIFI);
        if(props == null){
        	return wifiGateWay;
        }
        // The loop does not break, so if several default routes exist, the gateway of the last one
        // is returned; with no default route the result is an empty string.
        for (RouteInfo route : props.getRoutes()) {
			if (route.isDefaultRoute()) {
				routedest = route.getGateway();
				Log.e(TAG, "xgk test gateway ");
			}
        }
        if (routedest != null) {
        	wifiGateWay = routedest.getHostAddress(); 
        }
        return wifiGateWay;
	}

	public String getWifiMask(Context mContext){
		String maskAddress = "NA";
		ConnectivityManager  connManager;
		connManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		LinkProperties  props;
		props = connManager.getLinkProperties(ConnectivityManager.TYPE_WIFI);
		if(props == null){
			return maskAddress;
		}
		List<LinkAddress>  address;
		address = props.getAllLinkAddresses();

		for (LinkAddress list : address) {
			if (list.getAddress() instanceof Inet4Address) {
				int networkPrefixLength=list.getNetworkPrefixLength();
				// Turns the prefix length into a dotted mask; for example a prefix of 24 gives
				// 255.255.255.0. Only the first IPv4 address is used.
				int maskInt=NetworkUtils.prefixLengthToNetmaskInt(networkPrefixLength);
				InetAddress maskAddress1=NetworkUtils.intToInetAddress(maskInt);
				maskAddress=maskAddress1.getHostAddress();
				return maskAddress;
			}
		}

		return maskAddress;
	}

	public String getWiFiDns1(Context mContext){
		String dns1 = "NA";
		ConnectivityManager  connManager;
		connManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		LinkProperties  props;
		props = connManager.getLinkProperties(ConnectivityManager.TYPE_WIFI);
		if(props == null){
			return "NA";
		}
		List<InetAddress> dns = props.getDnsServers();
		// The first DNS server in link order is the primary. When the list is empty the result
		// stays "NA".
		Iterator<InetAddress> itsDns = dns.iterator();
		if(itsDns.hasNext()){
			InetAddress addrDNS1 = itsDns.next();
			dns1 = addrDNS1.getHostAddress();
			Log.e(TAG, "xgk test dns1: "+dns1);
		}
		return dns1;
	}

	public String getWiFiDns2(Context mContext){
		// Returns "NA" when there is no Wi-Fi link, but an empty string when the link has fewer
		// than two DNS servers.
		String dns = "";
		ConnectivityManager  connManager;
		connManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		LinkProperties  props;
		props = connManager.getLinkProperties(ConnectivityManager.TYPE_WIFI);
		if(props == null){
			return "NA";
		}
		List<InetAddress> ldns = props.getDnsServers();
		Iterator<InetAddress> itsDns = ldns.iterator();
		// skip the primary server
		if(itsDns.hasNext()){
			itsDns.next();
		}
		if(itsDns.hasNext()){
			InetAddress addrDNS = itsDns.next();
			dns = addrDNS.getHostAddress();
			Log.e(TAG, "xgk test dns2: "+dns);
		}
		return dns;
	}

	public String getWifiName(Context mContext){
		String name = "NA";
        ConnectivityManager  connManager;
		connManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		LinkProperties  props;
		props = connManager.getLinkProperties(ConnectivityManager.TYPE_WIFI);
		if(props == null){
			return name;
		}
		// The interface name comes from the Wi-Fi link properties, not from WifiManager.
		String iName = props.getInterfaceName();
		if(iName != null){
			Log.e(TAG, "iface name is " + iName);
			name = iName;
		}
		return name;
	}

	public int getSecurity(ScanResult result) {
        // WEP is tested first, then PSK, then EAP, so a capabilities string such as
        // [WPA2-PSK-CCMP] gives PSK, and one that lists both PSK and EAP gives PSK.
        if (result.capabilities.contains("WEP")) {
            return WEP;
        } else if (result.capabilities.contains("PSK")) {
            return PSK;
        } else if (result.capabilities.contains("EAP")) {
            return EAP;
        }
        return NONE;
    }

	public int getConnectedWiFiSecurity(){
		int scurity = 0;
		WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
		int netWorkId = wifiInfo.getNetworkId();
		String str = wifiInfo.getSSID();
		List<WifiConfiguration> confList = mWifiManager.getConfiguredNetworks();
		WifiConfiguration config = null;
		if(confList != null){
			// The saved entry must match both the current network id and the quoted SSID reported
			// by WifiInfo.
			for (WifiConfiguration net : confList) {
				if(netWorkId == net.networkId && str.equals(net.SSID)){
					config = net;
					break;
				}
			}
		}

		// Uses the same order as getSecurity(WifiConfiguration), but returns the numbers 1 for
		// PSK, 2 for EAP or 802.1X, 3 for WEP and 0 for open.
		if(config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)){
			scurity = 1;
		}else if(config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP)
			|| config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X)){
			scurity = 2;
		}else if(config.wepKeys[0] != null){
			scurity = 3;
		}else{
			scurity = 0;
		}

		return scurity;
	}

	public boolean checkWiFiNetworkstatus(){
		WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
		int netWorkId = wifiInfo.getNetworkId();
		String str = wifiInfo.getSSID();
		List<WifiConfiguration> confList = mWifiManager.getConfiguredNetworks();
		WifiConfiguration config = null;
		if(confList != null){
			for (WifiConfiguration net : confList) {
				if(netWorkId == net.networkId && str.equals(net.SSID)){
					config = net;
					break;
				}
			}
		}

		ConnectivityManager  connManager;
		connManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		LinkProperties  props;
		props = connManager.getLinkProperties(ConnectivityManager.TYPE_WIFI);
		if(props == null){
			return false;
		}
		String iName = props.getInterfaceName();

		// True only when the link properties exist, they name an interface, and a saved
		// configuration matches the current network id and SSID.
		return iName != null && wifiInfo != null && config != null;
	}

	public int getWiFiStatus(){
		int status = 0;
		WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        // Maps the supplicant state to a coarse detailed state. The states are exclusive, so at
        // most one branch below sets the code, and any state not listed returns 0.
        NetworkInfo.DetailedState state = WifiInfo.getDetailedStateOf(wifiInfo.getSupplicantState());
        if (state == NetworkInfo.DetailedState.AUTHENTICATING){
        	status = 1;
        }

        if(state == NetworkInfo.DetailedState.OBTAINING_IPADDR){
        	status = 4;
        }

        if(state == NetworkInfo.DetailedState.CONNECTING){
        	status = 3;
        }

        if(state == NetworkInfo.DetailedState.CONNECTED){
        	status = 4;
        }

        if(state == NetworkInfo.DetailedState.BLOCKED){
        	status = 5;
        }

        if(state == NetworkInfo.DetailedState.DISCONNECTING){
        	status = 6;
        }

        if(state == NetworkInfo.DetailedState.DISCONNECTED){
        	status = 7;
        }
		return status;
	}

	public int getWiFiLinkSpeed(){
		WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
		// Link speed as reported by WifiInfo, which gives it in Mbps.
		return wifiInfo.getLinkSpeed();
	}

	public int getWiFiRSSI(){
		WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
		// Signal strength as reported by WifiInfo, which gives it in dBm; values closer to zero
		// mean a stronger signal.
		return wifiInfo.getRssi();
	}

	public int getWiFiIPType(){
		int wifiIPType = 0;
		WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
		int netWorkId = wifiInfo.getNetworkId();
		String str = wifiInfo.getSSID();
		List<WifiConfiguration> confList = mWifiManager.getConfiguredNetworks();
		WifiConfiguration config = null;
		if(confList != null){
			for (WifiConfiguration net : confList) {
				if(netWorkId == net.networkId && str.equals(net.SSID)){
					config = net;
					break;
				}
			}
		}

		// Reads the IP assignment of the saved network found above; STATIC maps to 1, and DHCP or
		// unassigned maps to 0.
		IpConfiguration.IpAssignment ipAssignment = config.getIpAssignment();
		 if (ipAssignment == IpConfiguration.IpAssignment.STATIC) {
			 wifiIPType = 1;
		 }
		return wifiIPType;
	}
}
