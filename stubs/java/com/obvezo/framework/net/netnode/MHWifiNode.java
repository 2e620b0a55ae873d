// Stand-in for the obvezo TV middleware SDK's MHWifiNode (not in the tree): the abstract Wi-Fi
// node WifiNode implements; it declares exactly the operations WifiNode overrides.
package com.obvezo.framework.net.netnode;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;

import com.obvezo.framework.net.data.SvtHotSpotData;
import com.obvezo.framework.net.data.SvtWifiAPItem;
import com.obvezo.framework.net.data.SvtWifiAPStaticItem;
import com.obvezo.framework.net.define.NetworkDefs;

import java.util.List;

public abstract class MHWifiNode {
	public abstract boolean connectNetworkByDhcp(SvtWifiAPItem info);

	public abstract boolean connectNetworkByStatic(SvtWifiAPStaticItem info);

	public abstract boolean disconnect();

	public abstract boolean startScan();

	public abstract List<WifiConfiguration> getConfiguredNetworks();

	public abstract boolean isConfigured(SvtWifiAPItem ap);

	public abstract boolean removeNetwork(SvtWifiAPItem ap);

	public abstract boolean saveConfig(SvtWifiAPStaticItem item);

	public abstract List<ScanResult> getScanResults();

	public abstract int getRisi();

	public abstract String getCurrApPwd(String ssid);

	public abstract boolean forgetAp(String ssid);

	public abstract boolean startWps(String bssid);

	public abstract boolean startHotSpot(SvtHotSpotData hotspotData);

	public abstract boolean closeHotSpot();

	public abstract NetworkDefs.HotspotState getCurrHotspotState();

	public abstract boolean setApName(String name);

	public abstract String getIpAddress();

	public abstract String getNetMask();

	public abstract String getGateway();

	public abstract String getDns();

	public abstract String getDns2();

	public abstract String getMac();

	@Deprecated
	public abstract boolean isConfigured();

	public abstract boolean clearSavedConfig();

	public abstract NetworkDefs.DevConnectStatus getConnectState();

	public abstract NetworkDefs.SvtIpAssignment getConnectMode();

	public abstract boolean isSupportHotSpot();

	public abstract boolean isSupportWps();

	public abstract String getApName();

	public abstract boolean setEnabled(boolean enable);

	public abstract NetworkDefs.DevEnableState getEnableState();
}
