package com.sytetix.vod.platform;

import com.sytetix.vod.host.AppHost;

import java.util.function.BooleanSupplier;

/**
 * The tvroom site (stubs/server/data/tvroom): a hospital welcome, then a main menu of the set's own
 * sources, four to a row: 数字电视 (SkyworthDTV), 模拟电视 (SkyworthATV), 电脑输入 (SkyworthHDMI),
 * 外接设备 (PhilipsHDMI); 机顶盒电视 (ZhaogeDTV), 暴风电视 (BaoFengATV), 点播影院 (MovieCommon).
 */
class TvRoom {
	static final int DTV = 0, ATV = 1, HDMI = 2, PHILIPS_HDMI = 3, SET_TOP_BOX = 4, BAOFENG = 5, MOVIES = 6;

	/** Starts the app, opens the main menu from the welcome and picks the menu's item. */
	static void pick(AppHost host, int item) {
		host.launch();
		host.run(8000);
		host.press("ok");
		host.run(3000);
		for (int i = 0; i < item / 4; i++) {
			host.press("down");
			host.run(1000);
		}
		for (int i = 0; i < item % 4; i++) {
			host.press("right");
			host.run(1000);
		}
		host.press("ok");
		host.run(1000);
	}

	/** Runs the app until done holds (the app's threads work in real time), for at most 10 s of its clock. */
	static void runUntil(AppHost host, BooleanSupplier done) {
		for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
			host.run(200);
		}
	}
}
