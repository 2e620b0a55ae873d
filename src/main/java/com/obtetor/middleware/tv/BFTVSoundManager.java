/*
 * Wraps the platform AudioManager, TvAudioManager and another package's shared preferences behind
 * one process-wide singleton that converts this class's enums to the integer or enum codes those
 * back ends use. Volume and mute go through AudioManager on the music stream and the master mute.
 * Sound mode and SPDIF output go to TvAudioManager. Output mode, DBX mode and the DBX smart flag
 * are stored as ints in the tvplayer_prefs file and read back from it. getInstance must run first,
 * because it sets the static context that the constructor and the preference helpers depend on.
 */
package com.obtetor.middleware.tv;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioManager;

import com.obtetor.middleware.tv.util.BFTVLogPrinter;
import com.telteren.android.tv.TvAudioManager;
import com.telteren.android.tvapi.common.vo.EnumSoundMode;
import com.telteren.android.tvapi.common.vo.MuteType;

import java.lang.ref.WeakReference;

public class BFTVSoundManager {
    private static final String TAG = "BFTVSoundManager";

    /**
     * The single shared instance, created lazily under the class lock in getInstance and never
     * replaced afterwards.
     */
    private static BFTVSoundManager mBFTVSoundManager;
    /**
     * Set anew on every getInstance call, but only the constructor reads it, so only the first
     * caller's context feeds the database manager and the AudioManager.
     */
    private static WeakReference<Context> mContextReference;
    /**
     * Strong reference to the most recent context passed to getInstance; the preference helpers
     * build the other package's context from it, so they follow the latest caller rather than the
     * first.
     */
    private static Context mContext;
    /**
     * Bound once in the constructor; every volume and mute call goes through it.
     */
    private AudioManager am;

    /**
     * setSoundMode and getSoundMode translate these to and from TvAudioManager sound modes.
     */
    public enum EN_BFTV_SOUND_MODE {
        STANDARD, MUSIC, SPORT,
    }

    public enum EN_BFTV_KTV_SOUND_MODE {
        LEFT, RIGHT, STEREO,
    }

    public enum EN_BFTV_DTV_SOUND_MODE {
        STEREO, LEFT, RIGHT, MIXED,
    }

    public enum EN_BFTV_HDMI_AUDIO_SOURCE {
        HDMI, VGA,
    }

    /**
     * setSPDIFOutMode and getSPDIFMode map these to SPDIF out codes 0 (PCM) and 2 (RAW); the code
     * 1 has no constant here.
     */
    public enum EN_BFTV_SPDIF_MODE {
        PCM, RAW,
    }

    /**
     * Stored under output_mode as 0 for INSIDE and 1 for OUTSIDE.
     */
    public enum EN_BFTV_OUTPUT_MODE {
        INSIDE, OUTSIDE,
    }

    // smart speaker enum type
    public enum EN_BFTV_SMART_SOUND_MODE {
        BASE, // 经典模式
        HANGING;// 挂机时音效模式
    }

    /**
     * spdif setting, not set spdif mode.
     */
    public enum EN_BFTV_SPDIF_MODE_SETTINGS {
        /**
         * Adds code 1 as STANDARD to the two SPDIF codes; only getSPDIFModeSettings and
         * setSPDIFOutModeSettings use this enum.
         */
        PCM, // output PCM.
        RAW,// output AC3.
        STANDARD;// output Follow mode
    }

    /**
     * DBX mode setting.
     */
    public enum EN_BFTV_DBX_MODE {
        /**
         * Persisted by ordinal under dbx_mode, so reordering or inserting constants changes what
         * already stored values mean.
         */
        CLOSE, // 关闭DBX音效
        STANDARD, SURROUND, // 立体声音效
        FIDELITY;
    }

    public enum EN_BFTV_DBX_VOLUME {
        DBX_VOLUME_OFF,
        /** Normal volume mode. */
        DBX_VOLUME_NORMAL,
        /** Night-time volume mode. */
        DBX_VOLUME_NIGHT,
    }

    public enum EN_BFTV_DBX_SURROUND {
        DBX_SURROUND_OFF,
        /** Surround-sound mode. */
        DBX_SURROUND_ON,
    }

    /**
     * sonics off: TruBass is disabled and no spatial enhancement is provided.
     * sonics on: TruBass and spatial enhancement are applied.
     */
    public enum EN_BFTV_DBX_SONICS {
        DBX_SONICS_OFF, DBX_SONICS_ON,
    }

