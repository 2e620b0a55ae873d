/*
 * Holds the store's shared state and talks to the store server. Catalogue loading is a chain of
 * asynchronous POSTs with JSON bodies: a shop type resolves to a shop id, the id to a category
 * list, and each category to its product list. When every category is marked loaded,
 * allProductInited is set and observers are notified. The cart is a SparseArray keyed by product
 * id with a running float total, kept in step by the add and delete methods, which both notify
 * observers. Payment creates an order from the cart, fetches a QR code URL for it, and answers
 * status queries, all through listener callbacks.
 */
package com.sytetix.vod.view.common;

import android.util.Log;
import android.util.SparseArray;

import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.JsonUtil;
import com.google.gson.JsonObject;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Observable;

import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class VoDStoreManager extends Observable {
	private static final String TAG = "VoDStoreObservable";
	/**
	 * Filled by paraseCategoryJson; the positions in this list are the indices that
	 * getSingleProductList takes.
	 */
	public ArrayList<categoryItem> categoryList = new ArrayList<categoryItem>();
	/**
	 * Keyed by productID, so adding a product that is already in the cart replaces its entry
	 * instead of adding a second one.
	 */
	public SparseArray<productItem> shoppingCarList = new SparseArray<productItem>();
	public boolean allProductInited = false;
	/**
	 * Sum of quantity × price over the cart, kept up to date step by step and never recomputed
	 * from the list.
	 */
	public Float shoppingCarAccount = 0.0f;

	public VoDStoreManager() {
		super();
	}

	// hides the auth token when request parameters are logged
	private static String withoutToken(String params) {
		String token = Config.getInstance().authToken;
		if (token == null || token.isEmpty()) {
			return params;
		}
		return params.replace(token, "***");
	}

	public void setData() {
		// Observable only notifies after setChanged, so both calls are needed for observers such
		// as VoDShoppingCarView to see the change.
		setChanged();
		notifyObservers();
	}

	public ArrayList<categoryItem> getCategoryList() {
		return categoryList;
	}

	public SparseArray<productItem> getShoppingCarList() {
		return shoppingCarList;
	}

	public void addProdcutToCar(productItem product, int selectQuantity) {
		// selectQuantity is the new total for this product, not an amount to add. A request above
		// stock, or one equal to the current quantity, changes nothing and sends no notification.
		if (selectQuantity > product.invetory || selectQuantity == product.quantity) {
			return;
		}
		// The old line amount is taken off before the quantity changes and the new one added
		// after. For example, price "2.5" with quantity going from 2 to 4 gives −5.0 then +10.0, a
		// net +5.0. The price string is parsed each time, so a non-numeric price throws
		// NumberFormatException.
		shoppingCarAccount -= (product.quantity * Float.valueOf(product.price));
		product.quantity = selectQuantity;
		shoppingCarList.put(product.productID, product);
		shoppingCarAccount += (product.quantity * Float.valueOf(product.price));
		setData();

	}

	public void delProdcutFromCar(productItem product) {
		// Takes this product's whole share off the total and resets its quantity to 0, so a later
		// add starts from zero.
		shoppingCarAccount -= (product.quantity * Float.valueOf(product.price));
		product.quantity = 0;
		shoppingCarList.delete(product.productID);
		setData();
	}

	/**
	 * First step of catalogue loading; a successful answer leads straight into
	 * getProductCategorByShopID.
	 */
	public void getShopIDByType(String shopType) {
		JsonObject json = new JsonObject();
		json.addProperty("action", "getShopIDByType");
		json.addProperty("token", Config.getInstance().authToken);
		json.addProperty("shopType", shopType);
		Log.i(TAG, "params json:" + withoutToken(json.toString()));
		HttpUtils httpUtils = new HttpUtils();
		RequestParams jSonRequestParams = new RequestParams();
		try {
			jSonRequestParams.setBodyEntity(new StringEntity(json.toString(), "utf-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		httpUtils.send(HttpRequest.HttpMethod.POST, Config.getInstance().storeURL, jSonRequestParams,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						Log.d(TAG, "responseInfo.result " + responseInfo.result);
						int rescode = JsonUtil.getIntValueByKey(responseInfo.result, "rescode");
						int shopID = JsonUtil.getIntValueByKey(responseInfo.result, "ShopID");
						// The chain goes on only with a 200 rescode and a positive ShopID;
						// otherwise it stops with a log entry and no callback.
						if (rescode == 200 && shopID > 0) {
							getProductCategorByShopID(shopID);
						} else {
							Log.e(TAG, "get shop id  fail");
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						Log.e(TAG, "fail " + msg);
					}
				});
	}

	public void getProductCategorByShopID(int shopID) {
		JsonObject json = new JsonObject();
		json.addProperty("action", "getProductCategory");
		json.addProperty("token", Config.getInstance().authToken);
		// Category names are always requested as zh-CN, while the order requests use Config's
		// languageCode.
		json.addProperty("lang", "zh-CN");
		json.addProperty("shopID", shopID);
		Log.i(TAG, "params json:" + withoutToken(json.toString()));
		HttpUtils httpUtils = new HttpUtils();
		RequestParams jSonRequestParams = new RequestParams();
		try {
			jSonRequestParams.setBodyEntity(new StringEntity(json.toString(), "utf-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		httpUtils.send(HttpRequest.HttpMethod.POST, Config.getInstance().storeURL, jSonRequestParams,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						Log.d(TAG, "responseInfo.result " + responseInfo.result);
						// Success is a suffix match on the rescode text, so "200" passes.
						if (JsonUtil.getValueByKey(responseInfo.result, "rescode").endsWith("200")) {
							paraseCategoryJson(responseInfo.result);
							Log.i(TAG, "get Category success");
						} else {
							Log.e(TAG, "get Category fail");
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						Log.e(TAG, "fail " + msg);
					}
				});
	}

	/**
	 * Expects {"data":{"categoryList":[{"id":…,"name":…},…]}}. Items are appended, so a second
	 * successful load adds the categories again. Product requests start only after the whole list
	 * parses; a JSON error ends at the log.
	 */
	public void paraseCategoryJson(String categoryJson) {
		try {
			JSONTokener jsonTokener = new JSONTokener(categoryJson);
			JSONObject categoryJsonObject = (JSONObject) jsonTokener.nextValue();

			JSONObject data = categoryJsonObject.getJSONObject("data");
			JSONArray categoryListJsonArray = data.getJSONArray("categoryList");
			int categoryJsonNum = categoryListJsonArray.length();
			for (int i = 0; i < categoryJsonNum; ++i) {
				JSONObject jsonObject = (JSONObject) categoryListJsonArray.opt(i);
				categoryItem item = new categoryItem();
				item.categoryID = jsonObject.getInt("id");
				item.name = jsonObject.getString("name");
				categoryList.add(item);
			}
			getProductList();
			Log.i(TAG, "category list size: " + categoryList.size());
		} catch (JSONException e) {
			e.printStackTrace();
			Log.e(TAG, "parase category Json fail:" + e.toString());
		}
	}

	/**
	 * Sends one request per category at once; they finish in any order and each marks its own
	 * category. With no categories, no request goes out and checkAllProductListInited is never
	 * reached.
	 */
	public void getProductList() {
		int categoryNum = categoryList.size();
		for (int i = 0; i < categoryNum; ++i) {
			getSingleProductList(i);
		}
	}

	public void getSingleProductList(int categoryListIndex) {
		// Held as final for the callbacks, which mark this category object directly rather than
		// through an index.
		final categoryItem category = categoryList.get(categoryListIndex);

		JsonObject json = new JsonObject();
		json.addProperty("action", "getProductList");
		json.addProperty("token", Config.getInstance().authToken);
		json.addProperty("lang", "zh-CN");
		json.addProperty("categoryId", String.valueOf(category.categoryID));
		json.addProperty("page", "1");
		// Requests page 1 with a count of 99999; no further pages are requested.
		json.addProperty("count", "99999");
		Log.i(TAG, "params json:" + withoutToken(json.toString()));

		HttpUtils httpUtils = new HttpUtils();
		RequestParams jSonRequestParams = new RequestParams();
		try {
			jSonRequestParams.setBodyEntity(new StringEntity(json.toString(), "utf-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		httpUtils.send(HttpRequest.HttpMethod.POST, Config.getInstance().storeURL, jSonRequestParams,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						Log.d(TAG, "responseInfo.result " + responseInfo.result);
						if (JsonUtil.getValueByKey(responseInfo.result, "rescode").endsWith("200")) {
							Log.i(TAG, "get SingleProductList success: " + category.name);

							paraseProductListJson(responseInfo.result, category);
						} else {
							Log.e(TAG, "get SingleProductList fail: " + category.name);
							// A failed category is still marked loaded, so one bad response does
							// not keep allProductInited false; that category just stays empty.
							category.productListInited = true;
							checkAllProductListInited();
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						Log.e(TAG, "get SingleProduct fail " + category.name + msg);
						category.productListInited = true;
						checkAllProductListInited();
					}
				});
	}

	public void paraseProductListJson(String productListJson, categoryItem categoryItemCopy) {
		// Expects data.productList entries with productId, invetory, name, price, intro and
		// imgSrc; price is kept as a string and parsed only when the cart total changes. A missing
		// key throws JSONException, which leaves this category unmarked, so allProductInited stays
		// false.
		categoryItem category = categoryItemCopy;
		try {
			JSONTokener jsonTokener = new JSONTokener(productListJson);
			JSONObject categoryJsonObject = (JSONObject) jsonTokener.nextValue();

			JSONObject data = categoryJsonObject.getJSONObject("data");
			JSONArray productListJsonArray = data.getJSONArray("productList");
			category.productNum = productListJsonArray.length();
			for (int i = 0; i < category.productNum; ++i) {
				JSONObject jsonObject = (JSONObject) productListJsonArray.opt(i);
				productItem product = new productItem();
				product.productID = jsonObject.getInt("productId");
				product.invetory = jsonObject.getInt("invetory");
				product.name = jsonObject.getString("name");
				product.price = jsonObject.getString("price");
				product.intro = jsonObject.getString("intro");
				product.introPic = jsonObject.getString("imgSrc");
				category.productList.add(product);
			}
			category.productListInited = true;
			Log.i(TAG, "product inited :" + category.name + " num:" + category.productNum);
			checkAllProductListInited();

		} catch (JSONException e) {
			e.printStackTrace();
			Log.e(TAG, "parase single product list fail:" + e.toString());
		}
	}

	/**
	 * Runs after each category finishes; it sets allProductInited and notifies observers only once
	 * every category is marked. Nothing here resets the flag to false.
	 */
	public void checkAllProductListInited() {
		boolean flag = true;
		for (int i = 0; i < categoryList.size(); ++i) {
			if (!categoryList.get(i).productListInited) {
				flag = false;
				break;
			}
		}
		if (flag) {
			allProductInited = true;
			setData();
			Log.i(TAG, "all product list is inited!");
		}

	}

	/**
	 * Posts the cart as a newShopOrder and, on rescode 200, reads orderID and requests its QR
	 * code. The listener is called once: from the QR step, or here with (-1, null) when the order
	 * fails.
	 */
	public void creatNewShopOrder(final getOrderQrcodeListener qrcodeListener) {
		RequestParams jSonRequestParams = new RequestParams();
		try {
			// The body is built from the cart at call time; an encoding exception is only logged,
			// and the request is still sent.
			jSonRequestParams.setBodyEntity(new StringEntity(getOrderParam(), "utf-8"));
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}

		HttpUtils httpUtils = new HttpUtils();
		httpUtils.send(HttpRequest.HttpMethod.POST, Config.getInstance().storeOrderURL, jSonRequestParams,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						Log.i(TAG, responseInfo.result);
						int rescode = JsonUtil.getIntValueByKey(responseInfo.result, "rescode");
						if (rescode == 200) {
							int orderID = JsonUtil.getIntValueByKey(responseInfo.result, "orderID");
							Log.i(TAG, "oder success:" + orderID);
							getWeixinQrcodeByOrderID(orderID, qrcodeListener);
						} else {
							Log.e(TAG, "order auth fail!");
							qrcodeListener.getQrcodeStatu(-1, null);
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						Log.e(TAG, "order auth fail!" + msg);
						qrcodeListener.getQrcodeStatu(-1, null);

					}
				});

	}

	public interface getOrderQrcodeListener {
		public void getQrcodeStatu(int orderId, String orderQrcodeURL);

	}

	/**
	 * For a cart holding three of product 12 this builds
	 * {"token":…,"action":"newShopOrder","lang":…,"goodsList":[{"shopGoodsID":12,"goodsCount":3}]};
	 * an empty cart gives an empty goodsList.
	 */
	public String getOrderParam() {
		JSONArray goodsListJson = new JSONArray();
		JSONObject mainJson = new JSONObject();
		try {
			for (int i = 0; i < shoppingCarList.size(); ++i) {
				JSONObject goodsJson = new JSONObject();
				goodsJson.put("shopGoodsID", shoppingCarList.valueAt(i).productID);
				goodsJson.put("goodsCount", shoppingCarList.valueAt(i).quantity);
				goodsListJson.put(goodsJson);
			}
			Log.i(TAG, "goodslist:" + goodsListJson.toString());
			mainJson.put("token", Config.getInstance().authToken);
			mainJson.put("action", "newShopOrder");
			mainJson.put("lang", Config.getInstance().languageCode);
			mainJson.put("goodsList", goodsListJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Log.i(TAG, "json parame:" + withoutToken(mainJson.toString()));
		return mainJson.toString();
	}

	public void getWeixinQrcodeByOrderID(final int orderID, final getOrderQrcodeListener qrcodeListener) {
		JsonObject json = new JsonObject();
		json.addProperty("action", "weixinPay");
		json.addProperty("token", Config.getInstance().authToken);
		json.addProperty("lang", Config.getInstance().languageCode);
		json.addProperty("orderID", orderID);
		Log.i(TAG, "jsonParams:" + withoutToken(json.toString()));

		RequestParams jSonRequestParams = new RequestParams();
		try {
			jSonRequestParams.setBodyEntity(new StringEntity(json.toString(), "utf-8"));
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}

		HttpUtils httpUtils = new HttpUtils();
		httpUtils.send(HttpRequest.HttpMethod.POST, Config.getInstance().storeOrderURL, jSonRequestParams,
				new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						Log.i(TAG, responseInfo.result);
						int rescode = JsonUtil.getIntValueByKey(responseInfo.result, "rescode");
						if (rescode == 200) {
							// code_url sits inside the response's WEIXIN object, so it is read in
							// two steps.
							String weixin = JsonUtil.getValueByKey(responseInfo.result, "WEIXIN");
							String qrcodeUrl = JsonUtil.getValueByKey(weixin, "code_url");
							Log.i(TAG, "weixin qrcode success:" + qrcodeUrl);
							qrcodeListener.getQrcodeStatu(orderID, qrcodeUrl);
						} else {
							// Here the real orderID is passed with a null URL; the view treats any
							// null URL as a failure.
							qrcodeListener.getQrcodeStatu(orderID, null);
							Log.e(TAG, "weixin qrcode auth fail!");
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						qrcodeListener.getQrcodeStatu(orderID, null);
						Log.e(TAG, " weixin qrcode  auth fail!" + msg);
					}
				});
	}

	public void getOrderDetail(int orderID_new, final getOrderDetailListener orderDetailListener) {
		// A negative id, which the view uses for "no pending order", returns with no request and
		// no callback.
		if (orderID_new < 0) {
			return;
		}
		final int orderID = orderID_new;
		JsonObject json = new JsonObject();
		json.addProperty("action", "getOrderDetail");
		json.addProperty("token", Config.getInstance().authToken);
		json.addProperty("lang", Config.getInstance().languageCode);
		json.addProperty("orderID", orderID);

		Log.i(TAG, "jsonparams: " + withoutToken(json.toString()));
		RequestParams jSonRequestParams = new RequestParams();
		try {
			jSonRequestParams.setBodyEntity(new StringEntity(json.toString(), "utf-8"));
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}

		HttpUtils httpUtils = new HttpUtils();
		httpUtils.send(HttpRequest.HttpMethod.POST, Config.getInstance().storeOrderURL, jSonRequestParams,
				new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						Log.i(TAG, responseInfo.result);
						int rescode = JsonUtil.getIntValueByKey(responseInfo.result, "rescode");
						if (rescode == 200) {
							String data = JsonUtil.getValueByKey(responseInfo.result, "data");
							String detail = JsonUtil.getValueByKey(data, "detail");
							String status = JsonUtil.getValueByKey(detail, "Status");
							// Any status other than WAITPAY, including unknown ones, is reported
							// as paid.
							if (status.equals("WAITPAY")) {
								orderDetailListener.getOrderDetailStatu(false);
							} else {
								orderDetailListener.getOrderDetailStatu(true);
							}

						}

						else {
							// On a non-200 answer, and in onFailure below, the listener is not
							// called.
							Log.e(TAG, "weixin qrcode auth fail!");
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						Log.e(TAG, " weixin qrcode  auth fail!" + msg);
					}
				});

	}

	public interface getOrderDetailListener {
		public void getOrderDetailStatu(boolean orderIsPaid);
	}

	/**
	 * Non-static inner classes, so each item is created through a VoDStoreManager instance.
	 */
	public class categoryItem {

		public int categoryID = -1;
		public String name = null;
		public int productNum = 0;
		/**
		 * Set once the category's product request has finished, whether it succeeded or failed.
		 */
		public boolean productListInited = false;
		public ArrayList<productItem> productList = new ArrayList<productItem>();

		public categoryItem() {

		}
	}

	public class productItem {
		public int productID = -1;
		public String name = null;
		/**
		 * Stock count from the server; addProdcutToCar rejects quantities above it.
		 */
		public int invetory = -1;
		public String price;
		public String intro = null;
		public String introPic = null;
		/**
		 * Quantity currently in the cart; 0 when the product is not in it.
		 */
		public int quantity = 0;
		public ArrayList<String> picUrlList = new ArrayList<String>();

		public productItem() {

		}
	}

}
