/*
 * Builds and drives a TV-style main menu: a row of main icons, each with a column of sub icons
 * stacked above it, moved through with the D-pad. jsonDataRecvCallBack takes the icon list from
 * VoDMainMenuManager, inflates a view for every main and sub icon, then calls initView, which
 * fills the row, starts a clock and focuses the first main icon. All key handlers share
 * curMainFocusIndex and curSubFocusIndex. The repaint helpers never change these fields, so each
 * handler stores the new indices after calling them. Enter opens the focused entry as a new view
 * or an activity.
 */
package com.sytetix.vod.view.thj;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.bean.MainIcon;
import com.sytetix.vod.bean.SubIcon;
import com.sytetix.vod.date.DateUtil;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.log.L;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDMainMenuManager;
import com.sytetix.vod.view.VoDViewFactory;
import com.sytetix.vod.view.VoDViewManager;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class VoDViewMainMenu_THJ extends VoDBaseView {
	public static final String TAG = "thjMainMenu";
	private LinearLayout mainIconLinearLayout;
	private ImageView mainBackground;
	private ArrayList<MainIcon> mainIconList = new ArrayList<MainIcon>();
	/**
	 * Index into mainIconList of the highlighted main icon. It is -1 until initView focuses index
	 * 0, and onKeyEnter ignores the key while it is -1.
	 */
	private int curMainFocusIndex = -1;
	/**
	 * Index into the focused main icon's subIconList. A value of -1 means no sub icon is
	 * highlighted, so Enter acts on the main icon itself.
	 */
	private int curSubFocusIndex = -1;
	private boolean loadingNextView = false;
	private TextView menuSelect;
	private TextView menuSure;
	private TextView menuBack;
	private Handler mHandler = new Handler();
	private TextView timeText;
	/**
	 * The "HH:mm" format the clock task uses to fill timeText.
	 */
	private SimpleDateFormat timeFormate;
	private Timer timer;

	public VoDViewMainMenu_THJ(Context context, String mJsonUrl, Object param) {
		super(context, mJsonUrl);
		timeFormate = new SimpleDateFormat("HH:mm");
		// The layout is inflated with no parent. Its children are looked up later in initView,
		// once the JSON data has arrived.
		view = LayoutInflater.from(context)
				.inflate(R.layout.thj_main_menu, null);
	}

	@Override
	protected void jsonDataRecvCallBack(String json) {
		L.i(TAG, "start");
		// The manager parses and caches the menu JSON only on the first call. Later instances
		// reuse the cached list and ignore json.
		if (VoDMainMenuManager.getInstance().getMainIconList() == null) {
			VoDMainMenuManager.getInstance().cacheMainMenuJson(json);
		}
		mainIconList = VoDMainMenuManager.getInstance().getMainIconList();

		for (MainIcon mainIcon : mainIconList) {
			LinearLayout wrapContentPicText = (LinearLayout) LayoutInflater
					.from(ctx).inflate(R.layout.thj_main_menu_icon_item, null);
			ImageView iconPic = (ImageView) wrapContentPicText
					.findViewById(R.id.thj_pic_text_wrapcontent_pic);
			
			ImageView iconFocusPic= (ImageView) wrapContentPicText
                    .findViewById(R.id.thj_pic_text_wrapcontent_pic_focus);
			// Each main icon has a normal and a focused picture; mainIconFocusChanged shows or
			// hides the focused one.
			ImageLoader.getInstance().displayImage(mainIcon.iconURL, iconPic);
            ImageLoader.getInstance().displayImage(mainIcon.iconFocusURL, iconFocusPic);
			TextView iconText = (TextView) wrapContentPicText
					.findViewById(R.id.thj_pic_text_wrapcontent_text);
			// The label comes from nameMap, keyed by the configured language code.
			iconText.setText(mainIcon.nameMap.get(Config.getInstance().languageCode));
			// The inflated layout is stored on the bean, so the focus handlers can find its child
			// views by id without keeping their own references.
			mainIcon.iconview = wrapContentPicText;
			// Each sub icon is inserted at child index 0, so the last one in the list ends up on
			// top and sub index 0 sits next to the main icon. For example, subs A, B, C give the
			// child order C, B, A, followed by the main icon's own views. Up therefore raises the
			// sub index and Down lowers it.
			for (SubIcon subIcon : mainIcon.subIconList) {
				LinearLayout subIconLayout = (LinearLayout) LayoutInflater
						.from(ctx).inflate(R.layout.thj_sub_menu_icon_item,
								null);
				subIcon.subiconview = subIconLayout;
				// Sub icons stay hidden until their column gets main focus.
				subIcon.subiconview.setVisibility(View.INVISIBLE);
				if (subIcon.nameMap != null) {
					TextView subText = (TextView) subIcon.subiconview
							.findViewById(R.id.thj_sub_pic_text_wrapcontent_text);
					int red = 255;
					int blue = 255;
					int green = 255;
					// Unfocused sub labels are white, with all three channels at 255; a focused
					// sub label turns black.
					subText.setTextColor(Color.rgb(red, blue, green));
					subText.setText(subIcon.nameMap.get(Config.getInstance().languageCode));
				}

				// sub icons are stacked above the main icon
				mainIcon.iconview.addView(subIcon.subiconview, 0);
			}

		}
		// initView needs mainIconList and every iconview built above.
		initView();
		L.i(TAG, "end");
	}

	/**
	 * init main menu view
	 */
	public void initView() {

		mainIconLinearLayout = (LinearLayout) view.findViewById(R.id.thj_menu);
		mainBackground = (ImageView) view
				.findViewById(R.id.thj_menu_bakcground);
		menuSelect = (TextView) view.findViewById(R.id.thj_menu_select);
		menuSure = (TextView) view.findViewById(R.id.thj_menu_sure);
		menuBack = (TextView) view.findViewById(R.id.thj_menu_back);
		menuSelect.setText(R.string.select);
		menuSure.setText(R.string.ok);
		menuBack.setText(R.string.back);
		// Fixed background image, loaded through ImageUtil from a drawable URI.
		ImageUtil.displayImage("drawable://2131099998",
				mainBackground);
		Log.i(TAG, "执行了initView");
		timeText = (TextView) view.findViewById(R.id.thj_menu_time);
		// A daemon timer ticks every second. Its task posts to mHandler because timeText may only
		// be touched on the UI thread. onKeyBack cancels the timer.
		timer = new Timer(true);
		timer.schedule(new timeTask(), 0, 1000);
		// main icon width is about 170
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(170,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params.leftMargin = 0;
		params.rightMargin = 0;
		// Each main icon gets a width of 170 px and a weight of 1, so any extra width in the row
		// is split evenly among the icons. The same params object is shared by all of them.
		params.weight = 1.0f;

		for (int i = 0; i < mainIconList.size(); i++) {
			mainIconLinearLayout.addView(mainIconList.get(i).iconview, params);
			Log.i(TAG, "visible mainicon");
			mainIconList.get(i).iconview.setVisibility(View.VISIBLE);

		}

		// Passing -1 as the old index highlights icon 0 without clearing anything. This needs at
		// least one main icon, since index 0 is read.
		mainIconFocusChanged(-1, 0);
		curMainFocusIndex = 0;
	}

	/**
	 * Moves the main highlight from curindex to currentIndex; a curindex below 0 skips the
	 * clearing step. The old icon loses its focused picture and border, its label turns white, and
	 * its sub icons are hidden. The new icon shows its focused picture and border, gets a gold
	 * label that requests Android focus, and shows its sub icons.
	 */
	public void mainIconFocusChanged(int curindex, int currentIndex) {
		Log.i("in focuschanged", "focusindex" + curSubFocusIndex);
		if (curindex >= 0) {
			MainIcon curlightedIcon = mainIconList.get(curindex);
			((ImageView) curlightedIcon.iconview
					.findViewById(R.id.thj_pic_text_wrapcontent_pic_focus))
					.setVisibility(View.INVISIBLE);
			((ImageView) curlightedIcon.iconview
					.findViewById(R.id.thj_pic_text_wrapcontent_border))
					.setVisibility(View.INVISIBLE);
			((TextView) curlightedIcon.iconview
					.findViewById(R.id.thj_pic_text_wrapcontent_text))
					.setTextColor(Color.rgb(255, 255, 255));
			for (int j = 0; j < curlightedIcon.subIconList.size(); j++) {
				curlightedIcon.subIconList.get(j).subiconview
						.setVisibility(View.INVISIBLE);
			}
		}

		MainIcon iconview = mainIconList.get(currentIndex);
		((ImageView) iconview.iconview
				.findViewById(R.id.thj_pic_text_wrapcontent_pic_focus))
				.setVisibility(View.VISIBLE);
		ImageView border_v = (ImageView) iconview.iconview
				.findViewById(R.id.thj_pic_text_wrapcontent_border);
		
		// The first icon uses the right-hand border image and the last icon the left-hand one.
		// With a single icon both tests pass and the left-hand image wins. Other icons keep
		// whatever border image their layout or an earlier call set.
		if (currentIndex == 0) {
			border_v.setImageResource(R.drawable.main_icon_background_right);
        }
		if (currentIndex == mainIconList.size() - 1) {
			border_v.setImageResource(R.drawable.main_icon_background_left);
		}
		border_v.setVisibility(View.VISIBLE);
		((TextView) iconview.iconview
				.findViewById(R.id.thj_pic_text_wrapcontent_text))
				.setTextColor(Color.rgb(217, 183, 101));
		((TextView) iconview.iconview
				.findViewById(R.id.thj_pic_text_wrapcontent_text)).requestFocus();
		
		for (int j = 0; j < iconview.subIconList.size(); j++) {
			Log.i(TAG, "subicon visible");
			iconview.subIconList.get(j).subiconview.setVisibility(View.VISIBLE);
		}
		Log.i(TAG, "after focuschanged" + curSubFocusIndex);
	}

	/**
	 * Moves main focus one icon left, with no wrap past the first icon. If a sub icon is
	 * highlighted, the same sub index is kept in the new column, clamped to that column's top. If
	 * none is, a new column that has sub icons gets sub index 0 highlighted at once. Both index
	 * fields are written at the end.
	 */
	@Override
	public boolean onKeyDpadLeft() {

		// is on the first of main
		if (curMainFocusIndex == 0) {
			return true;
		}
		int newMainFocusIndex = 0;
		if (curMainFocusIndex < 0) {
			newMainFocusIndex = 0;
		} else {
			// Index 0 has already returned above, so this is simply the previous index. For
			// example, with 5 icons and index 3, (3 + 5 - 1) % 5 = 2.
			newMainFocusIndex = (curMainFocusIndex + mainIconList.size() - 1)
					% mainIconList.size();
		}
		// sub focus removed
		int newSubFocusIndex;
		Log.i(TAG, "curSubFocusIndex:" + curSubFocusIndex);
		// Clamp example: sub index 2 moving to a column with 2 sub icons gives 2 > 1, so the new
		// sub index is 1. A column with no sub icons gives -1 here, and the empty branch below
		// keeps that value.
		if (curSubFocusIndex != -1) {
			if (curSubFocusIndex <= mainIconList.get(newMainFocusIndex).subIconList
					.size() - 1) {
				newSubFocusIndex = curSubFocusIndex;
			} else {
				newSubFocusIndex = mainIconList.get(newMainFocusIndex).subIconList
						.size() - 1;
			}
			Log.i(TAG, "newSubFocusIndex:" + newSubFocusIndex);
			// The old sub icon's highlight is cleared before mainIconFocusChanged hides its
			// column.
			MainIcon curSubMainIcon = mainIconList.get(curMainFocusIndex);
			SubIcon curLightedSubIcon = curSubMainIcon.subIconList
					.get(curSubFocusIndex);
			((ImageView) curLightedSubIcon.subiconview
					.findViewById(R.id.thj_sub_pic_text_wrapcontent_pic_focus))
					.setVisibility(View.INVISIBLE);
			((ImageView) curLightedSubIcon.subiconview
					.findViewById(R.id.thj_sub_pic_text_wrapcontent_border))
					.setVisibility(View.INVISIBLE);

			((TextView) curLightedSubIcon.subiconview
					.findViewById(R.id.thj_sub_pic_text_wrapcontent_text))
					.setTextColor(Color.rgb(255, 255, 255));
			
			mainIconFocusChanged(curMainFocusIndex, newMainFocusIndex);
			if (!mainIconList.get(newMainFocusIndex).subIconList.isEmpty()) {
				Log.i("in mainmenuleft", "not empty:" + curSubFocusIndex);
				MainIcon newSubMainIcon = mainIconList.get(newMainFocusIndex);
				// The new sub icon gets the focused look: its focused picture, a black label that
				// requests Android focus, and its border.
				SubIcon newLightedSubIcon = newSubMainIcon.subIconList
						.get(newSubFocusIndex);
				((ImageView) newLightedSubIcon.subiconview
						.findViewById(R.id.thj_sub_pic_text_wrapcontent_pic_focus))
						.setVisibility(View.VISIBLE);
				TextView curSubName = ((TextView) newLightedSubIcon.subiconview
						.findViewById(R.id.thj_sub_pic_text_wrapcontent_text));
				curSubName.setTextColor(Color.rgb(0, 0, 0));
				curSubName.setFocusable(true);
			    curSubName.requestFocus(); 
				((ImageView) newLightedSubIcon.subiconview
						.findViewById(R.id.thj_sub_pic_text_wrapcontent_border))
						.setVisibility(View.VISIBLE);
			} else {
				Log.i(TAG, "is empty:" + curSubFocusIndex);
				// removeSubFocus is given the old column and the old sub index, which are still
				// valid because only the new column is empty.
				removeSubFocus(curMainFocusIndex, curSubFocusIndex);
				newSubFocusIndex = -1;
			}

		} else {
			if (!mainIconList.get(newMainFocusIndex).subIconList.isEmpty()) {
				mainIconFocusChanged(curMainFocusIndex, newMainFocusIndex);
				// Passing -1 as the current sub index highlights sub icon 0 without clearing any
				// other sub icon.
				onSubFocusChange(newMainFocusIndex, -1, 0);
				newSubFocusIndex = 0;
			} else {
				mainIconFocusChanged(curMainFocusIndex, newMainFocusIndex);
				newSubFocusIndex = -1;
			}
		}
		curMainFocusIndex = newMainFocusIndex;
		curSubFocusIndex = newSubFocusIndex;
		return true;
	}

	/**
	 * Mirror of onKeyDpadLeft that moves one icon right, with no wrap past the last icon. The same
	 * sub-index clamping and automatic sub-0 highlight apply.
	 */
	@Override
	public boolean onKeyDpadRight() {
		// is on the last of main
		if (curMainFocusIndex == mainIconList.size() - 1) {
			Log.i(TAG, "onKeyDpadRight:------curfocus is last");
			return true;
		}
		int newMainFocusIndex = 0;
		if (curMainFocusIndex < 0) {
			newMainFocusIndex = 0;
		} else {
			// The last index has already returned above, so the modulo never wraps: index 3 of 5
			// becomes 4.
			newMainFocusIndex = (curMainFocusIndex + 1) % mainIconList.size();
		}
		// sub focus removed
		int newSubFocusIndex;
		Log.i("in mainmenuright", "curSubFocusIndex:" + curSubFocusIndex);
		if (curSubFocusIndex != -1) {
			if (curSubFocusIndex <= mainIconList.get(newMainFocusIndex).subIconList
					.size() - 1) {
				newSubFocusIndex = curSubFocusIndex;
			} else {
				newSubFocusIndex = mainIconList.get(newMainFocusIndex).subIconList
						.size() - 1;
			}

			Log.i("in mainmenuleft", "newSubFocusIndex:" + newSubFocusIndex);

			MainIcon curSubMainIcon = mainIconList.get(curMainFocusIndex);
			SubIcon curLightedSubIcon = curSubMainIcon.subIconList
					.get(curSubFocusIndex);
			((ImageView) curLightedSubIcon.subiconview
					.findViewById(R.id.thj_sub_pic_text_wrapcontent_pic_focus))
					.setVisibility(View.INVISIBLE);
			((ImageView) curLightedSubIcon.subiconview
					.findViewById(R.id.thj_sub_pic_text_wrapcontent_border))
					.setVisibility(View.INVISIBLE);
			((TextView) curLightedSubIcon.subiconview
					.findViewById(R.id.thj_sub_pic_text_wrapcontent_text))
					.setTextColor(Color.rgb(255, 255, 255));
			mainIconFocusChanged(curMainFocusIndex, newMainFocusIndex);
			if (!mainIconList.get(newMainFocusIndex).subIconList.isEmpty()) {
				Log.i("in mainmenuleft", "not empty:" + curSubFocusIndex);
				MainIcon newSubMainIcon = mainIconList.get(newMainFocusIndex);
				SubIcon newLightedSubIcon = newSubMainIcon.subIconList
						.get(newSubFocusIndex);
				((ImageView) newLightedSubIcon.subiconview
						.findViewById(R.id.thj_sub_pic_text_wrapcontent_pic_focus))
						.setVisibility(View.VISIBLE);
				TextView curSubName = ((TextView) newLightedSubIcon.subiconview
						.findViewById(R.id.thj_sub_pic_text_wrapcontent_text));
				curSubName.setTextColor(Color.rgb(0, 0, 0));
				curSubName.setFocusable(true);
			    curSubName.requestFocus(); 
				((ImageView) newLightedSubIcon.subiconview
						.findViewById(R.id.thj_sub_pic_text_wrapcontent_border))
						.setVisibility(View.VISIBLE);
			} else {
				Log.i("in mainmenuleft", "is empty:" + curSubFocusIndex);
				removeSubFocus(curMainFocusIndex, curSubFocusIndex);
				newSubFocusIndex = -1;
			}

		} else {
			if (!mainIconList.get(newMainFocusIndex).subIconList.isEmpty()) {
				mainIconFocusChanged(curMainFocusIndex, newMainFocusIndex);
				onSubFocusChange(newMainFocusIndex, -1, 0);
				newSubFocusIndex = 0;
			} else {
				mainIconFocusChanged(curMainFocusIndex, newMainFocusIndex);
				newSubFocusIndex = -1;
			}
		}
		curMainFocusIndex = newMainFocusIndex;
		curSubFocusIndex = newSubFocusIndex;
		return true;
	}

	/**
	 * Repaints sub focus inside column newMainIndex. It clears curSubIndex when that is 0 or more,
	 * then gives newSubIndex its focused picture, a black focusable label that requests Android
	 * focus, and its border. Both indices must be valid in that column, and the caller stores the
	 * new index.
	 */
	private void onSubFocusChange(int newMainIndex, int curSubIndex,
			int newSubIndex) {
		if (curSubIndex >= 0) {

			MainIcon subIcon = mainIconList.get(newMainIndex);
			SubIcon curSubIcon = subIcon.subIconList.get(curSubIndex);
			((ImageView) curSubIcon.subiconview
					.findViewById(R.id.thj_sub_pic_text_wrapcontent_pic_focus))
					.setVisibility(View.INVISIBLE);
			((ImageView) curSubIcon.subiconview
					.findViewById(R.id.thj_sub_pic_text_wrapcontent_border))
					.setVisibility(View.INVISIBLE);
			((TextView) curSubIcon.subiconview
					.findViewById(R.id.thj_sub_pic_text_wrapcontent_text))
					.setTextColor(Color.rgb(255, 255, 255));
		}

		MainIcon subIcon = mainIconList.get(newMainIndex);
		SubIcon curSubIcon = subIcon.subIconList.get(newSubIndex);
		((ImageView) curSubIcon.subiconview
				.findViewById(R.id.thj_sub_pic_text_wrapcontent_pic_focus))
				.setVisibility(View.VISIBLE);
		TextView curSubName = ((TextView) curSubIcon.subiconview
				.findViewById(R.id.thj_sub_pic_text_wrapcontent_text));
		curSubName.setTextColor(Color.rgb(0, 0, 0));
		curSubName.setFocusable(true);
	    curSubName.requestFocus();
	    ((ImageView) curSubIcon.subiconview
				.findViewById(R.id.thj_sub_pic_text_wrapcontent_border))
				.setVisibility(View.VISIBLE);
	   
	}

	/**
	 * Opens the focused entry. The key does nothing when there is no main focus, when a main icon
	 * without sub focus has NextViewID -1, or while loadingNextView is set.
	 */
	@Override
	public boolean onKeyEnter() {
		if (curMainFocusIndex < 0) {
			return true;
		}
		if (curSubFocusIndex == -1
				&& mainIconList.get(curMainFocusIndex).NextViewID == -1) {
			return true;
		}
		if (loadingNextView) {
			return true;
		}
		String ViewType;
		String jsonBackupUrl;
		String viewName;
		String viewEnglishName;
		String viewChineseName;
		// Columns with sub icons use the focused sub icon. With sub focus -1 the main icon itself
		// is used.
		if (curSubFocusIndex == -1
				|| mainIconList.get(curMainFocusIndex).subIconList.isEmpty()) {
			// A main icon supplies its subJsonUrl, while a sub icon supplies jsonUrl in the branch
			// below.
			ViewType = mainIconList.get(curMainFocusIndex).type;
			jsonBackupUrl = mainIconList.get(curMainFocusIndex).subJsonUrl;
			viewName = mainIconList.get(curMainFocusIndex).nameMap.get(Config.getInstance().languageCode);
			// The English and Chinese names are read by fixed keys, alongside the current-language
			// name, and passed to the new view.
			viewEnglishName = mainIconList.get(curMainFocusIndex).nameMap.get("en-US");
			viewChineseName = mainIconList.get(curMainFocusIndex).nameMap.get("zh-CN");
		} else {
			ViewType = mainIconList.get(curMainFocusIndex).subIconList
					.get(curSubFocusIndex).type;
			jsonBackupUrl = mainIconList.get(curMainFocusIndex).subIconList
					.get(curSubFocusIndex).jsonUrl;
			viewName = mainIconList.get(curMainFocusIndex).subIconList
					.get(curSubFocusIndex).nameMap.get(Config.getInstance().languageCode);
			viewEnglishName = mainIconList.get(curMainFocusIndex).subIconList.get(curSubFocusIndex).nameMap.get("en-US");
			viewChineseName = mainIconList.get(curMainFocusIndex).subIconList.get(curSubFocusIndex).nameMap.get("zh-CN");
		}
		L.i("movie", "build view");
		// If the factory returns null for this type, the same type and URL are handed to
		// gotoActivity instead.
		VoDBaseView newView = VoDViewFactory.buildVoDView(ctx, ViewType,
				jsonBackupUrl, null);
		if (newView != null) {

			newView.setName(viewName);
			newView.setName(viewChineseName, viewEnglishName);
			L.i("movie", "push  view");
			VoDViewManager.getInstance().pushForegroundView(newView);
		} else {

			VoDViewFactory.gotoActivity(ctx, ViewType, jsonBackupUrl);
		}
		return true;
	}

	/**
	 * Moves sub focus down one sub icon. From sub index 0 it leaves the column and focus returns
	 * to the main icon; with no sub focus the key does nothing.
	 */
	@Override
	public boolean onKeyDpadDown() {
		// top of sub
		int newSubFocusIndex = 0;
		if (curSubFocusIndex == 0) {
			removeSubFocus(curMainFocusIndex, curSubFocusIndex);// down focus
																// exit
			newSubFocusIndex = -1;
			curSubFocusIndex = newSubFocusIndex;
			return true;
		}
		if (curSubFocusIndex < 0) {
			return true;
		}
		// Index 0 has already returned above, so this is one less than the current index. For
		// example, with 4 sub icons and index 2, (2 + 4 - 1) % 4 = 1.
		newSubFocusIndex = (curSubFocusIndex + mainIconList
				.get(curMainFocusIndex).subIconList.size() - 1)
				% mainIconList.get(curMainFocusIndex).subIconList.size();
		onSubFocusChange(curMainFocusIndex, curSubFocusIndex, newSubFocusIndex);
		curSubFocusIndex = newSubFocusIndex;
		return true;
	}

	/**
	 * Removes the highlight from one sub icon by hiding its border and turning its label white.
	 * The parameters shadow the fields of the same names, so neither field changes here.
	 */
	private void removeSubFocus(int curMainFocusIndex, int curSubFocusIndex) {
		MainIcon subicon = mainIconList.get(curMainFocusIndex);
		SubIcon cursubIcon = subicon.subIconList.get(curSubFocusIndex);
		((ImageView) cursubIcon.subiconview
				.findViewById(R.id.thj_sub_pic_text_wrapcontent_border))
				.setVisibility(View.INVISIBLE);
		TextView curSubName = ((TextView) cursubIcon.subiconview
				.findViewById(R.id.thj_sub_pic_text_wrapcontent_text));
		curSubName.setTextColor(Color.rgb(255, 255, 255));
	}

	/**
	 * Moves sub focus up. With no sub focus it enters sub icon 0, and from the top sub icon it
	 * wraps back to 0: with 3 sub icons at index 2, (2 + 1) % 3 = 0. A column with no sub icons
	 * ignores the key.
	 */
	@Override
	public boolean onKeyDpadUp() {
		int newSubFocusIndex = 0;
		if (mainIconList.get(curMainFocusIndex).subIconList.isEmpty()) {
			return true;
		}
		if (curSubFocusIndex < 0) {
			newSubFocusIndex = 0;
		} else {
			newSubFocusIndex = (curSubFocusIndex + 1)
					% mainIconList.get(curMainFocusIndex).subIconList.size();
		}
		onSubFocusChange(curMainFocusIndex, curSubFocusIndex, newSubFocusIndex);
		curSubFocusIndex = newSubFocusIndex;
		Log.i("in keydown", "focusindex" + curSubFocusIndex);
		return true;
	}
	@Override
	public boolean onKeyBack() {
		// The row is emptied and the clock timer cancelled before the base class handles Back.
		// Without the cancel, the timer thread would keep posting updates to timeText.
		mainIconLinearLayout.removeAllViews();
		if (timer != null) {
			timer.cancel();
		}
		return super.onKeyBack();
	}
	@Override
	public void show() {
		super.show();
	}

	/**
	 * Runs on the timer's own thread and only posts the clock update to mHandler. That handler is
	 * bound to the thread that constructed this view.
	 */
	class timeTask extends TimerTask {
		@Override
		public void run() {
			mHandler.post(new Runnable() {
				public void run() {
					timeText.setText(DateUtil
							.getCurrentTimeFormat(timeFormate));
				}
			});
		}
	}

}