    /**
     * mode settings for SRS
     */
    public enum EN_BFTV_SRS_SETTING_TYPE {
        INPUT_GAIN,
        SURROUND_LEVEL_CONTROL,
        SPEAKER_SIZE,
        SPEAKER_AUDIO,
        SPEAKER_ANALYSIS,
        TRUBASS_CONTROL,
        DC_CONTROL,
        DEFINITION_CONTROL,
    }

    // variables declaration start
    private BFTVDatabaseManager.MS_USER_SOUND_SETTING mUserSoundSetting = null;
    /**
     * Both are loaded once in the constructor from the first context and are not refreshed later.
     */
    private BFTVDatabaseManager mDatabaseManager = null;
    // variables declaration end

    private BFTVSoundManager() {
        // Runs only inside getInstance, after the weak reference was set; mContext holds the same
        // context strongly, so get() returns it here.
        mDatabaseManager = BFTVDatabaseManager.getInstance(mContextReference.get());
        mUserSoundSetting = mDatabaseManager.getSound();
        am = (AudioManager) mContextReference.get().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * The unlocked null test skips the lock once the instance exists, and the repeated test inside
     * the lock keeps two threads racing on the first call from creating two instances. The context
     * fields are overwritten on every call, before either test.
     */
    public static BFTVSoundManager getInstance(Context context) {
        mContext = context;
        mContextReference = new WeakReference<Context>(context);

        if (mBFTVSoundManager == null) {
            synchronized (BFTVSoundManager.class) {
                if (mBFTVSoundManager == null) {
                    mBFTVSoundManager = new BFTVSoundManager();
                }
            }
        }
        return mBFTVSoundManager;
    }

    /**
     * Set the sound mode
     *
     * @param mode
     * @return true on success, otherwise false on failure
     */
    public boolean setSoundMode(EN_BFTV_SOUND_MODE mode) {
        // Maps STANDARD, MUSIC and SPORT to E_STANDARD, E_MUSIC and E_SPORTS; mode must not be
        // null, since a switch on a null enum throws NullPointerException.
        EnumSoundMode soundMode = EnumSoundMode.E_STANDARD;
        switch (mode) {
            case STANDARD:
                soundMode = EnumSoundMode.E_STANDARD;
                break;
            case MUSIC:
                soundMode = EnumSoundMode.E_MUSIC;
                break;
            case SPORT:
                soundMode = EnumSoundMode.E_SPORTS;
                break;
            default:
                BFTVLogPrinter.error("no such sound mode!!!");
                return false;
        }
        try {
            TvAudioManager.getInstance().setSoundMode(soundMode);
        } catch (Exception e) {
            BFTVLogPrinter.error(TAG, "Set Sound Mode Exception");
            e.printStackTrace();
        }

        return true;
    }

    public EN_BFTV_SOUND_MODE getSoundMode() {
        EN_BFTV_SOUND_MODE mode = EN_BFTV_SOUND_MODE.STANDARD;
        // Starts at 0, so if the read throws, the switch falls to STANDARD.
        int soundMode = 0;
        try {
            soundMode = TvAudioManager.getInstance().getAudioSoundMode();
        } catch (Exception e) {
            BFTVLogPrinter.error(TAG, "get Sound Mode Exception");
            e.printStackTrace();
        }
        // Only codes 0, 1 and 3 are recognised; for example, a code of 2 hits the default branch,
        // logs a warning and returns STANDARD.
        switch (soundMode) {
            case 0:
                mode = EN_BFTV_SOUND_MODE.STANDARD;
                break;
            case 1:
                mode = EN_BFTV_SOUND_MODE.MUSIC;
                break;
            case 3:
                mode = EN_BFTV_SOUND_MODE.SPORT;
                break;
            default:
                BFTVLogPrinter.warning(TAG, "no such sound mode!!!");
                break;
        }
        return mode;
    }

    public boolean setSPDIFOutMode(EN_BFTV_SPDIF_MODE mode) {
        int spdifMode = 0;
        switch (mode) {
            case PCM:
                spdifMode = 0;
                break;
            case RAW:
                spdifMode = 2;
                break;
            default:
                BFTVLogPrinter.error(TAG, "no such mode!!!!");
                return false;
        }
        BFTVLogPrinter.debug(TAG, "set spdif mode :" + mode);
        // The speaker is muted before the new SPDIF code is applied. This method never unmutes it;
        // setSPDIFOutModeSettings with STANDARD does.
        TvAudioManager.getInstance().enableMute(
                MuteType.EnumMuteType.E_USER_SPEAKER);
        TvAudioManager.getInstance().setAudioSpdifOutMode(spdifMode);
        return true;
    }

    public EN_BFTV_SPDIF_MODE getSPDIFMode() {
        EN_BFTV_SPDIF_MODE mode = EN_BFTV_SPDIF_MODE.PCM;
        // Code 1 is not mapped here, so it yields PCM after a warning; getSPDIFModeSettings
        // reports the same code as STANDARD.
        int audioSpdifOutMode = TvAudioManager.getInstance().getAudioSpdifOutMode();
        switch (audioSpdifOutMode) {
            case 0:
                mode = EN_BFTV_SPDIF_MODE.PCM;
                break;
            case 2:
                mode = EN_BFTV_SPDIF_MODE.RAW;
                break;
            default:
                BFTVLogPrinter.warning(TAG, "no such mode!!!");
                break;
        }
        BFTVLogPrinter.debug(TAG, "get spdif mode :" + mode);
        return mode;
    }

    public EN_BFTV_OUTPUT_MODE getOutPutMode() {

        EN_BFTV_OUTPUT_MODE mode = EN_BFTV_OUTPUT_MODE.INSIDE;
        // Reads with a default of 0, so a missing entry or an unreadable package yields INSIDE; a
        // stored value of 2 or more also stays INSIDE.
        switch (getDataFromSharePre(0, "com.obtetor.tvplayer",
                "tvplayer_prefs", "output_mode")) {
            case 0:
                mode = EN_BFTV_OUTPUT_MODE.INSIDE;
                break;
            case 1:
                mode = EN_BFTV_OUTPUT_MODE.OUTSIDE;
                break;
            default:
                break;
        }
        BFTVLogPrinter.debug(TAG, "get output mode :" + mode);
        return mode;
    }

    public boolean setOutPutMode(EN_BFTV_OUTPUT_MODE mode) {
        int mode_value = 0;
        switch (mode) {
            // INSIDE mutes the SPDIF output and stores 0, while OUTSIDE unmutes it and stores 1,
            // so getOutPutMode and isOutPutModeInside reflect the last call.
            case INSIDE:
                TvAudioManager.getInstance().enableMute(
                        MuteType.EnumMuteType.E_USER_SPDIF);
                break;
            case OUTSIDE:
                mode_value = 1;
                TvAudioManager.getInstance().disableMute(
                        MuteType.EnumMuteType.E_USER_SPDIF);
                break;
            default:
                break;
        }
        BFTVLogPrinter.debug(TAG, "set output mode :" + mode);
        // The result reports only whether the preference was written, not the mute change.
        return saveData2SharePre(mode_value, "com.obtetor.tvplayer",
                "tvplayer_prefs", "output_mode");
    }

    public boolean isOutPutModeInside() {
        boolean isInside = true;
        // Only a stored 1 means outside; a missing entry, 0 or any other value counts as inside,
        // matching getOutPutMode.
        if (1 == getDataFromSharePre(0, "com.obtetor.tvplayer",
                "tvplayer_prefs", "output_mode")) {
            isInside = false;
        }
        return isInside;
    }

    public EN_BFTV_SPDIF_MODE_SETTINGS getSPDIFModeSettings() {
        // Unlike getSPDIFMode, this reader maps all three codes: 0 to PCM, 1 to STANDARD and 2 to
        // RAW, with anything else also giving STANDARD.
        EN_BFTV_SPDIF_MODE_SETTINGS mode = EN_BFTV_SPDIF_MODE_SETTINGS.STANDARD;
        switch (TvAudioManager.getInstance().getAudioSpdifOutMode()) {
            case 0:
                mode = EN_BFTV_SPDIF_MODE_SETTINGS.PCM;
                break;
            case 1:
                mode = EN_BFTV_SPDIF_MODE_SETTINGS.STANDARD;
                break;
            case 2:
                mode = EN_BFTV_SPDIF_MODE_SETTINGS.RAW;
                break;
            default:
                BFTVLogPrinter.warning(TAG, "no such mode!!!");
                mode = EN_BFTV_SPDIF_MODE_SETTINGS.STANDARD;
                break;
        }
        return mode;
    }

    public boolean setSPDIFOutModeSettings(
            EN_BFTV_SPDIF_MODE_SETTINGS settings) {
        // RAW and PCM mute the speaker and STANDARD unmutes it, so switching back to STANDARD
        // restores speaker sound after either of the others. The mute change always happens before
        // the SPDIF code is sent.
        int spdifMode = 1;
        switch (settings) {
            case RAW:
                spdifMode = 2;
                TvAudioManager.getInstance().enableMute(
                        MuteType.EnumMuteType.E_USER_SPEAKER);
                break;
            case PCM:
                spdifMode = 0;
                TvAudioManager.getInstance().enableMute(
                        MuteType.EnumMuteType.E_USER_SPEAKER);
                break;
            case STANDARD:
                spdifMode = 1;
                TvAudioManager.getInstance().disableMute(
                        MuteType.EnumMuteType.E_USER_SPEAKER);
                break;
            default:
                BFTVLogPrinter.error(TAG, "no such mode!!!!");
                return false;
        }

        TvAudioManager.getInstance().setAudioSpdifOutMode(spdifMode);
        return true;
    }

    /**
     * Set the volume for current user
     *
     * @param volume
     * @return true on success, otherwise false on failure
     */
    public boolean setVolume(int volume) {
        // Accepts 0 to 100 inclusive and passes the value unchanged as the music stream index;
        // flags of 0 request neither volume UI nor a feedback sound.
        if (volume < 0 || volume > 100) {
            BFTVLogPrinter.warning(TAG, "the volume is illegal!!" + volume);
            return false;
        }
        BFTVLogPrinter.debug(TAG, "setVolume:" + volume);
        am.setStreamVolume(AudioManager.STREAM_MUSIC, (int) volume, 0);

        return true;
    }

    /**
     * Set the volume for current user without writing in database, used for
     * MUTE action
     *
     * @param volume
     * @return true on success, otherwise false on failure
     */
    public boolean setVolumeWithoutWritingInDB(int volume) {
        BFTVLogPrinter.debug(TAG, "setVolumeWithoutWritingInDB:" + volume);
        return true;
    }

    /**
     * Get the volume for current user
     *
     * @return to get the volume
     */
    public int getVolume() {

        int volume = 0;
        try {
            // A SecurityException leaves the result at 0, which callers cannot tell apart from a
            // real volume of 0.
            volume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
        } catch (SecurityException se) {
            se.printStackTrace();
        }
        return volume;

    }

    public boolean setMuteEnable(boolean enable) {
        // Sets the master mute, which covers all streams, with no flags; isMuteEnable reads the
        // same state back.
        am.setMasterMute(enable, 0);
        BFTVLogPrinter.debug(TAG, "set muteFlag is " + enable);
        return true;

    }

    public boolean isMuteEnable() {
        return am.isMasterMute();

    }

    public boolean setCurrentInputSourceMuteEnable(boolean enable) {
        BFTVLogPrinter.debug("setVolumeWithoutWritingInDB" + enable);
        return true;
    }

    /**
     * Get the KTV sound mode
     *
     * @return the KTV sound mode
     */
    public EN_BFTV_KTV_SOUND_MODE getKTVSoundMode() {
        return EN_BFTV_KTV_SOUND_MODE.values()[0];
    }

    /**
     * Set the KTV sound mode
     *
     * @param mode
     * @return
     */
    public boolean setKTVSoundMode(EN_BFTV_KTV_SOUND_MODE mode) {

        return true;
    }

    /**
     * Get the KTV sound volume
     *
     * @return the sound volume
     */
    public short getKTVSoundVolume() {
        return 0;
    }

    /**
     * Set the KTV sound volume
     *
     * @param volume
     * @return true on success, otherwise false on failure
     */
    public boolean setKTVSoundVolume(short volume) {
        return true;
    }

    /**
     * Get the mic volume
     *
     * @return short
     */
    public short getMicVolume() {
        return 0;
    }

    /**
     * Set the mic volume
     *
     * @param volume
     * @return boolean
     */
    public boolean setMicVolume(short volume) {
        return true;
    }

    /**
     * whether Arc is enable
     *
     * @return boolean
     */
    public boolean isARCEnable() {
        return false;
    }

    /**
     * Set the arc enable
     *
     * @param enable
     * @return boolean
     */
    public boolean setARCEnable(boolean enable) {
        return true;
    }

    /**
     * Whether mix effect is enable
     *
     * @return boolean
     */
    public boolean isMixEffectEnable() {
        return false;
    }

    /**
     * Set mix effect enable
     *
     * @param enable
     * @return boolean
     */
    public boolean setMixEffectEnable(boolean enable) {
        return true;
    }

    /**
     * Is mic NR enable
     */
    public boolean isMIcNREnable() {
        return true;
    }

    /**
     * When set true ,mic NR enable
     */
    public boolean setMicNREnable(boolean enable) {
        return true;
    }

    /**
     * Get the mix effect
     */
    public short getMixEffect() {
        return 0;
    }

    /**
     * Set the mix effect
     */
    public boolean setMixEffect(short effect) {
        return true;
    }

    /**
     * Get the speaker delay
     */
    public int getSpeakerDelay() {
        return 0;
    }

    /**
     * Set the speaker delay
     */
    public boolean setSpeakerDelay(int time) {
        return true;

    }

    /**
     * Set KTV auto ADC
     */
    public boolean setKTVAutoADC() {
        return true;
    }

    /**
     * Set PEQ option
     */
    public boolean setPEQOption() {
        return true;
    }

    /**
     * Set the DB sound mode.
     *
     * @param mode EN_BFTV_DBX_MODE.
     * @return true on success, otherwise false on failure
     */
    public boolean setDBXMode(EN_BFTV_DBX_MODE mode) {

        // CLOSE maps to E_SPORTS, SURROUND to E_MOVIE, FIDELITY to E_MUSIC and STANDARD to
        // E_STANDARD. These go to the same TvAudioManager setter that setSoundMode uses, so each
        // of the two methods replaces the mode set by the other.
        EnumSoundMode soundMode = EnumSoundMode.E_STANDARD;
        switch (mode) {
            case CLOSE:
                soundMode = EnumSoundMode.E_SPORTS;
                break;
            case SURROUND:
                soundMode = EnumSoundMode.E_MOVIE;
                break;
            case FIDELITY:
                soundMode = EnumSoundMode.E_MUSIC;
                break;
            case STANDARD:
            default:
                soundMode = EnumSoundMode.E_STANDARD;
                break;
        }

        try {
            BFTVLogPrinter.debug(TAG, "Set Sound Mode :" + soundMode);
            TvAudioManager.getInstance().setSoundMode(soundMode);
        } catch (Exception e) {
            BFTVLogPrinter.error(TAG, "Set Sound Mode Exception");
            e.printStackTrace();
            return false;
        }
        // Saved only after setSoundMode returns without an exception; the ordinal is stored, so
        // SURROUND is saved as 2.
        saveData2SharePre(mode.ordinal(), "com.obtetor.tvplayer", "tvplayer_prefs", "dbx_mode");
        return true;
    }

    /**
     * Get the DB sound mode.
     *
     * @return EN_BFTV_DBX_MODE
     */
    public EN_BFTV_DBX_MODE getDBXMode() {
        // For example, a stored 3 returns FIDELITY; a missing entry gives the STANDARD ordinal 1;
        // a stored 9 is out of range and also returns STANDARD.
        int mode = getDataFromSharePre(EN_BFTV_DBX_MODE.STANDARD.ordinal(), "com.obtetor.tvplayer", "tvplayer_prefs", "dbx_mode");
        EN_BFTV_DBX_MODE[] modes = EN_BFTV_DBX_MODE.values();
        if (mode < 0 || mode >= modes.length) {
            BFTVLogPrinter.warning(TAG, "no such dbx mode:" + mode);
            return EN_BFTV_DBX_MODE.STANDARD;
        }
        return modes[mode];
    }

    /**
     * Set the DB sound smart Mode.
     *
     * @param on true to turn smart mode on, false to turn it off
     * @return boolean
     */
    public boolean setDBXSmartOnOff(boolean on) {
        // Stored as 1 for on and 0 for off; getDBXSmartOnOff treats any nonzero value as on.
        if (on) {
            saveData2SharePre(1, "com.obtetor.tvplayer", "tvplayer_prefs", "dbx_smart");
        } else {
            saveData2SharePre(0, "com.obtetor.tvplayer", "tvplayer_prefs", "dbx_smart");
        }
        return true;
    }

    /**
     * Get the DB sound smart Mode.
     *
     * @return boolean
     */
    public boolean getDBXSmartOnOff() {
        // A missing entry reads as the default 0, so smart mode starts off.
        return (getDataFromSharePre(0, "com.obtetor.tvplayer", "tvplayer_prefs",
                "dbx_smart") == 0 ? false : true);
    }

    private boolean enableSRS() {
        return true;
    }

    private boolean initSRS() {
        return true;
    }

    public boolean DBXTV_SetMode(EN_BFTV_DBX_SONICS sonics,
                                 EN_BFTV_DBX_VOLUME volume, EN_BFTV_DBX_SURROUND surround) {
        return true;
    }

    private boolean setSoundModeWithoutWriteDB(EN_BFTV_SOUND_MODE mode) {
        return false;
    }

    /**
     * Save data to another package's shared preferences.
     *
     * @param shareData    value
     * @param packageName  pacname
     * @param shareFile    file name
     * @param shareField   field
     * @return boolean
     */
    private boolean saveData2SharePre(int shareData, String packageName, String shareFile,
                                      String shareField) {
        // Writes through a context of the named package, so the value lands in that package's own
        // preference file, the same file getDataFromSharePre reads.
        Context othercontext;
        boolean result = false;
        if (packageName == null || packageName == "" || shareFile == null
                || shareFile == "" || shareField == null || shareField == "") {
            BFTVLogPrinter.debug(TAG, "PARA ERROR pac_name:" + packageName
                    + "share_file:" + shareFile + "share_field" + shareField);
        } else {
            try {
                // createPackageContext throws NameNotFoundException when the package is not
                // installed; that case is logged by package name and the method returns false.
                othercontext = mContext.createPackageContext(packageName,
                        Context.CONTEXT_IGNORE_SECURITY);
                SharedPreferences shareSet = othercontext
                        .getSharedPreferences(shareFile,
                                Context.MODE_WORLD_READABLE
                                        | Context.MODE_WORLD_WRITEABLE
                                        | Context.MODE_MULTI_PROCESS);
                SharedPreferences.Editor editor = shareSet.edit();
                editor.putInt(shareField, shareData);
                // commit() writes to storage before returning, unlike apply().
                editor.commit();

                result = true;
            } catch (Exception ee) {
                if (ee instanceof PackageManager.NameNotFoundException)
                    BFTVLogPrinter.error(TAG, "cannot get package name:"
                            + packageName);
                else
                    ee.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Get data from another package's shared preferences.
     *
     * @param defaultInt default data
     * @param packageName  pacname
     * @param shareFile    file name
     * @param shareField   field
     * @return defautlt or data
     */
    private int getDataFromSharePre(int defaultInt, String packageName, String shareFile,
                                    String shareField) {
        // Returns defaultInt whenever no usable value is found: invalid arguments, an unknown
        // package, or an entry that is missing or negative.
        Context othercontext;
        if (packageName == null || packageName == "" || shareFile == null
                || shareFile == "" || shareField == null || shareField == "") {
            BFTVLogPrinter.debug(TAG, "PARA ERROR pac_name:" + packageName
                    + "share_file:" + shareFile + "share_field" + shareField);
        } else {
            try {
                othercontext = mContext.createPackageContext(packageName,
                        Context.CONTEXT_IGNORE_SECURITY);
                SharedPreferences mshare = othercontext
                        .getSharedPreferences(shareFile,
                                Context.MODE_WORLD_READABLE
                                        | Context.MODE_WORLD_WRITEABLE
                                        | Context.MODE_MULTI_PROCESS);
                // -1 marks a missing entry. Because any negative value is treated the same way, a
                // stored negative is never returned and reads back as defaultInt.
                int shareData = mshare.getInt(shareField, -1);
                BFTVLogPrinter.debug(TAG, "get sharepsrefrence:" + shareData);

                if (shareData >= 0)
                    return shareData;
                else
                    return defaultInt;
            } catch (Exception ee) {
                // NameNotFoundException and IndexOutOfBoundsException return the default at once;
                // any other exception is printed and falls through to the final return, which
                // gives the same default.
                if (ee instanceof PackageManager.NameNotFoundException) {
                    return defaultInt;
                } else if (ee instanceof IndexOutOfBoundsException) {
                    return defaultInt;
                } else
                    ee.printStackTrace();
            }
        }
        return defaultInt;
    }
}
