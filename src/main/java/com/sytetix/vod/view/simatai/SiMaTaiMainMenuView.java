package com.sytetix.vod.view.simatai;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.bean.MainIcon;
import com.sytetix.vod.bean.SubIcon;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.log.L;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDMainMenuManager;
import com.sytetix.vod.view.VoDViewFactory;
import com.sytetix.vod.view.VoDViewManager;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * 司马台主菜单：一排主图标，每个主图标上方叠放它的二级图标（只有焦点所在列显示）。
 * 与 THJ / 雅斯特主菜单相同（Content/Second JSON），焦点由主、次两个下标表示，次下标 -1 表示焦点在主图标行。
 */
public class SiMaTaiMainMenuView extends VoDBaseView {
	public static final String TAG = "SiMaTaiMainMenu";

	private LinearLayout mainIconLinearLayout;
	private ArrayList<MainIcon> mainIconList = new ArrayList<MainIcon>();

	private int curMainFocusIndex = -1;
	private int curSubFocusIndex = -1;

	public SiMaTaiMainMenuView(Context context, String url) {
		super(context, url);
		view = LayoutInflater.from(context).inflate(R.layout.simatai_main_menu, null);
	}

	@Override
	protected void jsonDataRecvCallBack(String json) {
		// The menu is parsed and cached once by the main menu manager (which also prepares the
		// movie and live entries); later instances reuse that list.
		if (VoDMainMenuManager.getInstance().getMainIconList() == null) {
			VoDMainMenuManager.getInstance().cacheMainMenuJson(json);
		}
		if (VoDMainMenuManager.getInstance().getMainIconList() == null) {
			L.e(TAG, "no main menu");
			return;
		}
		mainIconList = VoDMainMenuManager.getInstance().getMainIconList();

		for (MainIcon mainIcon : mainIconList) {
			LinearLayout iconItem = (LinearLayout) LayoutInflater.from(ctx)
					.inflate(R.layout.simatai_main_menu_icon_item, null);
			ImageLoader.getInstance().displayImage(mainIcon.iconURL,
					(ImageView) iconItem.findViewById(R.id.pic_text_wrapcontent_pic));
			ImageLoader.getInstance().displayImage(mainIcon.iconFocusURL,
					(ImageView) iconItem.findViewById(R.id.pic_text_wrapcontent_pic_focus));
			((TextView) iconItem.findViewById(R.id.pic_text_wrapcontent_text))
					.setText(mainIcon.nameMap.get(Config.getInstance().languageCode));
			mainIcon.iconview = iconItem;

			for (SubIcon subIcon : mainIcon.subIconList) {
				subIcon.subiconview = (LinearLayout) LayoutInflater.from(ctx)
						.inflate(R.layout.sub_menu_icon_item, null);
				// Sub icons show only while their main icon has focus.
				subIcon.subiconview.setVisibility(View.INVISIBLE);
				TextView subText = (TextView) subIcon.subiconview
						.findViewById(R.id.sub_pic_text_wrapcontent_text);
				subText.setTextColor(Color.rgb(255, 255, 255));
				subText.setText(subIcon.nameMap.get(Config.getInstance().languageCode));
				// Stacked above the main icon: sub icon 0 is the lowest.
				mainIcon.iconview.addView(subIcon.subiconview, 0);
			}
		}
		initView();
	}

	private void initView() {
		mainIconLinearLayout = (LinearLayout) view.findViewById(R.id.menu);

		// Main icons are about 170 px wide and share any spare width.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(170,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params.weight = 1.0f;
		for (int i = 0; i < mainIconList.size(); i++) {
			mainIconLinearLayout.addView(mainIconList.get(i).iconview, params);
			mainIconList.get(i).iconview.setVisibility(View.VISIBLE);
		}

		if (!mainIconList.isEmpty()) {
			mainIconFocusChanged(-1, 0);
			curMainFocusIndex = 0;
		}
	}

	/**
	 * Unhighlights the main icon at prevIndex (skipped when negative) and hides its sub icons,
	 * then highlights newIndex and shows its sub icons.
	 */
	private void mainIconFocusChanged(int prevIndex, int newIndex) {
		if (prevIndex >= 0) {
			MainIcon oldIcon = mainIconList.get(prevIndex);
			oldIcon.iconview.findViewById(R.id.pic_text_wrapcontent_pic_focus).setVisibility(View.INVISIBLE);
			oldIcon.iconview.findViewById(R.id.pic_text_wrapcontent_border).setVisibility(View.INVISIBLE);
			((TextView) oldIcon.iconview.findViewById(R.id.pic_text_wrapcontent_text))
					.setTextColor(Color.rgb(255, 255, 255));
			for (SubIcon subIcon : oldIcon.subIconList) {
				subIcon.subiconview.setVisibility(View.INVISIBLE);
			}
		}

		MainIcon newIcon = mainIconList.get(newIndex);
		newIcon.iconview.findViewById(R.id.pic_text_wrapcontent_pic_focus).setVisibility(View.VISIBLE);
		ImageView border = (ImageView) newIcon.iconview.findViewById(R.id.pic_text_wrapcontent_border);
		// The edge icons get a border that opens toward the inside of the row.
		if (newIndex == 0) {
			border.setImageResource(R.drawable.main_icon_background_right);
		}
		if (newIndex == mainIconList.size() - 1) {
			border.setImageResource(R.drawable.main_icon_background_left);
		}
		border.setVisibility(View.VISIBLE);
		TextView text = (TextView) newIcon.iconview.findViewById(R.id.pic_text_wrapcontent_text);
		text.setTextColor(Color.rgb(217, 183, 101));
		text.requestFocus();
		for (SubIcon subIcon : newIcon.subIconList) {
			subIcon.subiconview.setVisibility(View.VISIBLE);
		}
	}

