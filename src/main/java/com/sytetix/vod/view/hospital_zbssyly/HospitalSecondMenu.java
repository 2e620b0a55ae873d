/*
 * Shows a second-level hospital menu: a titled header with a ticking clock over a horizontal list
 * of HospitalSecondMenuData items handed in as constructor data. The list does not come from the
 * downloaded JSON; the JSON callback only triggers init. A click builds the item's next view,
 * titles it, records this menu's name on it, then pushes it onto VoDViewManager or falls back to
 * an activity. resume tries to refocus the last clicked item.
 */
package com.sytetix.vod.view.hospital_zbssyly;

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
import com.sytetix.vod.view.hospital_zbssyly.adpter.HospitalSecondMenuRecycleViewAdpter;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class HospitalSecondMenu extends VoDBaseView {

    private List<HospitalSecondMenuData> readlist;
    private RecyclerView recyclerView;
    private HospitalSecondMenuRecycleViewAdpter hospitalSecondMenuRecycleViewAdpter;

    private Context context;
    private Timer setTimer;
    private TextView timeTextView;
    private SimpleDateFormat timeFormate = new SimpleDateFormat("HH:mm aa", Locale.ENGLISH);
    private SimpleDateFormat weekFormate = new SimpleDateFormat("E");
    private int clickedPosition;

    public HospitalSecondMenu(Context context , String jsonUrl, Object data){
        // The base view is given Config's mainPage rather than the jsonUrl argument.
        super(context, Config.getInstance().mainPage);
        this.context = context;
        // This is an unchecked cast: data must be a List of HospitalSecondMenuData, or reading
        // items later throws ClassCastException.
        readlist = (List<HospitalSecondMenuData>) data;
        view = LayoutInflater.from(context).inflate(R.layout.secondmenu_zbssyly,null);
    }

    @Override
    protected void jsonDataRecvCallBack(String result) {

        // The downloaded result is not parsed; its arrival only starts init.
        init();
    }

    /**
     * Same once-only clock as the main menu; the timer is created on the first init and is
     * cancelled when the menu is removed.
     */
    private void setTime(){
        if(setTimer == null){

            setTimer = new Timer();
            setTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timeTextView.post(new Runnable() {
                        @Override
                        public void run() {
                            timeTextView.setText(DateUtil.getCurrentTimeFormat(timeFormate) + " " + DateUtil.getCurrentTimeFormat(weekFormate));
                        }
                    });
                }
            },0,1000);
        }
    }


    public void init(){
        View titleView = view.findViewById(R.id.second_zbssyly);
        // The title and clock live in the header view found by second_zbssyly.
        TextView title = (TextView) titleView.findViewById(R.id.new_hospital_title_name);
        timeTextView = (TextView) titleView.findViewById(R.id.new_hospital_title_time);
        setTime();
        // The title is set once from getName, so the name must be set before init runs; a later
        // setName does not change it.
        title.setText(getName());

        recyclerView = (RecyclerView) view.findViewById(R.id.secondMenuRecyclerView_zb);
        // The adapter holds readlist itself, so click positions index the same items the cells
        // show.
        hospitalSecondMenuRecycleViewAdpter = new HospitalSecondMenuRecycleViewAdpter(context,readlist);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(hospitalSecondMenuRecycleViewAdpter);
        hospitalSecondMenuRecycleViewAdpter.setOnItemClickListener(new HospitalSecondMenuRecycleViewAdpter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                clickedPosition = position;
                String type = readlist.get(position).getType();
                String subJsonUrl = readlist.get(position).getSubUrl();
                String name = readlist.get(position).getNameMap().get(Config.getInstance().languageCode);
                Log.i("test", "type" + readlist.get(position).getType() + "json" + readlist.get(position).getSubUrl());
                // Items open by their own type and sub URL with no list data, unlike second-menu
                // entries on the main menu.
                VoDBaseView voDBaseView = VoDViewFactory.buildVoDView(ctx,type,subJsonUrl,null);
                if(voDBaseView != null){
                    voDBaseView.setName(name);
                    // The child view gets this menu's name as its upgrade name, alongside its own
                    // name.
                    voDBaseView.setUpgradeName(getName());
                    voDBaseView.setIconUrl(readlist.get(position).getIconFocusUrl());
                    VoDViewManager.getInstance().pushForegroundView(voDBaseView);
                }else{
                    VoDViewFactory.gotoActivity(ctx,type,subJsonUrl);
                }

            }
        });
    }

    @Override
    public void resume() {
        super.resume();
        recyclerView.scrollToPosition(clickedPosition);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        // As on the main menu, the child index is the clicked position minus the first visible
        // position, and focus is requested only when that child is laid out.
        View clickedChild = recyclerView.getChildAt(clickedPosition - firstItem);
        if (clickedChild != null) {
            clickedChild.requestFocus();
        }
    }

    @Override
    public void remove() {
        super.remove();
        // The clock timer ends with the menu, so a closed menu leaves no timer thread behind.
        if (setTimer != null) {
            setTimer.cancel();
            setTimer = null;
        }
    }
}
