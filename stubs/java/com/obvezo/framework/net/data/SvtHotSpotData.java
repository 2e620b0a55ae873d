// Stand-in for the obvezo TV middleware SDK's SvtHotSpotData (network value object, not in the
// tree): the name and password of the TV's own hotspot (a null password means an open one).
package com.obvezo.framework.net.data;

import java.io.Serializable;

public class SvtHotSpotData implements Serializable {
	private static final long serialVersionUID = 1L;
	private String ssid;
	private String pwd;

	public String getSsid() {
		return ssid;
	}

	public String getPwd() {
		return pwd;
	}
}
