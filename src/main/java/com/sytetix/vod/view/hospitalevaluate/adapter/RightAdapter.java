/*
 * Binds a list of RightDetailBean items to rows, each showing a numbered title and a group of four
 * radio buttons. The checked button mirrors the item's answer code 1 to 4, and checking a button
 * writes the code back into that same bean, so the list itself holds the user's choices. getView
 * reuses rows through a holder kept as the view's tag. Before restoring the checked state it
 * detaches the old listener, then attaches a new one bound to the current position. refreshData
 * swaps the list contents in place and notifies the view.
 */
package com.sytetix.vod.view.hospitalevaluate.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.view.hospitalevaluate.bean.RightDetailBean;

import java.util.List;

public class RightAdapter extends BaseAdapter {
	private Context context;
	/**
	 * The caller's list instance, kept rather than copied; answers set in getView's listener and
	 * contents replaced by refreshData change it in place.
	 */
	private List<RightDetailBean> list;
    public int getCurrentPosition() {
            return currentPosition;
    }
    public void setCurrentPosition(int currentPosition) {
            this.currentPosition = currentPosition;
    }

	/**
	 * Holds -1 until setCurrentPosition is called; within this class only the two accessors above
	 * read or write it.
	 */
	private int currentPosition = -1;
	private static final String TAG = "RightAdapter";

	public RightAdapter(List<RightDetailBean> list, Context context) {
		this.list = list;
		this.context = context;
	}

