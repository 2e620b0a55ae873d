/*
 * Shows one restaurant's menu on a D-pad driven screen and lets the user build an order from it.
 * The constructor starts a chain of POST requests. The first fetches the restaurant config (meal
 * ordering and delivery windows, OrderDay, BedCount), the next fetches the food categories, and
 * the last fetches the orderable meal type. init runs from the success callback of that last
 * request and wires up every view. Choosing a category in the left list or the right bar fetches
 * that category's dishes into the grid, and clicking a dish adds it to an in-memory cart. The key
 * handlers move focus among the left list, the right bar, the grid and the two order buttons, and
 * resume empties the cart and puts focus back on the left list.
 */
package com.sytetix.vod.view.hospitalRestaurant;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.sytetix.vod.R;
import com.sytetix.vod.date.DateUtil;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.log.L;
import com.sytetix.vod.util.RecyclerViewItemSpaces;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;
import com.sytetix.vod.view.hospitalRestaurant.adpter.RestaurantFoodLeftCategoryAdpter;
import com.sytetix.vod.view.hospitalRestaurant.adpter.RightCategoryAdpter;
import com.sytetix.vod.view.hospitalRestaurant.adpter.SelectTimeAdpter;
import com.sytetix.vod.view.hospitalRestaurant.bean.FoodDetailBean;
import com.sytetix.vod.view.hospitalRestaurant.bean.RestaurantRightFoodBean;
import com.sytetix.vod.view.hospitalRestaurant.bean.SelectTimeBean;
import com.sytetix.vod.view.hospitalnew.adpter.FoodCategoryAdpter;
import com.sytetix.vod.view.hospitalnew.adpter.FoodDetailAdapter;
import com.sytetix.vod.view.hospitalnew.bean.FoodBean;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Every view field below stays null until init has run. The key handlers guard with null checks,
 * but onClick and resume dereference views directly, so they assume the request chain has already
 * reached init.
 */
public class RestaurantFoodList extends VoDBaseView implements View.OnClickListener {
    private String TAG = RestaurantFoodList.class.getSimpleName();
    private Context context;
    private FrameLayout selectTimeFrameLayout;
    private FrameLayout rightTipsFrameLayout;
    private FrameLayout haveOrderFrameLayout;
    private RecyclerView foodCategoryRecyclerView;
    private ListView foodCategoryListView;
    private RestaurantFoodLeftCategoryAdpter restaurantFoodLeftCategoryAdpter;
    private RecyclerView leftCategory;
    private TextView orderedNumTextView;
    private TextView selectTime;
    private TextView haveOrderedTextView;
    private TextView notpayTextView;
    private FrameLayout notPayFrameLayout;
    private SelectTimeAdpter selectTimeAdpter;

    private GridView foodDetailGridView;
    private FoodCategoryAdpter foodCategoryAdpter;
    private FoodDetailAdapter foodDetailAdapter;
    private RightCategoryAdpter rightCategoryAdpter;
    /**
     * Holds at most one FoodBean, the meal label picked from type in init. Both the hidden
     * ListView adapter and the left RecyclerView adapter are built on this same list.
     */
    private List categoryList = new ArrayList();
    /**
     * Number of accepted dish clicks since the last resume, shown on the badge. It counts clicks,
     * not distinct dishes: three clicks on one dish give 3.
     */
    private int orderedTotal = 0;
    /**
     * Dishes of the currently fetched category, backing the grid adapter. Each food-detail
     * response clears and refills it in place, so adapters holding this reference see the new
     * contents after notifyDataSetChanged.
     */
    private List<FoodDetailBean> list = new ArrayList<>();
    private int restaurantID;
    /**
     * Set from the order-type response. The values 1, 2 and 3 select the breakfast, lunch or
     * dinner label in init. The value is also sent with every food request and passed on to the
     * cart view.
     */
    private int type;
    /**
     * Number of selectable days that showPopWindow lists, counting today as the first.
     */
    private int orderDay;
    /**
     * The cart, with one entry per distinct foodID and the quantity held in each bean's count
     * field. Entries are the very bean objects taken from list at click time, not new ones.
     */
    private List<FoodDetailBean> haveOrderedFoodList = new ArrayList<>();
    /**
     * Filled from the BedCount field of the config response and only handed to the cart view.
     */
    private int bedIDLarge;
    /**
     * Category id/name pairs in server order. Positions here match positions in the right bar
     * adapter. getRestaurantRightCategoryInfo appends to it without clearing first.
     */
    private List<RestaurantRightFoodBean> rightList = new ArrayList<>();
    private TextView lunchOrderTimeTextView;
    private TextView lunchSendTimeTextView;
    private TextView dinnerOrderTimeTextView;
    private TextView dinnerSendTimeTextView;
    private TextView morningOrderTimeTextView;
    private TextView morningSendTimeTextView;
    /**
     * These six strings are shaped "HH:mm-HH:mm" by getRestaurantTimeInfo and stay null until that
     * response parses. init copies them into labels once.
     */
    private String morningOrderTime;
    private String morningSendTime;
    private String afternoonOrderTime;
    private String afternoonSendTime;
    private String eveningOrderTime;
    private String eveningSendTime;
    /**
     * Last grid index reported by the selection listener; onKeyDpadUp reads it to decide whether
     * focus may leave the grid upward.
     */
    private int foodDetailposition;

