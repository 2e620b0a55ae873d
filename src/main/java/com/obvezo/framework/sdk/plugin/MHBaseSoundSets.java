package com.obvezo.framework.sdk.plugin;

import com.obvezo.framework.sdk.plugin.MHPlatformDefs.*;

/**
 * The abstract class to default the sound settings, customer should complete these methods.
 */
public abstract class MHBaseSoundSets extends MHBaseSets {

    /**
     * Customer should return the supported sound mode of TV here.<br>
     * MYHOME platform:(long default:"MHEnumSoundMode.E_TV_SOUND_MODE_STANDARD", "MHEnumSoundMode.E_TV_SOUND_MODE_MUSIC",
     * "MHEnumSoundMode.E_TV_SOUND_MODE_NEWS", "MHEnumSoundMode.E_TV_SOUND_MODE_MOVIE")
     * 
     * @deprecated please using getSupportedSoundMode(boolean isSupport4KSoundMode)
     */
    @Deprecated
    public MHEnumSoundMode[] getSupportedSoundMode() {
        // Passes true, but the overload ignores its argument, so the result depends only on
        // has4KSoundMode.
        return getSupportedSoundMode(true);
    }

    /**
     * get the supported sound mode in TV.<br>
     * MYHOME platform:(long default:"MHEnumSoundMode.E_TV_SOUND_MODE_STANDARD", "MHEnumSoundMode.E_TV_SOUND_MODE_MUSIC",
     * "MHEnumSoundMode.E_TV_SOUND_MODE_NEWS", "MHEnumSoundMode.E_TV_SOUND_MODE_MOVIE")
     * 
     * @param isSupport4KSoundMode not used by the default implementation, which checks has4KSoundMode()
     * @return the array of MHPlatformDefs.MHEnumSoundMode
     * @see MHEnumSoundMode
     */
    public MHEnumSoundMode[] getSupportedSoundMode(boolean isSupport4KSoundMode) {
        // The flag argument is not read; has4KSoundMode alone chooses between the two lists.
        if (has4KSoundMode()) {
            // In 4K mode the 3D movie effect takes the place of the plain movie mode, so both
            // lists always have four entries.
            return new MHEnumSoundMode[] {
                    MHEnumSoundMode.E_TV_SOUND_MODE_STANDARD, MHEnumSoundMode.E_TV_SOUND_MODE_MUSIC,
                    MHEnumSoundMode.E_TV_SOUND_MODE_NEWS, MHEnumSoundMode.E_TV_SOUND_MODE_3D_MOVIE_EFFECT
            };
        } else {
            return new MHEnumSoundMode[] {
                    MHEnumSoundMode.E_TV_SOUND_MODE_STANDARD, MHEnumSoundMode.E_TV_SOUND_MODE_MUSIC,
                    MHEnumSoundMode.E_TV_SOUND_MODE_NEWS, MHEnumSoundMode.E_TV_SOUND_MODE_MOVIE
            };
        }
    }

    /**
     * get the audio out puts in TV.
     * 
     * @see MHEnumAudioOutput
     */
    public MHEnumAudioOutput getAudioOutput() {
        return MHEnumAudioOutput.E_TV_AUDIO_OUTPUT_INTERNAL;
    }

    /**
     * get Atmos Scene select mode.
     */
    public MHPlatformDefs.MHEnumAtmosSceneSelect getAtmosSceneSelect() {
        return MHEnumAtmosSceneSelect.E_TV_ATMOS_SCENE_SELECT_STANDARD;
    }

    /**
     * get Atmos DRC mode.
     */
    public MHPlatformDefs.MHEnumAtmosDRC getAtmosDRC() {
        return MHEnumAtmosDRC.E_TV_ATMOS_DRC_OFF;
    }

    /**
     * get AI volume adjust
     */
    public boolean getAIVolumeAdjust() {
        return false;
    }

    /**
     * get Atmos mid volume
     */
    public int getAtmosMidVolume() {
        return 0;
    }

    /**
     * get Atmos panoramic volume adjust
     */
    public int getAtmosPanoramicVolumeAdjust() {
        return 0;
    }

    /**
     * get Atmos sound effect
     */
    public boolean getAtmosSoundEffects() {
        return false;
    }

    /**
     * get Atmos subwoofer volume
     */
    public int getAtmosSubwooferVolume() {
        return 0;
    }

    /**
     * get Atmos surround volume adjust
     */
    public int getAtmosSurroundVolumeAdjust() {
        return 0;
    }

    /**@deprecated customer do not need to implement this interface*/
    @Deprecated
    public int getBass() {
        return 0;
    }

