/*
 * Shows a food menu as a horizontal row of categories plus a two-row grid of dishes, with a clock
 * text updated every second. jsonDataRecvCallBack parses the menu JSON into FoodTag categories
 * holding FirstFoodData dishes, then builds the views and attaches both adapters. Selecting a
 * category swaps the grid's data. The key handlers move focus between the grid and the category
 * row, and back pops the view. initView and resume start the timer guarded by isRunning, hide
 * stops it, and remove releases it together with the lists and adapters.
 */
package com.sytetix.vod.view.hospital;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.date.DateUtil;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;
import com.sytetix.vod.widget.hgv.HorizontalGridView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class HospitalFristFoodView extends VoDBaseView {
    private final String TAG = "HospitalFristFoodView";
    private FoodCategoryListAdapter categoryListAdapter;

    private TextView titleView;
    private TextView datatextView;
    private ImageView logoImageView;
    /**
     * Only inflates the layout; the views are looked up later in initView, once data arrives.
     */
    public HospitalFristFoodView(Context context, String str) {
        super(context, str);
        view = LayoutInflater.from(context).inflate(R.layout.hospital_frist_food, null);
    }

    /**
     * Clock text: 24-hour time followed by the short weekday name in the default locale.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("HH:mm E");
    private Timer timer;
    private RecyclerView foodCategoryView;
    private HorizontalGridView foodGridView;
    /**
     * Index of the category whose dishes the grid shows; also used to refocus that category's
     * card.
     */
    private int categoryIndex = 0;
    private VoDFoodGridAdapter foodAdapter = null;
    private ArrayList<FoodTag> foodCategoryList = new ArrayList<FoodTag>();
    /**
     * Reloads the grid only when the selection moves to a different category, and resets the
     * grid's selection to the first dish. Reselecting the same category leaves the grid as it is.
     */
    public FoodCategoryListAdapter.OnItemSelectedListener categoryItemSelectedLinstener = new FoodCategoryListAdapter.OnItemSelectedListener() {
        @Override
        public void onItemSelected(int position) {
            if (position != categoryIndex) {
                foodGridView.setSelectedPosition(0);
                foodAdapter.notifyDataSetChanged(foodCategoryList.get(position).getFoodCategoryList());
            }
            categoryIndex = position;
        }
    };
    /**
     * Fires when the RecyclerView itself gains focus and passes focus to the selected category's
     * card, so returning from the grid lands on the category last shown.
     */
    public View.OnFocusChangeListener categoryFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                Log.i(TAG, "category view getfocus");
                int childCount = foodCategoryView.getChildCount();
                if (childCount > 0) {
                    // The selected category is looked up by adapter position; it may not be attached.
                    View child = foodCategoryView.getLayoutManager().findViewByPosition(categoryIndex);
                    if (child != null) {
                        child.requestFocus();
                    }
                }
            } else {
                Log.i(TAG, "category view lose focus");
            }

        }
    };


    @Override
    protected void jsonDataRecvCallBack(String jsonData) {
        JSONTokener jsonTokener = new JSONTokener(jsonData);
        int menuID = Config.getInstance().getConfigIntValue("projectItemName", -1);
        try {
            JSONObject menuObj = (JSONObject) jsonTokener.nextValue();
            JSONArray itemJsonArray = menuObj.getJSONArray("res");
            // An empty "res" array leaves the category list empty; the views are still built
            // below.
            if (itemJsonArray.length() > 0) {
                JSONObject itemMenuObj = (JSONObject) itemJsonArray.opt(0);
                menuID = itemMenuObj.getInt("ID");
                JSONArray firstMenuArray = itemMenuObj.getJSONArray("FirstMenu");
                // each entry without "en-US" uses its own Chinese text
                String englishText = null;

                for (int indexf = 0; indexf < firstMenuArray.length(); indexf++) {
                    FoodTag tag = new FoodTag();
                    JSONObject firstMenuObj = (JSONObject) firstMenuArray.opt(indexf);
                    JSONObject categoryID = firstMenuObj.getJSONObject("Title");
                    String chinesecate = categoryID.getString("zh-CN");
                    // englishText is set anew for each title, name and intro. An entry without
                    // "en-US" falls back to its own Chinese text.
                    englishText = categoryID.optString("en-US", chinesecate);
                    tag.getCategoryName().put("zh-CN", chinesecate);
                    tag.getCategoryName().put("en-US", englishText);
                    JSONArray secondMenuArray = firstMenuObj.getJSONArray("SecondMenu");
                    for (int indexs = 0; indexs < secondMenuArray.length(); indexs++) {
                        JSONObject dishesObj = (JSONObject) secondMenuArray.opt(indexs);
                        FirstFoodData data = new FirstFoodData();
                        JSONObject secondmunuIDArray = dishesObj.getJSONObject("Title");
                        String chinesemenu = secondmunuIDArray.getString("zh-CN");
                        englishText = secondmunuIDArray.optString("en-US", chinesemenu);
                        data.getName().put("zh-CN", chinesemenu);
                        data.getName().put("en-US", englishText);
                        Log.i(TAG, "FirstMenu" + indexf + "SecondMenuz" + indexs);

                        JSONObject summaryArray = dishesObj.getJSONObject("Text");
                        String chineseSumarry = summaryArray.getString("zh-CN");
                        englishText = summaryArray.optString("en-US", chineseSumarry);

                        data.getIntro().put("zh-CN", chineseSumarry);
                        data.getIntro().put("en-US", englishText);

                        JSONObject priceArray = dishesObj.getJSONObject("Price");

                        String chinesePrice = priceArray.getString("zh-CN");
                        if (priceArray.has("en-US")) {
                            englishText = priceArray.getString("en-US");
                        }
                        // The displayed price comes from zh-CN alone, prefixed with a yuan sign
                        // and a space.
                        data.setPrice("￥ " + chinesePrice);
                        // The image URL is the configured main-page prefix joined directly to the
                        // relative path, with no separator added.
                        data.setIconUrl(Config.getInstance().mainPagePrefix + dishesObj.getString("PicURLRelative"));
                        tag.getFoodCategoryList().add(data);
                    }
                    // A category is added only after all its dishes have parsed, so a failure
                    // partway through drops that whole category.
                    foodCategoryList.add(tag);
                }
            }

        } catch (JSONException e) {
            // Any missing required key ends parsing here. Categories already completed stay in
            // foodCategoryList, and the view is still built.
            Log.i(TAG, e.getLocalizedMessage());
        }
        // Must run before the adapters are attached, because it looks up foodCategoryView and
        // foodGridView.
        initView();
        categoryListAdapter = new FoodCategoryListAdapter(ctx, foodCategoryList);
        categoryListAdapter.setOnItemSelectedListener(categoryItemSelectedLinstener);
        foodCategoryView.setAdapter(categoryListAdapter);

        // With no categories, the grid gets no adapter and foodAdapter stays null.
        if (foodCategoryList != null && foodCategoryList.size() > 0) {
            foodAdapter = new VoDFoodGridAdapter(ctx, foodCategoryList.get(0).getFoodCategoryList());
            foodGridView.setAdapter(foodAdapter);
        }

    }
    public void initView(){
        logoImageView = (ImageView) view.findViewById(R.id.logo);
        String itemPic = getIconUrl();
        ImageUtil.displayImageByGlideNoCache(ctx, itemPic, logoImageView);

        titleView = (TextView) view.findViewById(R.id.title);
        titleView.setText(getName());

        datatextView = (TextView) view.findViewById(R.id.date);
        // A timer is created only when none exists and isRunning is false. The schedule call below
        // runs on every initView call, showing the time at once and then every 1000 ms.
        if (timer == null && !isRunning) {
            isRunning = true;
            timer = new Timer();
        }
        timer.schedule(new timeTask(), 0, 1000);
        foodGridView = (HorizontalGridView) view.findViewById(R.id.hgv);
        foodGridView.setFocusable(true);

        // Two rows of dishes.
        foodGridView.setNumRows(2);
        foodCategoryView = (RecyclerView) view.findViewById(R.id.food_category_list);
        // Single-row horizontal list for the categories.
        GridLayoutManager layoutManager = new GridLayoutManager(ctx, 1);
        layoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        layoutManager.setSmoothScrollbarEnabled(false);
        foodCategoryView.setFitsSystemWindows(true);
        foodCategoryView.setLayoutManager(layoutManager);
        foodCategoryView.setFocusable(true);
        foodCategoryView.setOnFocusChangeListener(categoryFocusChangeListener);
    }
    @Override
    public boolean onKeyDpadUp() {
        if (foodGridView.hasFocus()) {
            // Even grid positions send focus back to the categories through onKeyBack. The method
            // returns false in every case, so the key is left unconsumed.
            int position = foodGridView.getChildPosition(foodGridView.getFocusedChild());
            if (position % 2 == 0) {
                onKeyBack();
            }
        }
        return false;
    }

    @Override
    public boolean onKeyDpadDown() {
        // Down is swallowed when there are no categories or the current category has no dishes,
        // which keeps focus off an empty grid.
        boolean isEmpty = foodCategoryList.isEmpty() || foodCategoryList.get(categoryIndex).getFoodCategoryList().size() == 0;
        if (isEmpty) {
            return true;
        }
        // Marks the category adapter as having lost focus before the key moves on to the base
        // handling.
        if (foodCategoryView.hasFocus()) {
            categoryListAdapter.setParentLoseFocus(true);
        }

        return super.onKeyDpadDown();
    }

    @Override
    public boolean onKeyBack() {
        if (foodGridView.hasFocus()) {
            categoryListAdapter.setParentLoseFocus(false);
            foodCategoryView.requestFocus();
            return true;
        } else {
            VoDViewManager.getInstance().popForegroundView();
            return true;
        }
    }

    @Override
    public void resume() {
        super.resume();
        // Focus starts in the dish grid whenever the view resumes.
        foodGridView.requestFocus();
        // Restarts the clock only after hide has stopped it; otherwise the timer from initView
        // stays in place.
        if (timer == null && !isRunning) {
            isRunning = true;
            timer = new Timer();
            timer.schedule(new timeTask(), 0, 1000);
        }
    }

    @Override
    public void hide() {
        super.hide();
        // Stops the clock while hidden. A cancelled Timer cannot be scheduled again, so it is
        // nulled, and resume then creates a new one.
        if (timer != null) {
            isRunning = false;
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    @Override
    public void remove() {
        // Final teardown: foodCategoryList, foodCategoryView and foodGridView are nulled, so no
        // handler of this view may run afterward.
        super.remove();
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
            isRunning = false;
        }
        if (foodCategoryList != null) {
            foodCategoryList.clear();
            foodCategoryList = null;
        }
        foodCategoryView.setAdapter(null);
        foodCategoryView = null;
        foodGridView.setAdapter(null);
        foodGridView = null;
    }
    /**
     * Runs on the Timer's background thread and posts the text update to mHandler, so the TextView
     * is touched on that handler's thread.
     */
    class timeTask extends TimerTask {
        @Override
        public void run() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    String currentTimeStr = DateUtil.getCurrentTimeFormat(formatter);
                    datatextView.setText(currentTimeStr);
                }
            });

        }
    }

    /**
     * Static: a single handler serves every instance, bound to the looper of the thread that first
     * initialises this class.
     */
    private static Handler mHandler = new Handler();
    /**
     * Guards timer creation together with timer == null; hide and remove clear it.
     */
    private boolean isRunning;
}
