/*
 * Restores the user settings database by copying the backup file over the live one, through one
 * lazily created shared instance. restoreUserSettingDBFile returns true when no backup file exists
 * or the copy finishes, and false when any exception is caught while opening, reading or writing.
 */
package com.bellatra.tv.tvmanager.tpvtvdatabasemgr;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class TpvTvDatabaseFileOperater {
	
	private String userSettingDBPathAndName = "/tvdatabase/Database/user_setting.db";
	private String userSettingDBBackUpPathAndName = "/tvdatabase/DatabaseBackup/user_setting.db";
	
	static private TpvTvDatabaseFileOperater instance = null;
	
	static public TpvTvDatabaseFileOperater getInstance() {
		if(instance == null) {
			instance = new TpvTvDatabaseFileOperater();
		}
		return instance;
	}
	
	public boolean restoreUserSettingDBFile() {
		boolean flag = false;
		
		try {
			File localFile = new File(userSettingDBBackUpPathAndName);
			if(localFile.exists() != true) {
				return true;
			}
			
			FileInputStream inputStream = new FileInputStream(userSettingDBBackUpPathAndName);
			FileOutputStream outputStream = new FileOutputStream(userSettingDBPathAndName);
			int byteRead = 0; //分批读取size : offset ~ offset + byteRead
			byte[] buffer = new byte[1444];
			
			//边读边写
			while ((byteRead = inputStream.read(buffer)) != -1) {
				// Writes only byteRead bytes, because the last read can fill the buffer only
				// partly.
				outputStream.write(buffer, 0, byteRead);
			}
			
			inputStream.close();
			outputStream.close();
			
			flag = true;
			
		} catch(Exception e) {
			System.out.println("TpvTvDatabaseFileOperater, restore user_setting.db fail!");
			e.printStackTrace();
		}
		
		return flag;
	}
}
