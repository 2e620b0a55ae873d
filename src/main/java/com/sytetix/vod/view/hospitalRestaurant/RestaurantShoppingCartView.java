/*
 * Shows a hospital restaurant shopping cart: the dishes already ordered, their total price, the
 * three meal delivery times, the room and department, a bed picker and a phone field, and it sends
 * the order to the server. The second constructor turns the incoming dish list into cart rows and
 * a running total, then calls init, which binds every widget and gives the rows to the list
 * adapter together with the handler. The adapter can post new totals back through the handler, and
 * the confirm button validates the phone number before the order is built as JSON and posted. A
 * timer refreshes the clock in the title every second until remove cancels it.
 */
package com.sytetix.vod.view.hospitalRestaurant;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.sytetix.vod.R;
import com.sytetix.vod.date.DateUtil;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.log.L;
import com.sytetix.vod.platform.Platforms;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.hospitalRestaurant.adpter.BedIDAdpter;
import com.sytetix.vod.view.hospitalRestaurant.adpter.RestaurantShoppingOrderedAdpter;
import com.sytetix.vod.view.hospitalRestaurant.bean.BedIDBean;
import com.sytetix.vod.view.hospitalRestaurant.bean.FoodDetailBean;
import com.sytetix.vod.view.hospitalRestaurant.bean.RestaurantShoppingCartOrderedFoodBean;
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
 * 购物车视图，显示订餐品详细信息，下单
 */
public class RestaurantShoppingCartView extends VoDBaseView implements View.OnClickListener,View.OnFocusChangeListener {
    private FrameLayout morningFrameLayout,lunchFrameLayout,dinnerFrameLayout,rightBedIDFrameLayout;
    private FrameLayout successFrameLayout,failFrameLayout;
    private TextView totalTextView,morningTextView, lunchTextView,dinnerTextView,rightBedIDTextView,roomID,sectionName;
    private TextView restaurant_title,restaurant_data;
    private EditText phoneEditText;
    private Button confirmButton;
    private Timer timer;
    private String TAG = "RestaurantShoppingCartView";
    private Context context;
    private double total;
    /**
     * Created on the thread that builds the view, so posts from the timer task land on the UI
     * thread. Each message's obj is shown as the new total; a message with what 0 and an obj equal
     * to 0 also hides the confirm button.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            totalTextView.setText("¥ "+msg.obj);
            if (msg.what == 0 && (Integer)msg.obj == 0){
                 confirmButton.setVisibility(View.GONE);
            }
        }
    };
    /**
     * Hours, minutes and weekday name, used for the live clock in the title bar.
     */
    private SimpleDateFormat timeFormate = new SimpleDateFormat("HH:mm E");
    private List<FoodDetailBean> foodDetailBeanList;
    /**
     * Cart rows shared by the list adapter, the empty-cart checks in init and onClick, and the
     * Menu array in buildSubmitInfo.
     */
    List<RestaurantShoppingCartOrderedFoodBean> list = new ArrayList<RestaurantShoppingCartOrderedFoodBean>();

    private int restaurantID;

    private int foodType;

    private int MaxBedID;

    private String morningSendTime;

    private String afternoonSendTime;

    private String eveningSendTime;

