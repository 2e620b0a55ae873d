package com.sytetix.vod.widget.hgv;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.sytetix.vod.R;

/**
 * A grid that scrolls horizontally with a fixed number of rows, filled column by column (in a
 * two-row grid even positions are the top row). The selected item is the focused one; focus
 * given to the grid goes to the selected item, and by default focus does not leave the grid at
 * its left (front) or right (end) edge.
 *
 * Attributes (R.styleable.lbBaseGridView, lbHorizontalGridView): numberOfRows, rowHeight,
 * horizontalMargin / verticalMargin (space between columns / rows), focusOutFront, focusOutEnd.
 */
public class HorizontalGridView extends RecyclerView {

	private final GridLayoutManager layoutManager;
	private int selectedPosition = 0;
	private boolean selectionPending = false;
	private int rowHeight = 0;
	private int horizontalMargin = 0;
	private int verticalMargin = 0;
	private boolean focusOutFront = false;
	private boolean focusOutEnd = false;

	public HorizontalGridView(Context context) {
		this(context, null);
	}

	public HorizontalGridView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public HorizontalGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		int numRows = 1;
		if (attrs != null) {
			TypedArray base = context.obtainStyledAttributes(attrs, R.styleable.lbBaseGridView);
			focusOutFront = base.getBoolean(R.styleable.lbBaseGridView_focusOutFront, false);
			focusOutEnd = base.getBoolean(R.styleable.lbBaseGridView_focusOutEnd, false);
			horizontalMargin = base.getDimensionPixelSize(R.styleable.lbBaseGridView_horizontalMargin, 0);
			verticalMargin = base.getDimensionPixelSize(R.styleable.lbBaseGridView_verticalMargin, 0);
			base.recycle();
			TypedArray grid = context.obtainStyledAttributes(attrs, R.styleable.lbHorizontalGridView);
			numRows = Math.max(1, grid.getInt(R.styleable.lbHorizontalGridView_numberOfRows, 1));
			rowHeight = grid.getDimensionPixelSize(R.styleable.lbHorizontalGridView_rowHeight, 0);
			grid.recycle();
		}
		layoutManager = new GridLayoutManager(context, numRows, GridLayoutManager.HORIZONTAL, false);
		setLayoutManager(layoutManager);
		addItemDecoration(new ItemDecoration() {
			@Override
			public void getItemOffsets(Rect outRect, View view, android.support.v7.widget.RecyclerView parent,
					State state) {
				int position = parent.getChildAdapterPosition(view);
				if (position == NO_POSITION) {
					return;
				}
				int rows = layoutManager.getSpanCount();
				outRect.left = position / rows > 0 ? horizontalMargin : 0;
				outRect.top = position % rows > 0 ? verticalMargin : 0;
			}
		});
	}

	public void setNumRows(int numRows) {
		layoutManager.setSpanCount(Math.max(1, numRows));
		requestLayout();
	}

	public int getSelectedPosition() {
		return selectedPosition;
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
		if (focused != null && isOutside(next)
				&& ((direction == FOCUS_LEFT && !focusOutFront) || (direction == FOCUS_RIGHT && !focusOutEnd))) {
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

	@Override
	public void onChildAttachedToWindow(View child) {
		super.onChildAttachedToWindow(child);
		if (rowHeight > 0) {
			ViewGroup.LayoutParams params = child.getLayoutParams();
			if (params != null && params.height != rowHeight) {
				params.height = rowHeight;
				child.setLayoutParams(params);
			}
		}
	}
}
