/*
 * Shows disease detail entries in a RecyclerView as text items named in the current language, with
 * focus deciding each item's look. When an item gains focus it turns white, gets the focused
 * background, is brought to the front, and reports its position to the selected-item listener.
 * When an item loses focus it takes the unfocused style, unless setLoseFocus(true) was called, in
 * which case it keeps the focused style. The first time item 0 is bound it requests focus, and
 * clicks are forwarded with the bound position.
 */
package com.sytetix.vod.view.hospital;

import android.animation.AnimatorSet;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.CommonUtils;
import com.sytetix.vod.util.ImageUtil;

import java.util.List;

public class HospitalDiseaseRecylerAdapter extends RecyclerView.Adapter
        <RecyclerView.ViewHolder> {
    /**
     * Held by reference: add, remove and change edit the caller's list in place.
     */
    private List<HospitalDiseaseView.DiseaseDetailData> categoryList;
    private Context ctx;
    public final String TAG = HospitalDiseaseRecylerAdapter.class.getName();
    public interface OnRecyclerViewListener {
        void onItemClick(int position);
    }
    private OnRecyclerViewListener onRecyclerViewListener;
    private onRecyclerItemSelectedListener onRecyclerItemSelectedListener;
    private AnimatorSet setnew = new AnimatorSet();
    /**
     * Starts true and is cleared after item 0 first takes focus. Nothing here sets it back, so
     * later rebinds of item 0 do not request focus again.
     */
    private boolean firstFocus = true;
    /**
     * Set through setLoseFocus and read only when an item loses focus, to choose between the
     * focused and unfocused style.
     */
    private boolean loseParent = false;
    /**
     * Updated by each holder's focus callback on both gain and loss.
     */
    private int curposition = 0;

    public int getCurposition() {
        return curposition;
    }

    public void setCurposition(int curposition) {
        this.curposition = curposition;
    }

    public HospitalDiseaseRecylerAdapter(Context ctx, List<HospitalDiseaseView.DiseaseDetailData> categoryList) {

        this.categoryList = categoryList;
        this.ctx = ctx;

    }

    //点击事件
    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }

    public void setOnRecyclerItemSelectedListener(onRecyclerItemSelectedListener onRecyclerItemSelectedListener) {
        this.onRecyclerItemSelectedListener = onRecyclerItemSelectedListener;
    }


    //获取总的分类数
    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    /**
     * Call with true before focus leaves the list so the item losing focus keeps white text and
     * item_bg_focus. Call with false to let it revert to the unfocused color and background.
     */
    public void setLoseFocus(boolean isLoseFocus){
        Log.i(TAG,"isLoseFocus"+isLoseFocus);
        loseParent = isLoseFocus;
    }

    public void remove(int position) {
        Log.i(TAG,"remove");
        categoryList.remove(position);
        notifyItemRemoved(position);
    }

    public void removeAll() {
        Log.i(TAG,"removeAll start");
        notifyDataSetChanged();
        Log.i(TAG,"removeAll success");
    }

    /**
     * Replaces the list reference and, in both branches, rebinds everything with
     * notifyDataSetChanged, whether the new list is empty or not.
     */
    public void changeAll(List<HospitalDiseaseView.DiseaseDetailData> date) {
        Log.i(TAG,"change all");
        if (date.size() != 0) {
            this.categoryList = date;

            notifyDataSetChanged();
        } else {
            this.categoryList = date;

            notifyDataSetChanged();
        }
    }

    /**
     * The position may range from 0 to size inclusive; outside that range List.add throws
     * IndexOutOfBoundsException.
     */
    public void add(int position, HospitalDiseaseView.DiseaseDetailData data) {

        categoryList.add(position, data);
        notifyItemInserted(position);
    }

    /**
     * Removing and then adding at the same index replaces one element. For example, [A,B,C] with
     * change(1,X) becomes [A,C] and then [A,X,C]. The position must be below size, and only that
     * row is rebound.
     */
    public void change(int position, HospitalDiseaseView.DiseaseDetailData data) {
        Log.i(TAG,"change");
        categoryList.remove(position);
        categoryList.add(position, data);
        notifyItemChanged(position);
    }


    //绑定数据到holder
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Log.i(TAG,"bindviewholder:"+position);
        // onCreateViewHolder only ever builds DiseaseViewHolder, so this cast holds for every
        // holder passed in.
        DiseaseViewHolder hd = (DiseaseViewHolder) holder;
        hd.position = position;
        HospitalDiseaseView.DiseaseDetailData data = categoryList.get(position);
        hd.text.setText(data.getNameMap().get(Config.getInstance().languageCode));
        // Gives initial focus to the first item only once, on its first bind.
        if(position==0&&firstFocus){
            Log.i(TAG,"item 0 request focus");
            hd.rootView.requestFocus();
            firstFocus = false;
        }
    }

    //加载Item布局
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.i(TAG,"creat view holder:"+viewType);
        View v = LayoutInflater.from(ctx).inflate(R.layout.hospital_disease_recyler_item, null);
       Log.i(TAG,"80px"+CommonUtils.px2dip(ctx,80)+"dp  191px"+CommonUtils.px2dip(ctx,191)+"dp"+" 127dp"+CommonUtils.dip2px(ctx,127));
        v.setFocusable(true);
        DiseaseViewHolder rc = new DiseaseViewHolder(viewType, v);
        return rc;
    }

    //创建ViewHolder内部类
    class DiseaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener, View.OnFocusChangeListener {
        private AnimatorSet setold;
        private AnimatorSet setnew;
        public ImageView pic;
        public TextView text;
        public FrameLayout item_root;
        public FrameLayout item_bg;
        public View rootView;
        public int position;

        /**
         * Focus and click listeners go on the item_root_act child, not on the inflated root, so
         * that child's focus drives the styling below.
         */
        public DiseaseViewHolder(int viewType, View view) {
            super(view);
            setnew = new AnimatorSet();
            setold = new AnimatorSet();
            pic = (ImageView) view.findViewById(R.id.item_pic);
            text = (TextView) view.findViewById(R.id.item_text);
            item_root = (FrameLayout) view.findViewById(R.id.item_root);
            item_bg = (FrameLayout) view.findViewById(R.id.item_bg);
            rootView = view.findViewById(R.id.item_root_act);
            rootView.setOnFocusChangeListener(this);
            rootView.setOnClickListener(this);

        }


        @Override
        public void onClick(View v) {
            // Reports the position recorded at bind time, and only if a click listener was set.
            Log.i(TAG,"onclick");
            if (onRecyclerViewListener != null) {
                onRecyclerViewListener.onItemClick(position);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            return false;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            Log.i(TAG,""+position+hasFocus);
            // Runs on both gain and loss, so the last focus event decides the current position.
            setCurposition(position);
            if (hasFocus) {
                Log.i(TAG,position+"root left"+v.getLeft());
                text.setTextColor(ctx.getResources().getColor(R.color.white));
                ImageUtil.setBackgroundResource(ctx,R.drawable.item_bg_focus,text);
                Log.i(TAG,position+"text left"+text.getLeft());
                // Moves the focused item to the end of its parent's child order so it is drawn
                // over neighbouring items.
                rootView.bringToFront();
                // Only focus gain notifies the selected-item listener.
                if (onRecyclerItemSelectedListener != null) {
                    onRecyclerItemSelectedListener.onItemSelected(position);
                }

            } else {
                // When loseParent is true, the item leaving focus keeps the focused look.
                // Otherwise it reverts to the unfocused color and background.
                if(loseParent){
                    text.setTextColor(ctx.getResources().getColor(R.color.white));
                    ImageUtil.setBackgroundResource(ctx,R.drawable.item_bg_focus,text);
                }else{
                    text.setTextColor(ctx.getResources().getColor(R.color.hospital_disease_item_unfocus));
                    ImageUtil.setBackgroundResource(ctx,R.drawable.item_bg_unfocus,text);
                }

            }
        }

    }

    /**
     * Receives the bound position of the item that just gained focus.
     */
    public interface onRecyclerItemSelectedListener {
        void onItemSelected(int position);
    }
}
