/*
 * Shares one video surface, looked up by init in the activity layout, between two players. One is
 * the platform video view, which plays a welcome clip, a looping background clip or any URL. The
 * other is an ExoPlayer instance built by initializeExoPlayer and bound to that same surface. init
 * must run first, because every playback method reads ctx or globalVideoView.
 * setBackgroundVideoUrl points backgroundVideoUrl at a cached local copy of the expected size if
 * one exists; otherwise it starts a download and swaps in the local path when it succeeds. On the
 * ExoPlayer path, exoPlay records the last URL or channel in static fields so the load-error
 * listeners can replay it after a delay.
 */
package com.sytetix.vod.player;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sytetix.player.udpplayer.widget.ClearUDPPlayerView;
import com.sytetix.vod.MainActivity;
import com.sytetix.vod.R;
import com.sytetix.vod.bean.ChannelInfo;
import com.sytetix.vod.downloader.DownloadInterface;
import com.sytetix.vod.downloader.DownloadListener;
import com.sytetix.vod.downloader.DownloadTask;
import com.sytetix.vod.global.ClearProject;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.log.L;
import com.sytetix.vod.platform.Platforms;
import com.sytetix.vod.util.FileUtil;
import com.sytetix.vod.view.VoDViewManager;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.AdaptiveMediaSourceEventListener;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.io.File;
import java.io.IOException;

public class GlobalPlayer {
	private static final String TAG = "GlobalPlayer";
	/**
	 * Shared by the adaptive track selector and by data source factories built with the meter, so
	 * measured transfer speed feeds adaptive track choice.
	 */
	private static final DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter();
	public ClearVideoView globalVideoView = null;
	private static GlobalPlayer instance = null;
    /**
     * Built with the bandwidth meter in initializeExoPlayer; used for HLS and progressive sources
     * and for SS and DASH chunk loading.
     */
    private static DataSource.Factory mediaDataSourceFactory;
    /**
     * Null until initializeExoPlayer runs and again after releaseExoPlayer; retryExoPlay treats
     * null as the signal to do nothing.
     */
    private static SimpleExoPlayer player;
    private DefaultTrackSelector trackSelector;
    /**
     * Together with exoUrl this records the last exoPlay request; on retry exoUrl wins while it is
     * non-null, and exoPlay(ChannelInfo) clears it so a later channel takes precedence over an
     * earlier URL.
     */
    public static ChannelInfo exoChannel = null;
    private static String exoUrl = null;
	// 背景视频地址
	private String backgroundVideoUrl = null;

	public String getBackgroundVideoUrl() {
		return backgroundVideoUrl;
	}

	/**
	 * URL last handed to startPlayVideo; compared with backgroundVideoUrl to decide whether the
	 * background clip is what is playing.
	 */
	private String curVideoUrl = null;
	public ImageView welcomeImage = null;
	public boolean playingWelcomeVideo = false;
	private boolean playingBackgroundVideo = false;
	public ClearUDPPlayerView clearPLDroidPlayer = null;
	public Activity ctx = null;

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static GlobalPlayer getInstance() {
		if (instance == null)
			instance = new GlobalPlayer();
		return instance;
	}

	/**
	 * Caches the activity and looks up both player views; the later lookups of welcomeImage, and
	 * of the video view in setOnCompletionListener, also go through ctx.
	 */
	public void init(Activity context) {
		ctx = context;
		globalVideoView = (ClearVideoView) context
				.findViewById(R.id.global_video_view);
		clearPLDroidPlayer = (ClearUDPPlayerView) (context
				.findViewById(R.id.global_clearplayer));
		if (Platforms.isPhilips5358()) {
			String filepath = "philips.mp4";
			L.i(TAG, "philips play " + filepath);
		}
	}

	/**
	 * Synchronized together with the getter; finishPlayWelcomevideo reads and clears this flag so
	 * its teardown runs once per welcome clip.
	 */
	public synchronized void setPlayingWelcomeVideo(boolean value) {
		playingWelcomeVideo = value;
	}

	public synchronized boolean getPlayingWelcomeVideo() {
		return playingWelcomeVideo;
	}

