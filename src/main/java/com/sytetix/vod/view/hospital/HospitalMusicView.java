/*
 * Shows a song list screen and controls playback through PerfectPlayerService and CTL_ACTION
 * broadcasts. A JSON callback fills musicList, and then initView binds the title, count, mode
 * buttons and list to it. A click on a list item checks that song's isPlay and isPause flags to
 * choose between starting, pausing or continuing it. Each choice sends the song's url, position
 * and a MSG code to the service. The constructor starts the service and registers a receiver.
 * UPDATE_ACTION broadcasts from the service move the marked row through setPlayState. onKeyBack
 * stops the service and unregisters the receiver.
 */
package com.sytetix.vod.view.hospital;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sytetix.player.udpplayer.widget.ClearUDPPlayerView;
import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.platform.Platforms;
import com.sytetix.vod.player.GlobalPlayer;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.VoDBaseView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 音视频图文播放显示类
 */

public class HospitalMusicView extends VoDBaseView implements View.OnClickListener, View.OnFocusChangeListener {

	
	private  String  TAG="HospitalMusicView";
	private TextView titleTextView;//歌单名
	private TextView listCountView;//显示总首数
	private TextView playModelView;//显示播放模式
	private ImageView playIconView;//播放模式图标
	private Button singleButton;//单曲按钮
	private Button orderButton;//顺序播放
	private Button recylerButton;//循环播放
	private ListView musicListView;//音乐列表
	private HospitalMusciAdapter mHospitalMusciAdapter;//列表适配器
	private ClearUDPPlayerView soft;//单曲音视频播放器
	/**
	 * The adapter is given this same list, so flag changes made here appear after
	 * notifyDataSetChanged. Each item's isPlay and isPause flags decide which branch an item click
	 * takes.
	 */
	ArrayList<HosMusicData> musicList=new ArrayList<HosMusicData>();//音乐数据集合
	private Context ctx;
	private ImageView iconView;
	/**
	 * Last clicked song. resume replays it and hide pauses it.
	 */
	private int currentPosition;
	/**
	 * Set both by item clicks and by the "current" extra of UPDATE_ACTION.
	 */
	private int listPosition=0;//当前item 位置信息
	private MusicViewBroadcastReceiver musicViewBroadcastReceiver;//监听从嵌入式服务中发送来的更新UI 指令
	/**
	 * Carries an int "control" extra: 0 on back, 1, 3 or 4 for the play modes, and 5 together with
	 * the whole musicList when a new song starts.
	 */
	public static final String CTL_ACTION="com.zxb.action.CTL_ACTION";
	public static final String UPDATE_ACTION="com.zxb.action.UPDATE_ACTION";
	public static final String MUSIC_CURRENT="com.zxb.action.MUSIC_CURRENT";
	public static final String MUSIC_DURATION="com.zxb.action.MUSIC_DURATION";
	public static final String REPEAT_ACTION="com.zxb.action.REPEAT_ACTION";
	public static final String SHUFFLE_ACTION="com.zxb.action.SHUFFLE_ACTION";
	/**
	 * The same number is sent as the "control" extra. setPlayState treats 3 specially.
	 */
	private int playMode=1;//1表示单曲播放  3表示顺序播放  4表示随机播放
	/**
	 * Copied from the "refresh" extra of UPDATE_ACTION and cleared on every item click. When it is
	 * true and playMode is 3, setPlayState marks no row as playing.
	 */
	private boolean isRefresh=false;
	private boolean initialtion=false;
	
	/**
	 * Per-language maps are keyed by "zh-CN" and "en-US", as in the parsed JSON.
	 */
	class HosMusic{
		public HashMap<String, String> nameMap = new HashMap<String, String>();
		public String picURL;
		public String playURL;
		public HashMap<String, String> singerMap = new HashMap<String, String>();
		public HashMap<String, String> albumMap = new HashMap<String, String>();
		public HashMap<String, String> summaryMap = new HashMap<String, String>();
		public int duration;
		public boolean isPlay=false;
	}
	public HospitalMusicView(Context context,String viewName) {
		super(context,viewName);
		ctx=context;
		view = LayoutInflater.from(context).inflate(R.layout.hospital_music_view, null);
		// Starts the service with no song extras. Songs are sent later by playMusic, pauseMusic
		// and continueMusic.
		ctx.startService(new Intent(ctx, PerfectPlayerService.class));
		/**
		 *播放器音乐服务监听  接收UI控制信号
		 */
		musicViewBroadcastReceiver=new MusicViewBroadcastReceiver();
		//实例化过滤器并设置要过滤的广播
		IntentFilter intentFilter=new IntentFilter();
		intentFilter.addAction(MUSIC_CURRENT);
		intentFilter.addAction(MUSIC_DURATION);
		intentFilter.addAction(UPDATE_ACTION);
		// Stays registered until onKeyBack unregisters it.
		ctx.registerReceiver(musicViewBroadcastReceiver, intentFilter);
	}