    /**@deprecated customer do not need to implement this interface*/
    @Deprecated
    public int getBluetoothVolume() {
        return 0;
    }

    /**@deprecated customer do not need to implement this interface*/
    @Deprecated
    public int getEqBand100HZ() {
        return 0;
    }

    /**@deprecated customer do not need to implement this interface*/
    @Deprecated
    public int getEqBand10KHZ() {
        return 0;
    }

    /**@deprecated customer do not need to implement this interface*/
    @Deprecated
    public int getEqBand1KHZ() {
        return 0;
    }

    /**@deprecated customer do not need to implement this interface*/
    @Deprecated
    public int getEqBand3KHZ() {
        return 0;
    }

    /**@deprecated customer do not need to implement this interface*/
    @Deprecated
    public int getEqBand500HZ() {
        return 0;
    }

    public MHEnumMusicLight getMusicLight() {
        // Always off by default because setMusicLight stores nothing.
        return MHEnumMusicLight.E_TV_MUSIC_LIGHT_OFF;
    }

    /**
     * get the mute state
     * @see setMute
     */
    public abstract boolean getMute();

    /**
     * is Sound Seperate mode.
     * @return true switch is on, false switch is off
     */
    public abstract boolean getSeperateMode();

    /**
     * Get sound balance value.
     * 
     * @return sound balance value.
     */
    public int getSoundBalance() {
        // Stays 0 because setSoundBalance does not store anything.
        return 0;
    }

    @Deprecated
    public boolean getSoundClarity() {
        return false;
    }

    /**
     * get the sound mode.
     * @return the sound mode of TV
     * @see setSoundMode(MHEnumSoundMode soundMode)
     */
    public abstract MHEnumSoundMode getSoundMode();

    public abstract MHPlatformDefs.MHEnumSpidfMode getSpidfMode();

    @Deprecated
    public boolean getSubwoofer() {
        return false;
    }

    public abstract int getSubwooferVolume();

    public abstract boolean getSurround();

    /**@deprecated customer do not need to implement this interface*/
    @Deprecated
    public int getTreble() {
        return 0;
    }

    @Deprecated
    public boolean getTrubass() {
        return false;
    }

    /** return the Volume value */
    public abstract int getVolume();

    @Deprecated
    public boolean getWallSoundEffect() {
        return false;
    }

    /* Customer don't need to implement it! Whether it needs upper application to associate logic */
    @Deprecated
    public boolean useUpperAppAssociateLogic() {
        // Unlike the picture settings version, which returns false, this default returns true, so
        // callers that share one logic path see different answers for sound and picture.
        return true;
    }

    /* Whether it supports 4K sound mode. */
    public abstract boolean has4KSoundMode();

    @Deprecated
    public boolean hasTrueBass() {
        return false;
    }

    /** Resets the sound setting */
    public boolean resetSoundSet() {
        // Default reports failure; subclasses must override this to support a reset.
        return false;
    }

    /**
     * set AI volume adjust.
     */
    public void setAIVolumeAdjust(boolean aiVolumeAdjust) {

    }

    /**
     * set Audio Output Type in TV.
     */
    public boolean setAudioOutput(MHEnumAudioOutput output) {
        // Default reports failure, and getAudioOutput keeps returning internal output.
        return false;
    }

    /**
     * set Atmos DRC.
     */
    public void setAtmosDRC(MHEnumAtmosDRC drc) {

    }

    /**
     * set Atmos mid volume
     */
    public void setAtmosMidVolume(int volume) {

    }

    /**
     * set Atmos panoramic volume adjust
     */
    public void setAtmosPanoramicVolumeAdjust(int volume) {

    }

    /**
     * set Atmos Scene mode.
     */
    public boolean setAtmosSceneSelect(MHEnumAtmosSceneSelect select) {
        // Default reports failure, and getAtmosSceneSelect keeps returning standard.
        return false;
    }

    /**
     * set Atmos sound effect
     */
    public boolean setAtmosSoundEffects(boolean openState) {
        // Default reports failure, and getAtmosSoundEffects keeps returning false.
        return false;
    }

    /**
     * set Atmos subwoofer volume
     */
    public void setAtmosSubwooferVolume(int volume) {

    }

    /**
     * set Atmos surround volume adjust
     */
    public void setAtmosSurroundVolumeAdjust(int volume) {

    }

    /**
     * set BASS in TV.
     * 
     * @param bass
     * @return false always
     * @deprecated please do not implement this interface
     */
    @Deprecated
    public boolean setBass(int bass) {
        return false;
    }
    
