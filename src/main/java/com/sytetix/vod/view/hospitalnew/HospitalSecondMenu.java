/*
 * Shows a horizontal row of submenu entries from a list passed to the constructor, under a title
 * and a clock. The JSON callback only triggers init, which binds the adapter and wires item
 * clicks. A click builds a child view through VoDViewFactory and pushes it, or launches an
 * activity when the factory returns null. init also starts a one-second timer for the clock,
 * resume returns focus to the last clicked item, and remove cancels the timer.
 */
package com.sytetix.vod.view.hospitalnew;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.date.DateUtil;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewFactory;
import com.sytetix.vod.view.VoDViewManager;
import com.sytetix.vod.view.hospital.HospitalSecondMenuData;
import com.sytetix.vod.view.hospitalnew.adpter.HospitalSecondMenuRecycleViewAdpter;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class HospitalSecondMenu extends VoDBaseView{

    private String TAG = "HospitalSecondMenu";

    private RecyclerView recyclerView;
    private HospitalSecondMenuRecycleViewAdpter hospitalSecondMenuRecycleViewAdpter;
    private Context context;
    private List<HospitalSecondMenuData> readlist;

    private int clickedPosition;

    private Timer setTimer;
    private TextView timeTextView;
    // 定义格式化对象
    private SimpleDateFormat timeFormate = new SimpleDateFormat("HH:mm aa", Locale.ENGLISH);
    /**
     * "E" gives the short day name in the device's default locale.
     */
    private SimpleDateFormat weekFormate = new SimpleDateFormat("E");

    public HospitalSecondMenu(Context context, String json, Object list) {
        super(context, Config.getInstance().mainPage);
        this.context = context;
        // The cast is unchecked, so a list holding other element types fails only later, when an
        // element is read as HospitalSecondMenuData.
        this.readlist = (List<HospitalSecondMenuData>)list;

        view = LayoutInflater.from(context).inflate(R.layout.hospitalnew_secondmenu,null);
    }

    @Override
    protected void jsonDataRecvCallBack(String jsonData) {
        init();

    }

    private void init() {
        this.recyclerView = (RecyclerView) view.findViewById(R.id.secondMenuRecyclerView);
        View includeView = view.findViewById(R.id.second_include);
        TextView title = (TextView) includeView.findViewById(R.id.new_hospital_title_name);
        title.setText(getName());
        timeTextView = (TextView) includeView.findViewById(R.id.new_hospital_title_time);


        hospitalSecondMenuRecycleViewAdpter = new HospitalSecondMenuRecycleViewAdpter(context,readlist);
        LinearLayoutManager llm = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(hospitalSecondMenuRecycleViewAdpter);

        hospitalSecondMenuRecycleViewAdpter.setOnItemClickListener(new HospitalSecondMenuRecycleViewAdpter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Saved so that resume can scroll back to this entry and focus it.
                clickedPosition = position;
                String vodType = readlist.get(position).getType();
                String vodJson = readlist.get(position).getSubUrl();
                // Picks the name for the configured language code; a missing key yields null.
                String vodName = (String) readlist.get(position).getNameMap().get(Config.getInstance().languageCode);
                Log.i(TAG,"type" + readlist.get(position).getType() + "json" + readlist.get(position).getSubUrl());

                // When the factory returns null, the entry is opened as an activity instead of a
                // pushed view.
                VoDBaseView vodView = VoDViewFactory.buildVoDView(ctx, vodType, vodJson, null);
                if (null != vodView) {
                    vodView.setName(vodName);
                    vodView.setUpgradeName(getName());
                    vodView.setIconUrl(readlist.get(position).getIconFocusUrl());
                    VoDViewManager.getInstance().pushForegroundView(vodView);
                } else {
                    VoDViewFactory.gotoActivity(ctx, vodType, vodJson);
                }

            }
        });

        setTime();
    }

    @Override
    public void resume() {
        super.resume();

        // getChildAt counts only attached children, so the index is clickedPosition minus the
        // first visible position. If the layout has not caught up after the scroll, item is null
        // and focus is left unchanged.
        recyclerView.scrollToPosition(clickedPosition);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        View item = recyclerView.getChildAt(clickedPosition - firstItem);
        if (item != null) {
            item.requestFocus();
        }
    }


    /**
     * The Timer fires on its own thread, so each tick posts the text update to the view's UI
     * thread. The null check keeps repeated init calls from starting a second timer.
     */
    private void setTime() {
        if (setTimer == null) {
            setTimer = new Timer();
            setTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timeTextView.post(new Runnable() {
                        @Override
                        public void run() {
                            timeTextView.setText(DateUtil.getCurrentTimeFormat(timeFormate) + " "
                                    + DateUtil.getCurrentTimeFormat(weekFormate)); // 更新时间
                        }
                    });
                }
            }, 0, 1000);
        }
    }

    @Override
    public void remove() {
        super.remove();

        // Cancelling stops future ticks, and clearing the field lets setTime create a new timer if
        // init runs again.
        if (setTimer != null) {
            setTimer.cancel();
            setTimer.purge();
            setTimer = null;
        }
    }
}
