/*
 * Answers 3D picture queries from a ThreeD_Video_MODE record built in memory by the constructor,
 * returning each setting as the ordinal of its enum value. Setters ignore their argument and never
 * change that record, so the getters keep returning the constructor's defaults. Only
 * getLrViewSwitch writes to the record, and it and get2DTo3D take their answers from two private
 * flags that start false.
 */
package com.bellatra.tv.tvmanager.tpvtvconfigmgr;

import android.content.Context;

import com.bellatra.tv.tvmanager.tpvtvdatabasemgr.TpvTvDatabase;
import com.bellatra.tv.tvmanager.tpvtvdatabasemgr.TpvTvDatabaseMgr;

/**
 * 3D settings; most setters only return true, and getters read ThreeDSetting, a record with 3D off
 * that nothing here changes but the left/right swap.
 */
public class S3DImpl {
	private static S3DImpl threedMgrImpl;
	private TpvTvDatabaseMgr databaseMgrImpl = null;
	private TpvTvDatabase.ThreeD_Video_MODE ThreeDSetting = null;

	private boolean LR_Flag = false;
	private boolean Flab_2Dto3D = false;
	
	
	private S3DImpl(Context context) {
		System.out.println("===============S3DImpl Constructor called=====================");	
		ThreeDSetting = new TpvTvDatabase.ThreeD_Video_MODE(TpvTvDatabase.EN_ThreeD_Video.DB_ThreeD_Video_OFF,
				TpvTvDatabase.EN_ThreeD_Video_SELFADAPTIVE_DETECT.DB_ThreeD_Video_SELF_ADAPTIVE_DETECT_OFF,
				TpvTvDatabase.EN_ThreeD_Video_DISPLAYFORMAT.DB_ThreeD_Video_DISPLAYFORMAT_NONE,
				TpvTvDatabase.EN_ThreeD_Video_3DTO2D.DB_ThreeD_Video_3DTO2D_NONE,
				TpvTvDatabase.EN_ThreeD_Video_3DDEPTH.DB_ThreeD_Video_3DDEPTH_LEVEL_0,
				TpvTvDatabase.EN_ThreeD_Video_3DOFFSET.DB_ThreeD_Video_3DOFFSET_LEVEL_0,
				TpvTvDatabase.EN_ThreeD_Video_AUTOSTART.DB_ThreeD_Video_AUTOSTART_OFF,
				TpvTvDatabase.EN_ThreeD_Video_3DOUTPUTASPECT.DB_ThreeD_Video_3DOUTPUTASPECT_FULLSCREEN,
				TpvTvDatabase.EN_ThreeD_Video_LRVIEWSWITCH.DB_ThreeD_Video_LRVIEWSWITCH_NOTEXCHANGE);
	}
	
	/**
	 * Each call builds a new instance and overwrites the static field, so two callers can hold
	 * different objects.
	 */
	protected static S3DImpl get3dMgrInstance(Context context) {
		threedMgrImpl = new S3DImpl(context);
		return threedMgrImpl;
	}
	
	public int get2DTo3D () {
		if (Flab_2Dto3D) {
			return 0X1;
		} else {
			return 0X0;
		}
	}
	
	 /**
	  * Reads the 3D-to-2D field, which stays at NONE from the constructor.
	  */
	 public int getDisplay3DTo2DMode(){
	
		return  ThreeDSetting.eThreeDVideo3DTo2D.ordinal();
	}
	 
	public boolean set3DTo2D(int nMode) {
		return true;
	}
	 
	/**
	 * Returns -1 regardless of the record, whose display format is NONE.
	 */
	public int getDisplayFormat() {
		return  -1;
	}

	/**
	 * Rewrites the record's left/right field from LR_Flag before reading it, so the answer is the
	 * ordinal of EXCHANGE when the flag is set and of NOTEXCHANGE otherwise.
	 */
	public int getLrViewSwitch(){
		if (LR_Flag) {
			ThreeDSetting.eThreeDVideoLRViewSwitch = TpvTvDatabase.EN_ThreeD_Video_LRVIEWSWITCH.DB_ThreeD_Video_LRVIEWSWITCH_EXCHANGE;
		} else {
			ThreeDSetting.eThreeDVideoLRViewSwitch = TpvTvDatabase.EN_ThreeD_Video_LRVIEWSWITCH.DB_ThreeD_Video_LRVIEWSWITCH_NOTEXCHANGE;
		}
		return  ThreeDSetting.eThreeDVideoLRViewSwitch.ordinal();
	}
	
	public int get3DDepthMode() {
	
		return  ThreeDSetting.eThreeDVideo3DDepth.ordinal();
	}
	public int get3DOffsetMode() {
	
		return  ThreeDSetting.eThreeDVideo3DOffset.ordinal();
	}
	public boolean set2DTo3D(int nMode) {
	
		return true;
	}
	public boolean setDisplayFormat(int nMode) {

		return true;
	}
	
	public boolean setLrViewSwitch(int nMode){
		return true;
	}


	/**
	 * The glasses-free setters report false, and their getters return 0, for every argument.
	 */
	public boolean setGlassesFree3DViewPoint(int nMode) {
		return false;
	}
	

	public int getGlassesFree3DViewPoint() {
		return 0;
	}
	
	public boolean setGlassesFree3DImgSafety(int nMode) {
		return false;
	}
	

	public int getGlassesFree3DImgSafety() {
		return 0;
	}
	
	public boolean setGlassesFree3DDistance(int nMode) {
		return false;
	}
	

	public int getGlassesFree3DDistance() {
		return 0;
	}
	
	
	public boolean set3DDepthMode(int nMode) {
	
		return true;
	}
	public boolean set3DOffsetMode(int nMode) {
	
		return true;
	}
	
	
	
}
