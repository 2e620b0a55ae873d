/*
 * Binds a list of RightDetail rows to a ListView row layout, showing fee item, unit price,
 * quantity with unit, and cost in yuan. The adapter keeps the list it was constructed with and
 * never replaces it. refreshData changes that list's contents in place and then notifies the view.
 * getView inflates a row only when none is recycled and caches its child views in the row's tag.
 */
package com.sytetix.vod.view.hospitalCost.zxrmyy.adpter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.view.hospitalCost.zxrmyy.bean.RightDetail;

import java.util.List;

public class RightDetailAdpter extends BaseAdapter {

    private Context context;
    private List<RightDetail> list;


    public RightDetailAdpter(Context context, List<RightDetail> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Clears the held list and then copies in the argument, so the caller's original list object
     * is changed too. The argument must be a different list object from the one held, because
     * clearing first would otherwise empty both.
     */
    public void refreshData(List<RightDetail> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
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
        // The row id is simply its index, so ids are not stable across refreshData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no recycled row exists, so one is inflated and its lookups are
        // cached once in a ViewHolder stored as the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.zxrmyy_right_listview_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.feeItemTextView = ((TextView) convertView.findViewById(R.id.feeItem));
            viewHolder.itemPriceTextView = ((TextView) convertView.findViewById(R.id.itemPrice));
            viewHolder.itemNumTextView = ((TextView) convertView.findViewById(R.id.itemNum));
            viewHolder.rootFrameLayout = ((FrameLayout) convertView.findViewById(R.id.zxrmyy_right_detail_listView_item_root));
            viewHolder.itemCostTextView = ((TextView) convertView.findViewById(R.id.itemCost));
            convertView.setTag(viewHolder);
        } else {
            viewHolder = ((ViewHolder) convertView.getTag());
        }
        viewHolder.feeItemTextView.setText(list.get(position).getFeeItem());
        viewHolder.itemPriceTextView.setText(list.get(position).getItemPrice() + "");
        // Quantity and unit are concatenated with no separator. For example, 3 and "盒" give "3盒".
        viewHolder.itemNumTextView.setText(list.get(position).getItemNum() + list.get(position).getUnit());
        // Shows TOT_COST, not totalFee, as the row cost, with the yuan sign appended. For example,
        // 12.5 becomes "12.5元".
        viewHolder.itemCostTextView.setText(list.get(position).getTOT_COST() + "元");
        // Even positions (0, 2, 4 …) get the light tint, which striped rows need.
        if (position % 2 == 0) {
            viewHolder.rootFrameLayout.setBackgroundColor(Color.parseColor("#f1f7fa"));
        }
        // A TextView scrolls marquee-ellipsized text only while it is selected, so all four are
        // marked selected on every bind.
        viewHolder.feeItemTextView.setSelected(true);
        viewHolder.itemPriceTextView.setSelected(true);
        viewHolder.itemNumTextView.setSelected(true);
        viewHolder.itemCostTextView.setSelected(true);

        return convertView;
    }

    static class ViewHolder {
        private TextView feeItemTextView, itemPriceTextView, itemNumTextView, itemCostTextView;
        private FrameLayout rootFrameLayout;
    }
}
