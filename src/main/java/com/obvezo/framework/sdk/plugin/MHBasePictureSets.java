package com.obvezo.framework.sdk.plugin;

import com.obvezo.framework.sdk.plugin.MHPlatformDefs.*;
import com.obvezo.framework.tool.uitl.SvtPictureMode;
import com.obvezo.framework.tool.uitl.SvtPictureModeData;
import com.obvezo.framework.tvsdk.tool.Source;

/**
 * The abstract class to default the picture settings, customer should complete these methods.
 */
public abstract class MHBasePictureSets extends MHBaseSets {
    /**
     * The type of display in TV
     * 
     * @return MHEnumDisplayMode array
     * @see MHEnumDisplayMode
     */
    public MHEnumDisplayMode[] getSupportedDisplayMode() {
        // values() returns a fresh array on each call, so callers may change the result without
        // affecting later calls.
        return MHEnumDisplayMode.values();
    }

    /**
     * The type of color temperature in TV
     * 
     * @return MHEnumColorTemperature array
     * @see MHEnumColorTemperature
     */
    public MHEnumColorTemperature[] getSupportedColorTemperature() {
        return MHEnumColorTemperature.values();
    }

    /**
     * The type of DNR in TV Customer support(long defaults the type to "E_TV_PICTURE_DNR_OFF",
     * "E_TV_PICTURE_DNR_LOW", "E_TV_PICTURE_DNR_MIDDLE", "E_TV_PICTURE_DNR_HIGH" and "E_TV_PICTURE_DNR_AUTO")
     * 
     * @return MHEnumPictureDnr array
     * @see MHEnumPictureDnr
     */
    public MHEnumPictureDnr[] getSupportedDnr() {
        return MHEnumPictureDnr.values();
    }

    /** this method is for MYHOME platform only to set DNR on TV (Use getSupportedDnr instead) */
    public MHEnumPictureDnr[] getSupportedPictureDnr() {
        // Same result as getSupportedDnr; both list every DNR value, and overriding one does not
        // change the other.
        return MHEnumPictureDnr.values();
    }

    /**
     * The type of local dimming in TV Default works on off, on
     * 
     * @return MHEnumLocalDimmMode array
     * @see MHEnumLocalDimmMode
     */
    public MHEnumLocalDimmMode[] getSupportedLocalDimm() {
        // Unlike most getSupported methods here, this one returns a fixed two-item list rather
        // than every enum value, so new enum constants are not offered unless a subclass overrides
        // it.
        return new MHEnumLocalDimmMode[] {
                MHEnumLocalDimmMode.E_TV_PICTURE_LOCAL_DIMM_OFF,
                MHEnumLocalDimmMode.E_TV_PICTURE_LOCAL_DIMM_ON
        };
    }

    /**
     * The type of dream panel in TV Default works on off, image detect
     * 
     * @return MHEnumDreampanelMode array
     * @see MHEnumDreampanelMode
     */
    public MHEnumDreampanelMode[] getSupportedDreamPanel() {
        // Fixed two-item list; other dream panel constants are never offered by default.
        return new MHEnumDreampanelMode[] {
                MHEnumDreampanelMode.E_TV_DREAM_PANEL_OFF,
                MHEnumDreampanelMode.E_TV_DREAM_PANEL_IMAGE_DETECT
        };
    }

    /**
     * The type of 4k proc engine in TV Default works on "E_TV_4K_PROCENGINE_CLOSE" and "E_TV_4K_PROCENGINE_OPEN"
     * 
     * @return the array of MHEnum4kProcEngine
     * @see MHEnum4kProcEngine
     */
    public MHEnum4kProcEngine[] getSupported4kProcEngine() {
        // Fixed two-item list; other proc engine constants are never offered by default.
        return new MHEnum4kProcEngine[] {
                MHEnum4kProcEngine.E_TV_4K_PROCENGINE_CLOSE,
                MHEnum4kProcEngine.E_TV_4K_PROCENGINE_OPEN
        };
    }

