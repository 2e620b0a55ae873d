/*
 * Holds the box's runtime settings in one lazily created shared object. init must run first: it
 * opens the preference file that every getter and setter uses, creates the main-looper handler
 * that setAppStatus needs, and calls readConfig. readConfig merges stored preferences, an optional
 * Config.json on external storage and built-in defaults into mainPage, then derives hostAddress
 * and mainPagePrefix from it and rebuilds most server URLs from those two. setTermConfig applies
 * server-sent font and reboot settings through the typed setters, and setAppStatus with its
 * timeout runnable moves the app between Active and Running.
 */
package com.sytetix.vod.global;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.sytetix.vod.VoDApplication;
import com.sytetix.vod.log.L;
import com.sytetix.vod.platform.VoDRebootTask;
import com.sytetix.vod.player.GlobalPlayer;
import com.sytetix.vod.util.CommonUtils;
import com.sytetix.vod.util.FileUtil;
import com.sytetix.vod.util.FontUtils;
import com.sytetix.vod.util.JsonUtil;
import com.sytetix.vod.util.RegexpUtil;
import com.sytetix.vod.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 系统全局配置文件，使用SharedPreferences保存数据
 */
public class Config {

	/**
	 * 日志输出 TAG
	 */
	public static final String TAG = "config";

	/**
	 * Created on the first getInstance call and kept for the life of the process; every public
	 * field below is shared state that other classes read and write through it.
	 */
	private static Config singleInstance = null;

	/**
	 * Private, so getInstance is the only way to get the object; the field initializers, including
	 * the authURL split below, run when this constructor runs.
	 */
	private Config() {
	}

	/**
	 * 获取单例对象
	 */
	public static Config getInstance() {
		if (singleInstance == null) {
			singleInstance = new Config();
		}
		return singleInstance;
	}
	
	public Context ctx;
	/**
	 * Only a starting value: readConfig replaces it with the stored MAIN_SERVER value, the
	 * rewritten /openvod form or a Config.json override, and every derived URL follows from the
	 * final result.
	 */
	public String mainPage = "http://192.168.100.1/hospitalvod/now/main.json";
	public String frontPage = "192.168.17.88";
	public String mac;
	public String IP;
	public String projectID = "shjakfyy";

	/**
	 * Set in init to the parent of the app's files directory, which is the app data directory
	 * rather than the files directory itself.
	 */
	public String localFileStoragePath;//获取应用程序文件存储路径

	/**
	 * Both start empty and are filled by readConfig only when mainPage contains the matching
	 * marker; with no '/' in mainPage, mainPagePrefix stays empty and advJson becomes just
	 * '/Adv/json/adv.json'.
	 */
	public String hostAddress = "";
	public String mainPagePrefix = "";
	public String advJson;
	/**
	 * Must have the form language-country joined by '-', so that init can build a Locale from it,
	 * e.g. 'zh-CN' gives Locale('zh','CN'); readConfig resets any stored value without '-' to
	 * Constant.ZH_CN so the split in init has an index 1.
	 */
	public String default_language_code = "zh-CN";

	public String weatherApi = "http://weather.service.example/weather/weather_all?city=";

	public String city = "shanghai";

	public String roomID = "888";

	public boolean isActive = true;

	/**
	 * 切换播放器用，true 使用exoplayer
	 */
	public boolean useExoPlayer = false;

	/**
	 * readConfig overwrites this only when mainPage contains '/hospitalvod'; otherwise the initial
	 * value is kept.
	 */
	public String projectDetailUrl = "http://203.0.113.10/backend_info/hospital_info_original";
	public String tvvideoUrl;
	public String tvvideoPackName = "com.ktcp.tvvideo";
	public String setDNSUrl;
	public String setDNSPackName = "com.cleartv.setdns";

	public String projectListUrl;

