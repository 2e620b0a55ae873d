/*
 * Supplies Movie entries to an AdapterView grid, where each cell shows a localized name, a poster
 * loaded by Universal Image Loader and a focus frame. getView reuses cells through a
 * MovieViewHolder kept in each view's tag. It shows the frame only on the cell whose position
 * equals selectPosition. The caller sets that value with setSelectPosition, and the adapter does
 * not redraw by itself when it changes.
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
import com.sytetix.vod.bean.Movie;
import com.sytetix.vod.global.Config;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;

public class VoDMovieGridAdapter extends BaseAdapter {
    private static final String TAG = "MovieGridAdapter";
    private Context ctx;
    private ArrayList<Movie> movieList = null;
    /**
     * -1 matches no position, so no cell shows the focus frame until a selection is set.
     */
    private int selectPosition = -1;
    /**
     * Refers only to the holder of the most recent getView call; every call reassigns it before
     * using it.
     */
    private MovieViewHolder holder;
    
    // ImageLoader
  	public DisplayImageOptions options = new DisplayImageOptions.Builder()
  	.cacheInMemory(true)
  	.cacheOnDisk(true)
  	.bitmapConfig(Bitmap.Config.RGB_565)
  	.imageScaleType(ImageScaleType.EXACTLY).build();
  	
  	public VoDMovieGridAdapter(Context c, ArrayList<Movie> movieData) {
        ctx = c;
        this.movieList = movieData;
    }

    @Override
    public int getCount() {
        return movieList.size();
    }
    
	@Override
	public Movie getItem(int position) {
		return movieList.get(position);
	}
	
	public int getSelectPosition() {
		return selectPosition;
	}

	public void setSelectPosition(int position) {
		this.selectPosition = position;
	}

	@Override
    public long getItemId(int position) {
        // The id is the position itself, so an id follows a slot in the list, not a particular
        // movie.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
    	
    	
    	// A null convertView means there is no cell to recycle, so one is inflated and its child
    	// views are looked up once. A recycled cell carries its holder in its tag.
    	if (convertView == null) {
    		holder = new MovieViewHolder();
            convertView = LayoutInflater.from(ctx).inflate(R.layout.common_movie_item, null);
            holder.movieName = (TextView) convertView.findViewById(R.id.movie_name);
            holder.moviePic = (ImageView) convertView.findViewById(R.id.movie_picture);
            holder.movieFocus = (ImageView) convertView.findViewById(R.id.movie_focus);
            convertView.setTag(holder);
        } else {
        	holder = (MovieViewHolder) convertView.getTag();
        }
	
		// The name is looked up with Config's current languageCode, which chooses the text shown
		// for each movie.
		holder.movieName.setText(movieList.get(position).getName().get(Config.getInstance().languageCode));
		
		Log.i(TAG, "imageloader download position:"+position);
		ImageLoader.getInstance().displayImage(movieList.get(position).getPicURL(), holder.moviePic, options);
		
		holder.moviePic.setVisibility(View.VISIBLE);
		// Both branches set visibility because a recycled cell may still show the frame from the
		// row it displayed before.
		if (position == selectPosition) {
			holder.movieFocus.setVisibility(View.VISIBLE);
		} else {
			holder.movieFocus.setVisibility(View.INVISIBLE);
		}
		
		return convertView;
	}

}
