/*
 * A RecyclerView adapter that renders one doctor card per DoctorDetailData. Name, title,
 * department, skills and intro are looked up by Config's languageCode, and the photo is loaded
 * through ImageUtil. Each holder records its bound position. When a card's root gains focus, it
 * makes the intro scrollable, moves focus into it and reports the position to
 * OnItemSelectedListener. Only the first bind of position 0 requests focus, guarded by firstFocus.
 */
package com.sytetix.vod.view.hospital;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.ImageUtil;

import java.util.ArrayList;

public class HospitalDocDetailViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public final String TAG = "MovieCommonCategoryListAdapter";
	private Context ctx;
	private ArrayList<DoctorDetailData> categoryList;
	/**
	 * Cleared after item 0 first takes focus, so later rebinds of item 0 don't take focus again.
	 */
	private boolean firstFocus = true;
	private int lastPostition=-1;
	private boolean parentLoseFocus = false;

    private OnRecyclerViewListener onRecyclerViewListener;
    private OnItemSelectedListener onItemSelectedListener;

    /**
     *设置父布局失去焦点状态.
     */
	public void setParentLoseFocus(boolean value) {
		parentLoseFocus = value;
	}
	public HospitalDocDetailViewAdapter(
			Context context, ArrayList<DoctorDetailData> CategoryList) {
		ctx = context;
		this.categoryList= CategoryList;
	}
	
	public void setOnRecyclerViewListener(OnRecyclerViewListener listener){
        onRecyclerViewListener=listener;
    }
    public void setOnItemSelectedListener(OnItemSelectedListener listener){
        this.onItemSelectedListener=listener;
    }

	@Override
	public int getItemCount() {
		// The list is held by reference from the constructor and must not be null.
		return categoryList.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		Log.i(TAG, "bindviewholder:" + position);
		CategoryViewHolder mCategoryViewHolder = (CategoryViewHolder) viewHolder;
		// Stored on each bind because holders are recycled, so the focus and click callbacks
		// report the current adapter index.
		mCategoryViewHolder.position = position;
		DoctorDetailData tmp = categoryList.get(position);
		// The field labels are fixed Chinese text whatever the language code; only the values
		// follow languageCode, and a missing key shows "null".
		mCategoryViewHolder.doc_name.setText("姓名 : "+tmp.getDocNameMap().get(Config.getInstance().languageCode));
		mCategoryViewHolder.doc_professor.setText("职称 : "+tmp.getDocProfessorMap().get(Config.getInstance().languageCode));
		mCategoryViewHolder.doc_medicine.setText("科室 : "+tmp.getDocMedicineMap().get(Config.getInstance().languageCode));
		mCategoryViewHolder.doc_skill.setText(tmp.getDocSkillMap().get(Config.getInstance().languageCode));
		mCategoryViewHolder.doc_context.setText(tmp.getDocInfoMap().get(Config.getInstance().languageCode));
		ImageUtil.displayImage(tmp.getDocPic(), mCategoryViewHolder.docpic);
		
		if (position == 0 && firstFocus) {
			Log.i(TAG, "item 0 request focus");
			mCategoryViewHolder.rootView.requestFocus();
			firstFocus=false;
		}
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {

		Log.i(TAG, "creat view holder:" + viewType);
		// With a null parent, the layout_ attributes on the item's root are not applied.
		View v = LayoutInflater.from(ctx).inflate(
				R.layout.hospital_doc_detail_item_view, null);
		v.setFocusable(true);
		RecyclerView.ViewHolder viewHolder = new CategoryViewHolder(v);
		return viewHolder;

	}

	public void setSelect(int pos) {
	}

	class CategoryViewHolder extends RecyclerView.ViewHolder implements
			View.OnClickListener, View.OnFocusChangeListener {

		public TextView name;
		private TextView doc_name;
		private TextView doc_professor;
		private TextView doc_medicine;
		private TextView doc_skill;
		private TextView doc_context;
		private TextView pageTextView;
		public ImageView docpic;
		
		public View rootView;

		public int position;

		public CategoryViewHolder(View itemView) {
			super(itemView);
			
			doc_name = (TextView) itemView.findViewById(R.id.doc_name);
			doc_professor = (TextView) itemView.findViewById(R.id.doc_professor);
			doc_medicine = (TextView) itemView.findViewById(R.id.doc_medicine);
			doc_skill = (TextView) itemView.findViewById(R.id.doc_skill);
			doc_context = (TextView) itemView.findViewById(R.id.doc_context);
			docpic = (ImageView) itemView.findViewById(R.id.doc_pic);
			
			rootView = itemView.findViewById(R.id.item_root);
			rootView.setOnFocusChangeListener(this);

		}

		@Override
		public void onClick(View v) {
			Log.i(TAG, "onclick");
			if (onRecyclerViewListener != null) {
				onRecyclerViewListener.onItemClick(position);
			}

		}

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (hasFocus) {
				Log.i(TAG, position + " get focus");
				doc_context.setMovementMethod(ScrollingMovementMethod.getInstance());
				doc_context.requestFocus();
				if (onItemSelectedListener != null) {
					onItemSelectedListener.onItemSelected(position);
				}
				lastPostition = position;
			} else {
				Log.i(TAG, position + " lose focus");
			}

		}

	}

	public interface OnRecyclerViewListener {
		void onItemClick(int position);
	}

	public interface OnItemSelectedListener {
		void onItemSelected(int positon);
	}

}
