/*
 * Shows a horizontal row of room pictures read from JSON, with a focus counter and the focused
 * room's introduction text. Left and right slide the row and move focus, and Enter opens the
 * focused picture full screen. jsonDataRecvCallBack builds one RoomInfo per apk entry, initView
 * finds and hides the widgets, and ResetAllLayoutInView then adds the pictures, focuses index 0
 * and sets isLoaded. The arrow and Enter handlers check isLoaded first. They share curFocusIndex
 * and the room list with onFocusChanged, which animates alpha and margins of the two items
 * involved.
 */
package com.sytetix.vod.view.simatai;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.platform.Platforms;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;
import com.sytetix.vod.view.thj.VodFullImageShowView;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 司马台房间介绍：横向排列房间图片，焦点图片放大变亮，并显示其文字介绍；确定键全屏显示图片。
 * 与浙飞房间介绍相同（JSON 为 apk[]{PicURLRelative, Text}），标题为界面名称。
 */
public class SiMaTaiRoomsView extends VoDBaseView {

	private static String TAG = "SiMaTaiRoomsView";

	/**
	 * One room: its inflated item layout, the picture path used both for the thumbnail and for the
	 * full-screen view, and its introduction keyed by language code.
	 */
	class RoomInfo {
		LinearLayout picLayout;
		String url = null;
		public HashMap<String, String> introduceMap = new HashMap<String, String>();
	}

	/**
	 * Kept in JSON order, so an index here matches curFocusIndex and the child order of
	 * mRoomPicLinearLayout.
	 */
	private ArrayList<RoomInfo> room = new ArrayList<RoomInfo>();

	private RelativeLayout mTitleRelativeLayout;
	private LinearLayout mRoomPicLinearLayout;

	private TextView roomFocus;
	private TextView roomIntroduce;
	private ImageView baseLine;
	private ImageView select;
	private TextView roomKindName;

	private Animation item_anim;
	private Animation title_anim;

	/**
	 * Stays -1 until the first room is focused, then stays within 0 to room.size() - 1.
	 */
	private int curFocusIndex = -1;

	/**
	 * Time of the last accepted arrow key, read and updated by keyTooFast.
	 */
	private long lastTime = 0;
	/**
	 * Set at the end of ResetAllLayoutInView; until then the arrow and Enter handlers ignore
	 * input.
	 */
	private boolean isLoaded = false;

	public SiMaTaiRoomsView(Context context, String url) {
		super(context, url);
		view = LayoutInflater.from(context).inflate(R.layout.simatai_room_introduce_view, null);
	}

