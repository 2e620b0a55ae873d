/*
 * Parses a JSON list of songs into Music records, shows them in a ListView and plays them through
 * the shared GlobalPlayer. jsonDataRecvCallBack fills musicList, binds the adapter and listeners,
 * then schedules onKeyEnter 500 ms later so the first song starts by itself. Selecting a row moves
 * the focus marks and curFocusMusicIdx; a click or the enter key plays the song at that index and
 * fills the title fields. A completion listener set on each play advances the index, wrapping to
 * the first song. onKeyBack returns the player to its background video before the base class
 * handles the key.
 */
package com.sytetix.vod.view.thj;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.adapter.MusicListAdapter;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.player.GlobalPlayer;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.VoDBaseView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class VoDMusicView_THJ extends VoDBaseView {
	
    private ListView musicListView;
    private static String TAG="VodMusicView";
    private String background_pic=null;
    private ImageView musicOkBurron;
    
    private ImageView backgroundImage;
    private TextView songListName;
    private TextView singerListName;
    /**
     * Row view that currently shows the focus marks, kept so the next selection can hide them;
     * null until the first selection.
     */
    private View lastFocusView=null;
    /**
     * Index shared by selection, click, enter and song completion; it stays -1 until data arrives,
     * and onKeyEnter ignores any value outside musicList.
     */
    private int curFocusMusicIdx=-1;
    private ImageView musicAlbumImage;
    private TextView musicNameInTitle;
    private TextView musicSingerInTitle;
    private TextView musicAlbumInTitle;
    public Calendar begin = null;

    
    /**
     * Filled only by jsonDataRecvCallBack; entries from each callback are appended after those
     * already present.
     */
    ArrayList<VoDMusicView_THJ.Music> musicList = new ArrayList<VoDMusicView_THJ.Music>();
    
  //Options when using ImageLoader loading network images
    private DisplayImageOptions options = new DisplayImageOptions.Builder()
    .cacheInMemory(true)          // Cache in memory
    .cacheOnDisk(true)           // Cache on disk
    .bitmapConfig(Bitmap.Config.RGB_565)
    .imageScaleType(ImageScaleType.NONE)
    .build();
    /**
     * On every selection change the old row's two focus marks are hidden and the new row's are
     * shown, so at most one row carries them.
     */
    AdapterView.OnItemSelectedListener itemFocusListner = new AdapterView.OnItemSelectedListener()  
    {  
        @Override  
        public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,  
                long arg3)  
        {  
            Config.getInstance().setAppStatus("Active");
            //Hide the focus marks of the previously selected item and show them on the new one
            if(lastFocusView!=null){
        		lastFocusView.findViewById(R.id.music_item_focus).setVisibility(View.INVISIBLE);
        		lastFocusView.findViewById(R.id.music_xuanlvtubiao).setVisibility(View.INVISIBLE);
        	}
        	lastFocusView = arg1; 
        	curFocusMusicIdx = arg2;
        	arg1.findViewById(R.id.music_item_focus).setVisibility(View.VISIBLE);
        	arg1.findViewById(R.id.music_xuanlvtubiao).setVisibility(View.VISIBLE);
        }
        @Override  
        public void onNothingSelected(AdapterView<?> arg0)  
        {  
        }     
    };
	public VoDMusicView_THJ(Context c,String name) {
		super(c,name);
		view = LayoutInflater.from(c).inflate(R.layout.music_view, null);
		initLayoutInXml();

	}
	/**
	 * Holds one song; the maps are keyed by the language codes "zh-CN" and "en-US", and duration
	 * stays 0 unless a numeric "Duration" is parsed.
	 */
	public static class Music{
		public HashMap<String,String> nameMap=new HashMap<String,String>();
		public HashMap<String,String> singerMap=new HashMap<String,String>();
		public HashMap<String,String> albumMap=new HashMap<String,String>();
		public HashMap<String,String> summaryMap=new HashMap<String,String>();
		public String playURL;
		public String picURL;
		public int duration;
	}
	  /**
	   * Looks up the same views from the inflated layout; it runs in the constructor and again in
	   * the callback, which only rebinds the same references.
	   */
	  private void initLayoutInXml() {
		  musicListView=(ListView)view.findViewById(R.id.musicList);
		  songListName=(TextView)view.findViewById(R.id.music_name_and_count);
		  singerListName=(TextView)view.findViewById(R.id.music_singer_list);
		  backgroundImage=(ImageView)view.findViewById(R.id.music_backgroud_image);
		  musicOkBurron=(ImageView)view.findViewById(R.id.music_ok_button);
		  musicOkBurron.setVisibility(View.VISIBLE);
		  musicOkBurron.setImageResource(R.drawable.ok_background);
		  songListName.setText(R.string.music_name);
		  singerListName.setText(R.string.music_singer);
		  musicAlbumImage=(ImageView)view.findViewById(R.id.music_album_image);
		  musicNameInTitle=(TextView)view.findViewById(R.id.music_name_in_title);
		  musicSingerInTitle=(TextView)view.findViewById(R.id.music_singer_in_title);
		  musicAlbumInTitle=(TextView)view.findViewById(R.id.music_album_in_title);
		  }

	@Override
	protected void jsonDataRecvCallBack(String jsonString) {
		try {
            JSONTokener jsonParser = new JSONTokener(jsonString);
            JSONObject jsonValues= (JSONObject) jsonParser.nextValue();
            // A missing "Musics" key throws JSONException, which is caught below, so the list is
            // still bound, possibly empty.
            JSONArray contentArray = jsonValues.getJSONArray("Musics");
            Log.i(TAG,"contentArray.length() = " + contentArray.length());
            for(int i=0;i<contentArray.length();i++){
            	JSONObject tmpAnthologyObj=(JSONObject) contentArray.opt(i);
            	Music tmpMusic = new Music();
            	// Any missing key in an entry throws and ends the whole loop; songs added before
            	// that entry are kept.
            	JSONObject nameMapObj = tmpAnthologyObj.getJSONObject("Name");
            	tmpMusic.nameMap.put("zh-CN", nameMapObj.getString("zh-CN"));
            	tmpMusic.nameMap.put("en-US", nameMapObj.getString("en-US"));
            	// Both URLs are relative in the JSON and made absolute with the configured prefix.
            	tmpMusic.picURL=Config.getInstance().mainPagePrefix + tmpAnthologyObj.getString("PicURL");	            	
            	tmpMusic.playURL=Config.getInstance().mainPagePrefix + tmpAnthologyObj.getString("URL");	            	
            	JSONObject singerMapObj=tmpAnthologyObj.getJSONObject("SingerName");
            	tmpMusic.singerMap.put("zh-CN", singerMapObj.getString("zh-CN"));
            	tmpMusic.singerMap.put("en-US", singerMapObj.getString("en-US"));
            	
            	JSONObject albumMapObj = tmpAnthologyObj.getJSONObject("ColumnName");
            	tmpMusic.albumMap.put("zh-CN", albumMapObj.getString("zh-CN"));
            	tmpMusic.albumMap.put("en-US", albumMapObj.getString("en-US"));
            	// Duration arrives as a string; a non-numeric value leaves duration at its default.
            	try {
            		tmpMusic.duration=Integer.parseInt(tmpAnthologyObj.getString("Duration"));
            	} catch (NumberFormatException e) {
            		Log.w(TAG, "Invalid Duration for music " + i, e);
            	}
            	musicList.add(tmpMusic);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
		Log.i(TAG,"musicList.size = " + musicList.size());  	
		initLayoutInXml();
		// The adapter receives musicList itself, so the rows show whatever the list holds at this
		// point.
		MusicListAdapter musicListAdapter = new MusicListAdapter(ctx, musicList);
		musicListView.setAdapter(musicListAdapter);
		musicListView.requestFocus();
		musicListView.setOnItemSelectedListener(itemFocusListner);
		musicListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				curFocusMusicIdx =  position;
				onKeyEnter();
			}

	
			
		});
		// Autoplay starts at the first song; with an empty list the bounds check in onKeyEnter
		// makes this do nothing.
		curFocusMusicIdx = 0;
		new Handler().postDelayed(new Runnable() {
			public void run() {
				onKeyEnter();
			}
		}, 500);
	}

	@Override
	public boolean onKeyEnter() {

		// Guards every use of curFocusMusicIdx below, covering the initial -1 and an empty list.
		if (curFocusMusicIdx>=0 && curFocusMusicIdx < musicList.size()) {
			ImageUtil.displayImageWithOption(musicList.get(curFocusMusicIdx).picURL, musicAlbumImage);
			GlobalPlayer.getInstance().startPlayVideo(musicList.get(curFocusMusicIdx).playURL);	
			// Each call installs a new completion listener on the shared player, replacing the one
			// from the previous play.
			GlobalPlayer.getInstance().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {	
				@Override
				public void onCompletion(MediaPlayer mp) {
					//When a song finishes, play the next one, wrapping around to the first
					int nextIdx = 0;
					// Example with 3 songs: index 0 moves to 1, while index 2 fails the test and
					// wraps to 0.
					if(curFocusMusicIdx < (musicList.size()-1))
						nextIdx = curFocusMusicIdx + 1;
					curFocusMusicIdx = nextIdx;
					musicListView.setSelection(nextIdx);
					onKeyEnter();
				}
			});
			
			// The titles use the current languageCode as the map key; a code other than the two
			// stored ones yields null text.
			musicNameInTitle.setText(musicList.get(curFocusMusicIdx).nameMap.get(Config.getInstance().languageCode));
			musicSingerInTitle.setText(musicList.get(curFocusMusicIdx).singerMap.get(Config.getInstance().languageCode));
			musicAlbumInTitle.setText(musicList.get(curFocusMusicIdx).albumMap.get(Config.getInstance().languageCode));
			
			
		}
			
		return true;
	}
	
	@Override
	public boolean onKeyBack() {
		// Switches the player back to its background video, then blocks the calling thread for 200
		// ms before the base class handles the key.
		GlobalPlayer.getInstance().startPlayBackgroundVideo();	
		try {
			Thread.sleep(200);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return super.onKeyBack();
	}
}
