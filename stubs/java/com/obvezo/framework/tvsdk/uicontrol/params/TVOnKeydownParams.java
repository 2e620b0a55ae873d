// Stand-in for the obvezo TV middleware SDK's TVOnKeydownParams (not in the tree): a key event
// SvtTvSystemApi.simulateKey sends to the TV service; the tree only passes it on.
package com.obvezo.framework.tvsdk.uicontrol.params;

import java.io.Serializable;

public class TVOnKeydownParams implements Serializable {
	private static final long serialVersionUID = 1L;
}
