/*
 * Shows a fee summary built once from constructor values: name and gender, inpatient number, card
 * id, day count, today's cost and total cost. A title clock is refreshed every second by a Timer
 * task, which posts its text update through a Handler. The clock starts during construction and
 * stops on detach. It restarts on a later attach because the detach step clears the timer field.
 */
package com.sytetix.vod.view.hospitalCost;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.date.DateUtil;
import com.sytetix.vod.view.VoDBaseView;

import java.text.SimpleDateFormat;
import java.util.Timer;
import java.util.TimerTask;

public class ZXRMYY extends VoDBaseView {

    private String TAG = "ZXRMYY";
    private Context context;
    private TextView restaurant_title;
    private TextView restaurant_data;
    private TextView nameTextView;
    private TextView pidTextView;
    private TextView cardidTextView;
    private TextView dayTextView;
    private TextView todayCostTextView;
    private TextView totalCostTextView;
    private String name;
    private String cardid;
    private String gender;
    private String pid;
    private int day;
    private int todayCost;
    private int totalCost;

    private Timer timer;
    /**
     * Hours, minutes and short weekday in the default locale, e.g. 14:05 Mon.
     */
    private SimpleDateFormat timeFormate = new SimpleDateFormat("HH:mm E");
    /**
     * Created during construction, so it uses that thread's Looper; updates posted to it run on
     * that thread.
     */
    private Handler handler = new Handler();

    public ZXRMYY(Context ctx, String type, int totalCost, String name, String cardid, String gender, String pid, int day,
                  int todayCost) {
        super(ctx, null);
        context = ctx;
        view = LayoutInflater.from(context).inflate(R.layout.restaurant_fee, null);
        this.totalCost = totalCost;
        this.name = name;
        this.cardid = cardid;
        this.gender = gender;
        this.pid = pid;
        this.day = day;
        this.todayCost = todayCost;
        init();
        // The first attach finds the timer initTitle already started and leaves it alone; after a
        // detach has cancelled and cleared it, the next attach schedules a fresh one.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (timer == null) {
                    timer = new Timer();
                    timer.schedule(new timeTask(), 0, 1 * 1000);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                // Drops clock updates already posted but not yet run.
                handler.removeCallbacksAndMessages(null);
            }
        });
    }


    public void initTitle() {
        // 标题
        View title = view.findViewById(R.id.shopping_cart_include);
        restaurant_title = (TextView) title.findViewById(R.id.restaurant_title);
        restaurant_title.setText("费用查询");
        restaurant_data = (TextView) title.findViewById(R.id.restaurant_date_title);
        // An existing timer is reused, so another call adds a second one-second task to it.
        if (timer == null) {
            timer = new Timer();
        }
        // refresh the clock in the title every second
        timer.schedule(new timeTask(), 0, 1 * 1000);
    }

    class timeTask extends TimerTask {
        @Override
        public void run() {
            // TimerTask.run executes on the Timer's own thread, so the TextView change is handed
            // to the handler.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "restaurant_data: " + restaurant_data);
                    restaurant_data.setText(DateUtil.getCurrentTimeFormat(timeFormate));
                }
            });

        }

    }


    public void init() {
        initTitle();
        nameTextView = (TextView) view.findViewById(R.id.name_sex);
        nameTextView.setText("尊敬的 " + name + " " + gender);
        pidTextView = (TextView) view.findViewById(R.id.pid);
        pidTextView.setText("住院号：" + pid);
        cardidTextView = (TextView) view.findViewById(R.id.cardid);
        cardidTextView.setText(cardid);
        dayTextView = (TextView) view.findViewById(R.id.day);
        // Ints become text by plain concatenation, e.g. 1250 shows as 1250.
        dayTextView.setText(day + "");
        todayCostTextView = (TextView) view.findViewById(R.id.today_cost);
        todayCostTextView.setText(todayCost + "");
        totalCostTextView = (TextView) view.findViewById(R.id.total_cost);
        totalCostTextView.setText(totalCost + "");
    }

    /**
     * Empty, so any JSON passed here is ignored.
     */
    @Override
    protected void jsonDataRecvCallBack(String json) {
    }


}
