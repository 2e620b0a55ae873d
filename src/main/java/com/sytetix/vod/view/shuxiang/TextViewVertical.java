/*
 * Draws a string vertically: characters run top to bottom in columns that start at the right edge
 * and step leftward. A newline or a full column starts the next column. setText stores the text,
 * with null becoming empty, and invalidates, so onDraw lays out the whole string again on every
 * draw.
 */
package com.sytetix.vod.view.shuxiang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 竖排文字：从右往左分列、每列从上往下逐字绘制，一列写满（到控件底部）就换到左边一列。
 */
public class TextViewVertical extends View {

	private String text = "";
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public TextViewVertical(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(Color.WHITE);
		paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20,
				context.getResources().getDisplayMetrics()));
	}

	public void setText(String text) {
		this.text = text == null ? "" : text;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Paint.FontMetrics fm = paint.getFontMetrics();
		float lineHeight = fm.descent - fm.ascent;
		// The column pitch is one wide glyph plus 20 percent spacing.
		float columnWidth = paint.measureText("字") * 1.2f;
		float x = getWidth() - getPaddingRight() - columnWidth;
		float y = getPaddingTop();
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// A character that would cross the bottom padding moves to a new column and is then
			// drawn at that column's top.
			if (c == '\n' || y + lineHeight > getHeight() - getPaddingBottom()) {
				// Next column to the left.
				x -= columnWidth;
				y = getPaddingTop();
				if (c == '\n') {
					continue;
				}
			}
			if (x < getPaddingLeft()) {
				break;
			}
			// drawText takes the baseline, so subtracting the negative ascent places the glyph top
			// at y.
			canvas.drawText(String.valueOf(c), x, y - fm.ascent, paint);
			y += lineHeight;
		}
	}
}
