package com.sytetix.vod.cachesync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.app.TvManager;
import android.view.View;

import com.sytetix.vod.global.Config;
import com.sytetix.vod.global.Constant;
import com.sytetix.vod.host.AppHost;
import com.sytetix.vod.host.Device;
import com.sytetix.vod.host.DeviceContext;
import com.sytetix.vod.host.HostedApplication;
import com.sytetix.vod.R;
import com.sytetix.vod.receiver.SkyworthVolumeKeyReceiver;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Local mode: with a main page on localhost the app fills its cache from the server's sync answer
 * (CacheSync), serves it with its own server (VodServer) and runs from it; its backend calls go
 * through that server to the sync host. The set is a Skyworth 368W of project xuzhouyiyuan, whose
 * volume keys come as the maker's broadcast and whose volume is the TV service's (VolumeView).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = HostedApplication.class, qualifiers = "w1280dp-h720dp-land-mdpi",
		shadows = DeviceContext.class)
public class LocalCacheTest {

	/** The maker's TV service (the stand-in keeps the volume and mute the app sets). */
	static final TvManager tv = new TvManager();

	static AppHost host;
	static String localPage;

	@BeforeClass
	public static void boot() throws IOException {
		if (Boolean.getBoolean("log")) {
			org.robolectric.shadows.ShadowLog.stream = System.out;
		}
		host = AppHost.boot("hospital", "xuzhouyiyuan");
		int localPort;
		try (ServerSocket socket = new ServerSocket(0)) {
			localPort = socket.getLocalPort();
		}
		localPage = "http://localhost:" + localPort + "/now/main.json";
		final String syncUrl = "http://127.0.0.1:" + host.server().getPort() + "/hospital/backend_stb/v1/uiversion";
		Device.set("Skyworth", "Skyworth 9R49 E368W");
		Device.service("tv_manager", tv);
		tv.setVolume(30);
		Device.setting(Constant.MAIN_SERVER, localPage);
		Device.setting(Constant.SYNC_URL, syncUrl);
	}

	@AfterClass
	public static void shutdown() {
		host.shutdown();
	}

	@Test
	public void runsFromTheCache() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		host.launch();
		// Step by step at the app's own pace: the logon through the local server once that has
		// started (after a refusal Auth tries again 10 s later on the app's clock); the sync
		// threads, in real time, take a version 3 s after asking once its downloads are checked
		// (every 10 s), then ask again 5 s later, and the splash goes on once no type has news.
		host.waitFor("logon through the local server", 60000, () -> Config.getInstance().authStatus);
		host.waitFor("the site's Main version in the cache", 60000, () -> CacheSync.getInstance().getCurVersion("Main") > 0);
		host.waitFor("the main screen from the cache", 60000, () -> host.front() != null
				&& "MainActivity".equals(host.front().getClass().getSimpleName()) && !host.texts().isEmpty());
		host.run(3000);
		assertEquals(localPage, Config.getInstance().mainPage);
		assertTrue(Config.getInstance().authStatus); // the logon went through the local server

		// The cache holds the site's Main and Adv files, main.json swapped into now/.
		File site = new File(host.server().getDataDir(), "hospital/hospitalvod/now");
		String cache = CacheSync.getInstance().cacheRootDir;
		assertEquals(read(new File(site, "main.json")), read(new File(cache, "now/main.json")));
		assertEquals(read(new File(site, "Main/json/mainmenu.json")), read(new File(cache, "now/Main/json/mainmenu.json")));
		assertEquals(new File(site, "Main/resource/bg.mp4").length(), new File(cache, "now/Main/resource/bg.mp4").length());
		assertTrue(new File(cache, "now/Adv/resource/live_qrcode.png").isFile());
		assertTrue(CacheSync.getInstance().getCurVersion("Main") > 0);
		assertEquals(0, CacheSync.getInstance().getCurVersion("Music")); // the site has none

		// The hospital's welcome, with the room's title from the logon.
		assertTrue(String.valueOf(host.texts()), host.texts().contains("尊敬的888床患者："));

