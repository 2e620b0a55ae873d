/*
 * Plain holder for one movie item's name, picture, focus overlay and price views.
 */
package com.sytetix.vod.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class MovieViewHolder {
    public TextView movieName;
    public ImageView moviePic;
    public ImageView movieFocus;
    public TextView moviePrice;
}
