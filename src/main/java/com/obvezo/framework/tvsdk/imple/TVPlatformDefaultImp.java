/*
 * Offers the getters of ITvPlatform plus DVBC, picture, video and config getters. They are typed
 * to concrete default classes, and the class does not implement that interface. Every getter
 * returns null and init does nothing, so each caller must null-check the returned module before
 * using it.
 */
package com.obvezo.framework.tvsdk.imple;

import android.content.Context;

import com.obvezo.framework.tvsdk.plugin.player.picture.PicturePlugin;
import com.obvezo.framework.tvsdk.plugin.player.video.platform.plugin.SvtPlayerPlatformPlugin;

public class TVPlatformDefaultImp {
	
	public CommonDefaultImp getITCTvCommon(){
		return null;
	}
	
	public void init(Context ctx){
		
	}
	
	/**
	 * 获取MHTvCec
	 */
	public CecDefaultImp getITCTvCec(){
		return null;
	}
	
	
	/**
	 * 获取MHTvAtv
	 */
	public ATVDefaultImp getITcTvAtv(){
		return null;
	}
	
	/**
	 * 获取MHTvDTMB
	 */
	public DTMBDefaultImp getITCTvDTMB(){
		return null;
	}

	/**
	 * 获取MHTvAv
	 */
	public AVDefaultImp getITCTvAv(){
		return null;
	}
	
	/**
	 * 获取MHTvDVBC
	 */
	public DVBCDefaultImp getITCTvDVBC(){
		return null;
	}
	
	public VGADefaultImp getITCTvVga(){return null;}
	
	public PicturePlugin getPicturePlugin(){
		return null;
	}

	public SvtPlayerPlatformPlugin getVideoPlugin(){
		return null;
	}

	public TVConfigDefaultImp getITCTvConfig() {
		return null;
	}

}
