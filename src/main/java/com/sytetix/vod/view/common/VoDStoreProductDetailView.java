/*
 * Shows one store product at a time in a TV detail page, where D-pad left and right page through a
 * shared product list and the buttons pick a quantity and add it to the cart. The second
 * constructor stores the list, index and store manager, then calls initView, which binds widgets,
 * registers this view as an Observer of the manager and renders the first product.
 * updateProductDetailView is the single render path: key handling, resume and initView all go
 * through it. tmpQuantity holds the chosen quantity until the add-to-cart button passes it to the
 * manager. The manager's notifications and resume keep the cart count badge current.
 */
package com.sytetix.vod.view.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.util.StringUtils;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

public class VoDStoreProductDetailView extends VoDBaseView implements
		View.OnClickListener, Observer {

	/**
	 * The list reference passed to the constructor is stored as given, and productIndex must stay
	 * a valid position in it.
	 */
	private ArrayList<VoDStoreManager.productItem> productList;
	private VoDStoreManager storeManager;
	private ImageButton store_product_detail_sub_button;
	private ImageButton store_product_detail_add_button;
	private ImageButton store_product_detail_shopping_car;
	private ImageButton store_product_detail_add_buttonToShoppingCar;
	private ImageView store_product_detail_pic;
	private LinearLayout store_product_detail_content;
	private TextView mStoreProductDetailFocusQuantity;
	private TextView mStoreProductDetailUnfocusQuantity;
	private TextView store_product_detail_introduce;
	private TextView store_product_detail_name;
	private TextView store_product_detail_quantity;
	private TextView store_product_detail_price;
	private TextView store_product_detail_invetory;
	/**
	 * Index of the product on screen; updateLeftRightArrow reads it to decide which arrows are
	 * enabled.
	 */
	private int productIndex;
	/**
	 * Quantity picked on this page, kept between 0 and the item's inventory by the +/- buttons; it
	 * only reaches the cart when the add-to-cart button is clicked.
	 */
	private int tmpQuantity = 1;

	private ImageView mStoreProductDetailArrowLeft;
	private ImageView mStoreProductDetailArrowRight;

	/**
	 * Only inflates the layout: widgets are not bound, no list or manager is stored and no
	 * observer is registered.
	 */
	public VoDStoreProductDetailView(Context ctx, String name, Object param) {
		super(ctx, name);
		view = LayoutInflater.from(ctx).inflate(R.layout.store_product_detail,
				null);
	}

	public VoDStoreProductDetailView(Context ctx,
			ArrayList<VoDStoreManager.productItem> productList, int position,
			VoDStoreManager storeManager) {
		// productList, productIndex and storeManager must be set before initView, because it
		// registers with storeManager and renders productList.get(productIndex).
		super(ctx, null);
		view = LayoutInflater.from(ctx).inflate(R.layout.store_product_detail,
				null);
		this.productList = productList;
		this.productIndex = position;
		this.storeManager = storeManager;
		initView();
	}

	public void initView() {
		store_product_detail_content = (LinearLayout) view
				.findViewById(R.id.store_product_detail_content);
		store_product_detail_pic = (ImageView) view
				.findViewById(R.id.store_product_detail_pic);
		store_product_detail_name = (TextView) view
				.findViewById(R.id.store_product_detail_name);
		store_product_detail_quantity = (TextView) view
				.findViewById(R.id.store_product_detail_quantity);
		store_product_detail_introduce = (TextView) view
				.findViewById(R.id.store_product_detail_introduce);
		store_product_detail_price = (TextView) view
				.findViewById(R.id.store_product_detail_price);
		store_product_detail_invetory = (TextView) view
				.findViewById(R.id.store_product_detail_invetory);
		store_product_detail_add_button = (ImageButton) view
				.findViewById(R.id.store_product_detail_add_button);
		store_product_detail_sub_button = (ImageButton) view
				.findViewById(R.id.store_product_detail_sub_button);
		store_product_detail_add_buttonToShoppingCar = (ImageButton) view
				.findViewById(R.id.store_product_detail_shopping_button);
		store_product_detail_shopping_car = (ImageButton) view
				.findViewById(R.id.store_product_detail_shopping_car);
		mStoreProductDetailArrowLeft = (ImageView) view
				.findViewById(R.id.store_product_detail_arrow_left);
		mStoreProductDetailArrowRight = (ImageView) view
				.findViewById(R.id.store_product_detail_arrow_right);
		mStoreProductDetailFocusQuantity = (TextView) view
				.findViewById(R.id.store_product_detail_focus_quantity);
		mStoreProductDetailUnfocusQuantity = (TextView) view
				.findViewById(R.id.store_product_detail_unfocus_quantity);

		// 设置购物车图标焦点变化时的购物车数量显示
		store_product_detail_shopping_car
				.setOnFocusChangeListener(shoppingCartFocusChangeListneer);

		// 设置各按钮点击监听器
		store_product_detail_add_button.setOnClickListener(this);
		store_product_detail_sub_button.setOnClickListener(this);
		store_product_detail_add_buttonToShoppingCar.setOnClickListener(this);
		store_product_detail_shopping_car.setOnClickListener(this);

		// Registered here and removed in onKeyBack, so the cart count updates while this page is
		// open.
		storeManager.addObserver(this);
		store_product_detail_add_buttonToShoppingCar.requestFocus();

		// 更新产品详情
		updateProductDetailView(productIndex);
	}

	// 供外部调用来更新页面和数据
	public void updateProductDetailView(int index) {
		// Throws IndexOutOfBoundsException for an index outside the list; the key handlers check
		// bounds before calling.
		VoDStoreManager.productItem item = productList.get(index);
		productIndex = index;
		// Defaults the picker to 1 for an in-stock item whose quantity is 0. For example, quantity
		// 0 with inventory 5 shows 1, quantity 3 shows 3, and quantity 0 with inventory 0 shows 0.
		if (item.quantity == 0 && item.invetory != 0) {
			tmpQuantity = 1;
		} else {
			tmpQuantity = item.quantity;
		}
		// Resets to the default picture first, so the previous product's image is not left in
		// place while ImageUtil handles item.introPic.
		store_product_detail_pic
				.setImageResource(R.drawable.store_product_detail_pic_defautl);
		ImageUtil.displayImageWithOption(item.introPic,
				store_product_detail_pic);
		store_product_detail_name.setText(item.name);
		store_product_detail_introduce.setText(item.intro);
		store_product_detail_price.setText(StringUtils
				.stringAsFloatType(item.price));
		store_product_detail_quantity.setText(String.valueOf(tmpQuantity));
		store_product_detail_invetory.setText(String.valueOf(item.invetory));
		updateShopCarNum();
		updateLeftRightArrow();
	}

	@Override
	public boolean onKeyDpadLeft() {
		// From "+", left moves focus to "-". From the add-to-cart button, left goes to the
		// previous product instead. Returning true stops the framework's own focus search.
		if (store_product_detail_add_button.hasFocus()) {
			store_product_detail_sub_button.requestFocus();
			return true;
		} else if (store_product_detail_add_buttonToShoppingCar.hasFocus()) {
			int curIndex = productIndex - 1;
			// At index 0 the product stays the same, but the slide animation below still plays.
			if (curIndex >= 0) {
				updateProductDetailView(curIndex);
			}
			Animation animation = AnimationUtils.loadAnimation(ctx,
					R.anim.slide_left_in);
			animation.setDuration(200);
			store_product_detail_content.setAnimation(animation);
			return true;
		}
		// Unhandled keys return false so default focus navigation applies.
		return false;
	}

	// 下一项
	@Override
	public boolean onKeyDpadRight() {
		if (store_product_detail_sub_button.hasFocus()) {
			store_product_detail_add_button.requestFocus();
			return true;
		} else if (store_product_detail_shopping_car.hasFocus()) {
			int curIndex = productIndex + 1;
			// At the last product nothing changes, but the slide-in animation still runs.
			if (curIndex < productList.size()) {
				updateProductDetailView(curIndex);
			}
			Animation animation = AnimationUtils.loadAnimation(ctx,
					R.anim.slide_right_in);
			animation.setDuration(200);
			store_product_detail_content.setAnimation(animation);
			return true;
		}
		return false;
	}

	@Override
	public boolean onKeyDpadUp() {
		// Both arrows are dimmed while focus goes up; returning false still lets the focus move.
		mStoreProductDetailArrowLeft
				.setImageResource(R.drawable.ic_arrow_left_unable);
		mStoreProductDetailArrowRight
				.setImageResource(R.drawable.ic_arrow_right_unable);
		return false;
	}

	@Override
	public boolean onKeyDpadDown() {
		// Restores the arrow states for the current position when focus comes back down.
		updateLeftRightArrow();
		return false;
	}

	// 点击返回将此界面的observer删除
	@Override
	public boolean onKeyBack() {
		super.onKeyBack();
		// Stops storeManager from calling update on this view after it is left.
		storeManager.deleteObserver(this);
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 增加数量
		case R.id.store_product_detail_add_button:
			// Capped at stock: with inventory 3 and tmpQuantity 3, "+" keeps showing 3.
			if (tmpQuantity < productList.get(productIndex).invetory) {
				tmpQuantity += 1;
			}
			store_product_detail_quantity.setText(String.valueOf(tmpQuantity));
			break;
		// 减少数量
		case R.id.store_product_detail_sub_button:
			// Floor is 0, so a quantity of 0 can be passed to addProdcutToCar.
			if (tmpQuantity > 0) {
				tmpQuantity -= 1;
			}
			store_product_detail_quantity.setText(String.valueOf(tmpQuantity));
			break;
		// 添加至购物车
		case R.id.store_product_detail_shopping_button:
			storeManager.addProdcutToCar(productList.get(productIndex),
					tmpQuantity);
			break;
		// 打开购物车列表
		case R.id.store_product_detail_shopping_car:
			// Opens the cart as a new foreground view that shares the same storeManager.
			VoDShoppingCarView shoppingCarView = new VoDShoppingCarView(ctx,
					null, storeManager);
			VoDViewManager.getInstance().pushForegroundView(shoppingCarView);
		default:
			break;
		}
	}

	@Override
	protected void jsonDataRecvCallBack(String jdataStr) {
	}

	@Override
	public void resume() {
		super.resume();
		// Re-renders on return, for example from the cart view, because the item's quantity and
		// the cart size may have changed there.
		updateProductDetailView(productIndex);
		store_product_detail_shopping_car.requestFocus();
	}

	@Override
	public void update(Observable observable, Object data) {
		// Observer callback from storeManager; only the cart count is refreshed, not the product
		// fields.
		updateShopCarNum();
	}

	// 监听购物车图标焦点变化，切换焦点和非焦点状态下的数量显示
	public View.OnFocusChangeListener shoppingCartFocusChangeListneer = new View.OnFocusChangeListener() {

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			// 获得焦点时
			if (hasFocus) {
				// Two TextViews show the same count, one styled for focus; exactly one is visible
				// at a time.
				mStoreProductDetailFocusQuantity.setVisibility(View.VISIBLE);
				mStoreProductDetailUnfocusQuantity.setVisibility(View.INVISIBLE);
			} else {
				mStoreProductDetailFocusQuantity.setVisibility(View.INVISIBLE);
				mStoreProductDetailUnfocusQuantity.setVisibility(View.VISIBLE);
			}
		}
	};

	public void updateShopCarNum() {
		// The badge counts entries in shoppingCarList, not the sum of their quantities.
		mStoreProductDetailFocusQuantity.setText(String
				.valueOf(storeManager.shoppingCarList.size()));
		mStoreProductDetailUnfocusQuantity.setText(String
				.valueOf(storeManager.shoppingCarList.size()));
	}

	private void updateLeftRightArrow() {
		// The fade-in is played on an arrow as it becomes enabled. setFillAfter(false) returns the
		// view to its normal alpha when the animation ends.
		AlphaAnimation mAlphaAnimation1 = new AlphaAnimation(0.0f, 1.0f);
		mAlphaAnimation1.setDuration(500);
		mAlphaAnimation1.setFillAfter(false);
		AlphaAnimation mAlphaAnimation2 = new AlphaAnimation(1.0f, 0.0f);
		mAlphaAnimation2.setDuration(500);
		mAlphaAnimation2.setFillAfter(false);
		// The first branch wins when index 0 is also the last index, so a one-item list takes this
		// branch.
		if (productIndex == 0) {
			mStoreProductDetailArrowLeft
					.setImageResource(R.drawable.ic_arrow_left_unable);
			mStoreProductDetailArrowRight.setAnimation(mAlphaAnimation1);
			mStoreProductDetailArrowRight
					.setImageResource(R.drawable.ic_arrow_right_able);
		} else if (productIndex == productList.size() - 1) {
			mStoreProductDetailArrowLeft.setAnimation(mAlphaAnimation1);
			mStoreProductDetailArrowLeft
					.setImageResource(R.drawable.ic_arrow_left_able);
			mStoreProductDetailArrowRight
					.setImageResource(R.drawable.ic_arrow_right_unable);
		} else {
			mStoreProductDetailArrowLeft
					.setImageResource(R.drawable.ic_arrow_left_able);
			mStoreProductDetailArrowRight
					.setImageResource(R.drawable.ic_arrow_right_able);
		}
	}
}
