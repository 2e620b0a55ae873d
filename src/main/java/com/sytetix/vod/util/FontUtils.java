/*
 * A single shared instance replaces the app-wide default typefaces with a downloaded font file and
 * applies a bold theme, both driven by FONT_ENABLE, FONT_URL and FONT_BOLD_STYLE in shared
 * preferences. downloadFont saves the file named by the URL into files/fonts through the download
 * queue and, on success, stores the URL and the enabled flag through Config. setSystemFont loads
 * the file named by the stored URL and writes the typeface into Typeface's static fields by
 * reflection. For the bold theme, setSystemFont has to run before the Activity inflates its
 * layout, because setTheme only takes effect then.
 */
package com.sytetix.vod.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import com.sytetix.vod.R;
import com.sytetix.vod.downloader.DownloadInterface;
import com.sytetix.vod.downloader.DownloadListener;
import com.sytetix.vod.downloader.DownloadTask;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.global.Constant;
import com.sytetix.vod.log.L;

import java.io.File;
import java.lang.reflect.Field;

/**
 * 全局字体：终端配置下发的字体（font_url）下载到 files/fonts 后替换系统默认字体；
 * font_bold_style 为 true 时界面使用粗体主题
 */
public class FontUtils {

	private static final String TAG = "FontUtils";

	private static final String FONT_DIR = "fonts";

	/**
	 * 要替换的 Typeface 静态字段
	 */
	private static final String[] TYPEFACE_FIELDS = { "DEFAULT", "SANS_SERIF", "SERIF", "MONOSPACE" };

	/**
	 * Created lazily under the class lock in getInstance.
	 */
	private static FontUtils instance = null;

	/**
	 * 已替换为默认字体的字体文件，避免重复加载
	 */
	private String loadedFontPath = null;

	public static synchronized FontUtils getInstance() {
		if (instance == null) {
			instance = new FontUtils();
		}
		return instance;
	}

	private FontUtils() {
	}

	/**
	 * 按配置设置字体：启用且字体文件已下载时替换默认字体；Activity 按配置设置粗体主题
	 */
	public synchronized void setSystemFont(Context ctx) {
		// A null context is ignored.
		if (ctx == null) {
			return;
		}
		SharedPreferences prefs = ctx.getSharedPreferences(Constant.SHAREPRE_FILE_NAME, Context.MODE_PRIVATE);
		// The bold theme is applied only to Activities, whether or not the font is enabled.
		if (ctx instanceof Activity && prefs.getBoolean(Constant.FONT_BOLD_STYLE, false)) {
			ctx.setTheme(R.style.ClearTheme_bold);
		}
		if (!prefs.getBoolean(Constant.FONT_ENABLE, false)) {
			return;
		}
		// The file name comes from the stored URL, so it matches the path downloadFont writes to
		// for that same URL.
		File fontFile = getFontFile(ctx, prefs.getString(Constant.FONT_URL, null));
		// Nothing happens until the file exists; loadedFontPath stops the same file from being
		// reloaded on every call, while a new URL's file is loaded.
		if (fontFile == null || !fontFile.isFile() || fontFile.getPath().equals(loadedFontPath)) {
			return;
		}
		try {
			// A font file that cannot be loaded raises a RuntimeException caught below;
			// loadedFontPath is set only after success, so a failed file is tried again on the
			// next call.
			replaceSystemDefaultFont(Typeface.createFromFile(fontFile));
			loadedFontPath = fontFile.getPath();
		} catch (RuntimeException e) {
			L.e(TAG, "load font " + fontFile + " failed: " + e);
		}
	}

	/**
	 * 下载终端配置中的字体，完成后保存地址并启用
	 */
	public void downloadFont(final String url) {
		// The context comes from Config, not from the caller.
		final Context ctx = Config.getInstance().ctx;
		final File fontFile = getFontFile(ctx, url);
		if (ctx == null || fontFile == null) {
			return;
		}
		// url is non-null here, because a null url gives no font file above; if the same URL is
		// already stored and its file exists, the font is just re-enabled without downloading.
		if (url.equals(Config.getInstance().getConfigStringValue(Constant.FONT_URL, null)) && fontFile.isFile()) {
			Config.getInstance().setConfigBooleanValue(Constant.FONT_ENABLE, true);
			return;
		}
		// The task saves directly to the path that setSystemFont later loads from.
		DownloadTask task = new DownloadTask(0, url, fontFile.getPath(), null, "font");
		DownloadInterface.getInstance().addDownloadTask(task, new DownloadListener() {
			@Override
			public void onDownloadStart(DownloadTask task) {
			}

			@Override
			public void onDownloadUpdated(DownloadTask task, long downloadedSize, long totalSize) {
			}

			@Override
			public void onDownloadRetry(DownloadTask task) {
			}

			@Override
			public void onDownloadResumed(DownloadTask task) {
			}

			@Override
			public void onDownloadPaused(DownloadTask task) {
			}

			@Override
			public void onDownloadFailed(DownloadTask task) {
				L.e(TAG, "download font failed: " + url);
			}

			@Override
			public void onDownloadSuccessed(DownloadTask task) {
				L.i(TAG, "font downloaded: " + fontFile);
				// The URL and the enabled flag are written only on success, so a failed or
				// cancelled download leaves the previous font settings in place.
				Config.getInstance().setConfigStringValue(Constant.FONT_URL, url);
				Config.getInstance().setConfigBooleanValue(Constant.FONT_ENABLE, true);
			}

			@Override
			public void onDownloadCanceled(DownloadTask task) {
			}
		});
	}

	/**
	 * 用 assets 中的字体替换默认字体，例如 "fonts/fz.ttf"
	 */
	public void replaceSystemDefaultFontFromAsset(Context ctx, String assetPath) {
		try {
			replaceSystemDefaultFont(Typeface.createFromAsset(ctx.getAssets(), assetPath));
		} catch (RuntimeException e) {
			L.e(TAG, "load font " + assetPath + " failed: " + e);
		}
	}

	private File getFontFile(Context ctx, String url) {
		String name = FileUtil.getFileNameByUrl(url);
		if (ctx == null || StringUtils.isEmpty(name)) {
			return null;
		}
		return new File(CommonUtils.getDiskFilesDir(ctx, FONT_DIR), name);
	}

	private void replaceSystemDefaultFont(Typeface typeface) {
		for (String name : TYPEFACE_FIELDS) {
			try {
				// Each field is tried separately, so a failure on one does not stop the others
				// from being replaced.
				Field field = Typeface.class.getDeclaredField(name);
				field.setAccessible(true);
				field.set(null, typeface);
			} catch (Exception e) {
				L.w(TAG, "replace Typeface." + name + " failed: " + e);
			}
		}
	}
}
