/*
 * A SurfaceView that plays one URL at a time through an AliPlayer and ties the player's life to
 * the view's surface. setVideoPath stores the URI and calls openVideo, which releases any current
 * player and builds a new one. The new player gets a zero start buffer, every listener in the
 * class, this view's holder, autoplay and software decoding, and is then prepared. Surface
 * callbacks attach the display on creation, redraw on resize and release the player on
 * destruction. Errors, and live loads that stall, reopen the stored URI after 500 ms; a null
 * player field means released, and every path checks it.
 */
package com.sytetix.vod.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.sytetix.vod.log.L;
import com.sytetix.vod.util.StringUtils;
import com.sytetix.vod.view.VoDViewManager;

public class AliPlayerVideoView extends SurfaceView implements SurfaceHolder.Callback {
    private static final String TAG = "AliPlayerVideoView";

    /**
     * Last non-empty URI passed to setVideoPath; each delayed reopen plays this same value again.
     */
    private String mUri;
    private Context mContext;
    private SurfaceHolder mSurfaceHolder;
    /**
     * Holds the current player, or null once released; every method and delayed runnable checks
     * this before touching the player.
     */
    private AliPlayer aliyunVodPlayer;
    /**
     * Set true by the first onLoadingProgress and cleared by onLoadingEnd; the live-stream stall
     * check reads it 500 ms after loading begins.
     */
    private boolean isLoading;
    /**
     * Kept apart from the player so that a flag set before any path, or before a reopen, is
     * applied to each newly created player in openVideo.
     */
    private boolean isLooping;

    public AliPlayerVideoView(Context context) {
        super(context);
        initView(context);

    }

