// Stand-in for the obvezo TV middleware SDK's MHSetData (not in the tree): one block of system
// configuration as the config service sends and takes it, kept as its raw bytes.
package com.obvezo.framework.system.data;

public class MHSetData {
	private final byte[] data;

	MHSetData(byte[] data) {
		this.data = data;
	}

	public byte[] toBytes() {
		return data;
	}
}
