package com.sytetix.vod.view.hospital;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView whose marquee keeps running without focus: a single-line text with ellipsize marquee
 * scrolls only while the view reports itself focused.
 */
public class ImsMarqueeTextView extends TextView {

	public ImsMarqueeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean isFocused() {
		return true;
	}
}
