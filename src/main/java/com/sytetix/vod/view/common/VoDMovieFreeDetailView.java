/*
 * Shows the details of the Movie passed to the constructor and offers a button that plays it. The
 * Movie constructor inflates the layout, then initView fills the views. Titles are read with the
 * fixed keys zh-CN and en-US, and director, actor, tags and introduction with Config's
 * languageCode. The poster and its reflection load only when the picture URL is non-empty.
 * Clicking the button stops and hides the shared GlobalPlayer, then pushes a VoDMovieFreePlayView
 * for the same movie through VoDViewManager. The jsonData constructor sets no movie and inflates
 * nothing.
 */
package com.sytetix.vod.view.common;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.bean.Movie;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.player.GlobalPlayer;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;

//电影详情
public class VoDMovieFreeDetailView extends VoDBaseView
{
	private static final String TAG = "movieDetail";
	public ImageView movie_detail_pic;
	public ImageView movie_detail_reflect_pic;
	public TextView movie_detail_title_chn;
	public TextView movie_detail_title_eng;
	public TextView movie_detail_director;
	public TextView movie_detail_actor;
	public TextView movie_detail_tags;
	public TextView movie_detail_locations;
	public TextView movie_detail_introduce;

	public Button movie_detail_try_button;

	/**
	 * Set only by the Movie constructor, and read throughout initView.
	 */
	private Movie movieInfo; // 当前显示的电影

	public VoDMovieFreeDetailView(Context ctx, Movie movie)
	{
		super(ctx, null);
		this.movieInfo = movie;
		// Must be inflated before initView, which looks up every child view in it.
		view = LayoutInflater.from(ctx).inflate(R.layout.movie_detail_view, null);
		initView();
	}

	public VoDMovieFreeDetailView(Context ctx, String jsonData)
	{
		super(ctx, jsonData);
	}

	@Override
	protected void jsonDataRecvCallBack(String jsonData)
	{
	}

	public void initView()
	{
		movie_detail_pic = (ImageView) view.findViewById(R.id.movie_detail_pic);
		movie_detail_reflect_pic = (ImageView) view.findViewById(R.id.movie_detail_reflect_pic);
		movie_detail_title_chn = (TextView) view.findViewById(R.id.movie_detail_title_chn);
		movie_detail_title_eng = (TextView) view.findViewById(R.id.movie_detail_title_eng);
		movie_detail_director = (TextView) view.findViewById(R.id.movie_detail_director);
		movie_detail_actor = (TextView) view.findViewById(R.id.movie_detail_actor);
		movie_detail_tags = (TextView) view.findViewById(R.id.movie_detail_tags);
		movie_detail_locations = (TextView) view.findViewById(R.id.movie_detail_locations);
		movie_detail_introduce = (TextView) view.findViewById(R.id.movie_detail_introduce);

		Log.e(TAG, "电影详情页面的左上角的图片的URL--" + movieInfo.getPicURL());
		// With no picture URL the poster and reflection views keep whatever the layout gives them.
		if (movieInfo.getPicURL() != null && movieInfo.getPicURL() != "" && !movieInfo.getPicURL().isEmpty() && !movieInfo.getPicURL().equals(""))
		{
			ImageUtil.displayImage(movieInfo.getPicURL(), movie_detail_pic);
			// Casts ctx to Activity, so this constructor needs an Activity context.
			ImageUtil.displayImageReflectedImage((Activity) ctx, movieInfo.getPicURL(), movie_detail_reflect_pic);

		}
		movie_detail_title_chn.setText(movieInfo.getName().get("zh-CN"));
		movie_detail_title_eng.setText(movieInfo.getName().get("en-US"));
		movie_detail_director.setText(" " + movieInfo.getDirector().get(Config.getInstance().languageCode));
		movie_detail_actor.setText(" " + movieInfo.getActor().get(Config.getInstance().languageCode));
		movie_detail_tags.setText(" " + movieInfo.tagNameMap.get(Config.getInstance().languageCode));

		// 显示时长(分钟)
		movie_detail_locations.setText(" " + (movieInfo.getDuration() / 60));
		movie_detail_introduce.setText("    " + movieInfo.getIntroduce().get(Config.getInstance().languageCode));

		movie_detail_try_button = (Button) view.findViewById(R.id.movie_detail_try_button);
		
		movie_detail_try_button.setText(R.string.movie_play);
		movie_detail_try_button.setOnClickListener(tryButtonListener);
		movie_detail_try_button.setVisibility(View.VISIBLE);

	}

	/**
	 * Time in milliseconds of the last accepted click; starting at 0 lets the first click through.
	 */
	long lastClick = 0;

	public View.OnClickListener tryButtonListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			// Clicks less than 2000 ms after the last accepted one do nothing. A click at 1500 ms
			// is dropped, one at 2500 ms proceeds. Only accepted clicks move lastClick, so dropped
			// presses don't extend the wait.
			if (System.currentTimeMillis() - lastClick > 2 * 1000)
			{
				// Whatever the shared player is showing is stopped and hidden before the play view
				// starts this movie.
				GlobalPlayer.getInstance().stopPlayVideo();
				GlobalPlayer.getInstance().hideVideoView();

				VoDMovieFreePlayView mfpview = new VoDMovieFreePlayView(ctx, movieInfo);
				VoDViewManager.getInstance().pushForegroundView(mfpview);
				lastClick = System.currentTimeMillis();
			}
		}
	};

	@Override
	public void show()
	{
		super.show();
	}
}
