/*
 * Reads and writes sound settings mostly by forwarding to CustomerSetImpl or to the Audio object
 * from HitvManager. On the way it converts between UI values and device values: sound modes go
 * through a fixed index table, and bass, treble and balance through an offset of 8. Only the
 * NoneIMusic flag, the pre-KTV sound mode and the reset path use the database records cached by
 * refleshSoundSettingsFromDB. A reset restores the defaults of the current mode in the database,
 * reloads the cache and reapplies the mode.
 */
package com.bellatra.tv.tvmanager.tpvtvconfigmgr;

import android.content.Context;
import android.util.Log;

import com.hisilicon.android.tvapi.Audio;
import com.hisilicon.android.tvapi.HitvManager;
import com.hisilicon.android.tvapi.customer.CustomerSetImpl;
import com.bellatra.tv.tvmanager.tpvtvdatabasemgr.TpvTvDatabase;
import com.bellatra.tv.tvmanager.tpvtvdatabasemgr.TpvTvDatabaseMgr;

/**
 * Sound settings facade. Audio parameters go through CustomerSetImpl or the HitvManager Audio
 * object. The DB-cached fields, used for reset and NoneIMusic, are loaded when the instance is
 * built and again by refleshSoundSettingsFromDB.
 */
public class SSoundImpl {
    /**
     * Holds the most recently built instance; getSoundMgrInstance replaces it on every call.
     */
    private static SSoundImpl soundMgrImpl;
    private TpvTvDatabaseMgr databaseMgrImpl = null;
    /**
     * getNoneIMusic and getPreKtvSoundMode read this record without re-querying, so they report
     * the state as of the last refresh.
     */
    private TpvTvDatabase.MS_USER_SOUND_SETTING userSoundSetting = null;
    private TpvTvDatabase.SoundModeSeting[] astSoundModeSetting = null;
    
    private SSoundImpl(Context context){
        System.out.println("===============SSoundImpl Constructor called=====================");
        databaseMgrImpl = TpvTvDatabaseMgr.getInstance();
        refleshSoundSettingsFromDB();
    }
    
    public static Audio getAudioManager(){
	    // Looked up on every call and never cached, so each audio getter and setter goes through
	    // HitvManager.getInstance().
	    return HitvManager.getInstance().getAudio();
    }

    public static SSoundImpl getSoundMgrInstance(Context context){
        // Builds a new instance on each call, which re-queries both database records. The Context
        // is not kept.
        soundMgrImpl = new SSoundImpl(context);
        return soundMgrImpl;
    }

    public void refleshSoundSettingsFromDB(){
        astSoundModeSetting  = databaseMgrImpl.querySoundModeSettings();
        userSoundSetting = databaseMgrImpl.querySoundSetting();
    }

    public int getKeypadSound() {
    	// The boolean from CustomerSetImpl becomes 1 for on and 0 for off, while setKeypadSound
    	// passes its int through unchanged.
    	return CustomerSetImpl.getInstance().getKeypadSound() ? 1 : 0;
    }
    	
    public void setKeypadSound(int value) {
	    CustomerSetImpl.getInstance().setKeypadSound(value);
    }
    
    public int getTvMountValue() {
    	return getAudioManager().getHangMode();
    }
    
    public void setTvMountValue(int value) {
    	getAudioManager().setHangMode(value);
    }

    /**
     * translates the UI sound mode index to the CustomerSetImpl sound mode:
     * 0 --> 0, 1 --> 4, 2 --> 1, 3 --> 5, 4 --> 2, 5 --> 3, 6 --> 8
     */
    public boolean setSoundMode(int uSoundMode){
	// Indices outside 0..6 reach the default branch and are sent unchanged; 7, for example, goes
	// out as 7.
	switch(uSoundMode){
		case 0:
			uSoundMode = 0;
			break;
		case 1:
			uSoundMode = 4;
			break;
		case 2:
			uSoundMode = 1;
			break;
		case 3:
			uSoundMode = 5;
			break;
		case 4:
			uSoundMode = 2;
			break;
		case 5:
			uSoundMode = 3;
			break;
		case 6:
			uSoundMode = 8;
			break;
		default:
			break;
	}
	    
	CustomerSetImpl.getInstance().setTpvSoundMode(uSoundMode);
        return true;
    }

