/*
 * Exposes the TV's picture settings (picture mode, video items, aspect, backlight, color
 * temperature, PC-input geometry and window scaling) through one shared instance with its own
 * enums. setPictureMode and getPictureMode go through BFTVDatabaseManager, keyed by the current
 * platform input source. Most other settings call TvPictureManager directly and keep no local
 * state. getInstance must run before anything else, because the constructor reads the stored
 * context. Failures are mostly logged and swallowed, and several methods return fixed values
 * without touching the hardware.
 */
package com.obtetor.middleware.tv;

import android.content.Context;
import android.os.SystemProperties;
import android.view.Surface;

import com.obtetor.middleware.tv.commoninterface.BFTVVideoWinPara;
import com.obtetor.middleware.tv.util.BFTVLogPrinter;
import com.telteren.android.tv.TvPictureManager;
import com.telteren.android.tvapi.common.TvManager;
import com.telteren.android.tvapi.common.exception.TvCommonException;
import com.telteren.android.tvapi.common.vo.EnumScalerWindow;
import com.telteren.android.tvapi.common.vo.TvOsType;
import com.telteren.android.tvapi.common.vo.VideoWindowType;

import java.lang.ref.WeakReference;

/**
 * Shared by all callers through getInstance. Picture mode, backlight level and the per-source
 * video parameters are persisted; the rest lives only in the platform picture service.
 */
public class BFTVPictureManager {
    private static final String TAG = "BFTVPictureManager";
    
    /**
     * Replaced on every getInstance call but read only by the constructor, so only the context
     * given on the first call is used to fetch the three collaborating managers.
     */
    private static WeakReference<Context> mContextReference;
    
    /**
     * Created lazily under the class lock by getInstance; once set, it is returned for every later
     * context.
     */
    private static BFTVPictureManager mBFTVPictureManager = null;
    
    /**
     * Collaborators fetched once in the constructor and reused for every call afterwards.
     */
    private BFTVDatabaseManager mDatabaseManager = null;
    
    private BFTVCommonManager mCommonManager = null;
    
    private BFTVTVManager mTVManager = null;

    /**
     * BRIGHTNESS is stored as the database's PICTURE_DYNAMIC; the other three map to the database
     * constants of the same meaning.
     */
    public enum EN_BFTV_PICTURE_MODE {
        BRIGHTNESS, NORMAL, SOFT, USER,
    };
    public enum EN_BFTV_HQ_EYE_MODE { 
        OPEN,
        CLOSE,
        DEMO, 
    };
    
    /**
     * Sent to the platform as aspect codes: R16X9 is 1, R4X3 is 2, PANORAMA is 4 and DOT_TO_DOT is
     * 9.
     */
    public enum EN_BFTV_DISPLAY_MODE {
        R16X9, R4X3, PANORAMA, DOT_TO_DOT,
    }

    /**
     * Passed to the platform as the index 0, 1 or 2, in declaration order.
     */
    public enum EN_BFTV_COLOR_TEMPERATURE_MODE {
        COLD, STANDARD, WARM,
    }

    public enum EN_BFTV_DNR_MODE {
        OFF, LOW, MIDDLE, HIGH, AUTO,
    }

    public enum EN_BFTV_COLOR_WHEEL_MODE {
        OFF, ON, DEMO,
    }

    public enum EN_BFTV_SKIN_TONE_CORRECT_MODE {
        OFF, RED_CORRECT, YELLOW_CORRECT,
    }

    /**
     * Horizontal panel size, fixed once at class load from the output-mode property.
     */
    private static int pnlHsize = 1920;
    /**
     * Read from the boot environment; it stays 0 when the property is absent.
     */
    private static int isPanelReverse = 0; //1-Reverse 0-unReverse
    static{
        isPanelReverse = SystemProperties.getInt("ubootenv.var.lcd_reverse",0);
        String outputmode = SystemProperties.get("ubootenv.var.outputmode", "4k2k");
        
        // Any output mode containing "1080" gives 1920; anything else, including the default
        // "4k2k", gives 3840.
        if (outputmode.indexOf("1080") != -1) {
            pnlHsize = 1920;
        }
        else {
            pnlHsize = 1920 *2;
        }
    }

