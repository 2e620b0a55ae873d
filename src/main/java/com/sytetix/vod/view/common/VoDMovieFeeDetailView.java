/*
 * Shows the detail page of a paid movie and runs its purchase flow through message codes on
 * movieStatuChangeHandler. The Movie constructor inflates the layout, starts a playability check
 * that replies 201 or 202, and then wires the widgets. Buying orders the movie (203 on success,
 * 204 on failure), and 203 requests QR codes, whose reply 205 shows the WeChat code. Polling then
 * alternates 208 (check) and 207 (reply) every 3000 ms until the movie is paid or the pay panel is
 * hidden. Try opens the play view, and Back closes the pay panel first before leaving and dropping
 * every pending message.
 */
package com.sytetix.vod.view.common;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sytetix.vod.R;
import com.sytetix.vod.bean.Movie;
import com.sytetix.vod.global.ClearProject;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.player.GlobalPlayer;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.util.StringUtils;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;
import com.nostra13.universalimageloader.utils.L;

import java.util.HashMap;

/**
 * 收费影片介绍页
 * 
 */
public class VoDMovieFeeDetailView extends VoDBaseView {
	private final static String TAG = "movieDetail";
	// UI控件
	public ImageView movie_detail_pic;
	public ImageView movie_detail_reflect_pic;

	public TextView movie_detail_title_chn;
	public TextView movie_detail_title_eng;
	public TextView movie_detail_director;
	public TextView movie_detail_actor;
	public TextView movie_detail_tags;
	public TextView movie_detail_locations;
	public TextView movie_detail_price;
	/** 介绍 */
	public TextView movie_detail_introduce;
	/** 试看按钮 */
	public Button movie_detail_try_button;
	/** 购买按钮 */
	public Button movie_detail_buy_button;
	public Button movie_detail_buyallday_button;

	public FrameLayout movie_detail_pay_framelayout;
	public TextView movie_detail_pay_price;
	/**微信支付*/
	public Button movie_detail_wxpay_button;
	/**支付宝*/
	public Button movie_detail_alipay_button;
	
	public ImageView movie_detail_qrcode;
	/**微信/支付宝*/
	public TextView movie_detail_payname;

	/**价格栏*/
	private LinearLayout movie_detail_price_linearlayout;
	
	/**
	 * Source of the texts, prices, QR texts and the canPlay flag; the manager calls receive it and
	 * the handler reads canPlay and the QR texts from it after their replies.
	 */
	private Movie movieInfo;
	
	/**
	 * Neither sets movieInfo nor finds any widget; the null checks in onKeyDown and onKeyBack
	 * cover this path.
	 */
	public VoDMovieFeeDetailView(Context ctx, String jsonUrl) {
		super(ctx, jsonUrl);
	}
	
	public VoDMovieFeeDetailView(Context ctx, Movie movieInfo) {
		super(ctx, null);
		this.movieInfo = movieInfo;
		view = LayoutInflater.from(ctx).inflate(R.layout.movie_detail_view, null);
		// The check is started before initView; both reply codes lead to checkPayView, which reads
		// canPlay.
		VoDMovieManager.getInstance().checkMovieCanPlay(movieInfo,movieStatuChangeHandler,201,202);
		initView();
	}
	
	@Override
	protected void jsonDataRecvCallBack(String jsonData) {
	}
	