	private void setSubFocus(int mainIndex, int subIndex, boolean focused) {
		SubIcon subIcon = mainIconList.get(mainIndex).subIconList.get(subIndex);
		int visibility = focused ? View.VISIBLE : View.INVISIBLE;
		subIcon.subiconview.findViewById(R.id.sub_pic_text_wrapcontent_pic_focus).setVisibility(visibility);
		subIcon.subiconview.findViewById(R.id.sub_pic_text_wrapcontent_border).setVisibility(visibility);
		TextView text = (TextView) subIcon.subiconview.findViewById(R.id.sub_pic_text_wrapcontent_text);
		if (focused) {
			text.setTextColor(Color.rgb(0, 0, 0));
			text.setFocusable(true);
			text.requestFocus();
		} else {
			text.setTextColor(Color.rgb(255, 255, 255));
		}
	}

	/**
	 * Moves to another column. A focused sub row is kept at the same height (clamped to the new
	 * column); from the main row the new column's first sub icon takes focus when it has one.
	 */
	private void moveMainFocus(int newIndex) {
		if (curSubFocusIndex >= 0) {
			setSubFocus(curMainFocusIndex, curSubFocusIndex, false);
		}
		mainIconFocusChanged(curMainFocusIndex, newIndex);
		int subCount = mainIconList.get(newIndex).subIconList.size();
		int newSubIndex;
		if (subCount == 0) {
			newSubIndex = -1;
		} else if (curSubFocusIndex < 0) {
			newSubIndex = 0;
		} else {
			newSubIndex = Math.min(curSubFocusIndex, subCount - 1);
		}
		if (newSubIndex >= 0) {
			setSubFocus(newIndex, newSubIndex, true);
		}
		curMainFocusIndex = newIndex;
		curSubFocusIndex = newSubIndex;
	}

	@Override
	public boolean onKeyDpadLeft() {
		// No wrap at the first column.
		if (curMainFocusIndex > 0) {
			moveMainFocus(curMainFocusIndex - 1);
		}
		return true;
	}

	@Override
	public boolean onKeyDpadRight() {
		// No wrap at the last column.
		if (curMainFocusIndex >= 0 && curMainFocusIndex < mainIconList.size() - 1) {
			moveMainFocus(curMainFocusIndex + 1);
		}
		return true;
	}

	@Override
	public boolean onKeyDpadUp() {
		if (curMainFocusIndex < 0 || mainIconList.get(curMainFocusIndex).subIconList.isEmpty()) {
			return true;
		}
		// Up walks up the column and wraps from the top back to sub icon 0.
		int subCount = mainIconList.get(curMainFocusIndex).subIconList.size();
		int newSubIndex = curSubFocusIndex < 0 ? 0 : (curSubFocusIndex + 1) % subCount;
		if (curSubFocusIndex >= 0) {
			setSubFocus(curMainFocusIndex, curSubFocusIndex, false);
		}
		setSubFocus(curMainFocusIndex, newSubIndex, true);
		curSubFocusIndex = newSubIndex;
		return true;
	}

	@Override
	public boolean onKeyDpadDown() {
		if (curSubFocusIndex < 0) {
			return true;
		}
		// Down from the lowest sub icon returns to the main row.
		setSubFocus(curMainFocusIndex, curSubFocusIndex, false);
		curSubFocusIndex--;
		if (curSubFocusIndex >= 0) {
			setSubFocus(curMainFocusIndex, curSubFocusIndex, true);
		} else {
			((TextView) mainIconList.get(curMainFocusIndex).iconview
					.findViewById(R.id.pic_text_wrapcontent_text)).requestFocus();
		}
		return true;
	}

	@Override
	public boolean onKeyEnter() {
		if (curMainFocusIndex < 0) {
			return true;
		}
		MainIcon mainIcon = mainIconList.get(curMainFocusIndex);
		String type;
		String jsonUrl;
		String viewName;
		String chineseName;
		String englishName;
		if (curSubFocusIndex >= 0) {
			SubIcon subIcon = mainIcon.subIconList.get(curSubFocusIndex);
			type = subIcon.type;
			jsonUrl = subIcon.jsonUrl;
			viewName = subIcon.nameMap.get(Config.getInstance().languageCode);
			chineseName = subIcon.nameMap.get("zh-CN");
			englishName = subIcon.nameMap.get("en-US");
		} else {
			// A main icon whose NextViewID is -1 opens nothing from the main row.
			if (mainIcon.NextViewID == -1) {
				return true;
			}
			type = mainIcon.type;
			jsonUrl = mainIcon.subJsonUrl;
			viewName = mainIcon.nameMap.get(Config.getInstance().languageCode);
			chineseName = mainIcon.nameMap.get("zh-CN");
			englishName = mainIcon.nameMap.get("en-US");
		}
		Log.i(TAG, "open " + type + " " + jsonUrl);
		// A null from the factory means the type is not a view, so it is started as an activity.
		VoDBaseView newView = VoDViewFactory.buildVoDView(ctx, type, jsonUrl, null);
		if (newView != null) {
			newView.setName(viewName);
			newView.setName(chineseName, englishName);
			VoDViewManager.getInstance().pushForegroundView(newView);
		} else {
			VoDViewFactory.gotoActivity(ctx, type, jsonUrl);
		}
		return true;
	}

	@Override
	public boolean onKeyBack() {
		// The icon views hang on the shared cached icons; detaching them lets the next menu
		// instance add its own.
		if (mainIconLinearLayout != null) {
			mainIconLinearLayout.removeAllViews();
		}
		return super.onKeyBack();
	}
}
