/*
 * Plain mutable record of one network connection's name, addresses, security, status and Wi-Fi
 * details, filled in by callers field by field.
 */
package com.bellatra.tv.tvmanager;

public class NetworkDevInfo {

     
    public String name; 
    public String mac; //BSSID for WiFi
    public String security;
    public String status;
    public String ip;
    public String netmask;
    public String gateway;
    public String dns1;
    public String dns2;
    public String type;
    public int mode;
    public static final String UNKNOWN="<unknown>";
    public String signal; // for wifi
    public String speed;  // for wifi
    public String wireless_mac;  // for wifi	
    public String softApssid;  // for SSID

    /**
     * Replaces any null address field (ip, netmask, gateway and both DNS entries) with UNKNOWN so
     * each can be shown as text; other fields stay as they are, and returning this allows
     * chaining.
     */
    public NetworkDevInfo selfTest() {
        ip = (ip != null ? ip : UNKNOWN);
        netmask = (netmask != null ? netmask : UNKNOWN);
        gateway = (gateway != null ? gateway : UNKNOWN);
        dns1 = (dns1 != null ? dns1 : UNKNOWN);
        dns2 = (dns2 != null ? dns2 : UNKNOWN);
        return this;
    }

}
