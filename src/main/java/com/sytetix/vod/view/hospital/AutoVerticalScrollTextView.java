/*
 * Scrolls a block of wrapped text upward across a transparent SurfaceView, drawing each frame on a
 * background ScrollThread rather than on the UI thread. setHTMLText stores the text, measures its
 * wrapped height and calls startScroll, which starts a thread only when a surface holder exists
 * and the text is taller than the view. The thread locks the holder's canvas, draws through
 * handlerDrawInternal, advances offset and sleeps 20 ms per frame until runFlag is cleared, the
 * surface is destroyed or speed is zero. The SurfaceHolder callbacks keep mHolder current, and a
 * drawing failure calls restartSurfaceView to rebuild the surface and the thread. Fields such as
 * offset and mHolder are read and written by both the UI thread and the scroll thread.
 */
package com.sytetix.vod.view.hospital;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.sytetix.vod.log.L;

/**
 * 基于 SurfaceView, 在独立线程中垂直滚动绘制文字
 */
public class AutoVerticalScrollTextView extends SurfaceView implements
		SurfaceHolder.Callback {
	public final String TAG = "AutoVerticalScrollTextView";
	/**
	 * Pixels the text has moved up from the bottom edge; handlerDrawInternal translates by
	 * getHeight() - offset, so an offset of 0 puts the text just below the view.
	 */
	private float offset;// 偏移量
	private float speed;// 文字的速度
	private int textSize;
	private String textString;
	private Paint paint;
	private float textLength = -1;// 文字的长度
	/**
	 * Wrapped text height set by setHTMLText; while it is still -1, startScroll refuses to start.
	 */
	private float textHeight = -1;// 文字的高度
	/**
	 * Pixels added to offset on each frame, always half of speed.
	 */
	private float offsetStep = 0;
	/**
	 * Kept here because each frame clears the whole surface, so the view's own background would
	 * not show under the text.
	 */
	private int mBkColor = 0;
	private SurfaceHolder mHolder = null;
	private ScrollThread scrollThread = null;
	
	public AutoVerticalScrollTextView(Context context) {
		super(context);
		init();
	}

	public AutoVerticalScrollTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public AutoVerticalScrollTextView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		paint = new TextPaint();
		paint.setColor(Color.WHITE);
		paint.setTypeface(Typeface.DEFAULT);
		paint.setAntiAlias(true);
		paint.setTextSize(80);
		this.textSize = 80;
		this.textLength = 1920;
		this.textString = " ";
		this.offset = 0;
		initHolder();
		
		// Created but not started; startScroll replaces it with a fresh thread because an
		// unstarted thread is not alive.
		scrollThread = new ScrollThread();
	}
	
	private void initHolder() {
		mHolder = getHolder();
		mHolder.addCallback(this);
		// Puts the surface above the window and gives it a transparent format, so clearing it each
		// frame shows what lies beneath.
		setZOrderOnTop(true);
		mHolder.setFormat(PixelFormat.TRANSPARENT);
	}

	public void setTextSize(int textSize) {
		this.textSize = textSize;
		paint.setTextSize(textSize);
	}

	/**
	 * 滑动的速度
	 * 
	 * @param speed
	 */
	public void setSpeed(float speed) {
		this.speed = speed;
		// Negative speeds clamp to 0, and a speed of 0 keeps the scroll loop from running.
		if (this.speed <= 0)
			this.speed = 0;
		// With about one frame every 20 ms, a speed of 4 gives a step of 2 px, roughly 100 px per
		// second before drawing time.
		this.offsetStep = this.speed / 2;
	}

	public void setColor(int color) {
		this.paint.setColor(color);
	}

	/**
	 * 设置字体
	 * 
	 * @param tf
	 */
	public void setTypeface(Typeface tf) {
		paint.setTypeface(tf);
	}
	
	@Override
	public void setBackgroundColor(int color) {
		super.setBackgroundColor(color);
		mBkColor = color;
	}

	public float getTextLength() {
		// Measures only while textLength is negative; init and setHTMLText both store a value, so
		// the stored length is normally returned.
		if (this.textLength < 0)
			this.textLength = paint.measureText(this.textString);
		return this.textLength;
	}

	public void setHTMLText(String mystring) {
		if (mystring == null) {
			L.w(TAG, "html text is null");
			return;
		}
		this.textString = mystring;
		new Canvas().drawText(this.textString, getWidth(), getHeight() - offset,
				paint);
		this.textLength = paint.measureText(this.textString);
		L.i(TAG, "textLength" + textLength);
		// The height is measured with a fixed wrap width of 930 px, while each frame wraps the
		// text to the canvas width.
		StaticLayout myStaticLayout = new StaticLayout(this.textString,
				(TextPaint) paint, 930, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F,
				false);
		this.textHeight = myStaticLayout.getHeight();
		L.i(TAG, "myStaticLayout Height" + myStaticLayout.getHeight());
		// A positive speed starts at offset 0, with the text just below the bottom edge; otherwise
		// offset is set to the view height.
		if (speed > 0) {
			offset = 0;
		} else {
			offset = getHeight();
		}
		L.i(TAG, "offset" + offset);
		L.i(TAG, "Height" + getHeight());
		startScroll();
	}

	public void pauseScroll() {
		// Only clears the flag; the thread finishes its current frame and sleep, leaves the loop
		// and then draws one final frame.
		scrollThread.runFlag = false;
		this.offset = 0;
	}

	public boolean startScroll() {
		if (mHolder == null)
			return false;
		// Text that fits within the view, or has not been measured yet (textHeight -1), is not
		// scrolled.
		if (textHeight <= getHeight())
			return false;

		// A thread that has finished, or was never started, is not alive, so a new one is made; a
		// running thread just has runFlag set again.
		if (scrollThread == null || !scrollThread.isAlive()) {
			scrollThread = new ScrollThread();
			scrollThread.start();
		} else {
			if (scrollThread.getState() == Thread.State.NEW) { // 未启动线程
				scrollThread.runFlag = true;
				scrollThread.start();
			} else {
				scrollThread.runFlag = true;
			}
		}

		return true;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		L.d(TAG, "surfaceChanged: (" + width + ", " + height + ")");
		mHolder = holder;
		holder.setFixedSize(width, height); //调用此方法可以将系统自动计算的surface尺寸值覆盖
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
		// A null holder ends the scroll loop at its next check and makes startScroll return false
		// until surfaceCreated starts scrolling again.
		mHolder = null;
	}

	class ScrollThread extends Thread {
		public boolean runFlag = true;

		@Override
		public void run() {
			L.d(TAG, "ScrollThread running..."); 
			Canvas mCanvas = null;
			while (runFlag && (mHolder != null) && speed > 0) {
				try {
					mCanvas = mHolder.lockCanvas();
					handlerDrawInternal(mCanvas);
				} catch (Exception e) {
					L.v(TAG, "surface scroll 1[" + e.getMessage() + "]");
					// Any exception while locking or drawing hands over to restartSurfaceView,
					// which replaces this thread, so this one returns.
					restartSurfaceView();
					return;
				} finally {
					try {
						// Posting is skipped once the surface is gone, because surfaceDestroyed
						// clears mHolder.
						if (mCanvas != null && mHolder != null)
							mHolder.unlockCanvasAndPost(mCanvas);
						
					} catch (Exception e) {
						L.v(TAG, "surface scroll 2[" + e.getMessage() + "]");
					}
				}
				try {
				    // This gives about 50 frames per second, less the time spent drawing.
				    Thread.sleep(20);
				} catch (Exception e1) {
					L.v(TAG, "surface scroll 3[" + e1.getMessage() + "]");
				}
			}

			//复位到下边，不可见
			try {
				offset = getHeight();
				if(mHolder != null) {
					mCanvas = mHolder.lockCanvas();
					handlerDrawInternal(mCanvas);
				}
			} catch (Exception e1) {
				L.v(TAG, "surface scroll 4[" + e1.getMessage() + "]");
			} finally {
				try {
					if (mCanvas != null && mHolder != null)
						mHolder.unlockCanvasAndPost(mCanvas);
					
				} catch (Exception e) {
					L.v(TAG, "surface scroll 5[" + e.getMessage() + "]");
				}
			}
		}
	}	
	
	private void handlerDrawInternal(Canvas canvas) {
		if (canvas == null)
			return;		
		
		// Clears the surface to transparent on every frame so the previous frame's text does not
		// stay behind.
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		if ((mBkColor & 0xff) != 0)
			canvas.drawColor(mBkColor);
		
		canvas.save();
		// With a height of 400 and an offset of 100, the layout's top sits at y = 300, so the text
		// rises as offset grows.
		canvas.translate(0, getHeight() - offset);
		
		// Rebuilt on every frame, so changes to the text, paint or width show up on the next
		// frame.
		StaticLayout myStaticLayout = new StaticLayout(textString, (TextPaint) paint,
									  canvas.getWidth(),
									  Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);		
		myStaticLayout.draw(canvas);
		canvas.restore();
									  
		// Once offset exceeds textHeight + height, the text has left the top; with height 400 and
		// textHeight 1000 that happens after offset 1400, which is 700 frames at a 2 px step, and
		// it then starts again from below.
		offset = offset + offsetStep;
		//跑完了.
		if (offset > textHeight + getHeight()) {
			//复位到下边，不可见
			offset = 0;
		}
	}
	
    /**
     * This sleeps, so it must run off the UI thread; it is only called from the scroll thread, and
     * it posts its visibility changes to the UI thread. Hiding the view and then showing it again
     * recreates the surface.
     */
    private void restartSurfaceView()
    {
    	L.d(TAG, "restartSurfaceView. only call in no-ui thread"); 
    	//先隐藏再显示, 重建 surface
    	post(new Runnable() {
    		public void run() {
    			setVisibility(View.GONE);
    		}
    	});
    	try {
			// The pause gives the posted GONE change time to run before VISIBLE is posted.
			Thread.sleep(100);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
    	post(new Runnable() {
    		public void run() {
    			setVisibility(View.VISIBLE);
    		}
    	});
    	//重新创建holder
    	initHolder(); 
    	// This runs on the scroll thread itself, so interrupt only marks it; run() returns right
    	// afterwards, and startScroll then creates a new thread.
    	if(scrollThread != null) {
    		scrollThread.interrupt();
    		scrollThread = null;
    	}
    	startScroll();
    }
 

}