	/** 初始化界面控件 */
	public void initView() {
		movie_detail_pic = (ImageView) view
				.findViewById(R.id.movie_detail_pic);
		movie_detail_reflect_pic = (ImageView) view
				.findViewById(R.id.movie_detail_reflect_pic);
		movie_detail_price = (TextView) view.findViewById(R.id.movie_detail_price);
		 movie_detail_price_linearlayout = (LinearLayout) view.findViewById(R.id.movie_detail_price_linearlayout);

		movie_detail_title_chn = (TextView) view.findViewById(R.id.movie_detail_title_chn);
		movie_detail_title_eng = (TextView) view.findViewById(R.id.movie_detail_title_eng);
		movie_detail_director = (TextView) view.findViewById(R.id.movie_detail_director);
		movie_detail_actor = (TextView) view.findViewById(R.id.movie_detail_actor);
		movie_detail_tags = (TextView) view.findViewById(R.id.movie_detail_tags);
		movie_detail_locations = (TextView) view.findViewById(R.id.movie_detail_locations);
		movie_detail_introduce = (TextView) view.findViewById(R.id.movie_detail_introduce);
		// Poster and reflection load only for a non-null, non-empty URL; otherwise both image
		// views stay as inflated.
		if ((movieInfo.getPicURL() != null) && (movieInfo.getPicURL() != "") && !movieInfo.getPicURL().isEmpty() && !movieInfo.getPicURL().equals("")) {
			ImageUtil.displayImage(movieInfo.getPicURL(), movie_detail_pic);
			// The cast requires ctx to be an Activity, otherwise ClassCastException.
			ImageUtil.displayImageReflectedImage((Activity) ctx, movieInfo.getPicURL(), movie_detail_reflect_pic);
		}
		
		
		movie_detail_title_chn.setText((CharSequence) movieInfo.getName().get("zh-CN"));
		movie_detail_title_eng.setText((CharSequence) movieInfo.getName().get("en-US"));
		// A language missing from the map yields the text " null", since string concatenation
		// turns null into "null".
		movie_detail_director.setText(" " + (String) movieInfo.getDirector().get(Config.getInstance().languageCode));
		movie_detail_actor.setText(" " + (String) movieInfo.getActor().get(Config.getInstance().languageCode));
		movie_detail_tags.setText(" " + (String) movieInfo.tagNameMap.get(Config.getInstance().languageCode));
		movie_detail_locations.setText(" " + movieInfo.getDuration() / 60);
		movie_detail_introduce.setText("    " + (String) movieInfo.getIntroduce().get(Config.getInstance().languageCode));
		// The same formatted fee fills the detail price and the pay panel price; the all-day
		// button later overwrites the latter with packageFee.
		movie_detail_price.setText(StringUtils.floatToStringType(movieInfo.fee));
		movie_detail_price_linearlayout.setVisibility(View.VISIBLE);
		movie_detail_try_button = (Button) view.findViewById(R.id.movie_detail_try_button);
		
		movie_detail_buy_button = (Button) view.findViewById(R.id.movie_detail_buy_button);
		movie_detail_buyallday_button = (Button) view.findViewById(R.id.movie_detail_buyallday_button);
		movie_detail_try_button.setOnClickListener(tryButtonListener);
		
		movie_detail_buy_button.setOnClickListener(buyButtonListener);
		movie_detail_buyallday_button.setOnClickListener(buyAllDayButtonListener);
		movie_detail_pay_framelayout = (FrameLayout) view.findViewById(R.id.movie_detail_pay_framelayout);
		movie_detail_qrcode = (ImageView) view.findViewById(R.id.movie_detail_qrcode);
		movie_detail_pay_price = (TextView) view.findViewById(R.id.movie_detail_pay_price);
		movie_detail_payname = (TextView) view.findViewById(R.id.movie_detail_payname);
		movie_detail_pay_price.setText(StringUtils.floatToStringType(movieInfo.fee));
		movie_detail_wxpay_button = (Button) view.findViewById(R.id.movie_detail_wxpay_button);
		movie_detail_alipay_button = (Button) view.findViewById(R.id.movie_detail_alipay_button);
		movie_detail_wxpay_button.setOnFocusChangeListener(wxFocusChangeListener);
		movie_detail_alipay_button.setOnFocusChangeListener(aliFocusChangeListener);
		// Try stays visible in every state, while hidePayView keeps the buy buttons hidden until
		// the check reply decides.
		movie_detail_try_button.setVisibility(View.VISIBLE);
	
		hidePayView();
	}
	
