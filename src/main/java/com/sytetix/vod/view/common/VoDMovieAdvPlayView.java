/*
 * Plays an optional advertisement and then the movie through the shared GlobalPlayer, tracking the
 * phase in statue: PLAY_ADV while the ad runs, then STATUE_PLAY or STATUE_PAUSE, and EXIT_TIP
 * while the exit confirmation shows. A Handler drives three self-repeating or delayed messages: a
 * one-second ad countdown, a one-second progress refresh for the movie, and a delayed auto-hide of
 * the controls. Moving from ad to movie swaps the player's prepared and completion listeners and
 * cancels the countdown before the progress refresh starts. Key handlers branch on statue: during
 * the ad, left, right and enter are swallowed and back does nothing, while back in the movie opens
 * the exit tip. Confirming the tip calls goBack, which clears all handler messages, pops the view
 * and hides the video view.
 */
package com.sytetix.vod.view.common;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.adv.Adv;
import com.sytetix.vod.bean.Movie;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.player.GlobalPlayer;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;

import java.text.MessageFormat;

public class VoDMovieAdvPlayView extends VoDBaseView {
    /**
     * Values 1 to 4 are the phases stored in statue; the 101 to 103 values below are only Handler
     * message codes.
     */
    private static final int STATUE_PLAY = 1;
    private static final int STATUE_PAUSE = 2;
    private static final int EXIT_TIP = 3;
    private static final int PLAY_ADV = 4;
    private static final int HEART_MESSAGE = 101;
    private static final int HIDE_PROGRESS_BAR_MESSAGE = 102;
    private static final int ADV_HEART_MESSAGE = 103;

    /**
     * A seek step is one hundredth of the duration, but never less than PROGRESS_BAR_SHOW, which
     * doubles as the 3000 ms auto-hide delay.
     */
    private static final int SEEK_SEGMENT_NUM = 100;
    private static final long PROGRESS_BAR_SHOW = 3000;
    public static final String TAG = "VoDMovieAdvPlayView";
    private FrameLayout movie_view_exit_tip_frame;
    private Button movie_view_exit_confirm;
    private Button movie_view_exit_cancel;
    /**
     * Starts at -1 until startAdv or startMoive sets it; -1 falls into the default branches of the
     * key handlers.
     */
    private int statue = -1;

    private TextView mMovieName;
    private TextView mMovieTakeTime;
    private TextView mMovieLeftTime;
    private SeekBar mMovieProgress;
    private LinearLayout mMovieControl;
    private ImageView mMovieStop;
    /**
     * Tracks whether the name and controls are visible, so show and hide change visibility only on
     * a real transition.
     */
    private boolean controlIsShowed = false;
    private Movie movieInfo = null;


    public VoDMovieAdvPlayView(Context context, Movie movieInfo) {
        super(context, null);
        this.movieInfo = movieInfo;
        view = LayoutInflater.from(context).inflate(R.layout.movie_view, null);
        // initView ends by starting playback, so constructing this view already begins the ad or
        // the movie.
        initView();
    }

    public VoDMovieAdvPlayView(Context context, String path) {
        // This constructor inflates nothing and does not call initView, so this class leaves the
        // widgets unset and starts no playback on this path.
        super(context, path);

    }

    private void initView() {
        mMovieName = (TextView) view.findViewById(R.id.movie_name);
        mMovieTakeTime = (TextView) view.findViewById(R.id.movie_take_time);
        mMovieLeftTime = (TextView) view.findViewById(R.id.movie_left_time);
        mMovieProgress = (SeekBar) view.findViewById(R.id.movie_progress);
        mMovieControl = (LinearLayout) view.findViewById(R.id.movie_control);
        mMovieStop = (ImageView) view.findViewById(R.id.movie_stop);
        mMovieName.setText(movieInfo.getName().get(Config.getInstance().languageCode));
        // Pause icon and controls start hidden; the first showControlProgress reveals them.
        mMovieStop.setVisibility(View.INVISIBLE);
        mMovieControl.setVisibility(View.GONE);
        adSecTextView = (TextView) view.findViewById(R.id.movie_ad_sec);
        movie_ad_sec = (ImageView) view.findViewById(R.id.movie_ad_bg);


        movie_view_exit_tip_frame = (FrameLayout) view.findViewById(R.id.movie_view_exit_tip_frame);
        movie_view_exit_confirm = (Button) view.findViewById(R.id.movie_view_exit_confirm);
        movie_view_exit_cancel = (Button) view.findViewById(R.id.movie_view_exit_cancel);
        movie_view_exit_confirm.setOnClickListener(confirmButtonClickListener);
        movie_view_exit_cancel.setOnClickListener(cancelButtonClickListener);
        // Called last because startAdv uses adSecTextView and movie_ad_sec found above, and may go
        // straight to startMoive, which hides them.
        startAdv();
    }


