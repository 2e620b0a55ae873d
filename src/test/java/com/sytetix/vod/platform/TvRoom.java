package com.sytetix.vod.platform;

import com.sytetix.vod.host.AppHost;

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
}
