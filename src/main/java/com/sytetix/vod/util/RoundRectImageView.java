/*
 * Clips the image view's drawing to a rounded rectangle that covers the whole view, with corner
 * radii read from XML attributes.
 */
package com.sytetix.vod.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.sytetix.vod.R;

/**
 * 圆角矩形图片：圆角的宽高取自属性 roundWidth / roundHeight（R.styleable.RoundAngleImageView）
 */
public class RoundRectImageView extends ImageView {

	/**
	 * The default is used directly as pixels, both for views created in code and when an attribute
	 * is missing, while getDimension converts XML values into pixels.
	 */
	private static final int DEFAULT_ROUND = 10;

	private float roundWidth = DEFAULT_ROUND;
	private float roundHeight = DEFAULT_ROUND;
	/**
	 * The path and rect are reused on every draw so that onDraw allocates nothing.
	 */
	private final Path clipPath = new Path();
	private final RectF rect = new RectF();

	public RoundRectImageView(Context context) {
		this(context, null);
	}

	public RoundRectImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RoundRectImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundAngleImageView);
			roundWidth = a.getDimension(R.styleable.RoundAngleImageView_roundWidth, roundWidth);
			roundHeight = a.getDimension(R.styleable.RoundAngleImageView_roundHeight, roundHeight);
			a.recycle();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The clip is rebuilt on each draw so that size changes are picked up. save and restore
		// keep the clip limited to this view's own drawing.
		rect.set(0, 0, getWidth(), getHeight());
		clipPath.reset();
		clipPath.addRoundRect(rect, roundWidth, roundHeight, Path.Direction.CW);
		canvas.save();
		canvas.clipPath(clipPath);
		// The drawable is drawn inside the clip. The background is drawn by View.draw before
		// onDraw, so it keeps square corners.
		super.onDraw(canvas);
		canvas.restore();
	}
}
