/*
 * List adapter showing one row per Music entry: a 1-based sequence number, then the name and
 * singer taken from maps keyed by Config's languageCode. getView inflates a row only when there is
 * no view to reuse, and looks up its text views on each call.
 */
package com.sytetix.vod.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.view.thj.VoDMusicView_THJ;

import java.util.ArrayList;

public class MusicListAdapter extends BaseAdapter {
    private ArrayList<VoDMusicView_THJ.Music> musicList = null;

    private Context mContext;

    /**
     * These fields are overwritten on every getView call and hold only the views of the row bound
     * last.
     */
    private TextView tv_seq;

    private TextView tv_name;

    private TextView tv_singer;

    public MusicListAdapter(Context ctx, ArrayList<VoDMusicView_THJ.Music> musics) {
        mContext = ctx;
        musicList = musics;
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
        Log.i("Alex test", "getView by pic");

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.music_item, null);
        }

        tv_seq = (TextView) convertView.findViewById(R.id.music_seq);
        // Position is zero-based, so row 0 shows "1." and row 2 shows "3.".
        tv_seq.setText((position+1)+".");

        tv_name = (TextView) convertView.findViewById(R.id.music_name);
        tv_name.setText(musicList.get(position).nameMap.get(Config.getInstance().languageCode));

        tv_singer = (TextView) convertView.findViewById(R.id.music_singer);
        tv_singer.setText(musicList.get(position).singerMap.get(Config.getInstance().languageCode));

        return convertView;
    }

}
