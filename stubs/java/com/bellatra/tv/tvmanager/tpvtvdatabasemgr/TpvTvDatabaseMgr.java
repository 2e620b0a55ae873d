// Stand-in for the TPV TV manager library's tpvtvdatabasemgr.TpvTvDatabaseMgr (TV maker's SDK,
// missing from the tree): the TV's settings store (user_setting.db on the device), one per process
// (getInstance). The stand-in keeps the records in memory: a query returns the record held (an
// empty one at first), an update replaces it, and initVarSound resets the sound records. The empty
// video record has a picture entry per picture mode and a noise-reduction entry per colour
// temperature, each at zero and its enums' first value (off).
package com.bellatra.tv.tvmanager.tpvtvdatabasemgr;

public class TpvTvDatabaseMgr {
    private static TpvTvDatabaseMgr instance;

    public static synchronized TpvTvDatabaseMgr getInstance() {
        if (instance == null) {
            instance = new TpvTvDatabaseMgr();
        }
        return instance;
    }

    private TpvTvDatabase.MS_USER_SYSTEM_SETTING userSysSetting = new TpvTvDatabase.MS_USER_SYSTEM_SETTING();
    private TpvTvDatabase.MS_USER_SOUND_SETTING soundSetting = new TpvTvDatabase.MS_USER_SOUND_SETTING();
    private TpvTvDatabase.SoundModeSeting[] soundModeSettings = emptySoundModes();
    private TpvTvDatabase.FactoryBurnIn burnIn = new TpvTvDatabase.FactoryBurnIn();
    private TpvTvDatabase.T_MS_VIDEO video = emptyVideo();

    private static TpvTvDatabase.T_MS_VIDEO emptyVideo() {
        TpvTvDatabase.T_MS_VIDEO record = new TpvTvDatabase.T_MS_VIDEO();
        record.ePicture = TpvTvDatabase.EN_MS_PICTURE.PICTURE_PERSONAL;
        record.enARCType = TpvTvDatabase.MAPI_VIDEO_ARC_Type.E_AR_DEFAULT;
        record.astPicture = new TpvTvDatabase.T_MS_PICTURE[TpvTvDatabase.EN_MS_PICTURE.PICTURE_NUMS.ordinal()];
        for (int i = 0; i < record.astPicture.length; i++) {
            record.astPicture[i] = new TpvTvDatabase.T_MS_PICTURE((short) 0, (short) 0, (short) 0, (short) 0,
                    (short) 0, (short) 0, TpvTvDatabase.EN_MS_COLOR_TEMP.MS_COLOR_TEMP_COOL, 0, 0, 0, 0,
                    TpvTvDatabase.EN_MS_PIC_ADV.MS_OFF, TpvTvDatabase.EN_MS_PIC_N_MOTION.K4_MEMC_MODE_OFF_,
                    TpvTvDatabase.EN_MS_PIC_100HZ_CLEAR.HZ100_OFF, 0);
        }
        record.eNRMode = new TpvTvDatabase.T_MS_NR_MODE[TpvTvDatabase.EN_MS_COLOR_TEMP.MS_COLOR_TEMP_NUM.ordinal()];
        for (int i = 0; i < record.eNRMode.length; i++) {
            record.eNRMode[i] = new TpvTvDatabase.T_MS_NR_MODE(TpvTvDatabase.EN_MS_NR.MS_NR_OFF,
                    TpvTvDatabase.EN_MS_MPEG_NR.MS_MPEG_NR_OFF);
        }
        return record;
    }

    public synchronized TpvTvDatabase.T_MS_VIDEO queryVideoSetting() {
        return video;
    }

    private static TpvTvDatabase.SoundModeSeting[] emptySoundModes() {
        TpvTvDatabase.SoundModeSeting[] modes =
                new TpvTvDatabase.SoundModeSeting[TpvTvDatabase.EN_SOUND_MODE.SOUND_MODE_NUM.ordinal()];
        for (int i = 0; i < modes.length; i++) {
            modes[i] = new TpvTvDatabase.SoundModeSeting((short) 0, (short) 0, (short) 0, (short) 0,
                    (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, false, (short) 0, null, 0, 0);
        }
        return modes;
    }

    public synchronized TpvTvDatabase.MS_USER_SYSTEM_SETTING queryUserSysSetting() {
        return userSysSetting;
    }

    public synchronized void updateUserSysSetting(TpvTvDatabase.MS_USER_SYSTEM_SETTING setting) {
        userSysSetting = setting;
    }

    public synchronized TpvTvDatabase.MS_USER_SOUND_SETTING querySoundSetting() {
        return soundSetting;
    }

    public synchronized void updateSoundSetting(TpvTvDatabase.MS_USER_SOUND_SETTING setting) {
        soundSetting = setting;
    }

    public synchronized TpvTvDatabase.SoundModeSeting[] querySoundModeSettings() {
        return soundModeSettings.clone();
    }

    public synchronized TpvTvDatabase.SoundModeSeting getSoundMode(TpvTvDatabase.EN_SOUND_MODE mode) {
        return soundModeSettings[mode.ordinal()];
    }

    public synchronized void updateSoundModeSetting(TpvTvDatabase.SoundModeSeting setting, int mode) {
        soundModeSettings[mode] = setting;
    }

    public synchronized void initVarSound() {
        soundSetting = new TpvTvDatabase.MS_USER_SOUND_SETTING();
        soundModeSettings = emptySoundModes();
    }

    /** The default values of a picture mode: none are stored, so an empty record. */
    public TpvTvDatabase.T_MS_PICTURE queryDefaultPicModeSetting(int source, TpvTvDatabase.EN_MS_PICTURE mode) {
        return new TpvTvDatabase.T_MS_PICTURE((short) 0, (short) 0, (short) 0, (short) 0, (short) 0,
                (short) 0, null, 0, 0, 0, 0, null, null, null, 0);
    }

    public synchronized TpvTvDatabase.FactoryBurnIn queryFactoryBurnIn() {
        return burnIn;
    }

    public synchronized boolean updateBurnIn(TpvTvDatabase.FactoryBurnIn value) {
        burnIn = value;
        return true;
    }
}