	/**
	 * Expects an object with a "Musics" array. Each entry needs "Name", "SingerName" and
	 * "ColumnName" objects holding "zh-CN" and "en-US" strings, plus "PicURL", "URL" and
	 * "Duration".
	 */
	@Override
	protected void jsonDataRecvCallBack(String result) {
		//对json 数据的解析
		try {
			// Any missing key or non-object entry stops parsing of the rest of the list. Songs
			// already added stay in musicList, and the view is still built.
			JSONTokener jsonTokener = new JSONTokener(result);
			// If the text is not a JSON object, this cast throws ClassCastException, not
			// JSONException.
			JSONObject mainobj = (JSONObject) jsonTokener.nextValue();
			JSONArray contentArray = mainobj.getJSONArray("Musics");
			Log.i(TAG, "contentArray.length() = " + contentArray.length());
			for (int i = 0; i < contentArray.length(); i++) {
				JSONObject subobj = (JSONObject) contentArray.opt(i);
				HosMusicData mMusicData=new HosMusicData();
				//解析 NAME 对象
				JSONObject nameobj = subobj.getJSONObject("Name");
				mMusicData.nameMap.put("zh-CN", nameobj.getString("zh-CN"));
				mMusicData.nameMap.put("en-US", nameobj.getString("en-US"));
				
				// The Config prefix is prepended to the stored relative path. The same is done for
				// URL below.
				mMusicData.picURL=Config.getInstance().mainPagePrefix + subobj.getString("PicURL");
				
				mMusicData.playURL=Config.getInstance().mainPagePrefix + subobj.getString("URL");
				//解析SingerName 对象
				JSONObject SingerNameobj = subobj.getJSONObject("SingerName");
				mMusicData.singerMap.put("zh-CN", SingerNameobj.getString("zh-CN"));
				mMusicData.singerMap.put("en-US", SingerNameobj.getString("en-US"));
				//解析ColumnName 对象
				JSONObject ColumnNameobj = subobj.getJSONObject("ColumnName");
				mMusicData.albumMap.put("zh-CN", ColumnNameobj.getString("zh-CN"));
				mMusicData.albumMap.put("en-US", ColumnNameobj.getString("en-US"));
				//解析MP3总播放时长
				int duration = Integer.parseInt(subobj.getString("Duration"));
				// For example, 245 seconds gives 4 minutes and 5 seconds, shown as "4:05". A
				// non-numeric Duration throws NumberFormatException, which the JSONException
				// handler does not catch.
				int mins=duration/60;//总分钟
				int seconds = duration - (mins * 60);//在总分钟的基础上有多少秒
				mMusicData.duration=mins+":"+(seconds < 10 ? "0" : "")+seconds;
				musicList.add(mMusicData);
			}
			initialtion = false;
			// initView builds a new adapter over musicList each time, so it must run after parsing
			// and before notifyDataSetChanged.
			initView();
			mHospitalMusciAdapter.notifyDataSetChanged();
		} catch (JSONException e) {
			e.printStackTrace();
			initialtion = false;
			// Even on a parse error the view is built, and the count shows only the songs parsed
			// before the error.
			initView();
		}
			
	}

