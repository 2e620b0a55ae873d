/*
 * Shows the remind layout as a centered, focusable popup over an Activity's window, through one
 * shared instance from getInstance.
 */
package com.sytetix.vod.view.hospital_remind;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.sytetix.vod.R;

public class Remind {

    private Context context;

    private PopupWindow popupWindow;

    /**
     * The instance is built when getInstance first touches RemindHolder, and class initialization
     * makes that happen once across threads.
     */
    private static final class RemindHolder {
        private static final Remind remind = new Remind();
    }

    public static Remind getInstance() {
        return RemindHolder.remind;
    }

    public void showPopupWindow(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.remind, null);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.root_remind);
        Drawable drawable = linearLayout.getBackground();
        // The root layout must have a background; its alpha of 200 out of 255 makes the popup
        // mostly opaque.
        drawable.setAlpha(200);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // The context is cast to Activity to reach its decor view, so any other context type
        // throws ClassCastException.
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
