/*
 * Runs the sync cycle for one content type on its own thread, which polls a small state machine.
 * Each cycle posts the stored version to the sync server. If the version differs, it downloads and
 * unpacks a tgz into upgrade/<type>, reads its resource_list.json and queues downloads for
 * resources not already present. The thread then checks every 10 seconds; once all downloads have
 * ended and pass verification, upgrade/<type> and now/<type> are swapped and the new version is
 * saved. Every outcome, success or failure, ends in the done state, which starts a new cycle after
 * SYNC_REFRESH_TIMEOUT seconds.
 */
package com.sytetix.vod.cachesync;

import android.content.Context;
import android.util.Log;

import com.sytetix.vod.downloader.DownloadInterface;
import com.sytetix.vod.downloader.DownloadListener;
import com.sytetix.vod.downloader.DownloadTask;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.log.L;
import com.sytetix.vod.util.CommonUtils;
import com.sytetix.vod.util.FileUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.LinkedList;

import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 启动线程向服务器请求同步服务
 *
 */
public class CacheSyncTask {

	private static final String TAG = "CacheSyncTask";
	/**
	 * Seconds the thread waits in the done state before a new cycle begins.
	 */
	private static final int SYNC_REFRESH_TIMEOUT = 5;
	private Context ctx;

	private String syncType;
	private CacheTaskListener mListener;

	private boolean runFlag = true;
	private Thread syncThread;
	private String cacheUpgradeRootDir;
	private String cacheNowRootDir;
	private LinkedList<Resource> resourceList;
	/**
	 * NOT_START sends a version request; START waits for its asynchronous result; DOWNLOADING
	 * polls resource progress; SYNC_DONE waits, then resets to NOT_START.
	 */
	private static final int SYNC_STATUS_NOT_START = 0;
	private static final int SYNC_STATUS_START = 1;
	private static final int SYNC_STATUS_DOWNLOADING = 2;
	private static final int SYNC_STATUS_SYNC_DONE = 3;
	/**
	 * Written by the sync thread and by download and HTTP callbacks, so it is read and set only
	 * through the synchronized getter and setter.
	 */
	private int SYNC_STATE = SYNC_STATUS_NOT_START;
	
	/**
	 * Version the server reported in its latest response; it is saved as current only after a
	 * successful swap in checkSyncSucc.
	 */
	private int newVersionNum;

