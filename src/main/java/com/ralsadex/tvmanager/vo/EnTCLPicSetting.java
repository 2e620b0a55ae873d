package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Each constant names which picture setting was updated and is parcelled by ordinal, so order is
 * fixed; new settings go before EN_TCL_UPDATE_MAX, which stays last and here has ordinal 25.
 */
public enum EnTCLPicSetting implements Parcelable{
	EN_TCL_UPDATE_FILM_MODE,   		// EnTCLFilmMode film mode;          
	EN_TCL_UPDATE_BLACK_STRETCH,    // EnTCLPictureBlackStretchMode black stretch mode;        
	EN_TCL_UPDATE_OVERSCAN,       // EnTCLOverScanType overscantype ;         
	EN_TCL_UPDATE_MPEG_NR,     	//  EnTCLPictureMpegNRMode mpeg nr;          
	EN_TCL_UPDATE_NOISE_REDUCTION,    // EnTCLPictureNoiseReductionMode noise reduction;      
	EN_TCL_UPDATE_ENERGY_SAVING,         //EnTCLPicSwitchMode energy saving;           
	EN_TCL_UPDATE_LIGHT_SENSOR,   		// EnTCLPicSwitchMode light sensor;           
	EN_TCL_UPDATE_FLESH_TONE,       //EnTCLPicSwitchMode flesh tone;           
	EN_TCL_UPDATE_GAME_MODE,    // EnTCLPicSwitchMode game mode;          
	EN_TCL_UPDATE_HDMI_TYPE,       //EnTCLHDMIConfig hdmi type;           
	EN_TCL_UPDATE_RGB_MODE,     //EnTCLPictureRGBMode rgb mode;          
	EN_TCL_UPDATE_COLOR_ENHANCE,      // BOOL color enhance;         
	EN_TCL_UPDATE_AUTO_FORMAT,
	EN_TCL_UPDATE_MEMC_CONFIG,      // EnTCLMemcConfig memc config;          
	EN_TCL_UPDATE_MEMC_INTERPOLATION,           //EnTCLMemcInterpolation memc interpolation;       
	EN_TCL_UPDATE_MEMC_LED,
	EN_TCL_UPDATE_SCREEN_TCL_MODE,   		// EnTCLScreenSize screen scale mode;         
	EN_TCL_UPDATE_COLOR_TEMP,
	EN_TCL_UPDATE_DYNAMIC_CONTRAST,
	EN_TCL_UPDATE_10P_GAMMA,         //EnTCLUserGammaSetting user defined gamma         
	EN_TCL_UPDATE_COLOR_SPACE,      /// EnTCLColorWheelSetting user defined color wheel;          
	EN_TCL_UPDATE_COLOR_SPACE_COLOR,
	EN_TCL_UPDATE_SPORT_ENHANCEMENT,
	EN_TCL_UPDATE_COLOR_PARAM,
	EN_TCL_UPDATE_LOCAL_DIMMING,        //EnTCLLocalDimming LocalDimming  
	
    EN_TCL_UPDATE_MAX;
    
    public static final Creator<EnTCLPicSetting> CREATOR = new Creator<EnTCLPicSetting>() {
        @Override
        public EnTCLPicSetting createFromParcel(Parcel in) {
            // Reads the ordinal back and indexes values(); a value outside 0..25 throws
            // ArrayIndexOutOfBoundsException instead of producing a default.
            return EnTCLPicSetting.values()[in.readInt()];
        }

        @Override
        public EnTCLPicSetting[] newArray(int size) {
            return new EnTCLPicSetting[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the ordinal is sent, so sender and receiver must declare the same constants in the
        // same order.
        dest.writeInt(ordinal());
    }

}
