/*
 * Shows HospitalMainMenuBean entries from the hunanfuyou HospitalMainMenu in a RecyclerView, with
 * one icon-and-label cell per entry. When a cell gains key focus, it lifts and grows its icon and
 * shows the icon and label at full opacity with larger text. Binding loads the icon through
 * ImageUtil and picks the label from the entry's nameMap using Config's current language code.
 * Clicks are passed to an OnItemClickListener that the owner sets with setOnItemClickListener;
 * until one is set, clicks do nothing.
 */
package com.sytetix.vod.view.hospital_hunanfuyou.adapter;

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
import com.sytetix.vod.view.hospital_hunanfuyou.HospitalMainMenu;

import java.util.List;

public class HospitalRecyclerViewAdapter extends RecyclerView.Adapter<HospitalRecyclerViewAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list is kept by reference, so binding and getItemCount read whatever it holds
     * at that moment.
     */
    private List<HospitalMainMenu.HospitalMainMenuBean> mainMenuBeanList;
    private OnItemClickListener onItemClickListener;

    public HospitalRecyclerViewAdapter(Context context, List<HospitalMainMenu.HospitalMainMenuBean> mainMenuBeanList) {
        this.context = context;
        this.mainMenuBeanList = mainMenuBeanList;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The view is inflated against the parent with attachToRoot false, so it gets the parent's
        // layout params and RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.hn_recyclerview_item,parent,false);
        ViewHolder hd = new ViewHolder(view);
        return hd;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImageUtil.displayImage(mainMenuBeanList.get(position).iconURL,holder.imageView);
        // A language code with no key in nameMap gives a null label.
        holder.textView.setText(mainMenuBeanList.get(position).nameMap.get(Config.getInstance().languageCode));
        // Each time the first item is bound, it is made focusable and asks for focus, so key
        // navigation starts on the first cell.
        if(position == 0){
            holder.frameLayout.setFocusable(true);
            holder.frameLayout.requestFocus();
        }
    }

    @Override
    public int getItemCount() {
        return mainMenuBeanList.size();
    }

    /**
     * The listener can be set after holders exist, because each click reads the field when it
     * happens.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /*获取item上的view  设置点击事件等等*/
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnFocusChangeListener {
        private ImageView imageView;
        private TextView textView;
        private FrameLayout frameLayout;

        /**
         * setnew plays when the cell gains focus and setold when it loses it; each holder builds
         * both once and replays the same animators on every focus change.
         */
        private AnimatorSet setnew = new AnimatorSet();
        private AnimatorSet setold = new AnimatorSet();

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.hn_image);
            // Cells start at half opacity with 16 sp text until their first focus change.
            imageView.setAlpha(0.5f);
            textView = (TextView) itemView.findViewById(R.id.hn_text);
            textView.setAlpha(0.5f);
            textView.setTextSize(16);
            frameLayout = (FrameLayout)itemView.findViewById(R.id.hn_item_root);
            // The FrameLayout root, not the item view, takes focus and clicks, so both reach this
            // holder through it.
            frameLayout.setFocusable(true);
            frameLayout.setOnClickListener(this);
            frameLayout.setOnFocusChangeListener(this);
            // Lift: the icon moves up 40 px, then settles 20 px above its start.
            ObjectAnimator a1 = ObjectAnimator.ofFloat(imageView,"translationY",0f,-40f,-20f);
            a1.setDuration(1);
            ObjectAnimator a2 = ObjectAnimator.ofFloat(imageView,"scaleX",1f,1.3f);
            ObjectAnimator a3 = ObjectAnimator.ofFloat(imageView,"scaleY",1f,1.3f);
            ObjectAnimator a4 = ObjectAnimator.ofFloat(imageView,"scaleX",1.3f,1f);
            ObjectAnimator a5 = ObjectAnimator.ofFloat(imageView,"scaleY",1.3f,1f);
            ObjectAnimator a6 = ObjectAnimator.ofFloat(imageView,"translationY",0f,3f);
            // a2 and a3 depend only on a1, so the horizontal and vertical grow to 1.3x start
            // together once the lift ends.
            setnew.play(a1).before(a2).before(a3);

            // The set's duration is applied to each child animator, so the lift and the grow take
            // 80 ms each, about 160 ms in all.
            setnew.setDuration(80);
            setnew.setInterpolator(new AccelerateInterpolator());

            // The icon shrinks from 1.3x to 1x on both axes together, then translationY animates
            // from 0 to 3 px; at 30 ms per step this takes about 60 ms.
            setold.play(a4).with(a5).before(a6);
            setold.setDuration(30);
            setold.setInterpolator(new DecelerateInterpolator());

        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, getPosition());
            }
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                // Ending the running opposite set snaps it to its final values, so the two sets
                // never drive the same properties at once.
                if(setold.isRunning()){
                    setold.end();
                }
                setnew.start();
                imageView.setAlpha((float) 1.0);
                textView.setTextSize(19);
                textView.setAlpha((float) 1.0);
            }else{

                if(setnew.isRunning()){
                    setnew.end();
                }
                setold.start();
                // Unfocused cells settle at 0.3 icon and 0.6 text opacity, not the 0.5 they start
                // with.
                imageView.setAlpha((float) 0.3);
                textView.setTextSize(16);
                textView.setAlpha((float) 0.6);
            }
        }
    }
}