    /**
     * Private and reached only from getInstance, which stores mContextReference first, so the
     * three getInstance calls below receive that context.
     */
    private BFTVPictureManager() {
        mDatabaseManager = BFTVDatabaseManager.getInstance(mContextReference.get());
        mCommonManager = BFTVCommonManager.getInstance(mContextReference.get());
        mTVManager = BFTVTVManager.getInstance(mContextReference.get());
    }

    /**
     * The context is stored before the null check, so a caller that gets an existing instance
     * still replaces the stored reference, though nothing rebuilt uses it.
     */
    public static BFTVPictureManager getInstance(Context context) {
        mContextReference = new WeakReference<Context>(context);

        if (mBFTVPictureManager == null) {
            synchronized (BFTVPictureManager.class) {
                if (mBFTVPictureManager == null) {
                    mBFTVPictureManager = new BFTVPictureManager();
                }
            }
        }

        return mBFTVPictureManager;

    }    

    /**
     * Loads the current source's stored video parameters, pushes the chosen mode's brightness,
     * contrast, saturation, sharpness and tint to the platform, then writes the parameters back
     * with the new mode selected.
     */
    public boolean setPictureMode(EN_BFTV_PICTURE_MODE mode) {
        BFTVDatabaseManager.EN_MS_PICTURE picture_mode = BFTVDatabaseManager.EN_MS_PICTURE.PICTURE_DYNAMIC;
        
        // val.astPicture holds one entry per database picture mode and is indexed by EN_MS_PICTURE
        // ordinal, which the setters below rely on.
        BFTVDatabaseManager.T_MS_VIDEO val = mDatabaseManager
                .queryAllVideoPara(getCurrentMstarInputSource().ordinal());
        
        switch (mode) {
        case BRIGHTNESS:
            picture_mode = BFTVDatabaseManager.EN_MS_PICTURE.PICTURE_DYNAMIC;
            break;
        case NORMAL:
            picture_mode = BFTVDatabaseManager.EN_MS_PICTURE.PICTURE_NORMAL;
            break;
        case SOFT:
            picture_mode = BFTVDatabaseManager.EN_MS_PICTURE.PICTURE_SOFT;
            break;
        case USER:
            picture_mode = BFTVDatabaseManager.EN_MS_PICTURE.PICTURE_USER;
            break;
        default:
            BFTVLogPrinter.error(TAG, "no such mode!!!");
            return false;
        }
        
        // Setting ePicture here makes the base-parameter update at the end of the method persist
        // the newly selected mode.
        val.ePicture = picture_mode;
        try {
            // If the platform manager is absent, no hardware value changes, but the database is
            // still updated and true is still returned.
            if (null != TvManager.getInstance() && null != TvManager.getInstance().getPictureManager()){
                TvManager.getInstance().getPictureManager().setPictureModeBrightness(val.astPicture[picture_mode.ordinal()].brightness);
                TvManager.getInstance().getPictureManager().setPictureModeContrast(val.astPicture[picture_mode.ordinal()].contrast);
                TvManager.getInstance().getPictureManager().setPictureModeColor(val.astPicture[picture_mode.ordinal()].saturation);
                TvManager.getInstance().getPictureManager().setPictureModeSharpness(val.astPicture[picture_mode.ordinal()].sharpness);
                
                // in user mode, AV/ATV only apply the tint for NTSC
                if(picture_mode == BFTVDatabaseManager.EN_MS_PICTURE.PICTURE_USER)
                {
                    if(mCommonManager.getCurrentInputSource() == BFTVCommonManager.EN_BFTV_INPUT_SOURCE.AV)
                    {
                        if(mTVManager.getAVVideoStandardType() == BFTVTVManager.EN_BFTV_ATV_VIDEO_STANDARD_TYPE.NTSC)
                        {
                            TvManager.getInstance().getPictureManager().setPictureModeTint(val.astPicture[picture_mode.ordinal()].hue);
                        }
                    }
                    else if(mCommonManager.getCurrentInputSource() == BFTVCommonManager.EN_BFTV_INPUT_SOURCE.ATV)
                    {
                        if(mTVManager.getAVVideoStandardType() == BFTVTVManager.EN_BFTV_ATV_VIDEO_STANDARD_TYPE.NTSC)
                        {
                            TvManager.getInstance().getPictureManager().setPictureModeTint(val.astPicture[picture_mode.ordinal()].hue);
                        }
                    }
                    else
                    {
                        TvManager.getInstance().getPictureManager().setPictureModeTint(val.astPicture[picture_mode.ordinal()].hue);
                    }
                }
                else
                {
                    TvManager.getInstance().getPictureManager().setPictureModeTint(val.astPicture[picture_mode.ordinal()].hue);
                }
            }
        } catch (TvCommonException e) {
            BFTVLogPrinter.error(TAG, "Set picture mode exception");
            e.printStackTrace();
        }

        // The current source is queried again for each write. The chosen mode's entry is stored
        // first, then the base parameters, which carry ePicture.
        mDatabaseManager.updateVideoAstPicture(val.astPicture[picture_mode.ordinal()], getCurrentMstarInputSource().ordinal(), picture_mode.ordinal()); 
        mDatabaseManager.updateVideoBasePara(val, getCurrentMstarInputSource().ordinal());  
        
        return true;
    }

