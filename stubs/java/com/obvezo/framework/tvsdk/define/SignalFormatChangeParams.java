// Stand-in for the obvezo TV middleware SDK's SignalFormatChangeParams (not in the tree): the
// signal-format callback's argument, which the tree only passes on.
package com.obvezo.framework.tvsdk.define;

import java.io.Serializable;

public class SignalFormatChangeParams implements Serializable {
	private static final long serialVersionUID = 1L;
}
