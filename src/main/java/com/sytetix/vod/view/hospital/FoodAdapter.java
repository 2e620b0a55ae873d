/*
 * Binds FoodBean items to focusable tiles, each with an image, a name and a second image used as a
 * highlight. When a tile gains focus, it scales up from 1 to 1.2 over 500 ms and shows the
 * highlight. When it loses focus, the loseFocus flag set by the owning view decides the result. If
 * the flag is false, the tile scales back down and hides the highlight. If it is true, the tile
 * keeps both. Every focus change calls onItemSelectedListener with the tile's position.
 */
package com.sytetix.vod.view.hospital;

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
import com.sytetix.vod.util.ImageUtil;

import java.util.List;

public class FoodAdapter extends RecyclerView.Adapter<FoodAdapter.ViewHolder> {
    private Context ctx;
    private List<FoodBean> list;
    private int lastPostition = -1;
    private boolean loseFocus = false;
	private OnItemSelectedListener onItemSelectedListener;
    private OnRecyclerViewListener onRecyclerViewListener;
    /**
     * Makes sure only the first binding of position 0 takes focus. Later rebinds of that tile, for
     * example after scrolling back, do not take focus again.
     */
    private boolean isFirstShow = true;
    private int mysize;
	/**
	 * Updated by each tile on every focus change, whether it gains or loses focus.
	 */
	private int curposition = 0;
	
	
	
	

	public int getCurposition() {
		return curposition;
	}

	public void setCurposition(int curposition) {
		this.curposition = curposition;
	}

	public FoodAdapter(Context ctx, List<FoodBean> list) {
        this.ctx = ctx;
        this.list = list;
    }


    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
		this.onRecyclerViewListener = onRecyclerViewListener;
	}
    
    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
		this.onItemSelectedListener = onItemSelectedListener;
	}
    public void setLoseFocus(boolean loseFocus) {
		this.loseFocus = loseFocus;
	}

   

    @Override
    public long getItemId(int position) {
        // The id is the position itself. This holds only while items are not inserted or removed
        // in the middle of the list.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
	    
        // Stored on the holder so that the focus callback can report which item it belongs to.
        holder.position = position;
        
        FoodBean bean = list.get(position);
        ImageUtil.displayImage(list.get(position).getaIcon(), holder.imageView);
        holder.item_tv.setText(bean.getaName());
		if (position == 0 && isFirstShow) {
			holder.rootview.requestFocus();
			isFirstShow = false;
		}
    }
	
	@Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout parameters come from the RecyclerView's layout
        // manager rather than from the item layout's root.
        View view = LayoutInflater.from(ctx).inflate(R.layout.food_list_item, null);
        view.setFocusable(true);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnFocusChangeListener {
        public int position;
        public ImageView imageView;
        public ImageView imageView1;
        public TextView item_tv;
        /**
         * setnew scales the root up from 1 to 1.2, speeding up as it goes. setold scales it back
         * from 1.2 to 1, slowing down as it goes. Both take 500 ms.
         */
        private AnimatorSet setnew = new AnimatorSet();
        private AnimatorSet setold = new AnimatorSet();
        public View rootview;

        public ViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.food_item_imageview);
            imageView1=(ImageView) view.findViewById(R.id.food_item_imageview1);
            item_tv=(TextView) view.findViewById(R.id.food_item_textview);
            rootview = view.findViewById(R.id.food_item_root);
            rootview.setOnFocusChangeListener(this);
            setnew.play(ObjectAnimator.ofFloat(rootview, "scaleX", 1, 1.2f)).with(
                    ObjectAnimator.ofFloat(rootview, "scaleY", 1, 1.2f));
            setnew.setDuration(500);
            setnew.setInterpolator(new AccelerateInterpolator());
            setold.play(ObjectAnimator.ofFloat(rootview, "scaleX", 1.2f, 1)).with(
                    ObjectAnimator.ofFloat(rootview, "scaleY", 1.2f, 1));
            setold.setDuration(500);
            setold.setInterpolator(new DecelerateInterpolator());
           
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
			// Runs on gain and on loss alike, so onItemSelected fires for the item being left as
			// well. The listener must be set before any tile can change focus, because it is
			// called without a null check.
			setCurposition(position);
			getCurposition();
			onItemSelectedListener.onItemSelected(position);
            lastPostition = position;
            if (hasFocus) {
                Log.i("onFocusChange", position + " get focus");
                // Ends a shrink that is still running, so the grow animation does not run at the
                // same time as it.
                if (setold.isRunning()) {
                    setold.end();
                }
                setnew.start();
                imageView1.setVisibility(View.VISIBLE);
            } else {
                // True while focus moves to the description, so the tile stays enlarged and keeps
                // its highlight.
                if (loseFocus) {
                    imageView1.setVisibility(View.VISIBLE);
                } else {
                    // Ends a grow that is still running before the shrink starts.
                    if(setnew.isRunning()){
                    	setnew.end();
                    }
                    imageView1.setVisibility(View.GONE);
                    setold.start();
                }


            }

        }
    }

    public interface OnRecyclerViewListener {
        void onItemClick(int position);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
