/*
 * Binds the caller's Movie list to grid cells. getView sets the name for Config's language code,
 * loads the poster through Universal Image Loader with the shared options, and shows the focus
 * frame only at selectPosition. The caller sets that position and then redraws.
 */
package com.sytetix.vod.view.shuxiang;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.adapter.MovieViewHolder;
import com.sytetix.vod.bean.Movie;
import com.sytetix.vod.global.Config;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;

/**
 * 书香影片网格（三星影片界面也用）：海报和片名，selectPosition 处显示焦点框。
 * 与通用影片网格相同，只是条目布局不同。
 */
public class ShuXiangMovieGridAdapter extends BaseAdapter {
	private Context ctx;
	private ArrayList<Movie> movieList = null;
	/**
	 * -1 matches no cell, so no frame is shown until setSelectPosition is called.
	 */
	private int selectPosition = -1;

	/**
	 * Posters are cached in memory and on disk, decoded as RGB_565 (two bytes per pixel) and
	 * scaled with EXACTLY.
	 */
	private DisplayImageOptions options = new DisplayImageOptions.Builder()
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.imageScaleType(ImageScaleType.EXACTLY).build();

	public ShuXiangMovieGridAdapter(Context c, ArrayList<Movie> movieData) {
		ctx = c;
		movieList = movieData;
	}

	/**
	 * Only stores the value; nothing redraws until the adapter is notified.
	 */
	public void setSelectPosition(int position) {
		this.selectPosition = position;
	}

	@Override
	public int getCount() {
		return movieList.size();
	}

	@Override
	public Movie getItem(int position) {
		return movieList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// MovieViewHolder, from the shared adapter package, carries the name, poster and focus
		// views on the cell's tag.
		MovieViewHolder holder;
		if (convertView == null) {
			holder = new MovieViewHolder();
			convertView = LayoutInflater.from(ctx).inflate(R.layout.shuxiang_movie_item, null);
			holder.movieName = (TextView) convertView.findViewById(R.id.movie_name);
			holder.moviePic = (ImageView) convertView.findViewById(R.id.movie_picture);
			holder.movieFocus = (ImageView) convertView.findViewById(R.id.movie_focus);
			convertView.setTag(holder);
		} else {
			holder = (MovieViewHolder) convertView.getTag();
		}
		holder.movieName.setText(movieList.get(position).getName().get(Config.getInstance().languageCode));
		// getPicURL is passed as it is; no prefix is added here.
		ImageLoader.getInstance().displayImage(movieList.get(position).getPicURL(), holder.moviePic, options);
		// Every cell gets the focus frame set, so a recycled cell never keeps an old highlight.
		if (position == selectPosition) {
			holder.movieFocus.setVisibility(View.VISIBLE);
		} else {
			holder.movieFocus.setVisibility(View.INVISIBLE);
		}
		return convertView;
	}
}