		// The set's volume keys come as the maker's broadcast; the panel shows the TV's volume.
		app.sendBroadcast(new Intent(SkyworthVolumeKeyReceiver.SkyworthVolumeKey).putExtra("specialKey", 24));
		host.run(100);
		assertEquals(31, tv.volume);
		View panel = host.windows().get(host.windows().size() - 1);
		assertNotNull(panel.findViewById(R.id.customer_volume_view));
		app.sendBroadcast(new Intent(SkyworthVolumeKeyReceiver.SkyworthVolumeKey).putExtra("specialKey", 25));
		app.sendBroadcast(new Intent(SkyworthVolumeKeyReceiver.SkyworthVolumeKey).putExtra("specialKey", 25));
		host.run(100);
		assertEquals(29, tv.volume);
		app.sendBroadcast(new Intent(SkyworthVolumeKeyReceiver.SkyworthVolumeKey).putExtra("specialKey", 164));
		host.run(100);
		assertTrue(tv.mute);
		host.run(4000);
		assertFalse(host.windows().contains(panel)); // hidden a few seconds after the last key
		// The remote's volume keys on the main menu go the same way on this set.
		host.press("ok");
		host.run(2000);
		host.press("volup");
		host.run(100);
		assertEquals(30, tv.volume);
		assertFalse(tv.mute); // raising the volume ends the mute
		assertTrue(host.windows().contains(panel));
	}

	/**
	 * Size check: a new version is taken (upgrade and now swapped) only when every resource has the
	 * size the list gives; a download that came out another size keeps the old one.
	 */
	@Test
	public void swapsOnlyWhenSizesMatch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		CacheSync.getInstance().init(app);
		CacheSync.getInstance().initDirs();
		String root = CacheSync.getInstance().cacheRootDir;
		String url = "http://127.0.0.1:" + host.server().getPort() + "/hospital/hospitalvod/now/Main/resource/song1.mp3";
		long size = new File(host.server().getDataDir(), "hospital/hospitalvod/now/Main/resource/song1.mp3").length();

		assertFalse(sync(app, root, url, size + 1));
		assertFalse(new File(root, "now/Music/json/music.json").isFile());
		assertTrue(sync(app, root, url, size));
		assertTrue(new File(root, "now/Music/json/music.json").isFile());
		assertEquals(size, new File(root, "now/Music/resource/song1.mp3").length());
	}

	/** Lays out a Music version in upgrade/ as its package would, downloads and checks it. */
	private static boolean sync(Application app, String root, String url, long listedSize) throws Exception {
		File upgrade = new File(root, "upgrade/Music");
		File song = new File(upgrade, "resource/song1.mp3");
		song.delete();
		new File(upgrade, "json").mkdirs();
		Files.write(new File(upgrade, "json/music.json").toPath(), "{}".getBytes("UTF-8"));
		Files.write(new File(upgrade, "resource_list.json").toPath(), ("{\"ResourceList\":[{\"URL\":\"" + url
				+ "\",\"URLRelative\":\"/Music/resource/song1.mp3\",\"Size\":" + listedSize + "}]}").getBytes("UTF-8"));
		CacheSyncTask task = new CacheSyncTask(app, "Music", new CacheTaskListener() {
			@Override
			public void onStart(String type, String msg) {
			}

			@Override
			public void onLoading(String type, String msg) {
			}

			@Override
			public void onFinished(String type, String msg) {
			}
		});
		task.parseResourceList();
		for (int i = 0; i < 100 && !song.isFile(); i++) {
			Thread.sleep(100);
		}
		// the download is marked done just after its file is in place
		File taken = new File(root, "now/Music/json/music.json");
		for (int i = 0; i < 10 && !taken.isFile(); i++) {
			Thread.sleep(100);
			task.checkSyncSucc();
		}
		return taken.isFile();
	}

	private static String read(File file) throws IOException {
		return new String(Files.readAllBytes(file.toPath()), "UTF-8");
	}
}
