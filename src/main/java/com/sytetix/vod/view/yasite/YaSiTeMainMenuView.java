/*
 * Builds a remote-control main menu from a JSON description and handles D-pad navigation over it.
 * jsonDataRecvCallBack turns each "Content" entry into a MainIcon with an inflated item view, and
 * turns any "Second" entries into SubIcons added inside that item; it hands movie and live URLs to
 * cacheType and then calls initView. initView lays out the row, starts a once-a-second clock and
 * focuses the first icon. The key handlers share mainIconList, curMainFocusIndex and
 * curSubFocusIndex: left/right move along the main row, up/down move through the focused icon's
 * sub icons, and enter opens the focused target.
 */
package com.sytetix.vod.view.yasite;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.bean.MainIcon;
import com.sytetix.vod.bean.SubIcon;
import com.sytetix.vod.date.DateUtil;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewFactory;
import com.sytetix.vod.view.VoDViewManager;
import com.sytetix.vod.view.common.VoDMovieManager;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class YaSiTeMainMenuView extends VoDBaseView {

	public static final String TAG = "thjMainMenu";

	private TextView timeText;
	
	private TextView menuSelect;
	private TextView menuSure;
	private TextView menuBack;

	private ImageView mainBackground;

	private LinearLayout mainIconLinearLayout;

	/**
	 * Filled once by jsonDataRecvCallBack in JSON order; list positions are the indices held by
	 * curMainFocusIndex and every focus method.
	 */
	private ArrayList<MainIcon> mainIconList = new ArrayList<MainIcon>();

	/**
	 * -1 means no main icon is focused yet; initView sets 0. For curSubFocusIndex, -1 means focus
	 * is on the main row rather than on one of that icon's sub icons.
	 */
	private int curMainFocusIndex = -1;
	private int curSubFocusIndex = -1;

	private boolean loadingNextView = false;

	/**
	 * Created with no looper argument, so it posts to the looper of the thread that built this
	 * view; timeTask relies on it because the Timer thread must not touch views.
	 */
	private Handler mHandler = new Handler();
	private SimpleDateFormat timeFormate = new SimpleDateFormat("HH:mm");

	/**
	 * Runs on the Timer's thread and only posts the clock update, so the TextView is written on
	 * the handler's thread.
	 */
	class timeTask extends TimerTask {
		@Override
		public void run() {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					timeText.setText(DateUtil.getCurrentTimeFormat(timeFormate));
				}
			});
		}
	}

	/**
	 * Only inflates the layout; child views are looked up later in initView, after the JSON has
	 * arrived.
	 */
	public YaSiTeMainMenuView(Context context, String Name, Object args) {
		super(context, Name);
		view = LayoutInflater.from(context).inflate(
				R.layout.yasite_main_menu_view, null);

	}

	/**
	 * Any JSONException, such as a missing key or a missing "zh-CN"/"en-US" name, ends the whole
	 * parse at that point. Icons added before it stay in mainIconList, but initView is not called,
	 * so nothing is laid out or focused.
	 */
	@Override
	protected void jsonDataRecvCallBack(String jsonData) {
		JSONObject jsonObject = null;
		JSONArray contentArray = null;
		JSONArray secondArray = null;
		try {
			jsonObject = (JSONObject) new JSONTokener(jsonData).nextValue();
			contentArray = jsonObject.getJSONArray("Content");
			Log.i(TAG, "contentArray.length" + contentArray.length());

			// Each entry gives one MainIcon; every relative URL is prefixed with Config's
			// mainPagePrefix before being stored.
			for (int i = 0; i < contentArray.length(); i++) {

				JSONObject content = (JSONObject) contentArray.opt(i);
				MainIcon mainicon = new MainIcon();

				JSONObject nameObject = content.getJSONObject("Name");
				mainicon.nameMap.put("zh-CN", nameObject.getString("zh-CN"));
				mainicon.nameMap.put("en-US", nameObject.getString("en-US"));
				Log.i(TAG, "contentArray.length" + content.getString("NextViewType"));
				mainicon.type = content.getString("NextViewType");
				mainicon.iconURL = Config.getInstance().mainPagePrefix
						+ content.getString("IconURLRelative");
				mainicon.iconFocusURL = Config.getInstance().mainPagePrefix
						+ content.getString("IconFocusURLRelative");
				mainicon.subJsonUrl = Config.getInstance().mainPagePrefix
						+ content.getString("NextViewJsonURL");
				mainicon.NextViewID = content.getInt("NextViewID");
				
				// Both the normal and the focus image are loaded into the same item;
				// mainIconFocusChanged later shows or hides the focus image over the normal one.
				LinearLayout itemview = (LinearLayout) LayoutInflater.from(ctx)
						.inflate(R.layout.yasite_main_menu_icon_item, null);
				ImageLoader.getInstance().displayImage(mainicon.iconURL,
						(ImageView)itemview.findViewById(R.id.yasite_pic_text_wrapcontent_pic));
				ImageLoader.getInstance().displayImage(mainicon.iconFocusURL,
						(ImageView)itemview.findViewById(R.id.yasite_pic_text_wrapcontent_pic_focus));
				((TextView)itemview.findViewById(R.id.yasite_pic_text_wrapcontent_text)).setText(mainicon.nameMap.get(Config.getInstance().languageCode));
				mainicon.iconview = itemview;

				// Sub icons are optional; without "Second" the icon's subIconList stays empty, and
				// the up key does nothing on it.
				if (content.has("Second")) {
					JSONObject secondObject = content.getJSONObject("Second");
					secondArray = secondObject.getJSONArray("Content");
					Log.i(TAG, "secondArray.length" + secondArray.length());
					for (int j = 0; j < secondArray.length(); j++) {
						JSONObject contentObject = (JSONObject) secondArray
								.opt(j);

						SubIcon subicon = new SubIcon();

						JSONObject subnameObject = contentObject
								.getJSONObject("Name");
						subicon.nameMap.put("zh-CN",
								subnameObject.getString("zh-CN"));
						subicon.nameMap.put("en-US",
								subnameObject.getString("en-US"));

						subicon.iconURL = Config.getInstance().mainPagePrefix
								+ contentObject
										.getString("IconFocusURLRelative");
						subicon.jsonUrl = Config.getInstance().mainPagePrefix
								+ contentObject.getString("NextViewJsonURL");
						subicon.iconFocusURL = Config.getInstance().mainPagePrefix
								+ contentObject
										.getString("IconFocusURLRelative");
						subicon.type = contentObject.getString("NextViewType");

						// Sub icons start hidden; mainIconFocusChanged shows them only while their
						// main icon is focused.
						subicon.subiconview = (LinearLayout) LayoutInflater.from(ctx).inflate(
								R.layout.yasite_sub_menu_icon_item, null);
						subicon.subiconview.setVisibility(View.INVISIBLE);

						if (subicon.nameMap != null) {
							FrameLayout.LayoutParams Params = new FrameLayout.LayoutParams(
									LayoutParams.WRAP_CONTENT,
									LayoutParams.WRAP_CONTENT);
							Params.gravity = Gravity.CENTER_HORIZONTAL
									| Gravity.BOTTOM;

							TextView pictextwrapcontent_text = ((TextView)subicon.subiconview
									.findViewById(R.id.yasite_sub_pic_text_wrapcontent_text));
							pictextwrapcontent_text
							.setTextColor(Color.rgb(255, 255, 255));
							pictextwrapcontent_text.setText(subicon.nameMap
									.get(Config.getInstance().languageCode));
						}
						// Called for each sub icon before the owning main icon's own call at the
						// end of the loop body.
						cacheType(subicon.type, subicon.jsonUrl);

						// Each new sub view is inserted at position 0 of the main item, so with
						// sub icons A then B, B ends up before A in the item's child order.
						// subIconList keeps parse order.
						mainicon.iconview.addView(subicon.subiconview, 0);
						mainicon.subIconList.add(subicon);
						Log.i(TAG,
								"mainicon.subIconList.size"
										+ mainicon.subIconList.size());
					}
				}
				mainIconList.add(mainicon);
				Log.i(TAG, "mainIconList.size" + mainIconList.size());
				cacheType(mainicon.type, mainicon.subJsonUrl);
			}
			// Runs only after every entry parsed, so layout and the first focus see the full list.
			initView();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Only "MovieCommon" and "Live" have an effect; other types are ignored. For "Live", each call
	 * overwrites liveViewJsonUrl, so the last live entry parsed wins.
	 */
	public void cacheType(String type, String JsonUrl) {
		if (type.equals("MovieCommon")) {
			VoDMovieManager.getInstance().cacheMoviesCategory(JsonUrl);
		}
		if (type.equals("Live")) {
			VoDViewManager.getInstance().liveViewJsonUrl = JsonUrl;
		}
	}

	/**
	 * Requires at least one main icon: with an empty "Content" array, mainIconFocusChanged(-1, 0)
	 * calls get(0) and throws. It also starts a new Timer on every call.
	 */
	public void initView() {

		mainIconLinearLayout = (LinearLayout) view
				.findViewById(R.id.yasite_menu);
		mainBackground = (ImageView) view
				.findViewById(R.id.yasite_menu_bakcground);
		menuSelect = (TextView)view.findViewById(R.id.yasite_menu_select);
		menuSure = (TextView)view.findViewById(R.id.yasite_menu_sure);
		menuBack = (TextView)view.findViewById(R.id.yasite_menu_back);
		menuSelect.setText(R.string.select);
		menuSure.setText(R.string.ok);
		menuBack.setText(R.string.back);
		ImageUtil.displayImage("drawable://2131100018",
				mainBackground);
		Log.i(TAG, "执行了initView");
		timeText = (TextView) view.findViewById(R.id.yasite_menu_time);
		// A daemon Timer, firing at once and then every 1000 ms, so the clock shows without a
		// one-second delay.
		final Timer timer = new Timer(true);
		timer.schedule(new timeTask(), 0, 1000);
		// The menu is dropped by back (remove) or by home (only detached); either way the clock
		// stops with it.
		view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			@Override
			public void onViewAttachedToWindow(View v) {
			}

			@Override
			public void onViewDetachedFromWindow(View v) {
				v.removeOnAttachStateChangeListener(this);
				timer.cancel();
			}
		});

		// A single params object with width 170 and weight 1 is shared by every icon, so all icons
		// get the same width and weight in the row.
		LinearLayout.LayoutParams params_b = new LinearLayout.LayoutParams(170,
				LayoutParams.WRAP_CONTENT);
		params_b.leftMargin = 0;
		params_b.rightMargin = 0;
		params_b.weight = 1;
		for (int i = 0; i < mainIconList.size(); i++) {
			mainIconLinearLayout.addView(mainIconList.get(i).iconview, params_b);
			Log.i(TAG, "visible mainicon");
			mainIconList.get(i).iconview.setVisibility(View.VISIBLE);
		}

		// Passing -1 as the previous index skips the unhighlight step, since nothing was focused
		// before.
		mainIconFocusChanged(-1, 0);
		curMainFocusIndex = 0;
	}

	/**
	 * Only changes visuals and Android focus; callers must update curMainFocusIndex themselves.
	 * The old icon loses its focus image, border, gold text and sub icons. The new icon gains all
	 * of these.
	 */
	public void mainIconFocusChanged(int prevIndex, int currNewIndex) {

		Log.i("in focuschanged", "focusindex" + curSubFocusIndex);
		if (prevIndex >= 0) {
			MainIcon olditem = mainIconList.get(prevIndex);
			((ImageView) olditem.iconview
					.findViewById(R.id.yasite_pic_text_wrapcontent_pic_focus))
					.setVisibility(View.INVISIBLE);
			
			((ImageView) olditem.iconview
					.findViewById(R.id.yasite_pic_text_wrapcontent_border))
					.setVisibility(View.INVISIBLE);
			
			((TextView) olditem.iconview
					.findViewById(R.id.yasite_pic_text_wrapcontent_text))
					.setTextColor(Color.rgb(255, 255, 255));

			// Hiding the old icon's sub icons leaves only the newly focused icon's sub icons on
			// screen.
			for (int i = 0; i < olditem.subIconList.size(); i++) {
				SubIcon subicon = olditem.subIconList.get(i);
				subicon.subiconview.setVisibility(View.INVISIBLE);
			}
		}

		MainIcon newitem = mainIconList.get(currNewIndex);
		((ImageView) newitem.iconview
				.findViewById(R.id.yasite_pic_text_wrapcontent_pic_focus))
				.setVisibility(View.VISIBLE);
		
		// The border image depends on position: index 0 gets the right-hand variant and the last
		// index gets the left-hand one. With a single icon both tests pass and the left one, set
		// second, remains. Middle icons keep whatever image the layout defines.
		ImageView border = ((ImageView) newitem.iconview
				.findViewById(R.id.yasite_pic_text_wrapcontent_border));
		
		//调整焦点边框
		if(currNewIndex == 0){
			border.setImageResource(R.drawable.main_icon_background_right);
		}
		
		if(currNewIndex == mainIconList.size()-1){
			border.setImageResource(R.drawable.main_icon_background_left);
		}

		border.setVisibility(View.VISIBLE);
		((TextView) newitem.iconview
				.findViewById(R.id.yasite_pic_text_wrapcontent_text))
				.setTextColor(Color.rgb(217, 183, 101));
		((TextView) newitem.iconview
				.findViewById(R.id.yasite_pic_text_wrapcontent_text))
				.requestFocus();

		// Every sub icon of the new item is shown, but none is highlighted; onSubFocusChange does
		// that.
		for (int i = 0; i < newitem.subIconList.size(); i++) {
			Log.i(TAG, "subicon visible");
			SubIcon subicon = newitem.subIconList.get(i);
			subicon.subiconview.setVisibility(View.VISIBLE);
		}

		Log.i(TAG, "after focuschanged" + curSubFocusIndex);
	}

	/**
	 * Moves one icon left without wrapping. If a sub icon was focused, the same sub position is
	 * kept on the new icon, clamped to its count.
	 */
	@Override
	public boolean onKeyDpadLeft() {
		// Already at the first icon, so the key is consumed and nothing changes.
		if (curMainFocusIndex == 0) {
			return true;
		}
		int prevFocusIndex = 0;
		if (curMainFocusIndex < 0) {
			prevFocusIndex = 0;
		} else {
			// Since index 0 has already returned, this is simply cur - 1. For example, cur 3 with
			// 5 icons gives (3 + 4) % 5 = 2.
			prevFocusIndex = (curMainFocusIndex + mainIconList.size() - 1)
					% mainIconList.size();
		}

		int newFocusIndex = 0;
		Log.i(TAG, "curSubFocusIndex:" + curSubFocusIndex);
		if (curSubFocusIndex != -1) {
			// Clamps the sub index to the target's last sub icon. For example, sub 2 moving to an
			// icon with 2 sub icons becomes 1, while sub 0 moving to an icon with 3 stays 0. With
			// no sub icons the result is -1, and the empty branch below sets it anyway.
			if (curSubFocusIndex >= (mainIconList.get(prevFocusIndex).subIconList
					.size() - 1)) {
				newFocusIndex = mainIconList.get(prevFocusIndex).subIconList
						.size() - 1;
			} else {
				newFocusIndex = curSubFocusIndex;
			}
			Log.i(TAG, "newSubFocusIndex:" + newFocusIndex);

			// The old sub icon is unhighlighted before mainIconFocusChanged hides the whole old
			// set. The new one is highlighted after the new set is shown, so it is visible when it
			// takes focus.
			SubIcon subIcon = mainIconList.get(curMainFocusIndex).subIconList
					.get(curSubFocusIndex);

			((ImageView) subIcon.subiconview
					.findViewById(R.id.yasite_sub_pic_text_wrapcontent_pic_focus))
					.setVisibility(View.INVISIBLE);
			((ImageView) subIcon.subiconview
					.findViewById(R.id.yasite_sub_pic_text_wrapcontent_border))
					.setVisibility(View.INVISIBLE);
			((TextView) subIcon.subiconview
					.findViewById(R.id.yasite_sub_pic_text_wrapcontent_text))
					.setTextColor(Color.rgb(255, 255, 255));
			mainIconFocusChanged(curMainFocusIndex, prevFocusIndex);
			if (!mainIconList.get(prevFocusIndex).subIconList.isEmpty()) {
				Log.i("in mainmenuleft", "not empty:" + curSubFocusIndex);
				subIcon = mainIconList.get(prevFocusIndex).subIconList
						.get(newFocusIndex);
				((ImageView) subIcon.subiconview
						.findViewById(R.id.yasite_sub_pic_text_wrapcontent_pic_focus))
						.setVisibility(View.VISIBLE);

				TextView textview = ((TextView) subIcon.subiconview
						.findViewById(R.id.yasite_sub_pic_text_wrapcontent_text));
				textview.setTextColor(Color.rgb(0, 0, 0));
				textview.setFocusable(true);
				textview.requestFocus();

				((ImageView) subIcon.subiconview
						.findViewById(R.id.yasite_sub_pic_text_wrapcontent_border))
						.setVisibility(View.VISIBLE);
			} else {
				Log.i(TAG, "is empty:" + curSubFocusIndex);
				// The target has no sub icons, so focus drops to the main row (-1) and the old sub
				// icon is reset once more.
				removeSubFocus(curMainFocusIndex, curSubFocusIndex);
				newFocusIndex = -1;
			}
		} else {
			// From the main row, moving onto an icon with sub icons puts focus straight on its
			// first sub icon, and newFocusIndex stays 0.
			if (!mainIconList.get(prevFocusIndex).subIconList.isEmpty()) {
				mainIconFocusChanged(curMainFocusIndex, prevFocusIndex);
				onSubFocusChange(prevFocusIndex, -1, 0);
			} else {
				mainIconFocusChanged(curMainFocusIndex, prevFocusIndex);
				newFocusIndex = -1;
			}
		}
		// Both indices are updated only after all drawing calls, which read the old values of the
		// fields.
		curMainFocusIndex = prevFocusIndex;
		curSubFocusIndex = newFocusIndex;
		return true;
	}

	/**
	 * Mirrors onKeyDpadLeft: moves one icon right, stops at the last icon, and carries the sub
	 * index over with the same clamping.
	 */
	@Override
	public boolean onKeyDpadRight() {

		if (curMainFocusIndex == mainIconList.size() - 1) {
			Log.i(TAG, "onKeyDpadRight:------curfocus is last");
			return true;
		}
		int prevFocusIndex = 0;
		if (curMainFocusIndex < 0) {
			prevFocusIndex = 0;
		} else {
			// The last index has already returned, so the modulo never wraps here. For example,
			// cur 1 with 3 icons gives 2.
			prevFocusIndex = (curMainFocusIndex + 1) % mainIconList.size();
		}

		int newFocusIndex = 0;
		Log.i("in mainmenuright", "curSubFocusIndex:" + curSubFocusIndex);
		if (curSubFocusIndex != -1) {
			if (curSubFocusIndex >= (mainIconList.get(prevFocusIndex).subIconList
					.size() - 1)) {
				newFocusIndex = mainIconList.get(prevFocusIndex).subIconList
						.size() - 1;
			} else {
				newFocusIndex = curSubFocusIndex;
			}
			Log.i("in mainmenuleft", "newSubFocusIndex:" + newFocusIndex);

			SubIcon subIcon = mainIconList.get(curMainFocusIndex).subIconList
					.get(curSubFocusIndex);

			((ImageView) subIcon.subiconview
					.findViewById(R.id.yasite_sub_pic_text_wrapcontent_pic_focus))
					.setVisibility(View.INVISIBLE);
			((ImageView) subIcon.subiconview
					.findViewById(R.id.yasite_sub_pic_text_wrapcontent_border))
					.setVisibility(View.INVISIBLE);
			((TextView) subIcon.subiconview
					.findViewById(R.id.yasite_sub_pic_text_wrapcontent_text))
					.setTextColor(Color.rgb(255, 255, 255));
			mainIconFocusChanged(curMainFocusIndex, prevFocusIndex);
			if (!mainIconList.get(prevFocusIndex).subIconList.isEmpty()) {
				Log.i("in mainmenuleft", "not empty:" + curSubFocusIndex);
				subIcon = mainIconList.get(prevFocusIndex).subIconList
						.get(newFocusIndex);
				((ImageView) subIcon.subiconview
						.findViewById(R.id.yasite_sub_pic_text_wrapcontent_pic_focus))
						.setVisibility(View.VISIBLE);

				TextView textview = ((TextView) subIcon.subiconview
						.findViewById(R.id.yasite_sub_pic_text_wrapcontent_text));
				textview.setTextColor(Color.rgb(0, 0, 0));
				textview.setFocusable(true);
				textview.requestFocus();

				((ImageView) subIcon.subiconview
						.findViewById(R.id.yasite_sub_pic_text_wrapcontent_border))
						.setVisibility(View.VISIBLE);
			} else {
				Log.i("in mainmenuleft", "is empty:" + curSubFocusIndex);
				removeSubFocus(curMainFocusIndex, curSubFocusIndex);
				newFocusIndex = -1;
			}
		} else {
			if (!mainIconList.get(prevFocusIndex).subIconList.isEmpty()) {
				mainIconFocusChanged(curMainFocusIndex, prevFocusIndex);
				onSubFocusChange(prevFocusIndex, -1, 0);
			} else {
				mainIconFocusChanged(curMainFocusIndex, prevFocusIndex);
				newFocusIndex = -1;
			}
		}
		curMainFocusIndex = prevFocusIndex;
		curSubFocusIndex = newFocusIndex;
		return true;
	}

	/**
	 * The first parameter shadows the curMainFocusIndex field, and neither index field is updated
	 * here. A negative prevSubFocusIndex means there is nothing to unhighlight, which is how entry
	 * from the main row is drawn.
	 */
	private void onSubFocusChange(int curMainFocusIndex, int prevSubFocusIndex,
			int currNewSubFocusIndex) {
		if (prevSubFocusIndex >= 0) {
			SubIcon subIcon = mainIconList.get(curMainFocusIndex).subIconList
					.get(prevSubFocusIndex);

			((ImageView) subIcon.subiconview
					.findViewById(R.id.yasite_sub_pic_text_wrapcontent_pic_focus))
					.setVisibility(View.INVISIBLE);
			((ImageView) subIcon.subiconview
					.findViewById(R.id.yasite_sub_pic_text_wrapcontent_border))
					.setVisibility(View.INVISIBLE);
			((TextView) subIcon.subiconview
					.findViewById(R.id.yasite_sub_pic_text_wrapcontent_text))
					.setTextColor(Color.rgb(255, 255, 255));
		}

		SubIcon subIcon = mainIconList.get(curMainFocusIndex).subIconList
				.get(currNewSubFocusIndex);

		((ImageView) subIcon.subiconview
				.findViewById(R.id.yasite_sub_pic_text_wrapcontent_pic_focus))
				.setVisibility(View.VISIBLE);

		TextView textview = ((TextView) subIcon.subiconview
				.findViewById(R.id.yasite_sub_pic_text_wrapcontent_text));
		textview.setTextColor(Color.rgb(0, 0, 0));
		textview.setFocusable(true);
		textview.requestFocus();

		((ImageView) subIcon.subiconview
				.findViewById(R.id.yasite_sub_pic_text_wrapcontent_border))
				.setVisibility(View.VISIBLE);
	}

	/**
	 * Always returns true, so the key is consumed even when nothing opens.
	 */
	@Override
	public boolean onKeyEnter() {
		if (curMainFocusIndex < 0) {
			return true;
		}
		// With focus on the main row, a NextViewID of -1 marks an icon that opens nothing by
		// itself.
		if (curSubFocusIndex == -1
				&& mainIconList.get(curMainFocusIndex).NextViewID == -1) {
			return true;
		}

		if (loadingNextView) {
			return true;
		}
		String type = null;
		String jsonUrl = null;
		String title = null;

		// A main icon without sub icons, or with focus on the main row, opens its own target.
		// Otherwise the focused sub icon is opened.
		if (mainIconList.get(curMainFocusIndex).subIconList.isEmpty()
				|| curSubFocusIndex < 0) {
			type = mainIconList.get(curMainFocusIndex).type;
			jsonUrl = mainIconList.get(curMainFocusIndex).subJsonUrl;
			title = mainIconList.get(curMainFocusIndex).nameMap.get(Config
					.getInstance().languageCode);

		} else {
			type = mainIconList.get(curMainFocusIndex).subIconList
					.get(curSubFocusIndex).type;
			jsonUrl = mainIconList.get(curMainFocusIndex).subIconList
					.get(curSubFocusIndex).jsonUrl;
			title = mainIconList.get(curMainFocusIndex).subIconList
					.get(curSubFocusIndex).nameMap.get(Config.getInstance().languageCode);
		}
		// The factory is tried first, and its view is pushed onto the manager's foreground stack
		// with the localized title as its name. When it returns null, the type and URL are handed
		// to gotoActivity instead.
		VoDBaseView aView = VoDViewFactory.buildVoDView(ctx, type, jsonUrl,
				null);
		if (aView != null) {
			aView.setName(title);
			VoDViewManager.getInstance().pushForegroundView(aView);
		} else {
			VoDViewFactory.gotoActivity(ctx, type, jsonUrl);
		}

		return true;
	}

	/**
	 * Moves down the sub list toward index 0; from index 0 focus returns to the main row.
	 */
	@Override
	public boolean onKeyDpadDown() {
		// Leaving the sub list resets only the border and text colour of sub icon 0 and sets the
		// index to -1.
		if (curSubFocusIndex == 0) {
			removeSubFocus(curMainFocusIndex, curSubFocusIndex);
			curSubFocusIndex = -1;
			return true;
		}
		if (curSubFocusIndex < 0) {
			return true;
		}

		// Index 0 has already returned, so this is cur - 1. For example, sub 2 with 4 sub icons
		// gives (2 + 3) % 4 = 1.
		int prevSubFocusIndex = (curSubFocusIndex
				+ mainIconList.get(curMainFocusIndex).subIconList.size() - 1)
				% mainIconList.get(curMainFocusIndex).subIconList.size();
		onSubFocusChange(curMainFocusIndex, curSubFocusIndex,
				prevSubFocusIndex);
		curSubFocusIndex = prevSubFocusIndex;
		return true;
	}

	/**
	 * Resets the border and text colour of one sub icon; unlike onSubFocusChange, it does not
	 * change the focus image.
	 */
	private void removeSubFocus(int mainIndex, int subIndex) {
		SubIcon subIcon = mainIconList.get(mainIndex).subIconList
				.get(subIndex);

		((ImageView) subIcon.subiconview
				.findViewById(R.id.yasite_sub_pic_text_wrapcontent_border))
				.setVisibility(View.INVISIBLE);
		((TextView) subIcon.subiconview
				.findViewById(R.id.yasite_sub_pic_text_wrapcontent_text))
				.setTextColor(Color.rgb(255, 255, 255));
	}

	/**
	 * Moves up through the focused icon's sub icons and wraps from the last back to the first. It
	 * does nothing when no icon is focused or the icon has no sub icons.
	 */
	@Override
	public boolean onKeyDpadUp() {
		if (curMainFocusIndex < 0) {
			return true;
		}
		if (mainIconList.get(curMainFocusIndex).subIconList.isEmpty()) {
			return true;
		}

		int nextSubFocusIndex = 0;

		// From the main row (-1), focus enters at sub icon 0. Otherwise the index wraps: for
		// example, sub 2 of 3 gives (2 + 1) % 3 = 0.
		if (curSubFocusIndex < 0) {
			nextSubFocusIndex = 0;
		} else {
			nextSubFocusIndex = (curSubFocusIndex + 1)
					% mainIconList.get(curMainFocusIndex).subIconList.size();
		}
		// Passing curSubFocusIndex as the previous index lets -1 skip the unhighlight step.
		onSubFocusChange(curMainFocusIndex, curSubFocusIndex,
				nextSubFocusIndex);
		curSubFocusIndex = nextSubFocusIndex;
		Log.i("in keydown", "focusindex" + curSubFocusIndex);
		return true;
	}

	@Override
	public boolean onKeyBack() {
		return super.onKeyBack();
	}

	@Override
	public void show() {
		super.show();
	}
}
