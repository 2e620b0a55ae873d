/*
 * Holds one colour temperature record: the source and colorid slot it belongs to, plus RGB gains
 * and offsets. It converts to and from text through SvtDataComposer and SvtDataDecomposer.
 */
package com.obvezo.framework.tool.uitl;

import com.obvezo.framework.system.data.SvtDataComposer;
import com.obvezo.framework.system.data.SvtDataDecomposer;

import java.io.Serializable;

public class SvtColorTempData implements Serializable{
 /**
  * Fixed so that serialized records stay readable after compatible changes to the class.
  */
 private static final long serialVersionUID = -4180718251683583552L;

	//ColorTemp gain offset
	public int source;
	public int colorid;
	//RGB
	public int redgain;
	public int greengain;
	public int bluegain;
	//Offset
	public int redoffset;
	public int greenoffset;
	public int blueoffset;


	/**
	 * Defaults put all six gains and offsets at 1024 and both indices at 0.
	 */
	public SvtColorTempData() {
		source = 0;
		colorid = 0;
		//RGB
		redgain = 1024;
		greengain = 1024;
		bluegain = 1024;
		//Offset
		redoffset = 1024;
		greenoffset = 1024;
		blueoffset = 1024;
	}


	/**
	 * Reads the same eight keys that toString writes, so a record survives a round trip; renaming
	 * a key on only one side breaks it.
	 */
	public SvtColorTempData(String SvtDataComposerStr){
		SvtDataDecomposer mConfig=new SvtDataDecomposer(SvtDataComposerStr);
		source=mConfig.getIntValue("source");
		colorid=mConfig.getIntValue("colorid");
		redgain=mConfig.getIntValue("redgain");
		greengain=mConfig.getIntValue("greengain");
		bluegain=mConfig.getIntValue("bluegain");
		redoffset=mConfig.getIntValue("redoffset");
		greenoffset=mConfig.getIntValue("greenoffset");
		blueoffset=mConfig.getIntValue("blueoffset");
	}

	@Override
	public String toString() {
		SvtDataComposer mConfig=new SvtDataComposer();
        mConfig.addValue("source",source);
        mConfig.addValue("colorid",colorid);
        mConfig.addValue("redgain",redgain);
        mConfig.addValue("greengain",greengain);
        mConfig.addValue("bluegain",bluegain);
        mConfig.addValue("redoffset",redoffset);
        mConfig.addValue("greenoffset",greenoffset);
        mConfig.addValue("blueoffset",blueoffset);

        String ret = mConfig.toString();
		return ret;
	}
}
