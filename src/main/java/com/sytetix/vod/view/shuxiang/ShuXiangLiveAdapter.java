/*
 * Adapter for a channel list whose rows show a localized channel name and a picture, with the row
 * at selectPosition drawn as selected. getView reuses rows through a ViewHolder kept in each row's
 * tag and sets the title from the channel's name map for Config.languageCode. It then styles the
 * row as selected or normal. setSelectPosition only stores the index, so a new highlight appears
 * when getView next runs for the affected rows.
 */
package com.sytetix.vod.view.shuxiang;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.bean.ChannelInfo;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.platform.Platforms;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class ShuXiangLiveAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	int position = -1;
	Context context;
	private ArrayList<ChannelInfo> list;
	/**
	 * Defaults to 0, so the first row is drawn selected until setSelectPosition is called.
	 */
	private int selectPosition;
	/**
	 * Holder of the row most recently bound; each getView call overwrites it.
	 */
	ViewHolder viewHolder;

	static public class ViewHolder {
		public ImageView channelPic;
		public TextView title;
		public ImageView selectPic;
	}

	public ShuXiangLiveAdapter(Context context,
			ArrayList<ChannelInfo> objectList) {
		this.context = context;
		list = objectList;
		inflater = LayoutInflater.from(context);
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
		// The position doubles as the id, so ids follow list order rather than channel identity.
		return position;
	}

	public int getSelectPosition() {
		return selectPosition;
	}

	public void setSelectPosition(int selectPosition) {
		this.selectPosition = selectPosition;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = View.inflate(context, R.layout.shuxiang_channel_item,
					null);
			viewHolder.selectPic = (ImageView) convertView
					.findViewById(R.id.book_channel_background);
			viewHolder.channelPic = (ImageView) convertView
					.findViewById(R.id.book_channel_pic);
			viewHolder.title = (TextView) convertView
					.findViewById(R.id.book_channel_name);

			convertView.setTag(viewHolder);
		} else {
			// A recycled row keeps its last styling, so both branches below set the background,
			// picture visibility, text colour and size every time.
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.title.setVisibility(View.VISIBLE);
		viewHolder.title.setText(list.get(position).channelName.get(Config
				.getInstance().languageCode));
		// The picture is loaded for every row, even though only the selected row shows it.
		ImageLoader.getInstance().displayImage(list.get(position).picUrl,
				viewHolder.channelPic);
		if (getSelectPosition() == position) {
			AnimationSet set = new AnimationSet(true);
			// Slides the selected row in horizontally over 300 ms, starting 270 platform-width
			// units left of its current x and ending at its translation x.
			Animation translateAnimation = new TranslateAnimation(
					convertView.getX() - Platforms.getPlatformWidth(270),
					convertView.getTranslationX(), 0, 0);
			set.addAnimation(translateAnimation);
			set.setDuration(300);

			convertView.setVisibility(View.VISIBLE);
			convertView.startAnimation(set);
			viewHolder.selectPic
					.setBackgroundResource(R.drawable.book_channel_select);
			viewHolder.channelPic.setVisibility(View.VISIBLE);
			viewHolder.title
					.setTextColor(context.getResources().getColor(R.color.white));
			// The selected row's background grows to 330 by 80 platform units; unselected rows use
			// 180 by 80, with the picture hidden.
			viewHolder.selectPic
					.setLayoutParams(new FrameLayout.LayoutParams(
							Platforms.getPlatformWidth(330), Platforms
									.getPlatformHeight(80)));
		} else {
			viewHolder.selectPic
					.setBackgroundResource(R.drawable.book_channel_normal);
			// GONE rather than INVISIBLE, so the picture takes no layout space in unselected rows.
			viewHolder.channelPic.setVisibility(View.GONE);
			viewHolder.title.setTextColor(context.getResources().getColor(
					R.color.white));
			viewHolder.selectPic
					.setLayoutParams(new FrameLayout.LayoutParams(
							Platforms.getPlatformWidth(180), Platforms
									.getPlatformHeight(80)));
		}

		return convertView;
	}
}
