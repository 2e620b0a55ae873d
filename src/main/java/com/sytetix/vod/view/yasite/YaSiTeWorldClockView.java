/*
 * Runs the THJ world clock unchanged in the ya_worldclock layout, passing this hotel's two
 * backgrounds to the protected constructor.
 */
package com.sytetix.vod.view.yasite;

import android.content.Context;

import com.sytetix.vod.R;
import com.sytetix.vod.view.thj.VoDWorldClockView_THJ;

/**
 * 雅斯特的世界时钟：与 THJ 世界时钟相同（同一组 thj_worldclock 控件 id），只是布局和背景图不同。
 */
public class YaSiTeWorldClockView extends VoDWorldClockView_THJ {

	public YaSiTeWorldClockView(Context ctx, String url) {
		super(ctx, url, R.layout.ya_worldclock, R.drawable.master_world_clock, R.drawable.master_world_clock2);
	}
}
