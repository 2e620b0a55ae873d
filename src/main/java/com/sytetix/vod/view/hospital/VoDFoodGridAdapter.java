/*
 * Displays a list of FirstFoodData items as focusable cards in the widget.hgv RecyclerView.
 * onCreateViewHolder inflates one hospital_food_grid card per holder; the holder finds its image
 * and text views and restyles them when focus moves. onBindViewHolder then fills those views from
 * the item at the same position. The list is held by reference and can be swapped through
 * notifyDataSetChanged(ArrayList), which rebinds every row.
 */
package com.sytetix.vod.view.hospital;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.widget.hgv.RecyclerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;

public class VoDFoodGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final String TAG = "MovieGridAdapter";
    private Context ctx = null;
    private ArrayList<FirstFoodData> movieList = null;
    private String type;
    public int history = 0;
    
    /**
     * Shared by every displayImage call: images are cached in memory and on disk, decoded as
     * RGB_565 (two bytes per pixel rather than four), and scaled to the exact target size.
     */
    public DisplayImageOptions options = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY).build();

    private boolean isFee = false;

    public VoDFoodGridAdapter(Context context, ArrayList<FirstFoodData> movieList){
    	this.ctx = context;
    	this.movieList = movieList;
    }

    /**
     * type must be non-null because compareTo is called on it; only the exact string MovieCommon
     * sets isFee.
     */
    public VoDFoodGridAdapter(Context context, ArrayList<FirstFoodData> movieList, String type){
        this.ctx = context;
        this.movieList = movieList;
        this.type = type;

        //获取付费类型
        if (type.compareTo("MovieCommon") == 0) {
            isFee = true;
        }
    }

    /**
     * Keeps the passed list itself, not a copy, then rebinds everything; the list must be non-null
     * because getItemCount reads its size.
     */
    public void notifyDataSetChanged(ArrayList<FirstFoodData> data){
        this.movieList = data;
        this.notifyDataSetChanged();
    }

    public FirstFoodData getItem(int position){
        return movieList.get(position);
    }

    /**
     * Ids are positions, so an item's id shifts whenever items before it are added or removed.
     */
    @Override
    public long getItemId(int position){
        return position;
    }

    public class FoodItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView pic;
        public TextView name;
        public TextView content;
        public TextView price;
        public LinearLayout itemLinear;

        public FoodItemViewHolder(final View view){
            super(view);
            // Focusable is needed so key navigation can land on the card and fire the focus
            // listener below.
            view.setFocusable(true);
            view.setClickable(true);
            pic = (ImageView) view.findViewById(R.id.hospital_food_pic);
            name = (TextView) view.findViewById(R.id.hospital_food_title);
            content = (TextView) view.findViewById(R.id.hospital_food_intro);
            price = (TextView) view.findViewById(R.id.hospital_food_price);
            itemLinear = (LinearLayout) view.findViewById(R.id.hospital_food_item);
            view.setOnClickListener(new View.OnClickListener() { //监听点击事件
                @Override
                public void onClick(View v) {
                }
            });

            view.setOnFocusChangeListener(new View.OnFocusChangeListener() {//新焦点监听事件  
                @Override  
                public void onFocusChange(View v, boolean hasFocus) {  
                    // Both title and price take the same focus colour, but on losing focus they
                    // return to two different unfocus colours; itemLinear's selected state follows
                    // focus.
                    if(hasFocus){
                        itemLinear.setSelected(true);
                        name.setTextColor(ctx.getResources()
                                .getColor(R.color.hospital_food_title_bg_focus));
                        price.setTextColor(ctx.getResources()
                                .getColor(R.color.hospital_food_title_bg_focus));
                    }else{
                        itemLinear.setSelected(false);
                        name.setTextColor(ctx.getResources()
                                .getColor(R.color.hospital_food_title_bg_unfocus));
                        price.setTextColor(ctx.getResources()
                                .getColor(R.color.hospital_food_price_bg_unfocus));
                    }  
                }  
            });  
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent means the layout_width and layout_height on the root of hospital_food_grid
        // are not applied.
        FoodItemViewHolder viewHolder = new FoodItemViewHolder(
                LayoutInflater.from(ctx).inflate(R.layout.hospital_food_grid,null)
        );
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FoodItemViewHolder newholder = (FoodItemViewHolder)holder;
        // Name and intro are looked up with Config's languageCode at bind time, so a language
        // change shows only on rows bound afterwards.
        newholder.name.setText(getItem(position).getName().get(Config.getInstance().languageCode));
        ImageLoader.getInstance().displayImage(getItem(position).getIconUrl(), newholder.pic, options);
        newholder.content.setText(getItem(position).getIntro().get(Config.getInstance().languageCode));
        newholder.price.setText(getItem(position).getPrice());
    }

    @Override
    public int getItemCount() {
        return movieList.size();
    }

}
