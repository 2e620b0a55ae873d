package com.sytetix.vod.platform;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.sytetix.vod.R;

/**
 * 创维机型的系统设置界面（设置界面“系统设置”按钮），设置项见 R.xml.my_set_preference。
 */
public class SkyworthSetPreference extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.my_set_preference);
    }
}
