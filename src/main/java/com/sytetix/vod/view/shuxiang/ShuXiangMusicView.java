/*
 * Parses a "Musics" array into tracks with bilingual name and singer maps and a play URL, and
 * shows them in a one-row grid. A shared selectPosition drives GlobalPlayer playback. After
 * parsing, initView and then addMusicList build the row and start the last track playing. Later
 * selection changes from the grid listener or the left and right keys restart playback of the
 * selected track. The back key stops playback and pops the view.
 */
package com.sytetix.vod.view.shuxiang;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.platform.Platforms;
import com.sytetix.vod.player.GlobalPlayer;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class ShuXiangMusicView extends VoDBaseView {

	private static String TAG = "ShuXiangMusicView"; 
	private TextView musicTitle;
	private LinearLayout musicLayout;
	private GridView musicGrid;
	private BookType bookType;
	private ShuXiangMusicAdapter musicAdapter;
	
	/**
	 * Scratch reference; each loop pass assigns a fresh bean.
	 */
	private BookMusicBean bean;
	private ArrayList<BookType> bookList = new ArrayList<BookType>();
	
	/**
	 * Selected track index, shared by the grid listener and the key handlers; it becomes -1 when
	 * the list is empty.
	 */
	private int selectPosition = 0;
	private String title = null;
	
	public ShuXiangMusicView(Context context, String url) {
		super(context, url);
		view = LayoutInflater.from(context).inflate(R.layout.shuxiang_music_view, null);
	}
	
	
	class BookType {
		RelativeLayout layout;
		ArrayList<BookMusicBean> musicList = new ArrayList<BookMusicBean>();
	}
	
	class BookMusicBean {
		public HashMap<String, String> nameMap = new HashMap<String, String>();
		public HashMap<String, String> singerMap = new HashMap<String, String>();
		public String playUrl;
	}
	
	private void initView() {
		musicTitle = (TextView)view.findViewById(R.id.book_music_title);
		musicTitle.setText(Name);
		musicLayout = (LinearLayout)view.findViewById(R.id.book_music_layout);
		musicLayout.setFocusable(true);
		musicLayout.requestFocus();
	}

	@Override
	protected void jsonDataRecvCallBack(String result) {
		try {
			bookType = new BookType();
			// Inflated before parsing, so addMusicList still has a layout after a parse error.
			bookType.layout = (RelativeLayout)LayoutInflater.from(ctx).inflate(R.layout.shuxiang_music_item, null);
			bookType.layout.setFocusable(true);
			bookType.layout.requestFocus();
			JSONTokener jsonParser = new JSONTokener(result);
			JSONObject mainPage = (JSONObject)jsonParser.nextValue();
			JSONArray apk = mainPage.getJSONArray("Musics");
			for(int i = 0; i < apk.length(); i++) {
				JSONObject json = (JSONObject) apk.opt(i);
				bean = new BookMusicBean();
				JSONObject nameJson = json.getJSONObject("Name");
				bean.nameMap.put("zh-CN", nameJson.getString("zh-CN"));
				bean.nameMap.put("en-US", nameJson.getString("en-US"));
				JSONObject singerNameJson = json.getJSONObject("SingerName");
				bean.singerMap.put("zh-CN", singerNameJson.getString("zh-CN"));
				bean.singerMap.put("en-US", singerNameJson.getString("en-US"));
				// Relative URL joined to Config's main page prefix.
				bean.playUrl = Config.getInstance().mainPagePrefix + json.getString("URL");
				// Each track is added as soon as it parses, so tracks read before a failure are
				// kept.
				bookType.musicList.add(bean);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		initView();
		// Runs even after a parse error, using whatever tracks were collected.
		addMusicList();
		
	}
	
	private void addMusicList() {
		int firstLineWidth = 0;
		// Width grows with track count: 5 tracks give 51+4*91 = 415, and 415*1.5 truncates to 622
		// before platform scaling.
		firstLineWidth = 51 + (bookType.musicList.size() - 1) * 91;
		int w = Platforms.getPlatformWidth((int) (firstLineWidth * 1.5));
		LinearLayout.LayoutParams firstParams = new LinearLayout.LayoutParams(w, LinearLayout.LayoutParams.FILL_PARENT, 1.0f);
		bookType.layout.setLayoutParams(firstParams);
		musicGrid = (GridView)bookType.layout.findViewById(R.id.book_music_grid);
		musicGrid.setFocusable(true);
		musicGrid.requestFocus();
		musicGrid.setNumColumns(bookType.musicList.size());
		musicAdapter = new ShuXiangMusicAdapter(bookType.musicList, ctx);
		musicGrid.setAdapter(musicAdapter);
		// Starts on the last track; an empty list gives -1, which the check below keeps from
		// playing.
		selectPosition = bookType.musicList.size()-1;
		musicGrid.setSelection(selectPosition);
		musicAdapter.setSelectPosition(selectPosition);
		musicAdapter.notifyDataSetChanged();
		if (selectPosition >= 0) {
			GlobalPlayer.getInstance().startPlayVideo(bookType.musicList.get(selectPosition).playUrl);
		}
		musicGrid.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				Config.getInstance().setAppStatus("Active");
				selectPosition = position;
				musicAdapter.setSelectPosition(selectPosition);
				musicAdapter.notifyDataSetChanged();
				// Bounds check before indexing musicList.
				if (selectPosition >= 0 && selectPosition < bookType.musicList.size()) {
					GlobalPlayer.getInstance().startPlayVideo(bookType.musicList.get(selectPosition).playUrl);
				}
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
	    });
		musicLayout.addView(bookType.layout);
		bookList.add(bookType);
	}
	
	@Override
	public boolean onKeyDpadRight() {
		// Clamps at the last index: with 3 tracks, Right at index 2 stays at 2 and restarts that
		// track.
		if (selectPosition >= bookType.musicList.size()-1) {
			selectPosition = bookType.musicList.size()-1;
		} else {
			selectPosition ++;
		}
		// The key handlers update only the adapter's highlight, not the GridView's own selection.
		musicAdapter.setSelectPosition(selectPosition);
		musicAdapter.notifyDataSetChanged();
		if (selectPosition >= 0 && selectPosition < bookType.musicList.size()) {
			GlobalPlayer.getInstance().startPlayVideo(bookType.musicList.get(selectPosition).playUrl);
		}
		
		return true;
	}

	@Override
	public boolean onKeyDpadLeft() {
		// Clamps at 0, so Left on the first track restarts it.
		if (selectPosition <= 0) {
			selectPosition = 0;
		} else {
			selectPosition --;
		}
		musicAdapter.setSelectPosition(selectPosition);
		musicAdapter.notifyDataSetChanged();
		if (selectPosition >= 0 && selectPosition < bookType.musicList.size()) {
			GlobalPlayer.getInstance().startPlayVideo(bookType.musicList.get(selectPosition).playUrl);
		}
		
		return true;
	}

	@Override
	public boolean onKeyEnter() {
		// Enter restarts the selected track from the start.
		if (selectPosition >= 0 && selectPosition < bookType.musicList.size()) {
			GlobalPlayer.getInstance().startPlayVideo(bookType.musicList.get(selectPosition).playUrl);
		}
		return true;
	}

	@Override
	public boolean onKeyBack() {
		// Playback stops before the view is popped, so audio does not outlive this screen.
		GlobalPlayer.getInstance().stopPlayVideo();
		VoDViewManager.getInstance().popForegroundView();
		return true;
	}

}