	@Override
	protected void jsonDataRecvCallBack(String json) {
		try {
			JSONObject jsonObject = (JSONObject) new JSONTokener(json).nextValue();
			JSONArray roomArray = jsonObject.getJSONArray("apk");
			for (int i = 0; i < roomArray.length(); ++i) {
				JSONObject roomObj = (JSONObject) roomArray.opt(i);
				RoomInfo roomInfo = new RoomInfo();
				// The relative path is prefixed with mainPagePrefix. A prefix that is a local path
				// gives a path not starting with http, so it is wrapped as a file URI for the
				// image loader.
				roomInfo.url = Config.getInstance().mainPagePrefix + roomObj.getString("PicURLRelative");

				// Both language keys are required; a missing one throws and ends the loop, keeping
				// the rooms already added.
				JSONObject text = roomObj.getJSONObject("Text");
				roomInfo.introduceMap.put("zh-CN", text.getString("zh-CN"));
				roomInfo.introduceMap.put("en-US", text.getString("en-US"));
				roomInfo.picLayout = (LinearLayout) LayoutInflater.from(ctx).inflate(R.layout.simatai_room_item, null);

				String picurl = roomInfo.url;
				if (!picurl.startsWith("http"))
					picurl = ImageDownloader.Scheme.FILE.wrap(roomInfo.url);
				ImageUtil.displayImageWithOption(picurl, (ImageView) roomInfo.picLayout.findViewById(R.id.room_item_pic));
				// Borders start transparent; only the focused room's border is raised to full
				// alpha.
				roomInfo.picLayout.findViewById(R.id.room_item_border).setAlpha(0.f);
				room.add(roomInfo);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		initView();
		// The first room's text and border are set at once. Its background is hidden only here,
		// because the focus animation does not touch the background.
		if (!room.isEmpty()) {
			roomIntroduce.setText(room.get(0).introduceMap.get(Config.getInstance().languageCode));
			room.get(0).picLayout.findViewById(R.id.room_item_border).setAlpha(1.f);
			room.get(0).picLayout.findViewById(R.id.room_item_background).setAlpha(0.f);
		}
		roomKindName.setText(Name);
		ResetAllLayoutInView();
	}

	private void initView() {
		mTitleRelativeLayout = (RelativeLayout) view.findViewById(R.id.room_title);
		mRoomPicLinearLayout = (LinearLayout) view.findViewById(R.id.room_pic);
		roomFocus = (TextView) view.findViewById(R.id.room_curFocus);
		roomIntroduce = (TextView) view.findViewById(R.id.room_introduce);
		baseLine = (ImageView) view.findViewById(R.id.room_baseline);
		select = (ImageView) view.findViewById(R.id.room_select);
		roomKindName = (TextView) view.findViewById(R.id.room_title_kindname);

		// Everything except the title stays hidden until ResetAllLayoutInView shows it.
		roomKindName.setVisibility(View.GONE);

		item_anim = AnimationUtils.loadAnimation(ctx, R.anim.room_item_anim);
		title_anim = AnimationUtils.loadAnimation(ctx, R.anim.room_title_anim);

		mRoomPicLinearLayout.setVisibility(View.GONE);
		roomIntroduce.setVisibility(View.GONE);
		roomFocus.setVisibility(View.GONE);
		baseLine.setVisibility(View.GONE);

		mTitleRelativeLayout.startAnimation(title_anim);
	}

	/**
	 * Shows the row and the texts, adds the room pictures (933 platform px wide each) and puts
	 * focus on the first one. Called once, after the JSON.
	 */
	public void ResetAllLayoutInView() {
		Log.i(TAG, "rest all layoutL:" + room.size());
		roomIntroduce.setVisibility(View.VISIBLE);
		baseLine.setVisibility(View.VISIBLE);
		select.setVisibility(View.VISIBLE);
		roomKindName.setVisibility(View.VISIBLE);
		mRoomPicLinearLayout.setVisibility(View.VISIBLE);
		roomFocus.setVisibility(View.VISIBLE);
		baseLine.animate().scaleX(1.f).setDuration(300).start();

		roomIntroduce.startAnimation(item_anim);

		// Each picture starts with 45 top and bottom margins and a 41 left margin. The focus
		// animation later changes only the top and bottom margins.
		for (int i = 0; i < room.size(); ++i) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					Platforms.getPlatformWidth(933), LinearLayout.LayoutParams.MATCH_PARENT);
			params.topMargin = Platforms.getPlatformHeight(45);
			params.bottomMargin = Platforms.getPlatformHeight(45);
			params.leftMargin = Platforms.getPlatformWidth(41);
			mRoomPicLinearLayout.addView(room.get(i).picLayout, params);
		}

		// Focus is set here only if nothing is focused yet.
		if (curFocusIndex < 0 && !room.isEmpty()) {
			onFocusChanged(-1, 0);
			curFocusIndex = 0;
			// The counter is one-based, so the first of 5 rooms shows 1/5.
			roomFocus.setText((curFocusIndex + 1) + "/" + room.size());
		}
		isLoaded = true;
	}