    /**
     * set Bluetooth Mute(Middleware will update the current set record value, no need in Middleware to resend value)
     * 
     * @deprecated this interface will not called
     */
    @Deprecated
    public boolean setBluetoothMute(boolean isMute) {
        return false;
    }
    
    /**
     * set Bluetooth Volume(Middleware will update the current set record value, no need in Middleware to resend value)
     * 
     * @deprecated this interface will not called
     */
    @Deprecated
    public boolean setBluetoothVolume(int volume) {
        return false;
    }

    /**
     * set the eq value of 100HZ, which range is [0, 100].
     * 
     * @param value
     * @return false always
     * @deprecated please do not implement this interface
     */
    @Deprecated
    public boolean setEqBand100HZ(int value) {
        return false;
    }

    /**
     * set the eq value of 10KHZ, which range is [0, 100].
     * 
     * @param value
     * @return false always
     * @deprecated please do not implement this interface
     */
    @Deprecated
    public boolean setEqBand10KHZ(int value) {
        return false;
    }

    /**
     * set the eq value of 1KHZ, which range is [0, 100].
     * 
     * @param value
     * @return false always
     * @deprecated please do not implement this interface
     */
    @Deprecated
    public boolean setEqBand1KHZ(int value) {
        return false;
    }

    /**
     * set the eq value of 3KHZ, which range is [0, 100].
     * 
     * @param value
     * @return false always
     * @deprecated please do not implement this interface
     */
    @Deprecated
    public boolean setEqBand3KHZ(int value) {
        return false;
    }

    /**
     * set the eq value of 500HZ, which range is [0, 100].
     * 
     * @param value
     * @return false always
     * @deprecated please do not implement this interface
     */
    @Deprecated
    public boolean setEqBand500HZ(int value) {
        return false;
    }

    /**
     * No-op; getMusicLight keeps returning off.
     */
    public void setMusicLight(MHEnumMusicLight light) {}

    /**
     * set the mute
     * 
     * @param isMute : 1 mute,0 unmute
     * @return return true if success, and false if something wrong with it.
     */
    public abstract boolean setMute(boolean isMute);

    /**
     * set Sound Seperate mode.
     * 
     * @param SeperateMode [0-1] 0 is off,and 1 is on.
     */
    public abstract boolean setSeperateMode(boolean SeperateMode);

    /**
     * Set sound balance. it has been implement by platform in MHBaseSetting::setBalance, please do not implements this
     * method
     * 
     * @param balance [-20, 20]
     */
    public void setSoundBalance(int balance) {
        // Empty on purpose, since balance is applied elsewhere by the platform; getSoundBalance
        // therefore keeps returning 0.
        return;
    }

    /** @deprecated this interface would not be used any more! please all use setSoundMode* */
    @Deprecated
    public boolean setSoundClarity(boolean isOpen) {
        return false;
    }

    /**
     * set sound mode in TV.
     * 
     * @param soundMode SOUND_MODE
     * @return true: success, false: failed
     * @see MHEnumSoundMode
     */
    public abstract boolean setSoundMode(MHEnumSoundMode soundMode);

    /** set spidf mode */
    public abstract boolean setSpidfMode(MHEnumSpidfMode spidfMode);

    /** @deprecated this interface would not be used any more! */
    @Deprecated
    public boolean setSubwoofer(boolean isOpen) {
        return false;
    }

    /**
     * set sound about subwoofervolume in TV.
     * 
     * @param volume int in 0-100
     * @return true: success, false: failed
     */
    public abstract boolean setSubwooferVolume(int volume);

    /**
     * set Surround.
     * 
     * @param isOpen [0-1] 0 is off,and 1 is on.
     */
    public abstract boolean setSurround(boolean isOpen);

    /**@deprecated customer do not need to implement this interface*/
    @Deprecated
    public boolean setSurroundForSkyworth(boolean isOpen) {
        return false;
    }

    /**
     * set TREBLE in TV.
     * 
     * @param treble
     * @return true: success, false: failed
     * @deprecated
     */
    @Deprecated
    public boolean setTreble(int treble) {
        return false;
    }

    @Deprecated
    public boolean setTrubass(boolean isOpen) {
        return false;
    }

    /**
     * 
     * @param isOpen [0-1] 0 is off, and 1 is on.
     * @return true: success, false: failed
     * @deprecated please do not use this interface
     */
    @Deprecated
    public boolean setWallSoundEffect(boolean isOpen) {
        return false;
    }

    /**
     * set volume in TV.
     * 
     * @param volume [0-100]
     * @return true: success, false: failed
     */
    public abstract boolean setVolume(int volume);

}
