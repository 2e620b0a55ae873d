/*
 * List adapter for the hospital music list. It binds each HosMusicData's localized name and album,
 * plus its duration, into recycled rows. The item at curPosition gets a highlight background and
 * focus text colour, and the play icon reflects the track's isPlay and isPause flags.
 * setCurPosition only stores the index, so rows change the next time the list calls getView.
 */
package com.sytetix.vod.view.hospital;

import android.annotation.SuppressLint;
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
import com.sytetix.vod.util.ImageUtil;

import java.util.ArrayList;

public class HospitalMusciAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<HosMusicData> musicList = null;
    private int curPosition;

    public HospitalMusciAdapter(Context context, ArrayList<HosMusicData> list) {
        this.mContext = context;
        this.musicList = list;
    }

    @Override
    public int getCount() {
        // Reads musicList directly, so changes to the list passed in show up once the list view
        // refreshes.
        return musicList.size();
    }

    @Override
    public Object getItem(int arg0) {
        return musicList.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // The position doubles as the id, so an item's id changes if items before it are added or
        // removed.
        return arg0;
    }

    public void setCurPosition(int position) {
        this.curPosition = position;
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        Log.i("Tom test", "getView by pic");
        // A row is inflated only when there is none to recycle, and its child views are kept in
        // the tag so recycled rows skip findViewById.
        if (convertView == null) {

            holder = new ViewHolder();

            convertView = LayoutInflater.from(mContext).inflate(R.layout.hospital_music_item, null);

            holder.name = (TextView) convertView.findViewById(R.id.music_name);
            holder.album = (TextView) convertView.findViewById(R.id.music_album);
            holder.durtion = (TextView) convertView.findViewById(R.id.music_duration);
            holder.music_play = (ImageView) convertView.findViewById(R.id.music_play);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A freshly inflated row that has not been laid out yet reports a height of 0.
        Log.i("samtest", "convertView height" + convertView.getHeight());

        holder.name.setText(musicList.get(position).nameMap.get(Config.getInstance().languageCode));
        holder.album.setText(musicList.get(position).albumMap.get(Config.getInstance().languageCode));
        holder.durtion.setText(musicList.get(position).duration);

        // Both branches set the background and all three colours, because a recycled row may still
        // carry the highlight from the position it showed before.
        if (position == curPosition) {
            ImageUtil.setBackgroundResource(mContext, R.drawable.hospital_music_item_bg, convertView);
            holder.name.setTextColor(mContext.getResources().getColor(R.color.hospital_music_item_focus));
            holder.album.setTextColor(mContext.getResources().getColor(R.color.hospital_music_item_focus));
            holder.durtion.setTextColor(mContext.getResources().getColor(R.color.hospital_music_item_focus));
        } else {
            convertView.setBackground(null);
            holder.name.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.album.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.durtion.setTextColor(mContext.getResources().getColor(R.color.white));
        }

        /**
         * 根据当前音乐项的播放状态设置播放图标及其是否隐藏
         */
        if (musicList.get(position).isPlay) {
            // For a track marked as playing, a paused one shows the start drawable and an active
            // one shows the stop drawable.
            if (musicList.get(position).isPause)
                ImageUtil.setImageResource(mContext, R.drawable.hospital_music_start, holder.music_play);
            else
                ImageUtil.setImageResource(mContext, R.drawable.hospital_music_stop, holder.music_play);

            holder.music_play.setVisibility(View.VISIBLE);
        } else {
            // A track that is not playing has its icon reset and hidden with INVISIBLE, which
            // keeps its space so the text does not shift when playback starts.
            ImageUtil.setImageResource(mContext, R.drawable.hospital_music_stop, holder.music_play);
            holder.music_play.setVisibility(View.INVISIBLE);
        }


        return convertView;
    }

    /**
     * Cached child views of one row, stored in the row's tag.
     */
    class ViewHolder {
        TextView name;
        TextView durtion;
        TextView album;
        ImageView music_play;
    }
}
