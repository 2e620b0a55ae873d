/*
 * Shows placed restaurant orders, one row per HaveOrderedFoodCheckBean, each with a status label,
 * an order time and a cancel button that shows only while status is 1. Clicking the row's morning
 * panel opens a centred PopupWindow that lists that order's dishes through
 * RestaurantOrdersAdapter. Cancelling goes through cancelOrder, which posts the JSON from
 * buildOrderInfo to Config's cancelOrder URL. On a 200 rescode the row's status becomes -1 and the
 * list redraws. The outcome reaches the caller's handler as message 1 or 2, and the shared list is
 * changed in place.
 */
package com.sytetix.vod.view.hospitalRestaurant.adpter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.log.L;
import com.sytetix.vod.platform.Platforms;
import com.sytetix.vod.view.hospitalRestaurant.bean.HaveOrderedFoodCheckBean;
import com.sytetix.vod.view.hospitalRestaurant.bean.OrdersBean;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class RestaurantOrderedQueryAdpter extends BaseAdapter {
    private String TAG = RestaurantOrderedQueryAdpter.class.getSimpleName();
    public Context context;
    /**
     * Backing rows: getCount, getItem and getView index it directly. The constructor keeps the
     * caller's reference, so a successful cancel writing status -1 into an element changes the
     * caller's list too.
     */
    private List<HaveOrderedFoodCheckBean> list;
    private List<OrdersBean> ordersBeanList;
    /**
     * Receives empty messages from the cancel callback: what 1 after a 200 rescode and what 2 for
     * any other rescode. Nothing is sent on a parse or network failure.
     */
    private Handler handler;
    /**
     * Last rescode parsed from a cancel response; it is written only inside the asynchronous
     * callback.
     */
    private int returnKey;

    public RestaurantOrderedQueryAdpter(Context context, List<HaveOrderedFoodCheckBean> list, List<OrdersBean> ordersBeanList, Handler handler) {
        this.context = context;
        this.list = list;
        this.ordersBeanList = ordersBeanList;
        this.handler = handler;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // View holder reuse: a new row inflates its layout and looks up its children once, caching
        // them in the tag so recycled rows skip findViewById.
        View view = convertView;
        final MyViewHolder myViewHolder;
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.restaurant_order_for_goods_listview_item, parent, false);
            myViewHolder = new MyViewHolder();
            myViewHolder.dateTextView = (TextView) view.findViewById(R.id.restaurant_have_oreder_goods_date);
            myViewHolder.allCountTextViewM = (TextView) view.findViewById(R.id.restaurant_have_oreder_goods_count_morning);
            myViewHolder.allCountTextViewL = (TextView) view.findViewById(R.id.restaurant_have_oreder_goods_count_lunch);
            myViewHolder.allCountTextViewD = (TextView) view.findViewById(R.id.restaurant_have_oreder_goods_count_dinner);
            myViewHolder.morningFrameLayout = (FrameLayout) view.findViewById(R.id.restaurant_order_for_goods_morning);
            myViewHolder.lunchFrameLayout = (FrameLayout) view.findViewById(R.id.restaurant_order_for_goods_lunch);
            myViewHolder.dinnerFrameLayout = (FrameLayout) view.findViewById(R.id.restaurant_order_for_goods_dinner);
            myViewHolder.cancelBt = (Button) view.findViewById(R.id.restaurant_order_for_goods_morning_cancel);
            myViewHolder.cancelBtL = (Button) view.findViewById(R.id.restaurant_order_for_goods_lunch_cancel);
            myViewHolder.cancelBtD = (Button) view.findViewById(R.id.restaurant_order_for_goods_dinner_cancel);
            myViewHolder.morTips = (TextView) view.findViewById(R.id.morning_tips);
            myViewHolder.lunTips = (TextView) view.findViewById(R.id.lunch_tips);
            myViewHolder.dinTips = (TextView) view.findViewById(R.id.dinner_tips);
            myViewHolder.imageView = (ImageView) view.findViewById(R.id.restaurant_have_ordered_goods_jt);
            myViewHolder.imageViewDown = (ImageView) view.findViewById(R.id.restaurant_have_ordered_goods_jt_down);
            view.setTag(myViewHolder);
            //取消按钮设置position
            myViewHolder.cancelBt.setTag(position);
        } else {
            myViewHolder = (MyViewHolder) view.getTag();
        }

        // Status sets the morning count label: 1 pending confirmation, 2 awaiting delivery, 3 out
        // for delivery, 4 done, -1 cancelled. Only status 1 makes the cancel button visible and
        // focusable. Any other value changes neither the label nor the button, so they keep what
        // the recycled view last showed.
        if (list.get(position).getStatus() == 1) {
            myViewHolder.allCountTextViewM.setText("待确认");
            myViewHolder.cancelBt.setFocusable(true);
            myViewHolder.cancelBt.setVisibility(View.VISIBLE);
        } else if (list.get(position).getStatus() == 2) {
            myViewHolder.allCountTextViewM.setText("待派送");
            myViewHolder.cancelBt.setFocusable(false);
            myViewHolder.cancelBt.setVisibility(View.INVISIBLE);
        } else if (list.get(position).getStatus() == 3) {
            myViewHolder.allCountTextViewM.setText("派送中");
            myViewHolder.cancelBt.setFocusable(false);
            myViewHolder.cancelBt.setVisibility(View.INVISIBLE);
        } else if (list.get(position).getStatus() == 4) {
            myViewHolder.allCountTextViewM.setText("已完成");
            myViewHolder.cancelBt.setFocusable(false);
            myViewHolder.cancelBt.setVisibility(View.INVISIBLE);
        } else if (list.get(position).getStatus() == -1) {
            myViewHolder.allCountTextViewM.setText("已取消");
            myViewHolder.cancelBt.setFocusable(false);
            myViewHolder.cancelBt.setVisibility(View.INVISIBLE);
        }
        myViewHolder.morTips.setText(list.get(position).getOrderTime());
        //取消按钮
        myViewHolder.cancelBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This listener is replaced on every getView and captures that call's position, so
                // a recycled button cancels the row it currently shows. cancelOrder only queues
                // the request, and the switch to -1 happens later in its callback, so the logs
                // below still print the old status.
                cancelOrder(position);
                Log.i(TAG, "position:" + position + "getTag: " + v.getTag() + "getStatus: " + list.get(position).getStatus());
                for (int j = 0; j < list.size(); j++) {
                    Log.i(TAG, "getStatus: " + list.get(j).getStatus());
                }
                // This redraw runs before any response arrives; the callback redraws again once
                // the status is -1.
                notifyDataSetChanged();
            }
        });
        // Focused cancel button: red background with white text; unfocused: grey text on light
        // grey.
        myViewHolder.cancelBt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    myViewHolder.cancelBt.setBackgroundColor(Color.parseColor("#e66666"));
                    myViewHolder.cancelBt.setTextColor(Color.WHITE);
                } else {
                    myViewHolder.cancelBt.setTextColor(Color.parseColor("#666666"));
                    myViewHolder.cancelBt.setBackgroundColor(Color.parseColor("#e2e2e2"));
                }
            }
        });
        // A tap swaps the arrows (imageView hidden, imageViewDown shown) and opens the dish popup;
        // the dismiss listener swaps them back.
        myViewHolder.morningFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myViewHolder.imageView.setVisibility(View.GONE);
                myViewHolder.imageViewDown.setVisibility(View.VISIBLE);
                LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view1 = mLayoutInflater.inflate(R.layout.restaurant_have_ordered_goods_pop, null);
                PopupWindow popupWindow;
                // Width is a fixed pixel count chosen by screen height: 1076 with wrapped height
                // when ScreenHeight is exactly 720, otherwise 1614 (1.5 × 1076) with full height.
                // The final true makes the popup focusable.
                if(Platforms.ScreenHeight == 720) {
                    popupWindow = new PopupWindow(view1, 1076, ViewGroup.LayoutParams.WRAP_CONTENT, true);//指定PopupWindow的宽高
                }else{
                    popupWindow = new PopupWindow(view1, 1614, ViewGroup.LayoutParams.MATCH_PARENT, true);//指定PopupWindow的宽高
                }
                ListView listView = (ListView) view1.findViewById(R.id.restaurant_have_ordered_foods_pop_listView);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    //当popupWindow消失时,恢复箭头的显示
                    @Override
                    public void onDismiss() {
                        myViewHolder.imageView.setVisibility(View.VISIBLE);
                        myViewHolder.imageViewDown.setVisibility(View.GONE);
                    }
                });
                // Each popup gets a new RestaurantOrdersAdapter over the clicked order's nested
                // bean list, read at click time.
                listView.setAdapter(new RestaurantOrdersAdapter(list.get(position).getOrdersBeanList(), context));
                popupWindow.setFocusable(true);//获取焦点
                popupWindow.setOutsideTouchable(true);//点击外部popupWindow消失,设置false则不消失
                // 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                if(Platforms.ScreenHeight == 720) {
                    popupWindow.showAtLocation(v.getRootView(), Gravity.CENTER, 0, 0);
                }else{
                    popupWindow.showAtLocation(v.getRootView(), Gravity.CENTER, 0, 0);
                }
            }
        });
        // Focused: blue panel with white texts. Losing focus restores a white panel and the
        // default colours, and also resets the arrows the same way the popup's dismiss listener
        // does.
        myViewHolder.morningFrameLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    myViewHolder.morningFrameLayout.setBackgroundColor(Color.parseColor("#42a9df"));
                    myViewHolder.allCountTextViewM.setTextColor(Color.WHITE);
                    myViewHolder.morTips.setTextColor(Color.WHITE);
                } else {
                    myViewHolder.morningFrameLayout.setBackgroundColor(Color.WHITE);
                    myViewHolder.allCountTextViewM.setTextColor(Color.parseColor("#42a9df"));
                    myViewHolder.morTips.setTextColor(Color.parseColor("#666666"));
                    myViewHolder.imageView.setVisibility(View.VISIBLE);
                    myViewHolder.imageViewDown.setVisibility(View.GONE);
                }
            }
        });
        return view;
    }

    //取消订单
    public int cancelOrder(final int position) {
        // Sends the request asynchronously through xUtils HttpUtils and returns at once. The value
        // returned is whatever an earlier response stored in returnKey (0 before any), not this
        // request's rescode. This request's outcome reaches the caller only through the handler
        // messages.
        Log.i(TAG, "cancelOrder");
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        try {
            // Body is buildOrderInfo's JSON encoded as UTF-8. If that encoding throws, only a
            // warning is logged and the POST goes out without this body.
            StringEntity stringEntity = new StringEntity(buildOrderInfo(position), "utf-8");
            params.setBodyEntity(stringEntity);
        } catch (UnsupportedEncodingException e) {
            L.w(TAG, "build string http body encoding error");
        }
        httpUtils.send(HttpRequest.HttpMethod.POST, Config.getInstance().cancelOrder, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                int rescode;
                Log.i(TAG, "cancelOrder返回" + responseInfo.result);
                // A JSONException from parsing or from a missing rescode is only logged, so no
                // handler message is sent and the row keeps its status.
                JSONTokener jsonTokener = new JSONTokener(responseInfo.result);
                try {
                    JSONObject jsonObject = (JSONObject) jsonTokener.nextValue();
                    rescode = jsonObject.getInt("rescode");
                    // Example: a reply of {"rescode":200} sends message 1 and sets this row to -1,
                    // so the redraw shows it as cancelled and hides its button. {"rescode":500}
                    // sends message 2 and leaves the row unchanged.
                    if (rescode == 200) {
                        handler.sendEmptyMessage(1);
                        list.get(position).setStatus(-1);
                        notifyDataSetChanged();
                    } else {
                        handler.sendEmptyMessage(2);
                    }
                    returnKey = rescode;
                } catch (JSONException e) {
                    Log.i(TAG, "cancelOrder" + e.getMessage().toString());
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.i(TAG, "http请求失败" + e.getMessage().toString());
            }
        });
        notifyDataSetChanged();

        return returnKey;
    }

    //构建取消订单时发送的json
    public String buildOrderInfo(int position) {
        // Builds {"action":"CancelOrders","Uid":<the row's uid>}. If put throws, the stack trace
        // is printed and null is returned.
        JSONObject jsonObject = new JSONObject();
        String jsonstring = null;
        try {
            jsonObject.put("action", "CancelOrders");
            jsonObject.put("Uid", list.get(position).getUid());
            jsonstring = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "取消账单时发送的json：" + jsonstring);
        return jsonstring;
    }

    /**
     * Caches one row's child views. getView uses only the morning panel, its cancel button, tips,
     * status text and the two arrows; the date, lunch and dinner views are looked up but never
     * changed.
     */
    static class MyViewHolder {
        private TextView dateTextView;
        private TextView allCountTextViewM;
        private TextView allCountTextViewL;
        private TextView allCountTextViewD;
        private FrameLayout morningFrameLayout;
        private FrameLayout lunchFrameLayout;
        private FrameLayout dinnerFrameLayout;
        private Button cancelBt;
        private Button cancelBtL;
        private Button cancelBtD;
        private TextView morTips;
        private TextView lunTips;
        private TextView dinTips;
        private ImageView imageView;
        private ImageView imageViewDown;
    }
}
