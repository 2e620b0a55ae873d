/*
 * Runs a live TV channel screen. It parses a JSON channel list, shows it as a vertical list and
 * plays the chosen channel through the shared GlobalPlayer. Remote keys are handled as follows:
 * digits type a channel number that is committed two seconds after the last digit, left and right
 * change the volume, and up, down and enter bring back the list. Back first hides the list and
 * then leaves the screen. The channel list, the typed-number label and the prompt each hide
 * themselves through delayed runnables on one Handler, and runDelay restarts a pending timer so
 * repeated input extends it. The Handler and the list widgets exist only once a non-empty channel
 * list has arrived.
 */
package com.sytetix.vod.view.samsung;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.bean.ChannelInfo;
import com.sytetix.vod.global.ClearProject;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.player.GlobalPlayer;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class SamsungLiveView extends VoDBaseView {
    /**
     * Error codes compared in mErrorListener's switch; every case there just breaks.
     */
    protected static final int MEDIA_ERROR_IO = -1004;
    protected static final int MEDIA_ERROR_MALFORMED = 0xfffffc11;
    protected static final int MEDIA_ERROR_TIMED_OUT = -100;
    protected static final int MEDIA_ERROR_UNKNOWN = -110;
    protected static final int MEDIA_ERROR_UNSUPPORTED = 0xfffffc0e;

    /**
     * Each JSON callback appends to this list and nothing here clears it, so a list index is the
     * same as the channel's position in the JSON array.
     */
    private ArrayList<ChannelInfo> channelList = new ArrayList<>();

    private ChannelInfo channelInfo = null;

    /**
     * Zero-based list index that is highlighted and that changeVideoSourceRunnable plays. While
     * digits are being typed it can hold an out-of-range value.
     */
    private int curChannelNum = 0;

    private YxRecylerView channelGridView;

    private FrameLayout channelListFrame;

    private int channelListFocusNum = 0;

    private SamsungLiveAdapter channelAdapter;

    private TextView channelName,channelIndex;

    private ImageView channelBack;

    /**
     * Created only in initView, so it stays null until a non-empty channel list has been parsed.
     */
    private Handler handler;

    private View channelView;

    private TextView nameTv;

    /**
     * Index of the last channel that was actually committed. A typed number that is out of range
     * falls back to it, and it stays -1 until data arrives.
     */
    private int curFocusIndex = -1;

    /**
     * Starts true because initView shows the list and schedules it to hide after 5 seconds.
     */
    private boolean channelListShowed = true;

    /**
     * Delay in milliseconds between choosing a channel and starting playback.
     */
    private int channelChangeDelay = 5;

    /**
     * Static, so every instance shares it, and each construction reassigns it.
     */
    private static AudioManager mAudioManager;

    private String TAG = "SamsungLiveView";

    private LinearLayout mPrometLayout;

    /**
     * Set from the first JSON entry and decides whether typed and displayed numbers are the index
     * itself or the index plus one.
     */
    private boolean channelIndexStartWithZero = false;

    /**
     * -2 means nothing has been typed. Otherwise it holds the typed channel already converted to a
     * list index, which can be -1 if 0 was typed first in one-based mode.
     */
    private int insertFocusIndex = -2;

    private long lastTime = 0;
    /**
     * Time of the last key accepted by onKeyDown's 500 ms debounce. It starts at construction, so
     * keys in the first half second are swallowed too.
     */
    Calendar beginTime = Calendar.getInstance();

    private TextView tvInsertNum;

    private int numBack = 0;
    private boolean buttonFoucsed = false;

    private boolean keyFlag = true;
    int position;
    /**
     * Only inflates the layout; the widgets are looked up later in initView, when channel data
     * arrives.
     */
    public SamsungLiveView(Context context, String biz, Object param) {
        super(context, biz);
        view = LayoutInflater.from(context).inflate(
                R.layout.samsung_live_view,
                null);
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    private void initView() {
        tvInsertNum = (TextView)view.findViewById(R.id.tv_insert_num);
        mPrometLayout = (LinearLayout)view.findViewById(R.id.business_live_ll_prompt);
        channelListFrame = (FrameLayout) view.findViewById(R.id.channellist_frame);
        channelGridView = (YxRecylerView) view
                .findViewById(R.id.live_recylerview);
        handler = new Handler();
        // Starts the 5-second auto-hide of the list shown on entry.
        handler.postDelayed(hideChannelListRunnable, 5000);
        showInsertChannelIndex();
        channelListShowed = true;

    }

    /**
     * Each entry gets a position-based Num and an absolute picUrl. Once at least one entry is
     * parsed, the view is built and channel 0 is scheduled to play.
     */
    @Override
    protected void jsonDataRecvCallBack(String json) {
        try {
            JSONObject dataList = (JSONObject) new JSONTokener(json).nextValue();
            JSONArray jsonArray = dataList.getJSONArray("ChannelList");
            Log.i(TAG, "contentArray.size() = " + jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = (JSONObject) jsonArray.opt(i);
                channelInfo = new ChannelInfo();
                JSONObject channelName = object.getJSONObject("ChannelName");
                channelInfo.channelName.put("zh-CN",channelName.getString("zh-CN"));
                // Both language keys get the zh-CN text.
                channelInfo.channelName.put("en-US", channelName.getString("zh-CN"));
                // Only the first entry's ChannelNum is read. Later ChannelNum values never affect
                // numbering.
                if (i == 0) {
                    int channelIndex = object.getInt("ChannelNum");
                    if (channelIndex == 0) {
                        channelIndexStartWithZero = true;
                    }
                }
                if (channelIndexStartWithZero) {
                    // Num comes from the position in the array, not from ChannelNum, so gaps in
                    // the source numbering disappear.
                    channelInfo.Num = i;
                } else {
                    channelInfo.Num = i + 1;
                }
                channelInfo.picUrl = Config.getInstance().mainPagePrefix + object.getString("ChannelPicURLRelatvie");
                channelInfo.src = object.getString("Src");

                channelList.add(channelInfo);
            }
            if (channelList.size() > 0) {
                initView();
                setAdapter(channelList);
                // Schedules playback of curChannelNum, which is still 0, after channelChangeDelay
                // ms and starts the list hide timer.
                onFocusChanged(-1, 0);
                curFocusIndex = 0;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * A vertical LinearLayoutManager is required here because setItemFocus casts to it.
     */
    private void setAdapter(ArrayList<ChannelInfo> list) {
        channelAdapter = new SamsungLiveAdapter(ctx, list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(ctx,
                LinearLayoutManager.VERTICAL, false);
        channelGridView.setLayoutManager(mLayoutManager);
        channelAdapter.setCurposition(curChannelNum);
        // Selecting a row makes it both the current and the committed channel, restarts the
        // 5-second hide timer and schedules the source change.
        channelAdapter.setOnItemSelectedListener(new SamsungLiveAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                curChannelNum = index;
                curFocusIndex = index;
                Log.i(getClass().getName(), "onItemSelected curChannelNum:" + curChannelNum);
                channelGridView.smoothToCenter(index);
                channelAdapter.setCurposition(curChannelNum);
                handler.removeCallbacks(hideChannelListRunnable);
                handler.postDelayed(hideChannelListRunnable, 5000);
                showInsertChannelIndex();
                runDelay(changeVideoSourceRunnable, channelChangeDelay);
            }
        });
        channelGridView.setAdapter(channelAdapter);
        channelGridView.requestFocus();
    }


    /**
     * Always consumes the key.
     */
    @Override
    public boolean onKeyBack() {
        if (channelListShowed && handler != null) {
            handler.removeCallbacks(hideChannelListRunnable);
            // A delay of 0 hides the list on the next loop pass through the same runnable the
            // timer would use.
            handler.postDelayed(hideChannelListRunnable, 0);
            return true;
        } else {
            // With onlyLive set, back never leaves this screen once the list is hidden.
            if (Config.getInstance().onlyLive) {
                return true;
            }
            VoDViewManager.getInstance().popForegroundView();
            if (ClearProject.isShuXiang()) {
                GlobalPlayer.getInstance().hideVideoView();
            } else {
                GlobalPlayer.getInstance().startPlayBackgroundVideo();
            }

            // Drops every pending hide, playback and prompt runnable so none of them runs after
            // the view is popped.
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            return true;
        }
    }

    /**
     * A key is handled at most once per 500 ms, for example 1000, 1300, 1600 ms: the second key is
     * swallowed and the third is accepted.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Calendar nowTime = Calendar.getInstance();
        if ((nowTime.getTimeInMillis() - beginTime.getTimeInMillis()) < 500) {
            return true;
        }else{
            beginTime = Calendar.getInstance();
        }

        // If the base class handles the key, none of the mappings below run.
        if(super.onKeyDown(keyCode, event)){
            return true;
        }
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
        } else if (keyCode == KeyEvent.KEYCODE_PAGE_UP){
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_PAGE_DOWN){
            return true;
        }  else if(keyCode==1006 || keyCode== 134){
            onKeyEnter();
        } else if(keyCode==KeyEvent.KEYCODE_DPAD_LEFT){
            onKeyDpadLeft();
        }  else if(keyCode==KeyEvent.KEYCODE_DPAD_RIGHT){
            onKeyDpadRight();

        } else if(keyCode==KeyEvent.KEYCODE_CHANNEL_UP || keyCode==KeyEvent.KEYCODE_DPAD_DOWN){
            onKeyDpadDown();
        } else if(keyCode==KeyEvent.KEYCODE_CHANNEL_DOWN || keyCode==KeyEvent.KEYCODE_DPAD_UP){
            onKeyDpadUp();
        }
        // The result of this second super call decides whether the key counts as consumed.
        return super.onKeyDown(keyCode, event);
    }

    // Builds the typed channel number digit by digit, keeping at most three digits
    private void insertChannelIndex(int num) {
        if (channelIndexStartWithZero) {
            // Zero-based example: typing 1, 2, 3 gives 1, 12, 123, and then 4 gives 23*10+4 = 234.
            // A value of exactly 100 matches no branch and stays unchanged.
            if (insertFocusIndex == -2) {
                insertFocusIndex = num;
            } else if (insertFocusIndex < 100) {
                insertFocusIndex = insertFocusIndex * 10 + num;
            } else if (insertFocusIndex > 100) {
                insertFocusIndex = insertFocusIndex % 100 * 10 + num;
            }
        } else {
            // One-based, the value is stored minus one. Typing 1, 2, 3 gives 0, (0+1)*10+2-1 = 11,
            // then (11+1)*10+3-1 = 122, which is typed 123 stored as index 122.
            if (insertFocusIndex == -2) {
                insertFocusIndex = num - 1;
            } else if (insertFocusIndex < 100) {
                insertFocusIndex = (insertFocusIndex + 1) * 10 + num - 1;
            } else if (insertFocusIndex > 100) {
                insertFocusIndex = (insertFocusIndex + 1) % 100 * 10 + num - 1;
            }
        }
        // The typed value is highlighted right away, even if no such channel exists, and nothing
        // plays until channelChangeRunnable runs.
        curChannelNum = insertFocusIndex;
        channelAdapter.setCurposition(curChannelNum);
        channelAdapter.notifyDataSetChanged();
        showInsertChannelIndex();
        // Each digit restarts the 2-second timer, so the number is committed 2 seconds after the
        // last digit.
        runDelay(channelChangeRunnable, 2000);
    }

    private void runDelay(Runnable runnable, int time) {
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, time);
    }

    /**
     * Commits or rejects the typed number, then resets insertFocusIndex so the next digit starts a
     * new number.
     */
    private Runnable channelChangeRunnable = new Runnable() {
        @Override
        public void run() {
            // An out-of-range index restores the highlight to the last committed channel and shows
            // the prompt layout.
            if (insertFocusIndex >= channelList.size() || insertFocusIndex < 0) {
                curChannelNum = curFocusIndex;
                channelAdapter.setCurposition(curChannelNum);
                channelAdapter.notifyDataSetChanged();
                showInsertChannelIndex();
                showPromat();
            } else {
                onFocusChanged(curFocusIndex, insertFocusIndex);
                curFocusIndex = insertFocusIndex;
                Log.i("curChannelNum", "curFocusIndex = " + curFocusIndex);
            }
            insertFocusIndex = -2;
        }
    };

    /**
     * Repeated calls keep the prompt visible for 2.4 seconds after the latest one.
     */
    private void showPromat() {
        mPrometLayout.setVisibility(View.VISIBLE);
        runDelay(hidePromatRunnable, 2400);
    }

    /**
     * Resets channelChangeDelay to 5 ms and reports whether less than 500 ms passed since the
     * previous call, storing the new time.
     */
    private boolean isQuickClick(long time) {
        channelChangeDelay = 5;

        boolean quickClick = (time - lastTime < 500) ? true : false;
        lastTime = time;
        return quickClick;
    }

    /**
     * When the list is hidden, shows it, moves focus to the current channel's row and restarts the
     * 5-second hide. Otherwise it returns false and does nothing.
     */
    @Override
    public boolean onKeyDpadDown() {
        if (!channelListShowed) {
            setItemFocus();
            showInsertChannelIndex();
            channelListFrame.setVisibility(View.VISIBLE);
            handler.removeCallbacks(hideChannelListRunnable);
            handler.postDelayed(hideChannelListRunnable, 5000);
            channelListShowed = true;
            return true;
        }
        return false;
    }

    @Override
    public boolean onKeyDpadUp() {
        Log.i(getClass().getName(), "onKeyDpadUp");
        Log.i(getClass().getName(), "curChannelNum:" + curChannelNum);
        if (!channelListShowed) {
            setItemFocus();
            showInsertChannelIndex();
            channelListFrame.setVisibility(View.VISIBLE);
            handler.removeCallbacks(hideChannelListRunnable);
            handler.postDelayed(hideChannelListRunnable, 5000);
            channelListShowed = true;
            return true;
        }
        return false;
    }

    /**
     * Acts only while the list is hidden: it lowers the music-stream volume with the system volume
     * UI and refreshes the number label.
     */
    @Override
    public boolean onKeyDpadLeft() {
        if (!channelListShowed) {
            setItemFocus();
            mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
            showInsertChannelIndex();
            handler.removeCallbacks(hideChannelListRunnable);
            handler.postDelayed(hideChannelListRunnable, 5000);
            return true;
        }
        return false;
    }
    @Override
    public boolean onKeyDpadRight() {
        if (!channelListShowed) {
            setItemFocus();
            mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
            showInsertChannelIndex();
            handler.removeCallbacks(hideChannelListRunnable);
            handler.postDelayed(hideChannelListRunnable, 5000);
            return true;
        }
        return false;
    }
    /**
     * Uses INVISIBLE rather than GONE, so the list keeps its layout space while hidden.
     */
    private Runnable hideChannelListRunnable = new Runnable() {
        @Override
        public void run() {
            channelListFrame.setVisibility(View.INVISIBLE);
            channelListShowed = false;
        }
    };


    /**
     * Any focus movement in the list postpones its hiding by 5 seconds.
     */
    public void listFocusChanged(int oldIndex, int newIndex) {
        handler.removeCallbacks(hideChannelListRunnable);
        handler.postDelayed(hideChannelListRunnable, 5000);
        channelListFocusNum = newIndex;
    }

    /**
     * Playback follows curChannelNum, not new_num. Callers set curChannelNum to the target before
     * calling.
     */
    private void onFocusChanged(int old_num, int new_num) {
        showInsertChannelIndex();
        runDelay(changeVideoSourceRunnable, channelChangeDelay);
        listFocusChanged(old_num, new_num);
    }

    private Runnable changeVideoSourceRunnable = new Runnable() {
        @Override
        public void run() {
            Log.i(TAG, "change channel:" + curChannelNum);
            // An index outside the list, e.g. one still being typed, plays nothing.
            if (curChannelNum < 0 || curChannelNum >= channelList.size()) {
                return;
            }
            String source = channelList.get(curChannelNum).src;
            // Sources starting with http (which includes https), rtp or udp are used as given. Any
            // other source is treated as relative to mainPagePrefix.
            if (source.startsWith("http") || source.startsWith("rtp")||source.startsWith("udp")) {
                Log.i(TAG, "http live");
                GlobalPlayer.getInstance().startPlayVideo(source);
            } else {
                Log.i(TAG, "single ts");
                GlobalPlayer.getInstance().startPlayVideo(Config.getInstance().mainPagePrefix + source);
            }
        }
    };

    private Runnable hidePromatRunnable = new Runnable() {
        @Override
        public void run() {

            mPrometLayout.setVisibility(View.GONE);
        }
    };


    /**
     * Shows the number in the same base the user types, for example index 4 as "5" in one-based
     * mode. The label hides 3 seconds after the latest call.
     */
    private void showInsertChannelIndex() {
        if (channelIndexStartWithZero) {
            tvInsertNum.setText(curChannelNum+"");
        } else {
            tvInsertNum.setText((curChannelNum+1) + "");
        }
        tvInsertNum.setVisibility(View.VISIBLE);
        runDelay(hideInsertChannelIndexRunnable, 3000);
    }

    private void hideInsertChannelIndex() {
        tvInsertNum.setVisibility(View.GONE);
    }

    private Runnable hideInsertChannelIndexRunnable = new Runnable() {
        @Override
        public void run() {
            hideInsertChannelIndex();
        }
    };

    /**
     * Always consumes the key, whether or not the list was hidden.
     */
    @Override
    public boolean onKeyEnter() {
        if (!channelListShowed) {
            setItemFocus();
            channelListFrame.setVisibility(View.VISIBLE);
            handler.removeCallbacks(hideChannelListRunnable);
            handler.postDelayed(hideChannelListRunnable, 5000);
            channelListShowed = true;
        }
        return true;
    }

    /**
     * Only rows on screen have child views, so the child index is the offset from the first
     * visible position. For example, first visible 3 and current 5 gives child 2.
     */
    private void setItemFocus() {
        YxRecylerView.LayoutManager layoutManager = channelGridView.getLayoutManager();
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int firstvisiablepos = linearLayoutManager.findFirstVisibleItemPosition();
        // A current channel above the visible rows gets no focus change. One below them makes
        // getChildAt return null, which is then skipped.
        if(curChannelNum-firstvisiablepos >= 0) {
            Log.i(TAG, "curChannelNum:" + curChannelNum + "firstvisiableposition:" + firstvisiablepos + "count:" + channelGridView.getChildCount());
            View child = null;
            if((curChannelNum-firstvisiablepos) == 0){
                child = channelGridView.getChildAt(0);
            }else {
                child = channelGridView.getChildAt(curChannelNum - firstvisiablepos);
            }
            if(child != null && channelGridView.getChildViewHolder(child) != null) {
                SamsungLiveAdapter.SamsungLiveViewHolder viewHolder = (SamsungLiveAdapter.SamsungLiveViewHolder) channelGridView.getChildViewHolder(child);
                viewHolder.rootView.requestFocus();
            }
        }
    }



    /**
     * Every case only breaks, and returning false tells MediaPlayer the error was not handled.
     */
    private MediaPlayer.OnErrorListener mErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int framework_err, int impl_err) {
            switch (framework_err) {
                case MEDIA_ERROR_TIMED_OUT:
                    break;
                case MEDIA_ERROR_UNSUPPORTED:
                    break;
                case MEDIA_ERROR_IO:
                    break;
                case MEDIA_ERROR_MALFORMED:
                    break;
                case MEDIA_ERROR_UNKNOWN:
                    break;
            }
            return false;
        }
    };

}
