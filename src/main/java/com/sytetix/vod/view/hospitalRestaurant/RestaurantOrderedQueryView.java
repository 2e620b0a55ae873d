/*
 * Lets a patient look up their orders at one restaurant by phone number. The constructor binds the
 * phone form and submit button right away. A valid submit POSTs a "selectOrders" request carrying
 * the room, the restaurant ID and the phone number. Each returned order becomes a
 * HaveOrderedFoodCheckBean holding its menu items, and every item is also appended to a flat
 * ordersBeanList. Both lists and the Handler then go to a new adapter as the form is swapped for
 * the list. The Handler shows cancel-result toasts and also carries the once-a-second clock
 * updates from the Timer.
 */
package com.sytetix.vod.view.hospitalRestaurant;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.sytetix.vod.R;
import com.sytetix.vod.date.DateUtil;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.log.L;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.hospitalRestaurant.adpter.RestaurantOrderedQueryAdpter;
import com.sytetix.vod.view.hospitalRestaurant.bean.HaveOrderedFoodCheckBean;
import com.sytetix.vod.view.hospitalRestaurant.bean.OrdersBean;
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

/**
 * The view is its own click and focus listener. Both callbacks check that the source is
 * submitButton.
 */
public class RestaurantOrderedQueryView extends VoDBaseView implements View.OnClickListener, View.OnFocusChangeListener {
    private EditText phoneEditText;
    private String TAG = "RestaurantOrderedQueryView";
    private Button submitButton;
    private Context context;
    private ListView listView;
    /**
     * Holds one bean per order, in response order. Each bean also carries its own menu items.
     */
    private List<HaveOrderedFoodCheckBean> list = new ArrayList<>();
    private RestaurantOrderedQueryAdpter restaurantOrderedQueryAdpter;
    private HaveOrderedFoodCheckBean haveOrderedFoodCheckBean;
    private OrdersBean ordersBean;
    private int restaurantID;
    /**
     * Holds every menu item of every order in one sequence. Each entry is the same object that
     * sits in its order's own list.
     */
    private List<OrdersBean> ordersBeanList = new ArrayList<>();
    private int bedID;
    private TextView restaurant_title;
    private TextView restaurant_data;
    private FrameLayout phoneFrameLayout;

