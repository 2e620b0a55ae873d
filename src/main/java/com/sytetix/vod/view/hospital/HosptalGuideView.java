/*
 * Shows a horizontal strip of the four guide images. When the view's JSON arrives, the data is
 * ignored and a RecyclerView is built with a horizontal LinearLayoutManager, zero item spacing and
 * a HosptalGuideViewAdapter over the drawable array below.
 */
package com.sytetix.vod.view.hospital;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.sytetix.vod.R;
import com.sytetix.vod.util.RecyclerViewItemSpaces;
import com.sytetix.vod.view.VoDBaseView;

//引导页
public class HosptalGuideView extends VoDBaseView {


	/**
	 * The adapter pairs image i with caption i from its own list of four captions, so this array
	 * must not grow past four entries.
	 */
	private int [] array = {
			R.drawable.disease001,
			R.drawable.disease002,
			R.drawable.disease003,
			R.drawable.disease004,
	};

	private RecyclerView recyclerView;
	private RecyclerView.Adapter adapter;
	public HosptalGuideView(Context ctx, String uri) {
		super(ctx, uri);
		view = LayoutInflater.from(ctx).inflate(R.layout.hosptal_guide_view, null);
	}

	@Override
	protected void jsonDataRecvCallBack(String data) {
		initView();
	}


	private void initView() {
		recyclerView = (RecyclerView) view.findViewById(R.id.hosptal_guide_recyler);
		recyclerView.setHasFixedSize(true);
		LinearLayoutManager manager = new LinearLayoutManager(ctx);
		manager.setOrientation(LinearLayoutManager.HORIZONTAL);
		recyclerView.setLayoutManager(manager);
		recyclerView.addItemDecoration(new RecyclerViewItemSpaces(0));
		adapter= new HosptalGuideViewAdapter(ctx,array);
		recyclerView.setAdapter(adapter);


	}
}
