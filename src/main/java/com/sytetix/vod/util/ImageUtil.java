/*
 * Wraps three image libraries in static calls: Universal Image Loader for cached URL display and
 * preloading, Glide for uncached loads and clearing, and ZXing for QR codes. Local helpers add
 * mirrored reflections and low-memory decoding of resources. The three shared DisplayImageOptions
 * pick the plain, low-memory or circular display path. The reflection path loads a bitmap, builds
 * a faded flipped copy and sets it through the given Activity's runOnUiThread.
 */
package com.sytetix.vod.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.sytetix.vod.log.L;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * 图片显示：网络图片用 Universal Image Loader（也支持 drawable:// file:// 地址），不缓存的用 Glide；
 * 本地位图资源按 RGB_565 解码以省内存；二维码用 ZXing 生成
 */
public class ImageUtil {

	private static final String TAG = "ImageUtil";

	/**
	 * 二维码控件尚未测量时的边长
	 */
	private static final int QRCODE_DEFAULT_SIZE = 400;

	/**
	 * 倒影占原图高度的比例
	 */
	private static final float REFLECTION_RATIO = 0.5f;

	/**
	 * The default options cache in memory and on disk and use the loader's default bitmap format.
	 */
	private static final DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.build();

	/**
	 * RGB_565 uses 2 bytes per pixel instead of 4, and EXACTLY decodes the image scaled down to
	 * the target size.
	 */
	private static final DisplayImageOptions lowMemoryOptions = new DisplayImageOptions.Builder()
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.imageScaleType(ImageScaleType.EXACTLY)
			.build();

	/**
	 * CircleBitmapDisplayer draws the bitmap as a circle.
	 */
	private static final DisplayImageOptions roundOptions = new DisplayImageOptions.Builder()
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.displayer(new CircleBitmapDisplayer())
			.build();

	/**
	 * 显示图片；imageView 为 null 时只把图片预先加载到缓存
	 */
	public static void displayImage(String url, ImageView imageView) {
		if (imageView == null) {
			// With no view, the image is only loaded into the caches; the null listener means the
			// result is not used here.
			ImageLoader.getInstance().loadImage(url, defaultOptions, null);
			return;
		}
		ImageLoader.getInstance().displayImage(url, imageView, defaultOptions);
	}

	/**
	 * 以 RGB_565、按控件大小缩放的方式显示图片，省内存
	 */
	public static void displayImageWithOption(String url, ImageView imageView) {
		if (imageView == null) {
			ImageLoader.getInstance().loadImage(url, lowMemoryOptions, null);
			return;
		}
		ImageLoader.getInstance().displayImage(url, imageView, lowMemoryOptions);
	}

	/**
	 * 用 Glide 显示图片，不使用内存和磁盘缓存（图片内容可能在服务器上更新）；
	 * 界面所在的 Activity 已销毁（应答来迟）时不再显示
	 */
	public static void displayImageByGlideNoCache(Context ctx, String url, ImageView imageView) {
		// Glide.with throws for a destroyed Activity, so a late call from a closed screen is
		// dropped instead.
		if (ctx instanceof Activity && ((Activity) ctx).isDestroyed()) {
			return;
		}
		// Both caches are turned off, so each call fetches the URL again.
		Glide.with(ctx).load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
	}

