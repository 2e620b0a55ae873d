/*
 * Shows the store's shopping cart on a remote-driven screen: a product list fed by
 * ShopCarListAdapter, the item count and total, and the payment buttons. It registers as an
 * observer of the shared VoDStoreManager, so every cart change the manager announces refreshes the
 * count and total. Pressing a pay button asks the manager to create an order; the returned QR code
 * is shown, and a Handler then checks the order status every 3 seconds until it is paid or the
 * view is left with Back. Back unregisters the observer and cancels the checks. The left and right
 * keys move focus between the list and the buttons.
 */
package com.sytetix.vod.view.common;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.adapter.ShopCarListAdapter;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.util.StringUtils;
import com.sytetix.vod.view.VoDBaseView;

import java.util.Observable;
import java.util.Observer;

public class VoDShoppingCarView extends VoDBaseView implements View.OnClickListener, Observer {
	public static final String TAG = "storeshopcar";
	/**
	 * Message code that the handler treats as "query the current order's payment status".
	 */
	public static final int CHECK_ORDER_PAY_STATU = 101;
	private ListView store_shopping_car_product_listview;
	private ImageView store_shopping_car_operate_step;
	private ImageButton store_shopping_car_weixinpay_button, store_shopping_car_add_account_button,
			store_shopping_car_alipay_button;
	private ImageView store_shopping_car_qrcode, store_shopping_car_success;
	private TextView shopping_car_pay_finish_text;
	private TextView store_shopping_car_goods_quantity, store_shopping_car_goods_price;
	private ShopCarListAdapter shopCarAdapter;
	private VoDStoreManager storeManager;
	/**
	 * Id of the order being paid; -1 means no order is pending, which stops re-polling in
	 * checkDetailListener and makes the manager's getOrderDetail return without sending a request.
	 */
	private int orderID = -1;

	public VoDShoppingCarView(Context ctx, String categoryName, VoDStoreManager manager) {
		super(ctx, categoryName);
		// The layout must be inflated before initView runs, since every lookup there goes through
		// view.
		view = LayoutInflater.from(ctx).inflate(R.layout.store_shopping_car, null);
		storeManager = manager;
		initView();
	}

	private void initView() {
		store_shopping_car_product_listview = (ListView) view.findViewById(R.id.store_shopping_car_product_listview);
		store_shopping_car_operate_step = (ImageView) view.findViewById(R.id.store_shopping_car_operate_step);
		store_shopping_car_weixinpay_button = (ImageButton) view
				.findViewById(R.id.store_shopping_car_weixinpay_button);
		store_shopping_car_add_account_button = (ImageButton) view
				.findViewById(R.id.store_shopping_car_add_account_button);
		store_shopping_car_alipay_button = (ImageButton) view
				.findViewById(R.id.store_shopping_car_alipay_button);
		store_shopping_car_qrcode = (ImageView) view.findViewById(R.id.store_shopping_car_qrcode);
		store_shopping_car_success = (ImageView) view.findViewById(R.id.store_shopping_car_success);
		shopping_car_pay_finish_text = (TextView) view.findViewById(R.id.store_shopping_car_pay_finish_text);
		store_shopping_car_goods_quantity = (TextView) view
				.findViewById(R.id.store_shopping_car_goods_quantity);
		store_shopping_car_goods_price = (TextView) view.findViewById(R.id.store_shopping_car_goods_price);
		// Seeds the labels from the manager's current cart; later changes arrive through update.
		store_shopping_car_goods_quantity.setText(String.valueOf(storeManager.shoppingCarList.size()));
		store_shopping_car_goods_price.setText(StringUtils.floatToStringType(storeManager.shoppingCarAccount));

		shopCarAdapter = new ShopCarListAdapter(ctx, storeManager);
		store_shopping_car_product_listview.setAdapter(shopCarAdapter);
		store_shopping_car_product_listview.setItemsCanFocus(true);
		store_shopping_car_product_listview.setOnFocusChangeListener(listViewFocusChangeListener);
		store_shopping_car_weixinpay_button.setOnClickListener(this);
		store_shopping_car_add_account_button.setOnClickListener(this);
		store_shopping_car_alipay_button.setOnClickListener(this);

		// Focus starts on the add-account button; onKeyDpadLeft and onKeyDpadRight later toggle
		// the buttons' focusability to hand focus to and from the list.
		store_shopping_car_add_account_button.requestFocus();
		// This registration is undone by deleteObserver in onKeyBack; until then the manager holds
		// this view and calls update on every notification.
		storeManager.addObserver(this);
	}

	@Override
	public void update(Observable observable, Object data) {
		Log.i(TAG, "data changed");
		store_shopping_car_goods_quantity.setText(String.valueOf(storeManager.shoppingCarList.size()));
		store_shopping_car_goods_price.setText(StringUtils.floatToStringType(storeManager.shoppingCarAccount));
	}