    /**
     * Reads the stored mode index for the current source and turns it into an EN_MS_PICTURE by
     * ordinal. A value that matches no case is logged and BRIGHTNESS is returned.
     */
    public EN_BFTV_PICTURE_MODE getPictureMode() {
        EN_BFTV_PICTURE_MODE curMode = EN_BFTV_PICTURE_MODE.BRIGHTNESS;
        BFTVDatabaseManager.EN_MS_PICTURE picture_mode = BFTVDatabaseManager.EN_MS_PICTURE.values()[mDatabaseManager
                .queryPicMode(getCurrentMstarInputSource().ordinal())];

        switch (picture_mode) {
        case PICTURE_DYNAMIC:
            curMode = EN_BFTV_PICTURE_MODE.BRIGHTNESS;
            break;
        case PICTURE_NORMAL:
            curMode = EN_BFTV_PICTURE_MODE.NORMAL;
            break;
        case PICTURE_SOFT:
            curMode = EN_BFTV_PICTURE_MODE.SOFT;
            break;
        case PICTURE_USER:
            curMode = EN_BFTV_PICTURE_MODE.USER;
            break;
        default:
            BFTVLogPrinter.error(TAG,
                    "can not get the right mode, return the default value!!!:"
                            + picture_mode);
        }

        return curMode;
    }

    /**
     * Writes platform video item 0 directly, bypassing the database. Items 0 to 4 are brightness,
     * contrast, saturation, sharpness and hue, matching the getters. It returns true even if the
     * call throws.
     */
    public boolean setBrightness(int brightness) {
        int value = brightness;
        BFTVLogPrinter.debug(TAG, "execvideo Brightness!!");
        
        try{
            TvPictureManager.getInstance().setVideoItem(0, value);
        }catch(Exception e)
        {
            BFTVLogPrinter.error(TAG, "Set picture mode brightness exception");
            e.printStackTrace();
        }
        
        return true;
    }

    /**
     * Returns 0 when the platform call throws, which is indistinguishable from a real reading of
     * 0.
     */
    public int getBrightness() {
        int brightness = 0;
        try{
            brightness =  TvPictureManager.getInstance().getVideoItem(0);
        }catch(Exception e)
        {
            BFTVLogPrinter.error(TAG, "get picture mode brightness exception");
            e.printStackTrace();
        }
        
        BFTVLogPrinter.debug(TAG, "GetBrightness = " + brightness + " !!");
        return brightness;
    }

    public boolean setContrast(int contrast) {
        int value = contrast;
        BFTVLogPrinter.debug(TAG, "execvideo Contrast!!");
        
        try{
            TvPictureManager.getInstance().setVideoItem(1, value);
        }catch(Exception e)
        {
            BFTVLogPrinter.error(TAG, "Set picture mode setContrast exception");
            e.printStackTrace();
        }
        
        return true;
    }

    public int getContrast() {
        int contrast = 0;
        try{
            contrast =  TvPictureManager.getInstance().getVideoItem(1);
        }catch(Exception e)
        {
            BFTVLogPrinter.error(TAG, "get picture mode contrast exception");
            e.printStackTrace();
        }
        
        BFTVLogPrinter.debug(TAG, "GetContrast = " + contrast + " !!");
        return contrast;
    }

    /**
     * Unlike the other item setters, this returns false when the platform call throws.
     */
    public boolean setSaturation(int saturation) {
        int value = saturation;
        BFTVLogPrinter.debug(TAG, "execvideo Color!!");
        
        try{
            TvPictureManager.getInstance().setVideoItem(2, value);
        }catch(Exception e)
        {
            BFTVLogPrinter.error(TAG, "Set picture mode setSaturation exception");
            e.printStackTrace();
            return false;
        }
        
        return true;
    }

