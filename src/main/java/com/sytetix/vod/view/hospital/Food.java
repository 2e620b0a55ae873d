/*
 * Shows a horizontal strip of food items with a title, a scrollable description and a
 * "current/total" counter, built from a JSON reply. jsonDataRecvCallBack fills list and then calls
 * initView, which hands that same list to FoodAdapter. When an item gains or loses focus, the
 * adapter calls onItemSelectedListener, which updates the three text views and records
 * curRecyclerPosition. The D-pad handlers move focus between the strip and the description. Before
 * each move they set the adapter's loseFocus flag, which decides whether the item being left keeps
 * its enlarged, highlighted look.
 */
package com.sytetix.vod.view.hospital;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.RecyclerViewItemSpaces;
import com.sytetix.vod.view.VoDBaseView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class Food extends VoDBaseView {
	private String TAG = "food";
	private RecyclerView recyclerView;
	private FoodAdapter adapter;
	private List<FoodBean> list = new ArrayList<FoodBean>();
	private FoodBean mainicon;
	private TextView textView;
	private TextView moretextview;
	private TextView btm;
	private int curPosition;
	private int curRecyclerPosition;
	/**
	 * Time of the last accepted left or right key press. Both handlers share it to ignore presses
	 * that come too close together.
	 */
	private Calendar beginTime = Calendar.getInstance();

	public Food(Context context, String name) {
		super(context, name);
		// Inflates the layout into the base class's view field. initView later looks up every
		// child view from it.
		view = LayoutInflater.from(context).inflate(R.layout.food_main_view, null);
	}
	
	@Override
	protected void jsonDataRecvCallBack(String data){
		Log.i("gao9", "\u6769\u621c\u7de0\u6d5c\u5508sonDataRecvCallBack");
		 JSONTokener jsonParser = new JSONTokener(data);
		 try {
			   Log.i("gao9", "\u6769\u621c\u7de0\u6d5c\u5517ry");
			   JSONObject dataObject = (JSONObject) jsonParser.nextValue();
			   JSONArray res = dataObject.getJSONArray("res");
			   for (int i = 0; i < res.length(); i++) {
				   JSONObject res_obj = (JSONObject) res.opt(i);
				   mainicon=new FoodBean();
				   JSONObject  TitleObject = res_obj.getJSONObject("Title");
				   JSONObject  SpeakObject = res_obj.getJSONObject("Text");
				   mainicon.setaIcon(Config.getInstance().mainPagePrefix+res_obj.getString("PicURLRelative"));
				   mainicon.setaName(TitleObject.getString("zh-CN"));
				   mainicon.setaSpeak(SpeakObject.getString("zh-CN"));
				   list.add(mainicon);
				   Log.i("gao9", "setaIcon"+list.size());
			     }
		    } catch (JSONException e) {
			     e.printStackTrace();
		        }
		 initView();
	}
	private void initView() {
		Log.i("gao9", "\u95ab\u63d2\u56adinitView()");
		textView = (TextView)view.findViewById(R.id.food_textview1);
	    moretextview=(TextView)view.findViewById(R.id.food_textview2);
		// Lets the description scroll, so long text can be moved through with the keys once it has
		// focus.
		moretextview.setMovementMethod(ScrollingMovementMethod.getInstance());
	   btm=(TextView)view.findViewById(R.id.bootom_text);
		
		recyclerView = (RecyclerView) view.findViewById(R.id.food_main_recyler);
		recyclerView.setHasFixedSize(true);
		


		// The items run left to right, which is why left and right move along the strip and down
		// moves to the description.
		LinearLayoutManager manager = new LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false);
		recyclerView.setLayoutManager(manager);

		RecyclerView.ItemDecoration itemDecoration = new RecyclerViewItemSpaces(0);
		recyclerView.addItemDecoration(itemDecoration);
		
		// No item animator is set, so item changes are not animated.
		recyclerView.setItemAnimator(null);
		
		// The adapter receives the same list object, not a copy, so it shows whatever this view
		// has added.
		adapter = new FoodAdapter(ctx, list);
		// Stable ids work here because FoodAdapter uses each item's position as its id.
		adapter.setHasStableIds(true);
		adapter.setOnItemSelectedListener(onItemSelectedListener);
		recyclerView.setAdapter(adapter);
	}
	
		public FoodAdapter.OnItemSelectedListener onItemSelectedListener = new FoodAdapter.OnItemSelectedListener() {

		@Override
		public void onItemSelected(int position) {
			Log.i("onItemSelected", "selected position:" + position);
		       textView.setText(list.get(position).getaName());
		     
                  moretextview.setText(list.get(position).getaSpeak());
                  Log.i("onItemSelected", "\u93b4\u6220\u6b91\u95c0\u57ae\u5bb3"+moretextview.length());
                  btm.setText(position+1+"/"+list.size());
			     // moveToCurItem uses this value to send focus back to this item.
			     curRecyclerPosition = position;
		}
	};
	/**
	 * Moves focus from the text back to the currently selected list item.
	 */
	private void moveToCurItem() {
     LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
     int firstVisibleItem = manager.findFirstVisibleItemPosition();
     Log.i(TAG, "firstVisibleItem:"+firstVisibleItem);
     Log.i(TAG, "curRecyclerPosition"+curRecyclerPosition);
		// getChildAt counts only the children now attached, so the adapter position is made
		// relative to the first visible one. For example, position 7 with first visible 5 gives
		// child 2. If the item is off screen, child is null and focus is not moved.
		View child = recyclerView.getChildAt(curRecyclerPosition - firstVisibleItem);
		if (child != null) {
			child.requestFocus();
		}
		// Scrolls the description back to its top, so the next item's text starts from the
		// beginning.
		moretextview.scrollTo(0, 0);
	}

	
	@Override
	public boolean onKeyDpadLeft() {
		// A press within 300 ms of the last accepted left or right press is consumed and does
		// nothing. beginTime is reset only when a press gets through.
		Calendar now = Calendar.getInstance();
		long time = now.getTimeInMillis() - beginTime.getTimeInMillis();
		if (time < 300) {
			return true;
		}
		// Consumes the key while nothing has loaded yet, so focus does not move over an empty
		// strip.
		if(list.size()==0){
		    return true;
	      	}
		Log.i(TAG, "onKeyDpadLeft");
		if (moretextview.hasFocus()) {
			// The flag is cleared before focus comes back from the description, so in FoodAdapter
			// the item being left shrinks and hides its highlight as normal.
			adapter.setLoseFocus(false);
			moveToCurItem();
		}
     
		
		beginTime = Calendar.getInstance();
		return super.onKeyDpadLeft();
	}

	@Override
	public boolean onKeyDpadRight() {
		Calendar now = Calendar.getInstance();
		long time = now.getTimeInMillis() - beginTime.getTimeInMillis();
		if (time < 300) {
			return true;
		}
		
		if(list.size()==0){
		    return true;
	      	}

		Log.i(TAG, "onKeyDpadRight");
		if (moretextview.hasFocus()) {
			adapter.setLoseFocus(false);
			moveToCurItem();
		}
		
		beginTime = Calendar.getInstance();
		return super.onKeyDpadRight();
	}

	@Override
	public boolean onKeyDpadDown() {
	if(list.size()==0){
		    return true;
	      	}
		Log.i(TAG, "onKeyDpadDown");
		if (recyclerView.hasFocus()) {
			// The flag is set before focus leaves, so the item losing focus stays enlarged and
			// highlighted while the description has focus.
			adapter.setLoseFocus(true);
			// Returns true, so the base class does not handle the key as well.
			moretextview.requestFocus();
			return true;
		}
		return super.onKeyDpadDown();
	}

	@Override
	public boolean onKeyDpadUp() {
		
		// Unlike left and right, up is not time-limited.
		if(list.size()==0){
		    return true;
	      	}
		Log.i(TAG, "onKeyDpadUp");
		if (moretextview.hasFocus()) {
			adapter.setLoseFocus(false);
			moveToCurItem();
		}
		
		return super.onKeyDpadUp();
	}
	/**
	 * Calls super.remove first, then drops the listener and the adapter if initView has built
	 * them.
	 */
	@Override
	public void remove() {
		super.remove();
		// Clearing the list also empties the adapter's view of the items, because both hold the
		// same list object.
		if (list != null) {
			list.clear();
			list = null;
		}
		if (adapter != null) {
			adapter.setOnItemSelectedListener(null);
		}
		if (recyclerView != null) {
			recyclerView.setAdapter(null);
		}
		recyclerView = null;
		adapter = null;
		list = null;
		textView=null;
		btm=null;
		moretextview=null;
		mainicon=null;
	}

}
