/*
 * Scrolls one line of text from right to left on a transparent SurfaceView placed above the
 * window. A ScrollThread repeatedly calls handlerDrawInternal, which clears the surface, draws the
 * text at x = width - offset and adds offsetStep to offset, then sleeps 5 ms. The holder callbacks
 * keep mHolder current: surface creation starts scrolling, and destruction nulls mHolder, which
 * ends the loop. Setting text resets offset and starts scrolling, and a drawing error hides and
 * reshows the view and starts a fresh thread.
 */
package com.sytetix.vod.view.hospital;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.Html;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.sytetix.vod.log.L;

//跑马灯文字：由线程锁定画布绘制，每次绘制后释放画布
public class MarqueeTextSurfaceView extends SurfaceView implements SurfaceHolder.Callback{
	public final String TAG = "MarqueeTextSurfaceView";

	private Paint paint;
	/**
	 * Starts at 1920 from init, and getTextLength measures the text only while the value is
	 * negative.
	 */
	private float textLength = -1;
	/**
	 * Pixels scrolled so far; the text's left edge is drawn at getWidth() - offset.
	 */
	private float offset;
	private String textString;

	private int textSize;

	// 流动速度，0表示不动
	private int speed = 0;

	// 速度转换成每次偏移的像素
	private float offsetStep = 0.0f;

	// 背景色
	private int mBkColor = Color.TRANSPARENT;

	private SurfaceHolder mHolder = null;
	private ScrollThread scrollThread = null;

	public MarqueeTextSurfaceView(Context context, AttributeSet attrs,
								  int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public MarqueeTextSurfaceView(Context context) {
		super(context);
		init();
	}

	public MarqueeTextSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		paint = new Paint();
		paint.setColor(Color.WHITE);
		paint.setTypeface(Typeface.DEFAULT);
		paint.setAntiAlias(true);
		paint.setTextSize(80);

		textSize = 80;
		textLength = 1920;
		textString = " ";

		offset = 0;

		initHolder();
		scrollThread = new ScrollThread();
	}

	private void initHolder() {
		mHolder = getHolder();
		mHolder.addCallback(this);
		// On top with a transparent format, so pixels cleared in handlerDrawInternal show what
		// lies underneath.
		setZOrderOnTop(true);
		mHolder.setFormat(PixelFormat.TRANSPARENT);
	}

	/* 设置文字尺寸 */
	public void setTextSize(int textSize) {
		this.textSize = textSize;
		paint.setTextSize(textSize);
	}

	/* 设置文字流动速度 */
	public void setSpeed(int iSpeed) {
		// Negative values become 0, which stops the scroll loop. Example: speed 4 gives offsetStep
		// 2, i.e. 2 px per frame.
		speed = iSpeed;
		if (iSpeed <= 0) {
			speed = 0;
		}
		offsetStep = speed / 2.0f;
	}

	public void setColor(int color) {
		paint.setColor(color);
	}

	/* 设置文字样式 */
	public void setTypeface(Typeface typeface) {
		paint.setTypeface(typeface);
	}

	@Override
	public void setBackgroundColor(int color) {
		super.setBackgroundColor(color);
		mBkColor = color;// 保存背景色
	}

	/* 获取文字长度 */
	public float getTextLength() {
		if (textLength < 0) {
			textLength = paint.measureText(textString);
		}
		return textLength;
	}

	/* 设置HTMLText */
	public void setHTMLText(final String html) {
		if (null == html) {
			L.w(TAG, "html text is null");
			return;
		}
		textString = Html.fromHtml(html).toString();
		textLength = paint.measureText(textString);
		// A moving text starts at offset 0, just off the right edge. A still text gets offset =
		// width, placing it at x 0, and the thread's final draw shows it once.
		if (speed > 0) {
			offset = 0;
		} else {
			offset = getWidth();
		}
		startScroll();
	}

	/* 设置StringText */
	public void setStringText(final String text) {
		if (null == text) {
			L.w(TAG, "html text is null");
			return;
		}
		textString = text;
		textLength = paint.measureText(textString);
		if (speed > 0) {
			offset = 0;
		} else {
			offset = getWidth();
		}
		startScroll();
	}