    private Timer timer;
    /**
     * The adapter receives this Handler in showListView. what 1 shows a cancel-success toast and
     * what 2 a cancel-failure toast. super.dispatchMessage runs first, so Runnables posted by
     * timeTask still execute. They arrive with what 0, so they raise no toast.
     */
    private Handler handler=new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what==1){
                Toast.makeText(context, "订单取消成功", Toast.LENGTH_LONG).show();

            }
            if (msg.what==2){
                Toast.makeText(context, "订单取消失败", Toast.LENGTH_LONG).show();
            }
        }
    };
    /**
     * Hour, minute and abbreviated weekday for the title clock.
     */
    private SimpleDateFormat timeFormate = new SimpleDateFormat("HH:mm E");

    public RestaurantOrderedQueryView(Context context, String name,int restaurantID) {
        super(context, name);
        this.context = context;
        view= LayoutInflater.from(context).inflate(R.layout.restaurant_order_for_goods,null);
        // restaurantID is stored before any query can run, because buildOrderInfo reads it when
        // submit is pressed.
        this.restaurantID = restaurantID;
        init();
    }
    public void initTitle(){
        View viewTitle = view.findViewById(R.id.shopping_cart_include);
        restaurant_title =(TextView) viewTitle.findViewById(R.id.restaurant_title);
        restaurant_title.setText("订单查询");
        restaurant_data = (TextView) viewTitle.findViewById(R.id.restaurant_date_title);
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(new timeTask(), 0, 1000);
    }
    /**
     * Binds only the title and the phone form. listView is looked up here but stays as laid out
     * until showListView swaps the visibilities.
     */
    public void init(){
        initTitle();
        phoneFrameLayout = (FrameLayout) view.findViewById(R.id.phone_FrameLayout);
        phoneEditText = (EditText) view.findViewById(R.id.order_phone_number);
        submitButton = (Button) view.findViewById(R.id.submit_button);
        submitButton.setOnFocusChangeListener(this);
        submitButton.setOnClickListener(this);
        listView = (ListView) view.findViewById(R.id.restaurant_order_for_goods_listView);
    }
    /**
     * Hides the phone form and shows the list. Each call builds a new adapter over the shared
     * lists, so entries added since the last call are shown.
     */
    public void showListView(){
        phoneFrameLayout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        restaurantOrderedQueryAdpter = new RestaurantOrderedQueryAdpter(context,list,ordersBeanList,handler);
        listView.setAdapter(restaurantOrderedQueryAdpter);
        listView.setItemsCanFocus(true);
    }
    @Override
    public void onClick(View view) {
        if (view==submitButton){
            // Empty input shows one toast and fewer than 11 characters shows another. Anything
            // else sends the query. The check uses the untrimmed text, so spaces count toward the
            // 11, while buildOrderInfo trims before sending.
            if (phoneEditText.getText().toString().equals("")){

                   Log.i(TAG,"输入的电话号码:"+phoneEditText.getText().toString());

                   Toast.makeText(context, "手机号不能为空", Toast.LENGTH_LONG).show();
            }else if (phoneEditText.getText().toString().length()<11){
                Toast.makeText(context, "手机号长度不对", Toast.LENGTH_LONG).show();
            }else{
                getRestaurantOrdersInfo();
            }
        }
    }
    @Override
    public void onFocusChange(View view, boolean b) {
        // The button is darker while focused and lighter otherwise, which marks it for key
        // navigation.
        if (view==submitButton&&b==true){
            ((Button)view).setBackgroundColor(Color.parseColor("#00659a"));
        }
        if (view==submitButton&&b==false) {
            ((Button) view).setBackgroundColor(Color.parseColor("#42a9df"));
        }
    }
    /**
     * POSTs the JSON from buildOrderInfo to Config's getALLOrder URL. Parsing and the switch to
     * the list both happen in onSuccess. On failure only a log line is written.
     */
    public void getRestaurantOrdersInfo(){
        Log.i(TAG,"getRestaurantOrdersInfo");
        HttpUtils httpUtils = new HttpUtils();
        RequestParams requestParams = new RequestParams();
        String orderString = buildOrderInfo();
        try {
            StringEntity entity = new StringEntity(orderString,"utf-8");
            requestParams.setBodyEntity(entity);
        } catch (UnsupportedEncodingException e) {
            L.w(TAG, "build string http body encoding error");
        }
        httpUtils.send(HttpRequest.HttpMethod.POST, Config.getInstance().getALLOrder, requestParams, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.i(TAG,"getRestaurantOrdersInfo返回"+responseInfo.result);
                JSONTokener jsonTokener = new JSONTokener(responseInfo.result);
                JSONObject jsonObject = null;
                try {
                    jsonObject = (JSONObject) jsonTokener.nextValue();
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    for (int i=0; i<jsonArray.length(); i++){
                        JSONObject jsonObjectChild = (JSONObject) jsonArray.opt(i);
                        JSONArray menuJsonArray = jsonObjectChild.getJSONArray("Menu");
                        int status = jsonObjectChild.getInt("Status");
                        String uid = jsonObjectChild.getString("Uid");
                        String orderTime = jsonObjectChild.getString("OrderTime");
                        haveOrderedFoodCheckBean = new HaveOrderedFoodCheckBean(status,uid,orderTime);
                        // Each menu item is added both to the flat ordersBeanList and to this
                        // order's own list, so the two lists share the same objects.
                        for (int j=0;j<menuJsonArray.length();j++){
                            JSONObject menuJsonObject = (JSONObject)menuJsonArray.opt(j);
                            int count = menuJsonObject.getInt("Count");
                            String price = menuJsonObject.getString("Price");
                            int foodID = menuJsonObject.getInt("FoodID");
                            String name = menuJsonObject.getString("Name");
                            ordersBean = new OrdersBean(count,price,name);
                            ordersBeanList.add(ordersBean);
                            haveOrderedFoodCheckBean.getOrdersBeanList().add(ordersBean);
                        }
                       // The order is appended only after its menu loop finishes, so an error
                       // inside the loop leaves that order out of list.
                       list.add(haveOrderedFoodCheckBean);
                    }
                } catch (JSONException e) {
                    Log.i(TAG,"getRestaurantOrdersInfo"+e.getMessage().toString());
                }

              // This sits outside the try block, so the list is shown even after a JSONException,
              // with whatever orders were parsed before the error.
              showListView();
            }
            @Override
            public void onFailure(HttpException e, String s) {
                Log.i(TAG,"http请求失败"+e.getMessage().toString());
            }
        });
    }
    /**
     * The body carries action, RoomID built by applying + to departmentName and roomID,
     * RestaurantID from the constructor, and the trimmed phone text. It stays null only if put
     * throws.
     */
    public String buildOrderInfo(){
        JSONObject jsonObject = new JSONObject();
        String jsonString=null;
        try {
            jsonObject.put("action","selectOrders");
            jsonObject.put("RoomID",Config.getInstance().departmentName+Config.getInstance().roomID);
            jsonObject.put("RestaurantID",restaurantID);
            jsonObject.put("Phone",phoneEditText.getText().toString().trim());
            jsonString = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i(TAG,"查询账单时发送的json："+jsonString);
        return jsonString;
    }
    @Override
    protected void jsonDataRecvCallBack(String jsonData) {

    }
    @Override
    public void remove() {
        super.remove();
        if (timer!=null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }
    /**
     * Runs on the Timer's thread and only posts the text update to the Handler. restaurant_data is
     * bound in initTitle before the first schedule.
     */
    class timeTask extends TimerTask {
        @Override
        public void run() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    restaurant_data.setText(DateUtil.getCurrentTimeFormat(timeFormate));
                }
            });
        }
    }
}
