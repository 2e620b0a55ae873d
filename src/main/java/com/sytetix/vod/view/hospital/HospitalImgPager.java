/*
 * Supplies the pager with one ImageView per AroundData entry, stretched to fill its page and
 * loaded from that entry's icon URL. The pager builds pages through instantiateItem and drops them
 * through destroyItem, and the list is read live, so its current size is always the page count.
 */
package com.sytetix.vod.view.hospital;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sytetix.vod.util.ImageUtil;

import java.util.ArrayList;

/**
 * Pages of the scenic-spot pager: one full-size picture per spot.
 */
public class HospitalImgPager extends PagerAdapter {
	private Context ctx;
	private ArrayList<HospitalAroundView.AroundData> list;

	public HospitalImgPager(Context ctx, ArrayList<HospitalAroundView.AroundData> list) {
		this.ctx = ctx;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the ImageView itself as the page key, so an identity check is
		// enough to match a page to its key.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView imageView = new ImageView(ctx);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		ImageUtil.displayImage(list.get(position).getIconUrl(), imageView);
		container.addView(imageView);
		return imageView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
