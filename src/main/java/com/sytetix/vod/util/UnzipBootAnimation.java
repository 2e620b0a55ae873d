/*
 * Finds the first readable boot animation archive among three fixed paths and turns the last image
 * frame in it into a drawable. getBitmapDrawables tries the paths in order and moves on when a
 * path is missing or yields no frame. readLastFrame lists the png and jpg entries, sorts their
 * names and decodes the last one.
 */
package com.sytetix.vod.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.sytetix.vod.VoDApplication;
import com.sytetix.vod.log.L;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 从设备的开机动画包（bootanimation.zip）中取最后一帧图片，作为启动页图片，与开机画面衔接
 */
public class UnzipBootAnimation {

	private static final String TAG = "UnzipBootAnimation";

	/**
	 * 开机动画包的位置，按顺序查找，先找定制的
	 */
	private static final String[] BOOT_ANIMATION_PATHS = {
			"/data/local/bootanimation.zip",
			"/oem/media/bootanimation.zip",
			"/system/media/bootanimation.zip"
	};

	/**
	 * @return 开机动画最后一帧；没有开机动画包或读取失败时返回 null
	 */
	public BitmapDrawable getBitmapDrawables() {
		for (String path : BOOT_ANIMATION_PATHS) {
			// isFile skips missing paths and directories without opening them.
			if (new File(path).isFile()) {
				BitmapDrawable drawable = readLastFrame(path);
				if (drawable != null) {
					return drawable;
				}
			}
		}
		return null;
	}

	private BitmapDrawable readLastFrame(String zipPath) {
		ZipFile zip = null;
		try {
			zip = new ZipFile(zipPath);
			List<String> frames = new ArrayList<String>();
			Enumeration<? extends ZipEntry> entries = zip.entries();
			while (entries.hasMoreElements()) {
				String name = entries.nextElement().getName();
				String lower = name.toLowerCase();
				// The match is case-insensitive, so "part0/00001.PNG" counts as a frame.
				if (lower.endsWith(".png") || lower.endsWith(".jpg")) {
					frames.add(name);
				}
			}
			if (frames.isEmpty()) {
				return null;
			}
			// 各段目录 part0、part1… 与帧序号都按名字排序，最后一个即最后一帧
			Collections.sort(frames);
			InputStream in = zip.getInputStream(zip.getEntry(frames.get(frames.size() - 1)));
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			in.close();
			// decodeStream returns null for data it cannot decode; the next path is then tried.
			if (bitmap == null) {
				return null;
			}
			L.i(TAG, "boot picture from " + zipPath);
			return new BitmapDrawable(VoDApplication.getInstance().getResources(), bitmap);
		} catch (Exception e) {
			L.w(TAG, "read " + zipPath + " failed: " + e);
			return null;
		} finally {
			// The archive is closed on every return path, including the early ones.
			CommonUtils.closeQuietly(zip);
		}
	}
}
