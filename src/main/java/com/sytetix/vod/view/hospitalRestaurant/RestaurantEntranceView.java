/*
 * Shows the hospital restaurants as a horizontal row and a detail pane for the selected one. The
 * constructor inflates the layout and posts a "selectRestaurant" request. The success callback
 * rebuilds the shared list from the response's "data" array and only then calls init, which binds
 * the widgets and the adapter over that same list. Selecting an item fills the detail pane.
 * Clicking an item remembers its position and pushes that restaurant's food list, and resume uses
 * the position to restore focus. A Timer refreshes the title clock every second through the
 * Handler until remove cancels it.
 */
package com.sytetix.vod.view.hospitalRestaurant;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.date.DateUtil;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.log.L;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.util.RecyclerViewItemSpaces;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;
import com.sytetix.vod.view.hospitalRestaurant.adpter.RestaurantEntranceRecyclerViewAdpter;
import com.sytetix.vod.view.hospitalRestaurant.bean.RestaurantEntranceBean;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class RestaurantEntranceView extends VoDBaseView {
    private String TAG = "RestaurantEntranceView";
    private Context context;
    private RecyclerView recyclerView;
    private List<RestaurantEntranceBean> list = new ArrayList<RestaurantEntranceBean>();
    private RestaurantEntranceRecyclerViewAdpter restaurantEntranceRecyclerViewAdpter;
    private RestaurantEntranceBean restaurantEntranceBean;
    private TextView timeTextView;
    private TextView localTextView;
    private TextView introduceTextView;
    private TextView phoneTextView;
    /**
     * Holds the last parsed "HH:mm-HH:mm" range. init writes it to timeTextView, so after a load
     * the pane shows the final restaurant's hours until a selection replaces them.
     */
    private String time="";
    private ImageView logoImageView;
    private TextView restaurant_title;
    private TextView restaurant_data;
    private Timer timer;
    /**
     * Pattern of hour, minute and abbreviated weekday, e.g. "14:05" followed by the day name in
     * the default locale.
     */
    private SimpleDateFormat timeFormate = new SimpleDateFormat("HH:mm E");
    /**
     * Created with no Looper argument, so it is bound to the thread that constructs this view.
     * timeTask runs on the Timer's own thread and hands its view update to this Handler instead of
     * touching the view directly.
     */
    private Handler handler = new Handler();
    /**
     * Index into list of the last clicked restaurant. It defaults to 0, and resume uses it to put
     * focus back on that item.
     */
    private int clickedPosition;

    /**
     * The widgets stay unbound after construction. init runs only from the fetch callback, so
     * until a response parses, the view has no adapter or listeners.
     */
    public RestaurantEntranceView(Context context, String name) {
        super(context,null);
        this.context=context;
        view=LayoutInflater.from(this.context).inflate(R.layout.restaurant_entrance,null);
        Log.i(TAG,"RestaurantEntranceView");
        getRestaurantInfo();
        Log.i(TAG,"RestaurantEntranceView111");
    }
    @Override
    protected void jsonDataRecvCallBack(String jsonData) {
        Log.i(TAG,"jsonDataRecvCallBack");
        getRestaurantInfo();
    }
    /**
     * Reuses the existing Timer if there is one, then schedules a timeTask with no delay and a
     * 1000 ms period, so the clock appears at once and ticks each second.
     */
    public void initTitle(){
        View viewTitle = view.findViewById(R.id.shopping_cart_include);
        restaurant_title = (TextView) viewTitle.findViewById(R.id.restaurant_title);
        restaurant_title.setText("医院餐厅");
        restaurant_data = (TextView) viewTitle.findViewById(R.id.restaurant_date_title);
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(new timeTask(), 0, 1000);
    }
   /**
    * Called after list has been filled. The adapter gets the same list object the listeners index
    * into, so a position passed to a listener maps directly to a list entry.
    */
   public void init(){
       Log.i(TAG,"init");
       initTitle();
       phoneTextView = (TextView) view.findViewById(R.id.restaurant_entrance_phone);
       logoImageView = (ImageView) view.findViewById(R.id.restaurant_logo);
       timeTextView = (TextView) view.findViewById(R.id.restaurant_entrance_time);
              timeTextView.setText(time);
              localTextView = (TextView) view.findViewById(R.id.restaurant_entrance_local);
              introduceTextView = (TextView) view.findViewById(R.id.restaurant_entrance_introduce);
              recyclerView = (RecyclerView) view.findViewById(R.id.restaurant_entrance_recyclerView);
              // Requesting focus here lets key navigation start on the restaurant row rather than
              // elsewhere in the layout.
              recyclerView.setFocusable(true);
              recyclerView.requestFocus();
              restaurantEntranceRecyclerViewAdpter = new RestaurantEntranceRecyclerViewAdpter(context,list);
              LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
              recyclerView.setLayoutManager(linearLayoutManager);
              recyclerView.addItemDecoration(new RecyclerViewItemSpaces(126));
              recyclerView.setAdapter(restaurantEntranceRecyclerViewAdpter);
              restaurantEntranceRecyclerViewAdpter.setOnItemSelectedListener(new RestaurantEntranceRecyclerViewAdpter.OnItemSelectedListener() {
           @Override
           public void onItemSelected(View view, int position) {
               Log.i(TAG,"onItemSelected"+list.get(position).getRestaurantID());
               //在下面显示该餐厅详情
               timeTextView.setText(list.get(position).getOpenTime());
               localTextView.setText(list.get(position).getLocal());
               introduceTextView.setText(list.get(position).getIntroduction());
               ImageUtil.displayImage(list.get(position).getPic_url(),logoImageView);
               phoneTextView.setText(list.get(position).getSendTel());
           }
           });
              restaurantEntranceRecyclerViewAdpter.setOnItemClickListener(new RestaurantEntranceRecyclerViewAdpter.OnItemClickListener() {
           // 跳转到本餐厅的点餐页面
                  @Override
                  public void onItemClick(View view, int position) {
                      Log.i(TAG,"onItemClick"+list.get(position).getRestaurantID());
                      // The position is stored before pushing the food list, so resume can return
                      // focus to this item once this view is back in front.
                      clickedPosition = position;
                      RestaurantFoodList restaurantFoodList = new RestaurantFoodList(context,null,list.get(position).getRestaurantID());
                      VoDViewManager.getInstance().pushForegroundView(restaurantFoodList);
                  }
              });
   }
/**
 * Sends the JSON from buildRestaurantInfoMsg as a UTF-8 POST body to the selectRestaurant URL in
 * Config. The list is refilled and init runs inside onSuccess. On failure nothing is changed
 * except a log line.
 */
public void getRestaurantInfo(){
    Log.i(TAG,"getRestaurantInfo");
    HttpUtils httpUtils = new HttpUtils();
    RequestParams requestParams = new RequestParams();
    String jsonString = buildRestaurantInfoMsg();
    Log.i(TAG,jsonString);
    try {
        StringEntity entity = new StringEntity(jsonString,"utf-8");
        requestParams.setBodyEntity(entity);
    } catch (UnsupportedEncodingException e) {
        L.w(TAG, "build string http body encoding error");
    }
    httpUtils.send(HttpRequest.HttpMethod.POST, Config.getInstance().selectRestaurant, requestParams, new RequestCallBack<String>() {
        @Override
        public void onSuccess(ResponseInfo<String> responseInfo) {
            Log.i(TAG,"返回结果"+responseInfo.result);
            JSONTokener jsonTokener = new JSONTokener(responseInfo.result);
            JSONObject jsonObject = null;
            try {
                jsonObject = (JSONObject) jsonTokener.nextValue();
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // Clearing first makes a repeat fetch, such as one from jsonDataRecvCallBack,
                // replace the entries rather than append to them.
                list.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = (JSONObject) jsonArray.opt(i);
                    String open_time = jsonObject1.getString("OpenTime");
                    // Characters 11 to 15 are the HH:mm part of a value laid out as yyyy-MM-dd
                    // HH:mm:ss. For example, open 07:00 and close 19:30 yield time "07:00-19:30".
                    // Each value must be at least 16 characters long.
                    String open_time_sub = open_time.substring(11, 16);
                    String close_time = jsonObject1.getString("CloseTime");
                    String close_time_sub = close_time.substring(11, 16);
                    // The field is overwritten on each pass, so after the loop it holds the last
                    // restaurant's hours.
                    time=open_time_sub+"-"+close_time_sub;
                    Log.i(TAG,"time"+time);
                    String introduction = jsonObject1.getString("Introduction");
                    String name = jsonObject1.getString("Name");
                    String local = jsonObject1.getString("Local");
                    int restaurantID = jsonObject1.getInt("ID");
                    String picURL = jsonObject1.getString("Pic_Url");
                    String tel = jsonObject1.getString("sendTel");
                     restaurantEntranceBean = new RestaurantEntranceBean(name, introduction, local, restaurantID, picURL,time,tel);
                    list.add(restaurantEntranceBean);
                }
                // This is reached only if every entry parsed. A JSONException jumps to the catch,
                // so init is skipped and the list keeps whatever was added before the error.
                init();
            } catch (JSONException e) {
                Log.i(TAG,"返回结果解析异常"+e.getMessage().toString());
            }
        }
        @Override
        public void onFailure(HttpException e, String s) {
            Log.i(TAG, "http请求失败" + e.getMessage().toString());
        }
    });
}
   // 组建选择餐厅的json数据
   private String buildRestaurantInfoMsg() {

       // Produces {"action":"selectRestaurant"}. It stays null only if put throws.
       JSONObject jsonObject = new JSONObject();
       String jsonString=null;
       try {
           jsonObject.put("action", "selectRestaurant");
           jsonString = jsonObject.toString();
       } catch (JSONException e) {
           e.printStackTrace();
       }

       Log.i(TAG,""+jsonString);
       return jsonString;
   }
    @Override
    public void resume() {
        super.resume();
        recyclerView.scrollToPosition(clickedPosition);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int f = layoutManager.findFirstVisibleItemPosition();
        View child = recyclerView.getChildAt(clickedPosition - f);
        child.requestFocus();
    }
    @Override
    public void remove() {
        super.remove();
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        if (timer != null) {
            timer = null;
        }
    }
    class timeTask extends TimerTask {
        @Override
        public void run() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "restaurant_data: " + restaurant_data);
                    // restaurant_data is bound in initTitle, which runs before this Timer is first
                    // scheduled.
                    restaurant_data.setText(DateUtil.getCurrentTimeFormat(timeFormate));
                }
            });
        }
    }

}
