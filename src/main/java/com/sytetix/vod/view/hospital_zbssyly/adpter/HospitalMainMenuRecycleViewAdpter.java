/*
 * Binds a list of main-menu entries to focusable tiles in a RecyclerView. Each tile shows an icon
 * loaded through ImageUtil and a name chosen for Config's current languageCode. Each view holder
 * drives two opposite scale animations and a selection image from its focus changes, so the
 * focused tile grows and shows a highlight. Clicks are passed outward through OnItemClickListener,
 * and they do nothing until a listener is set.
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
import com.sytetix.vod.view.hospital_zbssyly.HospitalMainMenu;

import java.util.List;

public class HospitalMainMenuRecycleViewAdpter extends RecyclerView.Adapter<HospitalMainMenuRecycleViewAdpter.MyViewHolder> {
    private Context context;
    private List<HospitalMainMenu.HospitalMainMenuBean> list;
    //自定义接口OnItemClickListener,实现接口方法实现对单击事件监听
    private OnItemClickListener onItemClickListener;

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * in getItemCount and in binding.
     */
    public HospitalMainMenuRecycleViewAdpter(Context context,  List<HospitalMainMenu.HospitalMainMenuBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Because the parent is null, layout_* attributes on the item layout's root are not turned
        // into layout params for the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.mainmenu_item_zbssyly,null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder,final int position) {
        ImageUtil.displayImage(list.get(position).iconURL,holder.imageView);
        // The name is read with the languageCode current at bind time, so a language change only
        // shows on tiles that are bound again.
        holder.name.setText(list.get(position).nameMap.get(Config.getInstance().languageCode));
        // Whenever item 0 is bound, its tile requests focus, which fires onFocusChange and starts
        // the grow animation. Binding item 0 again, for example after scrolling back to it, pulls
        // focus to it again.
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
        private FrameLayout rootFrameLayout;
        private FrameLayout itemFrameLayout;
        private ImageView selectedImageview;
        private AnimatorSet setnew = new AnimatorSet();
        private AnimatorSet setold = new AnimatorSet();

        public MyViewHolder(View view) {
            super(view);
            rootFrameLayout = (FrameLayout) view.findViewById(R.id.main_menu_root_zb);
            name = (TextView) view.findViewById(R.id.main_menu_name_zb);
            imageView = (ImageView) view.findViewById(R.id.main_menu_image_zb);
            selectedImageview = (ImageView) view.findViewById(R.id.main_menu_selected_zb);
            rootFrameLayout.setOnClickListener(this);
            rootFrameLayout.setFocusable(true);
            rootFrameLayout.setOnFocusChangeListener(this);
            //添加需要的动画效果，此处为缩放动画
            setnew.play(ObjectAnimator.ofFloat(rootFrameLayout, "scaleX", 1.00f, 1.1f))
                    .with(ObjectAnimator.ofFloat(rootFrameLayout, "scaleY", 1.00f, 1.1f));
            // setnew scales the tile from 1.0 to 1.1, or 10% larger, over 500 ms with
            // acceleration. setold reverses this from 1.1 to 1.0 with deceleration.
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
                // The position is read from the holder at click time, because holders are reused
                // for different rows.
                onItemClickListener.onItemClick(view, getPosition());
            }
        }

        @Override
        public void onFocusChange(View view, boolean b) {
            if(b){
                // Ending the shrink snaps the scale to 1.0, so the grow starts from its own start
                // value and the two sets never animate scaleX/scaleY together.
                if(setold.isRunning()){
                    setold.end();
                }
                setnew.start();
                selectedImageview.setVisibility(View.VISIBLE);
            }else{
                selectedImageview.setVisibility(View.INVISIBLE);
                // Ending an unfinished grow snaps the tile to 1.1 before shrinking, so losing
                // focus mid-animation makes a visible jump and then a shrink.
                if(setnew.isRunning()){
                    setnew.end();
                }
                setold.start();
            }

        }
    }
}
