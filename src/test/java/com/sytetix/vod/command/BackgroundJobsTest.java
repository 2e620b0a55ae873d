package com.sytetix.vod.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sytetix.vod.adv.Adv;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.global.Constant;
import com.sytetix.vod.host.AppHost;
import com.sytetix.vod.host.Device;
import com.sytetix.vod.host.HostedApplication;
import com.sytetix.vod.localserver.ChangeAppServer;
import com.sytetix.vod.receiver.NetReceiver;
import com.sytetix.vod.service.IRemoteService;
import com.sytetix.vod.upgrade.SelfUpgrade;
import com.sytetix.vod.util.CommonUtils;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;
import com.sytetix.vod.view.hospital.HospitalControllerWindow;
import com.sytetix.vod.view.hospital.InterCutPicture;
import com.sytetix.vod.view.hospital.InterCutView;
import com.sytetix.vod.widget.HintWindow;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import org.eclipse.paho.android.service.MqttService;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPackageInstaller;
import org.robolectric.shadows.ShadowToast;

import io.moquette.broker.Server;

/**
 * The background jobs of a hospital TV against the management server's stand-in, from the boot
 * broadcast on: logon, heartbeat (scroll text, inter-cut, corner picture), the command queue, the
 * MQTT remote control (project guangnanfuyou, a real broker on 127.0.0.1), ads, self-upgrade, the
 * settings web page, the terminal config (font, daily reboot) and the network receiver. The
 * companion service and the controller app are other programs: the host supplies their binders.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = HostedApplication.class, qualifiers = "w1280dp-h720dp-land-mdpi")
public class BackgroundJobsTest {

	static AppHost host;
	static Server broker;
	static int settingPort;
	static String siteUrl;

	/** What the companion service (com.sytetix.vod.service) was asked to do. */
	static final List<String> companion = Collections.synchronizedList(new ArrayList<String>());
	/** The key codes the controller app was given. */
	static final List<Integer> controllerKeys = Collections.synchronizedList(new ArrayList<Integer>());

	@BeforeClass
	public static void boot() throws IOException {
		if (Boolean.getBoolean("log")) {
			org.robolectric.shadows.ShadowLog.stream = System.out;
		}
		final int mqttPort = freePort();
		Properties broker = new Properties();
		broker.setProperty("host", "127.0.0.1");
		broker.setProperty("port", String.valueOf(mqttPort));
		broker.setProperty("websocket_port", "disabled");
		broker.setProperty("allow_anonymous", "true");
		broker.setProperty("persistence_enabled", "false");
		broker.setProperty("telemetry_enabled", "false");
		BackgroundJobsTest.broker = new Server();
		BackgroundJobsTest.broker.startServer(broker);

		settingPort = freePort();
		host = AppHost.boot("hospital", "guangnanfuyou");
		siteUrl = "http://127.0.0.1:" + host.server().getPort() + "/hospital";
		Device.setting(Constant.MQTT_SERVER, "tcp://127.0.0.1:" + mqttPort);
		Device.setting(Constant.SETTING_PORT, settingPort);
	}

	@AfterClass
	public static void shutdown() {
		host.shutdown();
		broker.stopServer();
	}

	@Test
	public void jobsFromBoot() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Typeface systemFont = Typeface.DEFAULT;
		supplyOtherPrograms(app);
		hookTermConfig();

		// BOOT_COMPLETED starts the splash screen, which logs on and starts the main screen.
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		host.run(8000);
		assertEquals("MainActivity", host.front().getClass().getSimpleName());

		// Logon: the token and status reach Config, and the heartbeat carries the token.
		Config config = Config.getInstance();
		assertTrue(config.authStatus);
		assertFalse(config.authToken.isEmpty());
		assertFalse(config.mgt_Token.isEmpty());
		host.waitFor("heartbeat status on the server", 15000, () -> terminal().has("heartbeatTime"));
		assertEquals("Running", terminal().get("status").getAsString());

		// Scroll text: shown as the marquee for its time window, then hidden.
		setEntry("/backend_intercut/scrolltext", "setScrollText",
				"{\"content\":\"今晚8点停水，请提前储水\",\"start_time\":\"" + time(-60000) + "\",\"end_time\":\"" + time(9000) + "\"}");
		host.waitFor("marquee", 15000, () -> host.texts().contains("今晚8点停水，请提前储水"));
		host.waitFor("marquee ends", 15000, () -> !host.texts().contains("今晚8点停水，请提前储水"));
		// One whose window has not begun is not shown, and is fetched again at later heartbeats.
		int shownVersion = VoDBaseView.newscrolltextversion;
		setEntry("/backend_intercut/scrolltext", "setScrollText",
				"{\"content\":\"明日检修\",\"start_time\":\"" + time(3600000) + "\",\"end_time\":\"" + time(7200000) + "\"}");
		host.run(25000);
		assertFalse(host.texts().contains("明日检修"));
		assertEquals(shownVersion, VoDBaseView.newscrolltextversion);

		// Inter-cut video ("chaobo"): pushed in front, ended at its end time.
		VoDBaseView before = VoDViewManager.getInstance().getTopView();
		setEntry("/backend_intercut/intercut", "setInterCut", "{\"type\":\"chaobo\",\"source_url\":[\"/hospitalvod/now/Main/resource/ch1.mp4\"],"
				+ "\"start_time\":\"" + time(-60000) + "\",\"end_time\":\"" + time(6000) + "\"}");
		host.waitFor("inter-cut video", 15000, () -> VoDViewManager.getInstance().getTopView() instanceof InterCutView);
		assertTrue(host.texts().contains("插播中"));
		assertTrue(playingUrl().endsWith("/hospital/hospitalvod/now/Main/resource/ch1.mp4"));
		host.waitFor("inter-cut video ends", 20000, () -> VoDViewManager.getInstance().getTopView() == before);

		// Inter-cut picture ("pic"): the same, as a picture.
		setEntry("/backend_intercut/intercut", "setInterCut", "{\"type\":\"pic\",\"source_url\":[\"/hospitalvod/now/Main/resource/pic1.jpg\"],"
				+ "\"start_time\":\"" + time(-60000) + "\",\"end_time\":\"" + time(5000) + "\"}");
		host.waitFor("inter-cut picture", 15000, () -> VoDViewManager.getInstance().getTopView() instanceof InterCutPicture);
		host.waitFor("inter-cut picture ends", 15000, () -> VoDViewManager.getInstance().getTopView() == before);

		// Snapshot picture: shown in the corner window until its end time.
		int windows = host.windows().size();
		setEntry("/backend_stb/v1/snapshotpic", "setPicture", "{\"source_url\":\"/hospitalvod/now/Main/resource/pic2.jpg\","
				+ "\"position\":3,\"start_time\":\"" + time(-60000) + "\",\"end_time\":\"" + time(5000) + "\"}");
		host.waitFor("corner picture", 15000, () -> HintWindow.getInstance().isHaveHintWindow());
		assertEquals(windows + 1, host.windows().size());
		host.waitFor("corner picture ends", 15000, () -> !HintWindow.getInstance().isHaveHintWindow());
		assertEquals(windows, host.windows().size());

		// Commands queued on the server, and the remote's volume keys.
		AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		command("volume", "up");
		host.waitFor("volume up", 10000, () -> audio.getStreamVolume(AudioManager.STREAM_MUSIC) == 6);
		command("volume", "down");
		host.waitFor("volume down", 10000, () -> audio.getStreamVolume(AudioManager.STREAM_MUSIC) == 5);
		command("volume", "50");
		host.waitFor("volume 50%", 10000, () -> audio.getStreamVolume(AudioManager.STREAM_MUSIC)
				== audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2);
		command("wakeup", ""); // not a command of this terminal: dropped, the queue goes on
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		command("mute", "");
		host.waitFor("mute", 10000, () -> audio.isStreamMute(AudioManager.STREAM_MUSIC));
		command("mute", "");
		host.waitFor("mute off", 10000, () -> !audio.isStreamMute(AudioManager.STREAM_MUSIC));
		command("reboot", "");
		host.waitFor("reboot", 10000, () -> companion.contains("reboot reboot"));
		command("poweroff", "");
		host.waitFor("power off", 10000, () -> companion.contains("reboot reboot -p"));
		command("snapshot", "");
		host.waitFor("screenshot on the server", 15000, () -> "200".equals(snapshot().get("rescode").getAsString()));
		assertEquals(java.util.Base64.getEncoder().encodeToString(SCREENSHOT), snapshot().get("picture").getAsString());


		// Remote control: the phone remote's QR code shows over the welcome; the first key code
		// published to the terminal's topic closes it, the next reaches the controller app.
		assertTrue(HospitalControllerWindow.getSingleInstance().isShow());
		MqttClient phone = new MqttClient("tcp://127.0.0.1:" + broker.getPort(), "phone", new MemoryPersistence());
		phone.connect();
		host.waitFor("terminal subscribed", 15000, () -> com.sytetix.vod.remotecontrol.mqtt.MqttManager.getInstance().isConnected());
		host.run(1000);
		phone.publish(config.mac, new MqttMessage("20".getBytes("UTF-8")));
		host.waitFor("QR code closed", 10000, () -> !HospitalControllerWindow.getSingleInstance().isShow());
		phone.publish(config.mac, new MqttMessage("19".getBytes("UTF-8")));
		host.waitFor("key at the controller", 10000, () -> controllerKeys.contains(19));
		assertEquals(Collections.singletonList(19), controllerKeys);
		phone.disconnect();

		// The remote's volume keys, on the main menu.
		host.press("ok");
		host.run(2000);
		host.press("volup");
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		host.press("voldown");
		assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		host.press("mute");
		assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));

		// Ads: the QR image for live TV from adv.json, where the views ask for it.
		Adv.AdvMaterial qr = Adv.getInstance().getRandomAdvMaterialByName(Constant.ADV_LIVEQRCODE);
		assertEquals(siteUrl + "/hospitalvod/now/Adv/resource/live_qrcode.png", qr.url);
		assertEquals(200, get(qr.url).getResponseCode());
		assertNull(Adv.getInstance().getRandomAdvMaterialByName(Constant.ADV_VODQRCODE));

		// Terminal config: the font is downloaded and made the default; the daily reboot comes at
		// its time, with a warning first.
		host.waitFor("font", 10000, () -> config.getConfigBooleanValue(Constant.FONT_ENABLE, false));
		assertTrue(new File(app.getFilesDir(), "fonts/fz.ttf").isFile());
		assertTrue(Typeface.DEFAULT != systemFont);
		companion.clear();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
		assertEquals(app.getString(com.sytetix.vod.R.string.reboot_tip), ShadowToast.getTextOfLatestToast());
		host.run(500);
		assertTrue(companion.contains("reboot reboot"));

		// Self-upgrade: the newer version in localUpgrade.json is downloaded and handed to the
		// package installer.
		host.waitFor("installer session", 20000, () -> !app.getPackageManager().getPackageInstaller().getAllSessions().isEmpty());

		// Network state.
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.DISCONNECTED));
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		host.run(100);
		assertFalse(NetReceiver.isConnected);
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED));
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		host.run(100);
		assertTrue(NetReceiver.isConnected);

		// The settings web page: a save without the settings password is refused; with it, a room
		// number changed there reaches Config and the server, and the app restarts.
		String room = config.roomID;
		HttpURLConnection page = post("http://127.0.0.1:" + settingPort + "/", Constant.ROOM_ID + "=1203",
				"application/x-www-form-urlencoded");
		assertEquals(403, page.getResponseCode());
		assertEquals(room, config.roomID);
		page = post("http://127.0.0.1:" + settingPort + "/", Constant.ROOM_ID + "=1203&settingPassword="
				+ Constant.SETTING_KEYS_EASY, "application/x-www-form-urlencoded");
		assertEquals(200, page.getResponseCode());
		assertTrue(read(page).contains("已保存"));
		assertEquals("1203", config.roomID);
		host.waitFor("room on the server", 15000, () -> "1203".equals(terminal().get("room").getAsString()));
		assertTrue(host.processKilled());
	}

	/** Version compare: a package is up to date when installed at the offered version or above. */
	@Test
	public void upgradeOnlyToNewerVersions() {
		Application app = RuntimeEnvironment.getApplication();
		android.content.pm.PackageInfo qrcode = new android.content.pm.PackageInfo();
		qrcode.packageName = SelfUpgrade.PACKAGE_NAME_QRCODE;
		qrcode.versionCode = 7;
		shadowOf(app.getPackageManager()).installPackage(qrcode);
		assertTrue(upToDate(SelfUpgrade.PACKAGE_NAME_QRCODE, 6));
		assertTrue(upToDate(SelfUpgrade.PACKAGE_NAME_QRCODE, 7));
		assertFalse(upToDate(SelfUpgrade.PACKAGE_NAME_QRCODE, 8));
		assertFalse(upToDate(SelfUpgrade.PACKAGE_NAME_INSTALL, 0)); // not installed: always installed
	}

	private static boolean upToDate(String packageName, int version) {
		com.sytetix.vod.util.ThirdAppUtil.App offered = new com.sytetix.vod.util.ThirdAppUtil.App();
		offered.packageName = packageName;
		offered.version = version;
		return com.sytetix.vod.util.ThirdAppUtil.checkAppVersion(RuntimeEnvironment.getApplication(), offered);
	}

	static final byte[] SCREENSHOT = { (byte) 0x89, 'P', 'N', 'G', 1, 2, 3 };

	/**
	 * The companion service, the controller app and the app's MQTT service bind as on the device
	 * (the host answers each bind by the intent the app sends).
	 */
	private static void supplyOtherPrograms(Application app) {
		ShadowApplication shadowApp = shadowOf(app);
		ComponentName companionService = new ComponentName(Constant.SERVICE_PACKAGENAME, Constant.SERVICE_ACTION);
		shadowApp.setComponentNameAndServiceForBindServiceForIntent(
				new Intent(Constant.SERVICE_ACTION).setComponent(companionService), companionService, new IRemoteService.Stub() {
					@Override
					public int DoScreencap(String dstPath) {
						try (OutputStream out = new FileOutputStream(dstPath)) {
							out.write(SCREENSHOT);
						} catch (IOException e) {
							return -1;
						}
						return 0;
					}

					@Override
					public boolean saveSnapshotWithVideo(int w, int h, String videoUrl, String mediaSource, long position,
							String dstPath, int fastfwdTime, int snapshotInterval, int snapshotNum, int snapshotStartNum,
							long ffmpegGrabTime, int snapshotMode, boolean removeVideo) {
						return false;
					}

					@Override
					public void shotScreenHisense(String path) {
					}

					@Override
					public void reboot(String cmd) {
						companion.add("reboot " + cmd);
					}
				});
		ComponentName controllerService = new ComponentName("com.cleartv.controller", "com.cleartv.controller.ControllerService");
		shadowApp.setComponentNameAndServiceForBindServiceForIntent(new Intent("com.cleartv.controller.ControllerService")
				.setPackage(app.getPackageName()).setComponent(controllerService), controllerService, new Binder() {
					@Override
					protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
						if (code != FIRST_CALL_TRANSACTION) {
							return super.onTransact(code, data, reply, flags);
						}
						data.enforceInterface("com.cleartv.controller.ControllerInterface");
						controllerKeys.add(data.readInt());
						reply.writeNoException();
						return true;
					}
				});
		MqttService mqtt = Robolectric.buildService(MqttService.class).create().get();
		ComponentName mqttService = new ComponentName(app, MqttService.class);
		shadowApp.setComponentNameAndServiceForBindServiceForIntent(new Intent().setComponent(mqttService), mqttService,
				mqtt.onBind(new Intent()));
	}

	/**
	 * The site's main.json with the terminal config enabled: a font on the server, and the daily
	 * reboot half an hour from now. Also a newer version of the app in localUpgrade.json.
	 */
	private static void hookTermConfig() throws IOException {
		File site = new File(host.server().getDataDir(), "hospital");
		final String main = new String(Files.readAllBytes(new File(site, "hospitalvod/now/main.json").toPath()), "UTF-8");
		Calendar reboot = Calendar.getInstance();
		reboot.add(Calendar.MINUTE, 30);
		final String termConfig = "\"TermConfig\": [{\"Type\": \"Font\", \"Data\": \"" + siteUrl + "/fonts/fz.ttf\", \"Enable\": 1},"
				+ " {\"Type\": \"RestartTime\", \"Data\": \"" + new SimpleDateFormat("HH:mm", Locale.ROOT).format(reboot.getTime())
				+ "\", \"Enable\": 1}]";
		host.server().register("/hospitalvod/now/main.json",
				(dir, body, query) -> main.replaceAll("\"TermConfig\"\\s*:\\s*\\[[^\\]]*\\]", termConfig));
		host.server().registerFile("/fonts/fz.ttf", (dir, query) -> new File("src/main/assets/fonts/fz.ttf"));
		final File apk = File.createTempFile("vod", ".apk");
		apk.deleteOnExit();
		Files.write(apk.toPath(), "PK not really an apk".getBytes("UTF-8"));
		host.server().registerFile("/upgrade/vod.apk", (dir, query) -> apk);
		host.server().register("/hospitalvod/now/upgrade/localUpgrade.json", (dir, body, query) -> "{\"OpenVoD\":{\"version\":"
				+ (CommonUtils.getVersionCode(RuntimeEnvironment.getApplication()) + 1) + ",\"url\":\"" + siteUrl
				+ "/upgrade/vod.apk\",\"md5sum\":\"\"}}");
	}

	/** The terminal as the server last saw it. */
	private static JsonObject terminal() {
		JsonObject reply = postJson("/backend_stb/v1/heartbeat", "{\"action\":\"getStatus\"}");
		JsonObject terminals = reply.getAsJsonObject("terminals");
		return terminals.has(Config.getInstance().mac) ? terminals.getAsJsonObject(Config.getInstance().mac) : new JsonObject();
	}

	private static JsonObject snapshot() {
		return postJson("/backend_stb/v1/snapshotpic", "{\"action\":\"getSnapshot\",\"mac\":\"" + Config.getInstance().mac + "\"}");
	}

	private static void setEntry(String path, String action, String entry) {
		assertEquals("200", postJson(path, "{\"action\":\"" + action + "\",\"entry\":" + entry + "}").get("rescode").getAsString());
	}

	private static void command(String type, String content) {
		JsonObject command = new JsonObject();
		command.addProperty("action", "addRealTimeCmd");
		command.addProperty("mac", Config.getInstance().mac);
		command.addProperty("type", type);
		command.addProperty("commandContent", content);
		assertEquals("200", postJson("/backend_stb/v1/realtimecmd", command.toString()).get("rescode").getAsString());
	}

	private static String playingUrl() throws ReflectiveOperationException {
		java.lang.reflect.Field url = com.sytetix.vod.player.GlobalPlayer.class.getDeclaredField("curVideoUrl");
		url.setAccessible(true);
		return (String) url.get(com.sytetix.vod.player.GlobalPlayer.getInstance());
	}

	/** A wall-clock time from now, as the server writes it. */
	static String time(long fromNow) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis() + fromNow));
	}

	static int freePort() throws IOException {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	private static JsonObject postJson(String path, String json) {
		try {
			return JsonParser.parseString(read(post(siteUrl + path, json, "application/json"))).getAsJsonObject();
		} catch (IOException e) {
			throw new AssertionError(e);
		}
	}

	static HttpURLConnection post(String url, String body, String type) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setRequestMethod("POST");
		conn.setDoOutput(true);
		conn.setRequestProperty("Content-Type", type + "; charset=utf-8");
		try (OutputStream out = conn.getOutputStream()) {
			out.write(body.getBytes("UTF-8"));
		}
		return conn;
	}

	static HttpURLConnection get(String url) throws IOException {
		return (HttpURLConnection) new URL(url).openConnection();
	}

	static String read(HttpURLConnection conn) throws IOException {
		try (InputStream in = conn.getResponseCode() >= 400 ? conn.getErrorStream() : conn.getInputStream()) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
			}
			return out.toString("UTF-8");
		}
	}
}
