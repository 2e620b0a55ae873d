/*
 * Shows a list of PublicAreaBean entries in a RecyclerView. onCreateViewHolder inflates one
 * focusable row, and onBindViewHolder copies the entry at that index into five text views and an
 * image. Each ViewHolder listens for focus on its root view. The list is kept by reference, so
 * changes the caller makes to it appear once the adapter rebinds. Focus changes write the row's
 * index into curposition and lastPostition, and a gain of focus is passed to the
 * OnItemSelectedListener, which lets the owning screen react as focus moves.
 */
package com.sytetix.vod.view.hospital;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.util.ImageUtil;

import java.util.List;

/**
 * adapter to connect the public recycler view item
 * 
 */
public class PublicAreaListAdapter extends RecyclerView.Adapter<PublicAreaListAdapter.ViewHolder>  {
	//存放公示区的数据
	 private List<PublicAreaBean> list;
	    private Context ctx;
	    //设置最近获得焦点的条目
	    private int lastPostition=-1;
	    /**
	     * Index of the row whose focus last changed, in or out. It starts at 0 and is set by
	     * onFocusChange or setCurposition.
	     */
	    private int curposition=0;
	    //条目的点击处理事件
	    private OnRecyclerViewListener onRecyclerViewListener;
	    
	    public int getCurposition() {
			return curposition;
		}
		public void setCurposition(int curposition) {
			this.curposition = curposition;
		}
		public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {  
	        this.onRecyclerViewListener = onRecyclerViewListener;  
	    }  
	    
	    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
			this.onItemSelectedListener = onItemSelectedListener;
		}
	    
		public interface OnRecyclerViewListener{  
	        void onItemClick(int position);   
	    }
		
		private OnItemSelectedListener onItemSelectedListener;
		
		public interface OnItemSelectedListener{
			void onItemSelected(int position);
		}

		/**
		 * The list must not be null, since getItemCount calls size() on it directly.
		 */
		public PublicAreaListAdapter(Context ctx, List<PublicAreaBean> list) {

	        this.ctx = ctx;
	        this.list = list;

	    }
		
		
		/**
	     * 有多少个条目
	     */
	    @Override
	    public int getItemCount() {
	 
	    	Log.i("getItemCount"," "+list.size());
	    	return list.size();
	    }
	    
	    /*
	     * 条目的view赋值，设置数据
	     */
		@Override
		public void onBindViewHolder(ViewHolder holder, final int position) {
			 // Holders are recycled, so the index is rewritten on every bind; onFocusChange
			 // reports this value.
			 holder.position = position;
			 // Log.i throws on a null message, so the OpenTime is appended to an empty string
			 // here.
			 Log.i("onBindViewHolder",""+list.get(position).getOpenTime());
			 //对条目进行数值设置
		     holder.textView1.setText(list.get(position).getOpenTime());
		     holder.textView2.setText(list.get(position).getLocation());
		     holder.textView3.setText(list.get(position).getArea());
		     holder.textView4.setText(list.get(position).getIntroduction());
		     Log.i("textView5",""+list.get(position).getTitle());
		     holder.textView5.setText(list.get(position).getTitle());
		     //利用ImageUtil加载图片
		     ImageUtil.displayImage(list.get(position).getPicURLRelative(),holder.imageView);
		}
		
		//当需要创建widget时，系统回调方法
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int arg1) {
			//创建一个view，即条目的布局所对应的view
			View view = LayoutInflater.from(ctx).inflate(R.layout.public_arear_list_item, null);
			// Makes the inflated row able to take key focus.
			view.setFocusable(true);
			return new ViewHolder(view);
		}
		
		/**
		 * 仅仅是用来绑定条目的视图
		 * holder
		 */
		public class ViewHolder extends RecyclerView.ViewHolder implements View.OnFocusChangeListener {
			public TextView textView1,textView2,textView3,textView4,textView5;    
	        public ImageView imageView;
	        public View rootview;
	        public int position;

	        public ViewHolder(View view) {
	            super(view);
	    
	            imageView = (ImageView) view.findViewById(R.id.public_imageview);

	            textView1 = (TextView) view.findViewById(R.id.public_textview1);
	            textView2 = (TextView) view.findViewById(R.id.public_textview2);
	            textView3 = (TextView) view.findViewById(R.id.public_textview3);
	            textView4 = (TextView) view.findViewById(R.id.public_textview4);
	            textView5 = (TextView) view.findViewById(R.id.public_area_textview);
	            
	            rootview=view.findViewById(R.id.public_root);
	            // The holder itself is the focus listener, so it can read its own position field
	            // when focus moves.
	            rootview.setOnFocusChangeListener(this);
	          

	        }
			
	        /**
	         * 条目获得焦点的处理事件/获得焦点之后激发onItemselected接口
	         */
			@Override
			public void onFocusChange(View arg0, boolean arg1) {
				// Runs on both gain and loss. A row losing focus also writes its index, so
				// curposition holds whichever row changed last. Only a gain, with a listener set,
				// calls onItemSelected; for example, moving from row 2 to row 3 notifies the
				// listener with 3 alone.
				setCurposition(position);
				lastPostition = position;
				if(arg1){
					if(onItemSelectedListener!=null){
						onItemSelectedListener.onItemSelected(position);
					}
				}
			}
			
		}
	}
