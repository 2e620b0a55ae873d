/*
 * Builds a food screen from JSON: jsonDataRecvCallBack parses each entry of "res" into a FoodBean
 * (prefixed picture URL plus zh-CN title and text), then initView wires a horizontal RecyclerView
 * to a FoodAdapter over that list. When the adapter reports a selection, the listener fills the
 * title, the scrollable description and an "n/total" counter, and records the position. The D-pad
 * handlers move focus between the list and the description: down goes from the list to the text,
 * while left, right and up from the text return focus to the recorded item. With an empty list
 * every D-pad key is consumed and does nothing else.
 */
package com.sytetix.vod.view.hospitalnew;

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
import com.sytetix.vod.view.hospital.FoodAdapter;
import com.sytetix.vod.view.hospital.FoodBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class Food extends VoDBaseView {

    private List<FoodBean> list = new ArrayList<>();
    private RecyclerView recyclerView;
    private TextView textView,  btm,  moretextview;
    private FoodBean mainicon;
    private FoodAdapter adapter;

	private String TAG = "food";

    public Food(Context context, String backImg) {
            super(context, backImg);
        view = LayoutInflater.from(context).inflate(R.layout.new_food_main_view, null);
    }

    @Override
    protected void jsonDataRecvCallBack(String jsonData) {
        Log.i("gao9","\u6769\u621c\u7de0\u6d5c\u5508sonDataRecvCallBack");
        JSONTokener jsonTokener = new JSONTokener(jsonData);
        JSONObject jsonObject;

        try {
            Log.i("gao9","\u6769\u621c\u7de0\u6d5c\u5517ry");
            // Expects a top-level object whose "res" array holds objects with "Title" and "Text"
            // objects keyed "zh-CN" plus a "PicURLRelative" string. A missing key throws
            // JSONException, which ends the loop but keeps the entries already added.
            jsonObject = (JSONObject) jsonTokener.nextValue();
            JSONArray jsonArray = jsonObject.getJSONArray("res");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject opt = (JSONObject) jsonArray.opt(i);
                JSONObject title;
                JSONObject text;
                mainicon = new FoodBean();
                title = opt.getJSONObject("Title");
                text = opt.getJSONObject("Text");
                // The prefix and the relative path are joined with no separator added between
                // them.
                mainicon.setaIcon(Config.getInstance().mainPagePrefix + opt.getString("PicURLRelative"));
                mainicon.setaName(title.getString("zh-CN"));
                mainicon.setaSpeak(text.getString("zh-CN"));
                // Entries are appended to the existing list, so each callback adds to what earlier
                // calls stored.
                list.add(mainicon);
                Log.i("gao9","setaIcon"+ list.size());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    // Runs even after a parse error, so the adapter is built over whatever entries were added
    // before it.
    initView();
}
    private void initView() {
        Log.i("gao9","\u95ab\u63d2\u56adinitView()");
        textView = (TextView) view.findViewById(R.id.food_textview1);
        moretextview = (TextView) view.findViewById(R.id.food_textview2);
        // Lets the description scroll inside its own bounds while focused; moveToCurItem scrolls
        // it back to the top.
        moretextview.setMovementMethod(ScrollingMovementMethod.getInstance());
        btm = (TextView) view.findViewById(R.id.bootom_text);
        recyclerView = (RecyclerView) view.findViewById(R.id.food_main_recyler);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.ctx,
                LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerViewItemSpaces(0));
        adapter = new FoodAdapter(this.ctx, list);
        adapter.setOnItemSelectedListener(onItemSelectedListener);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The counter is one-based, so position 2 of 5 items shows "3/5". The stored position is what
     * moveToCurItem later refocuses.
     */
    public FoodAdapter.OnItemSelectedListener onItemSelectedListener = new FoodAdapter.OnItemSelectedListener() {
        @Override
        public void onItemSelected(int pos) {
            Log.i("onItemSelected", "selected position:" + pos);
            textView.setText(list.get(pos).getaName());
            moretextview.setText(list.get(pos).getaSpeak());
            Log.i("onItemSelected", "\u93b4\u6220\u6b91\u95c0\u57ae\u5bb3" + moretextview.length());
            btm.setText(pos + 1 + "/" + list.size());
            curRecyclerPosition = pos;
        }
    };

    /**
     * Stays 0 until the adapter reports a selection.
     */
    private int curRecyclerPosition;

	private void moveToCurItem() {
		// getChildAt indexes only attached children, so the adapter position is shifted by the
		// first visible one. For example, selected item 7 with first visible item 5 gives child 2.
		int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
		Log.i(TAG, "firstVisibleItem:" + firstVisibleItem);
		Log.i(TAG,"curRecyclerPosition" +curRecyclerPosition);
		// give focus back to the selected item among the visible children
		View child =recyclerView.getChildAt(curRecyclerPosition - firstVisibleItem);
		child.requestFocus();

		// Resets the description so it starts from the top the next time it gains focus.
		moretextview.scrollTo(0,0);
	}

    @Override
    public boolean onKeyDpadLeft() {
		// Consumes the key without moving focus when there is nothing to show.
		if(list.size() == 0){
			return true;
		}
        Log.i(TAG, "onKeyDpadLeft");
        if (this.moretextview.hasFocus()) {
			// Leaving the description returns focus to the selected item, and the base class still
			// handles the key afterwards.
			adapter.setLoseFocus(false);
			moveToCurItem();
        }
        return super.onKeyDpadLeft();
    }

    @Override
    public boolean onKeyDpadRight() {
		if(list.size() == 0){
			return true;
		}
        Log.i(TAG, "onKeyDpadRight");
		if (this.moretextview.hasFocus()) {
			adapter.setLoseFocus(false);
			moveToCurItem();
		}
        return super.onKeyDpadRight();
    }

    @Override
    public boolean onKeyDpadDown() {
		if(list.size() == 0){
			return true;
		}
        Log.i(TAG, "onKeyDpadDown");
		// move focus from the list down to the description text
		if (this.recyclerView.hasFocus()) {
			// Returning true keeps the base class from also acting on this key press.
			adapter.setLoseFocus(true);
            this.moretextview.requestFocus();
            return true;
        }else{
            return super.onKeyDpadDown();
        }
    }

    @Override
    public boolean onKeyDpadUp() {
		if(list.size() == 0){
			return true;
		}
        Log.i(TAG, "onKeyDpadUp");
        if (this.moretextview.hasFocus()) {
			adapter.setLoseFocus(false);
			moveToCurItem();
		}
        return super.onKeyDpadUp();
    }

    @Override
    public void remove() {
        // Runs the base cleanup first, then empties and drops the list and detaches the adapter so
        // the RecyclerView no longer holds it.
        super.remove();
        if (null !=list){
            list.clear();
            list = null;
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
        }
        this.recyclerView = null;
        this.adapter = null;
        this.list = null;
        this.textView = null;
        this.btm = null;
        this.moretextview = null;
        this.mainicon = null;
    }
}
