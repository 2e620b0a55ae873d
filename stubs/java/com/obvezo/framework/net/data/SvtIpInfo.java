// Stand-in for the obvezo TV middleware SDK's SvtIpInfo (network value object, not in the tree):
// an IPv4 setting as the net APIs send and receive it.
package com.obvezo.framework.net.data;

import java.io.Serializable;

public class SvtIpInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public String ip;
	public String netmask;
	public String gateway;
	public String dns0;

	@Override
	public String toString() {
		return "ip:" + ip + " netmask:" + netmask + " gateway:" + gateway + " dns0:" + dns0;
	}
}
