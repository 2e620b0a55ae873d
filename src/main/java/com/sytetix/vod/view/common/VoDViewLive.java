/*
 * Shows a live channel list and plays the chosen channel through GlobalPlayer.
 * jsonDataRecvCallBack turns a "ChannelList" JSON reply into ChannelInfo rows with their own item
 * views, then binds the layout in initView and, 500 ms later, shows the first page of nine rows
 * and focuses channel 0. Remote keys move the focus by one row (up/down), by nine (left/right) or
 * to a typed number, and channel switches are posted to the Handler so a newer key cancels a
 * pending switch. A source ending in "json" is a music list that is downloaded in the background
 * and played in a loop. channelListShowed tracks whether the list is visible, and it changes how
 * delays, arrow keys and back behave.
 */
package com.sytetix.vod.view.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytetix.player.udpplayer.widget.ClearUDPPlayerView;
import com.sytetix.vod.R;
import com.sytetix.vod.bean.ChannelInfo;
import com.sytetix.vod.global.ClearProject;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.log.L;
import com.sytetix.vod.platform.Platforms;
import com.sytetix.vod.player.GlobalPlayer;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;
import com.sytetix.vod.view.thj.VoDMusicView_THJ;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class VoDViewLive extends VoDBaseView {
	/**
	 * Time in ms of the last accepted navigation key. The key handlers drop presses that come
	 * within 150 ms of it.
	 */
	private long lastTime = 0;
	/**
	 * Zero-based index into channelList of the highlighted row. It is -1 until the first focus.
	 */
	private int curFocusIndex = -1;
	/**
	 * Zero-based index of the channel that changeVideoSourceRunnable plays and that the number
	 * overlay shows.
	 */
	private int curChannelNum = 0;
	/**
	 * Zero-based index built from typed digits or from left/right jumps. -2 means that nothing is
	 * pending, and channelChangeRunnable resets it to -2.
	 */
	private int insertFocusIndex = -2;
	private Handler handler = new Handler();
	/**
	 * Page of nine rows currently added to channelLayout.
	 */
	private int page = 0;
	/**
	 * Row of the focus within the current page, from 0 to 8.
	 */
	private int position = 0;
	private ImageView liveViewPic;
	private ImageView liveViewBK;
	private TextView liveViewTitle;
	private TextView liveChannelNum;
	private TextView liveChannelNumbBack;
	private TextView tvInsertNum;
	private LinearLayout mLiveViewTitle,
								channelLayout,
								channelCommingLayout,
								mInsertLayout,
								mPrometLayout;
	private FrameLayout tvMusicLayout;
	private FrameLayout mFrameLayout;
	private TextView musicName;
	private ImageView musicPicture;
	/**
	 * Milliseconds before changeVideoSourceRunnable switches the stream. isQuickClick sets it to
	 * 1000 while the list is visible and to 5 while it is hidden.
	 */
	private int channelChangeDelay = 5;
	private boolean channelListShowed = true;
	private Animation rotate = null;
	/**
	 * Set when the first channel's ChannelNum is 0. Shown numbers are then the zero-based index;
	 * otherwise they are index + 1.
	 */
	private boolean channelIndexStartWithZero = false;
	private ArrayList<ChannelInfo> channelList = new ArrayList<ChannelInfo>();
	/**
	 * Index of the track that playLoopMusic plays next. It wraps back to 0 after the last track.
	 */
	private int musicPosition = 0;
	private String nextMusicUrl = null;
	private ArrayList<VoDMusicView_THJ.Music> musicList = new ArrayList<VoDMusicView_THJ.Music>();
	private Bitmap musicBitmap =null;
	private final static String TAG = "liveView";
	private String musicListUrl = null;
	/**
	 * Taken from Config, and forced to true in the constructor when ClearProject.isSDZLYY() holds.
	 */
	private boolean useExoPlayer =Config.getInstance().useExoPlayer;
	protected final static int MEDIA_ERROR_TIMED_OUT = -100;
	protected final static int MEDIA_ERROR_UNSUPPORTED = -1010;
	protected final static int MEDIA_ERROR_MALFORMED = -1007;
	protected final static int MEDIA_ERROR_IO = -1004;
	protected final static int MEDIA_ERROR_UNKNOWN = -110;
	public ClearUDPPlayerView soft;
	/**
	 * Static, so each new instance replaces the manager stored by the previous one.
	 */
	private static AudioManager mAudioManager;
	public VoDViewLive(Context context, String viewId, Object param) {
		super(context, viewId);
		view = LayoutInflater.from(context).inflate(R.layout.live_view, null);
		mAudioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
		// Project checks choose how GlobalPlayer is prepared. The ExoPlayer started here is
		// released in onKeyBack or onKeyMenu.
		if(ClearProject.isShuXiang()) {
			GlobalPlayer.getInstance().showVideoView();
		}
		if(ClearProject.isYX()){
		}
		if(ClearProject.isSDZLYY()){
			Log.i(TAG,"示例客户显示出直播界面");
			useExoPlayer = true;
		}
		if(useExoPlayer) {
			L.i(TAG,"use exo");
			GlobalPlayer.getInstance().initializeExoPlayer();
		}
		
		// The QR code image is filled from the "LIVEQRCODE" slot through the base class's
		// showImageAdv.
		ImageView imageView = (ImageView) view.findViewById(R.id.rqcode_img);
		showImageAdv(imageView, "LIVEQRCODE");
	}
	

	/**
	 * Binds the layout views. jsonDataRecvCallBack calls it on both success and parse failure,
	 * after the rows are built, so key handlers find bound views.
	 */
	public void initView() {
		mFrameLayout = (FrameLayout) view.findViewById(R.id.liveview);
		mInsertLayout = (LinearLayout) view.findViewById(R.id.insert_index);
		tvInsertNum = (TextView) view.findViewById(R.id.tv_insert_num);
		mLiveViewTitle = (LinearLayout) view.findViewById(R.id.live_title);
		liveViewPic = (ImageView) view.findViewById(R.id.live_title_pic);
		liveViewTitle = (TextView) view.findViewById(R.id.live_title_name);
		liveChannelNum = (TextView) view.findViewById(R.id.channellist_title);
		liveChannelNumbBack = (TextView) view
				.findViewById(R.id.channellist_title_back);
		liveViewBK = (ImageView) view.findViewById(R.id.liveview_bk);
		channelLayout = (LinearLayout) view.findViewById(R.id.channellist);
		channelCommingLayout = (LinearLayout) view.findViewById(R.id.channel_coming);
		mPrometLayout = (LinearLayout) view.findViewById(R.id.ll_prompt);
		// The list hides itself after 5 s unless a key restarts this timer.
		handler.postDelayed(hideChannelListRunnable, 5000);
		liveViewTitle.setText(R.string.channellist);
		liveViewPic.setScaleX(2.0f);
		liveViewPic.setScaleY(2.0f);
		// Title and background zoom to 3x and fade out over 300 ms, starting after 2 s.
		mLiveViewTitle.animate().scaleX(3.0f).scaleY(3.0f).alpha(0.0f)
				.setStartDelay(2000).setDuration(300).start();
		liveViewBK.animate().scaleX(3.0f).scaleY(3.0f).alpha(0.0f)
				.setStartDelay(2000).setDuration(300).start();
		channelListShowed = true;
		tvMusicLayout = (FrameLayout) view.findViewById(R.id.tv_channel_music);
		musicPicture = (ImageView) view.findViewById(R.id.music_play_pic);
		musicName = (TextView) view.findViewById(R.id.music_play_name);
		// Spin animation for the music picture: it repeats forever at linear speed, 100 s per
		// turn.
		rotate = AnimationUtils.loadAnimation(ctx, R.anim.iu_music_play_anim);
		rotate.setRepeatCount(Animation.INFINITE);
		LinearInterpolator lin = new LinearInterpolator();
		rotate.setInterpolator(lin);
		rotate.setDuration(100000);
	}

	@Override
	protected void jsonDataRecvCallBack(String result) {
		try {
			JSONArray contentArray = ((JSONObject) new JSONTokener(result)
					.nextValue()).getJSONArray("ChannelList");
			for (int i = 0; i < contentArray.length(); i++) {
				JSONObject json = (JSONObject) contentArray.opt(i);
				ChannelInfo channel = new ChannelInfo();
				JSONObject jsonName = json.getJSONObject("ChannelName");
				channel.channelName.put("zh-CN", jsonName.getString("zh-CN"));
				if (jsonName.has("en-US")) {
					channel.channelName.put("en-US", jsonName.getString("en-US"));
				}
				// Only the first entry's ChannelNum is read. Num comes from the entry's position:
				// with a first ChannelNum of 0 the numbers are 0, 1, 2, and otherwise 1, 2, 3.
				if (i == 0 && json.getInt("ChannelNum") == 0) {
					channelIndexStartWithZero = true;
				}
				if (channelIndexStartWithZero) {
					channel.Num = i;
				} else {
					channel.Num = i + 1;
				}
				channel.picUrl = Config.getInstance().mainPagePrefix
						+ json.getString("ChannelPicURLRelatvie");
				channel.src = json.getString("Src");
				// A music-list channel starts its download at once, during parsing. Every such
				// channel appends to the same musicList.
				if(channel.src.endsWith("json")) {
					musicListUrl = Config.getInstance().mainPagePrefix + channel.src;
					Log.i(TAG,"download music list:"+musicListUrl);
					initMusicArray(musicListUrl);
				}
				channel.layout = (FrameLayout) LayoutInflater.from(ctx).inflate(
						R.layout.channel_item, null);
				Log.i(TAG, "1" + channel.layout.getHeight());
				TextView num = (TextView) channel.layout
						.findViewById(R.id.channel_item_num);
				num.setText(String.valueOf(channel.Num) + ".");
				ImageView pic = (ImageView) channel.layout
						.findViewById(R.id.channel_item_pic);
				ImageUtil.displayImage(channel.picUrl, pic);
				TextView name = (TextView) channel.layout
						.findViewById(R.id.channel_item_name);
				// get returns null when the configured language was not stored, for example en-US
				// on an entry that has only zh-CN.
				name.setText(channel.channelName
						.get(Config.getInstance().languageCode));
				Log.i(TAG, " " + channel.Num);
				channelList.add(channel);
			}
			initView();
			// Waits 500 ms, then shows page 0 and highlights row 0. Through onFocusChanged this
			// also schedules playback of curChannelNum, which is still 0, after
			// channelChangeDelay.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					if (channelList.size() > 0) {
						changePage(0);
						onFocusChanged(-1, 0);
						curFocusIndex = 0;
					}
				}
			}, 500);
		} catch (JSONException e) {
			// Rows added before the failing entry stay in channelList. initView still binds the
			// views.
			e.printStackTrace();
			initView();
		}
	}
	
	/**
	 * Fetches the music list asynchronously with xUtils HttpUtils. The callbacks fill musicList,
	 * which playLoopMusic reads.
	 */
	public void initMusicArray(String musicListUrl) {
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.send(HttpRequest.HttpMethod.GET, musicListUrl,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						L.d(TAG, "get view json data Success");
						L.d(TAG, responseInfo.result);
						try {
							// Expects {"Musics":[…]} where each track has Name, SingerName and
							// ColumnName with both zh-CN and en-US, plus PicURL, URL and Duration.
							// URLs are made absolute with mainPagePrefix.
							JSONArray contentArray = ((JSONObject) new JSONTokener(
									responseInfo.result).nextValue())
									.getJSONArray("Musics");
							Log.i(TAG, "contentArray = "
									+ contentArray.length());
							for (int i = 0; i < contentArray.length(); i++) {
								L.i(TAG, "music seq:" + i);
								JSONObject music = (JSONObject) contentArray
										.opt(i);
								VoDMusicView_THJ.Music musicinfo = new VoDMusicView_THJ.Music();
								JSONObject jsonName = music.getJSONObject("Name");
								musicinfo.nameMap.put("zh-CN",
										jsonName.getString("zh-CN"));
								musicinfo.nameMap.put("en-US",
										jsonName.getString("en-US"));
								musicinfo.picURL = Config.getInstance().mainPagePrefix
										+ music.getString("PicURL");
								musicinfo.playURL = Config.getInstance().mainPagePrefix
										+ music.getString("URL");
                                JSONObject jsonSinger = music.getJSONObject("SingerName");
                                musicinfo.singerMap.put("zh-CN",
                                        jsonSinger.getString("zh-CN"));
                                musicinfo.singerMap.put("en-US",
                                        jsonSinger.getString("en-US"));
                                JSONObject jsonAlbum = music.getJSONObject("ColumnName");
                                musicinfo.albumMap.put("zh-CN",
                                        jsonAlbum.getString("zh-CN"));
                                musicinfo.albumMap.put("en-US",
                                		jsonAlbum.getString("en-US"));
                                // A Duration that is not a number throws NumberFormatException.
                                // The catch below handles it as well as JSONException.
                                musicinfo.duration = Integer.parseInt(music.getString("Duration"));
								// Tracks parsed before an entry that fails stay in the list,
								// because each one is added as soon as it is parsed.
								musicList.add(musicinfo);
							}
							Log.i(TAG, "musicList = "
									+ musicList.size());
						} catch (JSONException e) {
							e.printStackTrace();
						} catch (NumberFormatException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						// On failure musicList stays as it was. An empty list makes playLoopMusic
						// return without playing.
						L.e(TAG, "get view json data Failed:\n" + msg);
					}
				});
	}
	

	/**
	 * Shows curChannelNum as the user sees it: the index itself when numbering starts at zero,
	 * index + 1 otherwise. Each call postpones the 5 s hide.
	 */
	private void showInsertChannelIndex() {
		if (channelIndexStartWithZero) {
			tvInsertNum.setText(String.valueOf(curChannelNum));
		} else {
			tvInsertNum.setText(String.valueOf(curChannelNum + 1));
		}
		mInsertLayout.setVisibility(View.VISIBLE);
		runDelay(hideInsertChannelIndexRunnable, 5000);
	}

	private void hideInsertChannelIndex() {
		mInsertLayout.setVisibility(View.GONE);
	}

	// Builds the target channel index from the digits typed on the remote
	private void insertChannelIndex(int num) {
		// Worked numbers: zero-based, keys 1 then 2 give 1 and then 12. One-based, 1 gives 0 and
		// then 2 gives (0+1)*10+2-1 = 11, the index of channel 12. Above 100 only the last two
		// digits are kept before the new one: 123 followed by 4 gives 23*10+4 = 234. One-based, a
		// leading 0 gives -1, which the next digit cancels.
		if (channelIndexStartWithZero) {
			if (insertFocusIndex == -2) {
				insertFocusIndex = num;
			} else if (insertFocusIndex < 100) {
				insertFocusIndex = insertFocusIndex * 10 + num;
			} else if (insertFocusIndex > 100) {
				insertFocusIndex = insertFocusIndex % 100 * 10 + num;
			}
		} else {
			if (insertFocusIndex == -2) {
				insertFocusIndex = num - 1;
			} else if (insertFocusIndex < 100) {
				insertFocusIndex = (insertFocusIndex + 1) * 10 + num - 1;
			} else if (insertFocusIndex > 100) {
				insertFocusIndex = (insertFocusIndex + 1) % 100 * 10 + num - 1;
			}
		}
		// The overlay shows the typed number at once. channelChangeRunnable checks it only after 2
		// s without another digit.
		curChannelNum = insertFocusIndex;
		Log.i(TAG, "change channel:" + curChannelNum);
		showInsertChannelIndex();
		runDelay(channelChangeRunnable, 2000);
	}

	/**
	 * The prompt layout shows for 2.4 s.
	 */
	private void showPromat() {
		mPrometLayout.setVisibility(View.VISIBLE);
		runDelay(hidePromatRunnable, 2400);
	}

	/**
	 * Moves channelLayout to the next or previous page of nine rows, wrapping. The page count is
	 * size/9 rounded up. For a negative step the count is added before the modulo, so with 20
	 * channels (3 pages) page 0 stepped by -1 gives (0-1+3)%3 = 2, and page 2 stepped by +1 gives
	 * 0. An empty list makes the count 0 and the modulo throw ArithmeticException, so callers
	 * check the size first.
	 */
	public void changePage(int direction) {
		int newPage = 0;
		if (direction < 0) {
			newPage = (page + direction + ((channelList.size() / 9) + ((channelList
					.size() % 9 == 0) ? 0 : 1)))
					% ((channelList.size() / 9) + ((channelList.size() % 9 != 0) ? 1
							: 0));
		} else {
			newPage = (page + direction)
					% ((channelList.size() / 9) + ((channelList.size() % 9 != 0) ? 1
							: 0));
		}
		for (int i = page * 9; i < (page + 1) * 9 && i < channelList.size(); i++) {
			Log.i(TAG, "change page remove chanenel : " + i);
			FrameLayout fl = channelList.get(i).layout;
			channelLayout.removeView(channelList.get(i).layout);
		}
		for (int i = newPage * 9; i < (newPage + 1) * 9
				&& i < channelList.size(); i++) {
			Log.i(TAG, "change page add chanenel : " + i);
			channelLayout.addView(channelList.get(i).layout);
			Log.i(TAG, "" + i + channelList.get(i).layout.getHeight());
		}
		page = newPage;
	}

	/**
	 * Shows the page that holds index num and stores the row within it. For example, num 20 gives
	 * page 2 and position 2.
	 */
	public void changePage2(int num) {
		int newPage = num / 9;
		for (int i = page * 9; i < (page + 1) * 9 && i < channelList.size(); i++) {
			channelLayout.removeView(channelList.get(i).layout);
		}
		for (int i = newPage * 9; i < (newPage + 1) * 9
				&& i < channelList.size(); i++) {
			channelLayout.addView(channelList.get(i).layout);
		}
		page = newPage;
		position = num % 9;
	}

	/**
	 * Sets channelChangeDelay from the list's visibility, reports whether under 500 ms passed
	 * since lastTime, and updates lastTime.
	 */
	private boolean isQuickClick(long curMillis) {
		boolean isquickclick;
		if (channelListShowed) {
			channelChangeDelay = 1000;
		} else {
			channelChangeDelay = 5;
		}
		isquickclick = (curMillis - lastTime) < 500;
		lastTime = curMillis;
		return isquickclick;
	}

	/**
	 * Moves the focus one channel back, wrapping. With 20 channels, index 0 goes to (0+20-1)%20 =
	 * 19. Returns true in every case, so the key is always consumed.
	 */
	public boolean KeyDpadUp() {
		if (channelList.size() == 0) {
			return true;
		}
		long curMillis = System.currentTimeMillis();
		handler.removeCallbacks(hideChannelListRunnable);
		handler.postDelayed(hideChannelListRunnable, 5000);
		// A press within 150 ms is dropped, but the hide timer above has already been restarted.
		if ((curMillis - lastTime) < 150) {
			return true;
		}
		// A press under 500 ms after the last one forces the 1000 ms switch delay, even while the
		// list is hidden.
		if (isQuickClick(curMillis)) {
			channelChangeDelay = 1000;
		}
		lastTime = curMillis;
		int curPos;
		if (curFocusIndex < 0) {
			curPos = 0;
		} else {
			curPos = (curFocusIndex + channelList.size() - 1)
					% channelList.size();
		}
		// When the row falls below 0, the page turns back and the row is recomputed from the
		// absolute index. From page 0 at index 0 with 20 channels this gives page 2 and row 19-18
		// = 1.
		position = position - 1;
		if (position < 0) {
			changePage(-1);
			position = curPos - page * 9;
		}
		// curChannelNum must be set before onFocusChanged, because the switch it schedules plays
		// curChannelNum. curFocusIndex changes only afterwards, so the old row's highlight can
		// still be cleared.
		curChannelNum = curPos;
		showInsertChannelIndex();
		onFocusChanged(curFocusIndex, curPos);
		curFocusIndex = curPos;
		return true;
	}

	public boolean KeyDpadDown() {
		if (channelList.size() == 0) {
			return true;
		}
		long curMillis = System.currentTimeMillis();
		handler.removeCallbacks(hideChannelListRunnable);
		handler.postDelayed(hideChannelListRunnable, 5000);
		if ((curMillis - lastTime) < 150) {
			return true;
		}
		if (isQuickClick(curMillis)) {
			channelChangeDelay = 1000;
		}
		lastTime = curMillis;
		int curPos;
		if (curFocusIndex < 0) {
			curPos = 0;
		} else {
			// With 20 channels, index 19 goes to 0.
			curPos = (curFocusIndex + 1) % channelList.size();
		}
		position = position + 1;
		// The page turns after row 8, or when leaving the last channel. That wraps from the last
		// page back to page 0 at row 0.
		if (position > 8 || curFocusIndex == channelList.size() - 1) {
			changePage(1);
			position = 0;
		}
		curChannelNum = curPos;
		showInsertChannelIndex();
		onFocusChanged(curFocusIndex, curPos);
		curFocusIndex = curPos;
		return true;
	}

	/**
	 * oldPos must be a valid index or negative; newPos must be valid. The "(n/total)" counter is
	 * always one-based, whatever the numbering mode.
	 */
	private void onFocusChanged(int oldPos, int newPos) {
		handler.removeCallbacks(hideChannelListRunnable);
		handler.postDelayed(hideChannelListRunnable, 5000);
		if (oldPos >= 0) {
			ImageView preChannelfocus = (ImageView) channelList.get(oldPos).layout
					.findViewById(R.id.channel_item_focus);
			preChannelfocus.setVisibility(View.INVISIBLE);
		}
		ImageView channelfocus = (ImageView) channelList.get(newPos).layout
				.findViewById(R.id.channel_item_focus);
		channelfocus.setVisibility(View.VISIBLE);
		liveChannelNum.setText(ctx.getString(R.string.channellist));
		liveChannelNumbBack.setText("(" + (newPos + 1) + "/"
				+ channelList.size() + ")");
		showInsertChannelIndex();
		// A new focus change before this fires cancels the pending switch, so only the last
		// channel reached gets played.
		runDelay(changeVideoSourceRunnable, channelChangeDelay);
	}

	@Override
	public boolean onKeyEnter() {
		if (!channelListShowed) {
			Log.i(TAG, "enter cannel r");
			channelLayout.animate().alpha(1.0f).start();
			channelCommingLayout.animate().alpha(1.0f).scaleX(1.0f)
					.setDuration(1000).start();
			handler.removeCallbacks(hideChannelListRunnable);
			handler.postDelayed(hideChannelListRunnable, 5000);
			channelListShowed = true;
		} else {
			Log.i(TAG, "enter post r");
			handler.removeCallbacks(hideChannelListRunnable);
			handler.postDelayed(hideChannelListRunnable, 0);
		}
		return true;
	}

	/**
	 * Removing r first keeps at most one pending copy, so each call postpones r instead of queuing
	 * it again.
	 */
	private void runDelay(Runnable r, int delay) {
		handler.removeCallbacks(r);
		handler.postDelayed(r, delay);
		Log.e(TAG, "delaytime = " + channelChangeDelay);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Log.d("key", "live view keycode: " + keyCode);
		if (super.onKeyDown(keyCode, event)) {
			return true;
		}
		if (keyCode == KeyEvent.KEYCODE_0) {
			if(ClearProject.isNTRCXTZX() && (Platforms.isPhilips5952() || Platforms.PlatformEnum.philips_5952.equals(Platforms.type))){
				Log.e("sampleclient", "sampleclient示例客户项目");
				return true;
			}
			insertChannelIndex(0);
		} else if (keyCode == KeyEvent.KEYCODE_1) {
			if(ClearProject.isNTRCXTZX() && (Platforms.isPhilips5952() || Platforms.PlatformEnum.philips_5952.equals(Platforms.type))){
				Log.e("sampleclient", "sampleclient示例客户项目");
				return true;
			}
			insertChannelIndex(1);
		} else if (keyCode == KeyEvent.KEYCODE_2) {
			if(ClearProject.isNTRCXTZX() && (Platforms.isPhilips5952() || Platforms.PlatformEnum.philips_5952.equals(Platforms.type))){
				Log.e("sampleclient", "sampleclient示例客户项目");
				return true;
			}
			insertChannelIndex(2);
		} else if (keyCode == KeyEvent.KEYCODE_3) {
			if(ClearProject.isNTRCXTZX() && (Platforms.isPhilips5952() || Platforms.PlatformEnum.philips_5952.equals(Platforms.type))){
				Log.e("sampleclient", "sampleclient示例客户项目");
				return true;
			}
			insertChannelIndex(3);
		} else if (keyCode == KeyEvent.KEYCODE_4) {
			if(ClearProject.isNTRCXTZX() && (Platforms.isPhilips5952() || Platforms.PlatformEnum.philips_5952.equals(Platforms.type))){
				Log.e("sampleclient", "sampleclient示例客户项目");
				return true;
			}
			insertChannelIndex(4);
		} else if (keyCode == KeyEvent.KEYCODE_5) {
			if(ClearProject.isNTRCXTZX() && (Platforms.isPhilips5952() || Platforms.PlatformEnum.philips_5952.equals(Platforms.type))){
				Log.e("sampleclient", "sampleclient示例客户项目");
				return true;
			}
			insertChannelIndex(5);
		} else if (keyCode == KeyEvent.KEYCODE_6) {
			if(ClearProject.isNTRCXTZX() && (Platforms.isPhilips5952() || Platforms.PlatformEnum.philips_5952.equals(Platforms.type))){
				Log.e("sampleclient", "sampleclient示例客户项目");
				return true;
			}
			insertChannelIndex(6);
		} else if (keyCode == KeyEvent.KEYCODE_7) {
			if(ClearProject.isNTRCXTZX() && (Platforms.isPhilips5952() || Platforms.PlatformEnum.philips_5952.equals(Platforms.type))){
				Log.e("sampleclient", "sampleclient示例客户项目");
				return true;
			}
			insertChannelIndex(7);
		} else if (keyCode == KeyEvent.KEYCODE_8) {
			if(ClearProject.isNTRCXTZX() && (Platforms.isPhilips5952() || Platforms.PlatformEnum.philips_5952.equals(Platforms.type))){
				Log.e("sampleclient", "sampleclient示例客户项目");
				return true;
			}
			insertChannelIndex(8);
		} else if (keyCode == KeyEvent.KEYCODE_9) {
			if(ClearProject.isNTRCXTZX() && (Platforms.isPhilips5952() || Platforms.PlatformEnum.philips_5952.equals(Platforms.type))){
				Log.e("sampleclient", "sampleclient示例客户项目");
				return true;
			}
			insertChannelIndex(9);
		} else if (keyCode == KeyEvent.KEYCODE_PAGE_UP) {
			KeyDpadDown();
		} else if (keyCode == KeyEvent.KEYCODE_PAGE_DOWN) {
			KeyDpadUp();
		} else if (keyCode == 1006
				|| keyCode == KeyEvent.KEYCODE_F4) {
			onKeyEnter();
		} else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
			onKeyDpadLeft();
		} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
			onKeyDpadRight();
		}
		else if (keyCode == KeyEvent.KEYCODE_CHANNEL_UP) {
			KeyDpadDown();
		}
		else if (keyCode == KeyEvent.KEYCODE_CHANNEL_DOWN) {
			KeyDpadUp();
		}
		else if (keyCode ==  KeyEvent.KEYCODE_DPAD_DOWN) {
			if (channelListShowed) {
				KeyDpadDown();
			} else {
				KeyDpadUp();
			}
		}
		else if (keyCode ==  KeyEvent.KEYCODE_DPAD_UP) {
			if (channelListShowed) {
				KeyDpadUp();
			} else {
				KeyDpadDown();
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public boolean onKeyDpadLeft() {
		long curMillis = System.currentTimeMillis();
		if (!channelListShowed) {
			return true;
		}
		handler.removeCallbacks(hideChannelListRunnable);
		handler.postDelayed(hideChannelListRunnable, 5000);
		if ((curMillis - lastTime) < 150) {
			return true;
		}
		lastTime = curMillis;
		if (channelListShowed) {
			int curPos = curChannelNum;
			int len = channelList.size();
			int maxPage = len - 1;
			int nextpage = 0;
			nextpage = (maxPage / 9 + 1) * 9;
			if (len >= 9 && len > 0) {
				if (curChannelNum < 0) {
					return false;
				} else {
					if (curChannelNum - 9 < 0) {
						curChannelNum = nextpage + curChannelNum - 9;
						curChannelNum = curChannelNum <= maxPage?curChannelNum:maxPage;
					} else {
						curChannelNum = curChannelNum - 9;
					}
					// The jump goes through insertFocusIndex so that channelChangeRunnable moves
					// the focus and the page after 50 ms.
					insertFocusIndex = curChannelNum;
					showInsertChannelIndex();
					runDelay(channelChangeRunnable, 50);
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
		return false;
	}

	@Override
	public boolean onKeyDpadRight() {
		long curMillis = System.currentTimeMillis();
		if (!channelListShowed) {
			return true;
		}
		handler.removeCallbacks(hideChannelListRunnable);
		handler.postDelayed(hideChannelListRunnable, 5000);
		if ((curMillis - lastTime) < 150) {
			return true;
		}
		lastTime = curMillis;
		if (channelListShowed) {
			int len = channelList.size();
			int maxPage = len - 1;
			int nextpage = (maxPage / 9 + 1) * 9;
			if (len < 9) {
				return false;
			}
			if (curChannelNum + 9 >= nextpage) {
				curChannelNum = curChannelNum + 9 - nextpage;
			} else if (curChannelNum + 9 > maxPage) {
				curChannelNum = maxPage;
			} else {
				curChannelNum = curChannelNum + 9;
			}
			insertFocusIndex = curChannelNum;
			showInsertChannelIndex();
			runDelay(channelChangeRunnable, 50);
		}
		return false;
	}
	@Override
	public boolean onKeyBack() {
		if (channelListShowed) {
			handler.removeCallbacks(hideChannelListRunnable);
			handler.postDelayed(hideChannelListRunnable, 0);
			channelListShowed = false;
			if (!Config.getInstance().specialQuickKey) {
				return true;
			}
		}
		Log.i(TAG,"liveViewback");
		if(Config.getInstance().onlyLive){
			return true;
		}
		if(useExoPlayer) {
			GlobalPlayer.getInstance().releaseExoPlayer();
		}
		if(ClearProject.isShuXiang()) {
			GlobalPlayer.getInstance().hideVideoView();
		}
		else {
			Log.i(TAG,"startPlayBackgroundVideo");
			GlobalPlayer.getInstance().startPlayBackgroundVideo();
		}
		// The view is popped 200 ms later, and all pending callbacks are cleared so no hide or
		// channel switch runs after it is gone.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				VoDViewManager.getInstance().popForegroundView();
				handler.removeCallbacksAndMessages(null);
			}
		}, 200);
		return true;
	}

	@Override
	public void show() {
		super.show();
	}
	
	      /**
	       * Plays musicList[musicPosition], shows its name and round picture, and advances the
	       * index. With 3 tracks the order is 0, 1, 2, 0, and so on. The completion listener calls
	       * this method again, which keeps the loop going. ctx must be an Activity for the cast
	       * below.
	       */
	      public void playLoopMusic(){
	    	  if(musicList.isEmpty()){
	    		  L.i(TAG, "empty musiclist");
	    		  return;
	    	  }
	    	    Log.i(TAG, "musiclist size:"+musicList.size()+"\nmusicPosition:"+musicPosition);
	    	  	tvMusicLayout.setVisibility(View.VISIBLE);
	    		// Nothing plays until initMusicArray's download has filled the list; until then
	    		// the method logs and returns above.
	    		nextMusicUrl = musicList.get(musicPosition).playURL;
	    		GlobalPlayer.getInstance().startPlayVideo(nextMusicUrl);
	    		musicName.setText(musicList.get(musicPosition).nameMap.get(Config.getInstance().languageCode));
	    		String url = musicList.get(musicPosition).picURL;
	    		L.i(TAG, "music pic url:"+musicList.get(musicPosition).picURL);
	    		ImageUtil.DisplayRoundBitmap((Activity)ctx, url, musicPicture);
	    		musicPicture.startAnimation(rotate);
				if(musicPosition < musicList.size()-1){
		    		musicPosition = musicPosition+1;
		    	}else{
		    		musicPosition = 0;
		    	}
				Log.i(TAG, "musicPosition:"+musicPosition);
				GlobalPlayer.getInstance().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					
					@Override
					public void onCompletion(MediaPlayer player) {
						playLoopMusic();					
					}
				});
	    }
	      
	      private  Runnable hideInsertChannelIndexRunnable =new Runnable() {
				@Override
				public void run() {
					hideInsertChannelIndex();
				}
			};
			private  Runnable changeVideoSourceRunnable = new Runnable() {
						@Override
						public void run() {
							Log.i(TAG, "change channel:" + curChannelNum);
							Map<String, String> map = new HashMap<String, String>();
							// An index outside the list, e.g. one still being typed, plays nothing.
							if (curChannelNum < 0 || curChannelNum >= channelList.size()) {
								return;
							}
							map.put("channel",channelList.get(curChannelNum).channelName.get(Config.getInstance().languageCode));
							String src = channelList.get(curChannelNum).src;
							// A "json" source is a music-list channel. Sources starting with http,
							// rtp or udp are played as given, and ExoPlayer receives the whole
							// ChannelInfo. Any other source is joined to mainPagePrefix.
							if(src.endsWith("json")){
								playLoopMusic();
							} else {
								if(src.startsWith("http")||src.startsWith("rtp")||src.startsWith("udp")){
									Log.i(TAG, "http live");
									Log.i(TAG, "http live" +src);
									if(useExoPlayer) {
										Log.i(TAG,"示例客户开始直播");
										GlobalPlayer.getInstance().exoPlay(channelList.get(curChannelNum));
									}else {
										GlobalPlayer.getInstance().startPlayVideo(src);
									}
								} else {
									Log.i(TAG, "single ts");
									GlobalPlayer.getInstance().startPlayVideo(Config
											.getInstance().mainPagePrefix + src);
								}
								// Switching to a video channel hides the music panel and stops its
								// spin.
								tvMusicLayout.setVisibility(View.INVISIBLE);
						    	musicPicture.clearAnimation();
						    	musicPicture.setImageBitmap(null);
							}
						}
					};

			private Runnable channelChangeRunnable = new Runnable() {
						@Override
						public void run() {
							// Indexes typed past the end of the list, or below zero, do not change
							// the focus. They show the prompt layout, and the focused channel's
							// number again, instead.
							if (insertFocusIndex < channelList.size()
									&& insertFocusIndex >= 0) {
								onFocusChanged(curFocusIndex, insertFocusIndex);
								curFocusIndex = insertFocusIndex;
								changePage2(insertFocusIndex);
							} else {
								// Puts the overlay back on the focused channel after an index that
								// could not be used.
								curChannelNum = curFocusIndex;
								showInsertChannelIndex();
								showPromat();
							}
							// Resets to -2 so the next digit starts a new number.
							insertFocusIndex = -2;
						}
					};
					private Runnable hidePromatRunnable = new Runnable() {
						@Override
						public void run() {
							mPrometLayout.setVisibility(View.GONE);
						}
					};
					/**
					 * Fades the list out rather than removing it, so its rows stay in place.
					 * Clearing channelListShowed changes how the arrow and back keys behave.
					 */
					private Runnable hideChannelListRunnable = new Runnable() {
						@Override
						public void run() {
							channelLayout.setPivotX(1.0f);
							channelLayout.setPivotY(1.0f);
							channelLayout.animate().alpha(0.0f).start();
							channelCommingLayout.animate().alpha(0.0f)
									.scaleX(0.0f).start();
							channelListShowed = false;
						}
					};
		
					@Override
					public boolean onKeyHome() {
						GlobalPlayer.getInstance().stopPlayVideo();
						GlobalPlayer.getInstance().hideVideoView();
						return super.onKeyHome();
					}
					
					@Override
					public boolean onKeyMenu() {
						GlobalPlayer.getInstance().releaseExoPlayer();
						return true;
					}
					
					@Override
					public void resume(){
						showInsertChannelIndex();
						onFocusChanged(curFocusIndex, position);
						Log.i(TAG, "hahahahaha");
						super.resume();
					}
	@Override
	public void remove() {
		super.remove();
	}
}
