/*
 * Wraps a byte array together with a separately stored length. It converts to and from a
 * SvtDataComposer string under the keys length and data, so toString output can rebuild the same
 * values through the string constructor.
 */
package com.obvezo.framework.tool.uitl;

import com.obvezo.framework.system.data.SvtDataComposer;
import com.obvezo.framework.system.data.SvtDataDecomposer;

import java.io.Serializable;

public class SvtBinData implements Serializable{
	 private static final long serialVersionUID = -2783094392681541369L;

	public int length = 0;
	public byte[] data = null;
	
	public SvtBinData(){}
	
	public SvtBinData(String SvtDataComposerStr){
		SvtDataDecomposer mConfig=new SvtDataDecomposer(SvtDataComposerStr);
		length=mConfig.getIntValue("length");
		data=mConfig.getBytesValue("data");
	}
	
	@Override
	public String toString() {
		SvtDataComposer mConfig=new SvtDataComposer();
        mConfig.addValue("length",length);
        mConfig.addValue("data", data);

        String ret = mConfig.toString();
		return ret;
	}
	
	/**
	 * Maps each signed byte to its unsigned value, so -1 becomes 255 and 127 stays 127; null or
	 * empty input gives null, not an empty array.
	 */
	public static char[] byte2char(byte[] buffer){
		if(buffer == null || buffer.length == 0)
			return null;
		char[] ret = new char[buffer.length];
		for(int i = 0; i < buffer.length; i++){
			if(buffer[i] < 0)
				ret[i] = (char)(buffer[i]+256);
			else
				ret[i] = (char)buffer[i];
		}
		return ret;
	}
}
