/*
 * Binds the caller's music beans to grid cells, showing name and singer in Config's current
 * language. At selectPosition the name takes the select colour and the icon is
 * book_music_voice_pic2 instead of book_music_voice_pic. The caller sets the position and then has
 * the grid redraw.
 */
package com.sytetix.vod.view.shuxiang;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;

import java.util.ArrayList;

/**
 * 音乐网格：每项显示歌名和歌手；选中（正在播放）的一项歌名高亮，声音图标换成播放中的样式。
 */
public class ShuXiangMusicAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	/**
	 * The caller's list, held by reference; the adapter never changes it.
	 */
	private ArrayList<ShuXiangMusicView.BookMusicBean> musicList;
	/**
	 * -1 matches no cell, so every name starts in the unselected colour.
	 */
	private int selectPosition = -1;

	public ShuXiangMusicAdapter(ArrayList<ShuXiangMusicView.BookMusicBean> list, Context context) {
		this.musicList = list;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Only stores the value; the highlight moves on the next getView, after the caller notifies
	 * the adapter.
	 */
	public void setSelectPosition(int selectPosition) {
		this.selectPosition = selectPosition;
	}

	@Override
	public int getCount() {
		return musicList.size();
	}

	@Override
	public Object getItem(int position) {
		return musicList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The holder keeps the name, singer and icon views on the tag, so recycled cells skip
		// findViewById.
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.shuxiang_music_grid_item, null);
			holder.name = (TextView) convertView.findViewById(R.id.book_music_name);
			holder.singer = (TextView) convertView.findViewById(R.id.book_music_singer);
			holder.voicePic = (ImageView) convertView.findViewById(R.id.book_music_voice_pic);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Looked up once and used for both texts.
		ShuXiangMusicView.BookMusicBean bean = musicList.get(position);
		holder.name.setText(bean.nameMap.get(Config.getInstance().languageCode));
		holder.singer.setText(bean.singerMap.get(Config.getInstance().languageCode));
		// Both branches set the colour and the icon, so a recycled cell that was highlighted is
		// reset.
		if (position == selectPosition) {
			holder.name.setTextColor(context.getResources().getColor(R.color.book_language_select));
			holder.voicePic.setImageResource(R.drawable.book_music_voice_pic2);
		} else {
			holder.name.setTextColor(context.getResources().getColor(R.color.book_language_unselect));
			holder.voicePic.setImageResource(R.drawable.book_music_voice_pic);
		}
		return convertView;
	}

	class ViewHolder {
		private TextView name;
		private TextView singer;
		private ImageView voicePic;
	}
}
