/*
 * Draws a circular volume indicator for the TV and changes the TV volume through TvManager. At
 * construction it reads the current volume from the TV service. onDraw then paints a full
 * background ring, an arc from twelve o'clock whose sweep is proportional to that volume, and a
 * centre icon for voice or mute. increaseVolume and decreaseVolume clamp the value to
 * 0..mMaxVolume, push it to the TV and request a redraw, while setStreamMute flips the mute state
 * on the TV and swaps the icon.
 */
package com.sytetix.vod.widget;

import android.annotation.SuppressLint;
import android.app.TvManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.sytetix.vod.R;
import com.sytetix.vod.platform.Platforms;

public class CustomerAdjustVolumeView extends View {

	private Paint mCirclePaint;

	int mSweepAngle;
	/**
	 * -90 degrees puts the start of the arc at the top of the circle, since Canvas angles count
	 * clockwise from three o'clock.
	 */
	int mStartAngle = -90;

	private int mCircleBackgroundColor;
	
	private int mCircleSelectColor;

	private int mCircleWidth;

	private int mCircleMargin;

	private int mIconMargin;

	private Bitmap mCenterImage;

	private Rect mRect;

	private TvManager mTvmanager;

	private int mCurrentVolume;

	private int mMaxVolume = 100;
	
	/**
	 * Starts false and is changed only by setStreamMute, so the first call to setStreamMute always
	 * mutes.
	 */
	private boolean mIsMute;

	public CustomerAdjustVolumeView(Context context) {
		super(context);
		initView(context);
	}

