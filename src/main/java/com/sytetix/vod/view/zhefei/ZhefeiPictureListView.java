/*
 * Parses a JSON list of picture categories and drives a two-pane browser for it:
 * jsonDataRecvCallBack fills picCategoryList and only then calls initView, which binds the
 * category list to it. Selecting a category resets to its first picture, shows it through
 * updateCurPicIdx and starts a Timer whose ticks go through the handler, which changes the picture
 * on every fifth tick. Left and Right stop that timer and step the picture index with wraparound.
 * Enter and Back toggle the foreground overlay; Back outside full-picture mode stops the timer and
 * pops this view from VoDViewManager.
 */
package com.sytetix.vod.view.zhefei;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 浙飞图文分类：左侧分类列表，右侧显示焦点分类的图片和介绍；左右键切换图片，定时自动翻页，
 * 确定键切换全图显示。与司马台图文分类相同（JSON 为 res[]{Title, sub[]{PicURLRelative, Text}}），
 * 标题取自主菜单的中英文名称。
 */
public class ZhefeiPictureListView extends VoDBaseView {

	private static String TAG = "ZhefeiPictureListView";

	/**
	 * One picture: its image URL and its introduction keyed by language code.
	 */
	class Picture {
		String url;
		/**
		 * Filled under the keys "zh-CN" and "en-US" by the parser and read with Config's
		 * languageCode, so any other code finds nothing and the text box is hidden.
		 */
		HashMap<String, String> introduceMap = new HashMap<String, String>();
	}

	public class PictureCategory {
		HashMap<String, String> nameMap = new HashMap<String, String>();
		/**
		 * Empty when the category's "sub" array is empty; the display and key handlers then leave
		 * the screen unchanged.
		 */
		ArrayList<Picture> picList = new ArrayList<Picture>();
	}

	private ImageView pictureView;
	private TextView pictureTitleText;
	private TextView pictureEngTitleText;
	private TextView introduceText;
	private ListView pictureCategoryListView;
	private ImageView leftArrow;
	private ImageView rightArrow;
	private FrameLayout pictureListTextIntroduceFL;

	/**
	 * Covers the list and text; Enter hides it to show the picture alone, Back brings it back
	 * before it leaves the view.
	 */
	private View picture_list_foreground;

	/**
	 * Both indexes stay at -1 until a row is first selected, so the key handlers and
	 * updateCurPicIdx do nothing before then.
	 */
	private int curFocusCategoryIdx = -1;
	private int curFocusPicIdx = -1;
	/**
	 * The row that last took focus; its marker and index label are hidden when another row is
	 * selected, and updateCurPicIdx writes the "(n/total)" label into it.
	 */
	private View lastFocusView = null;
	private boolean fullImageShow = false;

	private Timer autoImageChangeTimer = null;
	/**
	 * True only while the timer runs, so a manual step stops the timer once and later steps skip
	 * the stop.
	 */
	private boolean isInAutoImageChange = false;
	/**
	 * Milliseconds between auto-change ticks; the picture fades on the 4th tick and changes on
	 * the 5th, so one picture lasts about 10 s.
	 */
	private final int autoImageChangePeriod = 2000;

	private ArrayList<PictureCategory> picCategoryList = new ArrayList<PictureCategory>();

	public ZhefeiPictureListView(Context context, String url) {
		super(context, url);
		// Inflated without a parent; the child views are looked up only in initView, after the
		// data has arrived.
		view = LayoutInflater.from(context).inflate(R.layout.zhefei_picture_list_view, null);
	}

