/*
 * Binds Movie entries to the widget.hgv RecyclerView, with each item showing a localized name and
 * a poster loaded by Universal Image Loader. Clicking an item sets the app status to Active.
 * Depending on the mode string given to the three-argument constructor, the click then pushes a
 * fee, advertising or free detail view for that movie onto VoDViewManager.
 * notifyDataSetChanged(list) swaps in a new list and redraws. The click handler reads movieList
 * when the click happens, so it uses the swapped-in list.
 */
package com.sytetix.vod.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.bean.Movie;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.view.VoDViewManager;
import com.sytetix.vod.view.common.VoDMovieAdvDetailView;
import com.sytetix.vod.view.common.VoDMovieFeeDetailView;
import com.sytetix.vod.view.common.VoDMovieFreeDetailView;
import com.sytetix.vod.widget.hgv.RecyclerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;

public class VoDMovieGridAdapterNew2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "MovieGridAdapter";
    private Context ctx;
    private ArrayList<Movie> movieList = null;
    public int history = 0;
    public DisplayImageOptions options = new DisplayImageOptions.Builder()
    .cacheInMemory(true)
    .cacheOnDisk(true)
    .bitmapConfig(Bitmap.Config.RGB_565)
    .imageScaleType(ImageScaleType.EXACTLY).build();
	private boolean isFee = false;
	/**
	 * type stays null with the two-argument constructor, so a click on an item is then ignored in
	 * onClick.
	 */
	private String type;
  	
  	public VoDMovieGridAdapterNew2(Context c, ArrayList<Movie> movieData) {
        ctx = c;
        this.movieList = movieData;
    }
  	
  	public VoDMovieGridAdapterNew2(Context c, ArrayList<Movie> movieData,String vodMode) {
        ctx = c;
        this.movieList = movieData;
        // type keeps the mode so onClick can choose a detail view. A null vodMode throws
        // NullPointerException on the compareTo below.
        type = vodMode;
        if(vodMode.compareTo("MovieCommon")==0) {
        	isFee = true;
        }
    }
    
    /**
     * Replaces the list reference rather than its contents, then redraws every item from the new
     * list.
     */
    public void notifyDataSetChanged(ArrayList<Movie> list) {
		this.movieList = list;
		notifyDataSetChanged();
	}
    
    public Movie getItem(int position) {
		return movieList.get(position);
	}

  	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflated with a null parent, so the layout_ attributes on the layout's root are not
		// applied.
		return new MovieItemViewHolder(
				LayoutInflater.from(ctx).inflate(R.layout.common_movie_item_new2, null));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		MovieItemViewHolder holder = (MovieItemViewHolder) viewHolder;
		holder.movieName.setText(getItem(position).getName().get(Config.getInstance().languageCode));
		// An image is requested only when the URL is non-null and not empty; otherwise the request
		// is skipped and moviePic is left as it is.
		if(getItem(position).getPicURL()!=null&&getItem(position).getPicURL()!=""&&!getItem(position).getPicURL().isEmpty()
				&&!getItem(position).getPicURL().equals("")){
			ImageLoader.getInstance().displayImage(getItem(position).getPicURL(), holder.moviePic, options);
		}
		
		holder.moviePic.setVisibility(View.VISIBLE);
	}

	@Override
	public int getItemCount() {
		return movieList.size();
	}

	@Override
    public long getItemId(int position) {
        return position;
    }
    
	public class MovieItemViewHolder extends RecyclerView.ViewHolder {
		public TextView movieName;
		public ImageView moviePic;
		public TextView moviePrice;

		public MovieItemViewHolder(View itemView) {
			super(itemView);
			// Makes the whole item focusable and clickable so that the click listener set below
			// receives clicks on it.
			itemView.setFocusable(true);
			itemView.setClickable(true);
			movieName = (TextView) itemView.findViewById(R.id.movie_name);
			moviePic = (ImageView) itemView.findViewById(R.id.movie_picture);
			moviePrice = (TextView) itemView.findViewById(R.id.movie_price);

			itemView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The status is set before the type check, so it changes even when no detail
					// view opens.
					Config.getInstance().setAppStatus("Active");
					if(type == null) return;
					// MovieCommon opens the fee detail view, MovieCommonAdv opens the advertising
					// view, and both MovieCommonFree and LocalMovieCommon open the free view. Any
					// other mode does nothing. The holder's getPosition() selects which movie from
					// the current list is shown.
					if(type.compareTo("MovieCommon") == 0){
						VoDMovieFeeDetailView feeView = new VoDMovieFeeDetailView(ctx, movieList.get(getPosition()));
						VoDViewManager.getInstance().pushForegroundView(feeView);
					}else if(type.compareTo("MovieCommonAdv")==0){
						VoDMovieAdvDetailView vAdv = new VoDMovieAdvDetailView(ctx, movieList.get(getPosition()));
						VoDViewManager.getInstance().pushForegroundView(vAdv);
					}else if(type.compareTo("MovieCommonFree")==0){
						VoDMovieFreeDetailView vFree = new VoDMovieFreeDetailView(ctx, movieList.get(getPosition()));
						VoDViewManager.getInstance().pushForegroundView(vFree);
					}else if(type.compareTo("LocalMovieCommon")==0){
						VoDMovieFreeDetailView vLoc = new VoDMovieFreeDetailView(ctx, movieList.get(getPosition()));
						VoDViewManager.getInstance().pushForegroundView(vLoc);
					}
				}
			});
		}
	}

}
