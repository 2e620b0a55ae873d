/*
 * Runs a Skyworth TV's analog or digital tuner full screen and lets the remote change channels.
 * onCreate gets the TvManager, sizes the video to the screen, and starts a SourceRunnable. That
 * thread switches the source off the UI thread, then posts the current channel and channel count
 * back as index and maxIndex. Up and down keys step index with wrap-around and tune at once. Digit
 * keys build a number that counter tunes after input stops. setChannel shows the number, and
 * titleRunnable clears it 3 seconds later.
 */
package com.sytetix.vod.platform;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.TvManager;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.global.Constant;

/**
 * 创维模拟电视界面：按 extra "source"（ATV/DTV）切信源，上下键换台，数字键输入台号，
 * 返回键切回 24 号信源（本地）并退出。
 */
public class SKyworthATVActivity extends Activity {
    private String TAG = "skyworthatv";
    /**
     * Time allowed between digits before the typed number is tuned.
     */
    private static final int NUM_INPUT_TIME = 2000;
    /**
     * How long the channel number stays on screen.
     */
    private static final int NUM_SHOW_TIME = 3000;
    private TvManager mTvManager = null;
    private SurfaceView sf = null;
    private TextView tv = null;
    private ProgressDialog dialog = null;
    private Handler mHandler = new Handler();
    /**
     * 1-based channel number that is shown and tuned; written only on the UI thread.
     */
    private int index = 1;
    /**
     * Stays 1 until SourceRunnable reports the channel count, so any key pressed before then keeps
     * index at 1.
     */
    private int maxIndex = 1;
    /**
     * True while a multi-digit number is being typed, so the next digit is appended instead of
     * starting a new number.
     */
    private boolean next = false;
    private boolean pressExit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_autotv);

        dialog = new ProgressDialog(this);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置风格为圆形进度条
        dialog.setMessage("信号切换中...");
        dialog.setIndeterminate(false);
        dialog.setCancelable(false);

        mTvManager = (TvManager) getSystemService(Platforms.getSkyServiceTV());
        String source = getIntent().getStringExtra("source");
        Log.d(TAG, "source: " + source);
        // Any source other than SOURCE_DTV, including a missing extra, selects the first analog
        // input.
        int sourceType = Constant.SOURCE_DTV.equals(source) ? mTvManager.SOURCE_DTV1 : mTvManager.SOURCE_ATV1;

        tv = (TextView) findViewById(R.id.tv_insert_num);
        tv.setTextSize(150);
        tv.setTextColor(Color.GREEN);

        sf = (SurfaceView) findViewById(R.id.autotv);
        sf.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        sf.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // Sizes the video window to the screen size held by Platforms.
        mTvManager.setVideoSize(0, 0, Platforms.ScreenWidth, Platforms.ScreenHeight);
        new SourceRunnable(sourceType).start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Config.getInstance().setAppStatus("Active");
        Log.d(TAG, "key down" + keyCode);
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_CHANNEL_UP) {
            // Drops any half-typed number, so counter does not tune it later.
            removeCounter();
            index++;
            // Wraps past the last channel: with maxIndex 5, pressing up on 5 gives 1.
            if (index > maxIndex) {
                index = 1;
            }
            playChannel();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_CHANNEL_DOWN) {
            removeCounter();
            index--;
            // Wraps below 1: pressing down on 1 gives maxIndex.
            if (index <= 0) {
                index = maxIndex;
            }
            playChannel();
            return true;
        } else if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            // Digits typed within 2 s of each other build one number, e.g. 1 then 2 gives 12;
            // the channel is tuned when input stops.
            mHandler.removeCallbacks(counter);
            if (next) {
                index = index * 10 + (keyCode - KeyEvent.KEYCODE_0);
            } else {
                index = keyCode - KeyEvent.KEYCODE_0;
            }
            next = true;
            // Later digits extend the clamped value: with maxIndex 30, typing 4 then 5 gives 45,
            // which is shown as 30. A lone 0 becomes 1.
            if (index > maxIndex) {
                index = maxIndex;
            }
            if (index <= 0) {
                index = 1;
            }
            // Only displays the number; tuning waits for counter.
            setChannel();
            // Each digit restarts the 2-second wait.
            mHandler.postDelayed(counter, NUM_INPUT_TIME);
            return true;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (pressExit == false) {
                    pressExit = true;
                    // Switches the TV input back to source 24 before finishing the activity.
                    removeCounter();
                    new SourceRunnable(24).start();
                    finish();
                }
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            case KeyEvent.KEYCODE_VOLUME_MUTE:
                // A volume key ends digit entry without tuning and is left to the system.
                removeCounter();
                return super.onKeyDown(keyCode, event);
        }
        // Every other key is swallowed.
        return true;
    }

    @Override
    protected void onDestroy() {
        removeCounter();
        mHandler.removeCallbacks(titleRunnable);
        // Dismissed here so its window does not outlive the activity.
        dialog.dismiss();
        super.onDestroy();
    }

    private void removeCounter() {
        next = false;
        mHandler.removeCallbacks(counter);
    }

    private void setChannel() {
        tv.setText(String.valueOf(index));
        mHandler.removeCallbacks(titleRunnable);
        mHandler.postDelayed(titleRunnable, NUM_SHOW_TIME);
    }

    private void playChannel() {
        setChannel();
        // The value is copied because index can change before the thread runs. Each tune gets its
        // own thread, so the UI thread does not wait on playChannelByNum.
        final int num = index;
        new Thread() {
            @Override
            public void run() {
                Log.i(TAG, "play channel index:" + num);
                mTvManager.playChannelByNum(num);
            }
        }.start();
    }

    /**
     * Fires 2 s after the last digit: tunes the typed number and ends digit entry.
     */
    private Runnable counter = new Runnable() {
        @Override
        public void run() {
            // Cleared first, so the next digit starts a new number.
            next = false;
            playChannel();
        }
    };

    private Runnable titleRunnable = new Runnable() {
        @Override
        public void run() {
            tv.setText("");
        }
    };

    /**
     * setSource blocks, so it runs on a worker thread with the spinner shown meanwhile; then the
     * current channel and channel count are read.
     */
    class SourceRunnable extends Thread {
        private int type;

        SourceRunnable(int type) {
            this.type = type;
        }

        @Override
        public void run() {
            Log.i(TAG, "set source " + type);
            mHandler.post(new Runnable() {
                public void run() {
                    // Skipped while finishing, so the spinner is not shown for the switch back to
                    // source 24.
                    if (!isFinishing()) {
                        dialog.show();
                    }
                }
            });
            mTvManager.setSource(type);
            Log.i(TAG, "set source done");
            // The exit switch needs no channel data, so only the spinner is hidden.
            if (type == 24) {
                mHandler.post(new Runnable() {
                    public void run() {
                        dialog.hide();
                    }
                });
                return;
            }
            final int cur = mTvManager.getCurChannelIndex();
            final int count = mTvManager.getChannelCount();
            mHandler.post(new Runnable() {
                public void run() {
                    dialog.hide();
                    // A channel count or current index of 0 or less is replaced by 1, so both stay
                    // at least 1.
                    maxIndex = count > 0 ? count : 1;
                    index = cur > 0 ? cur : 1;
                    setChannel();
                }
            });
        }
    }
}
