/*
 * Holds the single sync coordinator. init resolves the vodcache root under the app's disk files
 * directory and keeps the Context. startWork builds the now/upgrade/resource tree once, then
 * starts one CacheSyncTask per requested type, each on its own thread. Tasks use this instance for
 * the root path and for current version numbers, which are stored in Config under the type name.
 * init must run before startWork, because both the root and the Context come from it.
 */
package com.sytetix.vod.cachesync;

import android.content.Context;

import com.sytetix.vod.global.Config;
import com.sytetix.vod.log.L;
import com.sytetix.vod.util.CommonUtils;
import com.sytetix.vod.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

/**
 * 启动CacheSync同步服务
 *
 */
public class CacheSync {

	private static final String TAG = "CacheSync";
	public static final String SYNC_DIR_NAME = "vodcache";

	//单例
	private static CacheSync singleInstance = null;
	/**
	 * Private, so getInstance is the only way to get the object; it creates the instance on its
	 * first call.
	 */
	private CacheSync() {};
	public static CacheSync getInstance() {
		if (null == singleInstance) {
			singleInstance = new CacheSync();
		}
		return singleInstance;
	}
	

	private Context ctx;
	//缓存的目录位置的根目录
	public String cacheRootDir;
	//每个更新的任务
	private ArrayList<CacheSyncTask> syncTaskList = new ArrayList<CacheSyncTask>();
	

	public void init(Context context) {	
		ctx = context;
		cacheRootDir = CommonUtils.getDiskFilesDir(context, SYNC_DIR_NAME);
	}
	
	/**
	 * 开始工作线程
	 * @param syncTypeTaskMap：需要同步的类型，例如“Adv” "Music"等，对应的同步监听
	 */
	public void startWork(Map<String, CacheTaskListener> syncTypeTaskMap) {
		
		//初始化本地缓存跟目录中的文件
		initDirs();


		// One task is made per map entry; the key is both the directory name under now and upgrade
		// and the Config key for that type's version.
		for (String syncType : syncTypeTaskMap.keySet()) {
			syncTaskList.add(new CacheSyncTask(ctx, syncType, syncTypeTaskMap.get(syncType)));
		}

		// All tasks are built before any is started; starting a task launches its own polling
		// thread.
		for (CacheSyncTask syncTask : syncTaskList) {
			syncTask.startWork();
		}
	}
	
	/**
	 * Only clears each task's run flag; a thread leaves its loop once its current sleep ends.
	 */
	public void stopWork() {
		for (CacheSyncTask syncTask : syncTaskList) {
			syncTask.stopWork();
		}
	}
	
	/**
	 * now/main.json is the copy that the Main task refreshes after a completed Main sync.
	 */
	public String getCacheMainPage() {
		return cacheRootDir + File.separator + "now" + File.separator + "main.json";
	}
	
	/**
	 * For now or upgrade, makes a json directory for each fixed type (Adv, App, Main, Music,
	 * Video). It also makes a resource soft link tied to that type's shared directory under
	 * resource, so the now and upgrade copies of a type use one resource store.
	 */
	private void createNowUpgradeDirs(String dirName) {
		FileUtil.createDir(cacheRootDir + File.separator + dirName + File.separator + "Adv" + File.separator + "json");
		FileUtil.createSoftLink(cacheRootDir + File.separator + "resource" + File.separator + "adv_resource",
							   cacheRootDir + File.separator + dirName + File.separator + "Adv" + File.separator + "resource");
		
		FileUtil.createDir(cacheRootDir + File.separator + dirName + File.separator + "App" + File.separator + "json");
		FileUtil.createSoftLink(cacheRootDir + File.separator + "resource" + File.separator + "app_resource",
							   cacheRootDir + File.separator + dirName + File.separator + "App" + File.separator + "resource");
		
		FileUtil.createDir(cacheRootDir + File.separator + dirName + File.separator + "Main" + File.separator + "json");
		FileUtil.createSoftLink(cacheRootDir + File.separator + "resource" + File.separator + "main_resource",
							   cacheRootDir + File.separator + dirName + File.separator + "Main" + File.separator + "resource");
		
		FileUtil.createDir(cacheRootDir + File.separator + dirName + File.separator + "Music" + File.separator + "json");
		FileUtil.createSoftLink(cacheRootDir + File.separator + "resource" + File.separator + "music_resource",
							   cacheRootDir + File.separator + dirName + File.separator + "Music" + File.separator + "resource");
		
		FileUtil.createDir(cacheRootDir + File.separator + dirName + File.separator + "Video" + File.separator + "json");
		FileUtil.createSoftLink(cacheRootDir + File.separator + "resource" + File.separator + "video_resource",
							   cacheRootDir + File.separator + dirName + File.separator + "Video" + File.separator + "resource");
	}

	/**
	 * 初始化所有的目录，包括now和upgrade两个目录
	 * 如果目录已经存在，就不需要重新创建了。
	 */
	public void initDirs() {
		
		L.d(TAG, "cache dir: " + cacheRootDir);
		L.d(TAG, "exist: " + FileUtil.isDirExists(cacheRootDir));

		//目录已经全部创建，不需要再创建。
		if (FileUtil.isDirExists(cacheRootDir)) {
			return;
		}
		L.d(TAG, "creat cache sync dirs");
		
		//创建upgrade目录
		FileUtil.createDir(cacheRootDir + File.separator + "upgrade");
		//创建resource目录
		FileUtil.createDir(cacheRootDir + File.separator + "resource" + File.separator + "adv_resource");
		FileUtil.createDir(cacheRootDir + File.separator + "resource" + File.separator + "app_resource");
		FileUtil.createDir(cacheRootDir + File.separator + "resource" + File.separator + "main_resource");
		FileUtil.createDir(cacheRootDir + File.separator + "resource" + File.separator + "music_resource");
		FileUtil.createDir(cacheRootDir + File.separator + "resource" + File.separator + "video_resource");
		
		//创建now和upgrde个目录下面的目录
		createNowUpgradeDirs("now");
		createNowUpgradeDirs("upgrade");
	}
	
	/**
	 * Reads the version from Config under the type name; it is 0 when none has been saved, so a
	 * first sync compares against 0.
	 */
	public int getCurVersion(String type) {
		return Config.getInstance().getConfigIntValue(type, 0);
	}
	
	public void setCurVersion(String type, int ver) {
		 Config.getInstance().setConfigIntValue(type, ver);
	}
}