	/**
	 * 初始化控件显示
	 */
	private void initView(){
	    
		/**
		 * 设置标题
		 */
		titleTextView=(TextView) view.findViewById(R.id.hospital_music_title);
		// The title comes from the inherited Name field, not from the JSON.
		titleTextView.setText(Name);
		/**
		 * 设置 音乐总数
		 */
		listCountView=(TextView) view.findViewById(R.id.hospital_music_count);
		// For example, 12 parsed songs show as "共12首歌曲".
		listCountView.setText("共"+musicList.size()+"首歌曲");
		
			/**
			 * 设置播放模式
			 */
			playModelView=(TextView) view.findViewById(R.id.hospital_music_play_model);
			// These two views change only when a mode button is clicked. Until then they keep the
			// layout's defaults.
			playIconView=(ImageView) view.findViewById(R.id.hospital_music_playicon);
		/**
		 * 单曲循环
		 */    
		singleButton=(Button) view.findViewById(R.id.hospital_music_single_repeat);
		// onFocusChange swaps this button's background, and onClick switches the play mode.
		singleButton.setFocusable(true);
		singleButton.setOnFocusChangeListener(this);
		singleButton.setOnClickListener(this);
		/**
		 * 顺序播放
		 */
		orderButton=(Button) view.findViewById(R.id.hospital_music_order);
		orderButton.setFocusable(true);
		orderButton.setOnFocusChangeListener(this);
		orderButton.setOnClickListener(this);
		/**
		 * 随机播放
		 */
		recylerButton=(Button) view.findViewById(R.id.hospital_music_recyler);
		recylerButton.setFocusable(true);
		recylerButton.setOnFocusChangeListener(this);
		recylerButton.setOnClickListener(this);
		/**
		 * 列表设置
		 */
		musicListView=(ListView) view.findViewById(R.id.hospital_music_list);
		mHospitalMusciAdapter=new HospitalMusciAdapter(ctx, musicList);
		musicListView.setAdapter(mHospitalMusciAdapter);
		// Moving the selection with the D-pad only highlights a row. Playback changes only on
		// click.
		musicListView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				mHospitalMusciAdapter.setCurPosition(position);
				mHospitalMusciAdapter.notifyDataSetChanged();
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		musicListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				listPosition=position;
				currentPosition=position;
				// Clearing the flag makes setPlayState below mark the clicked row even in order
				// mode.
				isRefresh=false;
				// Each click on a playing song flips isPause. If it was true, MSG 4 is sent
				// through pauseMusic with the stop icon. If it was false, MSG 2 is sent through
				// continueMusic with the start icon.
				if(musicList.get(position).isPlay&&musicList.get(position).isPause){
					musicList.get(position).isPause=false;
					ImageUtil.setImageResource(ctx, R.drawable.hospital_music_stop, (ImageView) view.findViewById(R.id.music_play));
					pauseMusic(position,4);
				}else if(musicList.get(position).isPlay&&!musicList.get(position).isPause){
					musicList.get(position).isPause=true;
					ImageUtil.setImageResource(ctx, R.drawable.hospital_music_start, (ImageView) view.findViewById(R.id.music_play));
					continueMusic(position,2);
				}else{
					// Marks only the clicked row before MSG 1 starts a new song.
					setPlayState(position);
					playMusic(position,1);
				}
			}
		});
	}
	
	@Override
	public boolean onKeyDpadLeft() {
		Log.i(TAG, "onKeyDpadLeft");
		// Returning false reports the key as not handled.
		return false;
	}
	
	@Override
	public boolean onKeyDpadRight() {
		Log.i(TAG, "onKeyDpadRight");
		return false;
	}
	
	@Override
	public boolean onKeyBack() {
		Intent intent=new Intent(CTL_ACTION);
		intent.putExtra("control", 0);
		// Control 0 is broadcast before the service is stopped.
		ctx.sendBroadcast(intent);
		// On platforms where this check passes, the extra player is also stopped and hidden.
		if (Platforms.isHisense()) {
			GlobalPlayer.getInstance().clearPLDroidPlayer.stopPlayback();
			GlobalPlayer.getInstance().hidesoft();
		}
		GlobalPlayer.getInstance().stopPlayVideo();
		Intent mServiceIntent=new Intent(ctx, PerfectPlayerService.class);
		ctx.stopService(mServiceIntent);//退出停止背景音乐 服务
		// This pairs with the registration in the constructor. Android throws
		// IllegalArgumentException if a receiver is unregistered twice.
		ctx.unregisterReceiver(musicViewBroadcastReceiver);
		return super.onKeyBack();
	}

	@Override
	public void onClick(View v) {
		// Each button sets the icon, label and playMode, then broadcasts the same number as
		// "control". For example, the order button gives playMode 3 and control 3.
		switch (v.getId()) {
		case R.id.hospital_music_single_repeat:
			ImageUtil.setImageResource(ctx, R.drawable.hospital_music_onerepeat_unfocus, playIconView);
			playModelView.setText("单曲循环");
			playMode=1;
			Intent intent=new Intent(CTL_ACTION);
			intent.putExtra("control", 1);
			ctx.sendBroadcast(intent);
			break;
		case R.id.hospital_music_order:
			ImageUtil.setImageResource(ctx, R.drawable.hospital_music_order_unfocus, playIconView);
			playModelView.setText("顺序播放");
			playMode=3;
			Intent intent1=new Intent(CTL_ACTION);
			intent1.putExtra("control", 3);
			ctx.sendBroadcast(intent1);
			break;
		case R.id.hospital_music_recyler:
			ImageUtil.setImageResource(ctx, R.drawable.hospital_music_recyler_unfocus, playIconView);
			playModelView.setText("随机播放");
			playMode=4;
			Intent intent2=new Intent(CTL_ACTION);
			intent2.putExtra("control", 4);
			ctx.sendBroadcast(intent2);
			break;
		default:
			break;
		}
		
	}
	
	/**
	 * @param position 表示在播放列表中点击选择的歌曲
	 */
	private void playMusic(int position,int msg){
		// The service receives url, listPosition and MSG on each startService call. MSG 1 means a
		// new play.
		Intent mServiceIntent=new Intent(ctx, PerfectPlayerService.class);
		Log.e(TAG, musicList.get(position).playURL);
		mServiceIntent.putExtra("url", musicList.get(position).playURL);
		mServiceIntent.putExtra("listPosition", position);
		mServiceIntent.putExtra("MSG", msg);
		ctx.startService(mServiceIntent);
		
		Intent intent=new Intent(CTL_ACTION);
		// The full list is broadcast so the receiving side gets every song for the next-song
		// modes.
		intent.putExtra("musicList", musicList);
		intent.putExtra("control", 5);
		ctx.sendBroadcast(intent);
		initialtion=true;
    }
	
	/**
	 * Builds the same service intent as playMusic but sends no broadcast. Only the MSG value
	 * differs.
	 */
	private void pauseMusic(int position,int msg){
		Intent mServiceIntent=new Intent(ctx, PerfectPlayerService.class);
		Log.e(TAG, musicList.get(position).playURL);
		mServiceIntent.putExtra("url", musicList.get(position).playURL);
		mServiceIntent.putExtra("listPosition", position);
		mServiceIntent.putExtra("MSG", msg);
		ctx.startService(mServiceIntent);
    }
	
	private void continueMusic(int position,int msg){
		Intent mServiceIntent=new Intent(ctx, PerfectPlayerService.class);
		Log.e(TAG, musicList.get(position).playURL);
		mServiceIntent.putExtra("url", musicList.get(position).playURL);
		mServiceIntent.putExtra("listPosition", position);
		mServiceIntent.putExtra("MSG", msg);
		ctx.startService(mServiceIntent);
    }
	
	/**
	 * @param position 表示在播放列表中点击选择的歌曲
	 */
	private void setPlayState(int position){
		// Both branches reset every song's flags first. Only outside a refresh in order mode is
		// the given row marked as playing.
		if(isRefresh&&playMode==3){
			for(HosMusicData music:musicList){
				music.isPlay=false;
				music.isPause=false;
			}
		}else{
			for(HosMusicData music:musicList){
				music.isPlay=false;
				music.isPause=false;
			}
			musicList.get(position).isPlay=true;
		}		
		mHospitalMusciAdapter.notifyDataSetChanged();
		// Scrolls the list so the marked row is visible.
		musicListView.setSelection(position);
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		
		Log.i(TAG, "button ofcus"+v.getId()+hasFocus);
		// A focused button gets the plain drawable, and an unfocused one gets the _unfocus
		// drawable.
		switch (v.getId()) {
		case R.id.hospital_music_single_repeat:
			if(hasFocus){
				ImageUtil.setBackgroundResource(ctx, R.drawable.hospital_music_onerepeat, singleButton);
			}else{
				ImageUtil.setBackgroundResource(ctx, R.drawable.hospital_music_onerepeat_unfocus, singleButton);
			}	
			break;
		case R.id.hospital_music_order:
			if(hasFocus){
				ImageUtil.setBackgroundResource(ctx, R.drawable.hospital_music_order, orderButton);
			}else{
				ImageUtil.setBackgroundResource(ctx, R.drawable.hospital_music_order_unfocus, orderButton);
			}
			break;
		case R.id.hospital_music_recyler:
			if(hasFocus){
				ImageUtil.setBackgroundResource(ctx, R.drawable.hospital_music_recyler, recylerButton);
			}else{
				ImageUtil.setBackgroundResource(ctx, R.drawable.hospital_music_recyler_unfocus, recylerButton);
			}
			break;
		}
	
	}
	
	@Override
	public void resume() {
		// Replays currentPosition, which is 0 if nothing was clicked; nothing is played when the
		// list is empty.
		if (!musicList.isEmpty()) {
			// The guard also keeps setPlayState from running before JSON has filled the list.
			setPlayState(currentPosition);
			playMusic(currentPosition, 1);
		}
		Log.i(TAG, "hahahahaha");
		super.resume();
	}
	
	@Override
	public void hide() {
		if (!musicList.isEmpty()) {
			// Sends MSG 4 for the last clicked song when the view is hidden.
			pauseMusic(currentPosition, 4);
		}
		super.hide();
	}
	
	@Override
	public void remove() {
		// Runs the base removal first, then empties and nulls the list and detaches the adapter.
		super.remove();
		if(musicList!=null){
			musicList.clear();
			musicList=null;
		}	
		if(musicListView!=null){
			musicListView.setAdapter(null);
			musicListView=null;
		}			
	}
	
	/**
	 *播放器音乐服务监听  
	 */
	class MusicViewBroadcastReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// Only UPDATE_ACTION is acted on. MUSIC_CURRENT and MUSIC_DURATION are received but
			// ignored.
			switch (action) {

			case UPDATE_ACTION:
				// The defaults are row 0 and no refresh when the extras are absent.
				listPosition = intent.getIntExtra("current", 0);
				isRefresh=intent.getBooleanExtra("refresh", false);
				setPlayState(listPosition);
				break;
			}
		}		
	}
}
