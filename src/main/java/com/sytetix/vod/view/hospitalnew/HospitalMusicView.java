/*
 * Shows a music list page built from JSON and drives a background player service through intents.
 * The constructor starts PerfectPlayerService and registers a receiver for the service's
 * broadcasts. jsonDataRecvCallBack fills musicList, then initView binds the widgets and an adapter
 * over that same list. Item clicks and the resume/hide lifecycle send play, pause or continue
 * commands to the service. The mode buttons and the back key broadcast CTL_ACTION with a "control"
 * code, and UPDATE_ACTION broadcasts move the playing mark through setPlayState. remove
 * unregisters the receiver and drops the list.
 */
package com.sytetix.vod.view.hospitalnew;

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
import com.sytetix.vod.view.hospital.HosMusicData;
import com.sytetix.vod.view.hospital.HospitalMusciAdapter;
import com.sytetix.vod.view.hospital.PerfectPlayerService;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class HospitalMusicView extends VoDBaseView implements
		View.OnClickListener, View.OnFocusChangeListener {
	private String TAG = "HospitalMusicView";

	/**
	 * CTL_ACTION broadcasts carry an int "control" extra: 0 from the back key, 1, 3 or 4 from the
	 * mode buttons, and 5 together with the whole song list after a play starts.
	 */
	public static final String CTL_ACTION = "com.zxb.action.CTL_ACTION";
	public static final String UPDATE_ACTION = "com.zxb.action.UPDATE_ACTION";
	public static final String MUSIC_CURRENT = "com.zxb.action.MUSIC_CURRENT";
	public static final String MUSIC_DURATION = "com.zxb.action.MUSIC_DURATION";
	public static final String REPEAT_ACTION = "com.zxb.action.REPEAT_ACTION";
	public static final String SHUFFLE_ACTION = "com.zxb.action.SHUFFLE_ACTION";

	/**
	 * The adapter, the click handler and setPlayState all share this one instance, so an index
	 * here is the same index sent to the service as "listPosition".
	 */
	ArrayList<HosMusicData> musicList = new ArrayList<HosMusicData>();
	class HosMusic {
		// Name, Singer, Album
		public HashMap<String, String> nameMap = new HashMap();;
		public HashMap<String, String> singerMap = new HashMap();;
		public HashMap<String, String> albumMap = new HashMap();;
		public HashMap<String, String> summaryMap = new HashMap();;

		public int duration;

		public String picURL;
		public String playURL;

		public boolean isPlay = false;
	}

	private int listPosition = 0;

	private Button singleButton;
	private Button orderButton;
	private Button recylerButton;

	private ImageView iconView;
	private ImageView arrowTopView;
	private ImageView arrowBottomView;

	private TextView playModelView;
	private ImageView playIconView;

	private TextView titleTextView;
	private ListView musicListView;

	private TextView listCountView;

	private HospitalMusciAdapter mHospitalMusciAdapter;

	private int curPosition;

	private Context ctx = null;

	private ClearUDPPlayerView soft;

	/**
	 * Holds the last mode code broadcast by a button (1, 3 or 4) and starts at 1; setPlayState
	 * only tests for 3.
	 */
	private int playMode = 1;
	/**
	 * Copied from the "refresh" extra of the latest UPDATE_ACTION broadcast and reset to false on
	 * every item click.
	 */
	private boolean isRefresh = false;
	private boolean initialtion = false;

	public HospitalMusicView(Context context, String json) {
		super(context, json);
		ctx = context;

		view = LayoutInflater.from(ctx)
				.inflate(R.layout.new_hospital_music_view, null);

		// Starts the service with no extras; later commands reach it through further startService
		// calls that carry url, listPosition and MSG extras.
		Intent intent = new Intent(ctx, PerfectPlayerService.class);
		ctx.startService(intent);

		musicViewBroadcastReceiver = new MusicViewBroadcastReceiver();
		IntentFilter filter = new IntentFilter(); // 创建IntentFilter对象
		filter.addAction(MUSIC_CURRENT);
		filter.addAction(MUSIC_DURATION);
		filter.addAction(UPDATE_ACTION);
		// Paired with the unregisterReceiver call in remove.
		ctx.registerReceiver(musicViewBroadcastReceiver, filter); // 注册Receiver

	}

	/**
	 * Any missing key or badly typed field throws JSONException. That aborts the rest of the parse,
	 * but songs added before the failure stay in musicList and initView still runs.
	 */
	@Override
	protected void jsonDataRecvCallBack(String jsonData) {
		try {
			// The top-level value must be a JSON object, because anything else fails this cast
			// with ClassCastException, which the catch below does not cover.
			JSONObject jsonParser = (JSONObject) new JSONTokener(jsonData).nextValue();
			JSONArray contentArray = jsonParser.getJSONArray("Musics");
			Log.i(TAG, "contentArray.length() = " + contentArray.length());

			for (int i = 0; i < contentArray.length(); i++) {
				JSONObject dataJsonParser = (JSONObject) contentArray.opt(i);
				HosMusicData music = new HosMusicData();

				JSONObject jobectName = dataJsonParser.getJSONObject("Name");
				music.nameMap.put("zh-CN", jobectName.getString("zh-CN"));
				music.nameMap.put("en-US", jobectName.getString("en-US"));

				// The server sends relative paths, and the configured prefix is prepended to make
				// both URLs.
				music.picURL = Config.getInstance().mainPagePrefix
						+ dataJsonParser.getString("PicURL");
				music.playURL = Config.getInstance().mainPagePrefix
						+ dataJsonParser.getString("URL");

				JSONObject jobectSinger = dataJsonParser.getJSONObject("SingerName");
				music.singerMap.put("zh-CN", jobectSinger.getString("zh-CN"));
				music.singerMap.put("en-US", jobectSinger.getString("en-US"));

				JSONObject jobectColumn = dataJsonParser.getJSONObject("ColumnName");
				music.albumMap.put("zh-CN", jobectColumn.getString("zh-CN"));
				music.albumMap.put("en-US", jobectColumn.getString("en-US"));

				// Duration arrives as a string, and a non-numeric value throws
				// NumberFormatException rather than JSONException. The next line splits it into
				// whole 60s and a remainder: for example 245 gives 4 and 245 - 240 = 5, so "4:5",
				// with no zero padding.
				int duration = Integer.parseInt(dataJsonParser.getString("Duration"));
				music.duration = duration / 60
						+ ":" + (duration - (duration / 60) * 60);
				musicList.add(music);
			}

			initialtion = false;
			// initView builds a new adapter over musicList on each call, so the list rows reflect
			// everything parsed so far.
			initView();
			mHospitalMusciAdapter.notifyDataSetChanged();
		} catch (JSONException e) {
			e.printStackTrace();
			initialtion = false;
			initView();
		}
	}

	/**
	 * Runs after each JSON callback. It looks up every widget from the inflated layout and
	 * attaches this view as the click and focus listener of the three mode buttons.
	 */
	private void initView() {
		titleTextView = (TextView) view.findViewById(R.id.hospital_music_title);
		titleTextView.setText(Name);
		listCountView = (TextView) view.findViewById(R.id.hospital_music_count);
		// The count label shows the number of songs that were parsed.
		listCountView.setText("共" + musicList.size() + "首歌曲");

		playModelView = (TextView) view.findViewById(R.id.hospital_music_play_model);
		playIconView = (ImageView) view.findViewById(R.id.hospital_music_playicon);
		singleButton = (Button) view.findViewById(R.id.hospital_music_single_repeat);
		singleButton.setFocusable(true);
		singleButton.setOnFocusChangeListener(this);
		singleButton.setOnClickListener(this);
		orderButton = (Button) view.findViewById(R.id.hospital_music_order);
		orderButton.setFocusable(true);
		orderButton.setOnFocusChangeListener(this);
		orderButton.setOnClickListener(this);
		recylerButton = (Button) view.findViewById(R.id.hospital_music_recyler);
		recylerButton.setFocusable(true);
		recylerButton.setOnFocusChangeListener(this);
		recylerButton.setOnClickListener(this);
		musicListView = (ListView) view.findViewById(R.id.hospital_music_list);
		mHospitalMusciAdapter = new HospitalMusciAdapter(ctx, musicList);
		musicListView.setAdapter(mHospitalMusciAdapter);

		// D-pad selection only moves the adapter's highlight; playback changes only on a click.
		musicListView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
				mHospitalMusciAdapter.setCurPosition(position);
				mHospitalMusciAdapter.notifyDataSetChanged();
			}
			public void onNothingSelected(AdapterView<?> user) {
			}
		});

		musicListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent,View view, int position, long id) {

				// Stores both positions and clears the refresh flag, so a later setPlayState call
				// from this click always marks a row.
				listPosition = position;
				curPosition = position;
				isRefresh = false;

				// A row that is playing and flagged paused has its flag cleared and gets MSG 4.
				if (musicList.get(position).isPlay && musicList.get(position).isPause) {
					musicList.get(position).isPause = false;
					ImageUtil.setImageResource(ctx, R.drawable.hospital_music_stop,
							((ImageView) view.findViewById(R.id.music_play)));
					pauseMusic(position, 4);
				} else if (musicList.get(position).isPlay && !musicList.get(position).isPause) {
					musicList.get(position).isPause = true;
					ImageUtil.setImageResource(ctx, R.drawable.hospital_music_start,
							((ImageView) view.findViewById(R.id.music_play)));
					continueMusic(position, 2);
				} else {
					setPlayState(position);
					playMusic(position, 1);
				}
			}
		});
	}

	@Override
	public boolean onKeyDpadLeft() {
		Log.i(TAG, "onKeyDpadLeft");

		return false;
	}

	@Override
	public boolean onKeyDpadRight() {
		Log.i(TAG, "onKeyDpadRight");

		return false;
	}

	@Override
	public boolean onKeyBack() {

		// The control 0 broadcast is sent before the players and the service are stopped.
		Intent intent = new Intent(CTL_ACTION);
		intent.putExtra("control", 0);
		ctx.sendBroadcast(intent);

		// On Hisense hardware the PLDroid player is also stopped and the soft player view hidden
		// before the shared stop call.
		if (Platforms.isHisense()) {
			GlobalPlayer.getInstance().clearPLDroidPlayer.stopPlayback();
			GlobalPlayer.getInstance().hidesoft();
		}
		GlobalPlayer.getInstance().stopPlayVideo();
		Intent intentPlay = new Intent(ctx, PerfectPlayerService.class);
		ctx.stopService(intentPlay);

		return super.onKeyBack();
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		// Each mode button sets the label and icon, stores its code in playMode and broadcasts
		// that same number as "control".
		switch (v.getId()) {
			case R.id.hospital_music_single_repeat:
				ImageUtil.setImageResource(ctx, R.drawable.hospital_music_onerepeat_unfocus, playIconView);
				playModelView.setText("单曲循环");
				playMode = 1;

				intent = new Intent(CTL_ACTION);
				intent.putExtra("control", 1);
				ctx.sendBroadcast(intent);
				break;
			case R.id.hospital_music_order:
				ImageUtil.setImageResource(ctx, R.drawable.hospital_music_order_unfocus, playIconView);
				playModelView.setText("顺序播放");
				playMode = 3;

				intent = new Intent(CTL_ACTION);
				intent.putExtra("control", 3);
				ctx.sendBroadcast(intent);
				break;
			case R.id.hospital_music_recyler:
				ImageUtil.setImageResource(ctx, R.drawable.hospital_music_recyler_unfocus, playIconView);
				playModelView.setText("随机播放");
				playMode = 4;

				intent = new Intent(CTL_ACTION);
				intent.putExtra("control", 4);
				ctx.sendBroadcast(intent);
				break;
			default:
				break;
		}
	}

	/**
	 * Sends the chosen song's URL and index with the given MSG code to the service. It then
	 * broadcasts the whole list with control 5 and sets initialtion.
	 */
	private void playMusic(int postion, int msg) {
		Intent intent = new Intent(ctx, PerfectPlayerService.class);
		Log.e(TAG, musicList.get(postion).playURL);
		intent.putExtra("url", musicList.get(postion).playURL);
		intent.putExtra("listPosition", postion);
		intent.putExtra("MSG", msg);
		ctx.startService(intent);

		Intent intentSend = new Intent(CTL_ACTION);
		intentSend.putExtra("musicList", musicList);
		intentSend.putExtra("control", 5);
		ctx.sendBroadcast(intentSend);

		initialtion = true;
	}

	/**
	 * pauseMusic and continueMusic build the same service intent, and only the MSG code the caller
	 * passes differs.
	 */
	private void pauseMusic(int postion, int msg) {
		Intent intent = new Intent(ctx, PerfectPlayerService.class);
		Log.e(TAG, musicList.get(postion).playURL);
		intent.putExtra("url", musicList.get(postion).playURL);
		intent.putExtra("listPosition", postion);
		intent.putExtra("MSG", msg);
		ctx.startService(intent);
	}

	private void continueMusic(int postion, int msg) {
		Intent intent = new Intent(ctx, PerfectPlayerService.class);
		Log.e(TAG, musicList.get(postion).playURL);
		intent.putExtra("url", musicList.get(postion).playURL);
		intent.putExtra("listPosition", postion);
		intent.putExtra("MSG", msg);
		ctx.startService(intent);
	}

	/**
	 * Clears isPlay and isPause on every song. Only when a refresh arrives while playMode is 3 is
	 * no row marked; otherwise the row at position is marked playing. A position outside the list
	 * throws IndexOutOfBoundsException in that branch. The list is then redrawn and scrolled to
	 * position either way.
	 */
	private void setPlayState(int position) {
		if (isRefresh && playMode == 3) {
			for (HosMusicData music : musicList) {
				music.isPlay = false;
				music.isPause = false;
			}
		} else {
			for (HosMusicData music : musicList) {
				music.isPlay = false;
				music.isPause = false;
			}
			musicList.get(position).isPlay = true;
		}

		mHospitalMusciAdapter.notifyDataSetChanged();
		musicListView.setSelection(position);
	}

	@Override
	public void onFocusChange(View button, boolean hasFocus) {

		Log.i(TAG, "button ofcus" + button.getId() + hasFocus);
		switch (button.getId()) {
			case R.id.hospital_music_single_repeat:
				if (hasFocus) {
					ImageUtil.setBackgroundResource(ctx, R.drawable.hospital_music_onerepeat, singleButton);
				} else {
					ImageUtil.setBackgroundResource(ctx, R.drawable.hospital_music_onerepeat_unfocus, singleButton);
				}
				break;
			case R.id.hospital_music_order:
				if (hasFocus) {
					ImageUtil.setBackgroundResource(ctx, R.drawable.hospital_music_order, orderButton);
				} else {
					ImageUtil.setBackgroundResource(ctx, R.drawable.hospital_music_order_unfocus, orderButton);
				}
				break;
			case R.id.hospital_music_recyler:
				if (hasFocus) {
					ImageUtil.setBackgroundResource(ctx, R.drawable.hospital_music_recyler, recylerButton);
				} else {
					ImageUtil.setBackgroundResource(ctx, R.drawable.hospital_music_recyler_unfocus, recylerButton);
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void resume() {

		// Restarts curPosition from the beginning with MSG 1. curPosition starts at 0, so the
		// first song plays if nothing was clicked.
		if (!musicList.isEmpty()) {
			setPlayState(curPosition);
			playMusic(curPosition, 1);
		}

		Log.i(TAG, "hahahahaha");
		super.resume();
	}

	@Override
	public void hide() {
		// Sends MSG 4 for curPosition, the last clicked row, which may differ from the row the
		// service last reported.
		if (!musicList.isEmpty()) {
			pauseMusic(curPosition, 4);
		}
		super.hide();
	}

	@Override
	public void remove() {
		// musicList is set to null after this. Any later use of it in this view throws, so the
		// receiver is unregistered here.
		super.remove();
		ctx.unregisterReceiver(musicViewBroadcastReceiver);

		if (musicList != null) {
			musicList.clear();
			musicList = null;
		}

		// Detaching the adapter stops the ListView from holding the cleared list.
		if (musicListView != null) {
			musicListView.setAdapter(null);
			musicListView = null;
		}
	}

	/**
	 * Only UPDATE_ACTION changes state; the MUSIC_CURRENT and MUSIC_DURATION cases are received
	 * but ignored.
	 */
	class MusicViewBroadcastReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			switch (action) {
				case MUSIC_CURRENT:
					break;
				case MUSIC_DURATION:
					break;
				case UPDATE_ACTION:
					// Only listPosition follows the service, while curPosition keeps the last
					// clicked index. A missing "current" extra defaults to 0.
					listPosition = intent.getIntExtra("current", 0);
					isRefresh = intent.getBooleanExtra("refresh", false);
					setPlayState(listPosition);
					break;
				default:
					break;
			}
		}
	}

	private MusicViewBroadcastReceiver musicViewBroadcastReceiver;
}