    public int getSaturation() {
        int saturation = 0;
        
        try{
            saturation =  TvPictureManager.getInstance().getVideoItem(2);
        }catch(Exception e)
        {
            BFTVLogPrinter.error(TAG, "get picture mode saturation exception");
            e.printStackTrace();
        }
        
        BFTVLogPrinter.debug(TAG, "GetColor = " + saturation + " !!");
        return saturation;
    }

    public boolean setSharpness(int sharpness) {
        int value = sharpness;
        BFTVLogPrinter.debug(TAG, "execvideo Sharpness!!");
        
        try{
            TvPictureManager.getInstance().setVideoItem(3, value);
        }catch(Exception e)
        {
            BFTVLogPrinter.error(TAG, "Set picture mode setSharpness exception");
            e.printStackTrace();
        }
        
        return true;
    }

    public int getSharpness() {
        int sharpness = 0;
        
        try{
            sharpness =  TvPictureManager.getInstance().getVideoItem(3);
        }catch(Exception e){
            BFTVLogPrinter.error(TAG, "get picture mode sharpness exception");
            e.printStackTrace();
        }
        
        BFTVLogPrinter.debug(TAG, "GetSharpness = " + sharpness + " !!");
        return sharpness;
    }

    public boolean setHue(int hue) {
        int value = hue;
        BFTVLogPrinter.debug(TAG, "execvideo Hue!!");
        
        try{
            TvPictureManager.getInstance().setVideoItem(4, value);
        }catch(Exception e)
        {
            BFTVLogPrinter.error(TAG, "Set picture mode setHue exception");
            e.printStackTrace();
        }
        
        return true;
    }

    public int getHue() {
        int hue = 0;
        
        try{
            hue =  TvPictureManager.getInstance().getVideoItem(4);
        }catch(Exception e)
        {
            BFTVLogPrinter.error(TAG, "get picture mode hue exception");
            e.printStackTrace();
        }
        BFTVLogPrinter.debug(TAG, "GetHue = " + hue + " !!");
        return hue;
    }

    /**
     * Translates the enum into the platform aspect code; the getter reverses the same table, so a
     * set-then-get keeps the mode.
     */
    public boolean setDisplayMode(EN_BFTV_DISPLAY_MODE mode) {
        int display_mode;
        
        switch (mode) {
        case R16X9:
            display_mode = 1;
            break;
        case R4X3:
            display_mode = 2;
            break;
        case PANORAMA:
            display_mode = 4;
            break;
        case DOT_TO_DOT:
            display_mode = 9;
            break;
        default:
            BFTVLogPrinter.error(TAG, "no such mode!!!");
            return false;
        }
        BFTVLogPrinter.debug(TAG, "SetVideoArc:" + display_mode);
        
        // A platform failure is only logged; the method still reports success.
        try{
           TvPictureManager.getInstance().setVideoArcType(display_mode);
        }catch(Exception e)
        {
            BFTVLogPrinter.error(TAG, "Set picture mode setAspect exception");
            e.printStackTrace();
        }
        
        return true;
    }

    /**
     * A code outside 1, 2, 4 or 9, including the 0 left after an exception, is logged and read
     * back as R16X9.
     */
    public EN_BFTV_DISPLAY_MODE getDisplayMode() {
        EN_BFTV_DISPLAY_MODE curMode = EN_BFTV_DISPLAY_MODE.R16X9;
        
        int iMode = 0;
        try{
            iMode = TvPictureManager.getInstance().getVideoArcType();
        }catch(Exception e){
            BFTVLogPrinter.error(TAG, "getDisplayMode exception");
            e.printStackTrace();
        }
        switch (iMode) {
        case 1:
            curMode = EN_BFTV_DISPLAY_MODE.R16X9;
            break;
        case 2:
            curMode = EN_BFTV_DISPLAY_MODE.R4X3;
            break;
        case 4:
            curMode = EN_BFTV_DISPLAY_MODE.PANORAMA;
            break;
        case 9:
            curMode = EN_BFTV_DISPLAY_MODE.DOT_TO_DOT;
            break;
        default:
            BFTVLogPrinter
                    .error(TAG,
                            "can not get the right mode, return the default value!!!,get value:"
                                    + iMode);
        }
        return curMode;
    }

