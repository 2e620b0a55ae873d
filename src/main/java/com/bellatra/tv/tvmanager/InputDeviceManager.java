/*
 * Lists the installed input methods for display with LatinIME left out, and maps positions in that
 * shortened list back to the full system list. Those mapped positions are used to open an input
 * method's settings screen or to store it as the default in secure settings. getInputMethodList
 * fills the cached method list, the default index and the removed index, so it has to run before
 * startIMESetting, setDefaultInputMethod or getDefaultInputMethod. Pointer speed is converted
 * between a 0 to 14 scale and the system's -7 to 7 scale.
 */
package com.bellatra.tv.tvmanager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.hardware.input.InputManager;
import android.provider.Settings;
import android.util.Log;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

public class InputDeviceManager {

    public final static String TAG="InputDeviceManager";

    private static InputDeviceManager instance=null;
    private Context mContext;
    private InputManager mIm;
    private InputMethodManager mImm;
    /**
     * Full list from the last getInputMethodList call, LatinIME included; positions from callers
     * are shifted to index into it.
     */
    private List<InputMethodInfo> mInputMethodProperties;

    private String mLastInputMethodId;
    /**
     * Full-list index of the current default, or -1 when no listed method matches the saved
     * default.
     */
    private int mDefaultInputMethod;
    /**
     * Full-list index of LatinIME, or 0xff when it is absent; visible positions at or past it are
     * shifted up by one.
     */
    private int mRemoveInputMethod;
    public final static int MAXSPEED = 14;
    private final static int RANGE = 14;

    /**
     * Lazily creates one shared instance; the context given on the first call is kept and later
     * contexts are ignored.
     */
    public static InputDeviceManager getInstance(Context context){
        if(instance == null) {
            instance = new InputDeviceManager(context);
        }
        return instance;
    }

    @SuppressLint("InlinedApi")
    public InputDeviceManager(Context context) {
        mContext = context;
        mIm = (InputManager)context.getSystemService(Context.INPUT_SERVICE);
        mImm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public List<String> getInputMethodList(){
        List<String> list = new ArrayList<String>();
        mInputMethodProperties = mImm.getInputMethodList();
        mLastInputMethodId = Settings.Secure.getString(mContext.getContentResolver(),
                Settings.Secure.DEFAULT_INPUT_METHOD);
         // LatinIME is hidden from the returned list, so a LatinIME default is treated as Pinyin
         // and the default index can point at a visible entry.
         if("com.android.inputmethod.latin/.LatinIME".equals(mLastInputMethodId)) {
             mLastInputMethodId = "com.android.inputmethod.pinyin/.PinyinIME";
         }
        mDefaultInputMethod = -1;
        mRemoveInputMethod  = 0xff; // remove Google Input Method
        final int N = mInputMethodProperties == null ? 0 : mInputMethodProperties.size();
        for (int i = 0; i < N; ++i) {
            final InputMethodInfo property = mInputMethodProperties.get(i);
            String curId = property.getId();
            if (curId != null && curId.equals(mLastInputMethodId)) {
                mDefaultInputMethod = i;
            }
            final CharSequence label = property.loadLabel(mContext.getPackageManager());
            // LatinIME is recorded rather than listed, so visible labels keep full-list order
            // minus that one entry; with LatinIME at 1, full entries 0, 2 and 3 appear as 0, 1 and
            // 2.
            if(curId.equals("com.android.inputmethod.latin/.LatinIME")){
                mRemoveInputMethod = i;
            }else{
                list.add(label.toString());
                Log.d(TAG,"getInputMethodList: "+label);
            }

        }
        Log.d(TAG,"getDefaultInputMethod: "+mDefaultInputMethod);
        return list;
    }

    public boolean startIMESetting(int index){
        // The index is mapped to the full list, skipping LatinIME as
        // setDefaultInputMethod does.
        if(index >= mRemoveInputMethod)
            index += 1;
        InputMethodInfo property = mInputMethodProperties.get(index);

        if (property.getSettingsActivity() != null) {

            String settingsActivity = property.getSettingsActivity();

            // A settings activity without a slash is a bare class name, so it is prefixed with the
            // method's package to form package/class.
            if( settingsActivity.lastIndexOf("/") < 0 ) {
                settingsActivity = property.getPackageName() + "/" + settingsActivity;
            }

            Log.d(TAG,"settingsActivity, "+settingsActivity);

            String packageName = settingsActivity.substring(0, settingsActivity.lastIndexOf("."));
            // Splitting at the first slash gives package and class, replacing the lastIndexOf(".")
            // guess; "com.example.ime/.Settings" yields package "com.example.ime" and class
            // ".Settings".
            int position = settingsActivity.indexOf("/");
            if(position > 0) {
                packageName = settingsActivity.substring(0, position);
                settingsActivity = settingsActivity.substring(position+1);
            }

            if(settingsActivity.length() > 0) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setClassName(packageName, settingsActivity);
                // NEW_TASK is required when starting an activity from a context that is not an
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                return true;
            }
        }
        return false;
    }

