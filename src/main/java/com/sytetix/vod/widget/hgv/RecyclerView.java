package com.sytetix.vod.widget.hgv;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's RecyclerView for its grids, on the support library's RecyclerView; its nested types
 * (Adapter, ViewHolder, LayoutManager ...) are inherited, so adapters written against
 * hgv.RecyclerView.Adapter work with HorizontalGridView.
 */
public class RecyclerView extends android.support.v7.widget.RecyclerView {

	public RecyclerView(Context context) {
		super(context);
	}

	public RecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
