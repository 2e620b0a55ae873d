/*
 * Shows the detail page of a Movie passed in by the caller: the Movie constructor inflates the
 * layout and fills every widget at once, and jsonDataRecvCallBack is empty, so the Movie object is
 * the only data source. Titles always use the fixed zh-CN and en-US entries, while director,
 * actors, tags and introduction follow Config's current language code. The play button stops the
 * shared GlobalPlayer, hides its video view and pushes a VoDMovieAdvPlayView for the same movie,
 * ignoring repeated clicks within two seconds.
 */
package com.sytetix.vod.view.common;

import android.app.Activity;
import android.content.Context;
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

public class VoDMovieAdvDetailView extends VoDBaseView {
    private static final String TAG = "movieDetail";
    public ImageView movie_detail_pic;
    public ImageView movie_detail_reflect_pic;
    public TextView movie_detail_title_chn;
    public TextView movie_detail_title_eng;
    public TextView movie_detail_tags;
    public TextView movie_detail_director;
    public TextView movie_detail_actor;
    public TextView movie_detail_locations;
    public TextView movie_detail_introduce;
    public Button movie_detail_try_button;
    private Movie movieInfo;

    /**
     * This constructor neither inflates a layout nor calls initView, so this class leaves view and
     * the widget fields unset on this path.
     */
    public VoDMovieAdvDetailView(Context ctx, String url) {
        super(ctx, url);

    }

    public VoDMovieAdvDetailView(Context ctx, Movie movieInfo) {
        // A null URL is passed to the base class; the page is built only from movieInfo.
        super(ctx, null);
        this.movieInfo = movieInfo;
        view = LayoutInflater.from(ctx).inflate(R.layout.movie_detail_view, null);
        // initView needs both view and movieInfo, so it runs after both are assigned.
        initView();
    }

    @Override
    protected void jsonDataRecvCallBack(String data) {
    }

    public void initView() {
        movie_detail_pic = (ImageView) view.findViewById(R.id.movie_detail_pic);
        movie_detail_reflect_pic = (ImageView) view.findViewById(R.id.movie_detail_reflect_pic);

        movie_detail_title_chn = (TextView) view.findViewById(R.id.movie_detail_title_chn);
        movie_detail_title_eng = (TextView) view.findViewById(R.id.movie_detail_title_eng);
        movie_detail_director = (TextView) view.findViewById(R.id.movie_detail_director);
        movie_detail_actor = (TextView) view.findViewById(R.id.movie_detail_actor);
        movie_detail_tags = (TextView) view.findViewById(R.id.movie_detail_tags);
        movie_detail_locations = (TextView) view.findViewById(R.id.movie_detail_locations);
        movie_detail_introduce = (TextView) view.findViewById(R.id.movie_detail_introduce);


        ImageUtil.displayImage(movieInfo.getPicURL(), movie_detail_pic);
        // The cast requires ctx to be an Activity; any other Context throws ClassCastException
        // here.
        ImageUtil.displayImageReflectedImage((Activity)ctx, movieInfo.getPicURL(),movie_detail_reflect_pic);

        // Both titles use fixed locale keys regardless of Config.languageCode, so the two
        // languages always show side by side.
        movie_detail_title_chn.setText(movieInfo.getName().get("zh-CN"));
        movie_detail_title_eng.setText(movieInfo.getName().get("en-US"));

        movie_detail_director.setText(" " + movieInfo.getDirector().get(Config.getInstance().languageCode));
        movie_detail_actor.setText(" " + movieInfo.getActor().get(Config.getInstance().languageCode));
        movie_detail_tags.setText(" " + movieInfo.tagNameMap.get(Config.getInstance().languageCode));
        // This widget shows the duration divided by 60; for example a duration of 5400 gives 90.
        movie_detail_locations.setText(" " + movieInfo.getDuration() / 60);
        movie_detail_introduce.setText("    " + movieInfo.getIntroduce().get(Config.getInstance().languageCode));
        movie_detail_try_button = (Button) view.findViewById(R.id.movie_detail_try_button);
        movie_detail_try_button.setOnClickListener(tryButtonListener);
        // The label comes from a string resource and the button is forced visible whatever the
        // layout declares.
        movie_detail_try_button.setText(R.string.movie_play);
        movie_detail_try_button.setVisibility(View.VISIBLE);
    }


    @Override
    public void show() {
        super.show();
    }

    /**
     * Starts at 0, so the first click is always accepted.
     */
    long lastClick;
    public View.OnClickListener tryButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // ignore repeated clicks within two seconds
            if (System.currentTimeMillis() - lastClick > 2 * 1000) {
                // Current playback is stopped before the play view is pushed, since that view
                // starts its own playback on the same shared player when constructed.
                GlobalPlayer.getInstance().stopPlayVideo();
                GlobalPlayer.getInstance().hideVideoView();
                VoDMovieAdvPlayView playView = new VoDMovieAdvPlayView(ctx, movieInfo);
                VoDViewManager.getInstance().pushForegroundView(playView);
                // Updated only for accepted clicks, so the window counts from the last accepted
                // one: after an accepted click at t, a click at t+1.5 s is ignored, one at t+2.5 s
                // is accepted, and one exactly 2000 ms later is ignored because the test is
                // strict.
                lastClick = System.currentTimeMillis();
            }
        }
    };
}
