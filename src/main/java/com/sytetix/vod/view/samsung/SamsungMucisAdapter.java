/*
 * Supplies one list row per music track. Each row shows the track name in the language given by
 * Config's languageCode. A ViewHolder stored in the row's tag caches the text and picture views so
 * recycled rows skip the lookups. The row's picture visibility and text style are not set here;
 * SamsungMusicView's selection listener changes them on the focused row.
 */
package com.sytetix.vod.view.samsung;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.view.thj.VoDMusicView_THJ;

import java.util.ArrayList;

public class SamsungMucisAdapter extends BaseAdapter {

	private Context mContext;
	private ArrayList<VoDMusicView_THJ.Music> musicList = null;

	private TextView tv_seq;
	private TextView tv_name;
	private TextView tv_singer;

	public SamsungMucisAdapter(Context context, ArrayList<VoDMusicView_THJ.Music> musicList) {
		this.mContext = context;
		this.musicList = musicList;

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
		Log.i("Leo test", "getView by pic");
		ViewHolder holder;
		// Inflates only when there is no recycled row to reuse.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.samsung_music_item,
					null);
			holder.music_name = (TextView) convertView
					.findViewById(R.id.samsung_music_item_text);
			holder.music_pic = (ImageView) convertView.findViewById(R.id.samsung_music_item_pic);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// SamsungMusicView fills nameMap with only "zh-CN" and "en-US", so any other language code
		// finds no name.
		holder.music_name.setText(musicList.get(position).nameMap
				.get(Config.getInstance().languageCode));
		return convertView;
	}

	class ViewHolder {
		TextView music_name;
		ImageView music_pic;
	}

}