	/**
	 * Reads the URL from config (null if absent), sets the welcome flag and shows the welcome
	 * image. Under the ishunan check it loops the clip through playLoopVideo, which never calls
	 * finishPlayWelcomevideo; otherwise it plays the clip once and tears down on completion.
	 */
	public void playWelcomeVideo() {
		String welcomeVideoUrl = Config.getInstance().getConfigStringValue(
				"welcomeVideoUrl", null);
		L.i(TAG, "welcome video url:" + welcomeVideoUrl);
		setPlayingWelcomeVideo(true);

		welcomeImage = (ImageView) ctx.findViewById(R.id.welcomeImage);
		welcomeImage.setVisibility(View.VISIBLE);

		// circle play the welcome video
		if (ClearProject.ishunan()) {
			GlobalPlayer.getInstance().playLoopVideo(welcomeVideoUrl);
		} else {
			GlobalPlayer.getInstance().startPlayVideo(welcomeVideoUrl);
			GlobalPlayer.getInstance().setOnCompletionListener(
					new MediaPlayer.OnCompletionListener() {
						@Override
						public void onCompletion(MediaPlayer mp) {
							L.i(TAG, "welcome video play completion");
							finishPlayWelcomevideo();
						}
					});
		}
	}

	// welcome video play completion
	public void finishPlayWelcomevideo() {
		// welcomeImage is only assigned by playWelcomeVideo, which also sets the flag, so this
		// check both makes repeat calls no-ops and keeps welcomeImage from being used before
		// assignment.
		if (!getPlayingWelcomeVideo()) {
			return;
		}
		setPlayingWelcomeVideo(false);
		welcomeImage.setVisibility(View.INVISIBLE);
		// stop play welcome video
		GlobalPlayer.getInstance().stopPlayVideo();
		GlobalPlayer.getInstance().hideVideoView();
		VoDViewManager.getInstance().getFirstViewType();
	}

	public boolean isPlayingBackgroundVideo() {
		if (playingBackgroundVideo)
			return true;
		// Returns false if setBackgroundVideoUrl has never been called, because backgroundVideoUrl
		// is still null. Once the flag is true it stays true until startPlayVideo plays a different
		// non-null URL.
		if (backgroundVideoUrl != null && backgroundVideoUrl.equals(curVideoUrl)) {
			playingBackgroundVideo = true;
		}
		;
		return playingBackgroundVideo;
	}

	/**
	 * The remote URL is stored first, so on the early-return platform the clip always streams from
	 * the network. Elsewhere, a file in localFileStoragePath/bgvideo, named by
	 * FileUtil.getFileNameByUrl, whose size equals fileSize counts as the cached copy. For
	 * example, with fileSize 5000, a 5000-byte local file is reused; a 4000-byte file, or no file,
	 * causes the folder to be emptied and the clip downloaded again.
	 */
	public void setBackgroundVideoUrl(String url, final long fileSize) {
		backgroundVideoUrl = url;
		if (Platforms.isHimedia2core()) {
			return;
		}
		/**
		 * 检查本地是否已经存在次文件，有的话，检查本地文件和网络视频文件要相同，不同，则删除， 再次下载， 否则则直接以本地地址作为播放地址。。
		 */
		// 本地地址
		String videoFilename = FileUtil.getFileNameByUrl(backgroundVideoUrl);
		String fileTempDir = Config.getInstance().localFileStoragePath
				+ File.separator + "bgvideo";
		final String localUrl = fileTempDir + File.separator + videoFilename;
		L.i(
				TAG,
				"local video url:" + localUrl
						+ (FileUtil.getFileSize(localUrl) == fileSize));
		if (FileUtil.isFileExists(localUrl)
				&& FileUtil.getFileSize(localUrl) == fileSize) {
			L.i(TAG, "local background video is ready:" + localUrl);
			backgroundVideoUrl = localUrl;
		} else {
			L.i(TAG, "download background video:" + backgroundVideoUrl);
			// Emptying the whole folder removes any older clip or partial download, so at most one
			// cached clip remains alongside the new one.
			FileUtil.deleteAll(fileTempDir);// 删除这个文件下的东西。(删除文件和文件夹)
			FileUtil.createDir(fileTempDir);
			FileUtil.chmod("777", fileTempDir);
			// Downloads straight to localUrl; until onDownloadSuccessed runs, backgroundVideoUrl
			// stays remote, so a background start in the meantime streams from the network.
			DownloadTask dTask = new DownloadTask(0,
					backgroundVideoUrl, localUrl, null, null);
			DownloadInterface.getInstance().addDownloadTask(dTask,
					new DownloadListener() {
						@Override
						public void onDownloadCanceled(DownloadTask task) {
						}

						@Override
						public void onDownloadFailed(DownloadTask task) {
							// Only logged; backgroundVideoUrl stays remote and no retry is made
							// here.
							L.e(TAG, "download backgroundvideo fail:"
									+ localUrl);
						}

						@Override
						public void onDownloadPaused(DownloadTask task) {
						}

						@Override
						public void onDownloadResumed(DownloadTask task) {
						}

						@Override
						public void onDownloadRetry(DownloadTask task) {
						}

						@Override
						public void onDownloadStart(DownloadTask task) {
						}

						@Override
						public void onDownloadSuccessed(DownloadTask task) {
							// Affects only later plays; a background clip already playing keeps
							// its remote source.
							backgroundVideoUrl = localUrl;
						}

						@Override
						public void onDownloadUpdated(DownloadTask task,
								long total, long size) {
						}
					});
		}
	}

