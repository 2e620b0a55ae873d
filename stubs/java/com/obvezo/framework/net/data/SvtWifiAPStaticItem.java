// Stand-in for the obvezo TV middleware SDK's SvtWifiAPStaticItem (network value object, not in
// the tree): an access point joined with a static IP setting (null IP info means DHCP).
package com.obvezo.framework.net.data;

import java.io.Serializable;

public class SvtWifiAPStaticItem implements Serializable {
	private static final long serialVersionUID = 1L;
	private SvtWifiAPItem wifiAPItem;
	private SvtIpInfo ipInfo;

	public SvtWifiAPItem getWifiAPItem() {
		return wifiAPItem;
	}

	public SvtIpInfo getIpInfo() {
		return ipInfo;
	}
}
