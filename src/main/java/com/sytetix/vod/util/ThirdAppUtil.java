/*
 * Checks whether another package is installed and new enough, launches it, and downloads and
 * installs an APK. installRemoteApk hands the file to the download interface. On success,
 * installApk uses a PackageInstaller session on API 21 and above, or a shell pm install below
 * that. Each outcome on these paths reaches the caller through notifyResult, which posts to the
 * main thread. A session's result arrives as a broadcast whose action carries the session id.
 */
package com.sytetix.vod.util;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.sytetix.vod.downloader.DownloadInterface;
import com.sytetix.vod.downloader.DownloadListener;
import com.sytetix.vod.downloader.DownloadTask;
import com.sytetix.vod.log.L;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 第三方应用：检查安装和版本、下载安装、启动
 */
public class ThirdAppUtil {

	private static final String TAG = "ThirdAppUtil";

	/**
	 * Base action only; a session id is added per install so that each receiver matches just its
	 * own session's result.
	 */
	private static final String ACTION_INSTALL_RESULT = "com.sytetix.vod.INSTALL_RESULT";

	/**
	 * 应用信息
	 */
	public static class App {
		public int ID;
		public String name;
		public String packageName;
		public String downloadUrl;
		public String md5;
		public String logoPic;
		public String startActivity;
		public String startParam;
		public String introduce;
		/**
		 * Compared against the installed version code in checkAppVersion.
		 */
		public int version;
		public int stars;
		public ArrayList<String> introducePicList = new ArrayList<String>();
	}

	/**
	 * 安装结果回调，在主线程中调用
	 */
	public interface onInstallRemoteApkListener {
		void installComplete(boolean success);
	}

	/**
	 * notifyResult posts through this main-looper handler, so listeners run on the main thread
	 * whichever thread the download callback or broadcast came on.
	 */
	private static final Handler mainHandler = new Handler(Looper.getMainLooper());

	public static boolean checkAppInstalled(Context ctx, String packageName) {
		// A package counts as installed when the version code lookup returns zero or more.
		return CommonUtils.getVersionCodeForPackageName(ctx, packageName) >= 0;
	}

	/**
	 * @return 已安装且版本号不低于 app.version 时为 true
	 */
	public static boolean checkAppVersion(Context ctx, App app) {
		int curVersion = CommonUtils.getVersionCodeForPackageName(ctx, app.packageName);
		// With app.version 5, installed 7 gives true and installed 3 gives false. A negative
		// lookup gives false even if app.version is negative.
		return curVersion >= 0 && curVersion >= app.version;
	}

	/**
	 * 启动应用的主界面
	 * @return 没有可启动的界面时为 false
	 */
	public static boolean startAppByPackageName(Context ctx, String packageName) {
		PackageManager pm = ctx.getPackageManager();
		Intent intent = pm.getLaunchIntentForPackage(packageName);
		// Apps made only for TV may declare only a leanback launcher, which can be looked up from
		// API 21.
		if (intent == null && Build.VERSION.SDK_INT >= 21) {
			intent = pm.getLeanbackLaunchIntentForPackage(packageName);
		}
		if (intent == null) {
			L.e(TAG, "no launch activity: " + packageName);
			return false;
		}
		// NEW_TASK is required when ctx is not an Activity, for example the application context.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ctx.startActivity(intent);
		return true;
	}

	/**
	 * 下载 app.downloadUrl（有 app.md5 时校验），再用系统的安装器安装
	 */
	public static void installRemoteApk(final Context ctx, final App app, final onInstallRemoteApkListener listener) {
		// When the URL gives no file name, the package name is used, as in "com.x.y.apk".
		String fileName = FileUtil.getFileNameByUrl(app.downloadUrl);
		if (StringUtils.isEmpty(fileName)) {
			fileName = app.packageName + ".apk";
		}
		final String savePath = CommonUtils.getDiskFilesDir(ctx, "apk") + File.separator + fileName;
		L.i(TAG, "download apk " + app.downloadUrl + " -> " + savePath);
		DownloadTask task = new DownloadTask(0, app.downloadUrl, savePath, app.md5, app.packageName);
		DownloadInterface.getInstance().addDownloadTask(task, new DownloadListener() {
			// Only failure, cancel and success reach the listener; progress, retry, pause and
			// resume are ignored.
			@Override
			public void onDownloadStart(DownloadTask task) {
			}

			@Override
			public void onDownloadUpdated(DownloadTask task, long downloadedSize, long totalSize) {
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
				notifyResult(listener, false);
			}

			@Override
			public void onDownloadSuccessed(DownloadTask task) {
				// The application context is used because installBySession registers a receiver
				// that must outlive the calling component.
				installApk(ctx.getApplicationContext(), savePath, listener);
			}

			@Override
			public void onDownloadCanceled(DownloadTask task) {
				notifyResult(listener, false);
			}
		});
	}