    /**
     * The type of 4k display mode in TV Default works on all values.
     * 
     * @return the array of MHEnum4kDisplayMode
     * @see MHEnum4kDisplayMode
     */
    public MHEnum4kDisplayMode[] getSupported4kDisplayMode() {
        return MHEnum4kDisplayMode.values();
    }

    /**
     * The type of 4k compensate mode in TV Default works on all values.
     * 
     * @return the array of MHEnum4kCompensateMode
     * @see MHEnum4kCompensateMode
     */
    public MHEnum4kCompensateMode[] getSupported4kCompensateMode() {
        return MHEnum4kCompensateMode.values();
    }

    public MHEnum4kDemoMode[] getSupported4kDemoMode() {
        return MHEnum4kDemoMode.values();
    }

    /** return the supported 4k color depth */
    public MHEnum4kColorDepthDemo[] getSupported4kColorDepthDemo() {
        return MHEnum4kColorDepthDemo.values();
    }

    /**
     * The type of overscan in TV Default works on the min of range.
     * 
     * @return int which in 0~100
     * @see getMaxRangeValue(MHRangeConfig rangeConfig)
     */
    @Override
    public int getMinRangeValue(MHRangeConfig rangeConfig) {
        // Overscan is the only range this class narrows: its minimum becomes 90 while the maximum
        // stays at the base default of 100, so the valid overscan span is 90 to 100.
        if (rangeConfig == MHRangeConfig.E_TV_DISPLAY_OVERSCAN) {
            return 90;
        } else {
            // Every other range config falls through to the base minimum of 0.
            return super.getMinRangeValue(rangeConfig);
        }
    }

    /**
     * get the hdmi output in TV.
     * 
     * @see MHEnumHdmiOutput
     */
    public MHEnumHdmiOutput getHdmiOutput() {
        // The default reports auto output, and setHdmiOutput stores nothing, so the value never
        // changes unless a subclass overrides both methods.
        return MHEnumHdmiOutput.E_TV_HDMI_OUTPUT_AUTO;
    }

    /**
     * get the stream type in TV.
     * 
     * @see MHEnumStreamType
     */
    public MHEnumStreamType getStreamType() {
        // An unknown stream type by default keeps getSupportedPictureMode off its Dolby HDR
        // branch.
        return MHEnumStreamType.E_TV_STREAM_TYPE_UNKNOWN;
    }

    /**
     * get mpeg dnr mode
     * 
     * @see MHEnumPictureDnr
     */
    public MHEnumPictureDnr getMpegDnr() {
        // The default reports DNR off even though setMpegDnr does not store anything, so the two
        // stay consistent only when a subclass overrides both.
        return MHEnumPictureDnr.E_TV_PICTURE_DNR_OFF;
    }

    /** get supported mpeg dnr mode */
    public MHEnumPictureDnr[] getSupportedMpegDnr() {
        // Lists every DNR value, and so is independent of getSupportedDnr unless a subclass ties
        // them together.
        return MHEnumPictureDnr.values();
    }

    /**
     * Does it have 3D picture modes<br>
     * if supported, "E_TV_PICTURE_MODE_4K_CINEMA" is added to the supported picture modes. <br>
     * else it only support "E_TV_PICTURE_MODE_STANDARD", "E_TV_PICTURE_MODE_GENTLE", "E_TV_PICTURE_MODE_VIVID"
     * and "E_TV_PICTURE_MODE_USER".
     * 
     * @return true if supporting
     * @see MHEnumPictureMode
     */
    public abstract boolean has3DPictureMode();