    /**
     * The content argument must be an Integer, because the int cast unboxes it and throws on null
     * or on any other type. Only the layout is inflated here; finding and wiring its views waits
     * for init at the end of the request chain.
     */
    public RestaurantFoodList(Context context, String name, Object content) {
        super(context, name);
        this.context = context;
        restaurantID = (int) content;
        Log.i(TAG, "餐厅的ID" + restaurantID);
        view = LayoutInflater.from(context).inflate(R.layout.restaurant_food_list, null);
        getRestaurantTimeInfo();
    }

    /**
     * Reads the config fields, type and rightList once, so it must run only after all three
     * responses have been parsed. Values that change later do not update the labels or the left
     * category list built here.
     */
    public void init() {
        morningOrderTimeTextView = (TextView) view.findViewById(R.id.morning_order_time);
        morningSendTimeTextView = (TextView) view.findViewById(R.id.morning_send_time);
        lunchOrderTimeTextView = (TextView) view.findViewById(R.id.lunch_order_time);
        lunchSendTimeTextView = (TextView) view.findViewById(R.id.lunch_send_time);
        dinnerOrderTimeTextView = (TextView) view.findViewById(R.id.dinner_order_time);
        dinnerSendTimeTextView = (TextView) view.findViewById(R.id.dinner_send_time);

        // Each label is a meal-name prefix plus the matching window string, for example the
        // breakfast label followed by "07:00-09:00".
        morningOrderTimeTextView.setText("早餐：" + morningOrderTime);
        morningSendTimeTextView.setText("早餐：" + morningSendTime);

        lunchOrderTimeTextView.setText("午餐：" + afternoonOrderTime);
        lunchSendTimeTextView.setText("午餐：" + afternoonSendTime);

        dinnerOrderTimeTextView.setText("晚餐：" + eveningOrderTime);
        dinnerSendTimeTextView.setText("晚餐：" + eveningSendTime);


        RecyclerViewItemSpaces itemDecoration;
        // The right category bar starts GONE and becomes visible only when an item in the left
        // list is selected.
        foodCategoryRecyclerView = (RecyclerView) view.findViewById(R.id.restaurant_food_category);
        foodCategoryRecyclerView.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        foodCategoryRecyclerView.setLayoutManager(layoutManager);
        rightCategoryAdpter = new RightCategoryAdpter(context, rightList);
        foodCategoryRecyclerView.setAdapter(rightCategoryAdpter);
        // Spacing between bar items comes from RecyclerViewItemSpaces with the value 44.
        itemDecoration = new RecyclerViewItemSpaces(44);
        foodCategoryRecyclerView.addItemDecoration(itemDecoration);
        // Selecting a bar item records its index, so that later D-pad moves can return focus to
        // it, and fetches the dishes of that category's id into the grid. The position indexes
        // rightList directly.
        rightCategoryAdpter.setOnItemSelectedListener(new RightCategoryAdpter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(View view, int position) {
                Log.i(TAG, "rightCategoryAdpter选中的位置" + position);
                rightCategoryLocation = position;
                getRestaurantFoodDetailInfo(restaurantID, type, rightList.get(position).getId());
            }
        });

        rightTipsFrameLayout = (FrameLayout) view.findViewById(R.id.restaurant_tips_right);
        notpayTextView = (TextView) view.findViewById(R.id.have_ordered_notpay_textView);
        orderedNumTextView = (TextView) view.findViewById(R.id.ordered_num);
        haveOrderedTextView = (TextView) view.findViewById(R.id.have_ordered_textView);
        selectTimeFrameLayout = (FrameLayout) view.findViewById(R.id.select_time);

        // Makes the date selector focusable and gives it focus, so it holds the initial focus when
        // the screen opens.
        selectTimeFrameLayout.setFocusable(true);
        selectTimeFrameLayout.requestFocus();

        selectTimeFrameLayout.setOnClickListener(this);

