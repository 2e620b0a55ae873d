/*
 * Defines the PVR interface for USB storage queries, recording schedules, recording, time-shift
 * and playback. As written, getInstance returns null, each action or query returns a fixed result
 * such as false, -1, 0, an empty string or an empty list, and the void methods do nothing. Only
 * the schedule update and the removal by record info combine other methods, and both route through
 * getRecordIndex.
 */
package com.bellatra.tv.tvmanager.tpvtvpvrmgr;

import android.util.Log;

import com.bellatra.tv.tvmanager.TVManager;

import java.util.ArrayList;

public class TpvPvrMgr extends TVManager {
    
	private final static String TAG = "TpvPvrMgr";
	private static TpvPvrMgr mInstance = null;
	private RecordingListener mRecordinglistener;
    private TpvPvrMgr() { }
	
	private final int EPG_EVENT_RECORDER = 0x02;
	private final int SERVICE_DTV = 1;
	private final int EPG_REPEAT_ONCE = 0x81;
	
	public static TpvPvrMgr getInstance() {
		return null;
	}

	public int checkUsbSpeed(int usbIndex) {
		return 0;
	}
	
	public boolean setPvrParams(String file, short pvrRate) {		
		return false;
	}
	
	public int getUsbPartitionNumber(int usbIndex) {
		return -1;
	}

	public int getUsbDeviceNumber() {
		
		return -1;
	}

	public long getStorageFreeSize(int deviceIndex) {
		return 0;
	}

	public long getStorageTotalSize(int deviceIndex) {
		return 0;
	}

	public int getCurrentUsbDeviceId() {
		return -1;
	}
	
	public boolean createMetadata(String metaInfo) {
		
		return false;
	}

	public void clearMetadata() {
		
	}

	public void removeRecordFile(String recordedPath) { 
	}
	
	public boolean startRecord() { 
		return false;
	}

	public boolean addRecord(PvrRecordInfo recordInfo) { 
		return false;
	}

	/**
	 * Removes srcInfo first and ignores that outcome, then returns whatever addRecord returns for
	 * destInfo.
	 */
	public boolean updateRecordSchedule(PvrRecordInfo srcInfo, PvrRecordInfo destInfo) {
		removeRecordSchedule(srcInfo);
		return addRecord(destInfo);
	}

	/**
	 * Looks up the index from the record info. A negative index, which getRecordIndex returns as
	 * -1 here, yields false without calling the id overload.
	 */
	public boolean removeRecordSchedule(PvrRecordInfo recordInfo) {
		int id = getRecordIndex(recordInfo);
		return (id >= 0 ? removeRecordSchedule(id) : false);
	}

	public boolean updateRecordSchedule(int id, PvrRecordInfo newRecordInfo) {
		return false;
	}

	/**
	 * Returns a new zeroed record for any index, never null.
	 */
	public PvrRecordInfo getRecordScheduleInfo(int nIndex) {
		
		return new PvrRecordInfo();
	}

	/**
	 * -1 is the not-found value that removeRecordSchedule checks for; as written no search runs,
	 * so the logged and returned value is always -1.
	 */
	private int getRecordIndex(PvrRecordInfo program) {
		int index = -1;
		
		Log.d(TAG, "getRecordIndex:" + index);
		return index;
	}

	public boolean removeRecordSchedule(int id) {
		return false;
	}

	/**
	 * Both list methods return empty lists rather than null, so callers can iterate over them
	 * without a null check.
	 */
	public ArrayList<PvrRecordInfo> getScheduleRecordList() {
		
		return new ArrayList<PvrRecordInfo>();
	}

	public ArrayList<TpvPvrFileInfo> getRecordFileList() {
        return new ArrayList<TpvPvrFileInfo>();
	}

	public boolean stopPvr() {
		return false;
	}

	public boolean startTimeShiftRecord() { 
		return false;
	}

	public void stopTimeShiftRecord() {
		
	}

	public void pauseRecord() { 
	}

	public void resumeRecord() { 
	}

	public boolean isRecording() {
		return false;
	}

	public boolean isTimeShiftRecording() {
		return false;
	}

	public boolean isRecordPaused() {
		return false;
	}

	public int getCurRecordTimeInSecond() {

		return -1;
	}
	
	public String getCurRecordingFileName() {
		
		return "";
	}

	public boolean startTimeShiftPlayback() { 
		return false;
	}

	public void stopTimeShiftPlayback() { 
	}

	public void setPlaybackSpeed(int playbackSpeed) { 
	}

	public int getPlaybackSpeed() { 
		return 0;
	}

	public boolean startPlayback(String recordedPath, int startTime) {
		return false;
	}
	
	public boolean startPlayback(String recordedPath) {
		
		return false;
	}

	public void stopPlayback() { 
	}

	/**
	 * Unlike the other playback actions, this one reports success (true) even though it takes no
	 * action.
	 */
	public boolean pausePlayback() { 
		
		return true;
	}

	public void resumePlayback() { 
	}

	public boolean isPlaybacking() {

		return false;
	}

	public boolean isPlaybackPaused() {

		return false;
	}
	
	public String getCurPlaybackingFileName() {
		return "";
	}

	public int getCurPlaybackTimeInSecond() {
		
		return -1;
	}

	public String getPvrMountPath() {
		return "";
	}

	public int getRecordedFileDurationTime(String filepath) {
		int durationTime = -1;
		return durationTime;
	}

	public static interface RecordingListener{
		public void onStart();
		public void onStop();
	}

	/**
	 * Keeps only the most recent listener: a later call replaces it, and passing null clears it.
	 */
	public void setRecordingListener(RecordingListener rl){
		mRecordinglistener = rl;
	}

	public void setTimeShiftFileSize(long sizeInSecond) {
		return;
	}

	/**
	 * Returns Integer.MIN_VALUE for any program.
	 */
	private int calcStartTime(PvrRecordInfo program) {
		return Integer.MIN_VALUE;
	}
}