	@Override
	public int getCount() {
		// Reads the live list, so a size change becomes visible once notifyDataSetChanged runs.
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row index doubles as the id, so ids match items only while the list order is
		// unchanged.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final MyViewHolder viewHolder;
		// Inflate and look up child views only when no recycled row is given; later binds of a
		// reused row get the same holder back from the tag without searching again.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
                                R.layout.evalute_listview_right_item, parent, false);
			viewHolder = new MyViewHolder();
			viewHolder.titleTextView = (TextView) convertView
                                .findViewById(R.id.evalute_right_item_question_title);
            viewHolder.frameLayout = (FrameLayout) convertView
                    .findViewById(R.id.evalute_right_listView_item_root);
            viewHolder.radioGroup = (RadioGroup) convertView
                    .findViewById(R.id.evalute_radioGroup);
            viewHolder.fcmyRadioButton = (RadioButton) convertView
                    .findViewById(R.id.fei_chang_man_yi);
            viewHolder.myRadioButton = (RadioButton) convertView
                    .findViewById(R.id.man_yi);
            viewHolder.ybRadioButton = (RadioButton) convertView
                    .findViewById(R.id.yi_ban);
            viewHolder.bmyRadioButton = (RadioButton) convertView
                    .findViewById(R.id.bu_man_yi);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (MyViewHolder) convertView.getTag();
		}
                // A recycled row still carries the listener bound to its previous position.
                // Without clearing it, the check() calls below would fire it and write this row's
                // answer into the old item.
                viewHolder.radioGroup.setOnCheckedChangeListener(null);
		Log.i(TAG, "positon: " + position + "answer:" + list.get(position).getAnswer());
                // Maps the stored code to a button, for example 3 checks yi_ban. Any other value,
                // such as 0 or 5, clears the group so a reused row does not show the previous
                // item's choice.
                switch (list.get(position).getAnswer()){
                        case 1:
                                viewHolder.radioGroup.check(R.id.fei_chang_man_yi);
                                 break;
                        case 2:
                                viewHolder.radioGroup.check(R.id.man_yi);
                                break;
                        case 3:
                                viewHolder.radioGroup.check(R.id.yi_ban);
                                 break;
                        case 4:
                                viewHolder.radioGroup.check(R.id.bu_man_yi);
                                 break;
                        default:
                                viewHolder.radioGroup.clearCheck();
                                break;
                }

		// For an item with order id 3 and name "Wait time" the title reads "3. Wait time".
		viewHolder.titleTextView.setText(list.get(position).getOrderID()
				+ ". " + list.get(position).getName());

		// The inverse of the switch above: the checked button id becomes code 1 to 4 on the item
		// at the position captured by this bind. An id outside the four, such as the -1 a
		// RadioGroup reports when cleared, only logs, so the stored answer is left as it was.
		viewHolder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {

				switch (checkedId) {
                                        case R.id.fei_chang_man_yi:
                                                list.get(position).setAnswer(1);
                                                break;
                                        case R.id.man_yi:
                                                list.get(position).setAnswer(2);
                                                break;
                                        case R.id.yi_ban:
                                                list.get(position).setAnswer(3);
                                                break;
                                        case R.id.bu_man_yi:
                                                list.get(position).setAnswer(4);
                                                break;
					default:
						Log.i(TAG, "checkedID: "+ checkedId);
						break;
				}
			}
		});
                // All four focus listeners are set again on each bind and touch only views in the
                // same holder, so they do not depend on position. Gaining focus sets the highlight
                // colours on the shared row background and this button's text; losing it restores
                // a white background and the default text colour.
                viewHolder.fcmyRadioButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override public void onFocusChange(View v, boolean hasFocus) {
                                if (hasFocus){
                                        viewHolder.frameLayout.setBackgroundColor(Color.parseColor("#e6f7ff"));
                                        viewHolder.fcmyRadioButton.setTextColor(Color.parseColor("#60b3d9"));
                                }else{
                                        viewHolder.frameLayout.setBackgroundColor(Color.WHITE);
                                        viewHolder.fcmyRadioButton.setTextColor(Color.parseColor("#333333"));
                                }
                        }
                });
                viewHolder.myRadioButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override public void onFocusChange(View v, boolean hasFocus) {
                                if (hasFocus){
                                        viewHolder.frameLayout.setBackgroundColor(Color.parseColor("#e6f7ff"));
                                        viewHolder.myRadioButton.setTextColor(Color.parseColor("#60b3d9"));
                                }else{
                                        viewHolder.frameLayout.setBackgroundColor(Color.WHITE);
                                        viewHolder.myRadioButton.setTextColor(Color.parseColor("#333333"));
                                }
                        }
                });
                viewHolder.ybRadioButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override public void onFocusChange(View v, boolean hasFocus) {
                                if (hasFocus){
                                        viewHolder.frameLayout.setBackgroundColor(Color.parseColor("#e6f7ff"));
                                        viewHolder.ybRadioButton.setTextColor(Color.parseColor("#60b3d9"));
                                }else{
                                        viewHolder.frameLayout.setBackgroundColor(Color.WHITE);
                                        viewHolder.ybRadioButton.setTextColor(Color.parseColor("#333333"));
                                }
                        }
                });
                viewHolder.bmyRadioButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override public void onFocusChange(View v, boolean hasFocus) {
                                if (hasFocus){
                                        viewHolder.frameLayout.setBackgroundColor(Color.parseColor("#e6f7ff"));
                                        viewHolder.bmyRadioButton.setTextColor(Color.parseColor("#60b3d9"));
                                }else{
                                        viewHolder.frameLayout.setBackgroundColor(Color.WHITE);
                                        viewHolder.bmyRadioButton.setTextColor(Color.parseColor("#333333"));
                                }
                        }
                });
                return convertView;
	}

	/**
	 * The adapter keeps and mutates the list instance it was given, so the caller's list is
	 * cleared and refilled in place. A null argument leaves the data unchanged but still notifies.
	 * If the argument is the same list as the field, it is kept as it is and only the notify
	 * runs.
	 */
	public void refreshData(List<RightDetailBean> list) {
		if(list != null && list != this.list) {
                        this.list.clear();
		    this.list.addAll(list);
                }
                notifyDataSetChanged();
	}

        /**
         * One holder per inflated row. Its fields are filled once at inflation and reused on each
         * rebind of that row.
         */
        static class MyViewHolder{
		private TextView titleTextView;
                private FrameLayout frameLayout;
                private RadioGroup radioGroup;
                private RadioButton fcmyRadioButton;
                private RadioButton myRadioButton;
                private RadioButton ybRadioButton;
                private RadioButton bmyRadioButton;
	}
}