    /**
     * Accepts 0 to 100 inclusive, so the short cast below cannot overflow. The database is written
     * before the hardware, so the stored value changes even if the platform call throws.
     */
    public boolean setBacklight(int backlight) {
        if (backlight < 0 || backlight > 100) {
            BFTVLogPrinter.error(TAG, "the value is out of range!!!");
            return false;
        }
        
        mDatabaseManager.updateBacklight((short) backlight, 0, 0);
        
        try{
            TvPictureManager.getInstance().setBacklight(backlight);
        }catch(Exception e){
            BFTVLogPrinter.error(TAG, "Set picture mode setBacklight exception");
            e.printStackTrace();
        }

        
        return true;
    }

    /**
     * Returns the stored value, not a hardware reading, clamped into 0 to 100; a stored 120 reads
     * back as 100 and -5 as 0.
     */
    public int getBacklight() {
        short backlight = mDatabaseManager.queryBacklight(0);
              
        if(backlight < 0)
            backlight = 0;
        
        if(backlight > 100 )
            backlight = 100;  
        
        return backlight;
    }

    /**
     * The index sent to the platform equals the enum ordinal: COLD is 0, STANDARD is 1 and WARM is
     * 2.
     */
    public boolean setColorTemperatureMode(EN_BFTV_COLOR_TEMPERATURE_MODE mode) {
        int color_temperature = 0;
        switch (mode) {
        case COLD:
            color_temperature = 0;
            break;
        case STANDARD:
            color_temperature = 1;
            break;
        case WARM:
            color_temperature = 2;
            break;
        default:
            BFTVLogPrinter.error(TAG, "no such mode!!!");
            return false;
        }
        
        try{
            TvPictureManager.getInstance().setColorTempratureIdx(color_temperature);
        }catch(Exception e){
            BFTVLogPrinter.error(TAG, "Set picture mode setColorTemp exception");
            e.printStackTrace();
        }
        return true;
    }

    /**
     * An index other than 0 to 2 is logged and reported as COLD. After an exception the index
     * stays 0, so the result is also COLD.
     */
    public EN_BFTV_COLOR_TEMPERATURE_MODE getColorTemperatureMode() {
        EN_BFTV_COLOR_TEMPERATURE_MODE curMode = EN_BFTV_COLOR_TEMPERATURE_MODE.COLD;

        int iMode = 0;
        try{
            iMode = TvPictureManager.getInstance().getColorTempratureIdx();
        }catch(Exception e){
            BFTVLogPrinter.error(TAG, "getColorTemperatureMode exception");
            e.printStackTrace();
        }
        
        switch (iMode) {
        case 0:
            curMode = EN_BFTV_COLOR_TEMPERATURE_MODE.COLD;
            break;
        case 1:
            curMode = EN_BFTV_COLOR_TEMPERATURE_MODE.STANDARD;
            break;
        case 2:
            curMode = EN_BFTV_COLOR_TEMPERATURE_MODE.WARM;
            break;
        default:
            BFTVLogPrinter.error(TAG,
                    "can not get the right mode, return the default value!!!");
        }

        return curMode;
    }

    /**
     * Ignores the mode and reports success without changing anything; the getter below always
     * answers CLOSE.
     */
    public boolean setGoldenLeftEyeMode(EN_BFTV_HQ_EYE_MODE mode) {
        return true;
    }

    public EN_BFTV_HQ_EYE_MODE getGoldenLeftEyeMode() {
        return EN_BFTV_HQ_EYE_MODE.CLOSE;
    }

    /**
     * Does nothing with the surface and always reports success.
     */
    public boolean setSurfaceBypassFor4K2K(Surface surf) {
        return true;
    }

    /**
     * Always reports failure, and isMFCByPassModeEnable always answers false.
     */
    public boolean setMFCByPassModeEnable(boolean enable) {
        return false;
    }

    public boolean isMFCByPassModeEnable() {
        return false;
    }

    /**
     * The platform flag is inverted: enabling passes false to the sleep setter and disabling
     * passes true.
     */
    public boolean setDynamicBacklightEnable(boolean enable) {
        
        try{
            if(enable)
                TvPictureManager.getInstance().setDynamicBackLightThreadSleep(false);
            else
                TvPictureManager.getInstance().setDynamicBackLightThreadSleep(true);
        }catch(Exception e){
            BFTVLogPrinter.error(TAG, "getPCClock exception");
            e.printStackTrace();
        }
        
        return true;
    }

