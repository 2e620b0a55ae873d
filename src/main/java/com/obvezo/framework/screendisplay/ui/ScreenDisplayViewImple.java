/*
 * Builds an on-screen channel banner in code: a top-right block with a title and up to three
 * detail lines, and a bottom box listing the current and next programme guide entries. The public
 * update and hide calls only post messages to a handler bound to the main looper, so all view
 * changes run on the UI thread in the order they were posted. The handler sends each message to
 * one of two updateView overloads. The digital TV overload first runs the general one for the
 * title and details, then fills or hides the bottom guide box. Callers attach the tree returned by
 * getRootView, and the bottom box starts hidden.
 */
package com.obvezo.framework.screendisplay.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvezo.framework.tool.uitl.LogUtil;
import com.obvezo.framework.tool.uitl.SvtScreenParams;
import com.obvezo.framework.tool.uitl.SvtSystemUtil;
import com.obvezo.framework.tvsdk.tool.Programme;
import com.obvezo.framework.tvsdk.tool.Source;
import com.obvezo.framework.tvsdk.uicontrol.data.DTVScreenDisplayUIData;
import com.obvezo.framework.tvsdk.uicontrol.params.ScreenDisplayUIData;
import com.obvezo.framework.ui.uitl.UiManager;

import java.io.File;
import java.util.List;

public class ScreenDisplayViewImple {

    /**
     * Static and replaced by every getInstance call and every constructor call. The views keep
     * whichever context they were built with.
     */
    private static Context mContext = null;

    private FrameLayout rootView = null;
    private LinearLayout bottomLayout = null;
    private LinearLayout curepgLayout = null;
    private LinearLayout nextepgLayout = null;
    private LinearLayout rightTopView = null;
    private LinearLayout rightTopDetailLayout = null;
    private LinearLayout detailLayout = null;
    private LinearLayout detailDTVLayout = null;

    private FrameLayout bottomFrameView = null;
    private FrameLayout.LayoutParams curEpgParams = null;
    private FrameLayout.LayoutParams nextEpgParams = null;

    private TextView titleText = null;
    private TextView curEpgInfoView = null;
    private TextView nextEpgInfoView = null;
    /**
     * Caps the bottom guide rows at two: index 0 fills the current-programme row and index 1 fills
     * the next one.
     */
    private final int epgInfoCount = 2;
    /**
     * Number of detail TextViews built in each detail column. Infos past this count are never
     * shown.
     */
    private final int maxDetailCount = 3;

    /**
     * Extra space around the bottom content box on each side. It is scaled through SvtScreenParams
     * and doubled because it applies to both edges.
     */
    private static final int SHADER_SIZE = 94;

    private static ScreenDisplayViewImple instance;

