// Stand-in for the obvezo TV middleware SDK's OnlineResource (not in the tree): a playable
// address attached to a programme, such as a look-back recording.
package com.obvezo.framework.tvsdk.tool;

import java.io.Serializable;

public class OnlineResource implements Serializable {
	private static final long serialVersionUID = 1L;

	public enum RES_TYPE {
		LOOKBACK
	}

	public String name;
	public String url;
	public RES_TYPE type;

	public OnlineResource(String name, String url) {
		this.name = name;
		this.url = url;
	}
}
