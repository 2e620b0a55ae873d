/*
 * Wraps a few system-side actions for a given Context: a per-package first-run flag kept as a
 * marker file under /data/ccos/bootflag, two ways to open the network connection screen by intent
 * action, and reading a named string from the settings app's resources. A null Context makes each
 * method log a warning and return its neutral value.
 */
package com.obvezo.framework.tool.uitl;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import java.io.File;
import java.io.IOException;

public class MHSettingApi {
	
	/**
	 * First run means the marker file for this package does not exist yet; the answer stays true
	 * until clearFirstTimeRunApp creates the file.
	 */
	public boolean isFirstTimeRunApp(Context context) {
		if(context == null){
			LogUtil.w("isFirstTimeRunApp, but specified context is null !");
			return false;
		}
		

		File file = new File("/data/ccos/bootflag/" + context.getPackageName());
		boolean ret = file.exists();

		if (ret == false) {
			LogUtil.w("isFirstTimeRunApp, " + context.getPackageName() + " return true");
			return true;
		} else {
			return false;
		}
		
	}

	public void clearFirstTimeRunApp(Context context) {
		if(context == null){
			LogUtil.w("clearFirstTimeRunApp, but specified context is null !");
			return;
		}

		File file = new File("/data/ccos/bootflag/" + context.getPackageName());
		if(file.exists() == false){
			try {
				boolean ret = file.createNewFile();
				LogUtil.w("clearFirstTimeRunApp, " + context.getPackageName() + " ret = " + ret);
				// The false owner-only argument grants execute, write and read to all users, so
				// other processes can see or remove the flag.
				file.setExecutable(true, false);
				file.setWritable(true, false);
				file.setReadable(true, false);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	public boolean connectNetworkWithConfirmUI(Context context) {
		if(context == null){
			LogUtil.w("connectNetworkWithConfirmUI, but specified context is null !");
			return false;
		}
		
		LogUtil.w("connectNetworkWithConfirmUI");
		try {
			Intent intent = new Intent("com.tianci.setting.SettingApi.connectNet");
			// NEW_TASK is needed because the Context may not be an Activity.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("type", "connetNet");
			context.startActivity(intent);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}


	public boolean connectNetwork(Context context) {
		if(context == null){
			LogUtil.w("connectNetwork, but specified context is null !");
			return false;
		}

		LogUtil.w("connectNetwork");
		try {
			Intent intent = new Intent("com.tianci.setting.SettingApi.connectNet.noConfirmUI");
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public String getSettingText(Context context, String key){
		if (context == null || key == null) {
			LogUtil.w("getSettingText, but specified context or key is null !");
			return key;
		}

		PackageManager pm = context.getPackageManager();
		LogUtil.w(context.getPackageName() + " uid == " + context.getApplicationInfo().uid);

		// Only a process running as the system uid 1000 reads the settings package's resources
		// here; any other uid gets the key back unchanged.
		if (context.getApplicationInfo().uid != 1000) {
			LogUtil.w("context " + context.getPackageName() 
				+ " SharedUserID is " + context.getApplicationInfo().uid + " not match android.uid.system (value 1000)");
			return key;
		}

		String getString = null;
		try {
			Resources resources = pm.getResourcesForApplication("com.tianci.setting");
			// getIdentifier returns 0 for an unknown name, and getString(0) then throws, which the
			// generic catch turns into the key.
			int id = resources.getIdentifier(key, "string", "com.tianci.setting");
			getString = resources.getString(id);
		} catch (PackageManager.NameNotFoundException e) {
			LogUtil.w("Counld get String from Setting app >>"+key+"<<");
			getString = key;
		} catch (Exception e) {
			LogUtil.w("Counld get String from Setting app >>"+key+"<<");
			getString = key;
		}
		
		if(getString == null || getString.equals("")){
			getString = key;
		}
		return getString;
	}
}
