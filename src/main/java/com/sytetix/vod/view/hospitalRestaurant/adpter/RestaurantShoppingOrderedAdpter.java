/*
 * Lists the dishes in a shopping cart with name, price and quantity. The row at currentPosition
 * and the focused row get the same light blue. Each row's delete button lowers the quantity of the
 * item at currentPosition by one and removes that item at zero. reFreshTotal then recomputes the
 * cart total and sends it to the caller's handler. Because delete acts on currentPosition rather
 * than on the button's own row, the caller must set it before a click.
 */
package com.sytetix.vod.view.hospitalRestaurant.adpter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.view.hospitalRestaurant.bean.RestaurantShoppingCartOrderedFoodBean;

import java.util.List;

public class RestaurantShoppingOrderedAdpter extends BaseAdapter {
    private Context context;
    private List<RestaurantShoppingCartOrderedFoodBean> list;
    private Handler handler;
    /**
     * Rebuilt from zero on each reFreshTotal call.
     */
    private double total;
    /**
     * Index of the highlighted item and the target of every delete click. It starts at 0 and is
     * not adjusted when an item is removed.
     */
    private int currentPosition;

    public RestaurantShoppingOrderedAdpter(Context context,List list,Handler handler){
        this.context=context;
        this.list=list;
        this.handler=handler;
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

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view=convertView;
        final MyViewHolder myViewHolder;
        if(convertView==null){
            view= LayoutInflater.from(context).inflate(R.layout.restaurant_ordered_food_detail_pop_listview_item,parent,false);
            myViewHolder=new MyViewHolder();
            myViewHolder.foodName=(TextView)view.findViewById(R.id.restaurant_ordered_food_detail_pop_name);
            myViewHolder.foodPrice=(TextView)view.findViewById(R.id.restaurant_ordered_food_detail_pop_price);
            myViewHolder.foodNumber=(TextView)view.findViewById(R.id.restaurant_ordered_food_detail_pop_number);
            myViewHolder.relativeLayout=(RelativeLayout)view.findViewById(R.id.restaurant_ordered_food_detail_pop_root_relativeLayout);
            myViewHolder.delButton=(Button)view.findViewById(R.id.restaurant_del_button);
            view.setTag(myViewHolder);
        }else{
            myViewHolder=(MyViewHolder)view.getTag();
        }
        myViewHolder.foodName.setText(list.get(position).getFoodName());
        // Price shows as the raw string after a ¥ sign and quantity after a × sign, e.g. "¥ 12.5"
        // and "×2".
        myViewHolder.foodPrice.setText("\u00A5 " + list.get(position).getFoodPrice());
        myViewHolder.foodNumber.setText("\u00D7" + list.get(position).getFoodNumber());
        if(currentPosition==position){
            myViewHolder.relativeLayout.setBackgroundColor(Color.parseColor("#b0dbf2"));
        }else{
            myViewHolder.relativeLayout.setBackgroundColor(Color.WHITE);
        }
        myViewHolder.relativeLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    myViewHolder.relativeLayout.setBackgroundColor(Color.parseColor("#b0dbf2"));
                }else{
                    myViewHolder.relativeLayout.setBackgroundColor(Color.WHITE);
                }
            }
        });
        myViewHolder.delButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Example: quantity 2 becomes 1 and the new total is sent. A second click
                    // makes it 0, which removes the item and redraws. The count is written into
                    // the clicked row's view even though it belongs to the item at
                    // currentPosition.
                    if(list.get(currentPosition).getFoodNumber()>0){
                        //点击一次数量-1
                        int number=list.get(currentPosition).getFoodNumber()-1;
                        list.get(currentPosition).setFoodNumber(number);
                        //菜品数量刷新
                        myViewHolder.foodNumber.setText("\u00D7" + list.get(currentPosition).getFoodNumber());
                        reFreshTotal();
                    }
                    // Also removes an item that was already at 0 before the click, since the
                    // decrement above is skipped for it.
                    if(list.get(currentPosition).getFoodNumber()==0){
                        //删除
                        list.remove(currentPosition);
                        reFreshTotal();
                        notifyDataSetChanged();
                    }
            }
        });
        return view;
    }

    //点击删除按钮时统计总金额
    public void reFreshTotal(){
        // Total is the sum of quantity × parseDouble(price), e.g. 2 × "12.5" plus 1 × "8" gives
        // 33.0, sent as a Double with what 1. An empty cart sends what 0 with Integer 0 instead. A
        // price that is not a number makes parseDouble throw NumberFormatException.
        this.total= 0;
        Message message=new Message();
        for(int i=0;i<list.size();i++){
            total+=list.get(i).getFoodNumber()*Double.parseDouble(list.get(i).getFoodPrice());
        }
        message.what=1;
        message.obj=total;
        if(list.size()==0){
            message.obj=0;
            message.what=0;
        }
        this.handler.sendMessage(message);
    }
    static class MyViewHolder{
        private TextView foodName;
        private TextView foodPrice;
        private TextView foodNumber;
        private RelativeLayout relativeLayout;
        private Button delButton;
    }
}
