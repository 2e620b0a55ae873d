/*
 * Lists video categories from EduVideoTagBean entries in a RecyclerView and turns focus into
 * selection. onBindViewHolder writes each TypeName. The first time row 0 is bound while firstFocus
 * is true, it asks that row for focus. Each CategoryViewHolder listens on its root view. A gain
 * highlights the text, shows the back image, calls onItemSelected and records lastPosition; a loss
 * hides the image and turns the text white. The list and firstFocus are static, so every instance
 * of the adapter shares them.
 */
package com.sytetix.vod.view.hospital;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;

import java.util.List;

public class VoDEducationCategoryAdapter extends RecyclerView.Adapter<VoDEducationCategoryAdapter.CategoryViewHolder> {

    public final String TAG="VoDEducationCategoryAdapter";
    /**
     * Static: each constructor call replaces it for all instances, and getItemCount of any
     * instance reads the latest list.
     */
    public static List<EduVideoTagBean> list;
    private Context ctx;
  //记录当前获得焦点的条目
    private int curPosition=-1;
    //记录最近获得焦点的条目
    private int lastPosition=-1;
    //条目点击的监听
    private OnCategoryRecyclerViewListener onCategoryRecyclerViewListener;
    //父控件是否失去焦点的标志
    private boolean parentLoseFocus=false;
    //某些条件下初始条目获得焦点
    public static boolean firstFocus=true;
    //条目点击的回调接口
    public interface OnCategoryRecyclerViewListener{  
        void onItemClick(int position);   
    }      

    public boolean isParentLoseFocus() {
		return parentLoseFocus;
	}

	public void setParentLoseFocus(boolean parentLoseFocus) {
		this.parentLoseFocus = parentLoseFocus;
	}

	public int getCurPosition() {
		return curPosition;
	}

	public void setCurPosition(int curPosition) {
		this.curPosition = curPosition;
	}

	public int getLastPosition() {
		return lastPosition;
	}

	public void setLastPosition(int lastPosition) {
		this.lastPosition = lastPosition;
	}
    
    /*
     * 设置条目点击的回调
     */
    public void setOnCategoryRecyclerViewListener(OnCategoryRecyclerViewListener onCategoryRecyclerViewListener) {
        this.onCategoryRecyclerViewListener = onCategoryRecyclerViewListener;
    }

    private OnCategoryItemSelectedListener onCategoryItemSelectedListener;

    public interface OnCategoryItemSelectedListener{
        void onItemSelected(int position);
    }

    //公开的方法，设置onCategoryItemSelectedListener
    public void setOnCategoryItemSelectedListener(OnCategoryItemSelectedListener onCategoryItemSelectedListener) {
        this.onCategoryItemSelectedListener = onCategoryItemSelectedListener;
    }

    public VoDEducationCategoryAdapter(Context ctx, List<EduVideoTagBean> list) {
    	this.list=list;
        this.ctx = ctx;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, final int position) {
    	Log.i(TAG,"bindviewholder:"+position);
        holder.position = position;
        holder.text.setText(list.get(position).TypeName);
        Log.i(TAG,"当前categorylisy是否获得焦点："+firstFocus);
        // firstFocus is cleared right after the request, so rebinding row 0 later does not pull
        // focus back. Setting it true again from outside repeats the grab on the next bind of row
        // 0.
        if(position==0&&firstFocus){
        	Log.i(TAG,"item 0 request focus");
        	//只在首次绑定时请求焦点
        	(holder.rootview).requestFocus();
        	firstFocus=false;
        }
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int arg1) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.eduvideo_category_item, null);
        view.setFocusable(true);
        return new CategoryViewHolder(view);
    }

    /**
     * 此处仅仅是用来绑定条目的视图
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnFocusChangeListener {
        public ImageView back;
       
        public TextView text;
       
        public View rootview;
        public int position;

        public CategoryViewHolder(View view) {
            super(view);
           
            back = (ImageView) view.findViewById(R.id.category_image);
 
            text = (TextView) view.findViewById(R.id.category_text);

            rootview=view.findViewById(R.id.hosptialrecy_item_root);
            
            // The holder reads its own position field when focus moves.
            rootview.setOnFocusChangeListener(this);

        }

        /**
         * 条目获得焦点的处理事件
         */
		@Override
		public void onFocusChange(View arg0, boolean arg1) {
			// curPosition is written on both gain and loss, so it holds the row whose focus
			// changed last, while lastPosition changes only on a gain. For example, moving from
			// row 1 to row 2 leaves both at 2, and lastPosition never takes 1 from the loss.
			setCurPosition(position);
			if(arg1){
				//设置颜色
				text.setSelected(true);
				text.setTextColor(ctx.getResources().getColor(R.color.hospital_edu_video_color));
				back.setVisibility(View.VISIBLE);
				//用来出发onItemselected接口	
				onCategoryItemSelectedListener.onItemSelected(position);
				lastPosition=position;
			}else{
				back.setVisibility(View.GONE);
				text.setTextColor(Color.WHITE);
			}
			
		}
    }
}
