/*
 * Shows a series of pictures listed in received JSON, one at a time in a single ImageView,
 * rotating them automatically and letting the left and right keys page through them.
 * jsonDataRecvCallBack fills pictureShow, displays the picture at curIndex and starts a
 * ChangeThread when there is more than one picture. That thread posts URLs to a ChangeHandler,
 * which loads them on the handler's thread. curIndex and isAutoPic are shared between the key
 * handlers and the thread: any key press or remove() clears isAutoPic, and the thread then exits
 * after its current 3-second sleep.
 */
package com.sytetix.vod.view.shuxiang;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.view.VoDBaseView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class ShuXiangIntroduceView extends VoDBaseView {

	private static String TAG = "ShuXiangIntroduceView";
	private ImageView pageImage;
	private ImageView introducePic;
	private TextView pageTitle;
	private ImageView text_back_ground;
	private TextView pageText;
	private TextView pageNum;
	private String picPageJson;
	private String[] pictureShow;
	/**
	 * Index into pictureShow of the picture on screen; both the key handlers and ChangeThread
	 * change it.
	 */
	private int curIndex = 0;
	/**
	 * Time of the last accepted right press, or of construction; both the left and right handlers
	 * ignore presses within 100 ms of it.
	 */
	Calendar beginTime = Calendar.getInstance();
	private ChangeThread changeThread = null;
	private ChangeHandler handler = null;
	private boolean isAutoPic = true;

	public class Picture {
		String url;
		String introduce;
	}

	private ArrayList<Picture> picList = new ArrayList<Picture>();
	/**
	 * Every picture this view loads uses disk-only caching, RGB_565 bitmaps and no scaling.
	 */
	private DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(false).cacheOnDisk(true)
			.bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.NONE).build();

	public ShuXiangIntroduceView(Context ctx, String key) {
		super(ctx, key);
		view = LayoutInflater.from(ctx).inflate(R.layout.shuxiang_introduce_view, null);
	}

	private void initView() {
		introducePic = (ImageView) view.findViewById(R.id.intro_pic);
	}

	@Override
	protected void jsonDataRecvCallBack(String jsonStr) {
		JSONObject json;
		try {
			// Any JSONException is logged; if it came before pictureShow was filled, the callback
			// returns before showing a picture.
			json = (JSONObject) new JSONTokener(jsonStr).nextValue();
			// getJSONArray throws if "pic" is missing, which reaches the catch with pictureShow
			// still null; an empty array returns with nothing shown and no thread started.
			JSONArray innerobj = json.getJSONArray("pic");
			if (innerobj.length() == 0)
				return;
			pictureShow = new String[innerobj.length()];
			for (int i = 0; i < innerobj.length(); i++) {
				JSONObject object = (JSONObject) innerobj.opt(i);
				// Each entry must hold SourceData with both zh-CN and en-US objects, or
				// getJSONObject throws; only the zh-CN relative URL is used, appended to the
				// configured prefix.
				JSONObject sourcedata = object.getJSONObject("SourceData");
				JSONObject chinadata = sourcedata.getJSONObject("zh-CN");
				JSONObject englishdata = sourcedata.getJSONObject("en-US");
				String imgUrl = Config.getInstance().mainPagePrefix + chinadata.getString("PicURLRelative");
				pictureShow[i] = imgUrl;
			}
		} catch (JSONException e) {
			e.printStackTrace();
			if (pictureShow == null)
				return;
		}
		initView();
		if (pictureShow.length > 0)
			ImageLoader.getInstance().displayImage(pictureShow[curIndex], introducePic, options);
		// A Handler built without a Looper argument binds to the calling thread's Looper, so
		// images posted by ChangeThread are displayed on the thread that ran this callback.
		handler = new ChangeHandler();
		// A single picture needs no rotation, and the null check keeps a second callback from
		// starting another thread.
		if (changeThread == null && pictureShow.length > 1) {
			changeThread = new ChangeThread();
			changeThread.start();
		}
	}

	@Override
	public boolean onKeyDpadLeft() {
		if (Calendar.getInstance().getTimeInMillis() - beginTime.getTimeInMillis() < 100)
			return true;
		isAutoPic = false;
		// Stops at the first picture rather than wrapping; right likewise stops at the last, so
		// with 3 pictures at curIndex 2 a right press changes nothing.
		if (curIndex > 0) {
			curIndex--;
			ImageLoader.getInstance().displayImage(pictureShow[curIndex], introducePic, options);
		}
		return true;
	}

	@Override
	public boolean onKeyDpadRight() {
		if (Calendar.getInstance().getTimeInMillis() - beginTime.getTimeInMillis() < 100)
			return true;
		beginTime = Calendar.getInstance();
		isAutoPic = false;
		if (pictureShow != null && curIndex < (pictureShow.length - 1)) {
			curIndex++;
			ImageLoader.getInstance().displayImage(pictureShow[curIndex], introducePic, options);
		}
		return true;
	}

	/** Leaving the screen ends the rotation, as a left or right press does. */
	@Override
	public void remove() {
		super.remove();
		isAutoPic = false;
	}

	// Shows the next picture every 3 seconds until the user navigates manually or leaves
	public class ChangeThread extends Thread {
		@Override
		public void run() {
			super.run();
			// Because curIndex wraps to 0 below, the index test never ends the loop; only
			// isAutoPic does. With 3 pictures the URLs posted are those at 0, 1, 2, 0 and so on.
			while (curIndex < pictureShow.length && isAutoPic) {
				Message msg = handler.obtainMessage();
				msg.obj = pictureShow[curIndex];
				msg.what = curIndex;
				handler.sendMessage(msg);
				try {
					sleep(3000);
					// A key press during the sleep clears isAutoPic, so the index the user chose
					// is kept and the loop exits.
					if (isAutoPic)
						curIndex++;
					if (curIndex >= pictureShow.length) {
						curIndex = 0;
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public class ChangeHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Only msg.obj is read; msg.what carries the index but is not used here.
			String url = (String) msg.obj;
			ImageLoader.getInstance().displayImage(url, introducePic, options);
		}
	}

}