	/**
	 * 构造函数，创建线程
	 * @param syncType: 需要同步的类型，例如“Adv” "Music"等
	 */
	CacheSyncTask(Context ctx, final String syncType, CacheTaskListener mListener) {

		this.ctx = ctx;
		this.syncType = syncType;
		this.mListener = mListener;
		// Both roots follow CacheSync's layout: vodcache/upgrade holds the incoming copy and
		// vodcache/now holds the copy in use.
		cacheUpgradeRootDir = CommonUtils.getDiskFilesDir(ctx, CacheSync.SYNC_DIR_NAME) + File.separator + "upgrade" ;
		cacheNowRootDir = CommonUtils.getDiskFilesDir(ctx, CacheSync.SYNC_DIR_NAME) + File.separator + "now";
		// Stays null until a resource list has been parsed; checkSyncSucc does nothing while it is
		// null.
		resourceList = null;

		//创建线程
		syncThread = new Thread(new Runnable() {

			@Override
			public void run() {

				while (true) {
					if (!runFlag) {
						break;
					}
					try {
						L.v(TAG, syncType + " status: " + getSyncState());
						// Nothing is requested until Config reports authentication; until then the
						// loop polls once a second.
						if (!Config.getInstance().authStatus)  {
							Thread.sleep(1000);
							continue;
						}

						if (getSyncState() == SYNC_STATUS_NOT_START) {
							// doSync only sends the request and returns; the HTTP callback later
							// moves the state to DOWNLOADING or SYNC_DONE.
							doSync();
							setSyncState(SYNC_STATUS_START);
							continue;
						}

						if (getSyncState() == SYNC_STATUS_START) {

							// START only waits, because progress comes from the callbacks, not
							// from this thread.
							Thread.sleep(1000 * 3);   //3s
							continue;
						}
						
						
						//下载同步文件中，检查同步状态
						if (getSyncState() == SYNC_STATUS_DOWNLOADING) {
							
							checkSyncSucc();
							Thread.sleep(1000 * 10);   //10s
							continue;
						}
						
						//完成同步
						if (getSyncState() == SYNC_STATUS_SYNC_DONE) {
							// Every finished cycle, failed or successful, ends up here, so a
							// failed sync is retried after the timeout and a successful one is
							// followed by a new version check.
							Thread.sleep(1000 * SYNC_REFRESH_TIMEOUT);
							setSyncState(SYNC_STATUS_NOT_START);
							continue;
						}
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				} //end while

			}

		});
	}

	/**
	 * 启动工作线程
	 */
	public void startWork() {

		syncThread.start();

	}

	/**
	 * 结束工作线程
	 */
	public void stopWork() {
		runFlag = false;
	}
	
	private synchronized int getSyncState() {
		return SYNC_STATE;
	}
	
	private synchronized void setSyncState(int status) {
		SYNC_STATE = status;
	}
	

	/**
	 * Called every 10 seconds while DOWNLOADING. It first waits until no resource is still
	 * DOWNLOADING. Then each DOWNLOAD_OVER resource, including failed or canceled ones, is checked
	 * against its expected size with isMaterialReady. One bad file ends the cycle without a swap,
	 * so the next cycle retries it; if all pass, the directories are swapped and the version is
	 * recorded. An empty list passes at once, for example when every file was already present at
	 * parse time.
	 */
	public void checkSyncSucc() {
		
		if (resourceList == null) {
			return;
		}

		//资源列表不是全部下载完成
		boolean allDone = true;
		for(Resource res : resourceList) {
			if (res.downloadStatus == Resource.DOWNLOADING) {
				allDone = false;
			}
		}
		
		//有下载任务没有完成
		if (allDone == false) {
			return;
		}
		
		for(Resource res : resourceList) {

			//只有下载完成的资源才检查是否已经下载完整
			if (res.downloadStatus != Resource.DOWNLOAD_OVER) {
				continue;
			}

			//校验下载的文件出错，需要重新下载
			if (!DownloadInterface.getInstance().isMaterialReady(res.localURL, res.size)) {
				allDone = false;
				setSyncState(SYNC_STATUS_SYNC_DONE);
				break;
			}
			// Marks verified resources so that a later pass skips them.
			res.downloadStatus = Resource.DOWNLOADED_SUCC;
		}
		
		if (allDone == false) {
			return;
		}
		
		//同步完成，now/type 与 upgrade/type 交换名称，同时替换main.json
		FileUtil.swapTwoDirs(cacheUpgradeRootDir + File.separator + syncType, cacheNowRootDir + File.separator + syncType);

		// For Main, FileUtil.removeFile is given now/Main/json/main.json and now/main.json, the
		// path that getCacheMainPage returns.
		if (syncType.equals("Main")) {
			FileUtil.removeFile(cacheNowRootDir + File.separator + syncType + File.separator + "json/main.json", cacheNowRootDir + File.separator + "main.json");
		}
		CacheSync.getInstance().setCurVersion(syncType, newVersionNum);
		setSyncState(SYNC_STATUS_SYNC_DONE);
	}
	
	/**
	 * Runs before each tgz download so that only the new archive's files get parsed. It deletes
	 * plain files in upgrade/<type> and upgrade/<type>/json, leaves subdirectories and the
	 * resource link in place, then trims disk use.
	 */
	public void cleanUpgradeLocalFile() {
		//清空upgrade目录下文件,不包含子目录
		String upgradeTypeDir = cacheUpgradeRootDir + File.separator + syncType;
		File fPath = new File(upgradeTypeDir);
		File[] childFile = fPath.listFiles();
		if (childFile != null) {
			for (int i = 0; i < childFile.length; i++) {
				if (childFile[i].isFile()) {
					childFile[i].delete();
				}
			}
		}
		//清空upgrade/type/json目录下的文件
		String upgradeTypeJsonDir = cacheUpgradeRootDir + File.separator + syncType + File.separator + "json";
		File fPathJson = new File(upgradeTypeJsonDir);
		File[] childFileJson = fPathJson.listFiles();
		if (childFileJson != null) {
			for (int j = 0; j < childFileJson.length; j++) {
				if (childFileJson[j].isFile()) {
					childFileJson[j].delete();
				}
			}
		}
		//清理磁盘，删除没有使用的文件
		checkAndCleanDisk();
	}
	
	
	/**
	 *  解析资源列表，依次下载资源
	 */
	public void parseResourceList() {
		
		String jsonStr = FileUtil.readFileContent(cacheUpgradeRootDir + File.separator + syncType + File.separator + "resource_list.json");
		if (jsonStr == null) {
			mListener.onLoading(syncType, "resourceList is NULL");
			setSyncState(SYNC_STATUS_SYNC_DONE);
			return;
		}

		JSONTokener jsonParser = new JSONTokener(jsonStr);
		try {
			JSONObject response = (JSONObject) jsonParser.nextValue();
			final JSONArray resourceJsonList = response.getJSONArray("ResourceList");
			resourceList = new LinkedList<Resource>();

			int processIndex = 0;
			while(processIndex < resourceJsonList.length()) {


				// 1-based position in the whole JSON array, skipped entries included, so the third
				// entry reports (3/N), where N is the array length.
				final int number = processIndex + 1;

				JSONObject resourceJson = resourceJsonList.getJSONObject(processIndex++);
				// Entries with a size of zero or less are ignored: they are neither downloaded nor
				// verified.
				if (resourceJson.getLong("Size") <= 0) {
					continue;
				}
				String urlRelative = resourceJson.getString("URLRelative");
				// Rejects any path with a .. segment, split on either slash, so localURL stays
				// under the upgrade root.
				if (!isRelativePathWithinDir(urlRelative)) {
					L.w(TAG, syncType + " invalid resource path: " + urlRelative);
					continue;
				}
				final Resource resource = new Resource();
				resource.URL = resourceJson.getString("URL");
				// URLRelative is appended to the upgrade root as it is, with no separator added.
				resource.localURL = cacheUpgradeRootDir + urlRelative;
				resource.size = resourceJson.getLong("Size");
				// 0 is Resource.DOWNLOADING; a listener callback later moves it to DOWNLOAD_OVER.
				resource.downloadStatus = 0;

				// Files already present at the expected size are neither queued nor added to
				// resourceList.
				if (!DownloadInterface.getInstance().isMaterialReady(resource.localURL, resource.size)) {

					resourceList.add(resource);
					final String nameString = resource.URL;
					DownloadTask task = new DownloadTask(0, resource.URL, resource.localURL, null, null);
					task.setUserPara(resource);
					DownloadInterface.getInstance().addDownloadTask(task, new DownloadListener() {
						@Override
						public void onDownloadUpdated(DownloadTask task, long curSize, long allSize) {
						}

						@Override
						public void onDownloadStart(DownloadTask task) {
							mListener.onLoading(syncType, "download:" + nameString + "  (" + number + "/" + resourceJsonList.length() + ")");
						}
						
						@Override
						public void onDownloadRetry(DownloadTask task) {
				
						}
						
						@Override
						public void onDownloadResumed(DownloadTask task) {
				
						}
						
						@Override
						public void onDownloadPaused(DownloadTask task) {
				
						}
						
						@Override
						public void onDownloadFailed(DownloadTask task) {
							// Failure and cancellation also count as DOWNLOAD_OVER; the size check
							// in checkSyncSucc then decides whether the file is usable.
							resource.downloadStatus = Resource.DOWNLOAD_OVER;
							mListener.onLoading(syncType, nameString + " download failed");
						}
						
						@Override
						public void onDownloadSuccessed(DownloadTask task) {
							Log.i(TAG, syncType + " success: " + task.getDownloadSavePath());
							resource.downloadStatus =  Resource.DOWNLOAD_OVER;
						}
						
						@Override
						public void onDownloadCanceled(DownloadTask task) {
							resource.downloadStatus = Resource.DOWNLOAD_OVER;
							mListener.onLoading(syncType, nameString + " download Canceled");
						}
					});
				}


			}
		} catch (JSONException e) {
			e.printStackTrace();
			mListener.onLoading(syncType, e.getMessage());
			setSyncState(SYNC_STATUS_SYNC_DONE);
			return;
		}
		// Reached only when the whole list has parsed; downloads may still be running, and
		// checkSyncSucc tracks them.
		setSyncState(SYNC_STATUS_DOWNLOADING);

	}
	
	
	public void getVersionTarFile(String url) {
		
		//清理本地文件
		cleanUpgradeLocalFile();
		
		// The archive is saved into upgrade/<type>, the same directory it unpacks into, under the
		// name FileUtil.getFileNameByUrl gives.
		String savePath = cacheUpgradeRootDir + File.separator + syncType + File.separator + FileUtil.getFileNameByUrl(url);
		DownloadTask task = new DownloadTask(0, url, savePath, null, null);
		DownloadInterface.getInstance().addDownloadTask(task, new DownloadListener() {
			@Override
			public void onDownloadUpdated(DownloadTask task, long curSize, long allSize) {
				
			}
			
			@Override
			public void onDownloadStart(DownloadTask task) {

			}
			
			@Override
			public void onDownloadRetry(DownloadTask task) {
	
			}
			
			@Override
			public void onDownloadResumed(DownloadTask task) {
	
			}
			
			@Override
			public void onDownloadPaused(DownloadTask task) {
	
			}
			
			@Override
			public void onDownloadFailed(DownloadTask task) {
				mListener.onLoading(syncType, "download tar failed");
				setSyncState(SYNC_STATUS_SYNC_DONE);
			}
			
			@Override
			public void onDownloadSuccessed(DownloadTask task) {
				Log.i(TAG, syncType + " success: " + task.getDownloadSavePath());
				//解压文件
				FileUtil.unTgzFile(task.getDownloadSavePath(),
						cacheUpgradeRootDir + File.separator + syncType + File.separator);
				// Runs on the download callback's thread, after the archive has been unpacked into
				// upgrade/<type>.
				parseResourceList();
			}
			
			@Override
			public void onDownloadCanceled(DownloadTask task) {
				mListener.onLoading(syncType, "download tar canceled");
				setSyncState(SYNC_STATUS_SYNC_DONE);
			}
		});
	}
	

	/**
	 * Posts a JSON body holding the auth token, the action getVersion, the type, the device MAC as
	 * proxyID and the stored version. The reply's data.VersionNum and data.VersionFileURL decide
	 * what happens next. Any build, encoding, parse or network failure sets SYNC_DONE.
	 */
	public void getCacheRemoteVersion() {
		
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		//构建Json数据
		String sendJsonStr;
		JSONObject jsonObj = new JSONObject();
		try {
			jsonObj.put("token", Config.getInstance().authToken);
			jsonObj.put("action", "getVersion");
			jsonObj.put("type", syncType);
			jsonObj.put("proxyID", Config.getInstance().mac);
			jsonObj.put("proxyVersion", CacheSync.getInstance().getCurVersion(syncType));

			sendJsonStr = jsonObj.toString();
		} catch (JSONException e) {
			L.e(TAG, syncType + " build cache sync message failed");
			e.printStackTrace();
			setSyncState(SYNC_STATUS_SYNC_DONE);
			return;
		}
		
		try {
			StringEntity entity =  new StringEntity(sendJsonStr, "utf-8");
			params.setBodyEntity(entity);
		} catch (UnsupportedEncodingException e) {
			L.w(TAG, syncType + " build string http body encoding error");
			setSyncState(SYNC_STATUS_SYNC_DONE);
			return;
		}
		
		L.v(TAG, syncType + " send cache sync msg:\n" + sendJsonStr);
		
		//发送更新请求
		httpUtils.send(HttpRequest.HttpMethod.POST, Config.getInstance().syncURL, params, new RequestCallBack<String>() {
			@Override
			public void onStart() {

			}
			
			@Override
			public void onLoading(long total, long current, boolean isUploading) {

			}
			
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				L.v(TAG, syncType + " cache sync response:\n" + responseInfo.result);
				JSONTokener jsonParser = new JSONTokener(responseInfo.result);
				try {
					JSONObject response = (JSONObject) jsonParser.nextValue();
					JSONObject data = response.getJSONObject("data");
					int curVersion = CacheSync.getInstance().getCurVersion(syncType);
					int newVersion = data.getInt("VersionNum");
					newVersionNum = newVersion;
					L.d(TAG, syncType + " cur version: " + curVersion + " new version: " + newVersion);
					String downloadURL = data.getString("VersionFileURL");

					// Only an equal version skips the update; any other number, lower or higher,
					// downloads that version's archive.
					if (newVersion == curVersion) {
						L.d(TAG, syncType + " same, no need to sync");
						mListener.onFinished(syncType, " no need to sync");
						setSyncState(SYNC_STATUS_SYNC_DONE);
					} else {
						mListener.onStart(syncType, "start update");
						getVersionTarFile(downloadURL);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					setSyncState(SYNC_STATUS_SYNC_DONE);
				}
			}
			
			@Override
			public void onFailure(HttpException e, String s) {
				L.w(TAG, syncType + " cache sync failure");
				setSyncState(SYNC_STATUS_SYNC_DONE);
				
			}
		});

	}
	
	/**
	 * Runs only when free space is at most 20 percent of the total, counted in integer percent: 21
	 * of 100 returns, 20 of 100 continues. It then deletes every entry in now/<type>/resource
	 * whose absolute path is not exactly a localURL built from now's resource_list.json. A missing
	 * or unparsable list deletes nothing.
	 */
	public void checkAndCleanDisk() {

		//可用空间不超过20%时开始清理
		long avaSpace = CommonUtils.getAvailableSpace(cacheUpgradeRootDir);
		long totalSpace = CommonUtils.getTotalSpace(cacheUpgradeRootDir);
		L.d(TAG, syncType + " disk available: " + avaSpace + " total: " + totalSpace);
		if (avaSpace * 100 / totalSpace > 20) {
			return;
		}
		
		//读取正在使用的文件列表
		String jsonStr = FileUtil.readFileContent(cacheNowRootDir + File.separator + syncType + File.separator + "resource_list.json");
		if (jsonStr == null) {
			return;
		}
		
		LinkedList<Resource> nowResourceList = new LinkedList<CacheSyncTask.Resource>();

		JSONTokener jsonParser = new JSONTokener(jsonStr);
		try {
			JSONObject response = (JSONObject) jsonParser.nextValue();
			JSONArray resourceJsonList = response.getJSONArray("ResourceList");
			for (int i = 0; i < resourceJsonList.length(); i++) {

				JSONObject resourceJson = resourceJsonList.getJSONObject(i);
				if (resourceJson.getLong("Size") <= 0) {
					continue;
				}
				Resource resource = new Resource();
				resource.URL = resourceJson.getString("URL");
				resource.localURL = cacheNowRootDir + resourceJson.getString("URLRelative");
				resource.size = resourceJson.getLong("Size");
				nowResourceList.add(resource);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return;
		}
		
		
		//清理缓存的Resource文件
		String cacheResourceFileDir = cacheNowRootDir + File.separator + syncType + File.separator + "resource";
		File filePath = new File(cacheResourceFileDir);
		File[] childFile = filePath.listFiles();
		if (childFile == null) {
			return;
		}
		for (int i = 0; i < childFile.length; i++) {
			
			boolean isNow = false;
			//正在使用的文件不删除
			for (Resource r : nowResourceList) {
				// Exact string match, so both paths must be built the same way.
				if (childFile[i].getAbsolutePath().equals(r.localURL)) {
					isNow = true;
					break;	
				}
			}
			if (isNow == false) {
				childFile[i].delete();
			}	
		}
	}
	
	public void doSync() {
		getCacheRemoteVersion();
	}
	
	/**
	 * Splits on / and \ and returns false if any segment is exactly ..; absolute paths and all
	 * other segments pass.
	 */
	private static boolean isRelativePathWithinDir(String relativePath) {
		for (String part : relativePath.split("[/\\\\]")) {
			if (part.equals("..")) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Download bookkeeping for one listed file: its remote URL, local path, expected size and
	 * status.
	 */
	class Resource {
		/**
		 * DOWNLOADING until a callback fires, DOWNLOAD_OVER once the download has ended in any
		 * way, DOWNLOADED_SUCC after checkSyncSucc has verified the size.
		 */
		static final int DOWNLOADING = 0;
		static final int DOWNLOAD_OVER = 1;
		static final int DOWNLOADED_SUCC = 2;
		
		String URL;
		String localURL;
		long size;
		int downloadStatus;
	}
}
