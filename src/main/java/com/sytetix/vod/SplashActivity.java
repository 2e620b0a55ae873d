/*
 * Runs the app's startup sequence as a chain of Handler messages, each step posting the code of
 * the next. It may start the local server and cache sync, then checks the main page over HTTP with
 * retries. On one platform it checks for or installs a companion app, then installs or launches
 * SetDNS when the project needs it, and finally opens MainActivity. checkState holds the last step
 * code of 100 or more. onPause drops queued messages and onResume restarts from that step. Once
 * the splash has run, a new instance goes straight to MainActivity.
 */
package com.sytetix.vod;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sytetix.vod.adv.Adv;
import com.sytetix.vod.cachesync.CacheSync;
import com.sytetix.vod.cachesync.CacheTaskListener;
import com.sytetix.vod.command.Auth;
import com.sytetix.vod.global.ClearProject;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.localserver.VodServer;
import com.sytetix.vod.log.L;
import com.sytetix.vod.platform.Platforms;
import com.sytetix.vod.platform.VoDSettingManager;
import com.sytetix.vod.service.DealWithRealCmd;
import com.sytetix.vod.util.ClearGetSystemProperty;
import com.sytetix.vod.util.CommonUtils;
import com.sytetix.vod.util.ThirdAppUtil;
import com.sytetix.vod.util.ThreadUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.HashMap;

public class SplashActivity extends Activity {

	public final String TAG = "splashactivity";
	/**
	 * Its value 1 is below MSG_DOWN_FILE, so download log lines never change checkState; every
	 * other code here is 100 or more and is recorded as the current step when handled.
	 */
	private static final int MSG_DOWNLOAD_INFO = 1;
	private static final int MSG_DOWN_FILE = 100;
	private static final int MSG_START_LOCALHOST = 200;
	private static final int MSG_CHECK_HOST = 300; // 验证主页地址
	private static final int MSG_HOST_ERROR = 301;
	private static final int MSG_CHECK_KTCP = 400; // 验证流氓软件
	private static final int MSG_INSTALL_SETDNS = 500; // 安装SETDNS
	private static final int MSG_DOWNLOAD_SETDNS_SUCCESS = 501;
	private static final int MSG_DOWNLOAD_SETDNS_FAILLED = 502;
	/**
	 * Has no case in the handler; handling it only sets checkState to 503, which onResume maps to
	 * startVod after the launched SetDNS app returns control.
	 */
	private static final int MSG_START_SETDNS_SUCCESS = 503;

	private static final int MSG_START_VOD = 1000; // 启动主界面

	public ImageView bootImageView;
	private View loadingView;
	private TextView splashView;
	public long bootDelay = 2000;
	private LinearLayout download_log;
	private ScrollView download_log_scroll;
	private VoDApplication app = null;
	private Context cxt = null;
    /**
     * Starts at 0, which matches no case in onResume, so the first onResume does nothing and the
     * flow is driven only by the messages sent from onCreate.
     */
    private int checkState = 0;
	/**
	 * Counts failed host checks; reset to 0 on each onResume so a resumed check gets the full set
	 * of retries again.
	 */
	private int countCheckHost = 0;

	/**
	 * Each entry becomes a key in listenerMaps, so four entries mean four downloads must finish
	 * before the map empties.
	 */
	private static String[] files_types = new String[] { "Main", "Music",
			"App", "Adv" };
	HashMap<String, CacheTaskListener> listenerMaps;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super
				.onCreate(savedInstanceState);
		Log.i(TAG, "onCreate");
		cxt = this;
		init();
		// Keeps the screen on while the startup steps run.
		getWindow().setFlags(LayoutParams.FLAG_KEEP_SCREEN_ON,
				LayoutParams.FLAG_KEEP_SCREEN_ON);

		app = VoDApplication.getInstance();