    /**
     * Always false, whatever setDynamicBacklightEnable last set.
     */
    public boolean isDynamicBacklightEnable() {
        return false;
    }

    /**
     * Returns 100 minus the raw position, so a raw 30 gives 70. setPCHorizontalPostion applies the
     * same inversion, so a value read here and written back round-trips.
     */
    public int getPCHorizontalPositon() {
        // Stays 0 if the platform call throws, so the method then returns 100.
        int iValue = 0;
        
        try{
            iValue = TvPictureManager.getInstance().getPCHPos();
        }catch(Exception e){
            BFTVLogPrinter.error(TAG, "getPCHorizontalPositon exception");
            e.printStackTrace();
        }
        
        BFTVLogPrinter.error(TAG, "getPCHorizontalPositon value="+iValue);
        return 100 - iValue;
    }

    /**
     * No range check is made; a position of 120 is sent to the platform as -20.
     */
    public boolean setPCHorizontalPostion(int position) {
        
        int iValue = position;
        
        try{
            TvPictureManager.getInstance().setPCHPos(100 - iValue);
        }catch(Exception e)
        {
            BFTVLogPrinter.error(TAG, "setPCHorizontalPostion exception");
            e.printStackTrace();
        }
         
        return true;
    }

    /**
     * Not inverted, unlike the horizontal position; it returns 0 when the platform call throws.
     */
    public int getPCVerticalPositon() {
        
        int iValue = 0;
        try{
            iValue = TvPictureManager.getInstance().getPCVPos();
        }catch(Exception e){
            BFTVLogPrinter.error(TAG, "getPCVerticalPositon exception");
            e.printStackTrace();
        }
        
        return iValue;
    }

    public boolean setPCVerticalPostion(int position) {
        int iValue = position;
        
        try{
            TvPictureManager.getInstance().setPCVPos(iValue);
        }catch(Exception e)
        {
            BFTVLogPrinter.error(TAG, "setPCVerticalPostion exception");
            e.printStackTrace();
        }
        
        return true;
    }

    /**
     * Starts at 50, so 50 is returned when the platform call throws.
     */
    public int getPCClock() {
        int iValue = 50;
        
        try{
            iValue = TvPictureManager.getInstance().getPCClock();
        }catch(Exception e)
        {
            BFTVLogPrinter.error(TAG, "getPCClock exception");
            e.printStackTrace();
        }
        
        return iValue;
    }

    public boolean setPCClock(int value) {
        int iValue = value;
        try{
            TvPictureManager.getInstance().setPCClock(iValue);
        }catch(Exception e)
        {
            BFTVLogPrinter.error(TAG, "setPCClock exception");
            e.printStackTrace();
        }
        
        return true;
    }

    /**
     * Falls back to 50 when the platform call throws, like getPCClock.
     */
    public int getPCPhase() {
        
        int iValue = 50;
        
        try{
            iValue = TvPictureManager.getInstance().getPCPhase();
        }catch(Exception e)
        {
            BFTVLogPrinter.error(TAG, "getPCClock exception");
            e.printStackTrace();
        }
        
        return iValue;
    }

    public boolean setPCPhase(int value) {
        int iValue = value;
        
        try{
            TvPictureManager.getInstance().setPCPhase(iValue);
        }catch(Exception e)
        {
            BFTVLogPrinter.error(TAG, "setPCPhase exception");
            e.printStackTrace();
        }
        
        return true;
    }

    /**
     * Starts auto-adjustment, then blocks the calling thread for two seconds before returning
     * true, whether or not the platform call threw.
     */
    public boolean executeAutoPC() {
        BFTVLogPrinter.debug(TAG, "ExecAutoPc: Start!!");
        
        try{
            TvPictureManager.getInstance().execAutoPc();
        }catch (Exception e)
        {
            BFTVLogPrinter.error(TAG, "executeAutoPC exception");
            e.printStackTrace();
        }
        
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }// delay to make sure autopc done
        
