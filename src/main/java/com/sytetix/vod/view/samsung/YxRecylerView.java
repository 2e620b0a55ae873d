package com.sytetix.vod.view.samsung;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * RecyclerView that can scroll an item to its centre (the live channel list keeps the selected
 * channel in the middle).
 */
public class YxRecylerView extends RecyclerView {

	public YxRecylerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Smoothly scrolls so that the item at position sits in the middle of the list. An item that
	 * is not laid out yet is first scrolled into view; the next call centres it.
	 */
	public void smoothToCenter(int position) {
		LayoutManager layoutManager = getLayoutManager();
		if (layoutManager == null) {
			return;
		}
		View child = layoutManager.findViewByPosition(position);
		if (child == null) {
			smoothScrollToPosition(position);
			return;
		}
		if (layoutManager.canScrollVertically()) {
			int childCenter = (child.getTop() + child.getBottom()) / 2;
			smoothScrollBy(0, childCenter - getHeight() / 2);
		} else if (layoutManager.canScrollHorizontally()) {
			int childCenter = (child.getLeft() + child.getRight()) / 2;
			smoothScrollBy(childCenter - getWidth() / 2, 0);
		}
	}
}
