package com.sytetix.vod.view.hospital_zbssyly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.sytetix.vod.R;
import com.sytetix.vod.SplashActivity;
import com.sytetix.vod.host.AppHost;
import com.sytetix.vod.host.HostedApplication;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;
import com.sytetix.vod.view.hospital.HospitalSearchView;

import java.io.IOException;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * ZBSSYLY (the zbssyly site): its boot picture, its own main menu, and its second menu for the main menu's
 * entries of ShowType "3", "4" and "0", whose entries open their screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostedApplication.class, qualifiers = "w1280dp-h720dp-land-mdpi")
public class ZbssylyMenuTest {

	static AppHost host;

	@BeforeClass
	public static void boot() throws IOException {
		host = AppHost.boot("zbssyly", "zbssyly");
	}

	@AfterClass
	public static void shutdown() {
		host.shutdown();
	}

	@Test
	public void bootPictureThenMainMenuAndASecondMenuForEachShowType() {
		host.launch();
		host.run(300);
		Activity front = host.front();
		ImageView boot = (ImageView) front.findViewById(front instanceof SplashActivity
				? R.id.splash_activity_imageview : R.id.waitImage);
		assertEquals(View.VISIBLE, boot.getVisibility());
		assertEquals(R.drawable.boot_welcome_zbss, shadowOf(boot.getDrawable()).getCreatedFromResId());

		await("尊敬的888床患者：");
		keys("ok");
		await("健康宣教");
		assertTrue(top() instanceof HospitalMainMenu);
		assertTrue(host.texts().containsAll(Arrays.asList("电视直播", "住院服务", "院区导览")));

		// the first entry asks for focus as it is bound; where that comes before the list is in the window,
		// nothing has focus yet and the first arrow key focuses the first entry: "left" settles it either way
		int clocks = timerThreads();
		keys("left", "right", "ok");
		assertSecondMenu("健康宣教", "疾病科普", "出院指导", "膳食推荐");

		// a closed second menu leaves no clock running
		keys("back");
		host.waitFor("end of the second menu's clock", 3000, () -> timerThreads() == clocks);
		keys("right", "ok");
		assertSecondMenu("住院服务", "费用查询", "营养膳食");
		keys("left", "ok");
		assertTrue(top() instanceof HospitalSearchView);
		assertEquals("费用查询", top().getName());

		keys("back", "back", "right", "ok");
		assertSecondMenu("院区导览", "院区风景", "周边服务");
	}

	private static void assertSecondMenu(String title, String... entries) {
		await(entries[0]);
		assertTrue(top() instanceof HospitalSecondMenu);
		assertEquals(title, host.texts().get(0));
		assertEquals(Arrays.asList(entries), host.texts().subList(2, host.texts().size()));
	}

	/** Runs the app until the screen shows the text; the screens' data come from the stand-in in real time. */
	private static void await(String text) {
		for (int i = 0; i < 80 && !host.texts().contains(text); i++) {
			host.run(250);
		}
		assertTrue(text + " not in " + host.texts(), host.texts().contains(text));
	}

	/** The live threads of java.util.Timer, which names them Timer-N. */
	private static int timerThreads() {
		int count = 0;
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread.getName().startsWith("Timer-")) {
				count++;
			}
		}
		return count;
	}

	private static VoDBaseView top() {
		return VoDViewManager.getInstance().getTopView();
	}

	private static void keys(String... keys) {
		for (String key : keys) {
			host.press(key);
			host.run(1000);
		}
	}
}