	/**
	 * 认证服务器地址
	 */
	public String authURL = "http://203.0.113.10/backend_stb/v1/logon";
	/**
	 * Unlike authURL, readConfig never rebuilds this from hostAddress, so it keeps its initial
	 * value.
	 */
	public String checkURL = "http://203.0.113.90/autho/check";

	String[] a = authURL.split("//");
	String[] sssss = (a[1]).split("/");
	String gggg = sssss[0];
	
	public String departmentName = "其他";

	/**
	 * 心跳接口
	 */
	public String heartbeatURL = "http://203.0.113.10/backend_stb/v1/heartbeat";

	/**
	 * 获取命令类型接口
	 */
	public String realTimeCmdUrl = "http://203.0.113.10/backend_stb/v1/realtimecmd";
	
	/**
	 * readConfig builds this from the same path as getTVoffContent, so both end up holding the
	 * same URL.
	 */
	public String realTimeCmdType = "http://203.0.113.10/backend_stb/v1/getcmdtype";
	
	/**
	 * 获取滚动字幕接口
	 */
	public String scrolltextUrl = "http://203.0.113.10/backend_intercut/scrolltext";
	
	/**
	 * 获取插播接口
	 */
	public String intercutUrl = "http://203.0.113.10/backend_intercut/intercut";

	/**
	 * 获取实时图片接口
	 */
	public String snapshotpicUrl = "http://203.0.113.10/backend_stb/v1/snapshotpic";

	/**
	 * 缓存同步接口
	 */
	public String syncURL = "http://sync.example:8888/backend_stb/v1/uiversion";

	/**
	 * MQTT服务器地址
	 */
	public String mqttServer = "tcp://iot.example:1883";
	
	/**
	 * 获取本端显示资源
	 */
	public String showresourceUrl = "http://203.0.113.10/backend_stb/v1/showresource";
	
	/**
	 * 获取医院住院科室信息
	 */
	public String WelcomeInfoBySection = "http://192.168.17.88/backend_info/hospital_info_original";
	
	/**
	 * 获取中控服务器关闭电视的地址
	 */
	public String getTVoffContent = "http://192.168.17.88/backend_stb/v1/getcmdtype";
	/**
	 * 影片点播接口地址
	 */
	public String orderMovieURL = "http://hos.service.example:8888/backend_stb/v1/ordermovie";

	/**
	 * 获取商店URL地址
	 */
	public String storeURL = "http://openvod.service.example/backend_stb/v1/devshop";

	/**
	 * 获取商店订单URL地址
	 */
	public String storeOrderURL = "http://openvod.service.example/backend_stb/v1/orderdev";

	/**
	 * 获取中心升级URL地址
	 */

	public String cloudUpgradeURL = "http://openvod.service.example/backend_upgrade/v1/upgrade";

	/**
	 * 获取本地升级URL地址
	 */
	public String localUpgradeURL = "http://203.0.113.10/hospitalvod/now/upgrade/localUpgrade.json";

	/**
	 * 美食点餐：获取所有餐馆
	 */
	public String selectRestaurant = "http://192.168.14.165/backend_movie/stb1/restaurant/";

	/**
	 * 美食点餐:获取餐馆下不同分类
	 */
	public String getRestaurantLittleCategory = "http://192.168.14.165/backend_movie/stb1/restaurant/";

	/**
	 * 美食点餐：获取某一个餐馆下某个小分类的所有食品
	 */
	public String getRestaurantFoodDetail = "http://192.168.14.165/backend_movie/stb1/food";
	
	/**
	 * 美食点餐：根据用户号返回该用户所有的订单
	 */
	public String getALLOrder = "http://192.168.14.165/backend_movie/stb1/orders/";
	
	/**
	 * 美食点餐:用户提交点餐
	 */
	public String submitFood = "http://192.168.14.165/backend_movie/stb1/orders/";
	
	/**
	 * 美食点餐:用户删除订单
	 */
	public String cancelOrder = "http://192.168.14.165/backend_movie/stb1/orders/";
	
