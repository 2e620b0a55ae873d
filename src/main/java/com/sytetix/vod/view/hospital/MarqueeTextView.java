package com.sytetix.vod.view.hospital;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.WindowManager;
import android.widget.TextView;

//跑马灯文字：文字从右边进入，向左移出后再从右边开始
public class MarqueeTextView extends TextView {
	/** 每帧移动的像素 */
	private static final float STEP_PIXELS = 2f;
	private float textLength = 0f;
	private float viewWidth = 0f;
	/** 已经移动的距离，文字的x = viewWidth - step */
	private float step = 0f;
	private boolean isStarting = false;
	private Paint paint = null;
	private String text = "";

	public MarqueeTextView(Context context) {
		super(context);
	}

	/**
	 * Takes the text, colour and size set so far; call again after changing them. Before the view
	 * is laid out its width is 0, so the screen width is used, as the overlay spans the screen.
	 */
	public void init(WindowManager windowManager) {
		paint = getPaint();
		paint.setColor(getCurrentTextColor());
		text = getText().toString();
		textLength = paint.measureText(text);
		viewWidth = getWidth();
		if (viewWidth == 0 && windowManager != null) {
			viewWidth = windowManager.getDefaultDisplay().getWidth();
		}
		step = 0f;
	}

	public void startScroll() {
		isStarting = true;
		invalidate();
	}

	public void stopScroll() {
		isStarting = false;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (paint == null) {
			super.onDraw(canvas);
			return;
		}
		Paint.FontMetrics fm = paint.getFontMetrics();
		// Baseline that centres the line vertically.
		float y = (getHeight() - fm.descent - fm.ascent) / 2;
		canvas.drawText(text, viewWidth - step, y, paint);
		if (!isStarting) {
			return;
		}
		step += STEP_PIXELS;
		// Starts again from the right once the text has fully left on the left.
		if (step > viewWidth + textLength) {
			step = 0f;
		}
		invalidate();
	}
}
