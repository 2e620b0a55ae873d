// Stand-in for the obvezo TV middleware SDK's NetworkDefs (network definitions, not in the
// tree): the states and kinds the net APIs and WifiNode use. WifiCapabilities reads as the token
// found in a scan result's capabilities string (e.g. "[WPA-PSK-CCMP]" contains WPA_PSK).
package com.obvezo.framework.net.define;

public class NetworkDefs {
	public enum DevConnectStatus {
		CONNECTED, CONNECTING, DISCONNECTED, DISCONNECTING, UNKNOWN
	}

	public enum DevEnableState {
		DISABLED, DISABLING, ENABLED, ENABLING, UNKNOWN
	}

	public enum HotspotState {
		AP_STATE_DISABLED, AP_STATE_DISABLING, AP_STATE_ENABLED, AP_STATE_ENABLING, AP_STATE_FAILED
	}

	public enum SvtIpAssignment {
		DHCP, STATIC, UNASSIGNMENT
	}

	public enum WifiCapabilities {
		NONE("NONE"), WEP("WEP"), WPA_PSK("WPA-PSK"), WPA_EAP("WPA-EAP");

		private final String token;

		WifiCapabilities(String token) {
			this.token = token;
		}

		@Override
		public String toString() {
			return token;
		}
	}
}