		// When the splash has already run, MainActivity is started at once and the rest of
		// onCreate is skipped.
		if (app.isSplashRun()) {
			Intent intent = new Intent(SplashActivity.this, MainActivity.class);
			startActivity(intent);
			finish();
			return;
		}
		setContentView(R.layout.splash_activity);
		bootImageView = (ImageView) findViewById(R.id.splash_activity_imageview);
		// An image already held by the application takes priority over the built-in boot images.
		if (VoDApplication.getInstance().bitmapDrawables != null) {
			bootImageView
					.setImageDrawable(VoDApplication.getInstance().bitmapDrawables);
		} else if (ClearProject.isZBSSYLY()) {
			bootImageView.setImageResource(R.drawable.boot_welcome_zbss);
		} else if (ClearProject.isHisenseProject()) {
			bootImageView.setImageResource(R.drawable.boot_welcome_hisense);
		} else {
			bootImageView.setImageResource(R.drawable.boot_welcome);
		}
		splashView = (TextView) findViewById(R.id.splash_info);
		loadingView = (View) findViewById(R.id.splash_loading);
		download_log = (LinearLayout) findViewById(R.id.download_log);
		download_log_scroll = (ScrollView) findViewById(R.id.download_log_scroll);
		// The scroll view takes focus so key presses reach its listener, which passes key-down
		// events to VoDSettingManager. It returns false so normal scrolling still happens.
		download_log_scroll.requestFocus();
		download_log_scroll.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {

				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					VoDSettingManager.getInstance().onKeyDown(keyCode, event);
				}
				return false;

			}
		});
		// Auth is started here only for the local server; for a remote server startVod starts it
		// instead.
		if (Config.getInstance().isLocalHost) {
			Auth.getInstance().startWork();
			handler.sendEmptyMessage(MSG_START_LOCALHOST);
		} else {
			Log.i(TAG, "使用远程服务器...");
			handler.sendEmptyMessage(MSG_CHECK_HOST);
		}
	}

	private void init() {
		DealWithRealCmd.getInstance().init(this.getApplicationContext());
	}

	/**
	 * 启动本地服务器
	 */
	private void startLocalHost() {
		Log.i(TAG, "启用本地服务器...");
		splashView.setText(R.string.start_localhost);
		CacheSync.getInstance().init(this);
		VodServer.instance().startWork();
		// Polls on a background pool every 2 seconds until the local server reports it has
		// started; the handler was created on the main thread, so the message sent at the end is
		// handled there.
		ThreadUtil.getShortPool().execute(new Runnable() {
			@Override
			public void run() {
				while (true) {
					if (VodServer.instance().wasStarted()) {
						Log.i(TAG, "本地服务器wasStarted...");
						break;
					} else {
						Log.i(TAG, "本地服务器notStarted...");
						try {
							Thread.sleep(2000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
				// 判断是否从U盘启动
				if (Config.getInstance().isUDisk) {
					// 配置服务器地址
					// 更新项目json的url为U盘
					Config.getInstance().projectDetailUrl = Config.getInstance().mainPagePrefix
							+ "/project.json";
					Log.i(TAG, "Config" + Config.getInstance().projectDetailUrl);
					// Only the first line of the storage path is used; the platform tests below
					// are separate ifs, so if more than one is true the last matching one sets the
					// root path.
					String rootPath = CommonUtils.getExternalStorageDirectory();
					VodServer.serverRootPath = rootPath.split("\n")[0];
					if (Platforms.isHaier()) {
						Log.i(TAG, "海尔电视");
						VodServer.serverRootPath = "/storage/sdcard0";
					}
					if (Platforms.isHisense()) {
						Log.i(TAG, "海信电视");
						String producName = ClearGetSystemProperty.getProperty(
								"Product.Name", null);
						// getProperty is given a null default, so a missing property compares as
						// another model.
						if ("55HS68U".equals(producName)) {
							Log.i(TAG, "海信68U");
							VodServer.serverRootPath = "/mnt/usbdisk";
						} else {
							VodServer.serverRootPath = "/mnt/usb/sda4";
						}
					}
					if (Platforms.isSkyworth()) {
						VodServer.serverRootPath = "/mnt/usb/sda1";
					}
					if(Platforms.isChangHong()){
						VodServer.serverRootPath = "/mnt/sdcard";
					}
				} else {
					// The host check below starts at once, on what the cache already holds; the
					// download listeners start it again only once it has given up and waits for
					// the files (MSG_DOWN_FILE).
					downloadFile();
				}
				handler.sendEmptyMessage(MSG_CHECK_HOST);
			}
		});
	}

	/**
	 * 下载本地文件
	 */
	private void downloadFile() {
		Log.i(TAG, "正在下载本地资源文件...");
		// A fresh map per call, holding one listener per file type until that type finishes.
		listenerMaps = new HashMap<String, CacheTaskListener>();
		for (int i = 0; i < files_types.length; i++) {
			listenerMaps.put(files_types[i], new CacheTaskListener() {
				@Override
				public void onLoading(String file_type, String msg) {
					// Once the splash has run, callbacks are dropped so no messages are posted for
					// this finished activity.
					if (app.isSplashRun())
						return;
					Message message = new Message();
					message.what = MSG_DOWNLOAD_INFO;
					// Shown in the log as the type and message joined by "--", for example
					// "Main--" followed by the text from CacheSync.
					message.obj = file_type + "--" + msg;
					handler.sendMessage(message);
				}

				@Override
				public void onStart(String file_type, String msg) {
					if (app.isSplashRun())
						return;
					Message message = new Message();
					message.what = MSG_DOWNLOAD_INFO;
					message.obj = file_type + "--" + msg;
					handler.sendMessage(message);
				}

				@Override
				public void onFinished(String file_type, String msg) {
					if (app.isSplashRun())
						return;
					Message message = new Message();
					message.what = MSG_DOWNLOAD_INFO;
					message.obj = file_type + "--" + msg;
					handler.sendMessage(message);
					// Each file type is removed once it finishes; when the map is empty, all four
					// types are done and host checking starts again if the flow waits for the
					// files. The map is changed from whatever thread calls the listener.
					listenerMaps.remove(file_type);
					// The hasMessages test keeps a second host check from being queued while one
					// is already pending.
					if (listenerMaps.size() == 0 && checkState == MSG_DOWN_FILE
							&& !handler.hasMessages(MSG_CHECK_HOST)) {
						Log.i(TAG, "下载完成");
						handler.sendEmptyMessage(MSG_CHECK_HOST);
					}
				}
			});
		}
		CacheSync.getInstance().startWork(listenerMaps);
	}

	/**
	 * Sends a GET to the configured main page. Any success moves to the KTCP step; a failure posts
	 * MSG_HOST_ERROR after one second, which retries. With counts 0 through 14 that makes at most
	 * 15 retries, 16 requests in all, before the fallback in the handler.
	 */
	private void checkHost() {
		splashView.setText(R.string.check_host);
		loadingView.setVisibility(View.VISIBLE);
		CommonUtils.getLocalIPAddres();
		Log.i(TAG, "正在验证主页地址...");
		HttpUtils http = new HttpUtils();
		Log.i(TAG, "mainpage:主页地址" + Config.getInstance().mainPage + "ip地址："
				+ Config.getInstance().getIP() + "存储的路径" + Environment.getExternalStorageDirectory()
				+ "root路径" + Environment.getRootDirectory());
		http.send(HttpRequest.HttpMethod.GET, Config.getInstance().mainPage,
				new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException exception, String msg) {
						L.e(TAG, "checkHost Failed:\n" + msg);
						handler.sendEmptyMessageDelayed(MSG_HOST_ERROR, 1000);
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						handler.sendEmptyMessage(MSG_CHECK_KTCP);
					}
				});

	}

	/**
	 * 验证KTCP
	 */
	private void checkKTCP() {
		// Only on the Himedia2core platform is the app checked and installed if missing; every
		// path ends by posting MSG_INSTALL_SETDNS, and the install result only changes the log
		// line.
		Log.i(TAG, "正在checkKTCP...");
		splashView.setText(R.string.check_dns);
		ThirdAppUtil.App app = new ThirdAppUtil.App();
		app.downloadUrl = Config.getInstance().tvvideoUrl;
		app.packageName = Config.getInstance().tvvideoPackName;
		if(Platforms.isHimedia2core()){
			if (ThirdAppUtil.checkAppInstalled(cxt, app.packageName)) {
				handler.sendEmptyMessage(MSG_INSTALL_SETDNS);
			} else {
				installKTCP(app);
			}
		}else{
			handler.sendEmptyMessage(MSG_INSTALL_SETDNS);
		}


	}

	/**
	 * 安装KTCP
	 *
	 * @param app
	 *            要安装的app
	 */
	private void installKTCP(ThirdAppUtil.App app) {
		// installComplete posts the next step whatever the result, so a failed install does not
		// stop startup.
		ThirdAppUtil.installRemoteApk(this, app,
				new ThirdAppUtil.onInstallRemoteApkListener() {
					@Override
					public void installComplete(boolean success) {
						if (success) {
							Log.i(TAG, "安装流氓软件替代品成功！");

						} else {
							Log.e(TAG, "安装流氓软件替代品失败！");
						}
						handler.sendEmptyMessage(MSG_INSTALL_SETDNS);
					}
				});
	}

	private void installSetDNS() {
		// When the project needs no SetDNS, the flow goes straight to startVod, after a 5 second
		// delay for JinLinWang projects.
		if (!ClearProject.needSetDNS()) {
			L.i(TAG, "no need set dns");
			if (ClearProject.isJinLinWang()) {
				handler.sendEmptyMessageDelayed(MSG_START_VOD, 5000);
			} else {
				handler.sendEmptyMessage(MSG_START_VOD);
			}
			return;
		}
		splashView.setText(R.string.check_dns);
		ThirdAppUtil.App app = new ThirdAppUtil.App();
		app.downloadUrl = Config.getInstance().setDNSUrl;
		app.packageName = Config.getInstance().setDNSPackName;
		if (ThirdAppUtil.checkAppInstalled(this, app.packageName)) {
			// 已安装就启动
			Log.i(TAG, "启动SetDNS");
			// Recording 503 before the other app opens lets onResume call startVod when the user
			// comes back to this activity.
			handler.sendEmptyMessage(MSG_START_SETDNS_SUCCESS);
			ThirdAppUtil.startAppByPackageName(this, app.packageName);
		} else {
			// 未安装就下载安装
			Log.i(TAG, "下载SetDNS");
			// On success MSG_DOWNLOAD_SETDNS_SUCCESS calls installSetDNS again, which now finds
			// the package installed and launches it; on failure startVod runs without SetDNS.
			ThirdAppUtil.installRemoteApk(this, app,
					new ThirdAppUtil.onInstallRemoteApkListener() {
						@Override
						public void installComplete(boolean success) {
							if (success) {
								Log.i(TAG, "下载SetDNS成功");
								handler.sendEmptyMessage(MSG_DOWNLOAD_SETDNS_SUCCESS);
							} else {
								Log.e(TAG, "下载SetDNS失败");
								handler.sendEmptyMessage(MSG_DOWNLOAD_SETDNS_FAILLED);
							}
						}
					});
		}
	}

	/**
	 * 启动主界面
	 */
	private void startVod() {
		// Runs last in the chain, and also from onResume for the final step codes.
		Log.i(TAG, "启动主界面");
		splashView.setText(R.string.starting);
		if(!Config.getInstance().isLocalHost){
			Auth.getInstance().startWork();
		}

		Adv.getInstance().startWork();
		int width = bootImageView.getWidth();
		int height = bootImageView.getHeight();
		// If either side of the boot image is larger, both stored sizes are replaced. Example:
		// stored 1280x720 and image 1920x700 gives 1920x700, so the height goes down to 700.
		if (width > Platforms.ScreenWidth || height > Platforms.ScreenHeight) {
			Platforms.ScreenWidth = width;
			Platforms.ScreenHeight = height;
		}
		Intent intent = new Intent(SplashActivity.this, MainActivity.class);
		startActivity(intent);
		// Marked before finish so a later onCreate skips the splash and the download listeners
		// stop posting.
		app.setSplashRun();
		finish();
	}

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Records the step before acting on it, so onPause and onResume see the step now in
            // progress.
            if (msg.what >= MSG_DOWN_FILE) {
                checkState = msg.what;
            }
            switch (msg.what) {
                case MSG_DOWNLOAD_INFO:
                    // Each new line is added at index 0, so the newest download message sits at
                    // the top of the log.
                    TextView tv = (TextView) View.inflate(cxt, R.layout.download_info_textview, null);
                    tv.setTextColor(Color.WHITE);
                    tv.setText((CharSequence) msg.obj);
                    download_log.addView(tv, 0);
                    break;
                case MSG_DOWN_FILE:
                    break;
                case MSG_START_LOCALHOST:
                    startLocalHost();
                    break;
                case MSG_HOST_ERROR:
                    if (countCheckHost < 15) {
                        checkHost();
                        countCheckHost++;
                    } else {
                        // With a local server not on a USB disk the activity shows the download
                        // text and posts MSG_DOWN_FILE, which does nothing else, so the flow waits
                        // there until the download listeners find every file type done.
                        if (Config.getInstance().isLocalHost && !Config.getInstance().isUDisk) {
                            splashView.setText(R.string.download_file);
                            loadingView.setVisibility(View.VISIBLE);
                            handler.sendEmptyMessage(MSG_DOWN_FILE);
                        } else {
                            splashView.setText(R.string.confirm_host);
                            loadingView.setVisibility(View.GONE);
                            // With a remote server or a USB disk, retries stop here with the
                            // confirm text and no further message is posted.
                            ClearProject.checkTvSource(cxt);
                        }
                    }
                    break;
                case MSG_CHECK_HOST:
                    checkHost();
                    break;
                case MSG_CHECK_KTCP:
                    try {
                        // If checkKTCP throws, the exception is only logged and no next message is
                        // sent; checkState stays MSG_CHECK_KTCP, so the next onResume continues
                        // with installSetDNS.
                        checkKTCP();
                    } catch (Exception e) {
                        Log.i(TAG, "checkKTCP异常");
                    }
                    break;
                case MSG_INSTALL_SETDNS:
                    installSetDNS();
                    break;
                case MSG_DOWNLOAD_SETDNS_SUCCESS:
                    installSetDNS();
                    break;
                case MSG_DOWNLOAD_SETDNS_FAILLED:
                    startVod();
                    break;
                case MSG_START_VOD:
                    startVod();
                    break;
            }
        }
    };




	@Override
	protected void onResume() {
		super.onResume();
		Log.i(TAG, "onResume checkState :" + checkState);
		countCheckHost = 0;
		// Replays the step in checkState because onPause dropped its queued messages;
		// MSG_DOWN_FILE and MSG_START_LOCALHOST return, since background work will post the next
		// message.
		switch (checkState) {
			case MSG_DOWN_FILE:
			case MSG_START_LOCALHOST:
				return;
			case MSG_START_VOD:
			case MSG_START_SETDNS_SUCCESS:
			case MSG_DOWNLOAD_SETDNS_FAILLED:
				startVod();
				break;
			case MSG_DOWNLOAD_SETDNS_SUCCESS:
			case MSG_INSTALL_SETDNS:
			case MSG_CHECK_KTCP:
				installSetDNS();
				break;
			case MSG_CHECK_HOST:
			case MSG_HOST_ERROR:
				checkHost();
				break;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		L.i(TAG, "onPause state:" + checkState);
		// Only after a step has started are all queued messages removed, including pending retries
		// and the delayed MSG_START_VOD. Messages posted later by background threads still arrive.
		if (checkState >= MSG_DOWN_FILE) {
			handler.removeCallbacksAndMessages(null);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Sends a GET to a service on local port 19000 at the playList path and only logs the response
	 * body or the failure message.
	 */
	public void palyVoiceSequentially(String msg) {
		HttpUtils http = new HttpUtils();
		RequestParams requestparams = new RequestParams();
		Log.i(TAG, "palyVoiceSequentially：");
		http.send(HttpRequest.HttpMethod.GET, "http://127.0.0.1:19000/playList",
				new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException exception, String msg) {
						Log.i(TAG, "palyVoiceSequentially调用失败：" + exception.getMessage().toString());
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						Log.i(TAG, "palyVoiceSequentially返回数据：" + responseInfo.result);
					}
				});

	}
}
