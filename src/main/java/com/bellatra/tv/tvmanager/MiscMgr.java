/*
 * Holds one shared instance whose context is replaced on each getInstance call. Static helpers
 * read and change the system locale through the activity manager's configuration. E_MAIN_WINDOW
 * and E_SUB_WINDOW are the window values disablePip accepts.
 */
package com.bellatra.tv.tvmanager;

import android.app.ActivityManagerNative;
import android.app.IActivityManager;
import android.app.backup.BackupManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class MiscMgr {
    
    private static MiscMgr mInstance = null;
    private Context mContext = null;
    private static final String TAG = "MiscMgr";
    
    private void setContext(Context context) {
    	mContext = context;
    }

    private MiscMgr(Context context) {
    	mContext = context;
    }
    
    /**
     * Each call swaps in the given context, so the instance holds whichever caller's context came
     * last rather than the first one.
     */
    public static MiscMgr getInstance(Context context) {
    	if (mInstance == null)
    		mInstance = new MiscMgr(context);
    	else
    		mInstance.setContext(context);
    		
    	return mInstance;
    }
    
    /**
     * Fetches the current configuration, swaps its locale and marks it user-set so the framework
     * treats it as the user's choice, then pushes it back, which applies it system-wide.
     */
    public static void setOsdLanguage(java.util.Locale LanguageSet) {
    	IActivityManager am = ActivityManagerNative.getDefault();
        Configuration config = null;
		try {
			config = am.getConfiguration();
			config.locale = LanguageSet;
			config.userSetLocale = true;
			am.updateConfiguration(config);
			// Tells the backup service that settings-provider data changed, so the new locale is
			// included in the next backup.
			BackupManager.dataChanged("com.android.providers.settings");
		} catch (RemoteException e) {
			e.printStackTrace();
		}
    }

    public static Locale getOsdLanguage() {
    	IActivityManager am = ActivityManagerNative.getDefault();
    	Configuration config = null;
		try {
			// Only reads the live configuration from the activity manager; nothing is changed.
			config = am.getConfiguration();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
    	
    	return config.locale;
    }
    
    public static final int E_PIP_NOT_SUPPORT = 0;
    public static final int E_PIP_WINDOW_SETTING_ERROR = 1;
    public static final int E_PIP_SUCCESS = 2;
    public static final int E_PIP_PIP_MODE_OPENED = 3;
    public static final int E_PIP_POP_MODE_OPENED = 4;
    public static final int E_PIP_POP_MODE_NUM = 5;
            
    public static final int E_MAIN_WINDOW = 0;
    public static final int E_SUB_WINDOW = 1;
    
	public static boolean disablePip(int scalewin) {
        Log.i(TAG, "disablePip, scalewin=" + scalewin);
		// Only E_MAIN_WINDOW and E_SUB_WINDOW are matched; any other value logs a message and
		// returns false.
		switch (scalewin) {
    	// Main Window
        	case E_MAIN_WINDOW:
				break;
            
        // Sub Window
        	case E_SUB_WINDOW:
				break;
            
        	default:
           	{
            	Log.i(TAG, "scalewin is incorrect, nothing done.");
				return false;
			}
		}
		return false;
	}
    
    public static int enablePip(int input, int x, int y, int w, int h) {
    	Log.i(TAG, "enablePip input=" + input + " x=" + x + " y=" + y + " w=" + w + " h=" + h);
    	Log.i(TAG, "return value is -1.");
    	return -1;
    }


    public static ArrayList<HashMap<String, Object>> getInputList() {
        ArrayList<HashMap<String, Object>> values = new ArrayList<HashMap<String, Object>>();
        return null;
    }

    public void setLvdsSsc(boolean flag, int fmodulation, int vRange) {
    }

    public void setMiuSsc(boolean flag, int fmodulation, int vRange) {
    }
	public static void setBlueScreen(boolean enable){
	}
	public static boolean getBlueScreen(){
                return false;
	}
    public static void setPipWindowSize(int x,int y,int w,int h){
    }
    public static void setLogoLight(boolean mode) {
        
    }
    public int getLightLogoModeInt(){
	return 0;
    }

    public void setLightLogoMode( int mode ) {
        switch(mode) {
            case 0:
        }
    }
}