	/**
	 * Looping is off here; repetition comes only from the completion listener that playLoopVideo
	 * installs. The background flag is cleared only for a non-null URL that differs from
	 * backgroundVideoUrl, so restarting the background URL, or passing null, leaves the flag as it
	 * was.
	 */
	public void startPlayVideo(String url) {
		showVideoView();
		curVideoUrl = url;
		globalVideoView.setVideoPath(curVideoUrl);

		globalVideoView.setLooping(false);
		globalVideoView.start();
		if (curVideoUrl != null && !curVideoUrl.equals(backgroundVideoUrl)) {
			playingBackgroundVideo = false;
		}
	}

	/**
	 * Forces the video view to 100 by 100 (LayoutParams sizes are pixels), then reapplies the
	 * params so the layout picks up the change.
	 */
	public void set() {
		ViewGroup.LayoutParams linearParams = globalVideoView
				.getLayoutParams(); // 取视频控件当前的布局参数
		linearParams.height = 100;
		linearParams.width = 100;

		globalVideoView.setLayoutParams(linearParams); // 使设置好的布局参数应用到控件上
	}

	/**
	 * The flag is set directly, not derived through isPlayingBackgroundVideo; it is set even when
	 * backgroundVideoUrl is null and startPlayVideo receives null.
	 */
	public void startPlayBackgroundVideo() {
		L.i(TAG, "start play background video");
		showVideoView();
		playLoopVideo(backgroundVideoUrl);
		playingBackgroundVideo = true;
	}

