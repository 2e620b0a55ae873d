package com.sytetix.vod.view.shuxiang;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * 优惠页的图片翻页：多于一张图片时页数不设上限（自动翻页的下标一直增加），第 position 页显示第 position % n 张图片。
 */
public class ShuXiangIntroduceAdapter extends PagerAdapter {

	private ArrayList<ImageView> views;

	public ShuXiangIntroduceAdapter(ArrayList<ImageView> views) {
		this.views = views;
	}

	@Override
	public int getCount() {
		return views.size() <= 1 ? views.size() : Integer.MAX_VALUE;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	/**
	 * With few pictures the same ImageView can be asked for at two positions, so it is taken
	 * off its old parent first.
	 */
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView imageView = views.get(position % views.size());
		ViewGroup parent = (ViewGroup) imageView.getParent();
		if (parent != null) {
			parent.removeView(imageView);
		}
		container.addView(imageView);
		return imageView;
	}

	/**
	 * Left to instantiateItem, which moves a view that is still attached.
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
	}
}
