/*
 * Shows a picture gallery grouped into categories, with a category list beside one large picture
 * and its introduction text. The categories come either from a list passed to the constructor or
 * from JSON handed to jsonDataRecvCallBack, and initView must run only after the list is filled.
 * Selecting a category starts a repeating two-second timer whose ticks pass through the Handler,
 * which dims the picture on the fourth tick and moves to the next picture on the fifth. Left and
 * right keys stop that timer and step through the pictures by hand. updateCurPicIdx skips image
 * loads that come within 800 ms of the previous load, and a second timer then loads the final
 * choice once the keys go idle.
 */
package com.sytetix.vod.view.simatai;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class SiMaTaiPictureListView extends VoDBaseView {

    private ImageView pictureView;
    private TextView pictureTitleText;
    private TextView introduceText;
    private ListView pictureCategoryListView;
    private ImageView leftArrow;
    private ImageView rightArrow;

    private ImageView okButtonView;
    private SiMaTaiPictureCategoryListAdapter picAdapter = null;
    /**
     * Both stay -1 until the first list selection. The category index follows the ListView
     * position, and the picture index restarts at 0 for each newly selected category.
     */
    private int curFocusCategoryIdx = -1;
    private int curFocusPicIdx = -1;
    /**
     * Row view of the selected category. Its focus markers are cleared when another row is
     * selected, and updateCurPicIdx writes the position counter into it, so nothing is shown
     * before the first selection.
     */
    private View lastFocusView = null;

    private View picture_list_foreground;

    /**
     * True while the foreground overlay is hidden so the picture fills the screen. Enter toggles
     * it, and Back clears it before anything else.
     */
    private boolean fullImageShow = false;
    private Timer autoImageChangeTimer = null;
    private boolean isInAutoImageChange = false;
    /**
     * Tick interval of the auto-advance timer in milliseconds. With the handler's five-tick cycle,
     * each picture stays about ten seconds.
     */
    private final int autoImageChangePeriod = 2000;
    /**
     * Time of the last real image load, which updateCurPicIdx uses to skip loads less than 800 ms
     * apart.
     */
    private long lastImageChangeTime = 0;
    /**
     * Time of the last index change, including auto-advance. The deferred loader acts only when
     * this is between 1 and 2 seconds old.
     */
    private long lastKeyEvent = 0;
    /**
     * Category and picture actually loaded into pictureView. These can lag behind the focus
     * indices while loads are being skipped.
     */
    private int lastFocusCategoryIdx = -1;
    private int lastFocusPicIdx = -1;
    private Timer checkLastKeyTimer = null;
    /**
     * Set once the deferred-load timer has been scheduled, so a burst of fast key presses does not
     * schedule it again.
     */
    private boolean checkLastKeyTimerRun = false;
    private FrameLayout pictureListTextIntroduceFL;

    public Calendar begin = null;

    ArrayList<SiMaTaiPictureCategory> picCategoryList = new ArrayList<SiMaTaiPictureCategory>();
    /**
     * Inflates the layout only. The widgets are looked up later in jsonDataRecvCallBack, after the
     * categories have arrived.
     */
    public SiMaTaiPictureListView(Context context, String name) {
        super(context, name);
        view = LayoutInflater.from(context).inflate(R.layout.simatai_picture_list_view, null);
    }

    /**
     * Uses a category list that is already built, so the widgets are set up at once. initView must
     * run before the title is set because initView assigns pictureTitleText.
     */
    public SiMaTaiPictureListView(Context context,String name,ArrayList<SiMaTaiPictureCategory> picCategoryList, String title) {
        super(context, name);
        view = LayoutInflater.from(context).inflate(R.layout.simatai_picture_list_view, null);
        this.picCategoryList = picCategoryList;
        initView();
        pictureTitleText.setText(title);
    }

    private void initView() {
        pictureView = (ImageView)view.findViewById(R.id.pictureView);
        pictureTitleText =(TextView)view.findViewById(R.id.pictureTitleText);
        pictureCategoryListView = (ListView)view.findViewById(R.id.pictureCategoryList);
        leftArrow = (ImageView)view.findViewById(R.id.leftArrow);
        rightArrow = (ImageView)view.findViewById(R.id.rightArrow);
        picture_list_foreground = (View)view.findViewById(R.id.picture_list_foreground);
        introduceText = (TextView)view.findViewById(R.id.pictureListViewText);
        pictureListTextIntroduceFL = (FrameLayout)view.findViewById(R.id.pictureListTextIntroduceFL);

        okButtonView = (ImageView)view.findViewById(R.id.bottom_notice);
        okButtonView.setImageResource(R.drawable.top_recommend_command_eng);

        SiMaTaiPictureCategoryListAdapter  adapter = new SiMaTaiPictureCategoryListAdapter(ctx, picCategoryList);
        pictureCategoryListView.setAdapter(adapter);
        // Focus goes to the category list so D-pad keys land on it. Selecting a row runs
        // itemFocusListner, and clicking a row toggles full-image mode through onKeyEnter.
        pictureCategoryListView.requestFocus();
        pictureCategoryListView.setOnItemSelectedListener(itemFocusListner);
        pictureCategoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onKeyEnter();
            }
        });
    }

    /**
     * Expects an object with a res array. Each entry holds a Title map and a sub array of pictures
     * with PicURLRelative, ID and a Text map, and both maps need zh-CN and en-US keys. A missing
     * key throws JSONException, which is printed; the categories parsed before that point are
     * kept.
     */
    @Override
    protected void jsonDataRecvCallBack(String jsonString) {
        try {
            JSONTokener jsonParser = new JSONTokener(jsonString);
            JSONObject result = (JSONObject)jsonParser.nextValue();
            JSONArray resList = result.getJSONArray("res");
            for (int i = 0; i < resList.length(); ++i) {
                JSONObject categoryItem = (JSONObject)resList.opt(i);
                SiMaTaiPictureCategory spc = new SiMaTaiPictureCategory();
                JSONObject nameMap = categoryItem.getJSONObject("Title");
                String names1 = nameMap.getString("zh-CN");
                String names2 = nameMap.getString("en-US");
                spc.nameMap.put("zh-CN", names1);
                spc.nameMap.put("en-US", names2);

                JSONArray subList = categoryItem.getJSONArray("sub");
                for (int j = 0; j < subList.length(); ++j) {
                    JSONObject picItem = (JSONObject)subList.opt(j);
                    SiMaTaiPicture sp = new SiMaTaiPicture();
                    // The relative picture path is joined to the configured main page prefix to
                    // form the full URL.
                    sp.url = Config.getInstance().mainPagePrefix + picItem.getString("PicURLRelative");
                    sp.id = picItem.getInt("ID");
                    JSONObject textMap = picItem.getJSONObject("Text");
                    String text1 = textMap.getString("zh-CN");
                    String text2 = textMap.getString("en-US");
                    sp.introduceMap.put("zh-CN", text1);
                    sp.introduceMap.put("en-US", text2);

                    spc.picList.add(sp);
                }

                this.picCategoryList.add(spc);
            }

            if(null != begin) {
                long end = Calendar.getInstance().getTimeInMillis();
                long start = begin.getTimeInMillis();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs on both success and failure so the view always gets its widgets. The title is taken
        // from the view's name.
        initView();
        pictureTitleText.setText(Name);
    }

    /**
     * Cancels the auto-advance timer if one exists, then sends message 1 so the handler resets its
     * fade counter. A later timer therefore starts a full cycle.
     */
    private void stopAutoImageChangeTimer() {
        if(autoImageChangeTimer != null) {
            autoImageChangeTimer.cancel();
            isInAutoImageChange = false;
        }
        Message m = new Message();
        m.what = 1;    //Timer Stop
        handler.sendMessage(m);
    }

    /**
     * Runs when D-pad focus moves to another category row. It moves the focus markers from the old
     * row to the new one, shows that category's first picture and restarts the auto-advance timer
     * so the count begins at this selection.
     */
    AdapterView.OnItemSelectedListener itemFocusListner = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            Config.getInstance().setAppStatus("Active");
            if(lastFocusView != null) {
                ((ImageView)lastFocusView.findViewById(R.id.item_focus)).setVisibility(View.INVISIBLE);
                ((ImageView)lastFocusView.findViewById(R.id.pic_list_item_selected_pic)).setImageResource(R.drawable.empty_circle);
                ((TextView)lastFocusView.findViewById(R.id.pic_list_item_index)).setVisibility(View.INVISIBLE);
            }
            lastFocusView = view;
            ((ImageView)view.findViewById(R.id.item_focus)).setVisibility(View.VISIBLE);
            ((ImageView)view.findViewById(R.id.pic_list_item_selected_pic)).setImageResource(R.drawable.ordering_detail_focus_bg);

            curFocusCategoryIdx = position;
            curFocusPicIdx = 0;
            updateCurPicIdx();

            if(isInAutoImageChange && autoImageChangeTimer != null) {
                stopAutoImageChangeTimer();
            }
            // The TimerTask runs on the Timer's own thread, so it only sends message 0 and leaves
            // view changes to the handler. The first tick comes after two seconds, then one every
            // two seconds.
            autoImageChangeTimer = new Timer();
            autoImageChangeTimer.schedule(new TimerTask() {
                 @Override
                 public void run() {
                     Message m = new Message();
                     m.what = 0;    //Timer Run
                     handler.sendMessage(m);
                 }
             }, autoImageChangePeriod, autoImageChangePeriod);
            isInAutoImageChange = true;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Acts only once a row is selected and both indices are in range. It writes the counter into
     * the row (index 2 of five pictures gives "(3/5)") and records the key time. The image loads
     * only if the last load was more than 800 ms ago; otherwise the deferred-load timer is started
     * to catch up.
     */
    private void updateCurPicIdx() {
        if(curFocusCategoryIdx >= 0 && curFocusCategoryIdx < picCategoryList.size() && lastFocusView != null && curFocusPicIdx >= 0
                && curFocusPicIdx < picCategoryList.get(curFocusCategoryIdx).picList.size()) {
            TextView curPicIdx = ((TextView)lastFocusView.findViewById(R.id.pic_list_item_index));
            curPicIdx.setText("(" + (curFocusPicIdx + 1) + "/" + picCategoryList.get(curFocusCategoryIdx).picList.size() + ")");
            curPicIdx.setTextColor(Color.rgb(255, 255, 255));
            curPicIdx.setVisibility(View.VISIBLE);

            long currentTime = System.currentTimeMillis();
            lastKeyEvent = currentTime;

            if(currentTime - lastImageChangeTime > 800) {
                ImageUtil.displayImageWithOption(picCategoryList.get(curFocusCategoryIdx).picList.get(curFocusPicIdx).url, pictureView);
                lastFocusCategoryIdx = curFocusCategoryIdx;
                lastFocusPicIdx = curFocusPicIdx;
                lastImageChangeTime = currentTime;
                // Restores full opacity, undoing the dimming the handler starts on the fourth
                // timer tick.
                pictureView.animate().alpha(1f).setDuration(2000).start();

                // The introduction is looked up by the current language code. An empty text hides
                // the whole text frame instead of showing an empty box.
                if(picCategoryList.get(curFocusCategoryIdx).picList.get(curFocusPicIdx).introduceMap.get(Config.getInstance().languageCode).equals("")){
                    pictureListTextIntroduceFL.post(new Runnable() {
                        @Override
                        public void run() {
                            pictureListTextIntroduceFL.setVisibility(View.INVISIBLE);
                        }
                    });
                }else{
                    pictureListTextIntroduceFL.post(new Runnable() {
                        @Override
                        public void run() {
                            pictureListTextIntroduceFL.setVisibility(View.VISIBLE);
                            introduceText.setText(
                                    picCategoryList.get(curFocusCategoryIdx).picList.get(curFocusPicIdx).introduceMap.get(Config.getInstance().languageCode)
                            );
                        }
                    });
                }

            } else {
                if(!checkLastKeyTimerRun) {     //防止重复启动
                    checkLastKeyTimer = new Timer();
                    checkLastKeyTimer.schedule(checkLastKeyTimerTask, 1000, 1000);
                    checkLastKeyTimerRun = true;
                }
            }

            // The arrows are only ever turned on here, and only for categories with more than one
            // picture.
            if(picCategoryList.get(curFocusCategoryIdx).picList.size() > 1) {
                leftArrow.setVisibility(View.VISIBLE);
                rightArrow.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A manual step stops auto-advance until another row is selected. The index wraps backwards:
     * with five pictures, index 0 gives (0 + 5 - 1) % 5 = 4. Adding the size before subtracting
     * keeps the left operand of Java's remainder non-negative.
     */
    @Override
    public boolean onKeyDpadLeft() {
        if(isInAutoImageChange) {
            stopAutoImageChangeTimer();
        }

        if(curFocusCategoryIdx >= 0 && curFocusCategoryIdx < picCategoryList.size()) {
            if(picCategoryList.get(curFocusCategoryIdx).picList.size() > 0) {
                curFocusPicIdx = (curFocusPicIdx + picCategoryList.get(curFocusCategoryIdx).picList.size() - 1)
                        % picCategoryList.get(curFocusCategoryIdx).picList.size();
                updateCurPicIdx();
            }
        }

        return true;
    }

    /**
     * Steps forward with wraparound, so index 4 of five pictures gives (4 + 1) % 5 = 0.
     */
    @Override
    public boolean onKeyDpadRight() {
        if(isInAutoImageChange) {
            stopAutoImageChangeTimer();
        }
        if(curFocusCategoryIdx >= 0 && curFocusCategoryIdx < picCategoryList.size()) {
            if(picCategoryList.get(curFocusCategoryIdx).picList.size() > 0) {
                curFocusPicIdx = (curFocusPicIdx + 1)
                        % picCategoryList.get(curFocusCategoryIdx).picList.size();
                updateCurPicIdx();
            }
        }

        return true;
    }

    /**
     * Toggles full-image mode by hiding or showing the foreground overlay. It is also reached by
     * clicking a list row.
     */
    @Override
    public boolean onKeyEnter() {
        if(fullImageShow) {
            picture_list_foreground.setVisibility(View.VISIBLE);
            fullImageShow = false;
        } else {
            picture_list_foreground.setVisibility(View.INVISIBLE);
            fullImageShow = true;
        }

        return true;
    }

    /**
     * The first Back press only leaves full-image mode and stays on this view. Only a press
     * outside that mode stops both timers and pops this view from the view manager.
     */
    @Override
    public boolean onKeyBack() {
        if(fullImageShow) {
            picture_list_foreground.setVisibility(View.VISIBLE);
            fullImageShow = false;
            return true;
        }

        if(isInAutoImageChange) {
            stopAutoImageChangeTimer();
        }

        if(checkLastKeyTimerRun && checkLastKeyTimer != null) {
            checkLastKeyTimer.cancel();
        }

        VoDViewManager.getInstance().popForegroundView();

        return true;
    }

    /**
     * Once started, runs every second and hops onto the handler's thread. It loads the focused
     * picture when the last index change is more than one but less than two seconds old and
     * differs from what is shown. Example: keys at 0 ms and 500 ms leave the second picture
     * unloaded, and a tick that finds the last key about 1.1 s old loads it.
     */
    TimerTask checkLastKeyTimerTask = new TimerTask() {
        @Override
        public void run() {
            handler.post(new Runnable() {
                @Override
                public void run() {
            long currentTime = System.currentTimeMillis();
            if(currentTime - lastKeyEvent > 1000 && currentTime - lastKeyEvent < 2000
                    && (lastFocusCategoryIdx != curFocusCategoryIdx || lastFocusPicIdx != curFocusPicIdx)
                    && curFocusCategoryIdx >= 0 && curFocusCategoryIdx < picCategoryList.size()
                                    && lastFocusView != null && curFocusPicIdx >= 0
                                    && curFocusPicIdx < picCategoryList.get(curFocusCategoryIdx).picList.size()) {
                ImageUtil.displayImageWithOption(picCategoryList.get(curFocusCategoryIdx).picList.get(curFocusPicIdx).url, pictureView);
                lastFocusCategoryIdx = curFocusCategoryIdx;
                lastFocusPicIdx = curFocusPicIdx;
                lastImageChangeTime = currentTime;
                if(picCategoryList.get(curFocusCategoryIdx).picList.get(curFocusPicIdx).introduceMap.get(Config.getInstance().languageCode).equals("")){
                    pictureListTextIntroduceFL.post(new Runnable() {
                        @Override
                        public void run() {
                            pictureListTextIntroduceFL.setVisibility(View.INVISIBLE);
                        }
                    });
                }else{
                    pictureListTextIntroduceFL.post(new Runnable() {
                        @Override
                        public void run() {
                            pictureListTextIntroduceFL.setVisibility(View.VISIBLE);
                            introduceText.setText(
                                    picCategoryList.get(curFocusCategoryIdx).picList.get(curFocusPicIdx).introduceMap.get(Config.getInstance().languageCode)
                            );
                        }
                    });
                }
            }
                }
            });
        }
    };

    /**
     * Built with the no-argument constructor, so it handles messages on the looper of the thread
     * that creates this view. Every timer-driven view change passes through it.
     */
    Handler handler = new Handler() {

        // Counts two-second auto-advance ticks. Tick 4 (about 8 s) dims the picture to 30% over 2
        // s. Tick 5 (about 10 s) moves to the next picture, whose load restores the opacity, and
        // the count restarts.
        int fade = 0;
        @Override
        public void handleMessage(android.os.Message msg) {
                switch (msg.what) {

                    case 0: //Timer run
                        fade ++;

                        if(fade == 4) {
                            pictureView.animate().alpha(0.3f).setDuration(2000).start();
                        } else if(fade == 5) {
                            if(curFocusCategoryIdx >= 0 && curFocusCategoryIdx < picCategoryList.size()) {
                                if(picCategoryList.get(curFocusCategoryIdx).picList.size() > 0) {
                                    // Wraps to the first picture after the last one.
                                    // updateCurPicIdx then loads it, since a tick normally arrives
                                    // long after the 800 ms window.
                                    curFocusPicIdx = (curFocusPicIdx + 1) % picCategoryList.get(curFocusCategoryIdx).picList.size();
                                    updateCurPicIdx();
                                }
                            }
                            fade = 0;
                        }
                        break;
                    case 1: //Timer Stop
                        // Resets the cycle so a restarted timer waits the full five ticks, then
                        // falls through to the empty default.
                        fade = 0;
                    default:
                        break;
                }
            }
    };
}
