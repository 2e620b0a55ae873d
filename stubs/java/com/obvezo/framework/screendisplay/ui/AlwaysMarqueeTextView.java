// Stand-in for the obvezo TV middleware SDK's AlwaysMarqueeTextView (not in the tree): a one-line
// TextView that scrolls text too long for it even when it does not have focus.
package com.obvezo.framework.screendisplay.ui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

public class AlwaysMarqueeTextView extends TextView {
	public AlwaysMarqueeTextView(Context context) {
		super(context);
		setSingleLine(true);
		setEllipsize(TextUtils.TruncateAt.MARQUEE);
		setMarqueeRepeatLimit(-1);
	}

	@Override
	public boolean isFocused() {
		return true;
	}
}
