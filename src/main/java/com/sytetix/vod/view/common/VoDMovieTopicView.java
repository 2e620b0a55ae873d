/*
 * Shows a topic screen made of a background image and a single-row horizontal grid of movies, both
 * filled from the JSON that the base view passes to jsonDataRecvCallBack. Each constructor builds
 * the layout through initView, so the widgets exist before data arrives. The type is handed to the
 * adapter and defaults to MovieCommon.
 */
package com.sytetix.vod.view.common;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.sytetix.vod.R;
import com.sytetix.vod.adapter.MovieTopicAdapter;
import com.sytetix.vod.bean.Movie;
import com.sytetix.vod.bean.MovieTopicInfo;
import com.sytetix.vod.util.JsonUtil;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.widget.hgv.HorizontalGridView;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;

/*********************************************
 * 
 * 影片专题
 * 
 * 
 *********************************************/
public class VoDMovieTopicView extends VoDBaseView {
    public String TAG = "VoDMovieTopicView";

    /**
     * 背景图片
     */
    private ImageView iv_background;

    /**
     * 影片信息显示的地方
     */
    private HorizontalGridView hgv_movie;

    /**
     * 影片列表
     */
    private ArrayList<Movie> mItems = new ArrayList<Movie>();

    private MovieTopicAdapter mAdapter;
    private String type = "MovieCommon";

    public VoDMovieTopicView(Context context, String url) {
        super(context, url);
        initView();
    }

    public VoDMovieTopicView(Context context, String url, String type) {
        super(context, url);
        this.type = type;
        initView();
    }

    @Override
    protected void jsonDataRecvCallBack(String jsonDataString) {
        MovieTopicInfo movieTopicInfo = JsonUtil.getBeanFromJson(JsonUtil.getValueByKey(jsonDataString, "MovieTopicInfo"),
                MovieTopicInfo.class);
        BitmapUtils bitmapUtils = new BitmapUtils(ctx);
        // The background is skipped if MovieTopicInfo is missing or fails to parse.
        if (movieTopicInfo != null) {
            bitmapUtils.display(iv_background, movieTopicInfo.getBackgroundURL());
        }

        // Without a Movies list the method returns early, and any adapter already set stays in
        // place.
        ArrayList<Movie> moviesLists = JsonUtil.getBeanListFromJson(JsonUtil.getValueByKey(jsonDataString, "Movies"), Movie.class);
        if (moviesLists == null) {
            return;
        }

        mAdapter = new MovieTopicAdapter(ctx, moviesLists, type);
        hgv_movie.setAdapter(mAdapter);
        // Each delivery builds a new adapter and moves the selection back to the first movie.
        hgv_movie.setSelectedPosition(0);
    }

    private void initView() {
        view = View.inflate(ctx, R.layout.common_movie_topic, null);

        iv_background = (ImageView) view.findViewById(R.id.iv_background);

        hgv_movie = (HorizontalGridView) view.findViewById(R.id.hgv_movie);
        // A single row makes the grid scroll as one horizontal strip.
        hgv_movie.setNumRows(1);
    }
}
