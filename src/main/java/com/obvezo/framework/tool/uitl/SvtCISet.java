/*
 * Holds debug switches: performance monitoring starts off and all 17 debug levels start at 0.
 */
package com.obvezo.framework.tool.uitl;

public class SvtCISet{
	public boolean Performance_Monitor;
	public int[] CIDebugLevel;
	public int  Credential_Mode;

	public SvtCISet() {
		Performance_Monitor=false;
		CIDebugLevel=new int[17];
		for(int i=0;i<17;i++)
			CIDebugLevel[i]=0;
	}
}