	/**
	 * 医院计费系统：获取计费链接
	 */
	public String zxrmyyCost = "http://203.0.113.1:8080/qms/cost";		
	
	/**
	 * Has no stored override; readConfig always rebuilds it from hostAddress, unlike zxrmyyCost,
	 * which is read from preferences.
	 */
	public String sdzlyyCost = "http://10.120.233.253/backend_stb/cost";
	
	/**
	 * 医院计费系统：获取问卷调查数据接口
	 */
	public String getAllQuestion = "http://192.168.14.166/backend_stb/v1/questionnaire";	
	
	/**
	 * 认证结果
	 */
	public boolean authStatus = false;
	/**
	 * 认证中获取的tokenID
	 */
	public String authToken = "";

	/**
	 * 管理中心认证 结果
	 */
	public String mgt_Token = "";

	/**
	 * Starts as Running; setAppStatus and appStatusTimeout are the only code that writes it.
	 */
	private String appStatus = Constant.APP_STATUS_RUNNING;

	/**
	 * app_Language
	 */
	public String languageCode = "zh-CN";

	public boolean onlyLive = false;

	public boolean specialQuickKey = false;

	/**
	 * Opened in init; all typed get and set helpers dereference it, so calling any of them before
	 * init throws NullPointerException.
	 */
	public SharedPreferences globalSharedPreferences = null;

	public SharedPreferences oldSharedPreferences = null;

	/**
	 * Bound to the main looper in init, so appStatusTimeout always runs on the UI thread;
	 * setAppStatus fails if init has not run.
	 */
	private Handler handler = null;

	/**
	 * 初始化系统变量，读取配置文件
	 */
	public void init(Context ctx) {
		this.ctx = ctx;
		globalSharedPreferences = ctx.getSharedPreferences(Constant.SHAREPRE_FILE_NAME, Context.MODE_PRIVATE);
		
		 mac = CommonUtils.getMacByBusybox();
		
		localFileStoragePath = ctx.getApplicationContext().getFilesDir().getParent();
		
		Log.i(TAG, "localFileStoragePath:"+localFileStoragePath);
		
		handler = new Handler(ctx.getMainLooper());
		// Must come after the preference setup above, because every read in readConfig goes
		// through globalSharedPreferences.
		readConfig();

		// 导入天气描述json文件
		String mJson = CommonUtils.getStringFromAssets(ctx, "json/WeatherDes.json");
		Gson gson = new Gson();
		// The TypeToken keeps the generic type, so Gson turns each top-level key into an Integer
		// weather code and each inner object into a string-to-string map.
		weatherDesMap = gson.fromJson(mJson, new TypeToken<Map<Integer, Map<String, String>>>() {
		}.getType());

		Configuration cfg = ctx.getResources().getConfiguration(); // 获取设置对象
		// Depends on readConfig having ensured a '-' is present; 'en-US' gives Locale('en','US'),
		// but 'zh-' still throws, because split drops the trailing empty part.
		cfg.locale = new Locale(default_language_code.split("-")[0], default_language_code.split("-")[1]);// 设置语言
		// Passing null metrics changes only the locale of this context's resources, so strings
		// loaded afterwards use it.
		ctx.getResources().updateConfiguration(cfg, null);

	}

	/**
	 * SUM :天气代码对应的描述(国际化用)
	 */
	public Map<Integer, Map<String, String>> weatherDesMap;

