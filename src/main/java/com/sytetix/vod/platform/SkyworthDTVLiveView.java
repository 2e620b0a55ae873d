/*
 * Shows live TV channels as a paged list of nine items over a tuner video surface, driven entirely
 * by remote keys. Channel JSON arrives in jsonDataRecvCallBack, which builds one item layout per
 * channel and then calls initView. initView switches the tuner source on a worker thread, which
 * posts back to show the first page and focus channel 0. Focus moves, digit entry and page jumps
 * all go through one Handler. runDelay replaces any pending copy of a runnable, so a burst of keys
 * ends in a single channel change, played by changeVideoSourceRunnable after a short delay.
 */
package com.sytetix.vod.platform;

import android.app.ProgressDialog;
import android.app.TvManager;
import android.content.Context;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.bean.ChannelInfo;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.player.GlobalPlayer;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class SkyworthDTVLiveView extends VoDBaseView {
	private static final String TAG = "liveView";
	/**
	 * Milliseconds the typed-number overlay stays up; onKeyDpadLeft also uses it to restart the
	 * list-hide timer.
	 */
	private static final int tvNumShowTime = 5000;
	protected static final int MEDIA_ERROR_TIMED_OUT = -100;
	protected static final int MEDIA_ERROR_UNKNOWN = -110;
	protected static final int MEDIA_ERROR_IO = -1004;
	protected static final int MEDIA_ERROR_MALFORMED = -1007;
	protected static final int MEDIA_ERROR_UNSUPPORTED = -1010;
	private FrameLayout mFrameLayout;
	private LinearLayout mInsertLayout;
	private LinearLayout mLiveViewTitle;

	private LinearLayout mPrometLayout;
	private ImageView liveViewPic;
	private TextView liveViewTitle;
	private TextView tvInsertNum;
	private TextView liveChannelNum;

	private LinearLayout channelLayout;
	private LinearLayout channelCommingLayout;
	/**
	 * Time of the last accepted navigation key, used for the 150 ms debounce and the 500 ms
	 * quick-click test.
	 */
	private long lastTime = 0;
	/**
	 * Index into channelList of the highlighted item; -1 means nothing has been focused yet.
	 */
	private int curFocusIndex = -1;
	/**
	 * Zero-based list index shown in the number overlay, which showInsertChannelIndex turns into a
	 * display number.
	 */
	private int curChannelNum = 0;
	/**
	 * Zero-based index being typed or paged to; -2 means no entry is in progress, and
	 * channelChangeRunnable resets it to -2 after each commit.
	 */
	private int insertFocusIndex = -2;
	private Handler handler = new Handler();
	/**
	 * Page of nine items currently added to channelLayout; position is the focused slot within
	 * that page.
	 */
	private int page = 0;
	private int position = 0;
	/**
	 * Milliseconds before changeVideoSourceRunnable plays the focused channel, set by isQuickClick
	 * to 1000 or 5.
	 */
	private int channelChangeDelay = 5;
	private boolean channelListShowed = true;
	private Animation rotate = null;
	/**
	 * Set only when the first JSON entry has ChannelNum 0; it makes displayed numbers and typed
	 * digits zero-based.
	 */
	private boolean channelIndexStartWithZero = false;
	private ImageView liveViewBK;
	private int source_type = 3;
	private ProgressDialog dialog = null;

	private static AudioManager mAudioManager;
	private TvManager mTvManager = null;
	private SurfaceView sf = null;

	private int index = 0;

	/** 直播频道数据信息 */
	private ArrayList<ChannelInfo> channelList = new ArrayList<ChannelInfo>();

	private Integer channelFlag[] = null;

	/**
	 * Widgets are not looked up here; that waits until initView runs after the channel data has
	 * been parsed.
	 */
	public SkyworthDTVLiveView(Context context, final String movieName, Object movie) {
		super(context, movieName);

		view = LayoutInflater.from(context).inflate(R.layout.sky_dtv_live_view, null);
		source_type = 3;
		mTvManager = (TvManager) context.getSystemService(Platforms.getSkyServiceTV());
		mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE); // GET VOL
	}

	/**
	 * 初始化控件，设置视频窗口并切换信号源
	 */
	public void initView() {
		mFrameLayout = (FrameLayout) view.findViewById(R.id.liveview);
		mInsertLayout = (LinearLayout) view.findViewById(R.id.insert_index);
		tvInsertNum = (TextView) view.findViewById(R.id.tv_insert_num);
		mLiveViewTitle = (LinearLayout) view.findViewById(R.id.live_title);
		liveViewPic = (ImageView) view.findViewById(R.id.live_title_pic);
		liveViewTitle = (TextView) view.findViewById(R.id.live_title_name);
		liveChannelNum = (TextView) view.findViewById(R.id.channellist_title);
		liveViewBK = (ImageView) view.findViewById(R.id.liveview_bk);
		channelLayout = (LinearLayout) view.findViewById(R.id.channellist);
		channelCommingLayout = (LinearLayout) view.findViewById(R.id.channel_coming);
		mPrometLayout = (LinearLayout) view.findViewById(R.id.ll_prompt);

		// timer to hide the channel list
		handler.postDelayed(hideChannelListRunnable, 5000);

		// The title picture starts at double size; the title and background then grow to three
		// times size and fade out over 300 ms after a 2 s delay.
		liveViewTitle.setText(R.string.channellist);
		liveViewPic.setScaleX(2.0f);
		liveViewPic.setScaleY(2.0f);
		mLiveViewTitle.animate().scaleX(3.0f).scaleY(3.0f).alpha(0f).setStartDelay(2000).setDuration(300).start();
		liveViewBK.animate().scaleX(3.0f).scaleY(3.0f).alpha(0f).setStartDelay(2000).setDuration(300).start();
		channelListShowed = true;

		// The surface is made transparent with push buffers, and the tuner video is sized to the
		// full screen from the Platforms dimensions.
		sf = (SurfaceView) view.findViewById(R.id.tv_surfaceview_layout);// UI_For_SurfaceView
		sf.getHolder().setFormat(PixelFormat.TRANSPARENT);
		sf.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

		mTvManager.setVideoSize(0, 0, Platforms.ScreenWidth, Platforms.ScreenHeight);// SET video size

		// The source switch runs off the main thread; the thread posts its view work back, so the
		// first page is shown only after the switch call returns.
		new SourceRunnable(source_type).start();
	}

	/**
	 * 解析json数据，获取频道信息并创建频道列表项
	 * 
	 * @param jsonData
	 */
	@Override
	protected void jsonDataRecvCallBack(String jsonData) {
		try {
			// Expects an object with a ChannelList array whose entries carry ChannelName (zh-CN
			// and en-US), ChannelNum, ChannelPicURLRelatvie and Src.
			JSONTokener jsonParser = new JSONTokener(jsonData);
			JSONObject json = (JSONObject) jsonParser.nextValue();
			JSONArray js = json.getJSONArray("ChannelList");

			for (int i = 0; i < js.length(); i++) {
				JSONObject jo = (JSONObject) js.opt(i);
				ChannelInfo channel = new ChannelInfo();

				JSONObject jsonName = jo.getJSONObject("ChannelName");
				channel.channelName.put("zh-CN", jsonName.getString("zh-CN"));
				channel.channelName.put("en-US", jsonName.getString("en-US"));
				channel.channelNum = jo.getInt("ChannelNum");
				// Only the first entry decides the numbering mode, and the flag is never cleared
				// later in the loop.
				if (i == 0 && jo.getInt("ChannelNum") == 0) {
					channelIndexStartWithZero = true;
				}

				// The displayed Num comes from the list position, not from ChannelNum. For
				// example, ChannelNum values 0, 5, 9 display as 0, 1, 2.
				if (channelIndexStartWithZero) {
					channel.Num = i;
				} else {
					channel.Num = i + 1;
				}

				channel.picUrl = Config.getInstance().mainPagePrefix + jo.getString("ChannelPicURLRelatvie");
				channel.src = jo.getString("Src"); // DTV

				// Each channel owns its item layout, which paging adds to and removes from
				// channelLayout.
				channel.layout = (FrameLayout) LayoutInflater.from(ctx).inflate(R.layout.channel_item, null);
				((TextView) channel.layout.findViewById(R.id.channel_item_num)).setText(String.valueOf(channel.Num));
				ImageUtil.displayImage(channel.picUrl, null);
				((TextView) channel.layout.findViewById(R.id.channel_item_name)).setText(channel.channelName.get(Config
						.getInstance().languageCode));

				Log.i(TAG, " " + channel.Num);
				channelList.add(channel);
			}

			// The view is built only after every channel has parsed. Any missing key throws before
			// this point, and the catch below then builds the view with the channels parsed so far.
			initView();

		} catch (JSONException e) {
			e.printStackTrace();
			initView();
		}
	}

	/**
	 * 显示固定频道号，如"7"表示显示7频道
	 */
	private void showInsertChannelIndex() {
		// curChannelNum is a list index, so it is shown as is in zero-based mode and plus one
		// otherwise.
		if (channelIndexStartWithZero) {
			tvInsertNum.setText(String.valueOf(curChannelNum));
		} else {
			tvInsertNum.setText(String.valueOf(curChannelNum + 1));
		}

		mInsertLayout.setVisibility(View.VISIBLE);
		// Each call restarts the hide timer, so the overlay stays visible 5 s after the last digit
		// or move.
		runDelay(hideInsertChannelIndexRunnable, tvNumShowTime);
	}

	/**
	 * 方法:hideInsertChannelIndex<br>
	 * 描述:隐藏固定频道号 <br>
	 */
	private void hideInsertChannelIndex() {
		mInsertLayout.setVisibility(View.GONE);
	}

	/**
	 * 进行数字键切换频道处理
	 * 
	 * @param num
	 */
	private void insertChannelIndex(int num) {
		// Builds a zero-based index from digits. In zero-based mode, typing 1 then 2 gives 12, and
		// 1, 2, 3 gives 123. A further 4 keeps the last two digits: 23*10+4 = 234. A value of
		// exactly 100 is left unchanged.
		if (channelIndexStartWithZero)// 系统默认从0开始的
		{
			if (insertFocusIndex == -2)
				insertFocusIndex = num;
			else {
				if (insertFocusIndex < 100)
					insertFocusIndex = insertFocusIndex * 10 + num;
				else if (insertFocusIndex > 100)
					insertFocusIndex = (insertFocusIndex % 100) * 10 + num;
			}
		} else {
			// The value is stored as the typed number minus one. For example, typing 1 then 2
			// gives 0, then (0+1)*10+2-1 = 11, which is list index 11 and channel 12.
			if (insertFocusIndex == -2)
				insertFocusIndex = num - 1;
			else {
				if (insertFocusIndex < 100)
					insertFocusIndex = (insertFocusIndex + 1) * 10 + num - 1;
				else if (insertFocusIndex > 100)
					insertFocusIndex = ((insertFocusIndex + 1) % 100) * 10 + num - 1;
			}
		}

		curChannelNum = insertFocusIndex;

		Log.i(TAG, "change channel:" + curChannelNum);

		showInsertChannelIndex();
		// The commit runs 2 s after the last digit, because each digit cancels and reposts it.
		runDelay(channelChangeRunnable, 2000);
	}

	/**
	 * Used when a typed or paged index is out of range; the prompt hides after 2.4 s.
	 */
	private void showPromat() {
		mPrometLayout.setVisibility(View.VISIBLE);
		runDelay(hidePromatRunnable, 2400);
	}

	/**
	 * 
	 * 进行频道切换时的UI处理
	 */
	public void changePage(int index) {
		// There are ceil(size/9) pages, and the list must be non-empty because that count is a
		// divisor. A negative step adds the count before the modulo so it wraps: page 0, step -1,
		// 3 pages gives (0-1+3)%3 = 2.
		if (index < 0) {
			index = (page + index + (channelList.size() / 9 + (channelList.size() % 9 == 0 ? 0 : 1)))
					% (channelList.size() / 9 + (channelList.size() % 9 == 0 ? 0 : 1));
		} else {
			index = (page + index) % (channelList.size() / 9 + (channelList.size() % 9 == 0 ? 0 : 1));
		}

		// Removes the items of the old page before adding the nine or fewer items of the target
		// page.
		for (int i = page * 9; i < (page + 1) * 9 && i < channelList.size(); i++) {
			FrameLayout layout = channelList.get(i).layout;
			channelLayout.removeView(channelList.get(i).layout);
		}

		for (int i = index * 9; i < (index + 1) * 9 && i < channelList.size(); i++) {
			channelLayout.addView(channelList.get(i).layout);
		}
		page = index;
	}

	public void changePage2(int index) {
		// Jumps to the page that holds an absolute index. For example, index 20 gives page 2, slot
		// 2.
		int targetPage = index / 9;

		for (int i = page * 9; i < (page + 1) * 9 && i < channelList.size(); i++)
			channelLayout.removeView(channelList.get(i).layout);

		for (int i = targetPage * 9; i < (targetPage + 1) * 9 && i < channelList.size(); i++)
			channelLayout.addView(channelList.get(i).layout);

		page = targetPage;
		position = index % 9;
	}

	/**
	 * Sets the delay to 1000 ms while the list is shown and 5 ms while it is hidden. It returns
	 * true when the press came within 500 ms of the previous one, and it also records the press
	 * time.
	 */
	private boolean isQuickClick(long time) {
		if (channelListShowed) {
			channelChangeDelay = 1000;
		} else {
			channelChangeDelay = 5;
		}

		boolean tag = false;
		if (time - lastTime < 500)
			tag = true;
		lastTime = time;
		return tag;
	}

	/**
	 * 按下键盘上方向键
	 * 
	 * @return boolean
	 */
	public boolean KeyDpadUp() {
		long nowtime = System.currentTimeMillis();

		handler.removeCallbacks(hideChannelListRunnable);// remove and then add
		handler.postDelayed(hideChannelListRunnable, 5000);

		// Presses within 150 ms of the last accepted key are swallowed, but the hide timer was
		// already restarted above.
		if (nowtime - lastTime < 150) {
			return true;
		}

		// The result is a 1000 ms delay if the list is shown or the press is a quick repeat, and 5
		// ms otherwise.
		if (isQuickClick(nowtime)) {
			channelChangeDelay = 1000;
		}
		lastTime = nowtime;

		// Up moves focus back one channel with wraparound, so index 0 goes to size - 1. Before any
		// focus exists it starts at 0. An empty list has nothing to focus.
		if (channelList.isEmpty()) {
			return true;
		}
		int num = curFocusIndex < 0 ? 0 : (curFocusIndex + channelList.size() - 1) % channelList.size();

		// Moving above slot 0 turns back a page with wraparound and recomputes the slot. For
		// example, focus 9 at page 1, slot 0 gives num 8, page 0, slot 8.
		position--;
		if (position < 0) {
			changePage(-1);
			position = num - page * 9;
		}

		// onFocusChanged needs the old curFocusIndex to clear its highlight, so curFocusIndex is
		// updated only afterwards.
		curChannelNum = num;
		showInsertChannelIndex();
		onFocusChanged(curFocusIndex, num);

		curFocusIndex = num;

		return true;
	}

	/**
	 * 按下键盘下方向键
	 * 
	 * @return boolean
	 */
	public boolean KeyDpadDown() {
		long nowtime = System.currentTimeMillis();

		handler.removeCallbacks(hideChannelListRunnable);// remove and then add
		handler.postDelayed(hideChannelListRunnable, 5000);

		if (nowtime - lastTime < 150) {
			return true;
		}

		if (isQuickClick(nowtime)) {
			channelChangeDelay = 1000;
		}
		lastTime = nowtime;

		if (channelList.isEmpty()) {
			return true;
		}
		// Wraps to 0 after the last channel, and the first press focuses 0.
		int num = curFocusIndex < 0 ? 0 : (curFocusIndex + 1) % channelList.size();

		position++;
		// Also turns the page when leaving the last channel, so a short last page wraps back. For
		// example, with 20 channels and focus 19 on page 2, changePage(1) gives (2+1)%3 = 0.
		if (position > 8 || curFocusIndex == channelList.size() - 1) {
			changePage(1);
			position = 0;
		}

		curChannelNum = num;
		showInsertChannelIndex();
		onFocusChanged(curFocusIndex, num);

		curFocusIndex = num;

		return true;
	}

	/**
	 * 移动频道列表焦点并延时切换到新频道
	 * 
	 * @param lastFocusId
	 * @param curFocusId
	 */
	private void onFocusChanged(int lastFocusId, int curFocusId) {
		// A lastFocusId of -1 means there is no old highlight to clear. The title shows the
		// one-based position, such as (3/20).
		handler.removeCallbacks(hideChannelListRunnable);// remove and then add
		handler.postDelayed(hideChannelListRunnable, 5000);

		if (lastFocusId >= 0) {
			((ImageView) channelList.get(lastFocusId).layout.findViewById(R.id.channel_item_focus))
					.setVisibility(View.INVISIBLE);
		}

		((ImageView) channelList.get(curFocusId).layout.findViewById(R.id.channel_item_focus))
				.setVisibility(View.VISIBLE);
		liveChannelNum.setText(ctx.getString(R.string.channellist) + "(" + (curFocusId + 1) + "/" + channelList.size()
				+ ")");
		showInsertChannelIndex();

		// The posted runnable reads curFocusIndex when it runs rather than curFocusId. Callers set
		// curFocusIndex right after this returns on the same thread, and only the last focus
		// within the delay is played.
		runDelay(changeVideoSourceRunnable, channelChangeDelay);
	}

	/** 确定键 */
	@Override
	public boolean onKeyEnter() {
		// Toggles the list: when hidden it fades back in with a fresh 5 s timer, and when shown it
		// is hidden at once by posting the hide with no delay.
		if (!channelListShowed) {
			channelLayout.animate().alpha(1f).start();
			channelCommingLayout.animate().alpha(1f).scaleX(1f).setDuration(1000).start();

			handler.removeCallbacks(hideChannelListRunnable);
			handler.postDelayed(hideChannelListRunnable, 5000);

			channelListShowed = true;

		} else {
			handler.removeCallbacks(hideChannelListRunnable);// remove and then add

			handler.postDelayed(hideChannelListRunnable, 0);
		}

		return true;
	}

	/**
	 * Removing before posting keeps at most one pending copy of each runnable, so every call
	 * restarts its countdown.
	 */
	private void runDelay(Runnable runnable, int delayTime) {
		handler.removeCallbacks(runnable);
		handler.postDelayed(runnable, delayTime);

		Log.e("delayLog", "delaytime = " + channelChangeDelay);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Log.d("key", "live view keycode: " + keyCode);
		// The base class gets the key first; if it consumes the key, none of the handling below
		// runs.
		if (super.onKeyDown(keyCode, event)) {
			return true;
		}

		// Digit keys feed typed channel entry. The page and channel keys map "up" to KeyDpadDown
		// because that method moves to the next index.
		if (keyCode == KeyEvent.KEYCODE_0)
			insertChannelIndex(0);
		else if (keyCode == KeyEvent.KEYCODE_1)
			insertChannelIndex(1);
		else if (keyCode == KeyEvent.KEYCODE_2)
			insertChannelIndex(2);
		else if (keyCode == KeyEvent.KEYCODE_3)
			insertChannelIndex(3);
		else if (keyCode == KeyEvent.KEYCODE_4)
			insertChannelIndex(4);
		else if (keyCode == KeyEvent.KEYCODE_5)
			insertChannelIndex(5);
		else if (keyCode == KeyEvent.KEYCODE_6)
			insertChannelIndex(6);
		else if (keyCode == KeyEvent.KEYCODE_7)
			insertChannelIndex(7);
		else if (keyCode == KeyEvent.KEYCODE_8)
			insertChannelIndex(8);
		else if (keyCode == KeyEvent.KEYCODE_9)
			insertChannelIndex(9);

		else if (keyCode == KeyEvent.KEYCODE_PAGE_UP) {
			// 频道向下
			KeyDpadDown();
		} else if (keyCode == KeyEvent.KEYCODE_PAGE_DOWN) {
			// 频道向上
			KeyDpadUp();
		} else if (keyCode == 1006 || keyCode == 134) {
			// 确定键
			onKeyEnter();
		} else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
			// 频道列表向左翻页
			onKeyDpadLeft();
		} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
			// 频道列表向右翻页
			onKeyDpadRight();
		} else if (keyCode == KeyEvent.KEYCODE_CHANNEL_UP) {
			KeyDpadDown();
		} else if (keyCode == KeyEvent.KEYCODE_CHANNEL_DOWN) {
			KeyDpadUp();
		} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
			// While the list is shown, down moves down the list; while it is hidden, the direction
			// is reversed.
			if (channelListShowed) {
				KeyDpadDown();
			} else {
				KeyDpadUp();
			}

		} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
			if (channelListShowed) {
				KeyDpadUp();
			} else {
				KeyDpadDown();
			}
		}

		// The handlers' return values are not used; the result comes from a second base-class
		// call.
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 频道列表向前翻页；列表隐藏时降低音量
	 * 
	 * @return
	 */
	@Override
	public boolean onKeyDpadLeft() {
		long nowtime = System.currentTimeMillis();

		// While the list is hidden, left lowers the music volume with the system volume UI instead
		// of paging.
		if (!channelListShowed) {
			mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER,
					AudioManager.FLAG_SHOW_UI);
			return true;
		}

		handler.removeCallbacks(hideChannelListRunnable);
		handler.postDelayed(hideChannelListRunnable, tvNumShowTime);

		if (nowtime - lastTime < 150) {
			return true;
		}

		if (!(channelListShowed))
			return true;

		lastTime = nowtime;
		int indexNum = curChannelNum;
		int totalNum = channelList.size();
		// lastTotalNum is the page count, and lastTotalEndNum is the slot just past the last page.
		// With 20 channels they are 3 and 27, and endup is 19.
		int lastTotalNum = (totalNum - 1) / 9 + 1;
		int lastTotalEndNum = lastTotalNum * 9;
		int endup = totalNum - 1;

		// With fewer than nine channels there is only one page, so nothing moves.
		if (totalNum < 9 || totalNum <= 0) {
			return false;
		}

		if (curChannelNum < 0) {
			return false;
		}

		// wrap around to the last page when going back past the first one
		if (curChannelNum - 9 < 0) {
			// Going back from the first page lands on the same slot of the last page, clamped to
			// the last channel. With 20 channels, index 4 gives 22, clamped to 19, while 12 simply
			// gives 3.
			curChannelNum = lastTotalEndNum + curChannelNum - 9;
			curChannelNum = curChannelNum <= endup ? curChannelNum : endup;
		} else {
			curChannelNum = curChannelNum - 9;
		}

		// Setting insertFocusIndex lets channelChangeRunnable commit this index 50 ms later,
		// moving both focus and page.
		insertFocusIndex = curChannelNum;
		showInsertChannelIndex();
		runDelay(channelChangeRunnable, 50);
		return false;
	}

	/**
	 * 频道列表向后翻页；列表隐藏时提高音量
	 * 
	 * @return
	 */
	@Override
	public boolean onKeyDpadRight() {
		long nowtime = System.currentTimeMillis();

		// While the list is hidden, right raises the music volume instead of paging.
		if (!channelListShowed) {
			mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE,
					AudioManager.FLAG_SHOW_UI);
			return true;
		}

		handler.removeCallbacks(hideChannelListRunnable);
		handler.postDelayed(hideChannelListRunnable, 5000);

		if (nowtime - lastTime < 150) {
			return true;
		}

		if (!(channelListShowed))
			return true;

		lastTime = nowtime;
		int totalNum = channelList.size();
		int lastTotalNum = (totalNum - 1) / 9 + 1;
		int lastTotalEndNum = lastTotalNum * 9;
		int endup = totalNum - 1;

		if (totalNum < 9) {
			return false;
		}

		// wrap around to the first page when going past the last one
		if (curChannelNum + 9 >= lastTotalEndNum) {
			// With 20 channels (end slot 27, last index 19): 4 becomes 13, 13 becomes 19 after
			// clamping, 18 wraps to 0, and 19 wraps to 1.
			curChannelNum = curChannelNum + 9 - lastTotalEndNum;
		} else if (curChannelNum + 9 > endup) {
			curChannelNum = endup;
		} else {
			curChannelNum = curChannelNum + 9;
		}

		insertFocusIndex = curChannelNum;
		showInsertChannelIndex();
		runDelay(channelChangeRunnable, 50);
		return false;
	}

	/**
	 * 键盘返回键
	 */
	@Override
	public boolean onKeyBack() {
		// The first back press with the list shown hides it and stays in the view unless
		// specialQuickKey is set.
		if (channelListShowed) {
			handler.removeCallbacks(hideChannelListRunnable);
			handler.postDelayed(hideChannelListRunnable, 0);

			channelListShowed = false;
			// 未启用特殊快捷键时，只隐藏频道列表
			if (!Config.getInstance().specialQuickKey) {
				return true;
			}
		}
		// In onlyLive mode, back never leaves this view.
		if (Config.getInstance().onlyLive) {
			return true;
		}
		// Leaving pops this view, restores the other source, restarts background video and clears
		// every pending callback on the handler.
		VoDViewManager.getInstance().popForegroundView();
		// switch back to the normal source
		mTvManager.setSource(24);
		GlobalPlayer.getInstance().startPlayBackgroundVideo();

		handler.removeCallbacksAndMessages(null);
		return true;
	}

	@Override
	public void show() {
		super.show();
	}

	private Runnable hideInsertChannelIndexRunnable = new Runnable() {
		public void run() {
			hideInsertChannelIndex();
		}
	};

	private Runnable changeVideoSourceRunnable = new Runnable() {
		@Override
		public void run() {
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("channel", channelList.get(curFocusIndex).channelName.get(Config.getInstance().languageCode));
			// Plays by the ChannelNum from the JSON, not by the list index or the displayed Num;
			// curFocusIndex must already be 0 or more.
			mTvManager.playChannelByNum(channelList.get(curFocusIndex).channelNum); // play the channel by its number
		}
	};

	private Runnable channelChangeRunnable = new Runnable() {
		@Override
		public void run() {
			// Commits only an index inside the list; anything else shows the prompt. Either way,
			// entry resets so the next digit starts fresh.
			if (insertFocusIndex < channelList.size() && insertFocusIndex >= 0) {
				onFocusChanged(curFocusIndex, insertFocusIndex);
				curFocusIndex = insertFocusIndex;
				// Realigns page and position so that later up and down moves step from the
				// committed channel.
				changePage2(insertFocusIndex);
			} else {
				showPromat();
			}

			insertFocusIndex = -2;
		}
	};

	private Runnable hidePromatRunnable = new Runnable() {
		public void run() {
			mPrometLayout.setVisibility(View.GONE);
		}
	};

	private Runnable hideChannelListRunnable = new Runnable() {
		public void run() {
			// Fades the list out and shrinks the coming layout to zero width. The flag it clears
			// switches left and right to volume and reverses up and down.
			channelLayout.setPivotX(1);
			channelLayout.setPivotY(1);
			channelLayout.animate().alpha(0f).start();
			channelCommingLayout.animate().alpha(0f).scaleX(0f).start();
			channelListShowed = false;
		}
	};

	/**
	 * Worker thread that switches the tuner to source 3.
	 */
	class SourceRunnable extends Thread {
		public SourceRunnable(int type) {
			this.type = type;
		}

		public int type;

		@Override
		public void run() {
			mTvManager.setSource(3);

			// View changes are posted because run executes off the main thread.
			tvInsertNum.post(new Runnable() {
				@Override
				public void run() {
					tvInsertNum.setText("0");
				}
			});
			handler.post(new Runnable() {
				@Override
				public void run() {
					// With at least one channel, shows page 0 and focuses channel 0, which queues
					// its playback through onFocusChanged.
					if (channelList.size() > 0) {
						changePage(0);
						onFocusChanged(-1, 0);
						curFocusIndex = 0;
					}
				}
			});
		}

	}
}
