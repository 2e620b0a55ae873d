/*
 * Drives the hospitalb site as a patient would, through one shared host booted once for the class
 * and shut down after it. The test launches the app, moves right from the welcome and polls until
 * a picture insert is the top view. It then checks that the insert keeps the arrow keys and closes
 * with back. Finally it opens the education section and compares the video titles shown for two
 * sections.
 */
package com.sytetix.vod.view.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sytetix.vod.host.AppHost;
import com.sytetix.vod.host.HostedApplication;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The hospitalb site: a plain hospital whose welcome leads to the B main menu, with term flag 1
 * and a picture insert on show. The insert takes the direction keys and closes with back; the
 * health-education videos then go by section.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostedApplication.class, qualifiers = "w1280dp-h720dp-land-mdpi")
public class HospitalTermFlagSiteTest {

	static AppHost host;

	@BeforeClass
	public static void boot() throws IOException {
		host = AppHost.boot("hospitalb", null);
	}

	@AfterClass
	public static void shutdown() {
		host.shutdown();
	}

	private static void keys(String... keys) {
		for (String key : keys) {
			host.press(key);
			// The 2.5 s run after each key lets the screen opened or changed by that key settle
			// before the next key or assertion.
			host.run(2500);
		}
	}

	@Test
	public void theInsertClosesWithBackAndTheVideosGoBySection() {
		host.launch();
		host.run(8000);
		keys("right");
		// Polls in 500 ms steps for at most 20 s (40 steps) and stops as soon as the insert is on
		// top; if it never comes, the assertion below fails.
		for (int waited = 0; waited < 20000 && !(VoDViewManager.getInstance().getTopView() instanceof InterCutPicture); waited += 500) {
			host.run(500);
		}
		VoDBaseView insert = VoDViewManager.getInstance().getTopView();
		assertTrue(insert instanceof InterCutPicture);
		keys("right", "down");
		// Comparing the same object shows that the arrows neither replaced nor closed the insert.
		assertEquals(insert, VoDViewManager.getInstance().getTopView());
		keys("back");
		assertTrue(VoDViewManager.getInstance().getTopView() instanceof HosptalMainViewNew);

		keys("right", "right", "right", "right", "right", "ok");
		assertTrue(VoDViewManager.getInstance().getTopView() instanceof HospitalSectionViewEdu);
		assertTrue(host.shows("健康视频", "内科", "外科", "儿科"));
		keys("ok");
		assertTrue(host.shows("健康教育", "心血管健康", "洗手的正确方法"));
		// The first section's list lacks this title; after back, right, ok the next section's list
		// shows it along with the others.
		assertFalse(host.shows("术后康复"));
		keys("back", "right", "ok");
		assertTrue(host.shows("健康教育", "心血管健康", "术后康复", "洗手的正确方法"));
	}
}