	/**
	 * Resolves settings in a fixed order: stored preferences, then the /openvod rewrite, then the
	 * external-storage Config.json, then mainPagePrefix and hostAddress from the final mainPage,
	 * and last the rebuilt URLs. mainPage, frontPage and projectID are written back, so a
	 * Config.json override is saved and becomes the stored value on the next run.
	 */
	public void readConfig() {

		departmentName = getConfigStringValue("department", "其他");
		Log.i(TAG,"终端所在科室："+departmentName);
		default_language_code = getConfigStringValue(Constant.DEFAULT_LANGUAGE_CODE, Constant.ZH_CN);
		if (!default_language_code.contains("-")) {
			default_language_code = Constant.ZH_CN;
		}
		mainPage = getConfigStringValue(Constant.MAIN_SERVER, mainPage);
		projectID = getConfigStringValue(Constant.PROJECT_NAME, projectID);
		Log.i("mainPage", "这里是我读到的配置文件中的主页地址" + mainPage);
		// Example: 'X/openvod/a.json' is cut before the last '/openvod' and becomes
		// 'X/hospitalvod/now/main.json'; it is stored at once, so later runs skip this branch.
		if (mainPage.contains("/openvod")) {// 此处为强制把老版本主页过滤掉，所以强制此处如果有openvod就改掉
			String newMainPage = (mainPage.substring(0, mainPage.lastIndexOf("/openvod")));
			Log.i("mainPage", "newMainPage" + newMainPage);
			newMainPage = newMainPage + "/hospitalvod/now/main.json";
			Log.i("mainPage", "newMainPage22" + newMainPage);
			mainPage = newMainPage;
			setConfigStringValue(Constant.MAIN_SERVER, mainPage);
			Log.i("mainPage", "修改过后从新读取配置" + getConfigStringValue(Constant.MAIN_SERVER, mainPage));

		}

		// 从优盘读取配置
		String udiskConfigPath = CommonUtils.getExternalStorageDirectory().split("\n")[0] + "/Config.json";
		Log.i(TAG, "优盘路径:" + udiskConfigPath + "isFileExists: " + FileUtil.isFileExists(udiskConfigPath)
				+ "isLocalHost: " + isLocalHost);
		// isLocalHost still holds the result of the previous readConfig call here (false on the
		// first call), because it is only recomputed further down; once mainPage is a host
		// address, later calls ignore Config.json.
		if (FileUtil.isFileExists(udiskConfigPath) && !isLocalHost) {
			String jsonContent = FileUtil.readFileContent(udiskConfigPath);
			L.i(TAG, "优盘中jsonContent:" + jsonContent);
			// Each key is applied only if present, so a file that holds only projectID keeps the
			// stored mainPage.
			if (JsonUtil.checkJsonHasKey(jsonContent, "mainPage")) {
				mainPage = JsonUtil.getValueByKey(jsonContent, "mainPage");
			}
			if (JsonUtil.checkJsonHasKey(jsonContent, "projectID")) {
				projectID = JsonUtil.getValueByKey(jsonContent, "projectID");
			}
			Log.i(TAG, "从优盘读取配置mainPage: " + mainPage + "projectID: " + projectID);
		}
		frontPage = getConfigStringValue(Constant.FRONT_SERVER, frontPage);

		// Any nonzero stored value sets useExoPlayer to true; only 0 or a missing key leaves it
		// false.
		int live_type = getConfigIntValue(Constant.Live_Player, 0);
		if (live_type == 0) {
			useExoPlayer = false;
		} else {
			useExoPlayer = true;
		}
		Log.i(TAG, "用exo ？" + useExoPlayer);

		// isUDisk is recomputed only when mainPage is a host address; otherwise it keeps its
		// earlier value.
		if (RegexpUtil.isHostAddress(mainPage)) {
			isLocalHost = true;
			if (mainPage.contains("/hospitalvod")) {
				isUDisk = true;
			} else {
				isUDisk = false;
			}
		} else {
			isLocalHost = false;
		}
		// Cuts at the last '/', e.g. 'X/hospitalvod/now/main.json' gives 'X/hospitalvod/now'; with
		// no '/', the earlier prefix is kept.
		if (mainPage.contains("/")) {
			mainPagePrefix = mainPage.substring(0, mainPage.lastIndexOf("/"));
		}

		// '/hospitalvod' is checked before '/now': for 'X/hospitalvod/now/main.json', hostAddress
		// becomes 'X'. With neither marker, hostAddress keeps its earlier value (empty on the
		// first run), and every URL built from it below becomes a bare path.
		if (mainPage.contains("/hospitalvod")) {
			hostAddress = mainPage.substring(0, mainPage.lastIndexOf("/hospitalvod"));
			Log.i("hostAddress", "hospitalvod" + hostAddress);
			projectDetailUrl = hostAddress + "/backend_info/hospital_info_original";
			Log.i("projectDetailUrl", "hospitalvod" + projectDetailUrl);

		} else if (mainPage.contains("/now")) {
			hostAddress = mainPage.substring(0, mainPage.lastIndexOf("/now"));
		}

		advJson = mainPagePrefix + "/Adv/json/adv.json";
		localUpgradeURL = mainPagePrefix + "/upgrade/localUpgrade.json";
		Log.i("localUpgradeURL", "gyf" + localUpgradeURL);
		
		// These stored keys replace the built-in values directly and are not derived from
		// hostAddress.
		roomID = getConfigStringValue(Constant.ROOM_ID, roomID);
		city = getConfigStringValue(Constant.CITY, city);
		syncURL = getConfigStringValue(Constant.SYNC_URL, syncURL);
		mqttServer = getConfigStringValue(Constant.MQTT_SERVER, mqttServer);
		weatherApi = getConfigStringValue(Constant.WEATHER_API, weatherApi);
		orderMovieURL = getConfigStringValue(Constant.ORDER_MOVIE_URL, orderMovieURL);
		storeURL = getConfigStringValue(Constant.STORE_URL, storeURL);
		storeOrderURL = getConfigStringValue(Constant.STORE_ORDER_URL, storeOrderURL);
		zxrmyyCost = getConfigStringValue(Constant.ZXRMYY_COST_URL, zxrmyyCost);

		setDNSUrl = hostAddress + "/setdns_sig.apk";
		tvvideoUrl = hostAddress + "/tvvideo.apk";
		projectListUrl = hostAddress + "/projectList.json";

		// Saves the resolved values, including any Config.json override; each write commits
		// synchronously and also reapplies the system font.
		setConfigStringValue(Constant.MAIN_SERVER, mainPage);
		setConfigStringValue(Constant.FRONT_SERVER, frontPage);

		// Overwrites the initial URL fields above with hostAddress plus a fixed path, so those
		// initializers only matter before readConfig runs.
		authURL = hostAddress + "/backend_stb/v1/logon";
		heartbeatURL = hostAddress + "/backend_stb/v1/heartbeat";
		realTimeCmdType = hostAddress + "/backend_stb/v1/getcmdtype";
		realTimeCmdUrl = hostAddress + "/backend_stb/v1/realtimecmd";
		scrolltextUrl = hostAddress + "/backend_intercut/scrolltext";
		intercutUrl = hostAddress + "/backend_intercut/intercut";
		snapshotpicUrl = hostAddress + "/backend_stb/v1/snapshotpic";
		showresourceUrl = hostAddress + "/backend_stb/v1/showresource";
		getTVoffContent = hostAddress + "/backend_stb/v1/getcmdtype";
		WelcomeInfoBySection = hostAddress + "/backend_info/hospital_info_original";
		selectRestaurant = hostAddress +"/backend_movie/stb1/restaurant/";
		getRestaurantLittleCategory = hostAddress +"/backend_movie/stb1/restaurant/";		
		getRestaurantFoodDetail = hostAddress + "/backend_movie/stb1/food";		
		getALLOrder = hostAddress + "/backend_movie/stb1/orders/";	
		submitFood = hostAddress + "/backend_movie/stb1/orders/";	
		cancelOrder = hostAddress + "/backend_movie/stb1/orders/";
		
		getAllQuestion = hostAddress + "/backend_stb/v1/questionnaire";
		sdzlyyCost = hostAddress + "/backend_stb/cost";
		
		setConfigStringValue(Constant.PROJECT_NAME, projectID);

	}

