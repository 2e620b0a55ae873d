// Stand-in for the obvezo TV middleware SDK's MHRetData (not in the tree): the result of a config
// set, as MHSystemCmdSetAndGet.setData builds it.
package com.obvezo.framework.system.data;

public class MHRetData {
	public MHRetData(boolean success) {
	}
}
