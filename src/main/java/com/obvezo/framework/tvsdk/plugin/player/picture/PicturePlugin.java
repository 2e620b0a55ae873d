/*
 * Abstract contract for a component that shows pictures. Callers give it a Context and a path or a
 * list of MHPicturePlayerItem entries. They then drive the display with scale, rotate, translate,
 * selection and auto-play calls, and manage its lifetime with onResume, onStop and release. Name,
 * version and capability come from concrete defaults that subclasses may override.
 */
package com.obvezo.framework.tvsdk.plugin.player.picture;

import android.content.Context;
import android.graphics.Rect;
import android.view.Display;
import android.view.View;

import java.util.List;

/**
 * 定义图片播放器的接口，实现此抽象类表示可以显示图片
 */
public abstract class PicturePlugin {
	public abstract void setContext(Context ctx);

	/**
	 * Fixed name and version reported by every subclass that does not override them.
	 */
	public String getName() {
		return "SKY_PLUGIN_PICTURE";
	}

	public int getVersion() {
		return 140628;
	}

	public boolean isSupportActionInSerial() {
		return true;
	}

	// 解析照片路径
	public abstract void setFilePath(String filePath);

	// 设置Pic地址
	public abstract void setPicturePath(String url);

	public abstract void setPanleMode(final int type);

	public abstract void set_original();

	public abstract void scalePic(final float f);

	public abstract void roatePic(final int i);

	public abstract void translatePic(final float x, final float y);

	public abstract void showSelectedPic(final int oldIndex, final int newIndex);

	public abstract boolean stopDecode();

	public abstract void onResume();

	public abstract void onStop();

	public abstract void release();

	public abstract void autoPlay(final int i, int time);

	public abstract boolean getGlobalVisibleRect(final Rect rect);

	public abstract void updatePictureView(final List<MHPicturePlayerItem> list);

	public abstract void showFirstPicture(final MHPicturePlayerItem item);

	public abstract boolean isLoading();

	public abstract View getView();

	public abstract Display getDisplayScreenResolution();

	public abstract void setVisibile(final int visible);

	/**
	 * Does nothing by default, so a subclass must override it before an SvtAbsPictureListener can
	 * receive errors or info.
	 */
	public void setPicturePlayerListener(SvtAbsPictureListener picturePlayer) {

	};

	public abstract void setScaleViewVisible(boolean isVisible);

	public abstract void open4KEngine(final boolean open);

}
