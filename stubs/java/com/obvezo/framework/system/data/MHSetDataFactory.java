// Stand-in for the obvezo TV middleware SDK's MHSetDataFactory (not in the tree): wraps the config
// service's reply bytes as an MHSetData.
package com.obvezo.framework.system.data;

public class MHSetDataFactory {
	public static MHSetData createSetData(byte[] data) {
		return new MHSetData(data);
	}
}
