/*
 * Binds HospitalSecondMenuData entries into a RecyclerView of icon-and-name cells and animates the
 * focused cell. Each holder makes its root frame focusable and clickable. Gaining focus grows the
 * cell to 110% and shows a selection image; losing focus shrinks it back and hides the image.
 * Clicks are forwarded with the view and position to an optional OnItemClickListener.
 */
package com.sytetix.vod.view.hospitalnew.adpter;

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

    private List<HospitalSecondMenuData> list;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public HospitalSecondMenuRecycleViewAdpter(Context context, List<HospitalSecondMenuData> list) {
        this.context = context;
        this.list = list;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so layout attributes on the root of secondmenu_item are not
        // applied as layout params.
        final View view = LayoutInflater.from(context).inflate(R.layout.secondmenu_item, null);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ImageUtil.displayImage(list.get(position).getIconUrl(), holder.imageView);
        // nameMap is keyed by language code, so the label follows Config's current languageCode.
        holder.name.setText(list.get(position).nameMap.get(Config.getInstance().languageCode));
        // Binding position 0 pulls focus to the first cell, which in turn starts its grow
        // animation through onFocusChange.
        if (position == 0) {
            holder.rootFrameLayout.setFocusable(true);
            holder.rootFrameLayout.requestFocus();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnFocusChangeListener {

        private FrameLayout rootFrameLayout;
        private TextView name;
        private ImageView imageView;
        private ImageView selectedImageview;
        private AnimatorSet setnew = new AnimatorSet();
        private AnimatorSet setold = new AnimatorSet();
        private FrameLayout itemFrameLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            rootFrameLayout = (FrameLayout) itemView.findViewById(R.id.root_new_second_menu);
            name = (TextView) itemView.findViewById(R.id.name);
            imageView = (ImageView) itemView.findViewById(R.id.image);
            selectedImageview = (ImageView) itemView.findViewById(R.id.selected);
            rootFrameLayout.setOnClickListener(this);
            rootFrameLayout.setFocusable(true);
            rootFrameLayout.setOnFocusChangeListener(this);
            // The grow set scales X and Y together from 1.0 to 1.1 over 500 ms while speeding up.
            // The shrink set below reverses it while slowing down.
            setnew.play(ObjectAnimator.ofFloat(rootFrameLayout, "scaleX", 1.0f, 1.1f)).with(ObjectAnimator.ofFloat(rootFrameLayout, "scaleY", 1.0f, 1.1f));
            setnew.setDuration(500);
            setnew.setInterpolator(new AccelerateInterpolator());
            setold.play(ObjectAnimator.ofFloat(rootFrameLayout, "scaleX", 1.1f, 1.0f)).with(ObjectAnimator.ofFloat(rootFrameLayout, "scaleY", 1.1f, 1.0f));
            setold.setDuration(500);
            setold.setInterpolator(new DecelerateInterpolator());
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // getPosition() reports the holder's layout position, which can differ from the
                // adapter position while updates are pending.
                onItemClickListener.onItemClick(v, getPosition());
            }
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                // The opposite animation is ended first so it jumps to its final scale and stops
                // writing scale values; otherwise both sets would drive scaleX and scaleY at once.
                // Example: if focus returns 200 ms into the shrink, setold ends at 1.0 and setnew
                // then grows from 1.0.
                if (setold.isRunning()) {
                    setold.end();
                }
                setnew.start();
                selectedImageview.setVisibility(View.VISIBLE);
            } else {
                selectedImageview.setVisibility(View.GONE);
                if(setnew.isRunning()){
                    setnew.end();
                }
                setold.start();
            }
        }
    }
}
