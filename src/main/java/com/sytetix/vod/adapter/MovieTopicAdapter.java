/*
 * Adapter for the hgv RecyclerView that shows one row per Movie. Each row shows the name for
 * Config's languageCode and, when the movie has a picture URL, the picture and its reflection
 * loaded through ImageUtil. Clicking a row's root shows a toast with the movie's name.
 * notifyDataSetChanged(list) swaps the backing list and redraws.
 */
package com.sytetix.vod.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sytetix.vod.R;
import com.sytetix.vod.bean.Movie;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.widget.hgv.RecyclerView;

import java.util.ArrayList;

public class MovieTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "MovieGridAdapter";

    private Context ctx = null;
    private ArrayList<Movie> movieList = null;
    /**
     * isFee is true only when the three-argument constructor gets type "MovieCommon"; the
     * two-argument constructor leaves type null and isFee false.
     */
    private String type;
    public int history = 0;
    private boolean isFee = false;


    public MovieTopicAdapter(Context context, ArrayList<Movie> moviesList) {
        super();
        ctx = context;
        movieList = moviesList;
    }

    /**
     * type must be non-null, since compareTo is called on it.
     */
    public MovieTopicAdapter(Context context, ArrayList<Movie> moviesList, String type) {
        super();
        ctx = context;
        movieList = moviesList;
        this.type = type;
        if (type.compareTo("MovieCommon") == 0)
            isFee = true;
    }

    /**
     * Replaces the list reference and redraws every row from the new list.
     */
    public void notifyDataSetChanged(ArrayList<Movie> fee_moviesList) {
        movieList = fee_moviesList;
        notifyDataSetChanged();
    }

    public Movie getItem(int position) {
        return movieList.get(position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.common_movie_topic_item, null);
        return new MovieItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MovieItemViewHolder itemHolder = (MovieItemViewHolder) holder;
        // The name comes from the movie's map for Config's languageCode.
        itemHolder.movieName.setText((CharSequence) getItem(position).getName().get(Config.getInstance().languageCode));
        // Images load only for a non-null, non-empty URL; otherwise no load starts for this bind.
        if ((getItem(position).getPicURL() != null) && getItem(position).getPicURL() != "" && !getItem(position).getPicURL().isEmpty() && !getItem(position).getPicURL().equals("")) {
            ImageUtil.displayImageWithOption(getItem(position).getPicURL(), itemHolder.moviePic);
            // Casts ctx to Activity, so the adapter must be built with an Activity context.
            ImageUtil.displayImageReflectedImage((Activity) ctx,
                    getItem(position).getPicURL(), itemHolder.iv_reflect);
        }
        itemHolder.moviePic.setVisibility(View.VISIBLE);

    }


    @Override
    public int getItemCount() {
        return movieList.size();
    }


    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id follows the row index rather than the movie.
        return position;
    }


    public class MovieItemViewHolder extends RecyclerView.ViewHolder {
        public View fl_root;
        public TextView movieName;
        public ImageView moviePic;

        public FrameLayout container;
        public ImageView iv_reflect;

        public MovieItemViewHolder(View itemView) {
            super(itemView);

            fl_root = itemView.findViewById(R.id.fl_root);
            movieName = (TextView) itemView.findViewById(R.id.tv_name);
            moviePic = (ImageView) itemView.findViewById(R.id.iv_img);

            iv_reflect=(ImageView) itemView.findViewById(R.id.iv_reflect);

            // getPosition is read at click time, so the toast names the movie bound to the row at
            // that moment.
            fl_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    Toast.makeText(ctx, (CharSequence) movieList.get(getPosition()).getName().get(Config.getInstance().languageCode), Toast.LENGTH_SHORT).show();

                }
            });
        }
    }
}
