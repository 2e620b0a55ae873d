// Stand-in for the obvezo TV middleware SDK's SvtWifiAPItem (network value object, not in the
// tree): one access point, with the password used to join it.
package com.obvezo.framework.net.data;

import java.io.Serializable;

public class SvtWifiAPItem implements Serializable {
	private static final long serialVersionUID = 1L;
	public String ssid;
	public String bssid;
	/** The scan result's capabilities string, e.g. "[WPA2-PSK-CCMP][ESS]". */
	public String capabilities;
	public String pwd;

	public SvtWifiAPItem(String ssid, String bssid, String capabilities) {
		this.ssid = ssid;
		this.bssid = bssid;
		this.capabilities = capabilities;
	}

	@Override
	public String toString() {
		return "ssid:" + ssid + " bssid:" + bssid + " capabilities:" + capabilities;
	}
}