	public CustomerAdjustVolumeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttr(context, attrs);
		initView(context);
	}

	public CustomerAdjustVolumeView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initAttr(context, attrs);
		initView(context);
	}

	/**
	 * Reads indices 0 to 4 of the customVolume styleable; the dimension defaults are raw pixel
	 * values.
	 */
	private void initAttr(Context context, AttributeSet attrs) {

		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.customVolume);

		mCircleBackgroundColor = a.getInt(0,
				R.color.setting_volume_entirety_bg);
		mCircleSelectColor = a.getInt(2,
				R.color.setting_volume_circle_bg);
		mCircleWidth = (int) a.getDimension(3, 5);
		mCircleMargin = (int) a.getDimension(1, 16);
		mIconMargin = (int) a.getDimension(4, 16);

		a.recycle();

	}

	/**
	 * The starting volume comes from the TV system service named by Platforms, not from any
	 * attribute; the STROKE style makes drawCircle and drawArc paint rings mCircleWidth wide.
	 */
	private void initView(Context ctx) {
		mTvmanager = (TvManager) ctx.getSystemService(Platforms
				.getSkyServiceTV());
		
		mCurrentVolume = mTvmanager.getVolume();// 获取当前音量大小
		
		/*
		 * 中央图片的绘制区域
		 */
		mRect = new Rect();
		mCirclePaint = new Paint();
		mCirclePaint.setColor(mCircleBackgroundColor);
		mCirclePaint.setAntiAlias(true);
		mCirclePaint.setStrokeWidth(mCircleWidth);
		mCirclePaint.setStyle(Paint.Style.STROKE);

		mCenterImage = BitmapFactory.decodeResource(getResources(),
				R.drawable.ic_voice);
	}

	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int c = getWidth() / 2;
		// The radius keeps the whole stroke plus mCircleMargin inside the view: width 200, stroke
		// 5 and margin 16 give c = 100 and r = 100 - 2 - 16 = 82.
		int r = c - mCircleWidth / 2 - mCircleMargin;// 得到半径值
		/**
		 * 如果此时宽度和高度不相等，则抛出异常
		 */
		if (getWidth() != getHeight()) {
			throw new IllegalArgumentException("高度和宽度必须相等！");
		}
		
		// 绘制边界圆环
		mCirclePaint.setColor(mCircleSelectColor);
		canvas.drawCircle(c, c, r, mCirclePaint);
		
		// 绘制选中部分圆环
		mCirclePaint.setColor(getResources().getColor(R.color.setting_volume_circle_select));
		RectF rectF = new RectF(c-r, c-r, c+r, c+r);
		culculateSweepAngle();
		canvas.drawArc(rectF, mStartAngle, mSweepAngle, false, mCirclePaint);
		
		// r times root two is the side of the square inscribed in the ring, so the icon fits
		// inside it; with r = 82 that is about 115.96, cast to 115, and minus an mIconMargin of 16
		// gives a 99-pixel icon.
		double w = r * Math.sqrt(2);
		int imageWidth;
		if (mCenterImage.getWidth() > (int) w) {
			imageWidth = (int) w - mIconMargin;
		} else {
			imageWidth = (int) w - mIconMargin;
		}
		int left = c - imageWidth / 2;
		int right = c + imageWidth / 2;

		// Top reuses left and bottom reuses right because the view is square and the icon is
		// centred: with c = 100 and a 99-pixel icon, left is 51 and right is 149.
		mRect.left = left;
		mRect.top = left;
		mRect.right = right;
		mRect.bottom = right;
		// 绘制中央Bitmap
		canvas.drawBitmap(mCenterImage, null, mRect, mCirclePaint);

	}

	/**
	 * 设置当前声音
	 * 
	 * @param volume
	 */
	public void setCurrentVolume(int volume) {
		// Only stores the value; neither the TV nor the drawing changes until setVolume or reDraw
		// is called.
		mCurrentVolume = volume;
	}

	/**
	 * 刷新UI
	 * 
	 * @return
	 */
	public CustomerAdjustVolumeView reDraw() {
		// Returns this so it can follow changeCenterImage in one call chain.
		this.invalidate();
		return this;
	}

	/**
	 * 根据静音状态变更中央图片
	 * 
	 * @return
	 */
	public CustomerAdjustVolumeView changeCenterImage() {
		// Decodes a fresh bitmap from resources on every call.
		if (mIsMute) {
			mCenterImage = BitmapFactory.decodeResource(getResources(),
					R.drawable.ic_mute);
		} else {
			mCenterImage = BitmapFactory.decodeResource(getResources(),
					R.drawable.ic_voice);
		}
		return this;
	}

	/**
	 * 增加音量
	 */
	public void increaseVolume() {
		mCurrentVolume += 1;
		if (mCurrentVolume > mMaxVolume) {
			mCurrentVolume = mMaxVolume;
		}
		// When muted, changing the volume first unmutes through setStreamMute, which also swaps
		// the icon back.
		if (mIsMute) {
			setStreamMute();
			changeCenterImage();
		} 
		
		// The clamped value reaches the TV before the redraw; postInvalidate allows this to run
		// off the UI thread.
		setVolume();
		postInvalidate();
	}

	/**
	 * 减少音量
	 */
	public void decreaseVolume() {
		mCurrentVolume -= 1;
		if (mCurrentVolume < 0) {
			mCurrentVolume = 0;
		}
		
		if(mIsMute) { 
			setStreamMute();
			changeCenterImage();
		}
		changeCenterImage();
		
		setVolume();
		postInvalidate();
	}

	/**
	 * 静音
	 */
	public void setStreamMute() {
		if(mIsMute) {
			mTvmanager.setMute(false);
		} else {
			mTvmanager.setMute(true);
		}
		mIsMute = !mIsMute;
		changeCenterImage();
		postInvalidate();
	}

	/**
	 * 根据当前音量计算圆弧扫过的角度
	 */
	private void culculateSweepAngle() {
		// Integer arithmetic with the multiply first: volume 25 with maximum 100 gives 25 * 360 /
		// 100 = 90 degrees, a quarter ring, and small volumes are not truncated to zero.
		mSweepAngle = mCurrentVolume * 360 / mMaxVolume;
	}

	/**
	 * 设置当前声音大小
	 */
	public void setVolume() {
		mTvmanager.setVolume(mCurrentVolume);
	}
	
}