    public AliPlayerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AliPlayerVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public AliPlayerVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * 初始化VideoView
     */
    private void initView(Context context) {
        mContext = context;
        mSurfaceHolder = this.getHolder();
        // Registers this view for its own surface events, so creation, resize and destruction of
        // the surface drive the player below.
        mSurfaceHolder.addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.i(TAG, "surfaceCreated");
        // Covers a player opened before the surface was ready; after a destroy the player has
        // already been released, so nothing is attached here until setVideoPath is called again.
        if (aliyunVodPlayer != null){
            aliyunVodPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Log.i(TAG, "surfaceChanged");
        if (aliyunVodPlayer != null){
            aliyunVodPlayer.redraw();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.i(TAG, "surfaceDestroyed");
        if (aliyunVodPlayer != null){
            // The display is detached first, and then release() resets and drops the player, so
            // playback does not resume by itself when the surface comes back.
            aliyunVodPlayer.setDisplay(null);
            release();
        }
    }

    public void setVideoPath(String uri) {
        Log.i(TAG, "setVideoPath: " + uri);
        // An empty URI is ignored: the stored URI and any current playback stay as they are.
        if (!StringUtils.isEmpty(uri)) {
            mUri = uri;
            openVideo();
        }
    }

    /**
     * 播放URL
     */
    private void openVideo() {
        Log.i(TAG, "openVideo");
        // Releasing first keeps at most one player alive; each call, including every retry,
        // creates a fresh instance.
        release();
        if (null == mSurfaceHolder) {
            L.d(TAG, "openVideo failed due to surface not created");
            return;
        }

        aliyunVodPlayer = AliPlayerFactory.createAliPlayer(mContext);
        // Config is applied before the data source is set and before prepare.
        setPlayerConfig(aliyunVodPlayer);
        // Reapplies the saved looping flag, which would otherwise be lost with the previous
        // player.
        aliyunVodPlayer.setLoop(isLooping);
        aliyunVodPlayer.setOnCompletionListener(completionListener);
        aliyunVodPlayer.setOnErrorListener(errorListener);
        aliyunVodPlayer.setOnPreparedListener(preparedListener);
        aliyunVodPlayer.setOnVideoSizeChangedListener(videoSizeChangedListener);
        aliyunVodPlayer.setOnRenderingStartListener(renderingStartListener);
        aliyunVodPlayer.setOnInfoListener(onInfoListener);
        aliyunVodPlayer.setOnLoadingStatusListener(onLoadingStatusListener);
        aliyunVodPlayer.setOnSeekCompleteListener(onSeekCompleteListener);
        aliyunVodPlayer.setOnSubtitleDisplayListener(onSubtitleDisplayListener);
        aliyunVodPlayer.setOnTrackChangedListener(onTrackChangedListener);
        aliyunVodPlayer.setOnStateChangedListener(onStateChangedListener);
        aliyunVodPlayer.setOnSnapShotListener(onSnapShotListener);
        // The display must be attached before prepare so the first decoded frames have a surface
        // to render to.
        aliyunVodPlayer.setDisplay(mSurfaceHolder);

        UrlSource urlSource = new UrlSource();
        urlSource.setUri(mUri);
        aliyunVodPlayer.setDataSource(urlSource);
        //设置自动播放
        aliyunVodPlayer.setAutoPlay(true);
        //关闭硬解
        aliyunVodPlayer.enableHardwareDecoder(false);
        // With autoplay on, playback starts once preparation finishes, without a call to start().
        aliyunVodPlayer.prepare();
    }



    /**
     * 几个监听事件
     */

    IPlayer.OnCompletionListener completionListener = new IPlayer.OnCompletionListener() {
        @Override
        public void onCompletion() {
            Log.i(TAG, "onCompletion");
        }
    };

    IPlayer.OnErrorListener errorListener = new IPlayer.OnErrorListener() {
        @Override
        public void onError(ErrorInfo error) {
            // Every error reopens the same URI with a new player 500 ms later, unless the player
            // was released meanwhile.
            Log.e(TAG, "onError: errorMsg " + error.getMsg() + "errorCode " + error.getCode());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // openVideo releases the failing player before it creates the next one, so the
                    // retry does not depend on that player's state.
                    if (aliyunVodPlayer != null) {
                        openVideo();
                    }
                }
            }, 500);
        }
    };
    IPlayer.OnPreparedListener preparedListener = new IPlayer.OnPreparedListener() {
        @Override
        public void onPrepared() {
            Log.i(TAG, "onPrepared");
        }
    };
    IPlayer.OnVideoSizeChangedListener videoSizeChangedListener = new IPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(int width, int height) {
            Log.i(TAG, "onVideoSizeChanged:  width: " + width + " height: " + height);
        }
    };
    IPlayer.OnRenderingStartListener renderingStartListener = new IPlayer.OnRenderingStartListener() {
        @Override
        public void onRenderingStart() {
            Log.i(TAG, "onRenderingStart");
        }
    };
    IPlayer.OnInfoListener onInfoListener = new IPlayer.OnInfoListener() {
        @Override
        public void onInfo(InfoBean infoBean) {
            // Only the listed info codes are logged; any other code is dropped silently.
            if (infoBean.getCode() == InfoCode.AutoPlayStart) {
                Log.i(TAG, "AutoPlayStart");
            }else if (infoBean.getCode() == InfoCode.LoopingStart) {
                Log.i(TAG, "LoopingStart");
            }else if (infoBean.getCode() == InfoCode.SwitchToSoftwareVideoDecoder) {
                Log.i(TAG, "SwitchToSoftwareVideoDecoder");
            }else if (infoBean.getCode() == InfoCode.AudioCodecNotSupport) {
                Log.i(TAG, "AudioCodecNotSupport: " + infoBean.getExtraMsg());
            }else if (infoBean.getCode() == InfoCode.AudioDecoderDeviceError) {
                Log.i(TAG, "AudioDecoderDeviceError: " + infoBean.getExtraMsg());
            }else if (infoBean.getCode() == InfoCode.VideoCodecNotSupport) {
                Log.i(TAG, "VideoCodecNotSupport: " + infoBean.getExtraMsg());
            }else if (infoBean.getCode() == InfoCode.VideoDecoderDeviceError) {
                Log.i(TAG, "VideoDecoderDeviceError: " + infoBean.getExtraMsg());
            }else if (infoBean.getCode() == InfoCode.NetworkRetry) {
                Log.i(TAG, "NetworkRetry: " + infoBean.getExtraMsg());
            }else if (infoBean.getCode() == InfoCode.LowMemory) {
                Log.i(TAG, "LowMemory: " + infoBean.getExtraMsg());
            }

        }
    };
    IPlayer.OnLoadingStatusListener onLoadingStatusListener = new IPlayer.OnLoadingStatusListener() {
        @Override
        public void onLoadingBegin() {
            Log.i(TAG, "onLoadingBegin");

            //直播时，若开始加载后500毫秒内没有加载进度回调，则重新播放
            if (VoDViewManager.getInstance().curViewType != null && VoDViewManager.getInstance().curViewType.equals("VoDViewLive")) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isLoading && aliyunVodPlayer != null) {
                            Log.i(TAG, "onLoadingBegin but not begin loading, so replay the video");
                            openVideo();
                        }
                    }
                }, 500);
            }
        }

        @Override
        public void onLoadingProgress(int i, float v) {
            Log.i(TAG, "onLoadingProgress: " + i + v);
            // Only the first progress callback of a load changes the flag; later ones leave it
            // true until onLoadingEnd.
            if (!isLoading) {
                isLoading = true;
            }
        }

        @Override
        public void onLoadingEnd() {
            Log.i(TAG, "onLoadingEnd");
            // Clearing the flag here means the next onLoadingBegin again requires fresh progress
            // within 500 ms to avoid a reopen.
            isLoading = false;
        }
    };
    IPlayer.OnSeekCompleteListener onSeekCompleteListener = new IPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete() {

        }
    };
    IPlayer.OnSubtitleDisplayListener onSubtitleDisplayListener = new IPlayer.OnSubtitleDisplayListener() {
        @Override
        public void onSubtitleExtAdded(int i, String s) {
            Log.i(TAG, "onSubtitleExtAdded  i: " + i + "  s: " + s);
        }

        @Override
        public void onSubtitleShow(int i, long l, String s) {
            Log.i(TAG, "onSubtitleShow  i: " + i + "  s: " + s);
        }

        @Override
        public void onSubtitleHide(int i, long l) {
            Log.i(TAG, "onSubtitleHide  i: " + i + "  s: " + l);
        }
    };
    IPlayer.OnTrackChangedListener onTrackChangedListener = new IPlayer.OnTrackChangedListener() {
        @Override
        public void onChangedSuccess(TrackInfo trackInfo) {
            Log.i(TAG, "onTrackChangedListener onChangedSuccess");
        }
        @Override
        public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {
            Log.i(TAG, "onTrackChangedListener onChangedFail");
        }
    };
    IPlayer.OnStateChangedListener onStateChangedListener = new IPlayer.OnStateChangedListener() {
        @Override
        public void onStateChanged(int i) {
            Log.i(TAG, "onStateChanged: " + i);
        }
    };
    IPlayer.OnSnapShotListener onSnapShotListener = new IPlayer.OnSnapShotListener() {
        @Override
        public void onSnapShot(Bitmap bitmap, int i, int i1) {

        }
    };

    /**
     * Stores the flag for future players and also applies it at once to a running one.
     */
    public void setLooping(boolean isLooping) {
        this.isLooping = isLooping;
        if (aliyunVodPlayer!=null){
            aliyunVodPlayer.setLoop(isLooping);
        }
    }

    /**
     * 配置AliPlayer
     */
    private void setPlayerConfig(AliPlayer aliPlayer) {
        // The config is read from the new player, edited and written back with setConfig, so only
        // the start buffer duration changes.
        PlayerConfig mConfig = aliPlayer.getConfig();
        // Zero start buffer duration, applied on each new player through openVideo.
        mConfig.mStartBufferDuration = 0;
        aliPlayer.setConfig(mConfig);
    }

    /**
     * 播放
     */
    private void start() {
        // Does nothing when no player exists, such as after the surface was destroyed.
        if (aliyunVodPlayer != null){
            aliyunVodPlayer.start();
        }
    }

    /**
     * 暂停
     */
    private void pause() {
        if (aliyunVodPlayer != null){
            aliyunVodPlayer.pause();
        }
    }

    /**
     * 停止
     */
    private void stop() {
        if (aliyunVodPlayer != null){
            aliyunVodPlayer.stop();
        }
    }

    /**
     * 释放播放器资源
     */
    public void release() {
        Log.i(TAG, "aliyunVodPlayer release");
        if (aliyunVodPlayer != null){
            // The player is reset before it is released; nulling the field afterwards makes
            // pending reopen runnables and surface callbacks skip it.
            aliyunVodPlayer.reset();
            aliyunVodPlayer.release();
            aliyunVodPlayer = null;
        }
    }

}
