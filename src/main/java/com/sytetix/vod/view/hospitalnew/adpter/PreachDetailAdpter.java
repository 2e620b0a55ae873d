/*
 * Backs a grid whose cells show two overlay images, a select mark and a shadow, only on the cell
 * at currentPosition. getView never reads list entries, so the list only sets how many cells there
 * are. Cells are inflated once and reused through a view holder.
 */
package com.sytetix.vod.view.hospitalnew.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.sytetix.vod.R;

import java.util.List;

public class PreachDetailAdpter extends BaseAdapter {
	private Context context;
	private List list;
	/**
	 * Index of the marked cell. It starts at 0, so the first cell is marked until
	 * setCurrentPosition changes it.
	 */
	private int currentPosition = 0;

	public PreachDetailAdpter(Context context, List list) {

		this.list = list;
		this.context = context;
	}

	/**
	 * Only stores the index. The overlays move when getView next runs for the affected cells.
	 */
	public void setCurrentPosition(int currentPosition) {
		this.currentPosition = currentPosition;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final PreachViewHolder preachViewHolder;

		// A new cell is inflated and its two ImageViews are cached in the tag. A recycled cell
		// reuses the cached holder.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.preach_grideview_item, parent, false);

			preachViewHolder = new PreachViewHolder();

			preachViewHolder.preachSelectImage = (ImageView) convertView
					.findViewById(R.id.preach_select);

			preachViewHolder.preachShadowImage = (ImageView) convertView
					.findViewById(R.id.preach_shadow);

			convertView.setTag(preachViewHolder);

		} else {

			preachViewHolder = (PreachViewHolder) convertView.getTag();
		}

		// Both overlays are set in both branches because a recycled cell may still show the
		// overlays of the cell it last held. INVISIBLE keeps their layout space, so marking a cell
		// does not shift its contents.
		if (currentPosition == position) {
			preachViewHolder.preachShadowImage.setVisibility(View.VISIBLE);
			preachViewHolder.preachSelectImage.setVisibility(View.VISIBLE);

		} else {

			preachViewHolder.preachSelectImage.setVisibility(View.INVISIBLE);
			preachViewHolder.preachShadowImage.setVisibility(View.INVISIBLE);
		}

		return convertView;
	}

	static class PreachViewHolder {

		private ImageView preachSelectImage;

		private ImageView preachShadowImage;

	}

}
