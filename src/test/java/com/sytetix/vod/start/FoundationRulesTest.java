/*
 * Robolectric tests of helpers the start depends on, run against a stub host serving the hotel
 * site. The Config singleton is shared across tests. configWithMainPage therefore writes the main
 * server value and rereads the whole config, and each call replaces what the previous one derived.
 * The download test registers a stub server handler that fails once, then checks that the
 * downloader retries and saves the body.
 */
package com.sytetix.vod.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sytetix.vod.date.DateUtil;
import com.sytetix.vod.downloader.DownloadInterface;
import com.sytetix.vod.downloader.DownloadListener;
import com.sytetix.vod.downloader.DownloadTask;
import com.sytetix.vod.global.ClearProject;
import com.sytetix.vod.global.Constant;
import com.sytetix.vod.host.AppHost;
import com.sytetix.vod.host.HostedApplication;
import com.sytetix.vod.util.FileUtil;
import com.sytetix.vod.util.JsonUtil;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.ManagementServer;

/** The rules the start rests on: address derivation, JSON on bad input, project checks, dates, downloads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostedApplication.class)
public class FoundationRulesTest {

	static AppHost host;

	@BeforeClass
	public static void boot() throws IOException {
		host = AppHost.boot("hotel", null);
	}

	@AfterClass
	public static void shutdown() {
		host.shutdown();
	}

	/**
	 * readConfig must follow the write, since the addresses are derived from the stored main
	 * server value. Skipping it would leave the fields from the last read.
	 */
	private static com.sytetix.vod.global.Config configWithMainPage(String mainPage) {
		com.sytetix.vod.global.Config config = com.sytetix.vod.global.Config.getInstance();
		config.setConfigStringValue(Constant.MAIN_SERVER, mainPage);
		config.readConfig();
		return config;
	}

	@Test
	public void readConfigDerivesEveryBackendAddressFromTheMainPage() {
		com.sytetix.vod.global.Config config = configWithMainPage("http://mgmt.example:8080/hospitalvod/now/main.json");
		// For a main page on port 8080 under /hospitalvod/now/main.json, hostAddress keeps scheme,
		// host and port, and mainPagePrefix drops only the file name. The backend addresses are
		// built on hostAddress, and the advert JSON on mainPagePrefix.
		assertEquals("http://mgmt.example:8080", config.hostAddress);
		assertEquals("http://mgmt.example:8080/hospitalvod/now", config.mainPagePrefix);
		assertEquals("http://mgmt.example:8080/backend_stb/v1/logon", config.authURL);
		assertEquals("http://mgmt.example:8080/backend_stb/v1/realtimecmd", config.realTimeCmdUrl);
		assertEquals("http://mgmt.example:8080/backend_info/hospital_info_original", config.projectDetailUrl);
		assertEquals("http://mgmt.example:8080/hospitalvod/now/Adv/json/adv.json", config.advJson);
		assertFalse(config.isLocalHost);

		// an old /openvod main page is rewritten to the hospitalvod one, and stored
		config = configWithMainPage("http://mgmt.example/openvod/index.html");
		// The rewritten page is also what readConfig stores back, as the next line checks.
		assertEquals("http://mgmt.example/hospitalvod/now/main.json", config.mainPage);
		assertEquals(config.mainPage, config.getConfigStringValue(Constant.MAIN_SERVER, null));

		// localhost is the local server: from a U-disk when the page is under /hospitalvod
		config = configWithMainPage("http://localhost:8080/hospitalvod/now/main.json");
		// Both localhost pages count as local, but only the one under /hospitalvod counts as a
		// U-disk; hostAddress still keeps the port.
		assertTrue(config.isLocalHost);
		assertTrue(config.isUDisk);
		config = configWithMainPage("http://localhost:8080/now/main.json");
		assertTrue(config.isLocalHost);
		assertFalse(config.isUDisk);
		assertEquals("http://localhost:8080", config.hostAddress);
	}

	@Test
	public void jsonAndFileHelpersTolerateWhatTheyAreGiven() {
		// VoDViewManager hands an HTTP error message over as if it were main.json
		String error = "java.net.ConnectException: Connection refused";
		// A non-JSON string gives null for text lookups and -1 for numeric ones instead of
		// throwing; a null input gives null too.
		assertNull(JsonUtil.getValueByKey(error, "ViewType"));
		assertNull(JsonUtil.getAbsUrlByKey(error, "NextViewJsonFile"));
		assertEquals(-1, JsonUtil.getLongValueByKey(error, "BackgroundVideoSize"));
		assertNull(JsonUtil.getValueByKey(null, "ViewType"));
		// A nested object comes back as its JSON text.
		assertEquals("{\"a\":1}", JsonUtil.getValueByKey("{\"o\":{\"a\":1}}", "o"));
		// A string value that is not a number gives -1.
		assertEquals(-1, JsonUtil.getIntValueByKey("{\"n\":\"x\"}", "n"));
		assertNull(FileUtil.getFileNameByUrl(null));
		// The query after the question mark is dropped from the file name.
		assertEquals("bg.mp4", FileUtil.getFileNameByUrl("http://h/now/Main/resource/bg.mp4?v=2"));
	}

	@Test
	public void projectChecksFollowTheProjectSetting() {
		com.sytetix.vod.global.Config config = com.sytetix.vod.global.Config.getInstance();
		config.projectID = "CDZH";
		// The checks read the singleton's projectID each time, and the lowercase id still
		// satisfies isZXRMYY.
		assertTrue(ClearProject.isCDZH());
		assertFalse(ClearProject.isZXRMYY());
		config.projectID = "zxrmyy";
		assertTrue(ClearProject.isZXRMYY());
		assertFalse(ClearProject.isCDZH());
	}

	@Test
	public void datesParseInTheServersFormat() {
		Calendar expected = Calendar.getInstance(TimeZone.getDefault());
		// clear() zeroes every field, milliseconds included, so expected matches a whole-second
		// time parsed in the default zone.
		expected.clear();
		expected.set(2038, Calendar.JANUARY, 1, 1, 0, 0);
		assertEquals(expected.getTimeInMillis(), DateUtil.getTimeMillSecondFromDateStr("2038-01-01 01:00:00"));
		// A slash-separated date with no time does not match the server format and gives 0.
		assertEquals(0, DateUtil.getTimeMillSecondFromDateStr("2038/01/01"));
	}

	@Test
	public void aDownloadThatFailsIsRetriedUntilItArrives() throws Exception {
		final AtomicInteger calls = new AtomicInteger();
		host.server().register("/flaky.bin", new ManagementServer.Handler() {
			@Override
			public String handle(File site, String body, java.util.Map<String, String> query) {
				// Only the first call throws, so exactly one retry is expected before the payload
				// arrives.
				if (calls.incrementAndGet() == 1) {
					throw new IllegalStateException("first call fails");
				}
				return "payload";
			}
		});
		File save = new File(RuntimeEnvironment.getApplication().getFilesDir(), "flaky.bin");
		final AtomicInteger retries = new AtomicInteger();
		final CountDownLatch done = new CountDownLatch(1);
		// An array lets the anonymous listener record the result in a final local.
		final boolean[] ok = new boolean[1];
		// The URL is the hotel main page with its path swapped for flaky.bin on the same stub
		// server.
		DownloadInterface.getInstance().addDownloadTask(
				new DownloadTask(1, host.mainPage("hotel").replace("hospitalvod/now/main.json", "flaky.bin"),
						save.getPath(), null, "flaky"),
				new DownloadListener() {
					public void onDownloadStart(DownloadTask t) {}
					public void onDownloadUpdated(DownloadTask t, long d, long total) {}
					public void onDownloadRetry(DownloadTask t) { retries.incrementAndGet(); }
					public void onDownloadResumed(DownloadTask t) {}
					public void onDownloadPaused(DownloadTask t) {}
					public void onDownloadFailed(DownloadTask t) { done.countDown(); }
					public void onDownloadSuccessed(DownloadTask t) { ok[0] = true; done.countDown(); }
					public void onDownloadCanceled(DownloadTask t) { done.countDown(); }
				});
		// Failure and cancel also release the latch, so ok[0] is what tells success apart. The 20
		// s bound keeps a hung download from blocking the run.
		assertTrue(done.await(20, TimeUnit.SECONDS));
		assertTrue(ok[0]);
		assertEquals(1, retries.get());
		// trim() ignores surrounding whitespace in the content read back.
		assertEquals("payload", FileUtil.readFileContent(save.getPath()).trim());
	}
}
