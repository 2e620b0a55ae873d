/*
 * Shows a horizontally paged set of doctor detail cards, starting at a given index, with an
 * "n/total" counter. The list and start index come from the constructor; jsonDataRecvCallBack only
 * calls initView, which binds the adapter, scrolls to the index and fills the title, logo and
 * subtitle. Left and right move position by one within bounds, scroll the recycler and update the
 * counter. A 500 ms throttle keyed on beginTime limits how fast they can move.
 */
package com.sytetix.vod.view.hospital;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.util.RecyclerViewItemSpaces;
import com.sytetix.vod.view.VoDBaseView;

import java.util.ArrayList;
import java.util.Calendar;

public class HospitalDocDetailView extends VoDBaseView{
	private TextView title,act_title;
	private TextView pageTextView;
	private ImageView imgicon;
	private ImageView docpic;
	private ImageView arrowleft;
	private ImageView arrowright;
	private ArrayList<DoctorDetailData> mshowDoctorDetailDataList=new ArrayList<DoctorDetailData>();
	/**
	 * Time of the last accepted left/right press; set at construction, so presses within 500 ms of
	 * creation are ignored as well.
	 */
	private Calendar beginTime = Calendar.getInstance();
	/**
	 * Zero-based card index; the counter shows position+1, e.g. position 0 of 4 cards reads "1/4".
	 */
	private int position;
	private LinearLayoutManager layoutManager;
	private HospitalDocDetailViewAdapter mHospitalDocDetailViewAdapter;
    private RecyclerView mRecyclerView;

	public HospitalDocDetailView(Context c, String name,
			ArrayList<DoctorDetailData> showDoctorDetailDataList,int position) {
		// The base view gets Config's mainPage instead of the name argument.
		super(c, Config.getInstance().mainPage);
		view = LayoutInflater.from(c).inflate(R.layout.hospital_detail_view, null);
		this.mshowDoctorDetailDataList = showDoctorDetailDataList;
		this.position = position;
	}
	@Override
	protected void jsonDataRecvCallBack(String json) {
		initView();
	}
	private void initView(){
		title = (TextView) view.findViewById(R.id.title);
		title.setText(this.getName());

    	act_title =(TextView) view.findViewById(R.id.act_title);
		title.setText(this.getName());
		
		pageTextView = (TextView) view.findViewById(R.id.pageNum);
		pageTextView.setText((position+1)+"/"+mshowDoctorDetailDataList.size());

        mRecyclerView = (RecyclerView) view.findViewById(R.id.hospital_docdetail_recyler);
		layoutManager = new LinearLayoutManager(ctx);
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		mRecyclerView.setLayoutManager(layoutManager);
		mRecyclerView.addItemDecoration(new RecyclerViewItemSpaces(0));
		mHospitalDocDetailViewAdapter = new HospitalDocDetailViewAdapter(ctx,mshowDoctorDetailDataList);
		mRecyclerView.setAdapter(mHospitalDocDetailViewAdapter);
        mHospitalDocDetailViewAdapter.setSelect(position);
        layoutManager.scrollToPosition(position);//主动定位
        
        imgicon=(ImageView) view.findViewById(R.id.logo);
        arrowleft = (ImageView) view.findViewById(R.id.arrowleft);
        arrowright = (ImageView) view.findViewById(R.id.arrowright);
        title.setText(this.getName());
        act_title.setText(getUpgradeName());
        ImageUtil.displayImage(getIconUrl(), imgicon);
        setData(position);
	}
	private void setData(int position){
		
	}
	@Override
	public boolean onKeyDpadLeft() {
		Calendar cd =Calendar.getInstance();
		// A second press 300 ms after the last accepted one is consumed without moving.
		if(cd.getTimeInMillis() - beginTime.getTimeInMillis()<500){
			return true;
		}
		beginTime=Calendar.getInstance();
		if(position>0){
			position --;
			// Aligns the previous card's start edge with the list start and switches the layout to
			// stack from the end.
			layoutManager.scrollToPositionWithOffset(position, 0);
			layoutManager.setStackFromEnd(true);
			pageTextView.setText((position+1)+"/"+mshowDoctorDetailDataList.size());
		}
		// Always true, so left and right never move focus out of this view.
		return true;
		
	}
	@Override
	public boolean onKeyDpadRight() {
		Calendar cd =Calendar.getInstance();
		if(cd.getTimeInMillis() - beginTime.getTimeInMillis()<500){
			return true;
		}
		beginTime=Calendar.getInstance();
		// Stops at the last card; e.g. with 4 cards, position 3 does not advance.
		if(position<mshowDoctorDetailDataList.size()-1){
			position ++;
			layoutManager.scrollToPosition(position);
			pageTextView.setText((position+1)+"/"+mshowDoctorDetailDataList.size());
		}
		return true;
	}
	@Override
	public void remove() {
		super.remove();
		mRecyclerView.setAdapter(null);
		mRecyclerView=null;
		title=null;
		act_title=null;
		pageTextView = null;
		imgicon = null;
		docpic = null;
		arrowleft = null;
		arrowright = null;
		beginTime=null;
		mRecyclerView= null;
		layoutManager=null;
		mHospitalDocDetailViewAdapter = null;
	}
}
