/*
 * Full-screen picture view: it inflates fullscreen_image and loads the picture from url when
 * Config reports the device active, and otherwise shows the unactive drawable. It needs no JSON,
 * so the data callback is empty. All four direction handlers return true, so those keys are
 * consumed here.
 */
package com.sytetix.vod.view.hospital;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.VoDBaseView;

/**
 * 图片插播: shows the picture at url over the whole screen. Direction keys are consumed; back
 * closes it.
 */
public class InterCutPicture extends VoDBaseView {
	private ImageView image;

	public InterCutPicture(Context context, String url) {
		super(context, null);
		view = LayoutInflater.from(context).inflate(R.layout.fullscreen_image, null);
		image = (ImageView) view.findViewById(R.id.full_image_pic);
		if (Config.getInstance().isActive()) {
			ImageUtil.displayImage(url, image);
		} else {
			ImageUtil.setImageResource(ctx, R.drawable.unactive, image);
		}
	}

	@Override
	protected void jsonDataRecvCallBack(String data) {
	}

	@Override
	public boolean onKeyDpadDown() {
		return true;
	}

	@Override
	public boolean onKeyDpadLeft() {
		return true;
	}

	@Override
	public boolean onKeyDpadRight() {
		return true;
	}

	@Override
	public boolean onKeyDpadUp() {
		return true;
	}
}
