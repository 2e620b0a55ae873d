/*
 * Shows a shop screen driven by remote-control keys: a horizontal strip of product categories
 * above a row of four product slots, with a shopping-cart button below. When the base view hands
 * over JSON, the shop type goes to a VoDStoreManager, and the screen is built only after that
 * manager notifies this observer. Selecting a category fills the slots, and left and right keys
 * page through the category's products four at a time, keeping an absolute product index and a
 * slot index in step. Up and down move focus between the strip, the slots and the cart by
 * switching their focusable flags and the slot highlight.
 */
package com.sytetix.vod.view.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.adapter.StoreViewCategoryListAdapter;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.util.JsonUtil;
import com.sytetix.vod.util.RecyclerViewItemSpaces;
import com.sytetix.vod.util.StringUtils;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

public class VoDStoreView extends VoDBaseView implements Observer {
    public static final String TAG = "VoDStoreView";
    /**
     * Value of the "ShopType" key from the received JSON; null until that data arrives.
     */
    public String shopType = null;
    /**
     * Passed to the cart and product-detail views opened from here, so they work from the same
     * manager.
     */
    public VoDStoreManager storeManager = new VoDStoreManager();
    /**
     * Replaced by the manager's list in update(); every method below indexes it with
     * categoryIndex.
     */
    public ArrayList<VoDStoreManager.categoryItem> categoryList = new ArrayList<>();

    private StoreViewCategoryListAdapter categoryListAdapter;
    private RecyclerView productCategoryListView;
    private LinearLayout productDetailListView;
    private ImageButton store_view_shopping_car;
    /**
     * Position of the selected category in categoryList.
     */
    private int categoryIndex = 0;
    /**
     * Absolute index of the highlighted product in the current category's productList, from 0 to
     * productNum - 1.
     */
    private int curProductIndex = 0;
    /**
     * Slot (0 to 3) that holds the highlight; paging keeps slot curFocusIndex showing product
     * curProductIndex.
     */
    private int curFocusIndex = 0;
    private ImageView storeViewArrowLeft;
    private ImageView storeViewArrowRight;

    /**
     * The extra argument is not used; the layout is inflated now, but its widgets are looked up
     * only in initView, after the store data arrives.
     */
    public VoDStoreView(Context context, String jsonUrl, Object extra) {
        super(context, jsonUrl);
        view = LayoutInflater.from(context).inflate(R.layout.store_view, null);
    }

    @Override
    protected void jsonDataRecvCallBack(String jsonData) {
        shopType = JsonUtil.getValueByKey(jsonData, "ShopType");
        // Registering before the request lets a notification raised by the manager, even during
        // this call, reach update().
        storeManager.addObserver(this);
        storeManager.getShopIDByType(shopType);
    }

    @Override
    public void update(Observable observable, Object data) {
        // Runs once: it takes the manager's category list, builds the widgets and then
        // unregisters, so a later notification cannot run initView again and add four more slots.
        Log.i(TAG, "all product list is inited!");
        categoryList = storeManager.getCategoryList();
        initView();
        storeManager.deleteObserver(this);
    }

    /**
     * On a new category selection, marks the app active, keeps the slot row out of focus while the
     * strip moves, and redraws the slots for that category.
     */
    private StoreViewCategoryListAdapter.OnItemSelectedListener categoryItemSelectedLinstener = new StoreViewCategoryListAdapter.OnItemSelectedListener() {
        @Override
        public void onItemSelected(int position) {
            Config.getInstance().setAppStatus("Active");
            Log.i(TAG, "selected position:" + position);
            productDetailListView.setFocusable(false);
            categoryFocusChanged(position);
        }
    };

