// Stand-in for xUtils 2's BitmapUtils (com.lidroid.xutils, not served by any registry): display()
// hands the image on to Universal Image Loader, which the app initialises in VoDApplication.
package com.lidroid.xutils;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class BitmapUtils {

	public BitmapUtils(Context context) {
	}

	public void display(ImageView container, String uri) {
		ImageLoader.getInstance().displayImage(uri, container);
	}
}