    public boolean setAMPmute(boolean amp){
        System.out.println("SSoundImpl, setAMPmute : "+amp);
        return true;
    }

    public int getSoundMode(){
	    int ret = CustomerSetImpl.getInstance().getTpvSoundMode();
	    // Reverses the setSoundMode table: device mode 4 gives UI index 1, and 8 gives 6. Values
	    // not listed come back unchanged, so 7 stays 7.
	    switch(ret){
            case 8:
		    ret = 6;
		    break;
            case 0:
		    ret = 0;
		    break;
            case 4:
		    ret = 1;
		    break;
            case 1:
		    ret = 2;
		    break;
            case 5:
		    ret = 3;
		    break;
            case 2:
		    ret = 4;
		    break;
            case 3:
		    ret = 5;
		    break;
            default:
		    break;    
        }
        return ret;
    }
    public boolean setSurroundMode(int uSurround){
        CustomerSetImpl.getInstance().setTpvSurround(uSurround);
        return true;
    }

    public int getSurroundMode(){
	return CustomerSetImpl.getInstance().getTpvSurround();
    }
    
    public boolean setVolume(int uVolume){
    	Log.i("luzt", "SSoundImpl, setVolume is"+uVolume);
	// Returns true only when the Audio setVolume call returns 0.
	return (getAudioManager().setVolume(0, uVolume) == 0) ? true : false;
    }
    
    public short getVolume(){
        // Logs the cached DB volume when userSoundSetting is loaded; the returned value comes
        // from the audio device.
        if (userSoundSetting != null) {
            System.out.println("SSoundImpl, getVolume is"+userSoundSetting.Volume);
        }

	return (short)getAudioManager().getVolume(0);
    }

    public boolean setAutoVolume(int u8AutoVolume){
    	CustomerSetImpl.getInstance().setTpvAVC(u8AutoVolume);
        return true;
    }
    
    public short getAutoVolume() {
        int ret = CustomerSetImpl.getInstance().getTpvAVC();
	return (short)ret;
    }
    
    public boolean setBass(int u8Bass){
    	// Sent with an offset of 8, so UI bass 0 goes out as 8 and -8 as 0. getBass subtracts 8,
    	// so a round trip returns the UI value. Treble and balance use the same offset.
    	CustomerSetImpl.getInstance().setTpvBass(u8Bass + 8);
        return true;
    }

    public short getBass(){
	return (short)(CustomerSetImpl.getInstance().getTpvBass()-8);
    }

    public boolean setTreble(int u8Treble){
    	CustomerSetImpl.getInstance().setTpvTreble(u8Treble + 8);
        return true;
    }

	public short getTreble(){
	return (short)(CustomerSetImpl.getInstance().getTpvTreble()-8 );
    }

    public boolean setEqBand120(int value) {
        // Each EQ band uses its own effect parameter index with no offset, and each getter narrows
        // the result to short.
        getAudioManager().setEffectParameter(3,value);
	return true;
    }

    public short getEqBand120() {
	return (short)getAudioManager().getEffectParameter(3);
    }
    public boolean setEqBand500(int value) {
        getAudioManager().setEffectParameter(4,value);
	return true;
    }

    public short getEqBand500() {
	return (short)getAudioManager().getEffectParameter(4);
    }
    public boolean setEqBand1500(int value) {
        getAudioManager().setEffectParameter(5,value);
	return true;
    }

    public short getEqBand1500() {
	return (short)getAudioManager().getEffectParameter(5);
    }
    public boolean setEqBand5k(int value) {
        getAudioManager().setEffectParameter(6,value);
	return true;
    }