	/**
	 * The listener is installed before starting, so the first completion is caught; each
	 * completion calls this method again, which reinstalls the listener and restarts the same URL
	 * from the beginning through startPlayVideo.
	 */
	public void playLoopVideo(final String videoUrl) {
		globalVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {

				Log.i("onCompletion", "我播放完了");
				// 再次调用

				playLoopVideo(videoUrl);
				Log.i("onCompletion", "我重新播放");

			}
		});
		startPlayVideo(videoUrl);
	}

	public void stopPlayVideo() {
		globalVideoView.stopPlayback();
	}

	/**
	 * Ends in GONE, so the view also gives up its layout space, not just its pixels.
	 */
	public void hideVideoView() {
		globalVideoView.setVisibility(View.INVISIBLE);
		globalVideoView.setVisibility(View.GONE);
	}

	public void showVideoView() {
		globalVideoView.setVisibility(View.VISIBLE);
	}

	/**
	 * Changes only the UDP player view; globalVideoView is left untouched.
	 */
	public void hidesoft() {
		clearPLDroidPlayer.setVisibility(View.INVISIBLE);
	}

	public void showsoft() {
		clearPLDroidPlayer.setVisibility(View.VISIBLE);
	}

	/**
	 * 获取播放的时间
	 * 
	 * @return
	 */
	public long getCurrentPosition() {
		return globalVideoView.getCurrentPosition();
	}

	public long getDuration() {
		return globalVideoView.getDuration();
	}

	/**
	 * 暂停播放
	 */
	public void pauseVideo() {
		// Skips the pause when the view reports that it cannot pause.
		if (globalVideoView.canPause()) {
			globalVideoView.pause();
		}
	}

	/**
	 * 开始播放
	 */
	public void playVideo() {
		// Starts only when the view is idle, so repeated calls do not restart playback.
		if (!globalVideoView.isPlaying()) {
			globalVideoView.start();
		}
	}

	/**
	 * 播放到指定位置
	 * 
	 * @param time
	 */
	public void seekTo(int time) {
		globalVideoView.seekTo(time);
	}

	/**
	 * 设置视频的OnPreparedListener
	 * 
	 * @param listener
	 */
	public void setOnPreparedListener(
			MediaPlayer.OnPreparedListener listener) {
		globalVideoView.setOnPreparedListener(listener);
	}

	/**
	 * 添加播放完成的回调
	 * 
	 * @param listener
	 */
	public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
		// Looks the view up again through ctx when it is null, which only works after init has set
		// ctx.
		if (globalVideoView == null) {
			Log.i("globalVideoView", "globalVideoView是空的，所以我要实例化一遍");
			globalVideoView = (ClearVideoView) ctx
					.findViewById(R.id.global_video_view);
		}
		globalVideoView.setOnCompletionListener(listener);
	}

	/**
	 * 判断视频是否正在播放
	 * 
	 * @return
	 */
	public boolean isPlaying() {
		return globalVideoView.isPlaying();
	}

	
	
	/**
	 * 以下为 播放exoPlayer视频相关
	 */
	public void initializeExoPlayer() {
		// Builds the metered data source factory, then an adaptive track selector and a player
		// with default load control. Platform playback is stopped before the surface is handed to
		// ExoPlayer. With playWhenReady set, the first prepare in exoPlay starts playing without a
		// separate play call.
		mediaDataSourceFactory = buildDataSourceFactory(true);
		AdaptiveTrackSelection.Factory videoTrackSelectionFactory
				= new AdaptiveTrackSelection.Factory(BANDWIDTH_METER);
		 trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
		player = ExoPlayerFactory.newSimpleInstance(ctx, trackSelector, new
				DefaultLoadControl());
		stopPlayVideo();
		player.setVideoSurfaceView(globalVideoView);
        player.setPlayWhenReady(true);
	}
	
	/**
	 * Once player is null, retryExoPlay and the null-checked controls do nothing;
	 * mediaDataSourceFactory is kept.
	 */
	public void releaseExoPlayer() {
		if (player != null) {
			player.release();
			player = null;
			trackSelector = null;
		}
	}
	
	public long getExoCurrentPosition() {
		// Returns 0 instead of touching a missing player.
		return player == null ? 0: player.getCurrentPosition();
	}
	
	public long getExoDuration() {
		return player.getDuration();
	}
	
	public void pauseExoVideo() {
		if (player != null) {
			player.setPlayWhenReady(false);
		}
	}
	
	public void playExoVideo() {
		if (player != null) {
			player.setPlayWhenReady(true);
		}
	}

	public void seekExoTo(int time) {
		if (player != null) {
			player.seekTo(time);
		}
	}
	
	/**
	 * Builds the media source once per channel and caches it on the ChannelInfo, so replaying that
	 * channel reuses it. Clearing exoUrl makes retryExoPlay choose this channel. player is used
	 * unchecked, so initializeExoPlayer must have run.
	 */
	public void exoPlay(ChannelInfo channel) {
		Log.i(TAG, channel.getSrc());
		if (channel.getMediaSource() == null)  {
			channel.setMediaSource(buildMediaSource(Uri.parse(channel.getSrc()), null));
		}
		showVideoView();
		exoChannel = channel;
		exoUrl = null;
		player.prepare(channel.getMediaSource());
	}
	
	/**
	 * Builds a new source on every call; exoChannel keeps its value but is ignored on retry while
	 * exoUrl is set.
	 */
	public void exoPlay(String url) {
		Log.i(TAG, url);
		exoUrl = url;
		showVideoView();
		player.prepare(buildMediaSource(Uri.parse(url), null));
	}
	
	/**
	 * Each call adds another general player event listener; none are removed here.
	 */
	public void setExoOnPreparedListener(
			ExoPlayer.EventListener listener) {
		player.addListener(listener);
	}
	
	/**
	 * The type comes from the URI, or from a dot-prefixed override extension when one is given;
	 * exoPlay always passes null, so the URI decides. A path ending in .m3u8 gives TYPE_HLS and an
	 * HlsMediaSource, while a plain .mp4 falls to TYPE_OTHER and an ExtractorMediaSource. SS and
	 * DASH load the manifest without the meter and the chunks with it. Events are posted to
	 * MainActivity.mHandler.
	 */
	private MediaSource buildMediaSource(Uri uri, String overrideExtension) {
		int type = TextUtils.isEmpty(overrideExtension) ? Util.inferContentType(uri)
                : Util.inferContentType("." + overrideExtension);
        switch (type) {
            case C.TYPE_SS:
                return new SsMediaSource(uri, buildDataSourceFactory(false),
                        new DefaultSsChunkSource.Factory(mediaDataSourceFactory), MainActivity.mHandler,
                        adaptiveMediaSourceEventListener);
            case C.TYPE_DASH:
                return new DashMediaSource(uri, buildDataSourceFactory(false),
                        new DefaultDashChunkSource.Factory(mediaDataSourceFactory), MainActivity.mHandler,
                		adaptiveMediaSourceEventListener);
            case C.TYPE_HLS:
                return new HlsMediaSource(uri, mediaDataSourceFactory, MainActivity.mHandler,
                		adaptiveMediaSourceEventListener);
            case C.TYPE_OTHER:
                return new ExtractorMediaSource(uri, mediaDataSourceFactory, new DefaultExtractorsFactory(),
                        MainActivity.mHandler, eventListener);
            default: {
                // Thrown for any type outside the four cases; the exception propagates out of
                // exoPlay.
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
	}
	
	/**
	 * Static so the static listeners can call it; reaches the instance methods through
	 * getInstance.
	 */
	private static void retryExoPlay() {
		if (player == null) {
			return;
		}
		if (exoUrl != null) {
			getInstance().exoPlay(exoUrl);
		} else {
			getInstance().exoPlay(exoChannel);
		}
	}

	private DataSource.Factory buildDataSourceFactory(boolean useBandwidthMeter) {
        // With the meter, both the default and HTTP layers report transfers to BANDWIDTH_METER;
        // without it, nothing is measured. The user agent is built from the app_name string
        // resource.
        return new DefaultDataSourceFactory(ctx, useBandwidthMeter ? BANDWIDTH_METER : null,
                new DefaultHttpDataSourceFactory(Util.getUserAgent(ctx, ctx.getString(R.string.app_name)),
                        useBandwidthMeter ? BANDWIDTH_METER : null));
    }

	/**
	 * Serves the SS, DASH and HLS sources; only onLoadError acts, and the other callbacks just
	 * log.
	 */
	private static   AdaptiveMediaSourceEventListener
			adaptiveMediaSourceEventListener =  new AdaptiveMediaSourceEventListener() {
		@Override
		public void onLoadStarted(DataSpec dataSpec,
				int dataType, int trackType, Format trackFormat,
				int trackSelectionReason, Object trackSelectionData,
				long mediaStartTimeMs, long mediaEndTimeMs,
				long elapsedRealtimeMs) {
			Log.i(TAG, "onLoadStarted");
		}
		
		@Override
		public void onLoadCompleted(DataSpec dataSpec, int dataType,
				int trackType, Format trackFormat,
				int trackSelectionReason, Object trackSelectionData,
				long mediaStartTimeMs, long mediaEndTimeMs,
				long elapsedRealtimeMs, long loadDurationMs,
				long bytesLoaded) {
			Log.i(TAG, "onLoadCompleted");
		}
		
		@Override
		public void onLoadCanceled(DataSpec dataSpec,
				int dataType, int trackType, Format trackFormat,
				int trackSelectionReason, Object trackSelectionData,
				long mediaStartTimeMs, long mediaEndTimeMs,
				long elapsedRealtimeMs, long loadDurationMs,
				long bytesLoaded) {
			Log.i(TAG, "onLoadCanceled");
		}
		
		@Override
		public void onLoadError(DataSpec dataSpec,
				int dataType, int trackType, Format trackFormat,
				int trackSelectionReason, Object trackSelectionData,
				long mediaStartTimeMs, long mediaEndTimeMs,
				long elapsedRealtimeMs, long loadDurationMs,
				long bytesLoaded, IOException error,
				boolean wasCanceled) {
			Log.e(TAG, "onLoadError");
			// Events arrive on MainActivity.mHandler's thread, so this Handler binds to that
			// thread's looper and the retry runs there 2000 ms later.
			new Handler().postDelayed(new Runnable() {	
				@Override
				public void run() {
					Log.i(TAG, "exo replay");
					// Retries with the last URL or ChannelInfo passed to exoPlay, and does nothing
					// once the player has been released. The retry repeats every
					// 2 seconds for as long as loading keeps failing.
					retryExoPlay();
				}
			}, 2000);
		}
		
		@Override
		public void onUpstreamDiscarded(int trackType,
				long mediaStartTimeMs, long mediaEndTimeMs) {
			Log.i(TAG, "onUpstreamDiscarded");
		}
		
		@Override
		public void onDownstreamFormatChanged(int trackType,
				Format trackFormat, int trackSelectionReason,
				Object trackSelectionData, long mediaTimeMs) {
			Log.i(TAG, "onDownstreamFormatChanged");
		}
	};
	
	/**
	 * Used only for progressive TYPE_OTHER sources; it reports just load errors and reacts with
	 * the same delayed retry.
	 */
	private static ExtractorMediaSource.EventListener eventListener = new ExtractorMediaSource.EventListener() {

		@Override
		public void onLoadError(IOException error) {
			Log.e(TAG, "onLoadError:" + error.getLocalizedMessage());
			// A new Handler is created for each error, so several quick failures each queue their
			// own retry.
			new Handler().postDelayed(new Runnable() {	
				@Override
				public void run() {
					Log.i(TAG, "exo replay");
					// As in the adaptive listener, this replays the last URL or channel.
					retryExoPlay();
				}
			}, 2000); 
		}
		
	};
}