    private void startAdv() {
        // With no ad material for this name, the movie starts directly and statue becomes
        // STATUE_PLAY.
        Adv.AdvMaterial advMaterial = Adv.getInstance().getRandomAdvMaterialByName("VODPT");
        if (advMaterial == null) {
            Log.i(TAG, "\u674e\u660e\u8bf4\u8fd9\u91cc\u7684URL\u662f\u7a7a\u7684");
            startMoive();
        } else {
            adSecTextView.setVisibility(View.VISIBLE);
            movie_ad_sec.setVisibility(View.VISIBLE);
            GlobalPlayer.getInstance().showVideoView();
            GlobalPlayer.getInstance().startPlayVideo(advMaterial.url);
            // The countdown starts only once the ad is prepared, and ad completion switches to the
            // movie.
            GlobalPlayer.getInstance().setOnPreparedListener(listener);
            GlobalPlayer.getInstance().setOnCompletionListener(advCompletionListener);
            statue = PLAY_ADV;
        }
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HEART_MESSAGE:
                    // Re-queued first so the refresh repeats every second until removed.
                    mHandler.sendEmptyMessageDelayed(HEART_MESSAGE, 1000);
                    long takeTime = GlobalPlayer.getInstance().getCurrentPosition();
                    // Holds the total duration, not the remaining time, so the right-hand label
                    // shows the full length.
                    long leftTime = GlobalPlayer.getInstance().getDuration();
                    mMovieTakeTime.setText(getTimeFormatValue(takeTime));
                    mMovieLeftTime.setText(getTimeFormatValue(leftTime));
                    // Progress is position over duration scaled to the bar maximum; with a maximum
                    // of 100, 30000 of 120000 ms gives 25.
                    mMovieProgress.setProgress((int) ((takeTime / (double) leftTime) * mMovieProgress.getMax()));
                    break;
                case HIDE_PROGRESS_BAR_MESSAGE:
                    // Controls auto-hide only while playing; when paused or in the exit tip they
                    // stay visible.
                    if (statue == STATUE_PLAY)
                        hideControlProgress();
                    break;
                case ADV_HEART_MESSAGE:
                    mHandler.sendEmptyMessageDelayed(ADV_HEART_MESSAGE, 1000);
                    // Remaining ad time in ms, shown as whole seconds: 15000 - 3400 = 11600
                    // displays "11".
                    long time = GlobalPlayer.getInstance().getDuration() - GlobalPlayer.getInstance().getCurrentPosition();
                    Log.i(TAG, "time:" + time);
                    if (time < 0) {
                        // A negative remainder also starts the movie; startMoive removes the
                        // ADV_HEART message queued just above.
                        startMoive();
                    } else {
                        adSecTextView.setText(time / 1000 + "");
                    }
                    break;
            }
        }
    };

    public View.OnClickListener confirmButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            goBack();
        }
    };

    public View.OnClickListener cancelButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Same steps as pressing back while the exit tip shows: dismiss it and resume.
            movie_view_exit_tip_frame.setVisibility(View.INVISIBLE);
            playVideo();
            mMovieStop.setVisibility(View.INVISIBLE);
            showControlProgress();
        }
    };

    private MediaPlayer.OnPreparedListener listener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            // A zero delay runs the first countdown tick on the next handler turn.
            mHandler.sendEmptyMessageDelayed(ADV_HEART_MESSAGE, 0);
        }
    };

    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // When the movie finishes, the view closes as if the exit was confirmed.
            goBack();
        }
    };

    private MediaPlayer.OnCompletionListener advCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            startMoive();
        }
    };
    public String timeSecs;
    public TextView adSecTextView;
    public String timeDe;
    private ImageView movie_ad_sec;

    private void startMoive() {
        // The ad countdown is removed first so it cannot trigger startMoive again; the progress
        // refresh begins one second later.
        mHandler.removeMessages(ADV_HEART_MESSAGE);
        mHandler.sendEmptyMessageDelayed(HEART_MESSAGE, 1000);
        adSecTextView.setVisibility(View.GONE);
        movie_ad_sec.setVisibility(View.GONE);
        GlobalPlayer.getInstance().startPlayVideo(movieInfo.getURL());
        // The ad's prepared listener is cleared so preparing the movie does not restart the ad
        // countdown.
        GlobalPlayer.getInstance().setOnPreparedListener(null);
        // Replacing the ad completion listener means the end of the movie closes the view instead
        // of restarting it.
        GlobalPlayer.getInstance().setOnCompletionListener(completionListener);
        statue = STATUE_PLAY;
    }

    // formats milliseconds as hh:mm:ss
    private CharSequence getTimeFormatValue(long time) {
        // Example: 3725000 ms is 3725 s and 62 min, giving 01:02:05; hours are not wrapped, so 100
        // hours shows 100.
        long seconds = time / 1000;
        long minutes = seconds / 60;
        Object[] object = new Object[3];
        object[0] = minutes / 60;
        object[1] = minutes % 60;
        object[2] = seconds % 60;
        return MessageFormat.format("{0, number, 00}:{1, number, 00}:{2, number, 00}", object);
    }


    @Override
    protected void jsonDataRecvCallBack(String data) {
    }

    @Override
    public boolean onKeyDpadLeft() {
        Log.i("key", "in video left " + statue);
        // statue -1 uses the default branch too, so seeking works before the first phase is set.
        switch (statue) {
            case STATUE_PLAY:
            case STATUE_PAUSE:
            default:
                showControlProgress();
                long toCurrentPosition = GlobalPlayer.getInstance().getCurrentPosition();
                long toDuration = GlobalPlayer.getInstance().getDuration();
                long offTime = toDuration / SEEK_SEGMENT_NUM;
                // Example: 600000 ms gives a 6000 ms step; 100000 ms gives 1000, raised to 3000.
                if (offTime < PROGRESS_BAR_SHOW) {
                    offTime = PROGRESS_BAR_SHOW;
                }
                toCurrentPosition -= offTime;
                // Clamped at zero, so stepping back from 2000 ms with a 3000 ms step lands on 0.
                toCurrentPosition = toCurrentPosition < 0 ? 0 : toCurrentPosition;
                GlobalPlayer.getInstance().seekTo((int) toCurrentPosition);
                // Labels and bar are updated at once instead of waiting for the next one-second
                // refresh.
                mMovieTakeTime.setText(getTimeFormatValue(toCurrentPosition));
                mMovieLeftTime.setText(getTimeFormatValue(toDuration));
                mMovieProgress.setProgress((int) ((toCurrentPosition / (double) toDuration) * mMovieProgress.getMax()));
                break;
            case EXIT_TIP:
                // Returns false so the key is not reported as handled while the exit tip shows;
                // during the ad it is swallowed.
                return false;
            case PLAY_ADV:
                return true;
        }
        return true;
    }

    @Override
    public boolean onKeyDpadRight() {
        Log.i("key", "in video right " + statue);
        switch (statue) {
            case STATUE_PLAY:
            case STATUE_PAUSE:
            default:
                showControlProgress();
                long toCurrentPosition = GlobalPlayer.getInstance().getCurrentPosition();
                long toDuration = GlobalPlayer.getInstance().getDuration();
                long offTime = toDuration / SEEK_SEGMENT_NUM;
                if (offTime < PROGRESS_BAR_SHOW) {
                    offTime = PROGRESS_BAR_SHOW;
                }
                toCurrentPosition += offTime;
                // Clamped at the duration so a step near the end seeks exactly to the end.
                toCurrentPosition = toCurrentPosition > toDuration ? toDuration : toCurrentPosition;
                GlobalPlayer.getInstance().seekTo((int) toCurrentPosition);
                mMovieTakeTime.setText(getTimeFormatValue(toCurrentPosition));
                mMovieLeftTime.setText(getTimeFormatValue(toDuration));
                mMovieProgress.setProgress((int) ((toCurrentPosition / (double) toDuration) * mMovieProgress.getMax()));
                break;
            case EXIT_TIP:
                return false;
            case PLAY_ADV:
                return true;
        }
        return true;
    }

    @Override
    public boolean onKeyEnter() {
        switch (statue) {
            case STATUE_PLAY:
                // pauseVideo does not change statue, so the pause phase is set here; playVideo
                // sets its own phase.
                pauseVideo();
                statue = STATUE_PAUSE;
                break;
            case STATUE_PAUSE:
                playVideo();
                break;
            case EXIT_TIP:
                return false;
            case PLAY_ADV:
                // With statue still -1 no case matches and the key is only reported as handled.
                return true;
        }
        return true;
    }

    public void pauseVideo() {
        Log.i(TAG, "pause video");
        GlobalPlayer.getInstance().pauseVideo();
        mMovieStop.setVisibility(View.VISIBLE);
        showControlProgress();
    }

    public void playVideo() {
        // Set before showControlProgress so the scheduled auto-hide actually fires once playing.
        statue = STATUE_PLAY;
        GlobalPlayer.getInstance().playVideo();
        mMovieStop.setVisibility(View.INVISIBLE);
        showControlProgress();
    }

    public void goBack() {
        // Clearing every message stops the progress refresh, ad countdown and pending auto-hide
        // before the view leaves.
        mHandler.removeCallbacksAndMessages(null);
        VoDViewManager.getInstance().popForegroundView();
        GlobalPlayer.getInstance().hideVideoView();
    }

    @Override
    public boolean onKeyBack() {
        // Always reports back as handled: in play or pause it opens the exit tip, in the tip it
        // dismisses and resumes, and during the ad it does nothing.
        switch (statue) {
            case STATUE_PLAY:
            case STATUE_PAUSE:
            default:
                showExitTipView();
                break;
            case EXIT_TIP:
                movie_view_exit_tip_frame.setVisibility(View.INVISIBLE);
                playVideo();
                mMovieStop.setVisibility(View.INVISIBLE);
                showControlProgress();
                break;
            case PLAY_ADV:
                break;
        }
        return true;
    }

    public void showExitTipView() {
        // Playback pauses under the tip; statue is set after showControlProgress and is no longer
        // STATUE_PLAY, so the auto-hide leaves the controls visible.
        GlobalPlayer.getInstance().pauseVideo();
        mMovieStop.setVisibility(View.VISIBLE);
        showControlProgress();
        statue = EXIT_TIP;
        movie_view_exit_tip_frame.setVisibility(View.VISIBLE);
    }

    public void showControlProgress() {
        if (!controlIsShowed) {
            mMovieName.setVisibility(View.VISIBLE);
            mMovieControl.setVisibility(View.VISIBLE);
            controlIsShowed = true;
        }
        // Removing before re-sending restarts the 3000 ms timer on each call, so key presses 2 s
        // apart keep the controls visible.
        mHandler.removeMessages(HIDE_PROGRESS_BAR_MESSAGE);
        mHandler.sendEmptyMessageDelayed(HIDE_PROGRESS_BAR_MESSAGE, PROGRESS_BAR_SHOW);
    }

    public void hideControlProgress() {
        // Only hides when shown, keeping controlIsShowed in step with the actual visibility.
        if (controlIsShowed) {
            mMovieName.setVisibility(View.INVISIBLE);
            mMovieControl.setVisibility(View.INVISIBLE);
            controlIsShowed = false;
        }
    }

}
