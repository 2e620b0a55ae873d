/*
 * Binds a list of HospitalSecondMenuData entries to focusable second-menu tiles in a RecyclerView.
 * Each tile gets an icon from getIconUrl via ImageUtil and a name taken from nameMap with Config's
 * languageCode. Each view holder owns a grow and a shrink scale animation and a selection image,
 * and focus changes switch between them. Clicks reach the outside only through a listener given to
 * setOnItemClickListener; before that they are ignored.
 */
package com.sytetix.vod.view.hospital_zbssyly.adpter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.hospital.HospitalSecondMenuData;

import java.util.List;

public class HospitalSecondMenuRecycleViewAdpter extends RecyclerView.Adapter<HospitalSecondMenuRecycleViewAdpter.MyViewHolder> {

    private Context context;
    private List<HospitalSecondMenuData> list;
    //自定义接口OnItemClickListener,实现接口方法实现对单击事件监听
    private OnItemClickListener onItemClickListener;

    /**
     * Only the reference to the caller's list is stored, so edits to that list affect item count
     * and binding on the next layout pass.
     */
    public HospitalSecondMenuRecycleViewAdpter(Context context,  List<HospitalSecondMenuData> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the root's layout_* attributes in the item layout are not applied as
        // RecyclerView layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.secondmenu_item_zbssyly,null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder,final int position) {
        ImageUtil.displayImage(list.get(position).getIconUrl(),holder.imageView);
        // The text follows the languageCode in effect when this row is bound, not when the adapter
        // was created.
        holder.name.setText(list.get(position).nameMap.get(Config.getInstance().languageCode));
        // Each bind of the first row makes its tile request focus, so that row takes focus again
        // whenever it is bound again. The resulting focus change runs the grow animation.
        if(position == 0)
        {
            holder.rootFrameLayout.setFocusable(true);
            holder.rootFrameLayout.requestFocus();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
    //创建自定义接口
    public interface OnItemClickListener{
        void onItemClick(View view, int pos);
    }

    //item 包含的控件
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,View.OnFocusChangeListener{
        private TextView name;
        private ImageView imageView;
        private ImageView selectedImageview;
        private FrameLayout rootFrameLayout;
        private FrameLayout itemFrameLayout;
        private AnimatorSet setnew = new AnimatorSet();
        private AnimatorSet setold = new AnimatorSet();
        public MyViewHolder(View view) {
            super(view);
            rootFrameLayout = (FrameLayout) view.findViewById(R.id.root_new_second_menu_zb);
            name = (TextView) view.findViewById(R.id.name_zb);
            imageView = (ImageView) view.findViewById(R.id.image_zb);
            selectedImageview = (ImageView) view.findViewById(R.id.selected_zb);
            rootFrameLayout.setOnClickListener(this);
            rootFrameLayout.setFocusable(true);
            rootFrameLayout.setOnFocusChangeListener(this);

            //添加需要的动画效果，此处为缩放动画
            setnew.play(ObjectAnimator.ofFloat(rootFrameLayout, "scaleX", 1.00f, 1.1f))
                    .with(ObjectAnimator.ofFloat(rootFrameLayout, "scaleY", 1.00f, 1.1f));
            // The grow set takes scaleX and scaleY from 1.0 to 1.1 in 500 ms with acceleration.
            // The shrink set below is its exact reverse with deceleration.
            setnew.setDuration(500);
            setnew.setInterpolator(new AccelerateInterpolator());
            setold.play(ObjectAnimator.ofFloat(rootFrameLayout, "scaleX", 1.1f, 1f))
                    .with(ObjectAnimator.ofFloat(rootFrameLayout, "scaleY", 1.1f, 1f));
            setold.setDuration(500);
            setold.setInterpolator(new DecelerateInterpolator());
        }

        @Override
        public void onClick(View view) {
            //将点击事件的监听传回出去
            if(onItemClickListener != null){
                // The position is taken from the holder when clicked, not captured at bind time,
                // since one holder serves many rows.
                onItemClickListener.onItemClick(view, getPosition());
            }
        }

        @Override
        public void onFocusChange(View view, boolean b) {
            if(b){
                // end() moves a running shrink straight to 1.0, so the grow never competes with it
                // for the same scale properties.
                if(setold.isRunning()){
                    setold.end();
                }
                setnew.start();
                selectedImageview.setVisibility(View.VISIBLE);
            }else{
                selectedImageview.setVisibility(View.INVISIBLE);
                // A grow still in progress is snapped to 1.1 here, so the shrink always starts
                // from its declared start value.
                if(setnew.isRunning()){
                    setnew.end();
                }
                setold.start();
            }
        }
    }
}