    /**
     * get the supported picture mode in TV.
     * 
     * @return the array of MHPlatformDefs.MHEnumPictureMode
     * @see MHEnumPictureMode
     */
    public MHPlatformDefs.MHEnumPictureMode[] getSupportedPictureMode() {
        // A Dolby HDR stream type takes priority over has3DPictureMode, so a subclass that reports
        // this stream type gets only these four modes whatever has3DPictureMode returns.
        if (getStreamType() == MHEnumStreamType.E_TV_STREAM_TYPE_DOLBY_HDR) {
            return new MHPlatformDefs.MHEnumPictureMode[] {
                    MHPlatformDefs.MHEnumPictureMode.E_TV_PICTURE_MODE_DOBLY_VISION_MOVIE_DARK,
                    MHPlatformDefs.MHEnumPictureMode.E_TV_PICTURE_MODE_DOBLY_VISION_MOVIE_BRIGHT,
                    MHPlatformDefs.MHEnumPictureMode.E_TV_PICTURE_MODE_VIVID,
                    MHPlatformDefs.MHEnumPictureMode.E_TV_PICTURE_MODE_GAME
            };
        }
        // has3DPictureMode is abstract and called on every query, so its answer can change which
        // modes are offered from one call to the next.
        if (has3DPictureMode()) {
            return new MHPlatformDefs.MHEnumPictureMode[] {
                    MHPlatformDefs.MHEnumPictureMode.E_TV_PICTURE_MODE_STANDARD,
                    MHPlatformDefs.MHEnumPictureMode.E_TV_PICTURE_MODE_GENTLE,
                    MHPlatformDefs.MHEnumPictureMode.E_TV_PICTURE_MODE_VIVID,
                    MHPlatformDefs.MHEnumPictureMode.E_TV_PICTURE_MODE_USER,
                    MHPlatformDefs.MHEnumPictureMode.E_TV_PICTURE_MODE_4K_CINEMA
            };
        } else {
            return new MHPlatformDefs.MHEnumPictureMode[] {
                    MHPlatformDefs.MHEnumPictureMode.E_TV_PICTURE_MODE_STANDARD,
                    MHPlatformDefs.MHEnumPictureMode.E_TV_PICTURE_MODE_GENTLE,
                    MHPlatformDefs.MHEnumPictureMode.E_TV_PICTURE_MODE_VIVID,
                    MHPlatformDefs.MHEnumPictureMode.E_TV_PICTURE_MODE_USER
            };
        }
    }

    /**
     * get the backlight in TV.
     * 
     * @return int in 0-100
     */
    public abstract int getBacklightAdjust();

    /**
     * get the brightness in TV.
     * 
     * @return int in 0-100
     */
    public abstract int getBrightness();

    /**
     * get the color in TV.
     * 
     * @return int in 0-100
     */
    public abstract int getColor();

    /**
     * get the color temperature in TV.
     * 
     * @return MHEnumColorTemperature
     */
    public abstract MHEnumColorTemperature getColorTemp();

    /**
     * get the contrast in TV.
     * 
     * @return int in 0-100
     */
    public abstract int getContrast();

    /**
     * get the display mode in TV.
     * 
     * @return MHEnumDisplayMode
     */
    public abstract MHEnumDisplayMode getDisplayMode();

    /**
     * get the display over scan---[0,100].
     * 
     * @return int
     */
    public int getDisplayOverScan() {
        // The default overscan of 100 sits at the top of the 90 to 100 range set by
        // getMinRangeValue, so it stays in range unless a subclass moves those bounds.
        return 100;
    }

    /**
     * get the DNR in TV
     * 
     * @return MHEnumPictureDnr
     */
    public abstract MHEnumPictureDnr getDnr();

    /**
     * get the dream panel mode in TV
     * 
     * @return MHEnumDreampanelMode
     */
    public abstract MHEnumDreampanelMode getDreamPanel();

    /**
     * Use dynamic contrast to enhance image contrast.
     * 
     * @return true: dynamic contrast is enabled. false: dynamic contrast is disabled.
     */
    public boolean getDynamicContrast() {
        return false;
    }

    /**
     * Get Darkness protect mode state in TV.
     * 
     * @return true: Darkness protect mode is enabled. false: Darkness protect mode is disabled.
     */
    public boolean getEyeProtectMode() {
        return false;
    }

    /**
     * get the hue in TV.
     * 
     * @return int in 0-100
     * 
     * @deprecated using getColor()
     */
    @Deprecated
    public int getHue() {
        // Always 0 by default; callers should use getColor instead.
        return 0;
    }

    /**
     * get the local dimm mode in TV.
     * 
     * @return MHEnumLocalDimmMode
     * @see MHEnumLocalDimmMode
     */
    public abstract MHEnumLocalDimmMode getLocalDimmMode();