    /**
     * With this constructor no dishes are added, so total stays 0, the cart is empty and the
     * confirm button is hidden. The three delivery time fields stay null.
     */
    public RestaurantShoppingCartView(Context context, String name) {
        super( context, name );
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.restaurant_have_order_food_detail,null);
        init();
    }

    /**
     *
     * @param foodDetailBeanList  已点的餐品列表
     * @param restaurantID        餐厅ID
     * @param foodType            餐品类型
     * @param MaxBedID            最大床位号
     * @param morningSendTime     一日三餐时间
     */
    public RestaurantShoppingCartView(Context context, String name, List<FoodDetailBean> foodDetailBeanList, int restaurantID, int foodType, int MaxBedID, String morningSendTime, String afternoonSendTime, String eveningSendTime){
        super( context, name );
        this.context = context;
        this.foodDetailBeanList = foodDetailBeanList;
        this.restaurantID = restaurantID;
        this.foodType = foodType;
        this.MaxBedID = MaxBedID;
        this.morningSendTime = morningSendTime;
        this.afternoonSendTime = afternoonSendTime;
        this.eveningSendTime = eveningSendTime;
        // The layout must be inflated before analysisFoodList runs, because it ends by calling
        // init, which looks up views inside it.
        view = LayoutInflater.from(context).inflate(R.layout.restaurant_have_order_food_detail,null);
        analysisFoodList(foodDetailBeanList);
    }

    /**
     * 获得所有订餐的食品的总价格，存储起来，算价格从这开始算
     * @param foodDetailBeanList
     */
    private void analysisFoodList(List<FoodDetailBean> foodDetailBeanList) {
        for (int i = 0; i < foodDetailBeanList.size();i++){
            total += foodDetailBeanList.get(i).getCount() * Double.parseDouble(foodDetailBeanList.get(i).getFoodPrice());
            Log.i(TAG,"analysisFoodList 餐品名字 : "+ foodDetailBeanList.get(i).getFoodName() + "数量："+foodDetailBeanList.get(i).getCount()+"价格："+foodDetailBeanList.get(i).getFoodPrice());
            list.add(new RestaurantShoppingCartOrderedFoodBean(foodDetailBeanList.get(i).getFoodName(),foodDetailBeanList.get(i).getFoodPrice(),foodDetailBeanList.get(i).getCount(),foodDetailBeanList.get(i).getFoodID()));
        }
        Log.i(TAG,"商品总额为："+total);
        init();
    }

    /**
     * 初始化购物车标题，时间
     */
    public void initTitle(){
        View include = view.findViewById(R.id.shopping_cart_include);
        restaurant_title = (TextView) include.findViewById(R.id.restaurant_title);
        restaurant_title.setText("已点菜品");
        restaurant_data = (TextView) include.findViewById(R.id.restaurant_date_title);
        if (timer == null){
            timer = new Timer();
        }
        // The first run has no delay, so the clock shows at once; after that it fires every 1000
        // ms.
        timer.schedule(new timeTask(),0,1000);
    }

    public void init(){
        initTitle();
        // Binds all widgets, shows the starting total and delivery times, and wires the focus and
        // click listeners. It expects view to be inflated and list and total to be filled already.
        successFrameLayout = (FrameLayout) view.findViewById(R.id.restaurant_order_success);
        failFrameLayout = (FrameLayout) view.findViewById(R.id.restaurant_order_fail);
        phoneEditText = (EditText) view.findViewById(R.id.restaurant_phone_number);
        totalTextView = (TextView)view.findViewById(R.id.total);
        totalTextView.setText("¥ "+total);
        morningTextView = (TextView)view.findViewById(R.id.cartView_morning);
        morningTextView.setText(morningSendTime);
        lunchTextView = (TextView)view.findViewById(R.id.cartView_lunch);
        lunchTextView.setText(afternoonSendTime);
        dinnerTextView = (TextView)view.findViewById(R.id.cartView_dinner);
        dinnerTextView.setText(eveningSendTime);
        roomID = (TextView)view.findViewById(R.id.restaurant_room_id);
        sectionName = (TextView)view.findViewById(R.id.restaurant_section_name);
        confirmButton = (Button) view.findViewById(R.id.restaurant_confirm_order);
        if (list.size() == 0){
            confirmButton.setVisibility(View.GONE);
        }
        rightBedIDFrameLayout = (FrameLayout) view.findViewById(R.id.restaurant_bed_id_shopping_cart_frameLayout);
        rightBedIDTextView = (TextView)view.findViewById(R.id.restaurant_bed_id_shopping_cart_textView);
        morningFrameLayout = (FrameLayout) view.findViewById(R.id.restaurant_morning);
        morningFrameLayout.setFocusable(true);
        // The morning slot takes the first focus, so D-pad navigation starts there.
        morningFrameLayout.requestFocus();
        lunchFrameLayout = (FrameLayout) view.findViewById(R.id.restaurant_lunch);
        dinnerFrameLayout = (FrameLayout) view.findViewById(R.id.restaurant_dinner);
        morningFrameLayout.setOnFocusChangeListener(this);
        morningFrameLayout.setOnClickListener(this);
        lunchFrameLayout.setOnClickListener(this);
        lunchFrameLayout.setOnFocusChangeListener(this);
        dinnerFrameLayout.setOnFocusChangeListener(this);
        dinnerFrameLayout.setOnClickListener(this);
        rightBedIDFrameLayout.setOnFocusChangeListener(this);
        rightBedIDFrameLayout.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        confirmButton.setOnFocusChangeListener(this);
        roomID.setText(Config.getInstance().roomID + "房");
        sectionName.setText(Config.getInstance().departmentName);
        ListView listView = (ListView) view.findViewById(R.id.restaurant_ordered_food_detail_pop_listView);
        listView.setItemsCanFocus(true);

        // The adapter gets the handler so that changes made in a row can send a new total back to
        // the label.
        final  RestaurantShoppingOrderedAdpter restaurantShoppingOrderedAdpter = new RestaurantShoppingOrderedAdpter(context,list,handler);
        listView.setAdapter(restaurantShoppingOrderedAdpter);
        listView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected position is passed to the adapter and the list is redrawn, so the
                // adapter can style the focused row.
                restaurantShoppingOrderedAdpter.setCurrentPosition(position);
                restaurantShoppingOrderedAdpter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Log.i(TAG,"'onItemClick :"+position);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == morningFrameLayout){
            showPopWindow(morningFrameLayout);
        }
        if (v == lunchFrameLayout){
            showPopWindow(lunchFrameLayout);
        }
        if (v == dinnerFrameLayout){
            showPopWindow(dinnerFrameLayout);
        }
        if (v == rightBedIDFrameLayout){
            showBedIDPopWindow(rightBedIDFrameLayout);
        }
        if (v == confirmButton){
            if (list.size() == 0){
                Toast.makeText(context,"没有可下单的餐品",Toast.LENGTH_LONG).show();
            }else {
                submit();
            }

        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v == morningFrameLayout && hasFocus){
            morningFrameLayout.setBackgroundColor(Color.parseColor("#42a9df"));
            morningTextView.setTextColor(Color.WHITE);
        }else if (v == morningFrameLayout && !hasFocus){
            morningFrameLayout.setBackgroundColor(Color.WHITE);
            morningTextView.setTextColor(Color.parseColor("#666666"));
        }
        if (v == lunchFrameLayout && hasFocus){
            lunchFrameLayout.setBackgroundColor(Color.parseColor("#42a9df"));
            lunchTextView.setTextColor(Color.WHITE);
        }else if (v == lunchFrameLayout && !hasFocus){
            lunchFrameLayout.setBackgroundColor(Color.WHITE);
            lunchTextView.setTextColor(Color.parseColor("#666666"));
        }
        if (v == dinnerFrameLayout && hasFocus){
            dinnerFrameLayout.setBackgroundColor(Color.parseColor("#42a9df"));
            dinnerTextView.setTextColor(Color.WHITE);
        }else if (v == dinnerFrameLayout && !hasFocus){
            dinnerFrameLayout.setBackgroundColor(Color.WHITE);
            dinnerTextView.setTextColor(Color.parseColor("#666666"));
        }
        if (v == rightBedIDFrameLayout && hasFocus){
            rightBedIDFrameLayout.setBackgroundColor(Color.parseColor("#42a9df"));
        }else if (v == rightBedIDFrameLayout && !hasFocus){
            rightBedIDFrameLayout.setBackgroundColor(Color.WHITE);
        }
        if (v == confirmButton && hasFocus){
            confirmButton.setBackgroundColor(Color.parseColor("#00659a"));
        }else if (v == confirmButton && !hasFocus){
            confirmButton.setBackgroundColor(Color.parseColor("#42a9df"));
        }
    }

    /**
     * Opens a focusable popup 880 px wide and 12 px below the clicked meal slot. Its list adapter
     * is built from a list local to this method, not from the cart field.
     */
    public void showPopWindow(View v){
        LayoutInflater inflater = (LayoutInflater)context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View popView = inflater.inflate(R.layout.restaurant_ordered_food_detail_pop,null);
        PopupWindow popupWindow = new PopupWindow(popView,880, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        ArrayList<RestaurantShoppingCartOrderedFoodBean> list = new ArrayList<RestaurantShoppingCartOrderedFoodBean>();
        ListView listView = (ListView) popView.findViewById(R.id.restaurant_ordered_food_detail_pop_listView);

        listView.setItemsCanFocus(true);
        final  RestaurantShoppingOrderedAdpter restaurantShoppingOrderedAdpter = new RestaurantShoppingOrderedAdpter(context,list,handler);
        listView.setAdapter(restaurantShoppingOrderedAdpter);
        listView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                restaurantShoppingOrderedAdpter.setCurrentPosition(position);
                restaurantShoppingOrderedAdpter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set, here fully transparent, so that with outside touch enabled
        // a touch outside the popup closes it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.showAsDropDown(v, 0, 12);
    }

    /**
     * 下拉选择床位
     */
    public void showBedIDPopWindow(View v){
        LayoutInflater inflater = (LayoutInflater)context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View convertView = inflater.inflate(R.layout.restaurant_bedid_pop,null);
        PopupWindow popupWindow;
        if (Platforms.ScreenHeight == 720){
            popupWindow = new PopupWindow(convertView,473, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        }else {
            popupWindow = new PopupWindow(convertView,710, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        }
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.showAsDropDown(v, 0, 0);
        ListView listView = (ListView) convertView.findViewById(R.id.restaurant_bed_id_pop_listview);
        final List<BedIDBean> list = new ArrayList<BedIDBean>();
        // Bed numbers run from 1 to MaxBedID inclusive, so a MaxBedID of 0 or less gives an empty
        // list.
        for (int i = 1; i <= MaxBedID;i++){
            list.add(new BedIDBean(i));
        }
        final BedIDAdpter bedIDAdpter = new BedIDAdpter(context,list);
        listView.setAdapter(bedIDAdpter);
        listView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                bedIDAdpter.setCurrentPosition(position);
                bedIDAdpter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // A final copy lets the click listener close the popup once a bed is chosen.
        final PopupWindow finalPopupWindow = popupWindow;
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A 0 is put before the chosen number, so bed 3 is shown as "03".
                rightBedIDTextView.setText("0"+list.get(position).getBedID());
                finalPopupWindow.dismiss();
            }
        });
    }

    /**
     * The phone number is checked in order: an empty field is refused first, then anything shorter
     * than 11 characters. Longer input passes, and only then is the order sent.
     */
    public void submit(){
        Log.i("shoppingcart", "---submit---");
        if (phoneEditText.getText().toString().equals("")){
            Log.i(TAG,"输入的电话号码:"+phoneEditText.getText().toString());
            Toast.makeText(context,"手机号不能为空",Toast.LENGTH_LONG).show();
            return;
        }

        if (phoneEditText.getText().toString().length() < 11){
            Toast.makeText(context,"手机号长度不对",Toast.LENGTH_LONG).show();
            return;
        }

        confirmRestaurantHaveOrderedFoodInfo();
    }

    /**
     * 提交已点菜品的信息并处理返回结果
     */
    public void confirmRestaurantHaveOrderedFoodInfo(){
        Log.i(TAG, "confirmRestaurantHaveOrderedFoodInfo");
        HttpUtils httpUtils = new HttpUtils();
        RequestParams requestParams = new RequestParams();

        try {
            // The body is sent as a UTF-8 string entity, so Chinese dish names and department
            // names keep their encoding.
            requestParams.setBodyEntity( new StringEntity( buildSubmitInfo(), "utf-8" ) );
        } catch ( UnsupportedEncodingException e ) {
            L.w( TAG, "build string http body encoding error" );
        }
        httpUtils.send(HttpRequest.HttpMethod.POST, Config.getInstance().submitFood, requestParams,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        Log.i(TAG,"confirmRestaurantHaveOrderedFoodInfo返回"+responseInfo.result);
                        JSONTokener jsonTokener = new JSONTokener(responseInfo.result);
                        try {
                            JSONObject jsonObject = (JSONObject)jsonTokener.nextValue();
                            int errcode = jsonObject.getInt("rescode");
                            // errInfo is read before the code is checked, so a reply without that
                            // key fails as a JSONException, even on success.
                            String errInfo = jsonObject.getString("errInfo");
                            if (errcode == 200){
                                Log.i(TAG,"下单成功");
                                confirmButton.setVisibility(View.GONE);
                                successFrameLayout.setVisibility(View.VISIBLE);
                                failFrameLayout.setVisibility(View.GONE);
                            }
                            if (errcode == 400){
                                Log.i(TAG,"下单失败"+errInfo);
                                failFrameLayout.setVisibility(View.VISIBLE);
                                successFrameLayout.setVisibility(View.GONE);
                            }
                            if (errcode == 401){
                                Log.i(TAG,"下单失败"+errInfo);
                                JSONArray jsonArray = jsonObject.getJSONArray("list");
                                for (int i = 0;i < jsonArray.length();i++){
                                    JSONObject jsonObject1 = (JSONObject)jsonArray.opt(i);
                                    int Count = jsonObject1.getInt("Count");
                                    String Name = jsonObject1.getString("Name");
                                    Toast.makeText(context,Name+"当前库存为："+Count,Toast.LENGTH_LONG).show();
                                }
                            }
                        } catch ( JSONException e) {
                            Log.i(TAG,"getRestaurantFoodDetailInfo"+e.getMessage().toString());
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        Log.i(TAG,"http请求失败"+e.getMessage().toString());
                    }
                });
    }

    @Override
    protected void jsonDataRecvCallBack( String result ) {

    }

    /**
     * 构建要提交的信息
     */
    public String buildSubmitInfo(){
        String jsonStr = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("action","addOrders");
            jsonObject.put("RoomID",Config.getInstance().departmentName+Config.getInstance().roomID);
            jsonObject.put("type",foodType);
            jsonObject.put("Phone",phoneEditText.getText());
            jsonObject.put("RestaurantID",restaurantID);
            // Total is taken from the label, not from the total field, so it matches the last
            // value the adapter posted through the handler.
            jsonObject.put("Total",totalTextView.getText().toString());
            JSONArray jsonArray = new JSONArray();
            // One Menu entry per cart row, holding the food ID, its current count and its name.
            for (int i = 0; i < list.size();i++){
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("ID",list.get(i).getFoodID());
                jsonObject1.put("Count",list.get(i).getFoodNumber());
                jsonObject1.put("Name",list.get(i).getFoodName());
                jsonArray.put(jsonObject1);
            }
            jsonObject.put("Menu",jsonArray);
            jsonStr =  jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i(TAG,"下单时发送的json："+jsonStr);
        return jsonStr;
    }

    /**
     * Runs on the Timer's background thread and posts the text update to the handler, because
     * views may only be changed on the UI thread.
     */
    class timeTask extends TimerTask{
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

    @Override
    public void remove() {
        super.remove();
        if(timer != null){
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }
}
