package com.sytetix.vod.platform;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.TvManager;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;

/**
 * 创维 HDMI 信源界面：进入时切到 HDMI1，确定键在 HDMI1/HDMI2 间切换，返回键切回 24 号信源（本地）并退出。
 */
public class SkyworthHDMIActivity extends Activity {
    private String TAG = "skyworthhdmi";
    private static final int TEXT_SHOW_TIME = 5 * 1000;
    private TvManager mTvManager = null;
    private SurfaceView sf = null;
    private TextView hdmiText;
    private TextView hdmiTextChange;
    private ProgressDialog dialog = null;
    private Handler mHandler = new Handler();
    private boolean isHdmi1 = true;
    private boolean pressExit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hdmi);

        dialog = new ProgressDialog(this);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置风格为圆形进度条
        dialog.setMessage("信号切换中...");
        dialog.setIndeterminate(false);
        dialog.setCancelable(false);

        mTvManager = (TvManager) getSystemService(Platforms.getSkyServiceTV());
        sf = (SurfaceView) findViewById(R.id.hdmisf);
        sf.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        sf.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        hdmiText = (TextView) findViewById(R.id.hdmi_text);
        hdmiTextChange = (TextView) findViewById(R.id.hdmi_text_change);
        hdmiTextChange.setText("按确定键切换 HDMI1/HDMI2");

        mTvManager.setVideoSize(0, 0, Platforms.ScreenWidth, Platforms.ScreenHeight);
        switchHdmi();
    }

    private void switchHdmi() {
        int source = isHdmi1 ? mTvManager.SOURCE_HDMI1 : mTvManager.SOURCE_HDMI2;
        hdmiText.setText(isHdmi1 ? "HDMI1" : "HDMI2");
        showText();
        new SourceRunnable(source).start();
    }

    private void showText() {
        hdmiText.setVisibility(View.VISIBLE);
        hdmiTextChange.setVisibility(View.VISIBLE);
        mHandler.removeCallbacks(hideTextRunnable);
        mHandler.postDelayed(hideTextRunnable, TEXT_SHOW_TIME);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Config.getInstance().setAppStatus("Active");
        Log.d(TAG, "key down" + keyCode);
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                isHdmi1 = !isHdmi1;
                switchHdmi();
                return true;
            case KeyEvent.KEYCODE_BACK:
                if (pressExit == false) {
                    pressExit = true;
                    // Switches the TV input back to source 24 before finishing the activity.
                    new SourceRunnable(24).start();
                    finish();
                }
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            case KeyEvent.KEYCODE_VOLUME_MUTE:
                return super.onKeyDown(keyCode, event);
            default:
                showText();
                return true;
        }
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacks(hideTextRunnable);
        dialog.dismiss();
        super.onDestroy();
    }

    /**
     * setSource blocks, so it runs on a worker thread with the spinner shown meanwhile.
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
                    if (!isFinishing()) {
                        dialog.show();
                    }
                }
            });
            mTvManager.setSource(type);
            Log.i(TAG, "set source done");
            mHandler.post(new Runnable() {
                public void run() {
                    dialog.hide();
                }
            });
        }
    }

    private Runnable hideTextRunnable = new Runnable() {
        @Override
        public void run() {
            hdmiText.setVisibility(View.GONE);
            hdmiTextChange.setVisibility(View.GONE);
        }
    };
}