    /** whether the local dimming demo mode is supported */
    public boolean hasLocalDimmDemoMode() {
        return false;
    }

    /**
     * Get Cinema Mode state in TV
     * 
     * @return true: Cinema mode is enabled. false: Cinema mode is disabled.
     */
    public boolean getMovieMode() {
        return false;
    }

    /**
     * get the picture mode in TV.
     * 
     * @return MHEnumPictureMode
     * @see MHEnumPictureMode
     */
    public abstract MHEnumPictureMode getPictureMode();

    /** get professional display mode */
    public boolean getProfessionalDisplayMode() {
        return false;
    }

    /**
     * get the screen mode in TV.<br>
     * true: 16:9 mode<br>
     * false: 4:3 mode<br>
     * default is 4:3
     */
    public boolean getScreenMode() {
        return false;
    }

    /**
     * get the sharpness in TV.
     * 
     * @return int in 0-100
     */
    public abstract int getSharpness();

    /** if it's supporting 4k HDR */
    public boolean get4kHDR() {
        return false;
    }

    /** if it's supporting 4k local dimming */
    public boolean get4kLocalDimmingMode() {
        return false;
    }

    /** is memc mode on ? */
    public boolean get4kMemcMode() {
        return false;
    }

    /**
     * get the 4k color depth setting, this API is only for 4k demo mode.
     * 
     * @see MHEnum4kColorDepthDemo
     */
    public abstract MHEnum4kColorDepthDemo get4kColorDepthDemo();

    /**
     * get the 4k compensate mode setting<br>
     * return MHEnum4kCompensateMode.E_TV_4K_COMPENSATE_MODE_INVALID if not support
     * 
     * @see MHEnum4kCompensateMode
     */
    public abstract MHEnum4kCompensateMode get4kCompensateMode();

    /**
     * get the 4k demo mode setting, this API is only for 4k demo mode.
     * 
     * @see MHEnum4kDemoMode
     */
    public abstract MHEnum4kDemoMode get4kDemoMode();

    /**
     * get the 4k display mode setting<br>
     * return MHEnum4kDisplayMode.E_TV_4K_DISPLAY_MODE_INVALID if not support
     * 
     * @see MHEnum4kDisplayMode
     */
    public abstract MHEnum4kDisplayMode get4kDisplayMode();

    /**
     * get the 4k proc engine setting<br>
     * return MHEnum4kProcEngine.E_TV_4K_PROCENGINE_INVALID if not support
     * 
     * @see MHEnum4kProcEngine
     */
    public abstract MHEnum4kProcEngine get4kProcEngine();

    /** Resets the picture settings */
    public boolean resetPictureSet() {
        // Default reports failure; subclasses must override this to support a reset.
        return false;
    }

    /**
     * set the 4k color depth setting, this API is only for 4k demo mode.
     * 
     * @param mode
     * @return true: success, false: failed
     * @see MHEnum4kColorDepthDemo
     */
    public abstract boolean set4kColorDepthDemo(MHEnum4kColorDepthDemo mode);

    /**
     * set the 4k compensate mode setting.
     * 
     * @param mode
     * @return true: success, false: failed
     * @see MHEnum4kCompensateMode
     */
    public abstract boolean set4kCompensateMode(MHEnum4kCompensateMode mode);

    /**
     * set the 4k demo mode setting, this API is only for 4k demo mode.
     * 
     * @param mode
     * @return true: success, false: failed
     * @see MHEnum4kDemoMode
     */
    public abstract boolean set4kDemoMode(MHEnum4kDemoMode mode);

    /**
     * set the 4k display mode setting.
     * 
     * @param mode
     * @return true: success, false: failed
     * @see MHEnum4kDisplayMode
     */
    public abstract boolean set4kDisplayMode(MHEnum4kDisplayMode mode);

    /** set the HDR setting */
    public boolean set4kHDR(boolean hdr) {
        return false;
    }