	/**
	 * Must run after picCategoryList is filled, because the adapter is built over that list here
	 * and nothing refreshes it later.
	 */
	private void initView() {
		pictureView = (ImageView) view.findViewById(R.id.zhefei_pictureView);
		pictureTitleText = (TextView) view.findViewById(R.id.zhefei_pictureTitleText);
		pictureEngTitleText = (TextView) view.findViewById(R.id.zhefei_pictureEngTitleText);
		pictureCategoryListView = (ListView) view.findViewById(R.id.zhefei_pictureCategoryList);
		leftArrow = (ImageView) view.findViewById(R.id.zhefei_leftArrow);
		rightArrow = (ImageView) view.findViewById(R.id.zhefei_rightArrow);
		picture_list_foreground = view.findViewById(R.id.zhefei_picture_list_foreground);
		introduceText = (TextView) view.findViewById(R.id.zhefei_pictureListViewText);
		pictureListTextIntroduceFL = (FrameLayout) view.findViewById(R.id.zhefei_pictureListTextIntroduceFL);

		// 标题为主菜单图标的中英文名称
		pictureTitleText.setText(chnNameInIcon);
		// A title pair such as "Name" and "English" reads as "Name/English".
		pictureEngTitleText.setText("/" + engNameInIcon);

		ZhefiePictureCategoryListAdapter adapter = new ZhefiePictureCategoryListAdapter(ctx, picCategoryList);
		pictureCategoryListView.setAdapter(adapter);
		pictureCategoryListView.requestFocus();
		pictureCategoryListView.setOnItemSelectedListener(itemFocusListner);
		pictureCategoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// A click toggles full-picture mode the same way the Enter key does.
				onKeyEnter();
			}
		});
	}

	@Override
	protected void jsonDataRecvCallBack(String jsonString) {
		try {
			// The body must be a JSON object holding the array "res"; any missing key throws
			// JSONException, which stops the parse at that point.
			JSONObject result = (JSONObject) new JSONTokener(jsonString).nextValue();
			JSONArray resList = result.getJSONArray("res");
			for (int i = 0; i < resList.length(); ++i) {
				JSONObject categoryItem = (JSONObject) resList.opt(i);
				PictureCategory category = new PictureCategory();
				JSONObject title = categoryItem.getJSONObject("Title");
				// getString throws if either language is missing, which drops this category and
				// every later one.
				category.nameMap.put("zh-CN", title.getString("zh-CN"));
				category.nameMap.put("en-US", title.getString("en-US"));

				JSONArray subList = categoryItem.getJSONArray("sub");
				for (int j = 0; j < subList.length(); ++j) {
					JSONObject picItem = (JSONObject) subList.opt(j);
					Picture picture = new Picture();
					// The relative path is appended to the main page prefix as it stands: prefix P
					// and "/a.jpg" give "P/a.jpg".
					picture.url = Config.getInstance().mainPagePrefix + picItem.getString("PicURLRelative");
					JSONObject text = picItem.getJSONObject("Text");
					picture.introduceMap.put("zh-CN", text.getString("zh-CN"));
					picture.introduceMap.put("en-US", text.getString("en-US"));
					category.picList.add(picture);
				}
				// A category is added only after all of its pictures parse, so one bad picture
				// drops the whole category.
				picCategoryList.add(category);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Runs after a parse error too, with the categories parsed so far.
		initView();
	}

	AdapterView.OnItemSelectedListener itemFocusListner = new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			// Marks the app "Active" on every category selection.
			Config.getInstance().setAppStatus("Active");
			if (lastFocusView != null) {
				lastFocusView.findViewById(R.id.zhefei_item_focus).setVisibility(View.INVISIBLE);
				// The old row's index label is hidden here; the new row's label is shown by
				// updateCurPicIdx.
				lastFocusView.findViewById(R.id.zhefei_pic_list_item_index).setVisibility(View.INVISIBLE);
			}
			lastFocusView = view;
			view.findViewById(R.id.zhefei_item_focus).setVisibility(View.VISIBLE);

			curFocusCategoryIdx = position;
			// Each category change starts again from its first picture.
			curFocusPicIdx = 0;
			updateCurPicIdx();

			// The old timer is cancelled before a new one is made, so only one timer posts ticks;
			// the reset message also restarts the fade count, so the first change comes five ticks
			// (about 10 s) later.
			stopAutoImageChangeTimer();
			// The TimerTask runs on a background thread, so it only posts to the handler.
			autoImageChangeTimer = new Timer();
			// First tick after 2000 ms, then every 2000 ms.
			autoImageChangeTimer.schedule(new TimerTask() {
				@Override
				public void run() {
					handler.sendEmptyMessage(0);
				}
			}, autoImageChangePeriod, autoImageChangePeriod);
			isInAutoImageChange = true;
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	};

	/**
	 * Always posts message 1 so the handler resets its fade counter.
	 */
	private void stopAutoImageChangeTimer() {
		if (autoImageChangeTimer != null) {
			autoImageChangeTimer.cancel();
			autoImageChangeTimer = null;
		}
		isInAutoImageChange = false;
		handler.sendEmptyMessage(1);
	}

	/**
	 * Shows the focused picture with its "(n/total)" label and its introduction; an empty
	 * introduction hides the text box.
	 */
	private void updateCurPicIdx() {
		// Covers both the not-yet-selected state (-1) and an index past the end of the list.
		if (curFocusCategoryIdx < 0 || curFocusCategoryIdx >= picCategoryList.size()
				|| lastFocusView == null || curFocusPicIdx < 0) {
			return;
		}
		ArrayList<Picture> picList = picCategoryList.get(curFocusCategoryIdx).picList;
		if (picList.isEmpty()) {
			return;
		}
		TextView curPicIdx = (TextView) lastFocusView.findViewById(R.id.zhefei_pic_list_item_index);
		// Index 2 of a five-picture list shows "(3/5)".
		curPicIdx.setText("(" + (curFocusPicIdx + 1) + "/" + picList.size() + ")");
		curPicIdx.setTextColor(Color.parseColor("#f0f3f2"));
		curPicIdx.setVisibility(View.VISIBLE);

		Picture picture = picList.get(curFocusPicIdx);
		ImageUtil.displayImageWithOption(picture.url, pictureView);
		// Brings the picture back after the fade at tick 4 of the auto-change cycle.
		pictureView.animate().alpha(1f).setDuration(2000).start();

		String introduce = picture.introduceMap.get(Config.getInstance().languageCode);
		if (introduce == null || introduce.equals("")) {
			pictureListTextIntroduceFL.setVisibility(View.INVISIBLE);
		} else {
			pictureListTextIntroduceFL.setVisibility(View.VISIBLE);
			introduceText.setText(introduce);
		}

		// The arrows show only when stepping can reach another picture.
		if (picList.size() > 1) {
			leftArrow.setVisibility(View.VISIBLE);
			rightArrow.setVisibility(View.VISIBLE);
		} else {
			leftArrow.setVisibility(View.INVISIBLE);
			rightArrow.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public boolean onKeyDpadLeft() {
		// A manual step stops the auto-advance until another category takes focus.
		if (isInAutoImageChange) {
			stopAutoImageChangeTimer();
		}
		if (curFocusCategoryIdx >= 0 && curFocusCategoryIdx < picCategoryList.size()) {
			int size = picCategoryList.get(curFocusCategoryIdx).picList.size();
			if (size > 0) {
				// Adding size keeps the left operand non-negative, since Java's % keeps the sign:
				// index 0 of 5 gives (0+5-1)%5 = 4, the last picture.
				curFocusPicIdx = (curFocusPicIdx + size - 1) % size;
				updateCurPicIdx();
			}
		}
		// The key is consumed even when there is nothing to step through.
		return true;
	}

	@Override
	public boolean onKeyDpadRight() {
		if (isInAutoImageChange) {
			stopAutoImageChangeTimer();
		}
		if (curFocusCategoryIdx >= 0 && curFocusCategoryIdx < picCategoryList.size()) {
			int size = picCategoryList.get(curFocusCategoryIdx).picList.size();
			if (size > 0) {
				// Index 4 of 5 gives (4+1)%5 = 0, back to the first picture.
				curFocusPicIdx = (curFocusPicIdx + 1) % size;
				updateCurPicIdx();
			}
		}
		return true;
	}

	@Override
	public boolean onKeyEnter() {
		// Enter toggles between the framed list and the picture alone.
		if (fullImageShow) {
			// Only the overlay changes; the picture and the timer keep their state.
			picture_list_foreground.setVisibility(View.VISIBLE);
			fullImageShow = false;
		} else {
			picture_list_foreground.setVisibility(View.INVISIBLE);
			fullImageShow = true;
		}
		return true;
	}

	@Override
	public boolean onKeyBack() {
		// The first Back only leaves full-picture mode; the next one closes the view.
		if (fullImageShow) {
			picture_list_foreground.setVisibility(View.VISIBLE);
			fullImageShow = false;
			return true;
		}
		// The timer is stopped before the view is popped so it posts no more ticks afterwards.
		stopAutoImageChangeTimer();
		VoDViewManager.getInstance().popForegroundView();
		return true;
	}

	/**
	 * Timer ticks arrive as message 0 and are handled on the handler's looper thread, where the
	 * views are changed; message 1 comes from stopAutoImageChangeTimer.
	 */
	Handler handler = new Handler() {

		// Auto-change ticks since the last change or stop.
		int fade = 0;

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0: // Timer run
				fade++;
				// Tick 4 (about 8 s) dims the picture to 0.3 over 2 s; tick 5 (about 10 s) shows
				// the next one, and updateCurPicIdx fades it back to full.
				if (fade == 4) {
					pictureView.animate().alpha(0.3f).setDuration(2000).start();
				} else if (fade == 5) {
					if (curFocusCategoryIdx >= 0 && curFocusCategoryIdx < picCategoryList.size()) {
						int size = picCategoryList.get(curFocusCategoryIdx).picList.size();
						if (size > 0) {
							curFocusPicIdx = (curFocusPicIdx + 1) % size;
							updateCurPicIdx();
						}
					}
					// The count restarts even when no picture could be shown, so the cycle repeats
					// every five ticks.
					fade = 0;
				}
				break;
			case 1: // Timer stop
				// After a stop, a later timer starts counting from zero.
				fade = 0;
				break;
			default:
				break;
			}
		}
	};
}
