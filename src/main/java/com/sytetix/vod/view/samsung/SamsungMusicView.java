/*
 * Lists music tracks parsed from a JSON "Musics" array and opens a player for the clicked track.
 * jsonDataRecvCallBack fills musicList and only then calls initView, so the list, title and
 * preview exist only after a parse that throws no JSONException. Moving through the list enlarges
 * the focused row, shows its picture and changes the large preview cover. Clicking a row passes
 * the whole list and the clicked index to SamsungMusicPlayView. selectPosition is shared by the
 * selection listener, the click listener and onStartPlsy.
 */
package com.sytetix.vod.view.samsung;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;
import com.sytetix.vod.view.thj.VoDMusicView_THJ;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class SamsungMusicView extends VoDBaseView {

	private static String TAG = "SamsungMusicView";
	ArrayList<VoDMusicView_THJ.Music> musicList = new ArrayList<VoDMusicView_THJ.Music>();

	/* define views */
	private TextView musicTitle;
	private ImageView samsung_mucis_title_iconImageView; 
	private ImageView musicPic;
	private ListView musicListView;
	private SamsungMucisAdapter musicAdapter;
	private LinearLayout musicLayout;

	private int selectPosition = 0;
	private String title = null;

	public SamsungMusicView(Context context, String url) {
		super(context, url);
		view = LayoutInflater.from(context).inflate(R.layout.samsung_music_view, null);
	}

	@Override
	public void show() {
		super.show();
	}

	private void initView() {
		musicTitle = (TextView) view.findViewById(R.id.samsung_mucis_title);
		samsung_mucis_title_iconImageView = (ImageView) view.findViewById(R.id.samsung_mucis_title_icon);
		musicTitle.setText(" " + Name);
		ImageUtil.displayImage(iconURL, samsung_mucis_title_iconImageView);
		musicPic = (ImageView) view.findViewById(R.id.samsung_mucis_pic);
		musicListView = (ListView) view.findViewById(R.id.samsung_mucis_list);
		musicAdapter = new SamsungMucisAdapter(ctx, musicList);
		musicListView.setAdapter(musicAdapter);
		// The list takes focus as soon as it is built, so the D-pad drives it.
		musicListView.requestFocus();
		musicListView.setOnItemSelectedListener(itemFocusListner);
		musicListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(
					AdapterView<?> parent, View view,
					int position, long id) {
				selectPosition = position;
				onStartPlsy();
			}
		});

		// The preview starts at the first track; an empty list leaves it blank.
		selectPosition = 0;
		if (!musicList.isEmpty()) {
			ImageUtil.displayImageWithOption(musicList.get(selectPosition).picURL, musicPic);
		}

		onKeyEnter();

	}

	@Override
	protected void jsonDataRecvCallBack(String json) {
		try {
			// Expects a top-level object holding "Musics". Each entry needs Name, PicURL, URL,
			// SingerName, ColumnName and Duration. A missing key throws JSONException, which ends
			// the loop and skips initView, although tracks before it stay in musicList.
			JSONObject content = (JSONObject) new JSONTokener(json).nextValue();
			JSONArray contentArray = content.getJSONArray("Musics");
			Log.i(TAG, "contentArray.length() = " + contentArray.length());
			for (int i = 0; i < contentArray.length(); i++) { // 注意：JSONArray的下标是从0开始的
				JSONObject object = (JSONObject) contentArray.opt(i);
				VoDMusicView_THJ.Music music = new VoDMusicView_THJ.Music();

				JSONObject name = object.getJSONObject("Name");
				music.nameMap.put("zh-CN", name.getString("zh-CN"));
				music.nameMap.put("en-US", name.getString("en-US"));

				// Both URLs are relative in the JSON and get mainPagePrefix put in front, so a
				// prefix P and PicURL "a.jpg" give "Pa.jpg".
				music.picURL = Config.getInstance().mainPagePrefix + object.getString("PicURL");
				music.playURL = Config.getInstance().mainPagePrefix + object.getString("URL");

				JSONObject singername = object.getJSONObject("SingerName");
				music.singerMap.put("zh-CN", singername.getString("zh-CN"));
				music.singerMap.put("en-US", singername.getString("en-US"));

				JSONObject albumname = object.getJSONObject("ColumnName");
				music.albumMap.put("zh-CN", albumname.getString("zh-CN"));
				music.albumMap.put("en-US", albumname.getString("en-US"));

				music.duration = Integer.parseInt(object.getString("Duration"));
				musicList.add(music);
			}
			initView();
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Remembers the last highlighted row so it can be put back to the normal colour at size 32
	 * before the new row gets white text at size 40 and a visible picture.
	 */
	AdapterView.OnItemSelectedListener itemFocusListner = new AdapterView.OnItemSelectedListener() {
		
		View lastFocusView = null;
		@Override
		public void onItemSelected(AdapterView<?> parent,
				View view, int pos, long id) {
			if(lastFocusView != null){
				ImageView imageView = (ImageView)lastFocusView.findViewById(R.id.samsung_music_item_pic);
				imageView.setVisibility(View.INVISIBLE);
				TextView textView = (TextView)lastFocusView.findViewById(R.id.samsung_music_item_text);
				textView.setTextColor(ctx.getResources().getColor(R.color.MovieTitleCommon));
				textView.setTextSize(32);
			}
			lastFocusView = view;
			selectPosition = pos;
			ImageView imageView = (ImageView)view.findViewById(R.id.samsung_music_item_pic);
			imageView.setVisibility(View.VISIBLE);
			TextView textView = (TextView)lastFocusView.findViewById(R.id.samsung_music_item_text);
			textView.setTextColor(ctx.getResources().getColor(R.color.white));
			textView.setTextSize(40);
			
			// The preview follows the focused row, not the last played track.
			ImageUtil.displayImageWithOption(musicList.get(selectPosition).picURL, musicPic);
		}
		@Override
		public void onNothingSelected(AdapterView<?> parent) {

		}
	};
	
	

	private void onStartPlsy() {
		// The bounds check keeps an out-of-range position from reaching the play view, whose
		// constructor indexes the list at once.
		if (selectPosition >= 0 && selectPosition < musicList.size()) {
			VoDBaseView playView = new SamsungMusicPlayView(ctx, null, musicList, selectPosition);
			// The icon and name are set before the push so the play view's show can fill its title
			// bar.
			playView.setIconUrl(iconURL);
			playView.setName(Name);
			VoDViewManager.getInstance().pushForegroundView(playView);
		}
	}
	
	class BookMusicBean {
		public HashMap<String, String> nameMap;
		public HashMap<String, String> singerMap;
		public String playUrl;

		public BookMusicBean() {
			nameMap = new HashMap<String, String>();
			singerMap = new HashMap<String, String>();
		}
	}

}