	private static void notifyResult(final onInstallRemoteApkListener listener, final boolean success) {
		// With no listener, the result is dropped.
		if (listener == null) {
			return;
		}
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				listener.installComplete(success);
			}
		});
	}

	private static void installApk(Context ctx, String apkPath, onInstallRemoteApkListener listener) {
		// PackageInstaller exists only from API 21.
		if (Build.VERSION.SDK_INT >= 21) {
			installBySession(ctx, apkPath, listener);
		} else {
			installByPm(apkPath, listener);
		}
	}

	/**
	 * 通过 PackageInstaller 会话安装，结果由广播返回；需要用户确认时打开系统的确认界面
	 */
	private static void installBySession(final Context ctx, String apkPath, final onInstallRemoteApkListener listener) {
		PackageInstaller installer = ctx.getPackageManager().getPackageInstaller();
		PackageInstaller.Session session = null;
		try {
			final int sessionId = installer.createSession(
					new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL));
			session = installer.openSession(sessionId);
			File apk = new File(apkPath);
			InputStream in = new FileInputStream(apk);
			// The length taken from the file size tells the session how many bytes to expect;
			// "base.apk" is the entry name inside the session.
			OutputStream out = session.openWrite("base.apk", 0, apk.length());
			try {
				byte[] buffer = new byte[64 * 1024];
				int len;
				while ((len = in.read(buffer)) != -1) {
					out.write(buffer, 0, len);
				}
				// fsync makes sure the written bytes are persisted before commit hands the session
				// to the installer.
				session.fsync(out);
			} finally {
				in.close();
				out.close();
			}

			final String action = ACTION_INSTALL_RESULT + "." + sessionId;
			// The receiver is registered before commit so that the result broadcast cannot arrive
			// before anyone listens.
			ctx.registerReceiver(new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
					// Pending user action is not a final status: the confirmation screen is opened
					// and the receiver stays registered for the status that follows.
					if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
						Intent confirm = intent.getParcelableExtra(Intent.EXTRA_INTENT);
						if (confirm != null) {
							confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							context.startActivity(confirm);
						}
						return;
					}
					L.i(TAG, "install session " + sessionId + " status " + status + " "
							+ intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE));
					// Unregistered on the first final status; only STATUS_SUCCESS counts as
					// success.
					context.unregisterReceiver(this);
					notifyResult(listener, status == PackageInstaller.STATUS_SUCCESS);
				}
			}, new IntentFilter(action));

			// setPackage limits the broadcast to this app. The session id is used as the request
			// code so that concurrent installs get separate PendingIntents.
			Intent resultIntent = new Intent(action).setPackage(ctx.getPackageName());
			PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx, sessionId, resultIntent, 0);
			session.commit(pendingIntent.getIntentSender());
		} catch (IOException | RuntimeException e) {
			L.e(TAG, "install " + apkPath + " failed: " + e);
			if (session != null) {
				// On an exception the session is abandoned so that no half-written session is
				// left.
				session.abandon();
			}
			notifyResult(listener, false);
		} finally {
			if (session != null) {
				session.close();
			}
		}
	}

	/**
	 * 用 pm install 静默安装（Android 5.0 以前）
	 */
	private static void installByPm(String apkPath, onInstallRemoteApkListener listener) {
		// The file is made world-readable and its directory world-searchable so that pm, which
		// runs under another user id, can reach the APK in app storage.
		new File(apkPath).setReadable(true, false);
		new File(apkPath).getParentFile().setExecutable(true, false);
		String result = CommonUtils.execCommand("pm install -r " + apkPath);
		L.i(TAG, "pm install " + apkPath + ": " + result);
		// Success means the output contains "Success"; null output counts as failure.
		notifyResult(listener, result != null && result.contains("Success"));
	}
}
