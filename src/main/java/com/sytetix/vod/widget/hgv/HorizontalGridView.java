package com.sytetix.vod.widget.hgv;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A grid that scrolls horizontally with a fixed number of rows, filled column by column (in a
 * two-row grid even positions are the top row). The selected item is the focused one; focus
 * given to the grid goes to the selected item, and focus does not leave the grid at its left
 * (front) or right (end) edge.
 */
public class HorizontalGridView extends RecyclerView {

	private final GridLayoutManager layoutManager;
	private int selectedPosition = 0;
	private boolean selectionPending = false;

	public HorizontalGridView(Context context) {
		this(context, null);
	}

	public HorizontalGridView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public HorizontalGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		layoutManager = new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false);
		setLayoutManager(layoutManager);
	}

	public void setNumRows(int numRows) {
		layoutManager.setSpanCount(Math.max(1, numRows));
		requestLayout();
	}

	/**
	 * Scrolls the item into view and, once laid out, focuses it when the grid has focus.
	 */
	public void setSelectedPosition(int position) {
		selectedPosition = position;
		selectionPending = true;
		scrollToPosition(position);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (selectionPending) {
			selectionPending = false;
			if (hasFocus()) {
				focusSelected();
			}
		}
	}

	private boolean focusSelected() {
		ViewHolder holder = findViewHolderForAdapterPosition(selectedPosition);
		return holder != null && holder.itemView.requestFocus();
	}

	@Override
	protected boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
		return focusSelected() || super.onRequestFocusInDescendants(direction, previouslyFocusedRect);
	}

	@Override
	public void requestChildFocus(View child, View focused) {
		super.requestChildFocus(child, focused);
		int position = getChildAdapterPosition(child);
		// a layout restoring the old focus must not undo a selection still to be shown
		if (position != NO_POSITION && !selectionPending) {
			selectedPosition = position;
		}
	}

	@Override
	public View focusSearch(View focused, int direction) {
		View next = super.focusSearch(focused, direction);
		if (focused != null && isOutside(next) && (direction == FOCUS_LEFT || direction == FOCUS_RIGHT)) {
			return focused;
		}
		return next;
	}

	private boolean isOutside(View view) {
		while (view != null) {
			if (view == this) {
				return false;
			}
			view = view.getParent() instanceof View ? (View) view.getParent() : null;
		}
		return true;
	}
}
