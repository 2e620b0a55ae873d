/*
 * Carries three integer parameters, all 0 by default, and converts them to and from a
 * SvtDataComposer string with the keys param0 to param2.
 */
package com.obvezo.framework.tool.uitl;

import com.obvezo.framework.system.data.SvtDataComposer;
import com.obvezo.framework.system.data.SvtDataDecomposer;

import java.io.Serializable;

public class SvtGeneralParam implements Serializable {
	private static final long serialVersionUID = 7182645956484838183L;

	public int param0=0;
	public int param1=0;
	public int param2=0;
	
	public SvtGeneralParam(){
		
	}
	
	/**
	 * Reads the keys that toString writes, so toString output rebuilds the same three values.
	 */
	public SvtGeneralParam(String SvtDataComposerStr){
		SvtDataDecomposer mConfig=new SvtDataDecomposer(SvtDataComposerStr);
		param0=mConfig.getIntValue("param0");
		param1=mConfig.getIntValue("param1");
		param2=mConfig.getIntValue("param2");
	}
	
	@Override
	public String toString() {
		SvtDataComposer mConfig=new SvtDataComposer();
        mConfig.addValue("param0",param0);
        mConfig.addValue("param1",param1);
        mConfig.addValue("param2",param2);
        
        String ret = mConfig.toString();
		return ret;
	}

}
