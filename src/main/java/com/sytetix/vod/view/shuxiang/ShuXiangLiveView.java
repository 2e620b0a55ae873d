/*
 * Shows a live TV channel grid over the playing video and switches the global player between
 * channels. Channel JSON arrives in jsonDataRecvCallBack, which fills mChannelList and only then
 * builds the views, adapter and Handler that the key handlers and runnables use. All timing goes
 * through mHandler: runnable r hides the list five seconds after the last activity, typed digits
 * commit two seconds after the last one, and playback starts a few milliseconds after a selection.
 * mCurChannelNum is the zero-based list index shared by grid selection, digit entry, the on-screen
 * number and playback.
 */
package com.sytetix.vod.view.shuxiang;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.bean.ChannelInfo;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.player.GlobalPlayer;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class ShuXiangLiveView extends VoDBaseView {
	private View channelView;
	private GridView mGridView;
	private TextView mNum;
	private TextView mTime;
	private TextView mName;
	private ImageView mImage;
	private ShuXiangLiveAdapter mAdapter;
	private ArrayList<ChannelInfo> mChannelList = new ArrayList<ChannelInfo>();
	private ChannelInfo mChannelInfo = null;
	private int mCurChannelNum = 0;
	private int mChannelListFocusNum = 0; // 频道列表选中的号
	private int mOldFocusNum = -1; // 频道焦点改变前的旧的焦点
	/**
	 * Delay in milliseconds before a selected channel starts playing, passed to runDelay;
	 * isQuickClick sets it back to 5.
	 */
	private int mChannelChangeDelay = 5;
	private String TAG = "businessliveview";
	/**
	 * Set when the first JSON channel has ChannelNum 0; then the number shown and typed equals the
	 * list index, otherwise it is the index plus one.
	 */
	private boolean mChannelIndexStartWithZero = false;
	/**
	 * List index being built from typed digits; -2 means no entry is in progress, and
	 * channelChangeRunnable resets it to -2 after each commit.
	 */
	private int mInsertFocusIndex = -2;
	protected static final int MEDIA_ERROR_UNKNOWN = -110;
	protected static final int MEDIA_ERROR_IO = -1004;
	protected static final int MEDIA_ERROR_TIMED_OUT = -100;
	protected static final int MEDIA_ERROR_UNSUPPORTED = -1010;
	protected static final int MEDIA_ERROR_MALFORMED = -1007;
	/**
	 * Static, so each new instance's constructor replaces the manager held for all instances.
	 */
	private static AudioManager mAudioManager = null;
	private long mLastTime = 0;
	private Handler mHandler;
	private int numBack = 0;
	private boolean buttonFoucsed = false;
	private LinearLayout mPrometLayout;
	private FrameLayout channelListFrame;
	int position;
	private boolean keyFlag = true;
	/**
	 * True while the channel list frame is visible; runnable r clears it, and the Enter and
	 * up/down handlers set it again.
	 */
	private boolean channelListShowed = true;

	/**
	 * Returning false reports the error as unhandled, so MediaPlayer goes on to call its
	 * completion listener.
	 */
	private MediaPlayer.OnErrorListener errorlistener = new MediaPlayer.OnErrorListener() {

		@Override
		public boolean onError(MediaPlayer mp, int what, int extra) {
			return false;
		}
	};

	public ShuXiangLiveView(Context c, String url) {
		super(c, url);
		view = LayoutInflater.from(c).inflate(R.layout.shuxiang_live_view,
				null);
		mAudioManager = (AudioManager) c.getSystemService(Context.AUDIO_SERVICE);
	}

	/**
	 * Hides the channel list; every activity removes and re-posts it five seconds ahead, so the
	 * list stays up until five idle seconds pass.
	 */
	private Runnable r = new Runnable() {

		@Override
		public void run() {
			channelListFrame.setVisibility(View.INVISIBLE);
			channelListShowed = false;

		}
	};

	private TextView tvInsertNum;

	/**
	 * Runs only once channel data has been parsed, and it creates mHandler, so anything that
	 * schedules timers needs it to have run first.
	 */
	private void initView() {
		tvInsertNum = (TextView) view.findViewById(R.id.tv_insert_num);
		mPrometLayout = (LinearLayout) view
				.findViewById(R.id.business_live_ll_prompt);
		channelListFrame = (FrameLayout) view
				.findViewById(R.id.channellist_frame);
		mGridView = (GridView) view.findViewById(R.id.live_gridview);
		mHandler = new Handler();
		mHandler.postDelayed(r, 5000);
		showInsertChannelIndex();
		channelListShowed = true;

	}

	/**
	 * Parses ChannelList into mChannelList, storing the Chinese name under both language keys. Num
	 * comes from the array position, not from each item's ChannelNum; only the first item's
	 * ChannelNum chooses zero- or one-based numbering. The view setup sits inside the try after
	 * the loop, so a JSONException leaves the view unbuilt.
	 */
	@Override
	protected void jsonDataRecvCallBack(String jsonData) {
		try {
			JSONTokener jsonTokener = new JSONTokener(jsonData);
			JSONObject jsonData_1 = (JSONObject) jsonTokener.nextValue();
			JSONArray contentArray = jsonData_1.getJSONArray("ChannelList");
			Log.i(TAG, "contentArray.size() = " + contentArray.length());
			for (int i = 0; i < contentArray.length(); i++) {
				JSONObject content = (JSONObject) contentArray.opt(i);
				mChannelInfo = new ChannelInfo();

				JSONObject name = content.getJSONObject("ChannelName");
				mChannelInfo.channelName.put(
						"zh-CN",
						name.getString("zh-CN"));
				mChannelInfo
						.channelName.put("en-US",
								name.getString("zh-CN"));
				if (i == 0) {
					if (content.getInt("ChannelNum") == 0) {
						mChannelIndexStartWithZero = true;
					}
				}
				if (mChannelIndexStartWithZero) {
					mChannelInfo.Num = i;
				} else {
					mChannelInfo.Num = i + 1;
				}
				mChannelInfo.picUrl = Config.getInstance().mainPagePrefix
						+ content.getString("ChannelPicURLRelatvie");
				mChannelInfo.src = content.getString("Src");
				mChannelList.add(mChannelInfo);
			}

			if (mChannelList.size() > 0) {
				initView();
				setAdapter(mChannelList);
				// Starts playback of index 0, since mCurChannelNum is still 0, and arms the hide
				// timer; -1 stands for no earlier focus.
				onFocusChanged(-1, 0);
				mOldFocusNum = 0;
			}
		} catch (JSONException e) {

			e.printStackTrace();
		}
	}

	/**
	 * Commits a typed number two seconds after the last digit: a valid index is played, anything
	 * else shows the prompt, and entry goes back to -2 either way.
	 */
	private Runnable channelChangeRunnable = new Runnable() {

		@Override
		public void run() {
			if (mInsertFocusIndex < mChannelList.size()
					&& mInsertFocusIndex >= 0) {
				onFocusChanged(mOldFocusNum, mInsertFocusIndex);
				mOldFocusNum = mInsertFocusIndex;
				Log.i("curChannelNum", "curFocusIndex = " + mOldFocusNum);
			} else {
				showPromat();
			}
			mInsertFocusIndex = -2;
		}

	};

	/**
	 * On each grid selection the item becomes current, the list stays up five more seconds and
	 * playback is scheduled; runDelay cancels a pending start, so only the last selection within
	 * the delay is played.
	 */
	private void setAdapter(ArrayList<ChannelInfo> mChanInfo) {
		mAdapter = new ShuXiangLiveAdapter(ctx, mChanInfo);
		mGridView.setAdapter(mAdapter);
		mGridView.requestFocus();
		mAdapter.setSelectPosition(mCurChannelNum);
		mAdapter.notifyDataSetChanged();
		mGridView
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int position, long id) {
						Config.getInstance().setAppStatus("Active");
						mCurChannelNum = position;
						mAdapter.setSelectPosition(mCurChannelNum);
						mAdapter.notifyDataSetChanged();
						mHandler.removeCallbacks(r);
						mHandler.postDelayed(r, 5000);
						showInsertChannelIndex();
						runDelay(changeVideoSourceRunnable, mChannelChangeDelay);
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}

				});
	}

	@Override
	public boolean onKeyBack() {
		// The first Back hides the list at once through r; a Back with the list hidden, or before
		// data has created mHandler, leaves the view and stops playback.
		if (channelListShowed && mHandler != null) {
			mHandler.removeCallbacks(r);
			mHandler.postDelayed(r, 0);
		} else {
			VoDViewManager.getInstance().popForegroundView();
			GlobalPlayer.getInstance().stopPlayVideo();
		}

		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (super.onKeyDown(keyCode, event)) {
			return true;
		}
		// The base class gets first refusal; digit keys feed channel entry, and the vendor codes
		// 1006/134 act as Enter, and channel up/down as down/up.
		if (keyCode == KeyEvent.KEYCODE_0) {
			insertChannelIndex(0);
		} else if (keyCode == KeyEvent.KEYCODE_1) {
			insertChannelIndex(1);
		} else if (keyCode == KeyEvent.KEYCODE_2) {
			insertChannelIndex(2);
		} else if (keyCode == KeyEvent.KEYCODE_3) {
			insertChannelIndex(3);
		} else if (keyCode == KeyEvent.KEYCODE_4) {
			insertChannelIndex(4);
		} else if (keyCode == KeyEvent.KEYCODE_5) {
			insertChannelIndex(5);
		} else if (keyCode == KeyEvent.KEYCODE_6) {
			insertChannelIndex(6);
		} else if (keyCode == KeyEvent.KEYCODE_7) {
			insertChannelIndex(7);
		} else if (keyCode == KeyEvent.KEYCODE_8) {
			insertChannelIndex(8);
		} else if (keyCode == KeyEvent.KEYCODE_9) {
			insertChannelIndex(9);
		} else if (keyCode == KeyEvent.KEYCODE_PAGE_UP) {
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_PAGE_DOWN) {

			return true;
		} else if (keyCode == 1006 || keyCode == 134) {
			onKeyEnter();
		} else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
			onKeyDpadLeft();
		} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
			onKeyDpadRight();
		} else if (keyCode == KeyEvent.KEYCODE_CHANNEL_UP) {
			onKeyDpadDown();
		} else if (keyCode == KeyEvent.KEYCODE_CHANNEL_DOWN) {
			onKeyDpadUp();
		} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
			onKeyDpadDown();
		} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
			onKeyDpadUp();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Builds a list index from typed digits, keeping up to three; each digit moves the highlight
	 * and restarts the two-second commit timer. One-based example: typing 1, 2, 3 gives 0, then
	 * (0+1)*10+2-1 = 11, then (11+1)*10+3-1 = 122, which is channel 123; a further 4 keeps the
	 * last two digits, ((122+1)%100)*10+4-1 = 233, channel 234.
	 */
	private void insertChannelIndex(int i) {
		if (mAdapter == null) {
			return;
		}
		if (mChannelIndexStartWithZero) {
			// 频道号是以0为起始的
			if (mInsertFocusIndex == -2) {
				mInsertFocusIndex = i;
			} else if (mInsertFocusIndex < 100) {
				// 频道号输入小于3个数字
				mInsertFocusIndex = mInsertFocusIndex * 10 + i;
			} else if (mInsertFocusIndex > 100) {
				// With three digits already entered the oldest is dropped, e.g. 123 followed by 4
				// gives (123%100)*10+4 = 234.
				mInsertFocusIndex = (mInsertFocusIndex % 100) * 10 + i;
			}
		} else {
			// 频道号是以1为起始的
			if (mInsertFocusIndex == -2) {
				// 处于初始状态
				mInsertFocusIndex = i - 1;
			} else if (mInsertFocusIndex < 100) {
				// 频道号输入小于3个数字
				mInsertFocusIndex = (mInsertFocusIndex + 1) * 10 + i - 1;
			} else if (mInsertFocusIndex > 100) {
				mInsertFocusIndex = ((mInsertFocusIndex + 1) % 100) * 10 + i
						- 1;
			}
		}
		// The highlight follows the typed number even when it is outside the list; only
		// channelChangeRunnable checks the range.
		mCurChannelNum = mInsertFocusIndex;
		mGridView.setSelection(mCurChannelNum);
		mAdapter.setSelectPosition(mCurChannelNum);
		mAdapter.notifyDataSetChanged();
		showInsertChannelIndex();
		runDelay(channelChangeRunnable, 2000);
	}

	/**
	 * Plays mCurChannelNum: sources beginning with http, rtp or udp are passed as given, and any
	 * other source is prefixed with mainPagePrefix.
	 */
	private Runnable changeVideoSourceRunnable = new Runnable() {

		@Override
		public void run() {
			Log.i(TAG, "change channel:" + mCurChannelNum);
			// An index outside the list, e.g. one still being typed, plays nothing.
			if (mCurChannelNum < 0 || mCurChannelNum >= mChannelList.size()) {
				return;
			}
			String src = mChannelList.get(mCurChannelNum).src;
			if ((src.startsWith("http") || src.startsWith("rtp") || src
					.startsWith("udp"))) {
				Log.i(TAG, "http live");
				GlobalPlayer.getInstance().startPlayVideo(src);
			} else {// 文件直播单个http ts文件
				Log.i(TAG, "single ts");
				GlobalPlayer.getInstance().startPlayVideo(
						Config.getInstance().mainPagePrefix + src);
			}
		}

	};

	/**
	 * Removing a pending post of the same runnable first means repeated calls run it only once,
	 * delay ms after the last call.
	 */
	private void runDelay(Runnable runnable, int delay) {
		mHandler.removeCallbacks(runnable);
		mHandler.postDelayed(runnable, delay);
	}

	/**
	 * Shows the prompt for 2.4 seconds; reached when a committed number has no channel.
	 */
	private void showPromat() {
		mPrometLayout.setVisibility(View.VISIBLE);
		runDelay(hidePromatRunnable, 2400);
	}

	private Runnable hidePromatRunnable = new Runnable() {

		@Override
		public void run() {
			mPrometLayout.setVisibility(View.GONE);
		}
	};

	/**
	 * Returns true when called within 500 ms of the previous call, records the time either way,
	 * and resets the play delay to 5 ms.
	 */
	private boolean isQuickClick(long time) {
		mChannelChangeDelay = 5;
		boolean ret = false;
		long currentTime = time;
		if (currentTime - mLastTime < 500) {
			ret = true;
		}
		mLastTime = currentTime;
		return ret;
	}

	/**
	 * Down, and channel up, bring back a hidden list with a fresh five-second timer; while the
	 * list is showing nothing happens here, yet the key is still reported as handled.
	 */
	@Override
	public boolean onKeyDpadDown() {
		if (!channelListShowed) {
			showInsertChannelIndex();
			channelListFrame.setVisibility(View.VISIBLE);
			mHandler.removeCallbacks(r);
			mHandler.postDelayed(r, 5000);
			channelListShowed = true;
		}
		return true;
	}

	/**
	 * Like onKeyDpadDown, it only redisplays a hidden list.
	 */
	@Override
	public boolean onKeyDpadUp() {
		if (!channelListShowed) {
			showInsertChannelIndex();
			channelListFrame.setVisibility(View.VISIBLE);
			mHandler.removeCallbacks(r);
			mHandler.postDelayed(r, 5000);
			channelListShowed = true;
		}
		return true;
	}

	/**
	 * With the list hidden, left lowers media volume and shows the system volume UI; with the list
	 * showing, the key is consumed with no effect here.
	 */
	@Override
	public boolean onKeyDpadLeft() {
		if (!channelListShowed) {
			mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			showInsertChannelIndex();
			mHandler.removeCallbacks(r);
			mHandler.postDelayed(r, 5000);

		}
		return true;
	}

	/**
	 * Mirror of onKeyDpadLeft, raising the volume instead.
	 */
	@Override
	public boolean onKeyDpadRight() {
		if (!channelListShowed) {
			mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			showInsertChannelIndex();
			mHandler.removeCallbacks(r);
			mHandler.postDelayed(r, 5000);
		}
		return true;
	}

	/**
	 * Restarts the five-second hide timer and records the new focus; oldFocusNum is not read.
	 */
	public void listFocusChanged(int oldFocusNum, int nowFocusNum) {
		mHandler.removeCallbacks(r);
		mHandler.postDelayed(r, 5000);
		mChannelListFocusNum = nowFocusNum;
	}

	/**
	 * Plays mCurChannelNum rather than nowFocusNum; callers have already made them equal, e.g.
	 * insertChannelIndex set mCurChannelNum to the typed index.
	 */
	private void onFocusChanged(int oldFocusNum, int nowFocusNum) {
		showInsertChannelIndex();
		runDelay(changeVideoSourceRunnable, mChannelChangeDelay);
		listFocusChanged(oldFocusNum, nowFocusNum);
	}

	/**
	 * Shows the current channel as the user numbers it, e.g. index 4 appears as 5 in one-based
	 * mode, and hides it three seconds after the latest call.
	 */
	private void showInsertChannelIndex() {
		if (mChannelIndexStartWithZero) {
			tvInsertNum.setText(mCurChannelNum + "");
		} else {
			tvInsertNum.setText(mCurChannelNum + 1 + "");
		}
		tvInsertNum.setVisibility(View.VISIBLE);
		runDelay(hideInsertChannelIndexRunnable, 3000);
	}

	private Runnable hideInsertChannelIndexRunnable = new Runnable() {

		@Override
		public void run() {
			hideInsertChannelIndex();
		}

	};

	private void hideInsertChannelIndex() {
		tvInsertNum.setVisibility(View.GONE);
	}

	/**
	 * Enter only redisplays a hidden list; it does not itself change the channel.
	 */
	@Override
	public boolean onKeyEnter() {
		if (!channelListShowed) {
			channelListFrame.setVisibility(View.VISIBLE);
			mHandler.removeCallbacks(r);
			mHandler.postDelayed(r, 5000);
			channelListShowed = true;
		}
		return true;
	}

}