	@Override
	protected void jsonDataRecvCallBack(String json) {
		Log.i("jason", "result=" + json);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// Both pay buttons start the same order flow: the manager posts the cart as a new
			// order and, on success, requests a weixinPay QR code for it, reporting back through
			// qrcodeListener.
			case R.id.store_shopping_car_alipay_button:
				storeManager.creatNewShopOrder(qrcodeListener);
				break;
			case R.id.store_shopping_car_weixinpay_button:
				storeManager.creatNewShopOrder(qrcodeListener);
				break;

			case R.id.store_shopping_car_add_account_button:

				break;

			default:
				Log.i(TAG, "click button");
				break;
		}

	}

	public VoDStoreManager.getOrderQrcodeListener qrcodeListener = new VoDStoreManager.getOrderQrcodeListener() {
		@Override
		public void getQrcodeStatu(int ID, String qrcodeURL) {
			if (qrcodeURL != null) {
				ImageUtil.displayQRCode(qrcodeURL, store_shopping_car_qrcode);
				store_shopping_car_operate_step.setImageResource(R.drawable.store_shopping_car_pay);
				orderID = ID;
				// The first status check is scheduled 3000 ms later; checkDetailListener
				// reschedules itself after each unpaid result.
				handler.sendEmptyMessageDelayed(CHECK_ORDER_PAY_STATU, 3000);
			} else {
				orderID = -1;
				Log.e(TAG, "get qrcode fail");
			}
		}
	};

	public Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			if (msg.what == CHECK_ORDER_PAY_STATU) {
				// A -1 orderID makes getOrderDetail return at once, so a message that arrives
				// after Back does nothing.
				storeManager.getOrderDetail(orderID, checkDetailListener);
			}
		}
	};

	public VoDStoreManager.getOrderDetailListener checkDetailListener = new VoDStoreManager.getOrderDetailListener() {
		@Override
		public void getOrderDetailStatu(boolean isPaid) {
			if (isPaid) {
				// Paid: the step image changes to finished, the QR code gives way to the success
				// image and text, and the list items and pay buttons stop taking focus.
				store_shopping_car_operate_step.setImageResource(R.drawable.store_shopping_car_finish);
				store_shopping_car_qrcode.setVisibility(View.INVISIBLE);
				store_shopping_car_success.setVisibility(View.VISIBLE);
				shopping_car_pay_finish_text.setVisibility(View.VISIBLE);
				store_shopping_car_product_listview.setItemsCanFocus(false);
				store_shopping_car_weixinpay_button.setFocusable(false);
				store_shopping_car_add_account_button.setFocusable(false);
				store_shopping_car_alipay_button.setFocusable(false);

			} else if (orderID != -1) {
				// Unpaid with an order still pending: check again in 3 s. After Back has reset
				// orderID, the loop ends here.
				handler.sendEmptyMessageDelayed(CHECK_ORDER_PAY_STATU, 3000);
			}
		}
	};

	@Override
	public boolean onKeyDpadLeft() {
		// Acts only when focus is outside the list: the buttons are made unfocusable first so
		// focus cannot fall back onto them, then the list takes focus and its first visible row is
		// selected.
		if (!store_shopping_car_product_listview.hasFocus()) {
			store_shopping_car_weixinpay_button.setFocusable(false);
			store_shopping_car_add_account_button.setFocusable(false);
			store_shopping_car_alipay_button.setFocusable(false);
			store_shopping_car_product_listview.requestFocus(store_shopping_car_product_listview
					.getFirstVisiblePosition());
			store_shopping_car_product_listview.setSelection(store_shopping_car_product_listview
					.getFirstVisiblePosition());
			Log.i(TAG, "does not has focus:" + store_shopping_car_product_listview.getFirstVisiblePosition());
			return true;

		}
		return false;

	}

	@Override
	public boolean onKeyDpadRight() {
		// Mirrors onKeyDpadLeft by restoring the buttons' focusability, which left-key handling or
		// a finished payment turned off, and moving focus to the add-account button; returning
		// false lets the key fall through.
		if (store_shopping_car_product_listview.hasFocus()) {
			Log.i(TAG, "has focus");
			store_shopping_car_weixinpay_button.setFocusable(true);
			store_shopping_car_add_account_button.setFocusable(true);
			store_shopping_car_alipay_button.setFocusable(true);
			store_shopping_car_add_account_button.requestFocus();
			return true;

		}
		return false;
	}

	@Override
	public boolean onKeyBack() {
		// Unregisters from the manager, clears the order id and drops any queued status check;
		// together these stop both the cart updates and the payment polling loop.
		super.onKeyBack();
		storeManager.deleteObserver(VoDShoppingCarView.this);
		orderID = -1;
		handler.removeMessages(CHECK_ORDER_PAY_STATU);
		return true;
	}

	public View.OnFocusChangeListener listViewFocusChangeListener = new View.OnFocusChangeListener() {
		// When the list gains focus, focus is passed to the ib_add view found under it, if there
		// is one.
		public void onFocusChange(View v, boolean hasFocus) {
			Log.i(TAG, "focus changed:" + hasFocus);
			if (hasFocus) {
				ImageButton button = (ImageButton) v.findViewById(R.id.ib_add);
				if (button != null) {
					button.requestFocus();
				}
			}
		}
	};

}