	/* 回到起点并暂停 */
	public void pauseScroll() {
		// Clearing runFlag ends the loop; the thread's exit path then draws once more with offset
		// set to the width.
		scrollThread.runFlag = false;
		offset = 0.0f;
	}

	/* 开始从右向左流动 */
	public void startScroll() {
		if (null == mHolder) {
			return;
		}

		// A live thread only has runFlag set again. Otherwise a new thread is created, since a
		// finished Thread cannot be started twice.
		if (null != scrollThread && scrollThread.isAlive()) {
			if (scrollThread.getState() == Thread.State.NEW) {
				scrollThread.runFlag = true;
				scrollThread.start();
			} else {
				scrollThread.runFlag = true;
			}
		} else {
			scrollThread = new ScrollThread();
			scrollThread.start();
		}

	}

	class ScrollThread extends Thread {
		public boolean runFlag = true;

		public void run() {
			L.d(TAG, "ScrollThread running...");
			Canvas canvas = null;
			// The loop ends when it is paused, when the surface is destroyed, or when speed is 0.
			while (runFlag && null != mHolder && speed > 0) {
				try {
					canvas = mHolder.lockCanvas();
					handlerDrawInternal(canvas);
				} catch (Exception e) {
					L.v(TAG, "surface scroll 1[" + e.getMessage() + "]");
					// Returns without the final draw, and the finally block still unlocks the
					// canvas.
					restartSurfaceView();
					return;
				} finally {
					try {
						if (null != canvas && null != mHolder) {
							mHolder.unlockCanvasAndPost(canvas);
						}
					} catch (Exception e) {
						L.v(TAG, "surface scroll 2[" + e.getMessage() + "]");
					}
				}
				try {
					sleep(5);
				} catch (Exception e) {
					L.v(TAG, "surface scroll 3[" + e.getMessage() + "]");
				}
			}

			try {
				// Draws the text once at x 0 so a stopped marquee stays readable.
				offset = getWidth();
				if (null != mHolder) {
					canvas = mHolder.lockCanvas();
					handlerDrawInternal(canvas);
				}
			} catch (Exception e) {
				L.v(TAG, "surface scroll 4[" + e.getMessage() + "]");
			} finally {
				try {
					if (null != canvas && null != mHolder) {
						mHolder.unlockCanvasAndPost(canvas);
					}
				} catch (Exception e) {
					L.v(TAG, "surface scroll 5[" + e.getMessage() + "]");
				}
			}
		}
	};

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
							   int height) {
		L.d(TAG, "surfaceChanged: (" + width + ", " + height + ")");
		mHolder = holder;
		mHolder.setFixedSize(width, height);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		L.d(TAG, "surfaceCreated");
		mHolder = holder;
		startScroll();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		L.d(TAG, "surfaceDestroyed");
		// A null holder ends the scroll loop and makes startScroll return at once.
		mHolder = null;
	}

	private void handlerDrawInternal(Canvas canvas) {
		if (null != canvas) {
			canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR); // 清空画布
			// Fills only when the low 8 bits (the blue channel of an ARGB int) are nonzero;
			// Color.TRANSPARENT is 0 and is skipped.
			if (0 != (mBkColor & 0xff)) {
				canvas.drawColor(mBkColor);
			}
			// The baseline y equals textSize, so the glyphs sit just below the top of the surface.
			canvas.drawText(textString, (getWidth() - offset), textSize, paint);

			offset = offset + offsetStep;
			// Example: with width 1920 and textLength 600, the reset happens past offset 2520,
			// when the text is fully off the left edge; it then re-enters from the right.
			if (offset > (textLength + getWidth()))
				offset = 0.0f;
		}
	}

	private void restartSurfaceView(){
		L.d(TAG, "restartSurfaceView. only call in no-ui thread");
		// Sleeps 100 ms on the calling thread, so it must not run on the UI thread; the visibility
		// changes are posted to the UI thread.
		post(new Runnable() {
			public void run() {
				setVisibility(View.GONE);
			}
		});
		try {
			Thread.sleep(100);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		post(new Runnable() {
			public void run() {
				setVisibility(View.VISIBLE);
			}
		});
		// Registers the callback again, interrupts the old thread and drops it, so startScroll
		// creates a new one.
		initHolder();
		if(null != scrollThread){
			scrollThread.interrupt();
			scrollThread = null;
		}
		startScroll();
	}
}