	public Handler movieStatuChangeHandler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 201:
				Log.i(TAG, "movie check success");
				checkPayView();
				break;
			case 202:
				Log.e(TAG, "movie check fail");
				checkPayView();
				break;
			case 204:
				Log.e(TAG, "movie order fail");
				// An order failure replaces the QR area with the failure image and starts no
				// polling.
				movie_detail_qrcode.setBackgroundResource(R.drawable.qrcode_fail);
				break;
			case 205:
				Log.e(TAG, "movie request qrcode success");
				// The Alipay button appears only when an Alipay QR text exists; the WeChat code
				// shows first, and the first payment check is scheduled 3000 ms later.
				if(movieInfo.aliQrcodeText != null){
					movie_detail_alipay_button.setVisibility(View.VISIBLE);
				}
				ImageUtil.displayQRCode(movieInfo.wxQrcodeText, movie_detail_qrcode);
				movieStatuChangeHandler.sendEmptyMessageDelayed(208, 3000);
				break;
			case 206:
				Log.e(TAG, "movie request qrcode fail");
				break;
			case 203:
				Log.i(TAG, "movie order success");
				// The same code is passed for success and failure, so either outcome of the QR
				// request goes to the 205 branch.
				VoDMovieManager.getInstance().getQrcode(movieInfo, movieStatuChangeHandler,205,205);
				break;
			case 207:
				// One loop step: paid stops polling and hides the panel; unpaid with the panel
				// shown schedules the next 208 after 3000 ms, e.g. a payment at 7 s is first seen
				// by the third check, at about 9 s plus check time.
				if(movieInfo.canPlay){
					Log.i(TAG, "movie is payed");
					movieStatuChangeHandler.removeMessages(208);
					hidePayView();
					Toast.makeText(ctx, "支付成功", 2).show();
				}else if(movie_detail_pay_framelayout.isShown()){
					Log.i(TAG, "movie is not pay");
					movieStatuChangeHandler.sendEmptyMessageDelayed(208, 3000);
				}
				break;
			case 208:
				VoDMovieManager.getInstance().checkMovieCanPlay(movieInfo, movieStatuChangeHandler,207,207);
				break;
			default:
				break;
			}
		}
		
	};
	
	/**
	 * Buy buttons are visible only while the movie cannot be played; INVISIBLE keeps their space
	 * in the layout.
	 */
	private void checkPayView(){
		if(!movieInfo.canPlay){
			movie_detail_buy_button.setVisibility(View.VISIBLE);
			movie_detail_buyallday_button.setVisibility(View.VISIBLE);
		}else{
			movie_detail_buy_button.setVisibility(View.INVISIBLE);
			movie_detail_buyallday_button.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * Time of the last accepted Try click; starting at 0 lets the first click through.
	 */
	long lastClick;
	public View.OnClickListener tryButtonListener = new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
			// Clicks within 2000 ms of the last accepted one are ignored, e.g. clicks at 0 and
			// 1500 ms open a single play view.
			if(System.currentTimeMillis() - lastClick > 2000){
				GlobalPlayer.getInstance().stopPlayVideo();
				GlobalPlayer.getInstance().hideVideoView();
				VoDMovieFeePlayView movieFeePlayView = new VoDMovieFeePlayView(ctx, movieInfo);
				VoDViewManager.getInstance().pushForegroundView(movieFeePlayView);
				// Pending poll messages are removed so no payment check runs behind the play view.
				movieStatuChangeHandler.removeMessages(207);
				movieStatuChangeHandler.removeMessages(208);
				lastClick = System.currentTimeMillis();
			}
		}
	};
	
	public View.OnClickListener buyButtonListener = new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
			// Resets the panel price to the single fee, since an all-day click may have left
			// packageFee there; apart from that the all-day button differs only by passing true to
			// orderMovie.
			movie_detail_pay_price.setText(StringUtils.floatToStringType(movieInfo.fee));
			movie_detail_pay_framelayout.setVisibility(View.VISIBLE);
			VoDMovieManager.getInstance().orderMovie(movieInfo,false,movieStatuChangeHandler,203,204);
			// Focusing the WeChat button fires wxFocusChangeListener, which shows its QR code and
			// label.
			movie_detail_wxpay_button.requestFocus();
		}
	};
	
	public View.OnClickListener buyAllDayButtonListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			movie_detail_pay_price.setText(StringUtils.floatToStringType(movieInfo.packageFee));
			movie_detail_pay_framelayout.setVisibility(View.VISIBLE);
			VoDMovieManager.getInstance().orderMovie(movieInfo, true, movieStatuChangeHandler,203,204);
			movie_detail_wxpay_button.requestFocus();
		}
	};
	
	public View.OnClickListener wxButtonListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
		}
	} ;
	
	public View.OnFocusChangeListener wxFocusChangeListener = new View.OnFocusChangeListener() {
		
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (hasFocus) {
				L.i(TAG, "wx button get focus");
				movie_detail_payname.setText(R.string.movie_detail_wx_qrcode);
				// Shows whatever QR text is present at focus time, which may be before the 205
				// reply has filled it in.
				ImageUtil.displayQRCode(movieInfo.wxQrcodeText,movie_detail_qrcode);
			}
		}
	} ;
	public View.OnClickListener aliButtonListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			movie_detail_payname.setText(R.string.movie_detail_ali_qrcode);
			// On click, does the same as aliFocusChangeListener does on focus gain.
			ImageUtil.displayQRCode(movieInfo.aliQrcodeText,movie_detail_qrcode);
		}
	} ;
		
	public View.OnFocusChangeListener aliFocusChangeListener = new View.OnFocusChangeListener() {
		
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (hasFocus) {
				L.i(TAG, "ali button get focus");
				movie_detail_payname.setText(R.string.movie_detail_ali_qrcode);
				ImageUtil.displayQRCode(movieInfo.aliQrcodeText,movie_detail_qrcode);
			}
		}
	} ;
	
	/**
	 * Called from initView, after payment and on resume of a playable movie; focus always ends on
	 * Try.
	 */
	public void hidePayView(){
		movie_detail_pay_framelayout.setVisibility(View.INVISIBLE);
		movie_detail_buy_button.setVisibility(View.INVISIBLE);
		movie_detail_buyallday_button.setVisibility(View.INVISIBLE);
		movie_detail_try_button.setBackgroundResource(R.drawable.movie_detail_button_selector);
		movie_detail_try_button.requestFocus();
	}
	
	@Override
	public void resume() {
		super.resume();
		movie_detail_try_button.requestFocus();
		// Catches a payment made while another view was in front.
		if(movieInfo.canPlay){
			hidePayView();
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event){
		// Both are null only on the jsonUrl constructor path, where no widget is looked up.
		if(movie_detail_alipay_button == null || movie_detail_wxpay_button == null){
			return super.onKeyDown(keyCode, event);
		}
		
		// Inside the pay panel, Up and Down swap focus between the two pay buttons and Left and
		// Right are consumed, so the d-pad cannot move focus out; other keys pass to the base
		// class.
		if(movie_detail_alipay_button.isFocused() || movie_detail_wxpay_button.isFocused()){
			switch (keyCode) {
			case KeyEvent.KEYCODE_DPAD_UP:
			case KeyEvent.KEYCODE_DPAD_DOWN:
				if(movie_detail_alipay_button.isFocused()){
					movie_detail_wxpay_button.requestFocus();
					return true;
				}else{
					movie_detail_alipay_button.requestFocus();
					return true;
				}
			case KeyEvent.KEYCODE_DPAD_LEFT:
			case KeyEvent.KEYCODE_DPAD_RIGHT:
				return true;
				default:
					break;
			}
		}
		return super.onKeyDown(keyCode, event);
	};
	
	@Override
	public boolean onKeyBack() {
		// Back first only hides the panel, and polling ends at the next 207 reply, which finds it
		// not shown; a second Back leaves the page and drops every pending message so no reply or
		// poll runs after it.
		if(movie_detail_pay_framelayout != null && movie_detail_pay_framelayout.isShown()){
			movie_detail_pay_framelayout.setVisibility(View.INVISIBLE);
			return true;
		}else{
		super.onKeyBack();
		movieStatuChangeHandler.removeCallbacksAndMessages(null);
		if (ClearProject.isShuXiang()) {
			GlobalPlayer.getInstance().hideVideoView();
		}
		return true;
		}
	}
	
	@Override
	public void show() {
		super.show();
		HashMap<String,Object> map = new HashMap<String,Object>();
		map.put("movie", movieInfo.getName().get(Config.getInstance().languageCode));

	}
}
