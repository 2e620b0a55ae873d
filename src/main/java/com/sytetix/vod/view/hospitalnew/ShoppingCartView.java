/*
 * Shows a cart list with one empty entry, plus controls to choose a payment mode and a delivery
 * time and to confirm the order. Confirming reveals a payment QR-code panel. Clicks on the confirm
 * button and on both choosers go to the one onClick, which tells them apart by view reference.
 * Each chooser builds a new PopupWindow with its own adapters whenever it opens, closes on BACK or
 * after a choice, and writes that choice into a text view on this screen. While the QR panel is
 * visible, onKeyDown consumes every key except BACK, which hides the panel.
 */
package com.sytetix.vod.view.hospitalnew;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.hospitalnew.adpter.PopupReceiveTimeAdpter;
import com.sytetix.vod.view.hospitalnew.adpter.PopupRecevieAdpter;
import com.sytetix.vod.view.hospitalnew.adpter.ShoppingCartAdpter;
import com.sytetix.vod.view.hospitalnew.bean.ReceiveBean;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartView extends VoDBaseView implements View.OnClickListener {
	private String TAG = "ShoppingCartView";
	private Context context;
	private ListView listView;
	private ShoppingCartAdpter shoppingCartAdpter;
	private Button confirmOrderButton;
	private FrameLayout payQrcodeFrameLayout;
	private List foodList = new ArrayList();
	private int currentPosition = 0;
	private TextView payModeTextView, receiveTextView, payDetailTextView, confirmReceiveDetailTimeTextView;
	/**
	 * Built by the delivery-time pop-up: emptied when it opens, set to a clicked day, then
	 * extended with the clicked time.
	 */
	String detailTime = "";
	
	public ShoppingCartView(Context context, String args) {
		super(context, args);
		this.context = context;
		view = LayoutInflater.from(context).inflate(R.layout.shoppingcartview, null);
		initXml();
		initInclude();
	}
	
	private void initInclude(){
		// The title text view lives inside an included layout, so it is found through the
		// include's root view.
		View shoppingCartInclude = view.findViewById(R.id.shopping_cart_include);
		TextView titleTV = (TextView)shoppingCartInclude.findViewById(R.id.new_hospital_title_name);
		titleTV.setText("已点菜品");
		
	}
	
	private void initXml(){
		confirmReceiveDetailTimeTextView = (TextView)view.findViewById(R.id.confirm_receive_time);
		payDetailTextView = (TextView)view.findViewById(R.id.pay_mode_detail);
		payModeTextView = (TextView)view.findViewById(R.id.pay_mode);
		receiveTextView = (TextView)view.findViewById(R.id.receive_time);
		confirmOrderButton = (Button)view.findViewById(R.id.confirm_ordered_food);
		payQrcodeFrameLayout = (FrameLayout)view.findViewById(R.id.shopping_cart_pay_qrcode);
		listView = (ListView)view.findViewById(R.id.shopping_cart_listView);
		// The loop runs once, giving the cart list a single empty row.
		for (int i = 0; i < 1; i++) {
			String str = "";
			foodList.add(str);
		}
		shoppingCartAdpter = new ShoppingCartAdpter(context, foodList);
		listView.setAdapter(shoppingCartAdpter);
		
		confirmOrderButton.setOnClickListener(this);
		payModeTextView.setOnClickListener(this);
		receiveTextView.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		// The checks are separate ifs, but v can equal at most one of the three views, so one
		// action runs per click.
		if (v == confirmOrderButton) {
			payQrcodeFrameLayout.setVisibility(View.VISIBLE);
		}
		if (v == payModeTextView) {
			showPayModePopupWindow();
		}
		if (v == receiveTextView) {
			showReceiveTimePopupWindow();
		}
	}
	
	public void showReceiveTimePopupWindow(){
		// Emptied so a day chosen in an earlier pop-up does not prefix the new choice.
		detailTime = "";
		// Both lists are final so the click listeners below can read the chosen entry by position.
		final List daylist = new ArrayList();
		final List timelist = new ArrayList();
		daylist.add(new ReceiveBean("周六"));
		daylist.add(new ReceiveBean("周日"));
		daylist.add(new ReceiveBean("周一"));
		timelist.add(new ReceiveBean("立即送达"));
		timelist.add(new ReceiveBean("8:30"));
		timelist.add(new ReceiveBean("9:00"));
		timelist.add(new ReceiveBean("9:30"));
		final PopupReceiveTimeAdpter popupReceiveTimeAdpter = new PopupReceiveTimeAdpter(context, timelist);
		final PopupRecevieAdpter popupRecevieAdpter = new PopupRecevieAdpter(context, daylist);
		
		LayoutInflater inflater = (LayoutInflater)  context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View contentview =  inflater.inflate(R.layout.receive_pop, null);
		ListView dayListView = (ListView)contentview.findViewById(R.id.receive_day_listView);
		final ListView receiveTime = (ListView)contentview.findViewById(R.id.receive_time_listView);
		dayListView.setAdapter(popupRecevieAdpter);
		receiveTime.setAdapter(popupReceiveTimeAdpter);
		dayListView.requestFocus();
		// The trailing true makes the window focusable, so D-pad keys go to its lists rather than
		// the screen underneath.
		final PopupWindow popupWindow = new PopupWindow(contentview,ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		
        popupWindow.setFocusable(true);   
        popupWindow.setOutsideTouchable(true);   
        // A background drawable is set, which older Android versions require for outside touches
        // to dismiss the window.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));  
        
        // BACK closes the pop-up and is consumed; every other key returns false so the lists still
        // handle navigation.
        contentview.setOnKeyListener(new View.OnKeyListener() {
			
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				Log.i(TAG, "---------pop----------");
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					popupWindow.dismiss();
					return true;
				}
				return false;
			}
		});
        
        // Shown directly below receiveTextView with no offset.
        popupWindow.showAsDropDown(receiveTextView, 0, 0);
       
        dayListView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				popupRecevieAdpter.setCurrentPosition(position);
				popupRecevieAdpter.notifyDataSetChanged();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
        
        // A day click stores the clicked position in the adapter for its highlight and replaces
        // detailTime with that day.
        dayListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				popupRecevieAdpter.setClickPosition(position);
				// This replaces rather than appends, so clicking 周六 then 周日 leaves "周日".
				detailTime  = ((ReceiveBean)daylist.get(position)).getDay();
				Log.i(TAG, "---------pop----------");
				Log.i(TAG, "---------pop----------");
				popupRecevieAdpter.notifyDataSetChanged();
			}
		});
        
        dayListView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {

			}
		});
        receiveTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				popupReceiveTimeAdpter.setCurrentPosition(position);
				popupReceiveTimeAdpter.notifyDataSetChanged();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});
        // A time click finishes the choice: it shows the combined text, closes the pop-up and
        // makes the time list non-focusable.
        receiveTime.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Appends the time to whatever detailTime holds. If no day was clicked in this
				// pop-up, only the time is shown. For example, "周六" then
				// "8:30" gives "周六8:30".
				detailTime += ((ReceiveBean)timelist.get(position)).getDay();
				confirmReceiveDetailTimeTextView.setText(detailTime);
				popupWindow.dismiss();
				// This list belongs to this pop-up only, so the next pop-up starts with a
				// focusable time list again.
				receiveTime.setFocusable(false);
			}
		});
	}
	
	public void showPayModePopupWindow(){
		
		LayoutInflater inflater = (LayoutInflater)  context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View contentview =  inflater.inflate(R.layout.pay_pop, null);
		// Fixed size of 710 by 217 pixels, focusable so the three payment buttons receive D-pad
		// keys.
		final PopupWindow popupWindow = new PopupWindow(contentview, 710, 217, true);
		final Button wxButton = (Button)contentview.findViewById(R.id.wx_pay),
				alipayButton = (Button)contentview.findViewById(R.id.Alipay_food),
		cashButton = (Button)contentview.findViewById(R.id.cash_pay);
        popupWindow.setFocusable(true);   
        popupWindow.setOutsideTouchable(true);   
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));  
        // BACK closes the pop-up and is consumed; KEYCODE_UNKNOWN moves focus to the wx_pay button
        // and, like every key other than BACK, returns false.
        contentview.setOnKeyListener(new View.OnKeyListener() {
			
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					Log.i(TAG, "-----------------pop----------------------");
					popupWindow.dismiss();
					return true;
					
				}
				if (keyCode == KeyEvent.KEYCODE_UNKNOWN) {
					Log.i(TAG, "-----------------pop----------------------");
					Button wxpayButton = (Button)contentview.findViewById(R.id.wx_pay);
					wxpayButton.requestFocus();
				}
				return false;
			}
		});
        
        // Shown directly below payModeTextView with no offset.
        popupWindow.showAsDropDown(payModeTextView, 0, 0);
        
        // Each of the three payment buttons copies its own label into payDetailTextView and then
        // closes the pop-up.
        wxButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				CharSequence s = wxButton.getText();
				payDetailTextView.setText(wxButton.getText());
				popupWindow.dismiss();
			}
		});
        alipayButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				CharSequence s = alipayButton.getText();
				payDetailTextView.setText(alipayButton.getText());
				popupWindow.dismiss();
			}
		});
        cashButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				CharSequence s = cashButton.getText();
				payDetailTextView.setText(cashButton.getText());
				popupWindow.dismiss();
			}
		});
	}
	
	@Override
	public boolean onKeyBack() {
		
		return super.onKeyBack();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Order matters: the first block consumes every key except BACK while the QR panel shows,
		// and the second makes BACK hide the panel instead of leaving the screen. Once the panel
		// is hidden, all keys reach super.
		if (payQrcodeFrameLayout.getVisibility() == View.VISIBLE) {
			if (keyCode != KeyEvent.KEYCODE_BACK) {
				return true;
			}
		}
		if (payQrcodeFrameLayout.getVisibility() == View.VISIBLE) {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				payQrcodeFrameLayout.setVisibility(View.GONE);
				return true;
			}
			
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public boolean onKeyDpadDown() {
		
		return super.onKeyDpadDown();
	}

	@Override
	protected void jsonDataRecvCallBack(String jsonData) {

	}

}
