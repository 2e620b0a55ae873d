/*
 * Base for serializable command parameters. getBytes encodes the whole object, and the byte
 * constructor decodes an array and hands the result to formData, which subclasses override to copy
 * fields before their own initializers run.
 */
package com.obvezo.framework.tvsdk.api.common;

import com.obvezo.framework.tool.uitl.SvtTvUtils;

import java.io.Serializable;

public abstract class SvtTvApiParams implements Serializable {

	private static final long serialVersionUID = -3980967727952336364L;
	
	public SvtTvApiParams(){
		
	}
	
	public SvtTvApiParams(byte[] ObjectArrayData){
		SvtTvApiParams param = SvtTvUtils.toObject(ObjectArrayData, SvtTvApiParams.class);
		formData(param);
	}
	
	protected void formData(SvtTvApiParams params){
		
	}
	
	public final byte[] getBytes(){
		return SvtTvUtils.toBytes(this);
	}

}
