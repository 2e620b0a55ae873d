/*
 * Supplies one shopping_cart_listview_item row for each entry of a raw list. It writes no entry
 * data into the rows.
 */
package com.sytetix.vod.view.hospitalnew.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sytetix.vod.R;

import java.util.List;

/**
 * Rows of the cart list; one shopping_cart_listview_item per entry of the list it is given.
 */
public class ShoppingCartAdpter extends BaseAdapter {
    /**
     * A raw List: its elements are only counted and returned by getItem, never read by getView.
     */
    private List list;
    private Context context;

    public ShoppingCartAdpter(Context context, List list) {
        this.context = context;
        this.list = list;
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
        // A recycled row is returned unchanged, since nothing from the list is written into it.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.shopping_cart_listview_item, parent, false);
        }
        return convertView;
    }
}
