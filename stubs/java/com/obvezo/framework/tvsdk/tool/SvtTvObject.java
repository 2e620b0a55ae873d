// Stand-in for the obvezo TV middleware SDK's SvtTvObject (not in the tree): base of the TV value
// objects that travel serialized over the command channel; afterDeserialize lets each one restore
// what serialization leaves out.
package com.obvezo.framework.tvsdk.tool;

import java.io.Serializable;

public abstract class SvtTvObject implements Serializable {
	private static final long serialVersionUID = 1L;

	public void afterDeserialize() {
		doAfterDeserialize();
	}

	protected abstract void doAfterDeserialize();
}