    /**
     * Creates the shared instance lazily and reuses it afterwards. A context passed after the
     * first call only replaces the static mContext; the existing views keep the first one.
     */
    public static ScreenDisplayViewImple getInstance(Context context) {
        mContext = context;
        if(null==instance) {
            instance = new ScreenDisplayViewImple(mContext);
        }
        return instance;
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * Builds the whole view tree once. UiManager.initDiv runs before the UiManager scaling helpers
     * used below.
     */
    public ScreenDisplayViewImple(Context context) {
        mContext = context;
        UiManager.initDiv();
        int height = SvtSystemUtil.getDisplayHeight(mContext);
        rootView = new FrameLayout(mContext);
        {
            rightTopView = new LinearLayout(mContext);
            rightTopView.setOrientation(LinearLayout.VERTICAL);
            FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT);
            params2.rightMargin = UiManager.getResolutionValue(60);
            params2.topMargin = UiManager.getResolutionValue(30);
            rootView.addView(rightTopView, params2);

            int textSize = UiManager.getTextDpiValue(100);
            titleText = new TextView(mContext);
            titleText.setTextColor(Color.WHITE);
            titleText.setTextSize(textSize);
            titleText.setGravity(Gravity.RIGHT);
            titleText.setSingleLine();
            titleText.setShadowLayer(UiManager.getResolutionValue(5), 0, 0, 0xff092532);
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            titleParams.gravity = Gravity.RIGHT;
            rightTopView.addView(titleText, titleParams);

            rightTopDetailLayout = new LinearLayout(mContext);
            LinearLayout.LayoutParams detailLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            detailLayoutParams.topMargin = UiManager.getResolutionValue(3);
            detailLayoutParams.gravity = Gravity.RIGHT;
            rightTopView.addView(rightTopDetailLayout, detailLayoutParams);

            // Each detail TextView gets its loop index as an Integer tag, so updateView can fetch
            // it with findViewWithTag(i), where the autoboxed int equals the tag. The views start
            // GONE, so unused rows take no space.
            detailLayout = new LinearLayout(mContext);
            detailLayout.setOrientation(LinearLayout.VERTICAL);
            // the third argument is the layout weight
            LinearLayout.LayoutParams detailInfoLayoutParams2 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT);
            int detailSize = UiManager.getTextDpiValue(65);
            for (int i = 0; i < maxDetailCount; i++) {
                TextView infoView = new TextView(mContext);
                infoView.setTag(Integer.valueOf(i));
                infoView.setTextColor(Color.WHITE);
                infoView.setGravity(Gravity.RIGHT);
                infoView.setTextSize(detailSize);
                infoView.setSingleLine();
                infoView.setShadowLayer(UiManager.getResolutionValue(5), 0, 0, 0xff092532);
                infoView.setVisibility(View.GONE);
                detailLayout.addView(infoView);
            }
            rightTopDetailLayout.addView(detailLayout, detailInfoLayoutParams2);

            // A second column with the same three tagged views, used only for DTMB and DVB-C
            // sources. Both columns sit in rightTopDetailLayout, and each update shows only one of
            // them.
            detailDTVLayout = new LinearLayout(mContext);
            detailDTVLayout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams detailInfoDTVLayoutParams2 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT);
            detailSize = UiManager.getTextDpiValue(65);
            for (int i = 0; i < maxDetailCount; i++) {
                TextView infoView = new TextView(mContext);
                infoView.setTag(Integer.valueOf(i));
                infoView.setTextColor(Color.WHITE);
                infoView.setGravity(Gravity.RIGHT);
                infoView.setTextSize(detailSize);
                infoView.setSingleLine();
                infoView.setShadowLayer(UiManager.getResolutionValue(5), 0, 0, 0xff092532);
                infoView.setVisibility(View.GONE);
                detailDTVLayout.addView(infoView);
            }
            rightTopDetailLayout.addView(detailDTVLayout, detailInfoDTVLayoutParams2);
        }

        int bottomViewWith = UiManager.getResolutionValue(610);
        UiManager.getResolutionValue(height / 8);
        //bottom view
        {
            bottomFrameView = new FrameLayout(mContext);
            // The frame is the content size plus the shadow margin on both sides. For example, if
            // the scaling calls returned their inputs unchanged, the width would be 610 + 94 * 2 =
            // 798 and the height 148 + 188 = 336.
            FrameLayout.LayoutParams bitemParams = new FrameLayout.LayoutParams(
                    bottomViewWith
                            + SvtScreenParams.getInstence(mContext).getResolutionValue(SHADER_SIZE) * 2,
                    UiManager.getResolutionValue(148)
                            + SvtScreenParams.getInstence(mContext).getResolutionValue(SHADER_SIZE) * 2,
                    Gravity.RIGHT | Gravity.BOTTOM);

            bitemParams.leftMargin = UiManager.getResolutionValue(1110);
            bitemParams.topMargin = UiManager.getResolutionValue(644);
            rootView.addView(bottomFrameView, bitemParams);

            // The grey background box is centred at the exact content size, so the shadow margin
            // stays as an empty border around it.
            FrameLayout.LayoutParams itemParams = new FrameLayout.LayoutParams(bottomViewWith,
                    UiManager.getResolutionValue(148), Gravity.CENTER);

            FrameLayout infoLayout = new FrameLayout(mContext);
            infoLayout.setBackgroundColor(0xff777777);
            bottomFrameView.addView(infoLayout, itemParams);

            bottomLayout = new LinearLayout(mContext);
            FrameLayout.LayoutParams epgParams = new FrameLayout.LayoutParams(bottomViewWith,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);

            bottomFrameView.addView(bottomLayout, epgParams);

            // The current and next row layouts are built here but not attached. updateView adds
            // them to bottomLayout with the stored curEpgParams and nextEpgParams each time guide
            // data arrives.
            curepgLayout = new LinearLayout(mContext);
            curEpgParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    UiManager.getResolutionValue(60));
            curEpgParams.topMargin = UiManager.getResolutionValue(10);
            nextepgLayout = new LinearLayout(mContext);
            nextEpgParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    UiManager.getResolutionValue(60));

            bottomLayout.setOrientation(LinearLayout.VERTICAL);
            curEpgInfoView = new AlwaysMarqueeTextView(mContext);
            curEpgInfoView.setTextSize(UiManager.getTextDpiValue(38));
            curEpgInfoView.setTextColor(0xff333333);
            curEpgInfoView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);

            {
                curepgLayout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout iconLayout = new LinearLayout(mContext);
                ImageView imageView = new ImageView(mContext);
                iconLayout.setGravity(Gravity.CENTER);
                iconLayout.addView(imageView);
                // The icon column takes one sixth of the bottom content width, using integer
                // division; for example, 610 / 6 gives 101.
                FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(epgParams.width / 6,
                        FrameLayout.LayoutParams.MATCH_PARENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                curepgLayout.addView(iconLayout, iconParams);
                LinearLayout.LayoutParams epgInfoParams = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                epgInfoParams.topMargin = UiManager.getResolutionValue(5);
                curepgLayout.addView(curEpgInfoView, epgInfoParams);
            }

            nextEpgInfoView = new TextView(mContext);
            nextEpgInfoView.setTextSize(UiManager.getTextDpiValue(38));
            nextEpgInfoView.setGravity(Gravity.LEFT);
            nextEpgInfoView.setTextColor(0xff333333);
            nextEpgInfoView.setLines(1);
            LinearLayout.LayoutParams epgInfoParams2 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Indents the next-programme text by the same sixth as the icon column, so it lines up
            // under the current-programme text.
            epgInfoParams2.leftMargin = epgParams.width / 6;
            epgInfoParams2.topMargin = UiManager.getResolutionValue(2);
            nextepgLayout.addView(nextEpgInfoView, epgInfoParams2);

            // Stays hidden until a digital TV update with guide data makes it visible.
            bottomFrameView.setVisibility(View.GONE);
        }
    }

    /**
     * Message codes for updateScreenHandler. Each public call maps to exactly one of them.
     */
    private final int MSG_SET_INVISIABLE = 0;
    private final int MSG_UPDATE_DTV_DISPLAY = 1;
    private final int MSG_UPDATE_DISPLAY = 2;

    /**
     * Only posts the data to the main-thread handler, so the change shows up later and not before
     * this returns.
     */
    public void update(DTVScreenDisplayUIData data) {
        Message screenMsg = new Message();
        screenMsg.obj = data;
        screenMsg.what = MSG_UPDATE_DTV_DISPLAY;
        updateScreenHandler.sendMessage(screenMsg);
    }

    /**
     * The general overload runs first, so the title and details are refreshed even when the guide
     * box ends up hidden. If the display name is null, that part is skipped but the guide logic
     * below still runs.
     */
    private void updateView(DTVScreenDisplayUIData data) {
        List<Programme> epgs = data.getEPGs();

        updateView((ScreenDisplayUIData)data);

        // A disabled guide or an empty or null programme list hides the whole bottom box and
        // leaves its old rows in place.
        if (!data.isShowEpgInfo()) {
            bottomFrameView.setVisibility(View.GONE);
            return;
        }

        if ((epgs == null) || (epgs.size() == 0)) {
            bottomFrameView.setVisibility(View.GONE);
            return;
        }


        // Clears the rows from the previous update before adding them again. The same row layout
        // objects are reused, and adding one that still has a parent would throw.
        bottomLayout.removeAllViews();
        // With one programme, only the current row is added. With three or more, only the first
        // two are used.
        for (int i = 0; i < epgInfoCount; i++) {
            if (i >= epgs.size()) {
                break;
            }
            // Row text is the start time, formatted with the pattern HH:mm, followed by a space
            // and the programme name.
            String epgStr = epgs.get(i).startTime.formatToString("HH:mm") + " " + epgs.get(i).name;
            LogUtil.d("langlang epgStr = " + epgStr);
            if (0 == i) {
                curEpgInfoView.setText(epgStr);
                bottomLayout.addView(curepgLayout, curEpgParams);
            } else {
                nextEpgInfoView.setText(epgStr);
                bottomLayout.addView(nextepgLayout, nextEpgParams);
            }

        }

        bottomFrameView.setVisibility(View.VISIBLE);
    }

    public void update(ScreenDisplayUIData data) {
        Message screenMsg = new Message();
        screenMsg.obj = data;
        screenMsg.what = MSG_UPDATE_DISPLAY;
        updateScreenHandler.sendMessage(screenMsg);
    }

    /**
     * With no display name, nothing here changes, so the previous title and details stay on
     * screen.
     */
    private void updateView(ScreenDisplayUIData data) {
        if (null == data.getDisplayName()) {
            return;
        }

        rightTopView.setVisibility(View.VISIBLE);
        rightTopDetailLayout.setVisibility(View.VISIBLE);
        titleText.setText(data.getDisplayName());
        // A skipped channel always gets an opaque red title, overriding the colour supplied in the
        // data.
        if (data.isChannelSkipped()) {
            titleText.setTextColor(0xffff0000);
        } else {
            titleText.setTextColor(data.getColor());
        }

        // Both columns are hidden before one is chosen, so switching between source types never
        // leaves the other column showing.
        detailDTVLayout.setVisibility(View.GONE);
        detailLayout.setVisibility(View.GONE);

        List<String> infos = data.getInfos();
        // The DTMB and DVB-C path also applies the system font and turns off font padding on each
        // filled line.
        if (data.getSource().equals(Source.DTMB()) || data.getSource().equals(Source.DVBC())) {
            for (int i = 0; i < maxDetailCount; i++) {
                TextView infoView = detailDTVLayout.findViewWithTag(i);
                // Slots with no matching info are emptied and set to GONE. For example, two infos
                // show views 0 and 1 and hide view 2. A null list hides all three, yet the column
                // itself is still made visible.
                if ((null != infos) && (i < infos.size())) {
                    LogUtil.d("detail info " + i + " = " + infos.get(i));
                    infoView.setText(infos.get(i));
                    changeFonts(infoView);

                    infoView.setVisibility(View.VISIBLE);
                    infoView.setIncludeFontPadding(false);
                } else {
                    infoView.setText("");
                    infoView.setVisibility(View.GONE);
                }
            }
            detailDTVLayout.setVisibility(View.VISIBLE);
        } else {
            for (int i = 0; i < maxDetailCount; i++) {
                TextView infoView = detailLayout.findViewWithTag(i);
                if ((null != infos) && (i < infos.size())) {
                    LogUtil.d("detail info " + i + " = " + infos.get(i));
                    infoView.setText(infos.get(i));
                    infoView.setVisibility(View.VISIBLE);
                } else {
                    infoView.setText("");
                    infoView.setVisibility(View.GONE);
                }
            }
            detailLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Goes through the same handler, so the hide takes effect after any updates posted before it.
     */
    public void hideScreenDispalyView() {
        updateScreenHandler.sendEmptyMessage(MSG_SET_INVISIABLE);
    }

    /**
     * Bound to the main looper, so every message is handled on the UI thread whatever thread
     * posted it.
     */
    private Handler updateScreenHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SET_INVISIABLE:
                    // Leaves rightTopDetailLayout as it is. The next general update makes
                    // rightTopView visible again.
                    rightTopView.setVisibility(View.GONE);
                    bottomFrameView.setVisibility(View.GONE);
                    break;
                case MSG_UPDATE_DTV_DISPLAY:
                    updateView((DTVScreenDisplayUIData)msg.obj);
                    break;
                case MSG_UPDATE_DISPLAY:
                    updateView((ScreenDisplayUIData)msg.obj);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Caches the typeface after the first successful load, so the font file is read once.
     */
    private Typeface tf = null;

    /**
     * If the font file is missing, logs and returns, leaving the TextView's typeface unchanged.
     * Because tf stays null in that case, the next call checks for the file again.
     */
    private void changeFonts(TextView text) {
        if (null == tf) {
            File f = new File("/system/fonts/NotoSansHans-Medium.ttf");
            boolean result = f.exists();
            if (!result) {
                LogUtil.d("changeFonts file error!");
                return;
            }
            tf = Typeface.createFromFile(f);
        }
        if (tf != null) {
            text.setTypeface(tf);
        }
    }

}