    /**
     * When the strip gains focus, the slot row is made non-focusable and the adapter is told its
     * parent holds focus again before the stored category item is focused.
     */
    public View.OnFocusChangeListener categoryFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                Log.i(TAG, "category view getfocus");
                productDetailListView.setFocusable(false);
                if (productCategoryListView.getChildCount() > 0) {
                    Log.i(TAG, "productCategoryListView set focus " + categoryIndex);
                    categoryListAdapter.setParentLoseFocus(false);
                    // categoryIndex is an adapter position, so the item is looked up through the
                    // layout manager; when it is not laid out, the strip scrolls to it instead.
                    View selectedChild = productCategoryListView.getLayoutManager().findViewByPosition(categoryIndex);
                    if (selectedChild != null) {
                        selectedChild.requestFocus();
                    } else {
                        productCategoryListView.scrollToPosition(categoryIndex);
                    }
                }
            } else {
                Log.i(TAG, "category view lose focus");
            }
        }
    };

    /**
     * Builds the one-row horizontal category strip with its adapter and listeners, looks up the
     * slot row, cart and arrows, and adds exactly four slot layouts to the slot row. The rest of
     * the class reaches slots by child index 0 to 3, so it depends on this count.
     */
    private void initView() {

        productCategoryListView = (RecyclerView) view.findViewById(R.id.store_view_category_list);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx, 1);
        gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        gridLayoutManager.setSmoothScrollbarEnabled(false);

        productCategoryListView.setFitsSystemWindows(true);
        productCategoryListView.setLayoutManager(gridLayoutManager);

        categoryListAdapter = new StoreViewCategoryListAdapter(ctx, categoryList);
        categoryListAdapter.setOnItemSelectedListener(categoryItemSelectedLinstener);

        productCategoryListView.addItemDecoration(new RecyclerViewItemSpaces(0));
        productCategoryListView.setAdapter(categoryListAdapter);
        productCategoryListView.setOnFocusChangeListener(categoryFocusChangeListener);

        productDetailListView = (LinearLayout) view.findViewById(R.id.store_view_product_list);
        store_view_shopping_car = (ImageButton) view.findViewById(R.id.store_view_shopping_car);
        // The cart starts non-focusable; onKeyDpadDown makes it focusable only when moving down
        // from the slots.
        store_view_shopping_car.setFocusable(false);
        storeViewArrowLeft = (ImageView) view.findViewById(R.id.store_view_arrow_left);
        storeViewArrowRight = (ImageView) view.findViewById(R.id.store_view_arrow_right);

        store_view_shopping_car.setOnClickListener(shopCarClickListener);

        productCategoryListView.requestFocus();

        for (int i = 0; i < 4; i++) {
            FrameLayout layout = (FrameLayout) LayoutInflater.from(ctx).inflate(R.layout.store_view_product_item, null);
            productDetailListView.addView(layout);
        }
    }

    /**
     * Shows the first page of a category: it hides all four slots, resets both indexes to 0 and
     * fills slot i with product i while i is below both 4 and productNum. A category with 2
     * products therefore leaves slots 2 and 3 hidden.
     */
    public void categoryFocusChanged(int position) {

        categoryIndex = position;
        Log.i(TAG, "categoryIndex:" + categoryIndex);
        // set last category product detail invisible
        for (int i = 0; i < 4; i++) {
            productDetailListView.getChildAt(i).setVisibility(View.INVISIBLE);
        }

        //show new category product detail
        curProductIndex = 0;
        curFocusIndex = 0;
        for (int i = 0; i < 4 && i < categoryList.get(categoryIndex).productNum; i++) {
            Log.i(TAG, "name " + categoryList.get(categoryIndex).productList.get(i).name);
            FrameLayout layout = (FrameLayout) productDetailListView.getChildAt(i);

            ImageView introPic = (ImageView) layout.findViewById(R.id.store_view_product_item_pic);
            // The default picture is set first, so the slot does not keep the previous category's
            // image while the remote one loads.
            introPic.setImageResource(R.drawable.store_product_detail_pic_defautl);
            ImageUtil.displayImageWithOption(categoryList.get(categoryIndex).productList.get(i).introPic, introPic);
            //set others
            TextView productName = (TextView) layout.findViewById(R.id.store_view_product_item_name);
            productName.setText(categoryList.get(categoryIndex).productList.get(i).name);
            TextView productAmount = (TextView) layout.findViewById(R.id.store_view_product_item_amount_text);
            productAmount.setText(StringUtils.stringAsFloatType(categoryList.get(categoryIndex).productList.get(i).price));

            layout.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Moves the highlight one product right. Inside a page only the slot index grows; from slot 3
     * the whole row is redrawn starting at the new curProductIndex and the highlight jumps to slot
     * 0. Example with 6 products: highlight on product 3 in slot 3, then right makes
     * curProductIndex 4, slots 0 and 1 show products 4 and 5, slots 2 and 3 stay hidden, and the
     * highlight goes to slot 0.
     */
    public void productFocusRight() {
        int newFocusIndex;

        curProductIndex += 1;
        if (curFocusIndex < 3) {
            newFocusIndex = curFocusIndex + 1;
        } else {
            for (int i = 0; i < 4; i++) {
                productDetailListView.getChildAt(i).setVisibility(View.INVISIBLE);
            }
            newFocusIndex = 0;
            for (int i = 0; i < 4 && curProductIndex + i < categoryList.get(categoryIndex).productNum; i++) {
                Log.i(TAG, "name " + categoryList.get(categoryIndex).productList.get(i).name);
                FrameLayout layout = (FrameLayout) productDetailListView.getChildAt(i);

                ImageView introPic = (ImageView) layout.findViewById(R.id.store_view_product_item_pic);
                String pic = categoryList.get(categoryIndex).productList.get(curProductIndex + i).introPic;
                introPic.setImageResource(R.drawable.store_product_detail_pic_defautl);
                ImageUtil.displayImageWithOption(pic, introPic);
                TextView productName = (TextView) layout.findViewById(R.id.store_view_product_item_name);
                productName.setText(categoryList.get(categoryIndex).productList.get(curProductIndex + i).name);
                TextView productAmount = (TextView) layout.findViewById(R.id.store_view_product_item_amount_text);
                productAmount.setText(StringUtils.stringAsFloatType(categoryList.get(categoryIndex).productList.get(curProductIndex + i).price));

                layout.setVisibility(View.VISIBLE);
            }
        }
        // Clears the highlight at the old slot, sets it at the new one and stores that slot in
        // curFocusIndex.
        changeProductFoucs(curFocusIndex, newFocusIndex);
    }

    /**
     * Moves the highlight one product left. From slot 0 the row is redrawn with products
     * curProductIndex - 3 to curProductIndex and the highlight goes to slot 3: slot 0 showing
     * product 4, then left gives curProductIndex 3 and slots 0 to 3 showing products 0 to 3. Pages
     * start at 0, 4, 8 and so on, so the earlier page is full and all four slots are made visible.
     */
    public void productFocusLeft() {
        int newFocusIndex;

        curProductIndex -= 1;
        if (curFocusIndex > 0) {
            newFocusIndex = curFocusIndex - 1;
        } else {
            newFocusIndex = 3;
            for (int i = 3; i >= 0; i--) {
                Log.i(TAG, "curPorductIndex:" + (curProductIndex - i));
                FrameLayout layout = (FrameLayout) productDetailListView.getChildAt(i);

                layout.setVisibility(View.VISIBLE);
                //set pic
                ImageView introPic = (ImageView) layout.findViewById(R.id.store_view_product_item_pic);
                ImageUtil.displayImageWithOption(categoryList.get(categoryIndex).productList.get(curProductIndex - 3 + i).introPic, introPic);
                //set others
                TextView productName = (TextView) layout.findViewById(R.id.store_view_product_item_name);
                productName.setText(categoryList.get(categoryIndex).productList.get(curProductIndex - 3 + i).name);
                TextView productAmount = (TextView) layout.findViewById(R.id.store_view_product_item_amount_text);
                productAmount.setText(StringUtils.stringAsFloatType(categoryList.get(categoryIndex).productList.get(curProductIndex - 3 + i).price));
            }
        }

        changeProductFoucs(curFocusIndex, newFocusIndex);
    }

    /**
     * Moves the highlight background between slots, and -1 for either argument skips that half.
     * (index, -1) only hides the highlight and leaves the field unchanged, so the up/down handlers
     * can restore the slot later with (-1, index). The slot cleared is the one stored in the
     * field, while the argument only decides whether to clear. The side arrows are refreshed
     * afterwards.
     */
    private void changeProductFoucs(int curFocusIndex, int newFocusIndex) {
        Log.i(TAG, "cur index:" + curFocusIndex + ";new index:" + newFocusIndex);
        if (curFocusIndex >= 0) {
            //lose focus
            FrameLayout layout = (FrameLayout) productDetailListView.getChildAt(this.curFocusIndex);
            ImageView introPic = (ImageView) layout.findViewById(R.id.store_view_product_item_bg);
            introPic.setVisibility(View.INVISIBLE);
        }
        if (newFocusIndex >= 0) {
            //get focus
            FrameLayout layout = (FrameLayout) productDetailListView.getChildAt(newFocusIndex);
            ImageView introPic = (ImageView) layout.findViewById(R.id.store_view_product_item_bg);
            introPic.setVisibility(View.VISIBLE);

            this.curFocusIndex = newFocusIndex;
        }
        //update side arrow
        updateLeftRightArrow();

    }

    /**
     * Opens the shopping cart on top of this view and hands it the same store manager.
     */
    private View.OnClickListener shopCarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Log.i(TAG, "show shoppingcar");
            VoDShoppingCarView shoppingCarView = new VoDShoppingCarView(ctx, null, storeManager);
            VoDViewManager.getInstance().pushForegroundView(shoppingCarView);
        }
    };

    /**
     * Enter opens the detail view only while the slot row has focus, passing the category's whole
     * product list and curProductIndex; the key is consumed in every case.
     */
    @Override
    public boolean onKeyEnter() {
        if (productDetailListView != null && productDetailListView.hasFocus()) {
            VoDStoreProductDetailView productDetailView =
                    new VoDStoreProductDetailView(ctx, categoryList.get(categoryIndex).productList, curProductIndex, storeManager);
            VoDViewManager.getInstance().pushForegroundView(productDetailView);
        }
        return true;
    }

    @Override
    public boolean onKeyBack() {
        super.onKeyBack();
        return true;
    }

    /**
     * While the strip has focus the key is returned as unhandled (false), leaving it to the strip.
     * In the slot row the move happens only above product 0, and the key is consumed.
     */
    @Override
    public boolean onKeyDpadLeft() {
        if (productCategoryListView != null && productCategoryListView.hasFocus()) {
            return false;
        } else if (productDetailListView != null && productDetailListView.hasFocus()) {
            if (curProductIndex > 0) {
                productFocusLeft();
            }
            return true;
        }
        return true;
    }

    /**
     * Same pattern as the left key; the move happens only while a later product exists, so with 5
     * products it stops at curProductIndex 4.
     */
    @Override
    public boolean onKeyDpadRight() {
        if (productCategoryListView != null && productCategoryListView.hasFocus()) {
            return false;
        } else if (productDetailListView != null && productDetailListView.hasFocus()) {
            if (curProductIndex < categoryList.get(categoryIndex).productNum - 1) {
                productFocusRight();
            }
            return true;
        }
        return true;
    }

    /**
     * Up goes from cart to slots, or from slots to strip. Leaving the slots hides their highlight
     * but keeps curFocusIndex, and coming back from the cart shows it again on the same slot. At
     * each step the view left behind is made non-focusable.
     */
    @Override
    public boolean onKeyDpadUp() {
        Log.i(TAG, "key up curFocusIndex:" + curFocusIndex);
        if (productDetailListView != null && store_view_shopping_car != null) {
            //from product list up to category list
            if (productDetailListView.hasFocus()) {
                productDetailListView.setFocusable(false);
                changeProductFoucs(curFocusIndex, -1);
                productCategoryListView.setFocusable(true);
                productCategoryListView.requestFocus();
            } else if (store_view_shopping_car.hasFocus()) {
                store_view_shopping_car.setFocusable(false);
                productDetailListView.setFocusable(true);
                productDetailListView.requestFocus();
                changeProductFoucs(-1, curFocusIndex);
            }
        }
        return true;

    }

    /**
     * Down goes from strip to slots, or from slots to cart. Moving off the strip tells the adapter
     * its parent lost focus and shows the stored slot highlight again, but that case returns
     * false, so the key is not reported as consumed. When neither the strip nor the slots has
     * focus, false is also returned.
     */
    @Override
    public boolean onKeyDpadDown() {
        if (productCategoryListView != null && productDetailListView != null) {
            //from category listview to product list
            if (productCategoryListView.hasFocus()) {
                Log.i(TAG, "key down CategoryView has foucs");
                categoryListAdapter.setParentLoseFocus(true);
                productCategoryListView.setFocusable(false);
                productDetailListView.setFocusable(true);
                productDetailListView.requestFocus();
                changeProductFoucs(-1, curFocusIndex);
                return false;
            } else if (productDetailListView.hasFocus()) {
                productDetailListView.setFocusable(false);
                store_view_shopping_car.setFocusable(true);
                store_view_shopping_car.requestFocus();
                changeProductFoucs(curFocusIndex, -1);
            } else {
                return false;
            }
            return true;
        } else {
            return false;
        }

    }


    /**
     * requestFocus has no effect on a view that is not focusable, so the flags left by the up/down
     * handlers decide which of the two takes focus; if both can, the cart, asked last, ends with
     * it.
     */
    @Override
    public void resume() {
        super.resume();
        productDetailListView.requestFocus();
        store_view_shopping_car.requestFocus();
    }

    /**
     * Sets the side arrows from curProductIndex. At product 0 the left arrow gets its disabled
     * image and the right its enabled one, at the last product the reverse, and in between both
     * are enabled. The arrow that stays enabled fades in over 500 ms and returns to normal alpha
     * afterwards, since fillAfter is false. The product-0 check comes first, so a one-product
     * category takes that branch.
     */
    private void updateLeftRightArrow() {

        AlphaAnimation animationIn = new AlphaAnimation(0.0f, 1.0f);
        animationIn.setDuration(500);
        animationIn.setFillAfter(false);

        AlphaAnimation animationOut = new AlphaAnimation(1.0f, 0.0f);
        animationOut.setDuration(500);
        animationOut.setFillAfter(false);

        if (curProductIndex == 0) {
            //hide left arrow
            Drawable arrowLeft = ctx.getResources().getDrawable(R.drawable.ic_arrow_left_unable);
            storeViewArrowLeft.setImageDrawable(arrowLeft);
            storeViewArrowRight.setAnimation(animationIn);

            Drawable arrowRight = ctx.getResources().getDrawable(R.drawable.ic_arrow_right_able);
            storeViewArrowRight.setImageDrawable(arrowRight);
        } else if (curProductIndex == categoryList.get(categoryIndex).productNum - 1) {
            //hide right arrow
            storeViewArrowLeft.setAnimation(animationIn);
            Drawable arrowLeft = ctx.getResources().getDrawable(R.drawable.ic_arrow_left_able);
            storeViewArrowLeft.setImageDrawable(arrowLeft);

            Drawable arrowRight = ctx.getResources().getDrawable(R.drawable.ic_arrow_right_unable);
            storeViewArrowRight.setImageDrawable(arrowRight);
        } else {
            Drawable arrowLeft = ctx.getResources().getDrawable(R.drawable.ic_arrow_left_able);
            Drawable arrowRight = ctx.getResources().getDrawable(R.drawable.ic_arrow_right_able);
            storeViewArrowLeft.setImageDrawable(arrowLeft);
            storeViewArrowRight.setImageDrawable(arrowRight);
        }
    }

    @Override
    public void show() {
        super.show();
    }
}
