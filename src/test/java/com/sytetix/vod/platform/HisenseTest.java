package com.sytetix.vod.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jamdeo.tv.TvManager;
import com.sytetix.vod.R;
import com.sytetix.vod.SettingActivityTest;
import com.sytetix.vod.host.AppHost;
import com.sytetix.vod.host.Device;
import com.sytetix.vod.host.DeviceContext;
import com.sytetix.vod.host.HostedApplication;
import com.zalmevik.hotel.HotelSystemManager;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A Hisense hotel set (VIDAA_TV): the start sets it up through HotelSystemManager and the jamdeo
 * source manager (ADB on, keys locked, DTV at power-on, power-on volume, boot logo and animation from
 * the USB disk); the system settings open its settings menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HisenseTest.Hisense.class, qualifiers = "w1280dp-h720dp-land-mdpi", shadows = DeviceContext.class)
public class HisenseTest {
	static AppHost host;
	static File usb;

	public static class Hisense extends HostedApplication {
		@Override
		public void onCreate() {
			Device.set("Hisense", "VIDAA_TV");
			Device.property("Product.Name", "LED55K5500US");
			Device.usbDisk(usb);
			super.onCreate();
		}
	}

	/** A Hisense set whose system does not give its model name. */
	public static class HisenseWithoutModelName extends HostedApplication {
		@Override
		public void onCreate() {
			Device.set("Hisense", "VIDAA_TV");
			super.onCreate();
		}
	}

	@BeforeClass
	public static void boot() throws IOException {
		host = AppHost.boot("tvroom", null);
		usb = Files.createTempDirectory(new File("target").toPath(), "usb").toFile();
		new File(usb, "custom.jpg").createNewFile();
		new File(usb, "third_party_bootanimation.zip").createNewFile();
	}

	@After
	public void end() {
		host.stop();
	}

	@AfterClass
	public static void shutdown() {
		host.shutdown();
	}

	@Test
	public void startSetsTheSetUpForTheRoom() throws InterruptedException {
		assertTrue(Platforms.isHisense());
		assertTrue(HotelSystemManager.adbEnabled);
		assertEquals(513, TvManager.getInstance().getSourceManager(null).getStartupInputSource());
		assertEquals(Boolean.TRUE, HotelSystemManager.keyLocks.get(170));
		assertEquals(Boolean.FALSE, HotelSystemManager.keyLocks.get(82));
		// power-on volume, logo and animation follow a second later, on a thread of the app's pool
		for (int i = 0; i < 50 && HotelSystemManager.bootAnimation == null; i++) {
			Thread.sleep(100);
		}
		assertEquals(10, HotelSystemManager.defaultVolume);
		assertEquals(usb.getPath(), HotelSystemManager.bootLogo);
		assertEquals(usb.getPath(), HotelSystemManager.bootAnimation);
	}

	@Test
	@Config(application = HisenseWithoutModelName.class)
	public void aSetWithoutAModelNameStartsAsWell() {
		assertTrue(Platforms.isHisense());
		assertTrue(HotelSystemManager.adbEnabled);
	}

	@Test
	public void systemSettingsOpensTheSetsSettingMenu() {
		SettingActivityTest.open(host).findViewById(R.id.system_settings_button).performClick();
		assertTrue(HotelSystemManager.settingMenuOpen);
	}
}