    public int getDefaultInputMethod() {
        // Converts the stored full-list index back to a visible position: with LatinIME at 1, a
        // full index of 3 returns 2, while 0 and -1 pass through unchanged.
        return mDefaultInputMethod > mRemoveInputMethod ? mDefaultInputMethod - 1 : mDefaultInputMethod;
    }

    public boolean setDefaultInputMethod(int position) {
        // Visible position 1 with LatinIME at 1 becomes full index 2, the entry just after the
        // hidden one.
        if(position >= mRemoveInputMethod)
            position += 1;
        String ime = mInputMethodProperties.get(position).getId();
        if (ime != null) {
            mDefaultInputMethod = position;
            Settings.Secure.putString(mContext.getContentResolver(),
                    Settings.Secure.DEFAULT_INPUT_METHOD,ime);
            // Custom action string rather than a framework one, so only receivers registered for
            // this exact action react.
            Intent i = new Intent("DEFAULT_INPUT_METHOD_CHANGED");
            mContext.sendBroadcast(i);
            Log.d(TAG,"sendBroadcast: DEFAULT_INPUT_METHOD_CHANGED");
           return true;
        }
        return false;
    }

    public void setGoogleInputMethod() {
        // Acts only when LatinIME is the saved default: Pinyin is written in its place and the
        // same change broadcast is sent, while any other default is left untouched.
        mLastInputMethodId = Settings.Secure.getString(mContext.getContentResolver(),
                Settings.Secure.DEFAULT_INPUT_METHOD);
         if("com.android.inputmethod.latin/.LatinIME".equals(mLastInputMethodId)) {
             Settings.Secure.putString(mContext.getContentResolver(),
                Settings.Secure.DEFAULT_INPUT_METHOD,"com.android.inputmethod.pinyin/.PinyinIME");
             Intent i = new Intent("DEFAULT_INPUT_METHOD_CHANGED");
             mContext.sendBroadcast(i);
         }
    }

    public int getPointerSpeed() {
        int inputSpeed = android.hardware.input.InputSettings.getPointerSpeed(mContext);
        // The system uses -7 to 7; adding 7 gives 0 to 14, and with RANGE and MAXSPEED both 14 the
        // scaling changes nothing, so a system speed of 3 returns 10.
        int currentSpeed = (inputSpeed + 7)* RANGE/MAXSPEED;
        return currentSpeed;
    }

    public void tryPointerSpeed(int speed) {
        // Previews a speed without saving it; speed 10 becomes system speed 3.
        int inputSpeed = (speed * MAXSPEED/RANGE -7);
        mIm.tryPointerSpeed(inputSpeed);
    }

    public void setPointerSpeed(int speed) {
        int inputSpeed = speed * RANGE/MAXSPEED -7;
        // Persists the speed, using the same 0 to 14 into -7 to 7 shift as tryPointerSpeed.
        android.hardware.input.InputSettings.setPointerSpeed(mContext,inputSpeed);
    }

}