        // Gaining focus shows the tips panel and hides the grid and the category bar. Losing focus
        // only restyles the selector, so the panel stays up until a left-list item is selected and
        // hides it.
        selectTimeFrameLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    selectTimeFrameLayout.setBackgroundColor(Color.parseColor("#42a9df"));
                    selectTime.setTextColor(Color.WHITE);
                    rightTipsFrameLayout.setVisibility(View.VISIBLE);
                    foodDetailGridView.setVisibility(View.INVISIBLE);
                    foodCategoryRecyclerView.setVisibility(View.INVISIBLE);
                } else {
                    selectTimeFrameLayout.setBackgroundColor(Color.WHITE);
                    selectTime.setTextColor(Color.parseColor("#919191"));
                }

            }

        });
        selectTime = (TextView) view.findViewById(R.id.selected_time);

        // The label starts as today's date in "MM-dd" form, followed by the today marker.
        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd");
        String currentTimeFormat = DateUtil.getCurrentTimeFormat(formatter) + "(今天)";
        Log.i(TAG, "时间：" + currentTimeFormat);
        selectTime.setText(currentTimeFormat);

        haveOrderFrameLayout = (FrameLayout) view.findViewById(R.id.have_ordered_frameLayout);


        haveOrderFrameLayout.setOnClickListener(this);
        haveOrderedTextView.setOnClickListener(this);

        haveOrderedTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    haveOrderedTextView.setBackgroundColor(Color.parseColor("#B3FFFFFF"));
                    haveOrderedTextView.setTextColor(Color.parseColor("#186e67"));
                    // setCompoundDrawables draws the drawable at the bounds it already has, so
                    // setBounds to 34 by 34 is required here; without it the icon would have empty
                    // bounds and draw nothing.
                    Drawable drawable = context.getResources().getDrawable(R.drawable.fouce_order);
                    drawable.setBounds(0, 0, 34, 34);
                    haveOrderedTextView.setCompoundDrawables(drawable, null, null, null);
                } else {
                    haveOrderedTextView.setBackgroundColor(Color.parseColor("#3fbebc"));
                    haveOrderedTextView.setTextColor(Color.WHITE);
                    Drawable drawable = context.getResources().getDrawable(R.drawable.foodmeun);
                    drawable.setBounds(0, 0, 34, 34);
                    haveOrderedTextView.setCompoundDrawables(drawable, null, null, null);
                }
            }
        });


        notPayFrameLayout = (FrameLayout) view.findViewById(R.id.have_ordered_notpay_frameLayout);
        notPayFrameLayout.setOnClickListener(this);
        notpayTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    notpayTextView.setBackgroundColor(Color.parseColor("#B3FFFFFF"));
                    notpayTextView.setTextColor(Color.parseColor("#186e67"));
                    // Same pattern as the ordered button: a focused icon with light background,
                    // and on blur the plain icon with teal background, both sized 34 by 34.
                    Drawable drawable = context.getResources().getDrawable(R.drawable.fouce_notpay);
                    drawable.setBounds(0, 0, 34, 34);
                    notpayTextView.setCompoundDrawables(drawable, null, null, null);
                } else {
                    notpayTextView.setBackgroundColor(Color.parseColor("#3fbebc"));
                    notpayTextView.setTextColor(Color.WHITE);
                    Drawable drawable = context.getResources().getDrawable(R.drawable.dd);
                    drawable.setBounds(0, 0, 34, 34);
                    notpayTextView.setCompoundDrawables(drawable, null, null, null);
                }
            }
        });
        notpayTextView.setOnClickListener(this);
        foodCategoryListView = (ListView) view.findViewById(R.id.food_category);
        leftCategory = (RecyclerView) view.findViewById(R.id.food_category_recyclerView);
        // This lookup uses the same id as earlier in this method, so the field still points to the
        // bar configured above.
        foodCategoryRecyclerView = (RecyclerView) view.findViewById(R.id.restaurant_food_category);
        foodDetailGridView = (GridView) view.findViewById(R.id.food_detail_gridView);
        // The grid starts not focusable, so D-pad focus search skips it. onKeyDpadDown sets it
        // focusable before moving focus into it.
        foodDetailGridView.setFocusable(false);


        // Exactly one meal label is added for types 1 to 3. Any other type leaves categoryList
        // empty, and the left list then has nothing to select.
        if (type == 3) {
            categoryList.add(new FoodBean("晚餐"));
        }
        if (type == 2) {
            categoryList.add(new FoodBean("午餐"));
        }
        if (type == 1) {
            categoryList.add(new FoodBean("早餐"));
        }
        foodCategoryAdpter = new FoodCategoryAdpter(context, categoryList);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        leftCategory.setLayoutManager(layoutManager1);
        restaurantFoodLeftCategoryAdpter = new RestaurantFoodLeftCategoryAdpter(context, categoryList);
        leftCategory.setAdapter(restaurantFoodLeftCategoryAdpter);
        // Selecting the single left item hides the tips, shows the grid and the bar, and fetches
        // dishes with category id -1. rightCategoryLocation is left as it was.
        restaurantFoodLeftCategoryAdpter.setOnItemSelectedListener(new RestaurantFoodLeftCategoryAdpter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(View view, int position) {
                Log.i(TAG, "restaurantFoodLeftCategoryAdpter " + position);
                leftLocation = position;
                rightTipsFrameLayout.setVisibility(View.GONE);
                foodDetailGridView.setVisibility(View.VISIBLE);
                foodCategoryRecyclerView.setVisibility(View.VISIBLE);
                getRestaurantFoodDetailInfo(restaurantID, type, -1);
            }
        });
        // This ListView is kept GONE; its listeners only keep the adapter's highlighted position
        // and the panel visibility in step if it ever gains focus.
        foodCategoryListView.setAdapter(foodCategoryAdpter);
        foodCategoryListView.setFocusable(true);
        foodCategoryListView.setVisibility(View.GONE);
        foodCategoryListView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.i(TAG, "onItemSelected" + position);
                foodCategoryAdpter.setCurrentPosition(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        foodCategoryListView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    rightTipsFrameLayout.setVisibility(View.INVISIBLE);
                    foodDetailGridView.setVisibility(View.VISIBLE);
                }
            }
        });


        foodDetailAdapter = new FoodDetailAdapter(context, list);
        foodDetailGridView.setAdapter(foodDetailAdapter);
        // Records the selected grid index for onKeyDpadUp and tells the adapter which cell to
        // highlight.
        foodDetailGridView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.i(TAG, "foodDetailGridView onItemSelected: " + position);
                foodDetailposition = position;
                foodDetailAdapter.setCurrentPostion(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        foodDetailGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i(TAG, "foodDetailGridView onItemClick :" + position);
                Log.i(TAG, "当前选中的食物库存为：" + list.get(position).getOriginalCount());
                // A dish whose original stock is zero or below is refused with a toast, and the
                // counter and cart stay unchanged.
                if (list.get(position).getOriginalCount() <= 0) {
                    Toast.makeText(context, list.get(position).getFoodName() + "库存为 0，无法下单", Toast.LENGTH_LONG).show();
                } else {
                    // Each accepted click adds one to the badge total, whether or not the dish is
                    // already in the cart.
                    orderedTotal++;
                    if (orderedTotal > 0) {
                        orderedNumTextView.setText(String.valueOf(orderedTotal));
                        orderedNumTextView.setVisibility(View.VISIBLE);
                    } else {
                        orderedNumTextView.setVisibility(View.GONE);
                    }

                    // Merge into the cart by foodID. Example: the cart holds foods 5 and 7.
                    // Clicking 7 misses at i=0 and matches at i=1, so that entry's count goes from
                    // 1 to 2. Clicking 9 misses at i=0, then misses at i=1, which is the last
                    // index, so the bean is added with count 1.
                    if (haveOrderedFoodList.size() != 0) {
                        for (int i = 0; i < haveOrderedFoodList.size(); i++) {
                            if (list.get(position).getFoodID() == haveOrderedFoodList.get(i).getFoodID()) {
                                haveOrderedFoodList.get(i).count++;
                                // This return ends the click handler as soon as a match is
                                // counted, so the append branch below cannot also run for the same
                                // click.
                                return;
                            }
                            if (i == (haveOrderedFoodList.size() - 1)) {
                                list.get(position).count = 1;
                                haveOrderedFoodList.add(list.get(position));
                                return;
                            }
                        }
                    } else {
                        // In an empty cart the first dish goes in with count 1.
                        list.get(position).count = 1;
                        haveOrderedFoodList.add(list.get(position));
                    }
                }


            }
        });

        // Every time the grid gains focus, selection and highlight are reset to the first cell.
        // getChildAt(0) is the first attached child, which is position 0 after setSelection(0).
        foodDetailGridView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    foodDetailAdapter.setParentHasFocus(true);
                    foodDetailGridView.requestFocus();
                    foodDetailGridView.setSelection(0);
                    foodDetailGridView.getChildAt(0).requestFocus();
                    foodDetailAdapter.setCurrentPostion(0);
                    Log.i(TAG, "foodDetailGridView hasFocus: " + hasFocus);
                } else {
                    Log.i(TAG, "foodDetailGridView hasFocus " + hasFocus);
                    foodDetailAdapter.setParentHasFocus(false);
                }
            }
        });
    }

    /**
     * Runs after each food response. The grid is made unfocusable again so that focus only
     * re-enters it through onKeyDpadDown, and then the adapter redraws from the refilled list.
     */
    private void refreshRightDetailFood() {
        Log.i(TAG, "餐品list的大小" + list.size());
        foodDetailGridView.setFocusable(false);
        foodDetailAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a drop-down listing orderDay dates below the date selector, 348 px wide. Example:
     * with orderDay 3 it lists today with the today marker, then tomorrow and the day after, all
     * as "MM-dd". If orderDay is zero the list is empty.
     */
    public void showPopWindow() {
        LayoutInflater layoutInflater
                = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.restaurant_select_time_pop, null);
        final PopupWindow popupWindow = new PopupWindow(
                popupView, 348, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView timeListView = (ListView) popupView.findViewById(R.id.select_time_pop_listview);
        // This local list shadows the dishes field of the same name; the click handler below reads
        // the date entries from it.
        final List<SelectTimeBean> list = new ArrayList<>();
        for (int i = 0; i < this.orderDay; i++) {
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
            // Each offset is i times 86,400,000 ms, so i=2 adds 172,800,000 ms, two days, to the
            // current time.
            String format = sdf.format(new Date(new Date().getTime() + i * 24 * 60 * 60 * 1000));
            if (i == 0) {
                format = format + " (今天)";
            }
            list.add(new SelectTimeBean(format));
        }
        selectTimeAdpter = new SelectTimeAdpter(context, list);
        timeListView.setAdapter(selectTimeAdpter);
        timeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a date copies its text into the selector label and closes the popup.
                selectTime.setText(list.get(position).getTime());
                popupWindow.dismiss();
            }
        });
        timeListView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Moving the D-pad selection inside the popup updates the adapter's highlighted
                // row and redraws it.
                selectTimeAdpter.setCurrentPosition(position);
                selectTimeAdpter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A transparent background drawable is set because PopupWindow relies on having a
        // background to dismiss on outside touches and the back key on older Android versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));

        popupWindow.showAsDropDown(selectTimeFrameLayout, 0, 0);
    }


    @Override
    public void onClick(View v) {

        if (v == selectTimeFrameLayout) {
            Log.i(TAG, "点击了");
        }
        if (v == haveOrderFrameLayout) {
        }
        if (v == haveOrderedTextView) {
            // The cart screen gets the live cart list together with restaurantID, type, bedIDLarge
            // and the three delivery windows, and is pushed in front of this view.
            RestaurantShoppingCartView restaurantShoppingCartView = new RestaurantShoppingCartView(context, null, haveOrderedFoodList, restaurantID, type, bedIDLarge, morningSendTime, afternoonSendTime, eveningSendTime);
            VoDViewManager.getInstance().pushForegroundView(restaurantShoppingCartView);

        }
        if (v == notpayTextView) {
            // The unpaid-orders screen needs only the restaurant id.
            RestaurantOrderedQueryView restaurantOrderedQueryView = new RestaurantOrderedQueryView(context, null, restaurantID);
            VoDViewManager.getInstance().pushForegroundView(restaurantOrderedQueryView);
        }
    }

    @Override
    protected void jsonDataRecvCallBack(String jsonMsg) {

    }

    public void initPopXml() {

    }

    private int rightCategoryLocation;
    private int leftLocation;

    /**
     * Moves focus down from the category bar into the grid. Down inside the grid is consumed, and
     * from the left list it falls through with false.
     */
    @Override
    public boolean onKeyDpadDown() {
        Log.i(TAG, "onKeyDpadDown");

        if (foodCategoryRecyclerView != null && foodCategoryRecyclerView.hasFocus()) {
            // With no dishes loaded, the key is consumed and focus stays on the bar, so focus is
            // never moved into an empty grid.
            if (list.size() <= 0) {
                return true;
            }
            rightCategoryAdpter.setParentHasFocus(false);
            // requestFocus does nothing on a view that is not focusable, so the grid is made
            // focusable first.
            foodDetailGridView.setFocusable(true);
            foodDetailGridView.requestFocus();
            foodDetailGridView.setSelection(0);

            return true;
        }

        if (foodDetailGridView != null && foodDetailGridView.hasFocus()) {
            return true;
        }
        // From the left list, the adapter's focus flag is set to false and the key is left
        // unhandled by returning false.
        if (leftCategory != null && leftCategory.hasFocus()) {
            restaurantFoodLeftCategoryAdpter.setParentLostFouce(false);
        }

        return false;
    }

    /**
     * Moves focus left out of the grid, or out of the bar when its first item is current. Every
     * other case goes to the base handler.
     */
    @Override
    public boolean onKeyDpadLeft() {
        Log.i(TAG, "onKeyDpadLeft");
        if (foodDetailGridView != null && foodDetailGridView.hasFocus()) {
            Log.i(TAG, "onKeyDpadLeft  foodDetailGridView");
            // When the cart has items, focus goes to the ordered button; otherwise it goes back to
            // the left list at leftLocation.
            if (haveOrderedFoodList.size() > 0) {
                haveOrderedTextView.setFocusable(true);
                haveOrderedTextView.requestFocus();
                foodDetailAdapter.setParentHasFocus(false);
            } else {
                leftCategory.setFocusable(true);
                leftCategory.requestFocus();
                restaurantFoodLeftCategoryAdpter.setParentLostFouce(false);

                // Scroll first, then turn the adapter position into a child index. Example: with
                // leftLocation 6 and the first visible item 3 after scrolling, getChildAt(3) is
                // the item to focus.
                leftCategory.scrollToPosition(leftLocation);
                LinearLayoutManager layoutManager = (LinearLayoutManager) leftCategory.getLayoutManager();
                int start = layoutManager.findFirstVisibleItemPosition();
                View view1 = leftCategory.getChildAt(leftLocation - start);
                view1.requestFocus();

            }

            rightCategoryAdpter.setParentHasFocus(false);

            return true;
        }
        if (foodCategoryRecyclerView != null && foodCategoryRecyclerView.hasFocus()) {
            // Left from the bar leaves it only when the remembered category index is 0; any other
            // index goes to the base handler.
            if (rightCategoryLocation == 0) {
                rightCategoryAdpter.setParentHasFocus(false);
                restaurantFoodLeftCategoryAdpter.setParentLostFouce(false);
                leftCategory.scrollToPosition(leftLocation);
                LinearLayoutManager layoutManager = (LinearLayoutManager) leftCategory.getLayoutManager();
                int start = layoutManager.findFirstVisibleItemPosition();
                View view1 = leftCategory.getChildAt(leftLocation - start);
                view1.requestFocus();
                return true;
            }

        }
        return super.onKeyDpadLeft();

    }

    /**
     * Moves focus right from the ordered or unpaid buttons and from the left list into the
     * category bar, at the last chosen category. Right is consumed on the date selector and inside
     * the grid.
     */
    @Override
    public boolean onKeyDpadRight() {
        Log.i(TAG, "onKeyDpadRight");

        if (selectTimeFrameLayout != null && selectTimeFrameLayout.hasFocus()) {
            return true;
        }
        //已点
        if (haveOrderedTextView != null && haveOrderedTextView.hasFocus()) {
            // Focus goes to the bar item at rightCategoryLocation, using the same
            // scroll-then-offset lookup as the left list.
            rightCategoryAdpter.setParentHasFocus(true);
            foodCategoryRecyclerView.scrollToPosition(rightCategoryLocation);
            LinearLayoutManager layoutManager = (LinearLayoutManager) foodCategoryRecyclerView.getLayoutManager();
            int start = layoutManager.findFirstVisibleItemPosition();
            View view1 = foodCategoryRecyclerView.getChildAt(rightCategoryLocation - start);

            view1.requestFocus();
            return true;
        }

        //未付款
        if (notpayTextView != null && notpayTextView.hasFocus()) {
            // This path mirrors the ordered button, so a D-pad move from either button lands on
            // the same remembered category.
            rightCategoryAdpter.setParentHasFocus(true);
            foodCategoryRecyclerView.scrollToPosition(rightCategoryLocation);
            LinearLayoutManager layoutManager = (LinearLayoutManager) foodCategoryRecyclerView.getLayoutManager();
            int start = layoutManager.findFirstVisibleItemPosition();
            View view1 = foodCategoryRecyclerView.getChildAt(rightCategoryLocation - start);

            view1.requestFocus();
            return true;
        }

        if (foodDetailGridView != null && foodDetailGridView.hasFocus()) {
            Log.i(TAG, "onKeyDpadRight foodDetailGridView.hasFocus ");
            return true;
        }

        //分类列表获取焦点
        if (leftCategory != null && leftCategory.hasFocus()) {
            // With no categories loaded there is nothing to focus, so the key is consumed.
            if (rightList.size() <= 0) {
                return true;
            }
            rightCategoryAdpter.setParentHasFocus(true);
            restaurantFoodLeftCategoryAdpter.setParentLostFouce(false);

            //食物分类列表滑动到相应位置获取焦点
            foodCategoryRecyclerView.scrollToPosition(rightCategoryLocation);
            LinearLayoutManager layoutManager = (LinearLayoutManager) foodCategoryRecyclerView.getLayoutManager();
            int start = layoutManager.findFirstVisibleItemPosition();
            View view1 = foodCategoryRecyclerView.getChildAt(rightCategoryLocation - start);

            view1.requestFocus();
            return true;
        }

        return super.onKeyDpadRight();
    }

    /**
     * Moves focus up from the first grid positions into the category bar. It is consumed on the
     * date selector, and from the left list it goes to the base handler after the adapter flag is
     * set.
     */
    @Override
    public boolean onKeyDpadUp() {
        Log.i(TAG, "onKeyDpadUp");
        if (selectTimeFrameLayout != null && selectTimeFrameLayout.hasFocus()) {
            Log.i(TAG, "selectTimeFrameLayout:" + selectTimeFrameLayout.hasFocus());
            return true;
        }

        if (foodDetailGridView != null && foodDetailGridView.hasFocus()) {
            // Only positions 0 to 2 hand focus up to the bar. From any later position the key is
            // still consumed here with no focus change.
            if (foodDetailposition <= 2) {
                Log.i(TAG, "size" + foodCategoryRecyclerView.getChildCount() + "rightCategoryLocation" + rightCategoryLocation);
                rightCategoryAdpter.setParentHasFocus(true);

                //食物分类列表滑动到相应位置获取焦点
                foodCategoryRecyclerView.scrollToPosition(rightCategoryLocation);
                LinearLayoutManager layoutManager = (LinearLayoutManager) foodCategoryRecyclerView.getLayoutManager();
                int start = layoutManager.findFirstVisibleItemPosition();
                View view1 = foodCategoryRecyclerView.getChildAt(rightCategoryLocation - start);

                view1.requestFocus();
            }

            return true;
        }

        if (leftCategory != null && leftCategory.hasFocus()) {
            restaurantFoodLeftCategoryAdpter.setParentLostFouce(true);
        }


        return super.onKeyDpadUp();
    }

    /**
     * Second request of the chain. It posts a selectCategory body and fills rightList from the
     * data array's ID and CategoryName fields.
     */
    public void getRestaurantRightCategoryInfo() {
        Log.i(TAG, "getRestaurantRightCategoryInfo");
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        String json = null;
        try {
            json = buildRestaurantRightCategoryInfoMsg();
            params.setBodyEntity(new StringEntity(json, "utf-8"));

        } catch (UnsupportedEncodingException e) {
            L.w(TAG, "build string http body encoding error");
        }
        httpUtils.send(HttpRequest.HttpMethod.POST,
                Config.getInstance().getRestaurantLittleCategory, params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        Log.i(TAG, "返回结果" + responseInfo.result);
                        JSONTokener jsonTokener = new JSONTokener(responseInfo.result);
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = (JSONObject) jsonTokener.nextValue();
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = (JSONObject) jsonArray.opt(i);
                                int id = obj.getInt("ID");
                                String categoryName = obj.getString("CategoryName");
                                RestaurantRightFoodBean rightFoodBean = new RestaurantRightFoodBean(id, categoryName);
                                rightList.add(rightFoodBean);

                            }
                            // The next request starts only after the whole array has parsed. An
                            // HTTP failure or a JSONException only logs, so the order type is
                            // never fetched and init never runs.
                            getRestaurantCanOrderTypeInfo();
                        } catch (JSONException e) {
                            Log.i(TAG, "getRestaurantRightCategoryInfo返回结果解析异常" + e.getMessage().toString());
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        Log.i(TAG, "http请求失败" + e.getMessage().toString());
                    }
                });
    }

    /**
     * Produces {"action":"selectCategory","RestaurantID":id}; it returns null if building the JSON
     * throws.
     */
    private String buildRestaurantRightCategoryInfoMsg() {

        JSONObject jsonObject = new JSONObject();
        String msg = null;
        try {
            jsonObject.put("action", "selectCategory");
            jsonObject.put("RestaurantID", restaurantID);
            msg = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg;
    }

    /**
     * Third request of the chain. It posts to the same endpoint as the category request, and only
     * the action field tells the two apart.
     */
    public void getRestaurantCanOrderTypeInfo() {
        Log.i(TAG, "getRestaurantCanOrderTypeInfo");
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        String json = null;
        try {
            json = buildRestaurantCanOrderTypeMsg();
            params.setBodyEntity(new StringEntity(json, "utf-8"));

        } catch (UnsupportedEncodingException e) {
            L.w(TAG, "build string http body encoding error");
        }
        httpUtils.send(HttpRequest.HttpMethod.POST,
                Config.getInstance().getRestaurantLittleCategory, params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        Log.i(TAG, " getRestaurantCanOrderTypeInfo 返回结果" + responseInfo.result);
                        JSONTokener jsonTokener = new JSONTokener(responseInfo.result);
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = (JSONObject) jsonTokener.nextValue();
                            // type is stored before init because init uses it to choose the meal
                            // label.
                            type = jsonObject.getInt("type");
                            init();
                        } catch (JSONException e) {
                            Log.i(TAG, "getRestaurantCanOrderTypeInfo 返回结果解析异常" + e.getMessage().toString());
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        Log.i(TAG, "http请求失败" + e.getMessage().toString());
                    }
                });
    }

    /**
     * Produces {"action":"selectRestauranOrderType","ID":id}.
     */
    private String buildRestaurantCanOrderTypeMsg() {
        JSONObject jsonObject = new JSONObject();
        String msg = null;
        try {
            jsonObject.put("action", "selectRestauranOrderType");
            jsonObject.put("ID", restaurantID);
            msg = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg;
    }

    /**
     * First request of the chain, started from the constructor. It reads the three meal windows,
     * OrderDay and BedCount from the data object.
     */
    public void getRestaurantTimeInfo() {
        Log.i(TAG, "getRestaurantTimeInfo");
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        String json = null;
        try {
            json = buildRestaurantTimeInfoMsg();
            params.setBodyEntity(new StringEntity(json, "utf-8"));

        } catch (UnsupportedEncodingException e) {
            L.w(TAG, "build string http body encoding error");
        }
        httpUtils.send(HttpRequest.HttpMethod.POST,
                Config.getInstance().selectRestaurant, params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        Log.i(TAG, "返回结果" + responseInfo.result);
                        JSONTokener jsonTokener = new JSONTokener(responseInfo.result);
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = (JSONObject) jsonTokener.nextValue();
                            JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                            // substring(11, 16) keeps characters 11 to 15. For a value shaped
                            // "yyyy-MM-dd HH:mm:ss", that is "HH:mm", such as "07:30".
                            String morningSendStartTime = jsonObjectData.getString("MorningSendStartTime").substring(11, 16);
                            String morningSendEndTime = jsonObjectData.getString("MorningSendEndTime").substring(11, 16);
                            String morningOrderStartTime = jsonObjectData.getString("MorningOrderStartTime").substring(11, 16);
                            String morningOrderEndTime = jsonObjectData.getString("MorningOrderEndTime").substring(11, 16);

                            // Each window is start and end joined by a dash, for example
                            // "07:30-08:30".
                            morningSendTime = morningSendStartTime + "-" + morningSendEndTime;
                            morningOrderTime = morningOrderStartTime + "-" + morningOrderEndTime;


                            String afternoonOrderEndTime = jsonObjectData.getString("AfternoonOrderEndTime").substring(11, 16);

                            String afternoonOrderStartTime = jsonObjectData.getString("AfternoonOrderStartTime").substring(11, 16);

                            String afternoonSendEndTime = jsonObjectData.getString("AfternoonSendEndTime").substring(11, 16);
                            String afternoonSendStartTime = jsonObjectData.getString("AfternoonSendStartTime").substring(11, 16);
                            afternoonSendTime = afternoonSendStartTime + "-" + afternoonSendEndTime;
                            afternoonOrderTime = afternoonOrderStartTime + "-" + afternoonOrderEndTime;

                            String eveningSendStartTime = jsonObjectData.getString("EveningSendStartTime").substring(11, 16);
                            String eveningSendEndTime = jsonObjectData.getString("EveningSendEndTime").substring(11, 16);
                            String eveningOrderEndTime = jsonObjectData.getString("EveningOrderEndTime").substring(11, 16);

                            String eveningOrderStartTime = jsonObjectData.getString("EveningOrderStartTime").substring(11, 16);

                            eveningSendTime = eveningSendStartTime + "-" + eveningSendEndTime;
                            eveningOrderTime = eveningOrderStartTime + "-" + eveningOrderEndTime;

                            Log.i(TAG, morningOrderTime + " " + morningSendTime);
                            // orderDay sets how many dates showPopWindow offers, and bedIDLarge is
                            // only forwarded to the cart view.
                            orderDay = jsonObjectData.getInt("OrderDay");
                            bedIDLarge = jsonObjectData.getInt("BedCount");


                        } catch (JSONException e) {
                            Log.i(TAG, "getRestaurantTimeInfo返回结果解析异常" + e.getMessage().toString());
                        }
                        // This call is outside the try, so a JSON error still continues the chain.
                        // Fields not yet parsed keep their defaults: null strings and zero counts.
                        getRestaurantRightCategoryInfo();
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        Log.i(TAG, "http请求失败" + e.getMessage().toString());
                    }
                });
    }

    /**
     * Produces {"action":"selectRestaurantConfig","ID":id}.
     */
    private String buildRestaurantTimeInfoMsg() {
        JSONObject jsonObject = new JSONObject();
        String msg = null;
        try {
            jsonObject.put("action", "selectRestaurantConfig");
            jsonObject.put("ID", restaurantID);
            msg = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg;
    }

    /**
     * The parameters shadow the fields of the same names; callers pass restaurantID and type from
     * the fields explicitly.
     */
    public void getRestaurantFoodDetailInfo(int restaurantID, int type, int foodCategoryID) {
        Log.i(TAG, "getRestaurantFoodDetailInfo");
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        String json = null;
        try {
            json = buildRestaurantFoodDetailInfoMsg(restaurantID, type, foodCategoryID);
            params.setBodyEntity(new StringEntity(json, "utf-8"));

        } catch (UnsupportedEncodingException e) {
            L.w(TAG, "build string http body encoding error");
        }
        httpUtils.send(HttpRequest.HttpMethod.POST,
                Config.getInstance().getRestaurantFoodDetail, params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        Log.i(TAG, "getRestaurantFoodDetailInfo返回结果" + responseInfo.result);
                        // The list is cleared and the grid redrawn before parsing. A malformed
                        // response therefore leaves the grid empty, or holding only the items
                        // parsed before the error.
                        list.clear();
                        foodDetailAdapter.notifyDataSetChanged();
                        JSONTokener jsonTokener = new JSONTokener(responseInfo.result);
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = (JSONObject) jsonTokener.nextValue();
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = (JSONObject) jsonArray.opt(i);
                                String foodPrice = obj.getString("Price");
                                String foodName = obj.getString("Name");
                                String foodPicUrl = obj.getString("Pic_Url");
                                int foodID = obj.getInt("ID");
                                // Count becomes the bean's stock, which the click handler checks
                                // through getOriginalCount before adding a dish to the cart.
                                int count = obj.getInt("Count");

                                FoodDetailBean foodDetailBean = new FoodDetailBean(foodID, foodName, foodPicUrl, foodPrice, count);

                                Log.i(TAG, "getRestaurantFoodDetailInfo:" + foodID + foodName + foodPicUrl + foodPrice + "count" + count);
                                list.add(foodDetailBean);
                            }
                        } catch (JSONException e) {
                            Log.i(TAG, "getRestaurantFoodDetailInfo" + e.getMessage().toString());
                        }
                        // Refresh runs whether or not parsing succeeded, so the grid always
                        // reflects what list now holds.
                        refreshRightDetailFood();
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        Log.i(TAG, "http请求失败" + e.getMessage().toString());
                    }
                });
    }

    /**
     * Produces {"action":"selectFood","type":t,"RestaurantID":r,"FoodCategory":[id]}. The id is
     * always wrapped in a one-element array, so -1 from the left list is sent as [-1].
     */
    private String buildRestaurantFoodDetailInfoMsg(int restaurantID, int type, int foodCategoryID) {
        JSONObject jsonObject = new JSONObject();
        String msg = null;
        try {
            jsonObject.put("action", "selectFood");
            jsonObject.put("type", type);
            jsonObject.put("RestaurantID", restaurantID);
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(foodCategoryID);
            jsonObject.put("FoodCategory", jsonArray);

            msg = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "buildRestaurantFoodDetailInfoMsg:" + msg);
        return msg;
    }


    @Override
    public void resume() {
        super.resume();
        orderedTotal = 0;
        orderedNumTextView.setVisibility(View.GONE);
        Log.i(TAG, "haveOrderedFoodList的大小: " + haveOrderedFoodList.size());
        // Clearing the cart empties the same list object that was handed to
        // RestaurantShoppingCartView.
        haveOrderedFoodList.clear();

        leftCategory.setFocusable(true);
        // Focus goes back to the left list at leftLocation with the adapter flag set to true,
        // using the same scroll-then-offset lookup as in onKeyDpadLeft.
        restaurantFoodLeftCategoryAdpter.setParentLostFouce(true);

        leftCategory.scrollToPosition(leftLocation);
        LinearLayoutManager layoutManager;
        layoutManager = (LinearLayoutManager) leftCategory.getLayoutManager();
        int start = layoutManager.findFirstVisibleItemPosition();
        View view1 = leftCategory.getChildAt(leftLocation - start);
        view1.requestFocus();
    }
}
