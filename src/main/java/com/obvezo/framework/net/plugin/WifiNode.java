/*
 * Wraps the platform WifiManager and ConnectivityManager behind the MHWifiNode interface as a
 * lazily created singleton, covering station connections, saved networks, WPS, a hotspot and
 * read-only status queries. The connect and save paths share one flow: IsExists looks for a saved
 * WifiConfiguration with the quoted SSID and a matching key-management type, CreateWifiInfo builds
 * a new one otherwise, and setStaticIP or setDhcpIp fill in IP settings before WifiManager
 * connects or saves it. Connect, save, forget and WPS results arrive asynchronously in listener
 * classes that only log, so the boolean returns mean a request was issued, not that it succeeded.
 * Hotspot control reaches hidden WifiManager methods through reflection, and a nested converter
 * turns the int addresses from WifiInfo and DhcpInfo into dotted strings.
 */
package com.obvezo.framework.net.plugin;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.IpConfiguration.IpAssignment;
import android.net.IpConfiguration.ProxySettings;
import android.net.LinkAddress;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;
import android.net.NetworkUtils;
import android.net.StaticIpConfiguration;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiManager.ActionListener;
import android.net.wifi.WifiManager.WpsCallback;
import android.net.wifi.WpsInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.obvezo.framework.net.data.SvtHotSpotData;
import com.obvezo.framework.net.data.SvtIpInfo;
import com.obvezo.framework.net.data.SvtWifiAPItem;
import com.obvezo.framework.net.data.SvtWifiAPStaticItem;
import com.obvezo.framework.net.define.NetworkDefs.DevConnectStatus;
import com.obvezo.framework.net.define.NetworkDefs.DevEnableState;
import com.obvezo.framework.net.define.NetworkDefs.HotspotState;
import com.obvezo.framework.net.define.NetworkDefs.SvtIpAssignment;
import com.obvezo.framework.net.define.NetworkDefs.WifiCapabilities;
import com.obvezo.framework.net.netnode.MHWifiNode;
import com.obvezo.framework.sdk.ipc.SvtContext;
import com.obvezo.framework.tool.svtproperties.SvtSystemProperties;
import com.obvezo.framework.tool.uitl.LogUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class WifiNode extends MHWifiNode {
	/**
	 * Set by the first getInstance call and reused afterwards.
	 */
	private static WifiNode instance = null;
	/**
	 * Static, but assigned in the private constructor, so it is only usable once getInstance has
	 * run.
	 */
	private static WifiManager mWifiManager;
	private ConnectivityManager mConnectivityManager = null;
	private Context mContext = null;
	/**
	 * Passwords handed to connectNetworkByDhcp, keyed by plain SSID and kept only in memory; a
	 * later call for the same SSID replaces the entry, and getCurrApPwd reads it back.
	 */
	private HashMap<String, String> pwdMap = null;
	/**
	 * One callback object shared by every startWps call.
	 */
	private MyWpsListener mWpsListener;

	/**
	 * Reads SvtContext.context, so that context must already be set when getInstance is first
	 * called.
	 */
	private WifiNode() {
		mWifiManager = (WifiManager) SvtContext.context
				.getSystemService(Context.WIFI_SERVICE);
		mConnectivityManager = (ConnectivityManager) SvtContext.context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		pwdMap = new HashMap<String, String>();
		mWpsListener = new MyWpsListener();
	}

	/**
	 * Creates the instance on the first call with no locking and returns the same object on every
	 * later call.
	 */
	public static WifiNode getInstance() {
		if (instance == null)
			instance = new WifiNode();
		return instance;
	}

	/**
	 * Only getNetMask uses this context; the other methods use SvtContext.context, so init must
	 * run before getNetMask is called.
	 */
	public void init(Context context) {
		this.mContext = context;
	}

	@Override
	public boolean connectNetworkByDhcp(SvtWifiAPItem info) {
		LogUtil.i("---------------- start dhcp ------------------");
		
		LogUtil.i("capa ==== " + info.capabilities);
		LogUtil.i("dhcp pppwd ===== " + (info.pwd == null ? null : "******"));
		// The password is recorded before the lookup, so it is stored even when the method later
		// returns false.
		pwdMap.put(info.ssid, info.pwd);

		WifiConfiguration configExists = IsExists(info);
		if (configExists != null) {
			LogUtil.i("old connect");
			// A saved match is connected by its network id, keeping whatever IP assignment and key
			// it already holds; the password passed in is not applied to it.
			mWifiManager.connect(configExists.networkId, new WifiListener());
		} else {
			LogUtil.i("new connect");
			WifiConfiguration wifiConfig = CreateWifiInfo(info.ssid, info.pwd,
					info.capabilities);
			if (wifiConfig == null) {
				LogUtil.i("wifiConfig == null");
				return false;
			}
			LogUtil.i("dhcp config = " + wifiConfig);
			mWifiManager.connect(wifiConfig, new WifiListener());

			String boardName = SvtSystemProperties.getProperty("ro.build.Svtmodel");

			// saveConfiguration is skipped when the model property is missing or equals one
			// specific model value.
			if (null != boardName && !boardName.equalsIgnoreCase("8s78")) {
				LogUtil.i("connectNetworkByStatic: call saveConfiguration()");
				mWifiManager.saveConfiguration();

			}

			return true;
		}

		return true;
	}

	@Override
	public boolean connectNetworkByStatic(SvtWifiAPStaticItem info) {
		LogUtil.i("---------- connect by static ----------");
		SvtWifiAPItem wifiApItem = info.getWifiAPItem();
		SvtIpInfo ipInfo = info.getIpInfo();

		if (null == wifiApItem || null == ipInfo) {
			LogUtil.w("ipInfo null / info null");
			return false;
		}
		LogUtil.i("ip info = " + ipInfo);
		LogUtil.i("info = " + wifiApItem);
		WifiConfiguration configExists = IsExists(wifiApItem);
		if (configExists != null) {
			LogUtil.i("old connect");
			// The saved network takes the requested static settings before it is connected.
			try {
				// The netmask is only written to a system setting for getNetMask; setStaticIP
				// still uses a fixed prefix length of 24.
				setNetmask(ipInfo.netmask);
				setStaticIP(configExists, ipInfo.ip, ipInfo.gateway, ipInfo.dns0);
			} catch (Exception e) {
				// A failure while applying static settings is logged and the connect still goes
				// ahead with whatever settings were applied.
				LogUtil.w(e.toString());
				e.printStackTrace();
			}
			// The existing-config path passes the whole modified configuration and does not call
			// saveConfiguration.
			mWifiManager.connect(configExists, new WifiListener());
			return true;
		} else {
			WifiConfiguration wifiConfig = CreateWifiInfo(wifiApItem.ssid,
					wifiApItem.pwd, wifiApItem.capabilities);

			try {
				setNetmask(ipInfo.netmask);
				setStaticIP(wifiConfig, ipInfo.ip, ipInfo.gateway, ipInfo.dns0);
			} catch (Exception e) {
				LogUtil.w(e.toString());
				e.printStackTrace();
			}
			LogUtil.i("static config = " + wifiConfig);

			mWifiManager.connect(wifiConfig, new WifiListener());

			String boardName = SvtSystemProperties.getProperty("ro.build.Svtmodel");

			if (null != boardName && !boardName.equalsIgnoreCase("8s78")) {
				LogUtil.i("connectNetworkByStatic: call saveConfiguration()");
				mWifiManager.saveConfiguration();

			}

			return true;
		}
	}

	/**
	 * Returns null for a null item, SSID or capabilities, or when there are no saved networks;
	 * otherwise returns the first saved configuration that matches.
	 */
	private WifiConfiguration IsExists(SvtWifiAPItem ap) {
		if (null == ap || null == ap.ssid || null == ap.capabilities) {
			return null;
		}
		LogUtil.i(ap.ssid + " " + ap.capabilities);
		List<WifiConfiguration> existingConfigs = mWifiManager.getConfiguredNetworks();

		if (existingConfigs == null || existingConfigs.isEmpty()) {
			LogUtil.w("wifi config is null");
			return null;
		}

		LogUtil.i("item.capabilities = " + ap.capabilities);

		for (WifiConfiguration existingConfig : existingConfigs) {

			String capa = getCapabilitiesByCfg(existingConfig);
			LogUtil.i("config capa = " + capa);

			// Matches when the saved SSID equals the item's SSID wrapped in double quotes and the
			// item's capabilities string contains the type that getCapabilitiesByCfg derives from
			// the saved configuration.
			if (existingConfig.SSID.equals("\"" + ap.ssid + "\"")
					&& ap.capabilities.contains(capa)) {
				LogUtil.i("----- is exixts config " + existingConfig.SSID);
				return existingConfig;
			}
		}
		return null;
	}

	/**
	 * In the shown code every path returns a configuration; the SSID is wrapped in quotes because
	 * WifiConfiguration expects quoted SSIDs.
	 */
	private WifiConfiguration CreateWifiInfo(String SSID, String Password,
			String capabilities) {

		LogUtil.i("capabilities = " + capabilities);
		WifiConfiguration config = new WifiConfiguration();
		// Clearing all bit sets ensures only the bits set by the chosen branch below are present.
		config.allowedAuthAlgorithms.clear();
		config.allowedGroupCiphers.clear();
		config.allowedKeyManagement.clear();
		config.allowedPairwiseCiphers.clear();
		config.allowedProtocols.clear();
		config.SSID = "\"" + SSID + "\"";
		LogUtil.i("----" + config.SSID + "-----");
		// With null capabilities the network is treated as hidden and gets a pre-shared key only
		// if a non-empty password is given; key management bits stay empty.
		if (capabilities == null) {
			LogUtil.i("capa null , in");
			LogUtil.i("SSID = " + SSID);
			LogUtil.i("pwd = " + (Password == null ? null : "******"));
			if (Password != null && Password.length() != 0) {
				// Exactly 64 hex characters are passed unquoted as a raw key; any other password
				// is quoted so it is treated as a passphrase.
				if (Password.matches("[0-9A-Fa-f]{64}")) {
					config.preSharedKey = Password;
				} else {
					config.preSharedKey = "\"" + Password + "\"";
				}
			}
			config.hiddenSSID = true;
			LogUtil.i("config = " + config);
			return config;
		} else if (capabilities.contains(WifiCapabilities.WEP.toString())) {
			LogUtil.i("----- WEP -----");
			config.hiddenSSID = true;
			config.wepTxKeyIndex = 0;
			// Password is dereferenced without a null check here, so a WEP network needs a
			// non-null password.
			int length = Password.length();
			// WEP-40, WEP-104, and 256-bit WEP (WEP-232?)
			if ((length == 10 || length == 26 || length == 58)
					&& Password.matches("[0-9A-Fa-f]*")) {
				// For example, "0123456789" (10 hex digits) is stored as is, while "abc12" is
				// stored wrapped in quotes as an ASCII key.
				config.wepKeys[0] = Password;
			} else {
				config.wepKeys[0] = '"' + Password + '"';
			}
			// Both WEP key sizes plus CCMP and TKIP group ciphers are allowed, with shared-key
			// authentication and no WPA key management.
			config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
			config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
			config.allowedGroupCiphers
					.set(WifiConfiguration.GroupCipher.WEP40);
			config.allowedAuthAlgorithms
					.set(WifiConfiguration.AuthAlgorithm.SHARED);
			config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
			config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
		} else if (capabilities.contains(WifiCapabilities.WPA_PSK.toString())) {
			LogUtil.i("----- WPA -----");
			// WPA-PSK
			config.hiddenSSID = true;
			// As with WEP, a non-null password is required since Password.matches is called
			// directly.
			config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
			config.status = WifiConfiguration.Status.ENABLED;
			if (Password.matches("[0-9A-Fa-f]{64}")) {
				config.preSharedKey = Password;
			} else {
				config.preSharedKey = "\"" + Password + "\"";
			}
		} else if (capabilities.contains(WifiCapabilities.NONE.toString())) {
			// Open networks get key management NONE and no key.
			LogUtil.i("----- NONE -----");
			config.hiddenSSID = true;
			config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
			config.status = WifiConfiguration.Status.ENABLED;
		}
		// If the capabilities string matches no branch, the configuration carries only the quoted
		// SSID and empty bit sets.
		return config;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void setEnumField(Object o, String value, String name) {
		Field f;
		try {
			f = o.getClass().getField(name);
			f.set(o, Enum.valueOf((Class<Enum>) f.getType(), value));
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads the public linkProperties field by reflection, builds a LinkAddress through its
	 * constructor and makes it the only entry of the private mLinkAddresses list; returns silently
	 * when linkProperties is null and lets reflection errors propagate.
	 */
	public void setIpAddress(InetAddress addr, int prefixLength,
			WifiConfiguration wifiConf) throws Exception {

		Object linkProperties = getField(wifiConf, "linkProperties");
		if (linkProperties == null)
			return;
		Class laClass = Class.forName("android.net.LinkAddress");
		Constructor laConstructor = laClass.getConstructor(new Class[] {
				InetAddress.class, int.class });
		Object linkAddress = laConstructor.newInstance(addr, prefixLength);

		ArrayList mLinkAddresses = (ArrayList) getDeclaredField(linkProperties,
				"mLinkAddresses");
		mLinkAddresses.clear();
		mLinkAddresses.add(linkAddress);
	}

	/**
	 * Only finds fields declared on the object's own class, not inherited ones, and opens private
	 * access before reading.
	 */
	private Object getDeclaredField(Object obj, String name) throws Exception {
		Field field = obj.getClass().getDeclaredField(name);
		field.setAccessible(true);
		Object out = field.get(obj);
		return out;
	}

	/**
	 * Replaces every route in linkProperties with a single RouteInfo built from the gateway
	 * address.
	 */
	public void setGateway(InetAddress gateway, WifiConfiguration wifiConf)
			throws Exception {
		Object linkProperties = getField(wifiConf, "linkProperties");
		if (linkProperties == null)
			return;
		Class routeInfoClass = Class.forName("android.net.RouteInfo");
		Constructor routeInfoConstructor = routeInfoClass
				.getConstructor(new Class[] { InetAddress.class });
		Object routeInfo = routeInfoConstructor.newInstance(gateway);
		ArrayList mRoutes = (ArrayList) getDeclaredField(linkProperties,
				"mRoutes");
		mRoutes.clear();
		mRoutes.add(routeInfo);
	}

	/**
	 * Replaces the DNS list in linkProperties with the single given address.
	 */
	public void setDNS(InetAddress dns, WifiConfiguration wifiConf)
			throws Exception {
		Object linkProperties = getField(wifiConf, "linkProperties");
		if (linkProperties == null)
			return;

		ArrayList mDnses = (ArrayList) getDeclaredField(linkProperties,
				"mDnses");
		mDnses.clear();
		mDnses.add(dns);
	}

	/**
	 * Unlike getDeclaredField this finds public fields, including inherited ones, without changing
	 * accessibility.
	 */
	private Object getField(Object obj, String name)
			throws SecurityException, NoSuchFieldException,
			IllegalArgumentException, IllegalAccessException {
		Field f = obj.getClass().getField(name);
		Object out = f.get(obj);
		return out;
	}

	/**
	 * Stores the netmask under a system setting key that getNetMask reads back.
	 */
	public void setNetmask(String netmask) {

		Settings.System.putString(SvtContext.context.getContentResolver(),
				"wifi_static_netmask", netmask);
	}

	@Override
	public boolean disconnect() {
		return mWifiManager.disconnect();
	}

	@Override
	public boolean startScan() {
		return mWifiManager.startScan();
	}

	/**
	 * Strips one pair of surrounding quotes, so "\"Home\"" becomes "Home"; an unquoted or null
	 * SSID is returned unchanged.
	 */
	private static String transformSsid(String ssid) {
		if (ssid != null && ssid.startsWith("\"") && ssid.endsWith("\""))
			return ssid.substring(1, ssid.length() - 1);
		return ssid;
	}

	@Override
	public List<WifiConfiguration> getConfiguredNetworks() {
		return mWifiManager.getConfiguredNetworks();
	}

	@Override
	public boolean isConfigured(SvtWifiAPItem ap) {
		if (null == ap || null == ap.ssid || null == ap.capabilities) {
			return false;
		}
		LogUtil.i(ap.ssid + " " + ap.capabilities);
		if (null != IsExists(ap)) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean removeNetwork(SvtWifiAPItem ap) {
		LogUtil.i("removeNetwork in");
		if (null == ap) {
			return false;
		}

		WifiConfiguration wfcfg = IsExists(ap);
		if (null != wfcfg) {
			mWifiManager.forget(wfcfg.networkId, new WifiForgetListener());
			return true;
		}

		LogUtil.i("removeNetwork fin");

		return false;
	}

	@Override
	public boolean saveConfig(SvtWifiAPStaticItem item) {
		if (null == item) {
			LogUtil.w("item == null");
			return false;
		}

		SvtWifiAPItem ap = item.getWifiAPItem();
		if (null == ap) {
			LogUtil.w("apItem == null");
			return false;
		}

		String ssid = ap.ssid;
		String bssid = ap.bssid;
		String capabilities = ap.capabilities;
		// The lookup item is built without the password, since IsExists only compares SSID and
		// capabilities.
		SvtWifiAPItem tmpItem = new SvtWifiAPItem(ssid, bssid, capabilities);
		WifiConfiguration wfcfg = IsExists(tmpItem);
		if (null == wfcfg) {
			wfcfg = CreateWifiInfo(ssid, ap.pwd, capabilities);
		}

		SvtIpInfo ipinfo = item.getIpInfo();
		if (null == ipinfo) {
			// No IP info means DHCP; otherwise static settings are applied, and here exceptions
			// are not caught.
			setDhcpIp(wfcfg);
		} else {
			setStaticIP(wfcfg, ipinfo.ip, ipinfo.gateway, ipinfo.dns0);
		}

		// Unlike the connect paths, saveConfiguration runs unconditionally after save.
		mWifiManager.save(wfcfg, new WifiSaveListener());

		mWifiManager.saveConfiguration();
		return true;
	}

	private void setDhcpIp(WifiConfiguration wifiConf) {
		LogUtil.i("---set dhcp ip---");
		wifiConf.setIpAssignment(IpAssignment.DHCP);
		wifiConf.setProxySettings(ProxySettings.NONE);
	}

	/**
	 * Builds the static configuration with a fixed /24 prefix; the address, gateway and DNS
	 * strings go through getIPv4Address, which yields null for text it cannot use.
	 */
	private void setStaticIP(WifiConfiguration wifiConfig, String ip,
			String gateway, String dns) {
		LogUtil.i("----set static Ip----2");
		wifiConfig.setIpAssignment(IpAssignment.STATIC);
		wifiConfig.setProxySettings(ProxySettings.NONE);
		wifiConfig.setStaticIpConfiguration(new StaticIpConfiguration.Builder()
				.setIpAddress(new LinkAddress(getIPv4Address(ip), 24))
				.setGateway(getIPv4Address(gateway))
				.setDnsServers(Collections.<InetAddress>singletonList(getIPv4Address(dns))).build());
	}

	/**
	 * Returns null when the text is not a numeric address or parses to a non-IPv4 address, such as
	 * an IPv6 literal.
	 */
	private Inet4Address getIPv4Address(String text) {
		try {
			return (Inet4Address) NetworkUtils.numericToInetAddress(text);
		} catch (IllegalArgumentException e) {
			return null;
		} catch (ClassCastException e) {
			return null;
		}
	}

	/**
	 * The order matters: WPA-PSK wins over EAP, and WEP is reported only when no WPA bits are set
	 * and the first WEP key is non-null; anything else counts as NONE.
	 */
	private String getCapabilitiesByCfg(WifiConfiguration cfg) {
		if (cfg.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK))
			return WifiCapabilities.WPA_PSK.toString();

		if (cfg.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP)
				|| cfg.allowedKeyManagement
						.get(WifiConfiguration.KeyMgmt.IEEE8021X))
			return WifiCapabilities.WPA_EAP.toString();

		return (cfg.wepKeys[0] != null ? WifiCapabilities.WEP
				: WifiCapabilities.NONE).toString();
	}

	/** ****************************** wifi listener */

	private class MyWpsListener extends WpsCallback {

		@Override
		public void onSucceeded() {
			LogUtil.i("wps onCompletion");
		}

		@Override
		public void onFailed(int reason) {
			LogUtil.i("wps onFailure");
		}

		@Override
		public void onStarted(String pin) {
			LogUtil.i("wps onStartSuccess");
		}
	}

	/**
	 * Used for every connect request; success and failure are only logged, so callers never see
	 * the failure reason.
	 */
	private class WifiListener implements ActionListener {

		@Override
		public void onSuccess() {
			LogUtil.i("onSuccess");
		}

		@Override
		public void onFailure(int reason) {
			LogUtil.w("onFailure " + reason);
		}

	}

	/**
	 * Receives the result of saveConfig's save call and only logs it.
	 */
	private class WifiSaveListener implements ActionListener {

		@Override
		public void onSuccess() {
			LogUtil.i("save success");
		}

		@Override
		public void onFailure(int reason) {
			LogUtil.i("save failure " + reason);
		}

	}

	/**
	 * Shared by removeNetwork, forgetAp and clearSavedConfig; results are only logged.
	 */
	private class WifiForgetListener implements ActionListener {

		@Override
		public void onSuccess() {
			LogUtil.i("forget success");
		}

		@Override
		public void onFailure(int reason) {
			LogUtil.i("forget failure " + reason);
		}

	}

	@Override
	public List<android.net.wifi.ScanResult> getScanResults() {
		return mWifiManager.getScanResults();
	}

	@Override
	public int getRisi() {
		int risi = 0;
		WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
		if (wifiInfo != null && wifiInfo.getBSSID() != null) {
			LogUtil.i("the rssi is " + wifiInfo.getRssi());
			int level = WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 4);

			risi = level;
		}
		return risi;
	}

	@Override
	public String getCurrApPwd(String ssid) {
		String pwd = pwdMap.get(ssid);
		LogUtil.i(ssid + " pwd = " + (pwd == null ? null : "******"));
		return pwd;
	}

	@Override
	public boolean forgetAp(String ssid) {
		LogUtil.i("forgetAp in");
		List<WifiConfiguration> wifiConfigurations = this.getConfiguredNetworks();
		if (wifiConfigurations == null) {
			LogUtil.i("Configuration is null ,return true");
			return true;
		}

		for (WifiConfiguration wifiConfiguration : wifiConfigurations) {
			LogUtil.i("ssid = " + wifiConfiguration.SSID);
			// Compares after stripping quotes, so every saved configuration with that plain SSID
			// is forgotten, not just the first.
			if (transformSsid(wifiConfiguration.SSID).equals(ssid)) {
				LogUtil.i("do forget ssid " + wifiConfiguration.SSID);
				mWifiManager.forget(wifiConfiguration.networkId,
						new WifiForgetListener());
			}
		}

		LogUtil.i("forgetAp fin");
		return true;

	}

	/**
	 * Converts the int addresses Android stores with the first octet in the lowest byte into
	 * dotted strings.
	 */
	private static class Netgear_IpAddressTranfer {

		/**
		 * Restores the sign bit as bit 31 of a long, giving the unsigned value: -1 becomes
		 * 4294967295 instead of staying negative.
		 */
		public static long int2long(int ipaddr) {
			long l = ipaddr & 0x7fffffff;
			if (ipaddr < 0) {
				l |= 0x80000000l;
			}
			return l;
		}

		public static String long2ip(long ip) {
			int[] b = new int[4];
			b[0] = (int) ((ip >> 24) & 0xff);
			b[1] = (int) ((ip >> 16) & 0xff);
			b[2] = (int) ((ip >> 8) & 0xff);
			b[3] = (int) (ip & 0xff);
			String x = Integer.toString(b[3]) + "." + Integer.toString(b[2])
					+ "." + Integer.toString(b[1]) + "."
					+ Integer.toString(b[0]);
			return x;
		}
	}

	@Override
	public boolean startWps(String bssid) {
		WpsInfo wpsinfo = configWPSPBC(bssid);
		mWifiManager.startWps(wpsinfo, mWpsListener);
		return true;
	}

	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	private WpsInfo configWPSPBC(String bssid) {
		WpsInfo config = new WpsInfo();
		config.setup = WpsInfo.PBC;
		config.BSSID = bssid;
		config.pin = null;
		return config;
	}

	@Override
	public boolean startHotSpot(SvtHotSpotData hotspotData) {
		if (null == hotspotData) {
			return false;
		}
		LogUtil.i("openWifiHotSpot in ssid = " + hotspotData.getSsid() + " , pwd = "
				+ (hotspotData.getPwd() == null ? null : "******"));
		WifiConfiguration netConfig = new WifiConfiguration();
		// The hotspot SSID is set as given, without the quotes that station configurations
		// receive.
		netConfig.SSID = hotspotData.getSsid();
		if (hotspotData.getPwd() != null) {
			netConfig.preSharedKey = hotspotData.getPwd();
			netConfig.allowedProtocols
					.set(WifiConfiguration.Protocol.RSN);
			netConfig.allowedProtocols
					.set(WifiConfiguration.Protocol.WPA);
			netConfig.allowedKeyManagement
					.set(WifiConfiguration.KeyMgmt.WPA_PSK);
			netConfig.allowedPairwiseCiphers
					.set(WifiConfiguration.PairwiseCipher.CCMP);
			netConfig.allowedPairwiseCiphers
					.set(WifiConfiguration.PairwiseCipher.TKIP);
			netConfig.allowedGroupCiphers
					.set(WifiConfiguration.GroupCipher.CCMP);
			netConfig.allowedGroupCiphers
					.set(WifiConfiguration.GroupCipher.TKIP);
		}
		// Open authentication is set in both cases; it is the authentication algorithm used
		// alongside WPA-PSK.
		netConfig.allowedAuthAlgorithms
				.set(WifiConfiguration.AuthAlgorithm.OPEN);
		return setApEnable(netConfig, true);
	}

	/**
	 * Always returns true: the reflective call's result is only logged and any reflection failure
	 * is printed, not reported.
	 */
	private boolean setApEnable(WifiConfiguration netConfig, boolean enable) {
		// setWifiApEnabled is hidden API, so it is called via reflection
		try {
			Method wifiApConfiguration = mWifiManager.getClass()
					.getMethod("setWifiApEnabled", WifiConfiguration.class, boolean.class);
			boolean ret = (Boolean) wifiApConfiguration.invoke(mWifiManager, netConfig, enable);
			LogUtil.i("setApEnable ret = " + ret);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
		return true;
	}

	@Override
	public boolean closeHotSpot() {
		WifiConfiguration netConfig = new WifiConfiguration();

		netConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
		return setApEnable(netConfig, false);
	}

	@Override
	public HotspotState getCurrHotspotState() {
		HotspotState state = HotspotState.AP_STATE_FAILED;

		/*
		 * 将此行程序代码,套入try-catch内
		 */
		try {
			Method wifiApConfiguration = mWifiManager.getClass().getMethod(
					"getWifiApState");
			int tmp = (Integer) wifiApConfiguration.invoke(mWifiManager);
			switch (tmp) {
			case 10:
				state = HotspotState.AP_STATE_DISABLING;
				break;
			case 11:
				state = HotspotState.AP_STATE_DISABLED;
				break;
			case 12:
				state = HotspotState.AP_STATE_ENABLING;
				break;
			case 13:
				state = HotspotState.AP_STATE_ENABLED;
				break;
			case 14:
				state = HotspotState.AP_STATE_FAILED;
				break;
			default:
				state = HotspotState.AP_STATE_FAILED;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return state;
	}

	@Override
	public boolean setApName(String s) {
		return false;
	}

	@Override
	public String getIpAddress() {
		WifiInfo info = mWifiManager.getConnectionInfo();
		String ret = null;
		if (info != null) {
			LogUtil.i("ip info === " + info.getIpAddress());
			ret = Netgear_IpAddressTranfer.long2ip(Netgear_IpAddressTranfer
					.int2long(info.getIpAddress()));
		}
		return ret;
	}

	@Override
	public String getNetMask() {
		String mask = Settings.System.getString(mContext.getContentResolver(),
				"wifi_static_netmask");
		if (mask == null || mask.equals("")) {
			mask = "255.255.255.0";
		}
		return mask;
	}

	@Override
	public String getGateway() {
		String ret = getDhcpGateWay();
		if (null == ret) {
			ret = "";
		}
		return ret;
	}

	private String getDhcpGateWay() {
		DhcpInfo dhcpInfo = mWifiManager.getDhcpInfo();
		if (dhcpInfo != null) {
			// int2long is not needed here: the int widens to a long, and long2ip masks each byte
			// with 0xff, giving the same octets.
			return Netgear_IpAddressTranfer.long2ip(dhcpInfo.gateway);
		}
		return null;
	}

	@Override
	public String getDns() {
		DhcpInfo info = mWifiManager.getDhcpInfo();
		if (info != null) {
			return Netgear_IpAddressTranfer.long2ip(Netgear_IpAddressTranfer
					.int2long(info.dns1));
		}
		return null;
	}

	@Override
	public String getDns2() {
		DhcpInfo info = mWifiManager.getDhcpInfo();
		if (info != null) {
			return Netgear_IpAddressTranfer.long2ip(Netgear_IpAddressTranfer
					.int2long(info.dns2));
		}
		return null;
	}

	@Override
	public String getMac() {
		WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
		if (wifiInfo != null) {
			return wifiInfo.getMacAddress();
		}
		return null;
	}

	@Override
	@Deprecated
	public boolean isConfigured() {
		List<WifiConfiguration> wifiConfigurations = this
				.getConfiguredNetworks();
		// getConfiguredNetworks can return null, for example while Wi-Fi is off, which counts as
		// not configured.
		return wifiConfigurations != null && wifiConfigurations.size() > 0;
	}

	@Override
	public boolean clearSavedConfig() {
		List<WifiConfiguration> wifiConfigurations = this.getConfiguredNetworks();
		if (wifiConfigurations == null) {
			Log.d("test_juniper", "Configuration is null ,return true");
			return true;
		}

		for (WifiConfiguration wifiConfiguration : wifiConfigurations) {
			mWifiManager.forget(wifiConfiguration.networkId,
					new WifiForgetListener());

		}

		Log.d("test_juniper", "ClearConfigNetworks<<<<<<<<<<<<<<<<");
		return true;
	}

	@Override
	public DevConnectStatus getConnectState() {
		NetworkInfo networkinfo = mConnectivityManager
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		return convertStatus(networkinfo.getState());
	}

	private DevConnectStatus convertStatus(State state) {
		DevConnectStatus map;
		// States without their own case, such as SUSPENDED or BLOCKED, fall to the default and map
		// to UNKNOWN.
		switch (state) {
		case CONNECTED:
			map = DevConnectStatus.CONNECTED;
			break;
		case CONNECTING:
			map = DevConnectStatus.CONNECTING;
			break;
		case DISCONNECTED:
			map = DevConnectStatus.DISCONNECTED;
			break;
		case DISCONNECTING:
			map = DevConnectStatus.DISCONNECTING;
			break;
		case UNKNOWN:
			map = DevConnectStatus.UNKNOWN;
			break;
		default:
			map = DevConnectStatus.UNKNOWN;
			break;
		}

		LogUtil.i("connect state = " + map);
		return map;
	}

	@Override
	public SvtIpAssignment getConnectMode() {
		LogUtil.i("getConnectmode");
		SvtIpAssignment mode = SvtIpAssignment.DHCP;
		List<WifiConfiguration> wifiConfigurations = this.getConfiguredNetworks();

		if (wifiConfigurations == null || wifiConfigurations.isEmpty()) {
			return SvtIpAssignment.UNASSIGNMENT;
		}
		WifiInfo info = mWifiManager.getConnectionInfo();
		if (info == null)
			return SvtIpAssignment.UNASSIGNMENT;

		String ssid = info.getSSID();
		if (ssid == null)
			return SvtIpAssignment.UNASSIGNMENT;

		for (WifiConfiguration wifiConfiguration : wifiConfigurations) {
			// Both SSIDs are compared in their quoted form; if several saved entries match, the
			// last one in the list decides the mode.
			if (wifiConfiguration.SSID != null && wifiConfiguration.SSID.equals(ssid)) {
				if(wifiConfiguration.getIpAssignment() == IpAssignment.STATIC)
				{
					mode = SvtIpAssignment.STATIC;
				}
				else
				{
					mode = SvtIpAssignment.DHCP;
				}
			}
		}

		LogUtil.i("getConnectmode mode == " + mode);

		return mode;
	}

	@Override
	public boolean isSupportHotSpot() {
		return true;
	}

	@Override
	public boolean isSupportWps() {
		return true;
	}

	@Override
	public String getApName() {
		WifiInfo info = mWifiManager.getConnectionInfo();
		String ssid = "";
		if (info != null) {
			ssid = info.getSSID();
			if (ssid != null && ssid.startsWith("\"") && ssid.endsWith("\"")) {
				ssid = ssid.substring(1, ssid.length() - 1);
				LogUtil.i("222 ssid fix to = " + ssid);
			}
		}
		return ssid;
	}

	@Override
	public boolean setEnabled(boolean enable) {
		return mWifiManager.setWifiEnabled(enable);
	}

	@Override
	public DevEnableState getEnableState() {
		DevEnableState map;
		int wifiState = mWifiManager.getWifiState();
		switch (wifiState) {
		case WifiManager.WIFI_STATE_DISABLING:
			map = DevEnableState.DISABLING;
			break;
		case WifiManager.WIFI_STATE_ENABLED:
			map = DevEnableState.ENABLED;
			break;
		case WifiManager.WIFI_STATE_ENABLING:
			map = DevEnableState.ENABLING;
			break;
		case WifiManager.WIFI_STATE_DISABLED:
			map = DevEnableState.DISABLED;
			break;
		case WifiManager.WIFI_STATE_UNKNOWN:
			map = DevEnableState.UNKNOWN;
			break;
		default:
			map = DevEnableState.UNKNOWN;
		}
		return map;
	}

}
