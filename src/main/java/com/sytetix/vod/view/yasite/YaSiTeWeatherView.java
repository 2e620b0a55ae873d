package com.sytetix.vod.view.yasite;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.sytetix.vod.R;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.thj.VoDWeatherView_THJ;

/**
 * 雅斯特的天气：与 THJ 天气界面相同（同样的 data[] 城市列表和同一组 thj_weather 控件 id），
 * 只是布局和背景图不同。
 */
public class YaSiTeWeatherView extends VoDWeatherView_THJ {

	private String mainBackUrl = "drawable://" + R.drawable.master_weather;

	/**
	 * The THJ constructor inflates its own layout; it is replaced here before the JSON arrives,
	 * so the views are looked up in this layout.
	 */
	public YaSiTeWeatherView(Context ctx, String url) {
		super(ctx, url);
		view = LayoutInflater.from(ctx).inflate(R.layout.yasite_weather_view, null);
	}

	@Override
	protected void jsonDataRecvCallBack(String json) {
		super.jsonDataRecvCallBack(json);
		// The THJ screen shows its own background; this one replaces it.
		ImageView mainBackground = (ImageView) view.findViewById(R.id.thj_weather_mainbackground);
		if (mainBackground != null) {
			ImageUtil.displayImage(mainBackUrl, mainBackground);
		}
	}
}