    /**
     * return the HDR demo state, this API is only for 4k demo mode.
     * 
     * @see MHEnumHDRDemo
     * @hide
     */
    public MHEnumHDRDemo getHDRDemo() {
        return MHEnumHDRDemo.E_TV_HDR_DEMO_CLOSE;
    }

    /** set the HDR demo mode */
    public boolean set4kHDRDemo(MHEnumHDRDemo hdr) {
        return false;
    }

    /** set the 4k local dimming mode */
    public boolean set4kLocalDimmingMode(boolean local_dimming) {
        return false;
    }

    /** set the 4k memc mode */
    public boolean set4kMemcMode(boolean memc) {
        return false;
    }

    /**
     * set the 4k proc engine setting.
     * 
     * @param mode
     * @return true: success, false: failed
     * @see MHEnum4kProcEngine
     */
    public abstract boolean set4kProcEngine(MHEnum4kProcEngine mode);

    /**
     * set the backlight in TV.
     * 
     * @param backlight int in 0-100
     * @return true: success, false: failed
     */
    public abstract boolean setBacklightAdjust(int backlight);

    /**
     * set the brightness in TV.
     * 
     * @param brightness int in 0-100
     * @return true: success, false: failed
     */
    public abstract boolean setBrightness(int brightness);

    /**
     * set the color in TV.
     * 
     * @param color int in 0-100
     * @return true: success, false: failed
     */
    public abstract boolean setColor(int color);

    /**
     * set the color temperature in TV.
     * 
     * @param colorTemp MHEnumColorTemperature
     * @return true: success, false: failed
     */
    public abstract boolean setColorTemp(MHEnumColorTemperature colorTemp);

    /**
     * set the contrast in TV.
     * 
     * @param contrast int in 0-100
     * @return true: success, false: failed
     */
    public abstract boolean setContrast(int contrast);

    /** get the DCR backlight */
    public int getDcrBacklight() {
        return 0;
    }

    /**
     * No-op; getDcrBacklight keeps returning 0 afterwards.
     */
    public void setDcrBacklight(int nbacklight_dcr) {}

    /**
     * get the DCR function state
     * 
     * @return true: DCR is on, false: DCR is off
     */
    public boolean getDcrEnable() {
        return false;
    }

    /**
     * set the DCR function
     * 
     * @param bDCROn [true]:turn on the DCR function [false]:turn off the DCR function
     * @return true: success, false: failed if any error occurs
     */
    public boolean setDcrEnable(boolean bDCROn) {
        return false;
    }

    /** get the DCR max backlight */
    public int getDcrMaxBacklight() {
        return 0;
    }

    /**
     * No-op; getDcrMaxBacklight keeps returning 0 afterwards.
     */
    public void setDcrMaxBacklight(int nmax_backlight_dcr1) {}

    /** get the DCR step */
    public int getDcrStep() {
        return 0;
    }

    /**
     * No-op; getDcrStep keeps returning 0 afterwards.
     */
    public void setDcrStep(int nstep) {}

    /**
     * Default reports failure as there is no DCR to stop.
     */
    public boolean stopDcr() {
        return false;
    }

    /**
     * set the display mode in TV.
     * 
     * @param displayMode MHEnumDisplayMode
     * @return true: success, false: failed
     */
    public abstract boolean setDisplayMode(MHEnumDisplayMode displayMode);

    /**
     * set the display mode index in TV.
     * 
     * @param displayMode MHEnumDisplayMode
     * @param source SOURCE_TYPE
     * @return true: success, false: failed
     */
    public abstract boolean setDisplayModeIdx(MHEnumDisplayMode displayMode, Source source);

    /** set the display overscan in TV */
    public void setDisplayOverScan(int value) {}

    /**
     * set the DNR in TV.
     * 
     * @param dnr MHEnumPictureDnr
     * @return true: success, false: failed
     * @see getDnr
     */
    public abstract boolean setDnr(MHEnumPictureDnr dnr);

    /**
     * set the dream panel mode in TV.
     * 
     * @param mode MHEnumDreampanelMode
     * @return true: success, false: failed
     */
    public abstract boolean setDreamPanel(MHEnumDreampanelMode mode);

