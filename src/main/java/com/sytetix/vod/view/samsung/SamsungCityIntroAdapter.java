/*
 * RecyclerView adapter over a list of SamsungSecondMenuData. Each bind loads the icon, sets the
 * name for the current language, and records the bound position in the holder. Position 0 takes
 * focus on its first bind only. Each focus change scales the item and records curposition, and
 * clicks are passed to an optional listener with the bound position.
 */
package com.sytetix.vod.view.samsung;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.ImageUtil;

import java.util.ArrayList;

/**
 * 城市介绍（三星二级菜单）的网格：每项显示图标和名称，焦点项放大。
 */
public class SamsungCityIntroAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public static final String TAG = SamsungCityIntroAdapter.class.getCanonicalName();
	private ArrayList<SamsungSecondMenuData> cityList;
	private Context ctx;
	/**
	 * May be null; clicks are then only logged.
	 */
	private OnRecyclerViewListener onRecyclerViewListener;
	/**
	 * Stays 0 until an item gains focus.
	 */
	private int curposition = 0;
	/**
	 * Keeps later rebinds of position 0, such as after scrolling back, from taking focus again.
	 */
	private boolean firstFocusGiven = false;

	/**
	 * The list is kept by reference, not copied.
	 */
	public SamsungCityIntroAdapter(Context ctx, ArrayList<SamsungSecondMenuData> list) {
		this.ctx = ctx;
		this.cityList = list;
	}

	/**
	 * Position of the item whose focus changed last; the view saves it in hide() and gives focus
	 * back to it on resume.
	 */
	public int getCurposition() {
		return curposition;
	}

	public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
		this.onRecyclerViewListener = onRecyclerViewListener;
	}

	@Override
	public int getItemCount() {
		return cityList.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(ctx).inflate(R.layout.samsung_city_intro_item, parent, false);
		return new CityIntroViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		CityIntroViewHolder viewHolder = (CityIntroViewHolder) holder;
		// Stored on every bind because holders are reused; onClick and onFocusChange read it.
		viewHolder.position = position;
		SamsungSecondMenuData data = cityList.get(position);
		ImageUtil.displayImage(data.getIconUrl(), viewHolder.picView);
		viewHolder.textView.setText(data.getNameMap().get(Config.getInstance().languageCode));
		// The first item takes focus when the grid first shows.
		if (position == 0 && !firstFocusGiven) {
			firstFocusGiven = true;
			viewHolder.rootView.requestFocus();
		}
	}

	class CityIntroViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnFocusChangeListener {
		public int position;
		public View rootView;
		public ImageView picView;
		public TextView textView;

		public CityIntroViewHolder(View view) {
			super(view);
			rootView = view.findViewById(R.id.samsung_cityintro_tem_root);
			picView = (ImageView) view.findViewById(R.id.samsung_cityintro_tem_pic);
			textView = (TextView) view.findViewById(R.id.samsung_cityintro_tem_text);
			// Focusable so the D-pad can move between items.
			rootView.setFocusable(true);
			rootView.setOnClickListener(this);
			rootView.setOnFocusChangeListener(this);
		}

		@Override
		public void onClick(View v) {
			Log.i(TAG, "onclick:" + position);
			if (onRecyclerViewListener != null) {
				onRecyclerViewListener.onItemClick(position);
			}
		}

		/**
		 * The focused item grows to 1.1 and shrinks back when it loses focus.
		 */
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (hasFocus) {
				// Updated only when focus is gained, never when it is lost.
				curposition = position;
				rootView.animate().scaleX(1.1f).scaleY(1.1f).setDuration(300).start();
			} else {
				rootView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300).start();
			}
		}
	}

	public interface OnRecyclerViewListener {
		void onItemClick(int position);
	}
}
