/*
 * Full-screen TV-tuning activity built on the platform TvManager. On start a worker thread
 * switches the input source, reads the current channel and the channel names, and then posts to
 * the main thread to build a paged on-screen list of nine rows per page. Key handling keeps two
 * positions in step: index, the 1-based number passed to playChannelByNum, and curFocusIndex, the
 * 0-based highlighted row in channelList. Up and down move both positions on key down; key up then
 * decides when to tune. Digits build a number that is tuned after a 2 s pause. Back switches the
 * source again and finishes. Tuning runs on short-lived threads or delayed Handler callbacks, and
 * view changes are posted to the main thread.
 */
package com.sytetix.vod.platform;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.TvManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.bean.ChannelInfo;
import com.sytetix.vod.global.Config;

import java.util.ArrayList;
import java.util.Date;

/**
 * Both handlers are created while the activity is constructed, so both post to the main looper.
 * mHandler carries the tuning and number-clearing callbacks, and handler carries the list and
 * overlay timers.
 */
public class SKyworthDTVActivity extends Activity {
    private SurfaceView sf = null;
    private TextView tv = null;
    private TvManager mTvManager = null;
    private Handler mHandler = null;
    private Counter counter = null;
    /**
     * True while digit entry is in progress: a further digit is appended to index instead of
     * starting a new number.
     */
    private boolean next = false;
    private TitleRunnable mTitleRunnable = null;
    /**
     * 1-based channel number, written by worker threads as well as the main thread, and shown in
     * tv by setChannel.
     */
    private int index;
    /**
     * Together with lastKeyeventTime, this lets onKeyUp spot a repeated press of the same key. The
     * play paths reset it to -1 so the following press is not treated as a repeat.
     */
    private int lastKeyCode = -1;
    private long lastKeyeventTime = 0;
    private KeyIgnoreWaiter ignoreKey = null;
    /**
     * Channel count once SourceRunnable has run. Until then it is 1, so digit input clamps to 1.
     */
    private int maxIndex = 1;
    private boolean pressExit = false;
    private String TAG = "skyworthdtv";
    private int source_type = 3;
    private ProgressDialog dialog = null;
    private ArrayList<ChannelInfo> channelList = new ArrayList<ChannelInfo>();
    private long lastTime = 0;
    /**
     * -1 until the list is first focused, which makes the first up or down press land on row 0.
     */
    private int curFocusIndex = -1;
    /**
     * 0-based list index shown in the number overlay as one more than its value.
     */
    private int curChannelNum = 0;
    private FrameLayout mFrameLayout;
    private LinearLayout channelLayout;
    private LinearLayout mInsertLayout;
    private TextView tvInsertNum;
    private LinearLayout mLiveViewTitle;
    private ImageView liveViewPic;
    private TextView liveViewTitle;
    private TextView liveChannelNum;
    private ImageView liveViewBK;
    /**
     * -2 marks that no digit has been entered yet for insertChannelIndex.
     */
    private int insertFocusIndex = -2;
    private Handler handler = new Handler();
    /**
     * page is the visible block of nine rows; position is the focus row inside it, from 0 to 8.
     */
    private int page = 0;
    private int position = 0;
    private LinearLayout mPrometLayout;
    private int channelChangeDelay = 5;
    private boolean channelListShowed = true;
    public Context ctx = null;
    private static final int tvNumShowTime = 5 * 1000;
    private TextView musicName;
    private ImageView musicPicture;
    private FrameLayout tvMusicLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.skyworth_dtv_view );
        ctx = this;

        source_type = 3;

        // The dialog cannot be dismissed with back while the blocking source switch is running.
        dialog = new ProgressDialog(this);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置风格为圆形进度条
        dialog.setMessage("信号切换中...");
        dialog.setIndeterminate(false);// 设置进度条是否为不明确
        dialog.setCancelable(false);// 设置进度条是否可以按退回键取消


        Log.d(TAG, "source: " + source_type);
		StrictMode.ThreadPolicy.Builder threadPolicyBuilder = new StrictMode.ThreadPolicy.Builder()
				.penaltyLog();
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().penaltyLog()
				.build());

		StrictMode.setThreadPolicy(threadPolicyBuilder.build());
		// All source switching, tuning and channel queries go through this manager.
		mTvManager = (TvManager) getSystemService(Platforms.getSkyServiceTV());
        tv = (TextView) findViewById(R.id.tv_insert_num);
        tv.setTextSize(150);
        tv.setTextColor(Color.GREEN);

        sf = (SurfaceView) findViewById(R.id.autosf);
        sf.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        sf.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        mHandler = new Handler();
        counter = new Counter();
        mTitleRunnable = new TitleRunnable();
        mTvManager.setVideoSize( 0, 0, Platforms.ScreenWidth, Platforms.ScreenHeight);
        // The list is filled and its views are looked up only after this thread finishes, so
        // channelLayout stays null until then; the key handlers check for that.
        new SourceRunnable(source_type).start();

    }

	/**
	 * Must run on the main thread. It is called from the runnable that SourceRunnable posts once
	 * channelList is filled, and it starts the 5 s auto-hide of the list.
	 */
	public void initView() {
        mFrameLayout = (FrameLayout) findViewById(R.id.liveview);
        mInsertLayout = (LinearLayout) findViewById(R.id.insert_index);
        tvInsertNum = (TextView) findViewById(R.id.tv_insert_num);

        mLiveViewTitle = (LinearLayout) findViewById(R.id.live_title);
        liveViewPic = (ImageView) findViewById(R.id.live_title_pic);
        liveViewTitle = (TextView) findViewById(R.id.live_title_name);

		liveChannelNum = (TextView) findViewById(R.id.channellist_title);
		
		liveViewBK = (ImageView) findViewById(R.id.liveview_bk);
		channelLayout = (LinearLayout) findViewById(R.id.channellist);
		mPrometLayout = (LinearLayout) findViewById(R.id.ll_prompt);
		handler.postDelayed(hideChannelListRunnable, tvNumShowTime);
		channelListShowed = true;
	}

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        Log.d(TAG, "key up" + keyCode);
        // Previous key and time are captured before they are overwritten, so the repeat test
        // compares against the earlier press.
        int tmpKeyCode = lastKeyCode;
        lastKeyCode = keyCode;
        long last = lastKeyeventTime;
        lastKeyeventTime = new Date().getTime();
        long cur = lastKeyeventTime;
        // Cancels any deferred tune, so a burst of presses tunes only for the latest index.
        mHandler.removeCallbacks(ignoreKey);
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_CHANNEL_UP) {
            Log.i(TAG, "key up up :" + index);
            new MoveCounter().start();
            new StartNewTitle().start();
            // The same direction pressed again within the window defers tuning by 2 s through
            // KeyIgnoreWaiter, restarted on each press. Any other case tunes at once on a new
            // thread.
            if (keyCode == tmpKeyCode && cur - last < 1000L * 1000L) {
                Log.i(TAG, "key code tmp last key:" + lastKeyCode);
                ignoreKey = new KeyIgnoreWaiter();
                mHandler.postDelayed(ignoreKey, 2000);
            } else {
                new PlayChannelRunnable().start();
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_CHANNEL_DOWN) {
            new MoveCounter().start();
            new StartNewTitle().start();
            if (keyCode == tmpKeyCode && cur - last < 1000L * 1000L) {
                Log.i(TAG, "key code tmp last key:" + lastKeyCode);
                ignoreKey = new KeyIgnoreWaiter();
                mHandler.postDelayed(ignoreKey, 2000);
            } else {
                new PlayChannelRunnable().start();
            }
        } else if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            mHandler.removeCallbacks(mTitleRunnable);
            if (next) {
                mHandler.removeCallbacks(counter);
                counter = new Counter();
                mHandler.postDelayed(counter, 2000);
                // Appends the digit: pressing 1 then 2 gives 12.
                index = index * 10 + (keyCode - KeyEvent.KEYCODE_0);
            } else {
                mHandler.postDelayed(counter, 2000);
                index = keyCode - KeyEvent.KEYCODE_0;
            }
            next = true;
            // Clamps into 1..maxIndex. Typing 9 with 5 channels gives 5, and a non-positive
            // channel count forces 1.
            if (index < 0) {
                index = 1;
            } else if (index > maxIndex) {
                index = maxIndex;
            }
        	if(maxIndex <= 0){
        		index = 1;
        	}

            setChannel();
        }
        // Digit, up and down keys also fall through here and end with true.
        switch (keyCode) {
            // Volume keys end digit entry and go to the default handling, so the system volume
            // change still happens.
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            case KeyEvent.KEYCODE_VOLUME_MUTE:
                next = false;
                removeCounter();
                return super.onKeyUp(keyCode, event);
            case KeyEvent.KEYCODE_BACK:
                // pressExit stops repeated back presses from starting the source switch again. The
                // pending digit commit is cancelled before finish.
                if (pressExit == false) {
                    pressExit = true;
                    new SourceRunnable(24).start();
                    removeCounter();
                    finish();
                }
                break;
            case KeyEvent.KEYCODE_DPAD_CENTER:
                // DPAD_CENTER toggles the channel list: shows it for 5 s when hidden, hides it
                // immediately when visible. Before the list is built there is nothing to toggle.
                if (channelLayout == null) {
                    break;
                }
                if (!channelListShowed) {
                    Log.i(TAG, "enter cannel r");
                    channelLayout.animate().alpha(1).start();
                    handler.removeCallbacks(hideChannelListRunnable);
                    handler.postDelayed(hideChannelListRunnable, 5 * 1000);
                    channelListShowed = true;
                } else {
                    Log.i(TAG, "enter post r");
                    handler.removeCallbacks(hideChannelListRunnable);
                    handler.postDelayed(hideChannelListRunnable, 0);
                }
                break;
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every key press marks the app as active in the shared config.
		Config.getInstance().setAppStatus("Active");
		Log.d(TAG, "key down" + keyCode);
        // Until the list exists and has entries, up and down are swallowed. The focus arithmetic
        // below takes a modulo by channelList.size().
        if ((keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_CHANNEL_UP
                || keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_CHANNEL_DOWN)
                && (channelLayout == null || channelList.isEmpty())) {
            return true;
        }
        // Up moves the tuning index forward with wrap from maxIndex to 1, as on the ATV screen, and
        // the list focus moves forward with it, wrapping to the first entry.
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_CHANNEL_UP) {
            new MoveCounter().start();
            index++;
            if (index > maxIndex) {
                index = 1;
            }
            Log.i(TAG, "key down up :" + index);
            setChannel();
            mHandler.removeCallbacks(mTitleRunnable);
            int nextFocus = 0;
            if (curFocusIndex < 0) {
                nextFocus = 0;
            } else {
                nextFocus = (curFocusIndex + 1) % channelList.size();
            }
            // A step past row 8, or wrapping off the last channel, turns to the next page. With 20
            // channels, focus 19 goes to 0 and the page goes from 2 to (2+1)%3 = 0.
            position++;
            if (position > 8 || curFocusIndex == channelList.size() - 1) {
                changePage(1);
                position = 0;
            }
            curChannelNum = nextFocus;
            showInsertChannelIndex();
            onFocusChanged(curFocusIndex, nextFocus);
            curFocusIndex = nextFocus;
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_CHANNEL_DOWN) {
            new MoveCounter().start();
            index--;
            if (index <= 0) {
                index = maxIndex;
            }
            setChannel();
            mHandler.removeCallbacks(mTitleRunnable);
            int nextFocus = 0;
            if (curFocusIndex < 0) {
                nextFocus = 0;
            } else {
                // Adding size before subtracting keeps the modulo non-negative: focus 0 of 20
                // channels goes to 19.
                nextFocus = (curFocusIndex + channelList.size() - 1) % channelList.size();
            }
            // Stepping above row 0 turns to the previous page and recomputes the row from the new
            // focus. From focus 0 with 20 channels the page becomes 2 and the row 19-18 = 1.
            position--;
            if (position < 0) {
                changePage(-1);
                position = nextFocus - page * 9;
            }
            curChannelNum = nextFocus;
            showInsertChannelIndex();
            onFocusChanged(curFocusIndex, nextFocus);
            curFocusIndex = nextFocus;
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_MUTE) {
            next = false;
            removeCounter();
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }


    /**
     * Replaces any pending clear of the number text with one 2 s ahead. It is called from worker
     * threads too, which is allowed because Handler posting may be done from any thread.
     */
    private void startNewTitleRunnable() {
        mHandler.removeCallbacks(mTitleRunnable);
        mTitleRunnable = new TitleRunnable();
        mHandler.postDelayed(mTitleRunnable, 2000);
    }

    private void removeCounter() {
        next = false;
        mHandler.removeCallbacks(counter);
    }

    /**
     * Worker thread that switches to the given source. The dialog is shown and hidden around the
     * blocking setSource call by posting to the main thread.
     */
    class SourceRunnable extends Thread {
		public int type;

		public SourceRunnable(int type) {
			this.type = type;
		}

		@Override
		public void run() {
			Log.i(TAG, "set dtv source");
			mHandler.post(new Runnable() {
				public void run() {
					dialog.show();
				}
			});
			mTvManager.setSource(type);
			Log.i(TAG, "set dtv source done");
			mHandler.post(new Runnable() {
				public void run() {
					dialog.hide();
				}
			});
			// A reported index of 0 is mapped to 1, because index is 1-based.
			index = mTvManager.getCurChannelIndex();
			if (index == 0) {
				index = 1;
			}
			Log.i(TAG, "getcurchannel index :" + index);
			tv.post(new Runnable() {
				public void run() {
					setChannel();
				}
			});
			startNewTitleRunnable();

			// Builds one ChannelInfo per channel. Num is the 0-based position, and the name is
			// stored under the current language code.
			maxIndex = mTvManager.getChannelCount();
			for (int i = 0; i < maxIndex; i++) {
				String channelName = "";
				// 频道名由第三段起的各段拼接而成
				String channelNamelist = mTvManager.getChannelNameList(i, 1,
						false);
				// Splitting on single spaces and joining from the third word drops the spaces: a
				// list entry "a b News One" gives "NewsOne".
				String[] channelNamelistString = channelNamelist.split(" ");
				for (int j = 2; j < channelNamelistString.length; j++) {
					channelName += channelNamelistString[j];
				}
				ChannelInfo channelInfo = new ChannelInfo();
				channelInfo.channelName.put(Config.getInstance().languageCode, channelName);
				channelInfo.Num = i;
				Log.i(TAG, "channel name :" + channelInfo.channelName);
				// Row views are inflated here but attached to channelLayout only later, on the
				// main thread, by changePage.
				channelInfo.layout = (FrameLayout) LayoutInflater.from(ctx)
						.inflate(R.layout.channel_item, null);
				((TextView) channelInfo.layout.findViewById(R.id.channel_item_num))
						.setText(String.valueOf(channelInfo.Num));
				((TextView) channelInfo.layout.findViewById(R.id.channel_item_name))
						.setText(channelInfo.channelName.get(Config.getInstance().languageCode));
				Log.i(TAG, " " + channelInfo.Num);
				channelList.add(channelInfo);
			}
			// Runs on the main thread once all channels are loaded. It shows page 0 and highlights
			// row 0 only when there is at least one channel.
			handler.post(new Runnable() {

				@Override
				public void run() {
					initView();
					if (channelList.size() > 0) {
						changePage(0);
						onFocusChanged(-1, 0);
						curFocusIndex = 0;
					}
				}
			});
		}

	}

    /**
     * Tunes to the current index off the main thread, then clears lastKeyCode so the next press is
     * not treated as a repeat.
     */
    class PlayChannelRunnable extends Thread {
        @Override
        public void run() {
            Log.i(TAG, "play channel index:" + index);
            mTvManager.playChannelByNum(index);
            lastKeyCode = -1;
        }
    }

    /**
     * Delayed counterpart of PlayChannelRunnable, posted 2 s after a repeated up or down press.
     */
    class KeyIgnoreWaiter implements Runnable {

        @Override
        public void run() {
            Log.i(TAG, "key ignor play channel");
            mTvManager.playChannelByNum(index);
            lastKeyCode = -1;
        }
    }

    /**
     * Fires 2 s after the last digit. It tunes to the typed number, ends digit entry and schedules
     * the number text to clear.
     */
    class Counter implements Runnable {
        @Override
        public void run() {
            setChannel();
            Log.i(TAG, "counter play channel");
            mTvManager.playChannelByNum(index);
            removeCounter();
            startNewTitleRunnable();
        }

    }

    /**
     * Clears the number shown in tv.
     */
    class TitleRunnable implements Runnable {

        @Override
        public void run() {
            tv.setText("");
            mHandler.removeCallbacks(mTitleRunnable);
        }
    }

    private void setChannel() {
        String str = new StringBuilder().append(index).toString();
        tv.setText(str);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_main, menu);
        return true;
    }

    /**
     * Shows the progress dialog when run.
     */
    class DialogRunnable implements Runnable {

        @Override
        public void run() {
            dialog.show();
        }

    }

    /**
     * Thread wrapper that schedules the number-text clear away from the key handler.
     */
    class StartNewTitle extends Thread {

        @Override
        public void run() {
            startNewTitleRunnable();
        }

    }

    /**
     * Thread wrapper that ends digit entry and cancels the pending Counter.
     */
    class MoveCounter extends Thread {

        @Override
        public void run() {
            removeCounter();
        }

    }

    /**
     * Shows the 1-based number for 5 s. Each call pushes the hide time back.
     */
    private void showInsertChannelIndex() {
        tvInsertNum.setText(String.valueOf(curChannelNum + 1));
        mInsertLayout.setVisibility(View.VISIBLE);
        runDelay(hideInsertChannelIndexRunnable, 5000);
    }

    private void hideInsertChannelIndex() {
        mInsertLayout.setVisibility(View.GONE);
    }

    /**
     * Builds a 0-based list index from digits. Digits 1 then 2 give 0 and then (0+1)*10+1 = 11,
     * shown as 12. Above 100, only the last two digits of the 1-based number are kept before
     * appending: 122 with digit 4 gives 123%100*10+3 = 233.
     */
    private void insertChannelIndex(int digit) {
        if (insertFocusIndex == -2) {
            insertFocusIndex = digit - 1;
        } else {
            if (insertFocusIndex < 100) {
                insertFocusIndex = (insertFocusIndex + 1) * 10 + digit - 1;
            } else if (insertFocusIndex > 100) {
                insertFocusIndex = (insertFocusIndex + 1) % 100 * 10 + digit - 1;
            }
        }
        curChannelNum = insertFocusIndex;
        Log.i(TAG, "change channel:" + curChannelNum);
        showInsertChannelIndex();
    }

    /**
     * Shows the prompt layout for 2400 ms.
     */
    private void showPromat() {
        mPrometLayout.setVisibility(View.VISIBLE);
        runDelay(hidePromatRunnable, 400 * 6);
    }

    /**
     * Removing the callback first means repeated calls move the deadline instead of queuing
     * several runs.
     */
    private void runDelay(Runnable runnable, int delayTime) {
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, delayTime);
        Log.e("dtvdebug", "delaytime = " + channelChangeDelay);
    }

    /**
     * The page count is ceil(size/9); 20 channels give 3 pages. For a backward move the page count
     * is added before the modulo so that page 0 minus 1 wraps to the last page. Callers make sure
     * channelList is non-empty, because the page count is a divisor.
     */
    public void changePage(int add) {
        int newPage;
        if (add < 0) {
            newPage = (page + add + channelList.size() / 9 + (channelList.size() % 9 == 0 ? 0 : 1))
                    % (channelList.size() / 9 + (channelList.size() % 9 == 0 ? 0 : 1));
        } else {// page++
            newPage = (page + add) % (channelList.size() / 9 + (channelList.size() % 9 == 0 ? 0 : 1));
        }
        // The rows of the old page are detached before the new page's rows are added, so the
        // layout holds at most nine rows.
        for (int i = page * 9; (i < (page + 1) * 9) && (i < channelList.size()); i++) {
            Log.i(TAG, "change page remove chanenel : " + i);
            FrameLayout layout = channelList.get(i).layout;
            channelLayout.removeView(channelList.get(i).layout);
        }
        for (int i = newPage * 9; (i < (newPage + 1) * 9) && (i < channelList.size()); i++) {
            Log.i(TAG, "change page add chanenel : " + i);
            channelLayout.addView(channelList.get(i).layout);
        }
        page = newPage;
    }

    /**
     * Jumps straight to the page holding the given 0-based index and sets the row inside it: index
     * 20 gives page 2, row 2.
     */
    public void changePage2(int curChannelIndex) {
        int configPage = curChannelIndex / 9;
        for (int i = page * 9; (i < (page + 1) * 9) && (i < channelList.size()); i++) {
            channelLayout.removeView(channelList.get(i).layout);
        }
        for (int i = configPage * 9; (i < (configPage + 1) * 9) && (i < channelList.size()); i++) {
            channelLayout.addView(channelList.get(i).layout);
        }
        page = configPage;
        position = curChannelIndex % 9;
    }

    /**
     * Every focus move restarts the 5 s list hide, moves the highlight and updates the title
     * count, such as (3/20). A last value below 0 skips clearing the old highlight.
     */
    private void onFocusChanged(int last, int now) {
        handler.removeCallbacks(hideChannelListRunnable);
        handler.postDelayed(hideChannelListRunnable, tvNumShowTime);
        if (last >= 0) {
            ((ImageView) channelList.get(last).layout.findViewById(R.id.channel_item_focus)).setVisibility(View.INVISIBLE);
        }
        ((ImageView) channelList.get(now).layout.findViewById(R.id.channel_item_focus)).setVisibility(View.VISIBLE);
        liveChannelNum.setText("频道列表" + "(" + (now + 1) + "/" + channelList.size() + ")");
        showInsertChannelIndex();
    }

    private Runnable hideInsertChannelIndexRunnable = new Runnable() {

		@Override
		public void run() {
			hideInsertChannelIndex();
		}
	};

	private Runnable hidePromatRunnable = new Runnable() {

		@Override
		public void run() {
			mPrometLayout.setVisibility(View.GONE);
		}
	};

	/**
	 * Fades the list to transparent instead of removing it. The flag lets DPAD_CENTER fade it back
	 * in.
	 */
	private Runnable hideChannelListRunnable = new Runnable() {

		@Override
		public void run() {
			channelLayout.setPivotX(1);
			channelLayout.setPivotY(1);
			channelLayout.animate().alpha(0).start();
			channelListShowed = false;
		}
	};
}
