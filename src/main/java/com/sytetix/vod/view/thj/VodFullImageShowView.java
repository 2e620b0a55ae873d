package com.sytetix.vod.view.thj;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.sytetix.vod.R;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.VoDBaseView;

/**
 * 全屏显示一张图片：图片地址由调用者直接给出（本地路径已由调用者转成 file:// 地址），
 * Back 由基类弹出本界面。
 */
public class VodFullImageShowView extends VoDBaseView {

	private static String TAG = "VodFullImageShowView";

	private ImageView fullImage;

	/**
	 * The picture url is not a JSON url, so null goes to the base class and nothing is fetched;
	 * the picture is shown at once.
	 */
	public VodFullImageShowView(Context context, String imageUrl) {
		super(context, null);
		view = LayoutInflater.from(context).inflate(R.layout.fullscreen_image, null);
		fullImage = (ImageView) view.findViewById(R.id.full_image_pic);
		ImageUtil.displayImageWithOption(imageUrl, fullImage);
	}

	@Override
	protected void jsonDataRecvCallBack(String json) {
	}
}
