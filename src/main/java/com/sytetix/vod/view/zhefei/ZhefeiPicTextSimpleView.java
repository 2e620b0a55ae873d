/*
 * Shows one picture and its text for each entry of the JSON apk array, paged with left and right
 * without wrapping. jsonDataRecvCallBack parses the entries into picTextList, then binds the
 * views, sets the title from chnNameInIcon and engNameInIcon and shows entry 0. showPicText reads
 * curIndex and Config.languageCode. The key handlers change curIndex behind a 100 ms debounce.
 */
package com.sytetix.vod.view.zhefei;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.VoDBaseView;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 浙飞简单图文：一张图片和一段文字（JSON 与房间介绍相同：apk[]{PicURLRelative, Text}），
 * 有多条时左右键翻页；标题取自主菜单的中英文名称。
 */
public class ZhefeiPicTextSimpleView extends VoDBaseView {

	private static String TAG = "ZhefeiPicTextSimpleView";

	/**
	 * One page: an absolute picture url plus its texts keyed by "zh-CN" and "en-US".
	 */
	class PicText {
		String url = null;
		HashMap<String, String> textMap = new HashMap<String, String>();
	}

	private ImageView picImage;
	private TextView introduceText;
	private TextView titleText;
	private TextView titleEngText;

	private ArrayList<PicText> picTextList = new ArrayList<PicText>();
	private int curIndex = 0;
	Calendar beginTime = Calendar.getInstance();

	public ZhefeiPicTextSimpleView(Context context, String url) {
		super(context, url);
		view = LayoutInflater.from(context).inflate(R.layout.zhefei_pictext_simple, null);
	}

	private void initView() {
		picImage = (ImageView) view.findViewById(R.id.zhefei_pictext_simple_image);
		introduceText = (TextView) view.findViewById(R.id.zhefei_pictext_simple_text);
		titleText = (TextView) view.findViewById(R.id.zhefei_pictext_simple_title);
		titleEngText = (TextView) view.findViewById(R.id.zhefei_pictext_simple_titleEng);

		titleText.setText(chnNameInIcon + " /");
		titleEngText.setText(engNameInIcon);
	}

	@Override
	protected void jsonDataRecvCallBack(String json) {
		try {
			JSONObject jsonObject = (JSONObject) new JSONTokener(json).nextValue();
			JSONArray apkArray = jsonObject.getJSONArray("apk");
			for (int i = 0; i < apkArray.length(); ++i) {
				JSONObject item = (JSONObject) apkArray.opt(i);
				PicText picText = new PicText();
				// mainPagePrefix is prepended to the relative path, and showPicText wraps any
				// result that does not start with http as a file path.
				picText.url = Config.getInstance().mainPagePrefix + item.getString("PicURLRelative");
				JSONObject text = item.getJSONObject("Text");
				picText.textMap.put("zh-CN", text.getString("zh-CN"));
				picText.textMap.put("en-US", text.getString("en-US"));
				picTextList.add(picText);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		initView();
		showPicText();
	}

	private void showPicText() {
		// With an empty list nothing is shown and the layout's content stays.
		if (curIndex < 0 || curIndex >= picTextList.size()) {
			return;
		}
		String picurl = picTextList.get(curIndex).url;
		// 非 http 地址当作本地文件
		if (!picurl.startsWith("http")) {
			picurl = ImageDownloader.Scheme.FILE.wrap(picurl);
		}
		ImageUtil.displayImageWithOption(picurl, picImage);
		// A language code other than the two stored ones gives null text.
		introduceText.setText(picTextList.get(curIndex).textMap.get(Config.getInstance().languageCode));
	}

	/**
	 * Presses within 100 ms of the last accepted one are dropped.
	 */
	private boolean keyTooFast() {
		if (Calendar.getInstance().getTimeInMillis() - beginTime.getTimeInMillis() < 100) {
			return true;
		}
		beginTime = Calendar.getInstance();
		return false;
	}

	@Override
	public boolean onKeyDpadLeft() {
		// Stops at the first entry instead of wrapping.
		if (!keyTooFast() && curIndex > 0) {
			--curIndex;
			showPicText();
		}
		return true;
	}

	@Override
	public boolean onKeyDpadRight() {
		// With an empty list, size - 1 is -1, so right never moves.
		if (!keyTooFast() && curIndex < picTextList.size() - 1) {
			++curIndex;
			showPicText();
		}
		return true;
	}
}
