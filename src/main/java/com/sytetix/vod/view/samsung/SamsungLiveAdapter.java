/*
 * Binds a list of ChannelInfo entries to RecyclerView rows and picks one of three layouts by
 * position: the first and last rows are 300×320 dp, the others 300×80 dp. Each view holder
 * animates its row on focus changes. Gaining focus scales the row to 1.3 and shifts the name 10 px
 * right, and losing focus reverses this. Clicks and focus gains go to the two optional listeners
 * with the holder's bound position. Every focus change, gained or lost, writes that position into
 * curposition, which the owning view reads back. Only the first bind of position 0 requests focus
 * on its own.
 */
package com.sytetix.vod.view.samsung;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.bean.ChannelInfo;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.CommonUtils;
import com.sytetix.vod.util.ImageUtil;

import java.util.List;

public class SamsungLiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public static final String TAG = SamsungLiveAdapter.class.getCanonicalName();
	
	public enum ITEM_TYPE{
		/**
		 * Only the ordinals are used, as the view-type ints that pass from getItemViewType to
		 * onCreateViewHolder.
		 */
		ITEM_first,ITEM_last,ITEM_common
	}
	
	private OnRecyclerViewListener onRecyclerViewListener;  
	
	private OnItemSelectedListener onItemSelectedListener;
	/**当前位置 */
	private int curposition = 0;
	
	private Context ctx;
    private List<ChannelInfo> movieCategoryList;
    /**是否是默认聚焦在第一个位置 */
    private boolean firstFocus = true;
    
    public int getCurposition() {
		return curposition;
	}

	public void setCurposition(int curposition) {
		this.curposition = curposition;
	}
	
	public SamsungLiveAdapter(Context ctx, List<ChannelInfo> movieCategoryList){
        this.ctx = ctx;
        this.movieCategoryList = movieCategoryList;
    }
    
    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }
	public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
		this.onItemSelectedListener = onItemSelectedListener;
	}
	
    @Override
    public int getItemCount() {
    	// A null list is reported as zero items.
    	return movieCategoryList == null ? 0 : movieCategoryList.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    	Log.i(TAG, "bindviewholder:"+position);
    	SamsungLiveViewHolder mholder = (SamsungLiveViewHolder) holder;
    	// Holders are recycled, so the position is stored again on each bind for the click and
    	// focus callbacks to report.
    	mholder.position = position;
    	ChannelInfo info = movieCategoryList.get(position);
    	mholder.samsung_live_item_name_view.setText(info.channelName.get(Config.getInstance().languageCode));
    	ImageUtil.displayImage(info.picUrl, mholder.samsung_live_item_pic_view);
    	// firstFocus is never set back to true, so the automatic focus happens only once in this
    	// adapter's lifetime, even if row 0 is bound again later.
    	if(position == 0&&firstFocus){
        	Log.i(TAG, "item 0 request focus");
    		mholder.rootView.requestFocus();
    		firstFocus = false;
    	}
    }

    /**
     * 返回不同的type 
     */
    @Override
	public int getItemViewType(int position) {
		int size = getItemCount();
		// For positions inside the list, index equals position. With 5 items, position 0 gives
		// ITEM_first, 4 gives ITEM_last and 1 to 3 give ITEM_common; with 1 item, position 0 is
		// ITEM_first.
		int index = position%size;
		return index == 0?ITEM_TYPE.ITEM_first.ordinal():index == (size-1)?ITEM_TYPE.ITEM_last.ordinal():ITEM_TYPE.ITEM_common.ordinal();
	}
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
    	Log.i(TAG, "creat view holder:"+i);
    	View view;
    	// The int i is the ordinal returned by getItemViewType, so the first and last rows get
    	// their own layouts and the taller 320 dp height.
    	if(i == ITEM_TYPE.ITEM_first.ordinal()){
    		view = LayoutInflater.from(ctx).inflate(R.layout.samsung_live_itemfirst, null);
    		view.setLayoutParams(new ViewGroup.LayoutParams(CommonUtils.dip2px(ctx, 300),CommonUtils.dip2px(ctx, 320)));
    	}else if(i == ITEM_TYPE.ITEM_last.ordinal()){
    		view = LayoutInflater.from(ctx).inflate(R.layout.samsung_live_item_last, null);
    		view.setLayoutParams(new ViewGroup.LayoutParams(CommonUtils.dip2px(ctx, 300),CommonUtils.dip2px(ctx, 320)));
    	}else{
    		view = LayoutInflater.from(ctx).inflate(R.layout.samsung_live_item_view, null);
    		view.setLayoutParams(new ViewGroup.LayoutParams(CommonUtils.dip2px(ctx, 300),CommonUtils.dip2px(ctx, 80)));
    	}
    	
        return new SamsungLiveViewHolder(view);
    }

    class SamsungLiveViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener, View.OnFocusChangeListener {
    	public int position;
    	public View rootView;
        public ImageView samsung_live_item_pic_view;
        public TextView samsung_live_item_name_view;
        
        /**
         * Both animator sets are built once per holder and reused on every focus change instead of
         * being created for each event.
         */
        private AnimatorSet setnew = new AnimatorSet();
        private AnimatorSet setold = new AnimatorSet();
        
        public SamsungLiveViewHolder(View view) {
            super(view);
            this.samsung_live_item_pic_view = (ImageView) view.findViewById(R.id.samsung_live_item_pic);
            this.samsung_live_item_name_view = (TextView) view.findViewById(R.id.samsung_live_item_name);
            this.rootView = view.findViewById(R.id.samsung_live_item_root);
            
            this.rootView.setOnFocusChangeListener(this);
            this.rootView.setOnClickListener(this);
            this.rootView.setFocusable(true);
            
            ObjectAnimator anim1set = ObjectAnimator.ofFloat(this.rootView, "scaleX", 1.0f, 1.3f);
            ObjectAnimator anim2set = ObjectAnimator.ofFloat(this.rootView, "scaleY", 1.0f, 1.3f);
            // translationX is in pixels, so the name moves 10 px whatever the screen density,
            // while the row sizes above are converted from dp.
            ObjectAnimator anim3set = ObjectAnimator.ofFloat(this.samsung_live_item_name_view, "translationX",0,10);
            setnew.play(anim1set).with(anim2set).with(anim3set);
            setnew.setDuration(500);
            setnew.setInterpolator(new AccelerateInterpolator());
            
            ObjectAnimator anim1setold = ObjectAnimator.ofFloat(this.rootView, "scaleX", 1.3f, 1.0f);
            ObjectAnimator anim2setold = ObjectAnimator.ofFloat(this.rootView, "scaleY", 1.3f, 1.0f);
            ObjectAnimator anim3setold = ObjectAnimator.ofFloat(this.samsung_live_item_name_view, "translationX",10,0);
            setold.play(anim1setold).with(anim2setold).with(anim3setold);
            setold.setDuration(500);
            setold.setInterpolator(new DecelerateInterpolator());
        }

        @Override
        public void onClick(View v) {
            Log.i(TAG, "onclick");
            // position is the value stored at the last bind, so a recycled holder reports its
            // current row.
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
    		Log.i(TAG, ""+position+hasFocus);
    		// Runs on focus loss as well as gain, so curposition holds the row of whichever holder
    		// changed focus last.
    		setCurposition(position);
			if(hasFocus){
				if(onItemSelectedListener != null){
					onItemSelectedListener.onItemSelected(position);
				}
				// Ending the running opposite set jumps it to its final values first, so the two
				// sets never animate scale and translation at the same time.
				if(setold.isRunning()){
					setold.end();
				}
				setnew.start();
			}else{
				if(setnew.isRunning()){
					setnew.end();
				}
				setold.start();
			}
		}
        
        
    }

    public interface OnRecyclerViewListener {
        void onItemClick(int position);
    }
    
    public interface OnItemSelectedListener{
    	void onItemSelected(int position);
    }
}
