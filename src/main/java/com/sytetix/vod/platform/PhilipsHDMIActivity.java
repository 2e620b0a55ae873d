/*
 * Full-screen view of the HDMI input on Philips TVs. onCreate shows the title and hint texts,
 * starts loading a localized title when a JSON URL is given, and switches the input to HDMI
 * through startHdmi. The back key runs stopHdmi once and finishes. Any other non-volume key brings
 * the texts back, and hideTextRunnable hides them again 5 seconds after the last key.
 */
package com.sytetix.vod.platform;

import android.app.Activity;
import android.content.Intent;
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
import com.sytetix.vod.util.JsonUtil;
import com.sytetix.vod.util.StringUtils;
import com.telteren.android.tv.TvCommonManager;
import com.telteren.android.tvapi.common.vo.TvOsType;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 飞利浦 HDMI 信源界面：进入时切到 HDMI，返回键切回 STORAGE 信源并退出。
 * 标题取自 extra "jsonUrl" 指向的界面 json 的 Name（按当前语言）。
 */
public class PhilipsHDMIActivity extends Activity {
    private String TAG = "philipshdmi";
    private static final int TEXT_SHOW_TIME = 5 * 1000;
    private SurfaceView sf = null;
    private TextView hdmiText;
    private TextView hdmiTextChange;
    private Handler mHandler = new Handler();
    /**
     * Set on the first back press, so later presses neither switch the source again nor call
     * finish again.
     */
    private boolean pressExit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.philips_hdmi);

        sf = (SurfaceView) findViewById(R.id.hdmisf);
        sf.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        sf.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        hdmiText = (TextView) findViewById(R.id.hdmi_text);
        hdmiTextChange = (TextView) findViewById(R.id.hdmi_text_change);
        hdmiText.setText("HDMI");
        hdmiTextChange.setText("按返回键退出");
        // Starts the first 5-second hide timer.
        showText();

        String jsonUrl = getIntent().getStringExtra("jsonUrl");
        Log.d(TAG, "jsonUrl: " + jsonUrl);
        // Without the extra, the title stays "HDMI".
        if (!StringUtils.isEmpty(jsonUrl)) {
            loadTitle(jsonUrl);
        }
        startHdmi();
    }

    private void loadTitle(String jsonUrl) {
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.GET, jsonUrl, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> info) {
                // Reads the Name field of the response, then the entry in it keyed by
                // Config.languageCode; an empty result keeps the current title.
                String name = JsonUtil.getValueByKey(JsonUtil.getValueByKey(info.result, "Name"),
                        Config.getInstance().languageCode);
                if (!StringUtils.isEmpty(name)) {
                    hdmiText.setText(name);
                }
            }

            @Override
            public void onFailure(HttpException e, String error) {
                // A failed request is only logged, and the current title remains.
                Log.w(TAG, "load json failed: " + error);
            }
        });
    }

    /**
     * TPV sets (5933/6933) switch by broadcast through Philips5933; the telteren-based sets take the
     * HDMI button intent.
     */
    private void startHdmi() {
        if (Platforms.isPhilips5933() || Platforms.isPhilips6933()) {
            Philips5933.getInstance().startTV(this, Philips5933.InputSource.HDMI);
        } else {
            Intent intent = new Intent(Philips5973.ACTION_GOTO_HDMI_BUTTON);
            sendBroadcast(intent);
        }
    }

    /**
     * 5933 and 6933 go back to STORAGE through Philips5933, and 8358, 5952 and 5358 through
     * TvCommonManager; on other models no source change is made on exit.
     */
    private void stopHdmi() {
        if (Platforms.isPhilips5933() || Platforms.isPhilips6933()) {
            Philips5933.getInstance().startTV(this, Philips5933.InputSource.STORAGE);
        } else if (Platforms.isPhilips8358() || Platforms.isPhilips5952() || Platforms.isPhilips5358()) {
            TvCommonManager.getInstance().setInputSource(TvOsType.EnumInputSource.E_INPUT_SOURCE_STORAGE);
        }
    }

    private void showText() {
        hdmiText.setVisibility(View.VISIBLE);
        hdmiTextChange.setVisibility(View.VISIBLE);
        // Removing the runnable first keeps only one hide pending, so each key restarts the full 5
        // seconds.
        mHandler.removeCallbacks(hideTextRunnable);
        mHandler.postDelayed(hideTextRunnable, TEXT_SHOW_TIME);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key press, including back and volume, marks the app status Active.
        Config.getInstance().setAppStatus("Active");
        Log.d(TAG, "key down" + keyCode);
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (pressExit == false) {
                    pressExit = true;
                    stopHdmi();
                    finish();
                }
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            case KeyEvent.KEYCODE_VOLUME_MUTE:
                // Volume keys go to the default handling, so the system handles volume.
                return super.onKeyDown(keyCode, event);
            default:
                // All other keys are consumed; they only show the texts again.
                showText();
                return true;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops a pending hide from running after the activity is gone.
        mHandler.removeCallbacks(hideTextRunnable);
        super.onDestroy();
    }

    private Runnable hideTextRunnable = new Runnable() {
        @Override
        public void run() {
            hdmiText.setVisibility(View.GONE);
            hdmiTextChange.setVisibility(View.GONE);
        }
    };
}
