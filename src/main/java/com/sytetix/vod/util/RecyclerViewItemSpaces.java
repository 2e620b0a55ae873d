/*
 * Adds a fixed gap between neighbouring RecyclerView items by setting only one edge of each item's
 * offset rectangle.
 */
package com.sytetix.vod.util;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView 相邻项之间的间距（像素，可为负数使相邻项重叠）；横向列表加在左边，纵向列表加在上边，第一项不加
 */
public class RecyclerViewItemSpaces extends RecyclerView.ItemDecoration {

	private int space;

	public RecyclerViewItemSpaces(int space) {
		this.space = space;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		// Position 0 (the first item) and -1 (a view with no adapter position) get no offset, so n
		// items get n-1 gaps.
		if (parent.getChildAdapterPosition(view) <= 0) {
			return;
		}
		RecyclerView.LayoutManager manager = parent.getLayoutManager();
		// Only a vertical LinearLayoutManager, or a subclass of it, uses the top edge. Any other
		// manager, such as a staggered grid, gets the left edge whatever its orientation.
		if (manager instanceof LinearLayoutManager
				&& ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.VERTICAL) {
			outRect.top = space;
		} else {
			outRect.left = space;
		}
	}
}
