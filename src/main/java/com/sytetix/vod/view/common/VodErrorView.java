/*
 * Shows the requested URL followed by the received text in large white-on-black type, inside a
 * padded, full-size scroll view.
 */
package com.sytetix.vod.view.common;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sytetix.vod.view.VoDBaseView;

public class VodErrorView extends VoDBaseView {
    /**
     * Kept so the text can show which URL was requested.
     */
    String jsonUrl;

    public VodErrorView(Context context, String jsonUrl) {
        super(context, jsonUrl);
        view = new ScrollView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setPadding(60, 60, 60, 60);
        this.jsonUrl = jsonUrl;
    }

    @Override
    protected void jsonDataRecvCallBack(String s) {
        TextView tv = new TextView(ctx);
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setText(jsonUrl + "\n" + s);
        tv.setTextSize(24);
        tv.setBackgroundColor(0xFF000000);
        tv.setTextColor(0xFFFFFFFF);
        ((ViewGroup) view).addView(tv);
    }
}
