/*
 * A plain GridView subclass that adds only a single-context constructor.
 */
package com.sytetix.vod.widget;

import android.content.Context;
import android.widget.GridView;

public class MovieGrideView extends GridView {

	public MovieGrideView(Context context) {
		super(context); 
	}
}
