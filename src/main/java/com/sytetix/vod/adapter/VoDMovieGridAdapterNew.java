/*
 * Fills AdapterView grid cells from a list of Movie entries using a layout that also holds a price
 * view. Each cell gets a localized name, a poster from Universal Image Loader and a focus frame on
 * the cell at selectPosition. Cells are recycled through a MovieViewHolder stored in the view tag.
 * The three-argument constructor sets isFee when the mode string is exactly MovieCommon, and both
 * constructors create a BitmapUtils on the application instance.
 */
package com.sytetix.vod.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.VoDApplication;
import com.sytetix.vod.bean.Movie;
import com.sytetix.vod.global.Config;
import com.lidroid.xutils.BitmapUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;

public class VoDMovieGridAdapterNew extends BaseAdapter {
    private static final String TAG = "MovieGridAdapter";
    private Context ctx;
    private ArrayList<Movie> movieList = null;
    private int selectPosition = -1;
    private MovieViewHolder holder;
    
    /**
     * Created on the VoDApplication instance rather than on the ctx passed in.
     */
    public BitmapUtils bitmapUtils;
    // ImageLoader
  	public DisplayImageOptions options = new DisplayImageOptions.Builder()
  	.cacheInMemory(true)
  	.cacheOnDisk(true)
  	.bitmapConfig(Bitmap.Config.RGB_565)
  	.imageScaleType(ImageScaleType.EXACTLY).build();
  	/**
  	 * True only when the three-argument constructor receives exactly "MovieCommon", because
  	 * compareTo returns 0 only for equal strings.
  	 */
  	private boolean isFee = false;
  	
  	public VoDMovieGridAdapterNew(Context c, ArrayList<Movie> movieData) {
        ctx = c;
        this.movieList = movieData;
        bitmapUtils = new BitmapUtils(VoDApplication.getInstance());
    }
  	
  	public VoDMovieGridAdapterNew(Context c, ArrayList<Movie> movieData,String vodMode) {
        ctx = c;
        this.movieList = movieData;
        // A null vodMode throws NullPointerException here.
        if(vodMode.compareTo("MovieCommon")==0)
        	isFee = true;
        bitmapUtils = new BitmapUtils(VoDApplication.getInstance());
    }

    @Override
    public int getCount() {
        return movieList.size();
    }
    
	@Override
	public Movie getItem(int position) {
		return movieList.get(position);
	}
	
	/**
	 * Returns -1 until setSelectPosition is called, meaning no cell is framed.
	 */
	public int getSelectPosition() {
		return selectPosition;
	}

	public void setSelectPosition(int position) {
		this.selectPosition = position;
	}

	@Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not tied to particular movies when the list
        // changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
    	
    	
    	if (convertView == null) {
    		holder = new MovieViewHolder();
            // This layout also contains the movie_price view that is looked up below.
            convertView = LayoutInflater.from(ctx).inflate(R.layout.common_movie_item_new, null);
            holder.movieName = (TextView) convertView.findViewById(R.id.movie_name);
            holder.moviePic = (ImageView) convertView.findViewById(R.id.movie_picture);
            holder.movieFocus = (ImageView) convertView.findViewById(R.id.movie_focus);
            holder.moviePrice = (TextView) convertView.findViewById(R.id.movie_price);
            convertView.setTag(holder);
        } else {
        	// A recycled cell already holds its holder in the tag, so the findViewById lookups are
        	// skipped.
        	holder = (MovieViewHolder) convertView.getTag();
        }
	
		// getItem reads straight from the list, so position must lie in 0..getCount()-1.
		holder.movieName.setText(getItem(position).getName().get(Config.getInstance().languageCode));
		
		Log.i(TAG, "imageloader download position:"+position);
		ImageLoader.getInstance().displayImage(getItem(position).getPicURL(), holder.moviePic, options);
		holder.moviePic.setVisibility(View.VISIBLE);
		// The frame is reset explicitly in both cases, since a recycled cell may still show the
		// frame from an earlier position.
		if (position == selectPosition) {
			holder.movieFocus.setVisibility(View.VISIBLE);
		} else {
			holder.movieFocus.setVisibility(View.INVISIBLE);
		}
		
		return convertView;
	}

}
