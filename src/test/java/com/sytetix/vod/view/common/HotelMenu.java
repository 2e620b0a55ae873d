package com.sytetix.vod.view.common;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.sytetix.vod.R;
import com.sytetix.vod.host.AppHost;

/**
 * What a guest does to reach a screen of the hotel site: OK on the welcome, then RIGHT along the main
 * menu to a column and UP its sub-menu to an entry, then OK.
 */
final class HotelMenu {

	private HotelMenu() {
	}

	/**
	 * @param column the name focused on reaching the column: the main entry's, or the first sub-entry's
	 * @param entry  the sub-entry to go up to, or null
	 */
	static void open(AppHost host, String column, String entry) {
		host.launch();
		host.run(8000);
		host.press("ok");
		host.run(3000);
		for (int i = 0; i < 15 && !column.equals(focused(host)); i++) {
			host.press("right");
			host.run(500);
		}
		for (int i = 0; i < 6 && entry != null && !entry.equals(focused(host)); i++) {
			host.press("up");
			host.run(500);
		}
		key(host, "ok");
	}

	/** A key, then time for what it starts (more than the 500 ms the app drops a second OK or BACK in). */
	static void key(AppHost host, String key) {
		host.press(key);
		host.run(3000);
	}

	/** The text of the focused view, or null. */
	static String focused(AppHost host) {
		View f = host.front().getWindow().getDecorView().findFocus();
		return f instanceof TextView ? ((TextView) f).getText().toString() : null;
	}

	/** The focused view's id, or 0. */
	static int focusedId(AppHost host) {
		View f = host.front().getWindow().getDecorView().findFocus();
		return f == null ? 0 : f.getId();
	}

	/** What the app's video view was last given to play. */
	static String playing(AppHost host) {
		return shadowOf((VideoView) host.front().findViewById(R.id.global_video_view)).getVideoPath();
	}
}