    /**
     * Set dynamic contrast to enhance image contrast.
     * 
     * @param state true: set dynamic contrast enabled. false: set dynamic contrast disabled.
     * @return true: set dynamic contrast successful. false: set dynamic contrast failed.
     */
    public boolean setDynamicContrast(boolean state) {
        return false;
    }

    /**
     * set Darkness protect mode.
     * 
     * @param state true: set Darkness protect mode enabled. false: set Darkness protect mode disabled.
     * @return true: set Darkness protect mode successful. false: set Darkness protect mode failed.
     */
    public boolean setEyeProtectMode(boolean state) {
        return false;
    }

    /**
     * set the output type for HDMI
     * 
     * @param type MHEnumHdmiOutput
     * @see MHEnumHdmiOutput
     */
    public void setHdmiOutput(MHEnumHdmiOutput type) {}

    /**
     * set the hue in TV.
     * 
     * @param hue int in 0-100
     * @return true: success, false: failed
     * 
     * @deprecated using setColor(int)
     */
    @Deprecated
    public boolean setHue(int hue) {
        // Always fails by default; setColor replaces it.
        return false;
    }

    /**
     * set the local dimm mode in TV.
     * 
     * @param localDimmMode MHEnumLocalDimmMode
     * @return true: success, false: failed
     * @see MHEnumLocalDimmMode
     */
    public abstract boolean setLocalDimmMode(MHEnumLocalDimmMode localDimmMode);

    /**
     * Enable or disable the Cinema mode.
     * 
     * @param state true if Cinema mode is enabled. false if Cinema mode is disabled.
     * @return true if success. false if failed.
     */
    public boolean setMovieMode(boolean state) {
        return false;
    }

    /**
     * Set the DNR of MPEG
     * 
     * @see MHEnumPictureDnr
     */
    public boolean setMpegDnr(MHEnumPictureDnr dnr) {
        // Unlike most default setters here, this one reports success without doing anything, so
        // callers cannot detect that the mode was not applied.
        return true;
    }

    /**
     * set the picture mode in TV.
     * 
     * @param pictureMode MHEnumPictureMode
     * @return true: success, false: failed
     * @see MHEnumPictureMode
     */
    public abstract boolean setPictureMode(MHEnumPictureMode pictureMode);

    /**
     * set the picture mode index in TV (for each source).
     * 
     * @param pictureMode MHEnumPictureMode
     * @param source source
     * @see MHEnumPictureMode
     */
    public abstract void setPictureModeIdx(MHEnumPictureMode pictureMode, Source source);

    /** set the professional display mode */
    public boolean setProfessionalDisplayMode(boolean bState) {
        return false;
    }

    /**
     * set the screen mode in TV.<br>
     * true: 16:9 mode<br>
     * false: 4:3 mode<br>
     * default is 4:3
     */
    public void setScreenMode(boolean b16_9) {}

    /**
     * set the sharpness in TV.
     * 
     * @param sharpness int in 0-100
     * @return true: success, false: failed
     */
    public abstract boolean setSharpness(int sharpness);

    /** Sets something picture relevant for a usermode item which will change after that */
    public abstract boolean setUserMode();

    /**
     * set the picture mode in TV.
     * 
     * @param pModeData picturemode data.
     */
    public void updatePictureMode(SvtPictureMode pModeData) {}

    /**
     * set the picture mode data in TV.
     * 
     * @param data pictureMode data.
     */
    public void updatePictureModeData(SvtPictureModeData data) {}

    /**
     * Query picture mode data
     * 
     * @return pictureMode data with dcr data
     */
    public SvtPictureMode queryPictureMode() {
       // The default returns null, so callers must check for null before use.
       return null;
    }

    /**
     * Query picture mode data
     * @param pictureMode picture mode
     * @param src source
     * @return pictureMode data
     */
    public SvtPictureModeData queryPictureModeData(int pictureMode, int src) {
        // The default returns null for any mode and source.
        return null;
    }

    @Deprecated
    public boolean useUpperAppAssociateLogic() {
        return false;
    }
}