    public short getEqBand5k() {
	return (short)getAudioManager().getEffectParameter(6);
    }
    public boolean setEqBand10k(int value) {
    	getAudioManager().setEffectParameter(7,value);
	return true;
    }

    public short getEqBand10k() {
	return (short)getAudioManager().getEffectParameter(7);
    }
    
    public boolean setSpdifOutMode(int value) {
        getAudioManager().setSPDIFOutput(value);
	return true;
    }

    public int getSpdifOutMode() {
	return getAudioManager().getSPDIFOutput();
    }

    public boolean updateSpdifOutModeValue(int seSpdifMode){
        // values()[seSpdifMode] throws ArrayIndexOutOfBoundsException for a negative index or for
        // one at or past the number of EN_SPDIF_MODE constants.
        TpvTvDatabase.EN_SPDIF_MODE TempSeSpdifMode = TpvTvDatabase.EN_SPDIF_MODE.values()[seSpdifMode];
        return true;
    }

    public boolean setSpdifOutModeApi(int seSpdifMode){
        TpvTvDatabase.EN_SPDIF_MODE TempSeSpdifMode = TpvTvDatabase.EN_SPDIF_MODE.values()[seSpdifMode];
        boolean ret = true;
       
        return ret;
    }

    public boolean setAudioBalance(int value){
    	CustomerSetImpl.getInstance().setTpvBalance(value + 8);
        return false;
    }
    
    public int getAudioBalance(){
        int ret = CustomerSetImpl.getInstance().getTpvBalance()-8;
	return ret;
    }
    
    public int getAudioCrystalClear(){    	
    	int ret = CustomerSetImpl.getInstance().getClearSoundMode();
	return ret;
    }

    public boolean setAudioCrystalClear(int value){
    	CustomerSetImpl.getInstance().setClearSoundMode(value); 
        return true;
    }

	public void resetSoundVarUnderCurrentSoundMode() {
		// ord comes from the cached record, so the slot being restored is the mode as of the last
		// refresh.
		int ord = userSoundSetting.SoundMode.ordinal();//获取当前Audio模式
		databaseMgrImpl.initVarSound();
		TpvTvDatabase.SoundModeSeting soundModeSeting = databaseMgrImpl.getSoundMode(userSoundSetting.SoundMode);//获取Audio模式的默认值
		databaseMgrImpl.updateSoundModeSetting(soundModeSeting,ord);
		// Together the two sleeps block the calling thread for at least 600 ms.
		sleepXXXms(300);//休眠300ms
		refleshSoundSettingsFromDB();
		sleepXXXms(300);
		// setSoundMode treats ord as a UI index and translates it, so ordinal 1, for example, is
		// sent to CustomerSetImpl as mode 4.
		setSoundMode(ord);
	}

	/**
	 * sleep while Millisation
	 * @param Millisation
	 */
	private void sleepXXXms(int Millisation) {
		try {
			Thread.sleep(Millisation);
		} catch (InterruptedException ex) {
			// The interrupt is only logged. The wait ends early, and the thread's interrupted
			// status is left cleared.
			ex.printStackTrace();
		}
	}

        /**
         *  Nonei Music
         */
        public boolean setNoneIMusic(int val){
            // Only 1 sets the flag; every other value, 2 or -1 for example, clears it.
            if (1 == val) {
                userSoundSetting.bNoneIMusic = true;  
            }else{
                userSoundSetting.bNoneIMusic = false; 
            }

            // Writes back the whole cached record, so its other fields go back as they were at the
            // last refresh.
            databaseMgrImpl.updateSoundSetting(userSoundSetting);
            return true;
        }

        public int getNoneIMusic(){
            return (userSoundSetting.bNoneIMusic ?  1: 0);
        }

        public int getPreKtvSoundMode(){
		// Returns the ordinal of the stored enum, so the number depends on that enum's declaration
		// order.
		return userSoundSetting.PreKtvSoundMode.ordinal();
        }

        public boolean setPreKtvSoundMode(int val) {
	    return true;
        }
}
