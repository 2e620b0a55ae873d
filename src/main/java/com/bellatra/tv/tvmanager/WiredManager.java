/*
 * Reads wired-network details as display strings. The EthernetManager is kept in a static field
 * set by the constructor and is used only for the connection mode. The address, mask, gateway, DNS
 * and interface-name getters each query ConnectivityManager on every call for the link properties
 * of network type 9 and return "NA" when those are absent. The MAC address comes from
 * CustomerSetImpl instead.
 */
package com.bellatra.tv.tvmanager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.EthernetManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.NetworkInfo;
import android.net.NetworkUtils;
import android.net.RouteInfo;
import android.util.Log;

import com.hisilicon.android.tvapi.customer.CustomerSetImpl;

import java.net.Inet4Address;
import java.net.InetAddress;

public class WiredManager {
	private static WiredManager instance;
	
	public static final String TAG = "WiredManager";
	
	/**
	 * Static, yet set by the public constructor, so each new WiredManager replaces the manager
	 * seen by all instances.
	 */
	private static EthernetManager mEthManager;
	
	/**
	 * The context counts only on the first call; later calls return the stored object.
	 */
	public static WiredManager getInstance(Context context) {
	    if (instance == null) {
	    	instance = new WiredManager(context);
	    }
	    return instance;
	}
	
	  public WiredManager(Context context) {
		  mEthManager = (EthernetManager)context.getSystemService("ethernet");
	  }

	public int getConnectMode() {
		// Only the exact string "dhcp" gives 0; any other mode, null included, gives 1.
		String mode = mEthManager.getEthernetMode();
		if ("dhcp".equals(mode)) {
			return 0;
		}
		
		return 1;
	}
	
	/*get MAC string for display*/
	public String getEthernetMacAddress(Context context) {
		CustomerSetImpl custSetImpl = CustomerSetImpl.getInstance();
		// The context argument is unused here; a null MAC becomes "NA".
		String mac = custSetImpl.getEthernetMacAddress();
		
		Log.e(TAG, "Eth MAC: " + mac);
		
		if (mac == null) {
			mac = "NA";
		}
		return mac;
	}
	
	/*get ip string for display*/
	public String getEthernetIpAddress(Context context) {
		// 9 is used as the Ethernet network type. getLinkProperties can return null when there is
		// no such link, which gives "NA".
		int i = 9;// android.net.ConnectivityManager.TYPE_ETHERNET ;
		ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		LinkProperties lp = mConnectivityManager.getLinkProperties(i);
		if (lp == null) return "NA";
		for (LinkAddress stat : lp.getAllLinkAddresses()) {
			InetAddress ia = stat.getAddress();
			if (ia instanceof Inet4Address) {
				return ia.getHostAddress();
			}
		}
		return "NA";
	}

	/*get mask string for display*/
	public String getEthernetMask(Context context) {
			ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			int i =9;
			Log.e(TAG, "enter show ip configfields");
			LinkProperties lp = mConnectivityManager.getLinkProperties(i);
			if (lp == null) return "NA";
			for (LinkAddress stat : lp.getAllLinkAddresses()) {
				InetAddress ia = stat.getAddress();
				if (ia instanceof Inet4Address) {
					int netmask = (int) NetworkUtils.prefixLengthToNetmaskInt(stat.getNetworkPrefixLength());
					return NetworkUtils.intToInetAddress(netmask).getHostAddress();
				}
			}
			return "NA";
		}
	/*get gate string for display*/
	public String getEthernetGateWay(Context context) {
		ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		int i =9;//android.net.ConnectivityManager.TYPE_ETHERNET;
		String gate_way = "NA";
		LinkProperties prop = (LinkProperties) mConnectivityManager.getLinkProperties(i);
		if (prop == null) return gate_way;
			// The loop never breaks, so the last default route found wins; with no default route
			// the result stays "NA".
			for (RouteInfo stat : prop.getRoutes()) {
				if (stat.isDefaultRoute()) {
					gate_way = stat.getGateway().getHostAddress();
				}
			}
			return gate_way;
	}

	/*get dns string for display*/
	public String getEthernetDns(Context context) {
		ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		int i =9;//android.net.ConnectivityManager.TYPE_ETHERNET;
		LinkProperties prop = mConnectivityManager.getLinkProperties(i);
		if (prop == null) return "NA";
		// Returns the first DNS server; an empty list falls through to "NA".
		for (InetAddress stat : prop.getDnsServers()) {
			return stat.getHostAddress(); 
		}
		return "NA";
	}
	
	/*get dns2 string for display*/
	public String getEthernetDns2(Context context) {
		ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		int i =9;//android.net.ConnectivityManager.TYPE_ETHERNET;
		LinkProperties prop = (LinkProperties) mConnectivityManager.getLinkProperties(i);
		if (prop == null) return "NA";
		int count = 0;

		// count skips the first server and returns the second, so a list with one server gives
		// "NA".
		for (InetAddress stat : prop.getDnsServers()) {
			if (count ==1) {
				return stat.getHostAddress();
			} else {
				count ++;
			}

		}
		return "NA";
	}
	
	/*get eth name string for display*/
	public String getEthName(Context context) {
		ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		int type = 9;//android.net.ConnectivityManager.TYPE_ETHERNET;
		LinkProperties linkProperty = (LinkProperties) mConnectivityManager.getLinkProperties(type);
		if (linkProperty == null) return "NA";
		String iface = linkProperty.getInterfaceName();
		// A link without an interface name also gives "NA".
		if (iface != null) {
			Log.e(TAG, "iface name is " + iface);
			return iface;
		}
		return "NA";
    }

	public boolean isEthernetConnectd(Context context) {
		ConnectivityManager connectMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Only the active network is checked, so this is false whenever another network type is
		// active, even if an Ethernet link exists.
		NetworkInfo ethernetInfo =  connectMgr.getActiveNetworkInfo();
		if (ethernetInfo != null && ethernetInfo.getType() == android.net.ConnectivityManager.TYPE_ETHERNET) {
			return true;
		}
		return false;
	}
}