        BFTVLogPrinter.debug(TAG, "ExecAutoPc: End!!");
        return true;
    }

    /**
     * Always false; no completion state is tracked.
     */
    public boolean isAutoPCDone() {
        return false;
    }

    public boolean setDLCEnable(boolean enable) {
        return true;
    }

    public boolean isBacklightEnable() {
        BFTVLogPrinter.error(TAG, "isBacklightEnable : no api interface,return false");
        return false;
    }

    public boolean setFreezeEnable(boolean enable) {
        return true;
    }

    /**
     * Returns E_INPUT_SOURCE_NONE when the platform call throws. Callers use its ordinal as the
     * database key, so that case reads and writes the NONE slot.
     */
    private TvOsType.EnumInputSource getCurrentMstarInputSource() {
        TvOsType.EnumInputSource source = TvOsType.EnumInputSource.E_INPUT_SOURCE_NONE;

        try {
            source = TvManager.getInstance().getCurrentInputSource();
        } catch (TvCommonException e) {
            BFTVLogPrinter
                    .warning(TAG,
                            "get an exception when executing the function of getCurrentInputSource");
            e.printStackTrace();
        }

        return source;
    }

    /**
     * Switches the panel backlight on or off in hardware only; the stored backlight level is
     * untouched.
     */
    public boolean setBacklightEnable(boolean enable) {
        try{
        if(enable)
            TvPictureManager.getInstance().enableBacklight();
        else
            TvPictureManager.getInstance().disableBacklight();
        }catch(Exception e){
            BFTVLogPrinter.error(TAG, "getPCClock exception");
            e.printStackTrace();
        }
        return true;
    }
    
    /*BaoFeng 3D*/
    private Thread mBaoFengLeftEyeThread;

    class BaoFengLeftEyeThread implements Runnable {

        @Override
        public void run() {
        }
    };

    public void setBaofengLeftEye (boolean enable) {
    }

    /**
     * True only while the thread field refers to a live thread; with the field null it answers
     * false.
     */
    public boolean isBaofengLeftEyeRunning () {
        return (mBaoFengLeftEyeThread != null && mBaoFengLeftEyeThread.isAlive());
    }

    public boolean show4K2KPreviewWindow () {
        return false;
    }

    public boolean close4K2KPreviewWindow () {
        return false;
    }

    public boolean show4K2KPicture (String path) {
        return false;
    }

    public boolean switch4K2KMainWindow () {
        return false;
    }

    public boolean stop4K2KPicturePlayer () {
        return false;
    }

    /**
     * Copies position and size into a platform window, then selects the main window, sets its
     * display window and scales, in that order. It returns true even when the manager is absent or
     * throws.
     */
    public boolean scaleMainVideoWindow (BFTVVideoWinPara mVideoWinPara) {
        VideoWindowType window = new VideoWindowType();
        
        window.height = mVideoWinPara.height;
        window.width = mVideoWinPara.width;
        window.x = mVideoWinPara.x;
        window.y = mVideoWinPara.y;
        
        try {
            if(null != TvManager.getInstance() && null != TvManager.getInstance().getPictureManager()){

                TvManager.getInstance().getPictureManager().selectWindow(EnumScalerWindow.E_MAIN_WINDOW);
                TvManager.getInstance().getPictureManager().setDisplayWindow(window);
                TvManager.getInstance().getPictureManager().scaleWindow();
            }
        } catch (TvCommonException e) {
            BFTVLogPrinter.error(TAG, "get an exceptiong when executing the function scaleMainVideoWindow.");
            e.printStackTrace();
        }
        
        return true;
    }

    /**
     * Screenshots are reported as supported exactly when 4K2K mode is off, so a failed 4K2K query
     * also counts as supported.
     */
    public boolean isCurrentVideoSupportScreenShot () {
        boolean bValue = false;

        bValue = is4K2KModeEnable() ? false : true;

        return bValue;
    }

    /**
     * Always false, regardless of the pnlHsize computed at class load.
     */
    public static boolean is4KPanel(){
        return false;
    }
    
    /**
     * Asks the platform with the argument false; an exception leaves the answer false.
     */
    public boolean is4K2KModeEnable () {
        boolean flag = false;
        
        try{
            flag = TvPictureManager.getInstance().is4K2KMode(false);
        }catch(Exception e){
            BFTVLogPrinter.error(TAG, "getPCClock exception");
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Ignores the request and always reports success.
     */
    public boolean set4K2KModeEnable(boolean enable){
        return true;
    }
    
    /**
     * Plain width-and-height holder; both fields start at 0.
     */
    public static class BFTVPictureSize{
        public int width = 0,height = 0;
    }
}
