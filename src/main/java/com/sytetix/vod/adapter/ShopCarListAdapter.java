/*
 * Shopping-cart list adapter backed by the SparseArray that VoDStoreManager returns. Each row
 * shows an item's picture, name, formatted price and quantity, with view lookups cached in a
 * ViewHolder tag. Delete removes the item through the store manager and redraws the list. Subtract
 * and add pass the new quantity to addProdcutToCar, bounded by 0 and the item's invetory, then
 * refresh only that row's two quantity texts.
 */
package com.sytetix.vod.adapter;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.util.StringUtils;
import com.sytetix.vod.view.common.VoDStoreManager;

public class ShopCarListAdapter extends BaseAdapter {
    public static final String TAG = "ShopCarListAdapter";

    /**
     * Replaced in the constructor by the store manager's cart list, which is then read by index on
     * every bind and click.
     */
    private SparseArray<VoDStoreManager.productItem> productList = new SparseArray<VoDStoreManager.productItem>();
    private Context mContext = null;

    private VoDStoreManager storeManager = null;

    public ShopCarListAdapter(Context ctx, VoDStoreManager sm) {
        mContext = ctx;
        storeManager = sm;
        // The cart is taken from the store manager once, here; later changes made through
        // storeManager appear only if they reach this same SparseArray.
        productList = storeManager.getShoppingCarList();
    }

    @Override
    public int getCount() {
        return productList.size();
    }

    @Override
    public Object getItem(int position) {
        return productList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setFocusButton() {

    }

    class ViewHolder {
        private ImageView picImageView;
        private TextView nameTextView;
        private TextView priceTextView;
        private TextView quantityChangeTextView;
        private TextView quantityTextView;
        private ImageButton delButton;
        private ImageButton subButton;
        private ImageButton addButton;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Log.i(TAG, "getview");

        ViewHolder holder = null;
        // A new row gets its views looked up once and cached as a ViewHolder tag; a recycled row
        // reads them back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.store_shopping_car_detail_item, null);

            holder.picImageView = (ImageView) convertView.findViewById(R.id.iv_goods_image);
            holder.nameTextView = (TextView) convertView.findViewById(R.id.tv_goods_name);
            holder.priceTextView = (TextView) convertView.findViewById(R.id.tv_goods_price);
            holder.quantityChangeTextView = (TextView) convertView.findViewById(R.id.tv_goods_change_quantity);
            holder.quantityTextView = (TextView) convertView.findViewById(R.id.tv_goods_show_quantity);
            holder.delButton = (ImageButton) convertView.findViewById(R.id.ib_delete);
            holder.subButton = (ImageButton) convertView.findViewById(R.id.ib_sub);
            holder.addButton = (ImageButton) convertView.findViewById(R.id.ib_add);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every field shown comes from the entry at index position via valueAt, in the
        // SparseArray's key order.
        ImageUtil.displayImageWithOption(productList.valueAt(position).introPic, holder.picImageView);
        holder.nameTextView.setText(productList.valueAt(position).name);
        holder.priceTextView.setText(StringUtils.stringAsFloatType(productList.valueAt(position).price));
        holder.quantityChangeTextView.setText(String.valueOf(productList.valueAt(position).quantity));
        holder.quantityTextView.setText(String.valueOf(productList.valueAt(position).quantity));

        // Listeners are set again on every bind, so a recycled row's buttons act on the position
        // it now shows.
        holder.delButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storeManager.delProdcutFromCar(productList.valueAt(position));
                // Delete redraws the whole list, while add and subtract below only update this
                // row's texts.
                notifyDataSetChanged();
            }
        });
        // Final copy so the click listeners below can update this row's quantity views.
        final ViewHolder hodler2 = holder;
        holder.subButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "sub button click:" + position);
                // Subtracts only when quantity is above 0: at 1 it passes 0 to addProdcutToCar,
                // and at 0 nothing happens; the row itself stays in place.
                if (productList.valueAt(position).quantity > 0) {
                    int cnt = productList.valueAt(position).quantity - 1;
                    storeManager.addProdcutToCar(productList.valueAt(position), cnt);
                    // The text is read back from the item after the call, so it shows whatever
                    // quantity addProdcutToCar left on it.
                    hodler2.quantityChangeTextView.setText(String.valueOf(productList.valueAt(position).quantity));
                    hodler2.quantityTextView.setText(String.valueOf(productList.valueAt(position).quantity));

                }
            }
        });
        holder.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "add button click：" + position);
                // Adding is capped by invetory: with quantity 2 and invetory 3, one click passes
                // 3, and a further click does nothing.
                if (productList.valueAt(position).quantity < productList.valueAt(position).invetory) {
                    int cnt = productList.valueAt(position).quantity + 1;
                    storeManager.addProdcutToCar(productList.valueAt(position), cnt);
                    hodler2.quantityChangeTextView.setText(String.valueOf(productList.valueAt(position).quantity));
                    hodler2.quantityTextView.setText(String.valueOf(productList.valueAt(position).quantity));
                }
            }
        });
        return convertView;
    }

}