	/**
	 * 保存认证结果
	 */
	public void setAuthStatus(boolean authStatus) {
		this.authStatus = authStatus;
	}

	/**
	 * 保存认证中返回的TokenID
	 */
	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}

	/**
	 * 保存管理中心认证中返回的TokenID
	 */
	public void setMgtToken(String mgt_Token) {
		this.mgt_Token = mgt_Token;
	}

	/**
	 * 获取字符串类型key的值
	 */
	public String getConfigStringValue(String key, String def) {
		String defBack = globalSharedPreferences.getString(key, def);
		return defBack;
	}

	/**
	 * 设置字符串类型key的值
	 */
	public void setConfigStringValue(String key, String value) {
		SharedPreferences.Editor editor = globalSharedPreferences.edit();

		editor.putString(key, value);
		editor.commit();
		// commit writes synchronously on the calling thread; the string and boolean setters
		// reapply the system font after every write, while the int and long setters do not.
		FontUtils.getInstance().setSystemFont(VoDApplication.getInstance());
	}

	/**
	 * 读取int类型配置项
	 */
	public int getConfigIntValue(String key, int def) {
		int defBack = globalSharedPreferences.getInt(key, def);
		return defBack;
	}

	/**
	 * 设置int类型配置项
	 */
	public void setConfigIntValue(String key, int value) {
		SharedPreferences.Editor editor = globalSharedPreferences.edit();
		editor.putInt(key, value);
		editor.commit();
	}

	/**
	 * 读取long类型配置项
	 */
	public Long getConfigLongValue(String key, Long def) {
		// getLong takes a primitive default, so a null def is unboxed and throws
		// NullPointerException; setConfigLongValue does the same with a null value.
		Long defBack = globalSharedPreferences.getLong(key, def);
		return defBack;
	}

	/**
	 * 设置long类型配置项
	 */
	public void setConfigLongValue(String key, Long value) {
		SharedPreferences.Editor editor = globalSharedPreferences.edit();
		editor.putLong(key, value);
		editor.commit();
	}

	/**
	 * 读取boolean类型配置项
	 */
	public boolean getConfigBooleanValue(String key, boolean def) {
		boolean defBack = globalSharedPreferences.getBoolean(key, def);
		return defBack;
	}

	/**
	 * 设置boolean类型配置项
	 */
	public void setConfigBooleanValue(String key, boolean value) {
		SharedPreferences.Editor editor = globalSharedPreferences.edit();
		editor.putBoolean(key, value);
		editor.commit();
		FontUtils.getInstance().setSystemFont(VoDApplication.getInstance());
	}

	/**
	 * Get Local IP Address
	 */
	public String getIP() {
		if (StringUtils.isEmpty(IP) || IP.equals("0.0.0.0")) {
			// On the main thread the lookup runs on a new thread and this call returns the old,
			// still unresolved value at once; a later call sees the result. Off the main thread
			// the lookup blocks and its result is returned.
			if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
				new Thread(new Runnable() {

					@Override
					public void run() {
						IP = CommonUtils.getLocalIPAddres();
					}
				}).start();
			} else {
				IP = CommonUtils.getLocalIPAddres();
			}
		}
		return IP;
	}

	/**
	 * 设置终端配置，包括字体和重启时间
	 */
	public void setTermConfig(String _str, Activity activity) {

		// Expects a JSON array of objects with string Type and Data and int Enable, e.g.
		// [{"Type":"RestartTime","Data":"03:30","Enable":1}]. A non-array input, a non-object
		// entry or a missing key throws into the outer catch, which ends the loop but keeps the
		// effects of entries already handled.
		try {

			JSONTokener jsonParser = new JSONTokener(_str);

			JSONArray jsonArray = (JSONArray) jsonParser.nextValue();
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject returnData = (JSONObject) jsonArray.opt(i);
				String type = returnData.getString("Type");
				String data = returnData.getString("Data");
				int enable = returnData.getInt("Enable");
				
				L.i(TAG, "json Data : \n" + returnData.toString());
				if ("Font".equals(type)) {
					// Enable 1 only starts the font download and never stores FONT_ENABLE as true;
					// only the disabled branch writes that flag.
					if (enable == 1) {
						FontUtils.getInstance().downloadFont(data);
						L.i(TAG, "Font Data : \n" + data);
					} else {
						L.i(TAG, "FONT_ENABLE false");
						getInstance().setConfigBooleanValue(Constant.FONT_ENABLE, false);
					}
				}
				if ("RestartTime".equals(type)) {
					if (enable == 1) {
						try {
							// '03:30' gives hour 3 and minute 30, and both are parsed before
							// either is stored. A bad value is caught here, so no new time is
							// saved, but REBOOT_ENABLE is still set to true and the reboot task
							// still starts with the time stored before.
							int hour = Integer.parseInt(data.split(":")[0]);
							int minute = Integer.parseInt(data.split(":")[1]);
							getInstance().setConfigIntValue(Constant.REBOOT_HOUR, hour);
							getInstance().setConfigIntValue(Constant.REBOOT_MINUTE, minute);
							L.i(TAG, "REBOOT_ENABLE : true");
							L.i(TAG, "REBOOT_HOUR : " + hour);
							L.i(TAG, "REBOOT_MINUTE : " + minute);
						} catch (Exception e) {
							e.printStackTrace();
						}
						getInstance().setConfigBooleanValue(Constant.REBOOT_ENABLE, true);

						// Runs only in the enabled branch, after the flag and the time have been
						// committed.
						VoDRebootTask.getInstance().init(activity);// 重启任务
					} else {
						L.i(TAG, "REBOOT_ENABLE : false");
						getInstance().setConfigBooleanValue(Constant.REBOOT_ENABLE, false);
					}
				}
			}
		} catch (Exception _e) {
			_e.printStackTrace();
		}
	}

	public String getAppStatus() {
		return appStatus;
	}

	public void setAppStatus(String appStatus) {

		this.appStatus = appStatus;
		// Any pending timeout is always removed first, so repeated Active calls restart the window
		// rather than stacking runnables, and any other status leaves no timeout pending.
		handler.removeCallbacks(appStatusTimeout);
		if (Constant.APP_STATUS_ACTIVE.equals(this.appStatus)) {
			handler.postDelayed(appStatusTimeout, Constant.APP_STATUS_ACTIVE_TIMEOUT);
		}

	}

	/**
	 * Ends the Active state only when nothing is playing or only the background video plays;
	 * otherwise it posts itself again for another full timeout. It sets appStatus directly, so it
	 * never re-enters setAppStatus.
	 */
	private Runnable appStatusTimeout = new Runnable() {

		@Override
		public void run() {

			if (!GlobalPlayer.getInstance().isPlaying() || GlobalPlayer.getInstance().isPlayingBackgroundVideo()) {
				appStatus = Constant.APP_STATUS_RUNNING;
			} else {
				handler.postDelayed(this, Constant.APP_STATUS_ACTIVE_TIMEOUT);
			}

		}
	};

	public boolean isActive() {
		return isActive;
	}

	public void setActive(boolean isActive) {
		this.isActive = isActive;
	}

	// 判断是否是局域网，主要用来判断是否使用优盘
	public boolean isLocalHost = false;
	 /**
	  * Set to true only when mainPage is a host address that contains '/hospitalvod', and to false
	  * for other host addresses; left unchanged when mainPage is not a host address.
	  */
	 public boolean isUDisk = false;

}