	/**
	 * 显示图片的倒影（图片下半部分上下翻转并渐隐）
	 */
	public static void displayImageReflectedImage(final Activity activity, String url, final ImageView imageView) {
		// The low-memory options keep the source bitmap small before the reflected copy is made.
		ImageLoader.getInstance().loadImage(url, lowMemoryOptions, new SimpleImageLoadingListener() {
			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				if (loadedImage == null) {
					return;
				}
				final Bitmap reflection = createReflectedImage(loadedImage);
				// The view is changed through runOnUiThread because views may only be changed on
				// the UI thread.
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						imageView.setImageBitmap(reflection);
					}
				});
			}

			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
				L.w(TAG, "load reflected image failed: " + imageUri);
			}
		});
	}

	private static Bitmap createReflectedImage(Bitmap src) {
		int width = src.getWidth();
		// The reflection is half the source's height: a 300×200 bitmap gives a 300×100 reflection
		// of its bottom half.
		int height = (int) (src.getHeight() * REFLECTION_RATIO);
		// A zero size, such as a 1-pixel-high source (1 × 0.5 truncates to 0), returns the source
		// unchanged instead of calling createBitmap with a zero size.
		if (width <= 0 || height <= 0) {
			return src;
		}
		Matrix matrix = new Matrix();
		matrix.preScale(1, -1);
		// The -1 y scale flips the bottom strip vertically, so the source's bottom edge becomes
		// the reflection's top.
		Bitmap flipped = Bitmap.createBitmap(src, 0, src.getHeight() - height, width, height, matrix, false);
		Bitmap reflection = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(reflection);
		canvas.drawBitmap(flipped, 0, 0, null);
		Paint paint = new Paint();
		// The gradient runs from alpha 0x70 at the top to 0 at the bottom; with DST_IN only that
		// alpha matters, and it masks the drawn image so it fades out downward.
		paint.setShader(new LinearGradient(0, 0, 0, height, 0x70ffffff, 0x00ffffff, Shader.TileMode.CLAMP));
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
		canvas.drawRect(0, 0, width, height, paint);
		return reflection;
	}

	/**
	 * 显示圆形图片
	 */
	public static void DisplayRoundBitmap(Activity activity, String url, ImageView imageView) {
		// The circular crop comes from roundOptions' displayer, and caching works as on the
		// default path.
		ImageLoader.getInstance().displayImage(url, imageView, roundOptions);
	}

	/**
	 * 把文字生成二维码显示；文字为空时清空图片
	 */
	public static void displayQRCode(String text, ImageView imageView) {
		if (imageView == null) {
			return;
		}
		if (StringUtils.isEmpty(text)) {
			imageView.setImageDrawable(null);
			return;
		}
		// Using the smaller side keeps the code square inside the view; before layout both sides
		// are 0 and the 400 default is used.
		int size = Math.min(imageView.getWidth(), imageView.getHeight());
		if (size <= 0) {
			size = QRCODE_DEFAULT_SIZE;
		}
		try {
			Map<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
			hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
			// MARGIN 1 leaves a quiet zone of one module, and the UTF-8 character set lets
			// non-ASCII text be encoded.
			hints.put(EncodeHintType.MARGIN, 1);
			BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
			int[] pixels = new int[size * size];
			for (int y = 0; y < size; y++) {
				for (int x = 0; x < size; x++) {
					// Pixels fill row by row: pixel (x, y) sits at y*size+x and is black where the
					// module is set.
					pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
				}
			}
			// RGB_565 is enough for pure black and white and halves the memory.
			Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
			bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
			imageView.setImageBitmap(bitmap);
		} catch (Exception e) {
			L.e(TAG, "create qrcode failed: " + e);
		}
	}

	/**
	 * 以 RGB_565 解码资源图片作为背景；不是位图的资源（selector、shape、点九图等）按原方式设置
	 */
	public static void setBackgroundResource(Context ctx, int resId, View view) {
		Bitmap bitmap = decodeResource(ctx, resId);
		if (bitmap == null) {
			// A null decode means the resource is not a plain bitmap, so the framework's own
			// loading handles it.
			view.setBackgroundResource(resId);
		} else {
			view.setBackground(new BitmapDrawable(ctx.getResources(), bitmap));
		}
	}

	/**
	 * 以 RGB_565 解码资源图片显示；不是位图的资源按原方式设置
	 */
	public static void setImageResource(Context ctx, int resId, ImageView imageView) {
		Bitmap bitmap = decodeResource(ctx, resId);
		if (bitmap == null) {
			imageView.setImageResource(resId);
		} else {
			imageView.setImageBitmap(bitmap);
		}
	}

	private static Bitmap decodeResource(Context ctx, int resId) {
		InputStream in = null;
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.RGB_565;
			in = ctx.getResources().openRawResource(resId);
			// decodeStream returns null for XML drawables, which is how non-bitmap resources are
			// recognised.
			Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
			// 点九图要保留拉伸信息，交给系统解析
			return (bitmap == null || bitmap.getNinePatchChunk() != null) ? null : bitmap;
		} catch (Exception e) {
			// Any exception, such as a missing resource, also leads to the fallback.
			return null;
		} finally {
			CommonUtils.closeQuietly(in);
		}
	}

	/**
	 * 释放控件上的图片：取消 Glide 的加载并清空图片
	 */
	public static void recycleImageView(ImageView imageView) {
		if (imageView == null) {
			return;
		}
		// Glide.clear cancels a pending load so it cannot set an image after the view has been
		// cleared.
		Glide.clear(imageView);
		imageView.setImageDrawable(null);
	}
}