	/**
	 * The item losing focus dims and gets its bottom margin back (it shrinks); the item taking
	 * focus brightens and loses both margins (it grows).
	 */
	private void onFocusChanged(final int from, final int to) {
		// from is -1 on the first focus, so only the new item animates.
		if (from >= 0) {
			room.get(from).picLayout.findViewById(R.id.room_item_border).animate().alpha(0.f).setDuration(200).start();
			room.get(from).picLayout.findViewById(R.id.room_item_pic).animate().alpha(0.3f).setDuration(200).start();

			// The bottom margin grows from 0 to 45 while the top margin is held at 45, so the old
			// item returns to its unfocused height.
			ValueAnimator valueAnimator = ValueAnimator.ofInt(0, Platforms.getPlatformHeight(45));
			valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator valueAnimator) {
					Integer integer = (Integer) valueAnimator.getAnimatedValue();
					ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) room.get(from).picLayout.getLayoutParams();
					margin.topMargin = Platforms.getPlatformHeight(45);
					margin.bottomMargin = integer;
					room.get(from).picLayout.setLayoutParams(margin);
				}
			});
			valueAnimator.setDuration(200);
			valueAnimator.setTarget(room.get(from).picLayout);
			valueAnimator.start();
		}

		if (to >= 0) {
			roomIntroduce.setText(room.get(to).introduceMap.get(Config.getInstance().languageCode));
			roomIntroduce.startAnimation(item_anim);
			room.get(to).picLayout.findViewById(R.id.room_item_border).animate().alpha(1.f).setDuration(200).start();
			room.get(to).picLayout.findViewById(R.id.room_item_pic).animate().alpha(1.f).setDuration(200).start();

			// The bottom margin shrinks from 45 to 0 with the top margin at 0, so the focused item
			// grows to the full row height over 300 ms.
			ValueAnimator valueAnimator = ValueAnimator.ofInt(Platforms.getPlatformHeight(45), 0);
			valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator valueAnimator) {
					Integer integer = (Integer) valueAnimator.getAnimatedValue();
					ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) room.get(to).picLayout.getLayoutParams();
					if (margin != null) {
						margin.topMargin = 0;
						margin.bottomMargin = integer;
						room.get(to).picLayout.setLayoutParams(margin);
					}
				}
			});
			valueAnimator.setDuration(300);
			valueAnimator.setTarget(room.get(to).picLayout);
			valueAnimator.start();
		}
	}

	/**
	 * Key presses within 300 ms of the last accepted one are dropped so the slide and focus
	 * animations can finish.
	 */
	private boolean keyTooFast() {
		long cur = System.currentTimeMillis();
		// Presses at 1000 ms and 1250 ms: the second is dropped and lastTime stays 1000, so a
		// press at 1310 ms is accepted.
		if (cur - lastTime < 300) {
			return true;
		}
		lastTime = cur;
		return false;
	}

	@Override
	public boolean onKeyDpadLeft() {
		// No wrap past the first room.
		if (!isLoaded || curFocusIndex <= 0 || keyTooFast()) {
			return true;
		}
		// Slides the row so the new focus moves into the old spot.
		float temp = room.get(curFocusIndex - 1).picLayout.getX() - room.get(curFocusIndex).picLayout.getX();
		mRoomPicLinearLayout.animate().translationXBy(-temp).setDuration(200).start();

		int to = curFocusIndex - 1;
		onFocusChanged(curFocusIndex, to);
		curFocusIndex = to;
		roomFocus.setText((curFocusIndex + 1) + "/" + room.size());
		return true;
	}

	@Override
	public boolean onKeyDpadRight() {
		// No wrap past the last room.
		if (!isLoaded || curFocusIndex < 0 || curFocusIndex >= room.size() - 1 || keyTooFast()) {
			return true;
		}
		// Right edges are compared because the widths differ while the focus margins change.
		float temp = (room.get(curFocusIndex).picLayout.getX() + room.get(curFocusIndex).picLayout.getWidth())
				- (room.get(curFocusIndex + 1).picLayout.getX() + room.get(curFocusIndex + 1).picLayout.getWidth());
		mRoomPicLinearLayout.animate().translationXBy(temp).setDuration(200).start();

		int to = curFocusIndex + 1;
		onFocusChanged(curFocusIndex, to);
		curFocusIndex = to;
		roomFocus.setText((curFocusIndex + 1) + "/" + room.size());
		return true;
	}

	@Override
	public boolean onKeyEnter() {
		if (!isLoaded) {
			return true;
		}
		// Opens the focused room's picture full screen.
		if (curFocusIndex >= 0 && curFocusIndex < room.size()) {
			// The stored path is passed unwrapped; the file URI form is used only for the
			// thumbnail.
			VodFullImageShowView fullImage = new VodFullImageShowView(ctx, room.get(curFocusIndex).url);
			VoDViewManager.getInstance().pushForegroundView(fullImage);
		}
		return true;
	}
}
