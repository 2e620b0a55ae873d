/*
 * Presents the device settings screen: editable main page, front page, room id and project key
 * fields, a live player choice, department and zone spinners, and buttons that save, open the
 * system settings, list apps, switch project or start another app. onCreate wires the views and
 * starts two HTTP requests. checkList fetches the project list and shows the project-list button
 * only when that list is non-empty. checkProjectItem fetches the department list; its callback
 * fills mProjectItemList and builds the department spinner, whose selection then builds the zone
 * spinner for that department. The spinner callbacks and the department adapter set the shared
 * position, sessionPosition and departmentName fields, and onClick reads them when saving to
 * Config before restarting the app.
 */
package com.sytetix.vod;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.sytetix.vod.global.Config;
import com.sytetix.vod.log.L;
import com.sytetix.vod.platform.AppManager;
import com.sytetix.vod.platform.Philips5933;
import com.sytetix.vod.platform.Platforms;
import com.sytetix.vod.platform.SkyworthSetPreference;
import com.sytetix.vod.platform.TCL262Utils;
import com.sytetix.vod.util.CommonUtils;
import com.sytetix.vod.util.JsonUtil;
import com.sytetix.vod.util.ThirdAppUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalmevik.hotel.HotelSystemManager;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * One activity serves as click listener for all five buttons, and onClick tells them apart by
 * comparing the clicked view against each button field.
 */
public class SettingActivity extends Activity implements View.OnClickListener {
    public static final String TAG = "SettingActivity";

    private View mSettingsView;

    private EditText mAuthServerText;
    // 前置url
    private EditText mFrontText;
    // tv终端机身id
    private EditText mRoomIdText;
    // 项目key名字
    private EditText mProjectNameText;
    private TextView mVersionText;
    private TextView mIpText;
    private Button mTextSaveButton;
    private Button mSystemSettingButton;
    private Button mAppListButton;
    private Button mProjectListButton;
    private Button mChangeAppButton;

    /**
     * Filled by checkList from the "projectList" key of the response; it stays null until that
     * request succeeds, and showProjectList iterates it directly.
     */
    private ArrayList<ProjectBean> mProjectList;
    private AppManager mAppManager = null;
    private Spinner livePlayerSpinner;
	private Spinner project_item;
	private Spinner project_item_item;
	/**
	 * Departments parsed by checkProjectItem. The list is cleared and refilled in place, and
	 * ItemAdapter holds this same list object, so a notifyDataSetChanged call on the adapter shows
	 * the new contents.
	 */
	private ArrayList<ProjectItem> mProjectItemList = new ArrayList<ProjectItem>();
	private ItemAdapter mItemAdapter;
	private SessionAdapter mSessionAdapter;
	private ArrayList<String> spinnerItemList=new ArrayList<String>();
	/**
	 * Index into mProjectItemList of the selected department. loadDataForItemSpinner and the
	 * department spinner callback set it, and saving stores it under "fenqu" and uses it to pick
	 * which department's ids get stored.
	 */
	private int position=0;
	/**
	 * Index of the selected zone within the current department's zone list; it is reset to 0 on
	 * each zone spinner rebuild and then updated by the zone spinner callback.
	 */
	private int sessionPosition=0;
	private String authUrl;
	/**
	 * Set by ItemAdapter.getView when it draws the row at the spinner's selected index, and saved
	 * under "department". It remains null until such a row has been drawn.
	 */
	private String departmentName;
	/**
	 * Set to false after the first department response has been handled.
	 */
	private boolean firstLoad=true;
	private String authUrl2;//截取第一个输入框中的主页地址
	private String projectName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        FrameLayout root = (FrameLayout) findViewById(R.id.setting_view);
        mSettingsView = LayoutInflater.from(this).inflate(R.layout.setting_view, null);

        // Losing focus on this field can repoint the department request. For example, typing
        // "host/app/hospitalvod/home" gives authUrl2 "host/app" and projectDetailUrl
        // "host/app/backend_info/hospital_info_original". Text without "/hospitalvod" leaves
        // projectDetailUrl unchanged.
        mAuthServerText = (EditText) mSettingsView.findViewById(R.id.settings_auth_server_edittext);
        /**
		 * 主页地址输入框的焦点监听，当输入框失去焦点时判断是否重新加载项目列表
		 */
        mAuthServerText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					authUrl = mAuthServerText.getText().toString();
					if (authUrl.contains("/hospitalvod")) {
						authUrl2 = authUrl.substring(0, authUrl.lastIndexOf("/hospitalvod"));
						Log.i(TAG, "openvod"+authUrl2);
						Config.getInstance().projectDetailUrl = authUrl2+ "/backend_info/hospital_info_original";// 项目详情的addressurl
						Log.i(TAG, "1openvod"+Config.getInstance().projectDetailUrl);
					}
					// The reload is compared against the value held in Config.mainPage, not
					// against the previous text. Typing back the stored value therefore sends no
					// request, and checkProjectItem still reads Config.mainPage for its localhost
					// test.
					if (!Config.getInstance().mainPage.equals(authUrl)) {
						Log.i(TAG, "我离开了第一个框，我要加载信息了");
						Log.i(TAG, "openvod2  " + Config.getInstance().projectDetailUrl);
						checkProjectItem();
					}
				}
			}
		});
        mFrontText = (EditText) mSettingsView.findViewById(R.id.auth_server_edittext);
        
        mRoomIdText = (EditText) mSettingsView.findViewById(R.id.room_id_text);
        mProjectNameText = (EditText) mSettingsView.findViewById(R.id.settings_project_name_edittext);
		/**
		 * 当项目key输入框失去焦点的时候查询项目下的科室列表
		 */
		mProjectNameText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					projectName= mProjectNameText.getText().toString();
					if (!Config.getInstance().projectID.equals(projectName)) {
						checkProjectItem();
					}
				}
			}
		});
        
      //科室列表
		project_item = (Spinner) mSettingsView.findViewById(R.id.settings_project_item_name_spinner);
		/**
		 * 这个是加载分区的列表
		 */
		project_item_item = (Spinner) mSettingsView.findViewById(R.id.settings_project_item_item_name_spinner);
		project_item.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View arg0, boolean arg1) {
					
				}
			});
        //增加选择直播播放器
        livePlayerSpinner =  (Spinner) mSettingsView.findViewById(R.id.live_player);
        // The initial choice mirrors the in-memory Config.useExoPlayer flag: index 1 when it is
        // set and index 0 otherwise, matching the mapping used by the listener below.
        if(Config.getInstance().useExoPlayer){
        	livePlayerSpinner.setSelection(1);
        }else{
        	livePlayerSpinner.setSelection(0);
        }
        
        livePlayerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        	@Override
        	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
        			long arg3) {        		
        			Log.i(TAG, "直播播放器切换"+arg2);
        			// Index 0 and index 1 are both persisted under "live_player" and also copied
        			// into Config.useExoPlayer, so the change applies without a restart. Any other
        			// index changes nothing.
        			if(arg2==0){
        				Config.getInstance().setConfigIntValue("live_player", 0);
        				Config.getInstance().useExoPlayer = false;
        			}
        			if(arg2==1){        				
        				Config.getInstance().setConfigIntValue("live_player", 1);
        				Config.getInstance().useExoPlayer = true;
        			}
        				
        	}
        				@Override
        				public void onNothingSelected(AdapterView<?> parent) {
        					
        				}
        			});
        mVersionText = (TextView)mSettingsView.findViewById(R.id.version_info_text);
        mIpText = (TextView)mSettingsView.findViewById(R.id.ip_info_text);
        mTextSaveButton = (Button)mSettingsView.findViewById(R.id.settings_save_button);
        mTextSaveButton.setOnClickListener(this);
        mSystemSettingButton = (Button)mSettingsView.findViewById(R.id.system_settings_button);
        mSystemSettingButton.setOnClickListener(this);
        mAppListButton = (Button)mSettingsView.findViewById(R.id.system_appslist_button);
        mAppListButton.setOnClickListener(this);
        mProjectListButton = (Button)mSettingsView.findViewById(R.id.system_projectlist_button);
        mProjectListButton.setOnClickListener(this);
        mChangeAppButton = (Button) mSettingsView.findViewById(R.id.change_app_button);
        mChangeAppButton.setOnClickListener(this);
        
        // The inflated settings view is attached only now, after all listeners are in place. The
        // two requests then start together and can finish in either order.
        root.addView(mSettingsView);
         checkList();
         checkProjectItem();
    }
    //获取项目列表
    private void checkList() {
    	HttpUtils http = new HttpUtils();
		// A plain GET to Config.projectListUrl with no parameters. A transport failure only hides
		// the project-list button.
		http.send(HttpRequest.HttpMethod.GET, Config.getInstance().projectListUrl,new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException arg0, String error) {
						mProjectListButton.setVisibility(View.GONE);
					}

					@Override
					public void onSuccess(ResponseInfo<String> info) {
						try {
							Gson gson = new Gson();
							Type listType = new TypeToken<ArrayList<ProjectBean>>() {
							}.getType();
							// JsonUtil pulls the value under "projectList" out of the response,
							// and Gson maps it to ProjectBean objects. A null or empty result and
							// any parse exception all hide the button; otherwise the button is
							// shown and takes focus.
							mProjectList = gson.fromJson(JsonUtil.getValueByKey(info.result, "projectList"), listType);
							if(mProjectList==null || mProjectList.size()<1){
								mProjectListButton.setVisibility(View.GONE);
							}else {
								 mProjectListButton.setVisibility(View.VISIBLE);
								 mProjectListButton.requestFocus();
							}
						} catch (Exception e) {
							e.printStackTrace();
							mProjectListButton.setVisibility(View.GONE);
						}
					}
				});

	
	}


	@Override
    protected void onResume() {
        super.onResume();
        // The fields are refilled on every resume, so unsaved edits are replaced by the stored
        // values when the user returns, for example from the system settings screen.
        initSettingsData();
    }

    private void initSettingsData(){
    	// Each field reads its persisted key first and falls back to the matching in-memory Config
    	// value when the key is absent.
    	mAuthServerText.setText(Config.getInstance().getConfigStringValue("mainPage", Config.getInstance().mainPage));
    	mFrontText.setText(Config.getInstance().getConfigStringValue("frontPage", Config.getInstance().frontPage));
        mVersionText.setText(CommonUtils.getVersionNameAndCode(SettingActivity.this));
        mRoomIdText.setText(Config.getInstance().getConfigStringValue("room_id", Config.getInstance().roomID));
        mProjectNameText.setText(Config.getInstance().getConfigStringValue("projectName", Config.getInstance().projectID));
        mIpText.setText(CommonUtils.getLocalIPAddres());
    }

    @Override
    public void onClick(View v) {
        // The platform checks run in order and the first match wins. Depending on the branch,
        // settings open through an explicit component intent, a launch by package name, a platform
        // helper class, or a broadcast. Devices that match no check get the package
        // "com.android.settings" launched.
        if (mSystemSettingButton == v) {
            // 打开系统设置界面
            if (Platforms.getPlatformType().equals(Platforms.PlatformEnum.skyworth) || Platforms.getPlatformType().equals(Platforms.PlatformEnum.skyworth_3RT84) || 
            		Platforms.getPlatformType().equals(Platforms.PlatformEnum.skyworth_366W) ||Platforms.isSkyworth368()) {
            	startActivity(new Intent(this,SkyworthSetPreference.class));
            }else if(Platforms.isJingMianTV()){
            	Log.i(TAG, "JingMianTV setting");
                ThirdAppUtil.startAppByPackageName(SettingActivity.this, "com.aisat.setting");
            }else if(Platforms.isSkyworth388G() || Platforms.isSkyworth388A()){
            	Log.i(TAG, "isSkyworth388Gsetting2");
            	Intent i = new Intent("android.intent.action.VIEW");
        		i.setComponent(new ComponentName("com.tianci.setting", "com.tianci.setting.activity.MainActivity"));
        		startActivity(i);
            }else if (Platforms.isTcl()) {
                Log.i(TAG, "tcl setting");
                Intent i = new Intent("android.intent.action.VIEW");
                i.setComponent(new ComponentName("com.ralsadex.settings", "com.ralsadex.settings.MainActivity"));
                startActivity(i);
            }else if (Platforms.isTcl262()) {
                Log.i(TAG, "tcl262 setting");
                TCL262Utils.getInstance().enterSystemSetting(SettingActivity.this);
            }else if (Platforms.isTcl362()) {
                Log.i(TAG, "tcl362 setting");
                TCL262Utils.getInstance().enterSystemSetting(SettingActivity.this);
            }else if (Platforms.isBaoFeng()) {
                Log.i(TAG, "baofeng setting");
                Intent i = new Intent("android.intent.action.VIEW");
                i.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings"));
                startActivity(i);
            }else if (Platforms.isBaoFeng50F1() || Platforms.isBaoFeng_55X()) {
                Log.i(TAG, "baofeng 50f1 setting");
                ThirdAppUtil.startAppByPackageName(SettingActivity.this,"com.obtetor.settings");
            }else if (Platforms.isHimedia_4core()) {
                ThirdAppUtil.startAppByPackageName(SettingActivity.this, "com.android.hisiliconsetting");
            }else if (Platforms.isKonka32()) {
                Log.i(TAG, "konica 32 setting");
                ThirdAppUtil.startAppByPackageName(SettingActivity.this, "com.konka.systemsetting");
            }else if (Platforms.isKonka_LED43K1000A()) {
                Log.i(TAG, "Konka_LED43K1000A setting");
                ThirdAppUtil.startAppByPackageName(SettingActivity.this, "com.konka.systemsetting");
            }else if (Platforms.isZhaoge()) {
                Log.i(TAG, "zhaoge setting");
                ThirdAppUtil.startAppByPackageName(SettingActivity.this, "net.sunniwell.app.swsettings");
            }else if (Platforms.isPhilips5952()) {
                Log.i(TAG, "5952 setting");
                Intent i = new Intent();
    			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    			i.setComponent(new ComponentName("com.telteren.tv.tvplayer.ui", "com.telteren.tv.tvplayer.philips.setting.TvSettingMenuActivity"));
    			startActivity(i);
            }else if (Platforms.isHisense()) {
            	Log.i(TAG, "hisense setting");
            	HotelSystemManager hotel = new HotelSystemManager(this);
            	hotel.startSystemSettingMenu();
        	}else if (Platforms.isPhilips8358()) {
                Log.i(TAG, "5973打开设置");
                Intent i = new Intent("com.sytetix.intent.action.SETTING");
        		sendBroadcast(i);
            }else if (Platforms.isT962E()) {
            	Log.i(TAG, "T962E setting");
        		Intent i = new Intent("android.intent.action.VIEW");  
        		i.setComponent(new ComponentName("com.android.tv.settings", 
        		"com.android.tv.settings.MainSettings"));
        		startActivity(i);
            }else if (Platforms.isPhilips6933()||Platforms.isPhilips5933()) {
            	Philips5933.getInstance().enterSystemSetting(SettingActivity.this);
            }else {
            	ThirdAppUtil.startAppByPackageName(SettingActivity.this, "com.android.settings");
            }
        }
        else if (mTextSaveButton == v) {
        	// This saves whatever department name was last captured by ItemAdapter, which can be
        	// null if the department spinner has drawn no selected row.
        	Config.getInstance().setConfigStringValue("department", departmentName);

            Config.getInstance().setConfigStringValue("mainPage", mAuthServerText.getText().toString());
            Config.getInstance().setConfigStringValue("frontPage", mFrontText.getText().toString());
            Config.getInstance().setConfigStringValue("room_id", mRoomIdText.getText().toString());
            //存储项目的key
            Config.getInstance().setConfigStringValue("projectName", mProjectNameText.getText().toString()
            		);
            // The guard keeps get(position) from running on an empty list. Both stored values come
            // from the department at position: its hId goes under "projectItemName" and its id
            // under "projectItemSessionName". The selected zone index is not consulted.
            if(mProjectItemList.size()>0){//科室列表不是空的   才存储科室ID信息。
            	Log.i(TAG, "科室列表不是空的");
            	Config.getInstance().setConfigIntValue("projectItemName", mProjectItemList.get(position).getHId());	
                //存储科室下面分区的id
                Config.getInstance().setConfigIntValue("projectItemSessionName", mProjectItemList.get(position).getId());	
            }else{
            	Log.i(TAG, "科室列表是空的");
            }

            //存储时分区的ID
            Config.getInstance().setConfigIntValue("fenqu", position);
            Log.i(TAG, "这里是科室的ID"+Config.getInstance().getConfigIntValue("projectItemSessionName", -2));
           
            // A restart is what makes the saved addresses and ids take effect; the values typed
            // here are not applied to the running Config fields.
            CommonUtils.reStartAppNew(getApplicationContext());
        }else if (mAppListButton == v){
            // AppManager is created on first use and reused on later clicks.
            if (mAppManager == null) {
                mAppManager = new AppManager(SettingActivity.this);
            }
            mAppManager.showAppsByNative(false);
        }else if (mProjectListButton == v) {
            //直接显示项目列表即可
            showProjectList();
        }else if (mChangeAppButton == v) {
            // Starts the other app first and then kills this process, so the launch request is
            // issued before the process ends.
            ThirdAppUtil.startAppByPackageName(this, "com.sytetix.ims");
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
    //弹出项目列表框
    private void showProjectList() {
        // Finds the index of the project whose full main page equals Config.mainPage. With three
        // projects and a match on the second, i is 1. With no match, i is 3, which is past the
        // end, so no row starts checked.
        int i=0;
        //查找当前主页对应的项目位置，找不到时为列表长度
        for (ProjectBean item: mProjectList) {
            if (Config.getInstance().mainPage.equals(item.getMainPage())) {
                break;
            }
            i++;
        }
        
		// The adapter reads mProjectList at draw time and creates each row as a centred white
		// TextView, reusing convertView when the dialog passes one.
		new AlertDialog.Builder(SettingActivity.this).setTitle("切换项目").setSingleChoiceItems(new BaseAdapter() {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				if (convertView == null) {
					convertView = new TextView(SettingActivity.this);
					TextView tv = (TextView) convertView;
					tv.setTextColor(Color.WHITE);
					tv.setTextSize(20);
					convertView.setBackgroundColor(Color.parseColor("#99000000"));
					convertView.setPadding(12, 12, 12, 12);
					tv.setGravity(Gravity.CENTER);
				}
				((TextView) convertView).setText(mProjectList.get(position).getName());
				return convertView;
			}

			@Override
			public ProjectBean getItem(int position) {
				return mProjectList.get(position);
			}

			@Override
			public int getCount() {
				return mProjectList.size();
			}

			@Override
			public long getItemId(int position) {
				return position;
			}
		}, i, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Choosing a project stores its host-prefixed main page and its projectID as the
				// project key. It keeps the room id currently typed in the field, then restarts
				// through reStartApp rather than the reStartAppNew used by Save.
				Config.getInstance().setConfigStringValue("mainPage", mProjectList.get(which).getMainPage());
				Config.getInstance()
						.setConfigStringValue("projectName", mProjectList.get(which).getProjectID());
				Config.getInstance().setConfigStringValue("room_id", mRoomIdText.getText().toString());
				CommonUtils.reStartApp(getApplicationContext());
			}
		}).create().show();
	}
    /**
     * 获取科室列表
     */
    private void checkProjectItem() {
    	HttpRequest.HttpMethod postOrGet = HttpRequest.HttpMethod.POST;           
        Log.i(TAG, "checkProjectItem");
    	HttpUtils http = new HttpUtils();
        RequestParams params = new RequestParams();
    	// The body is the JSON built by buildProjectMsg, encoded as UTF-8. If the encoding fails,
    	// only a warning is logged and the request is sent without a body.
    	String paramsJson = buildProjectMsg();
        try {
            StringEntity entity = new StringEntity(paramsJson, "utf-8");
            params.setBodyEntity(entity);
        } catch (UnsupportedEncodingException e) {
            L.w(TAG, "build string http body encoding error");
        }
        Log.w(TAG, "params:"+paramsJson+Config.getInstance().projectDetailUrl);
        // When Config.mainPage contains "localhost", a GET fetches the static file
        // "/hospitalvod/now/project.json" under hostAddress. Otherwise the request is a POST to
        // projectDetailUrl. The host and URL are both decided from the stored Config values at
        // call time.
        http.send(Config.getInstance().mainPage.contains("localhost")?HttpRequest.HttpMethod.GET:HttpRequest.HttpMethod.POST,Config.getInstance().mainPage.contains("localhost")?Config.getInstance().hostAddress+"/hospitalvod/now/project.json":Config.getInstance().projectDetailUrl, params,new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                // On failure the project-list button is hidden and the current department list and
                // spinners are left as they were.
                mProjectListButton.setVisibility(View.GONE);
                Log.w("SettingActivity", "result:" + arg1+"arg0"+arg0.getMessage());
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                Log.w("SettingActivity", "result:" + arg0.result);
                //解析
                JSONTokener jsonParser = new JSONTokener(arg0.result);
                try {
                    JSONObject resultJson = (JSONObject) jsonParser.nextValue();
                    String rescode = resultJson.getString("rescode");
                    // A non-200 rescode empties each department's zone list and then the
                    // department list, and refreshes both adapters so the spinners show nothing. A
                    // missing "rescode" key makes getString throw, and that case lands in the
                    // catch block instead.
                    if(rescode == null || !rescode.equals("200")){
                    	for (int i = 0; i < mProjectItemList.size(); i++) {
                    		mProjectItemList.get(i).getSpinnerItemSessionList().clear();
						}
                    	mProjectItemList.clear();
                    	mItemAdapter.notifyDataSetChanged();
                    	mSessionAdapter.notifyDataSetChanged();
                        return;
                    }
                    // The code reads "sectionsInfo" as an array of departments, each with
                    // Name{"zh-CN"}, sID, hID and a "little_section" array of zones with name and
                    // lID. Only the zh-CN text is stored, while the adapters look names up by
                    // Config.languageCode.
                    JSONArray messageArr = resultJson.getJSONArray("sectionsInfo");
                    // The list is cleared before parsing. If one entry throws partway through, the
                    // departments already added stay in the list, and the spinner is still rebuilt
                    // from them after the catch.
                    mProjectItemList.clear();
                    for (int i = 0; i < messageArr.length(); i++) {
                    	ProjectItem mProjectItem = new ProjectItem();
                    	JSONObject objInning = (JSONObject) messageArr.opt(i);
                    	Log.i(TAG, "result:"+"111");
                    	JSONObject mmessage = objInning.getJSONObject("Name");
                    	Log.i(TAG, "result:"+"1");
						String mtings = mmessage.getString("zh-CN");
						Log.i(TAG, "result:"+2);
						mProjectItem.getmProjectItemName().put("zh-CN", mtings);
                    	// sID becomes the department id used for matching saved ids, and hID
                    	// becomes the hId that Save stores under "projectItemName".
                    	mProjectItem.setId(objInning.getInt("sID"));
                    	mProjectItem.setHId(objInning.getInt("hID"));
                    	
                    	JSONArray messageArrItem = objInning.getJSONArray("little_section");
                    	Log.i(TAG, "result:"+"222");
                    	for (int j = 0; j < messageArrItem.length(); j++) {
                    		 String message = "";
                    		 ProjectItemSession mProjectItemItemSession = new ProjectItemSession();
                             JSONObject obj = (JSONObject) messageArrItem.opt(j);
                             message = obj.getString("name");
                             Log.i(TAG, ""+message);
                             mProjectItemItemSession.getItemSessionNameHashMap().put("zh-CN", message);
                             mProjectItemItemSession.setId(obj.getInt("lID"));
                             mProjectItem.getSpinnerItemSessionList().add(mProjectItemItemSession);
        				}
                    
                    	mProjectItemList.add(mProjectItem);
                    	Log.w("SettingActivity", "mProjectItemList size:" + mProjectItemList.size());
                        
					}
                } catch (Exception e) {
                	L.d(TAG, " result message parsed failed"+e.getMessage());
                } 
                Log.i(TAG, "set ItemAdapter1");
				// Runs after a successful parse and after a caught parse error alike, but not
				// after a non-200 result, which returns earlier.
				loadDataForItemSpinner(); 			
                firstLoad=false;

            }
        });
    }
    
    /**
     * Produces {"action":"getSectionInfo","token":<Config.authToken>}. If building the object
     * throws JSONException, jsonStr stays null and null is returned.
     */
    private String buildProjectMsg() {
        JSONObject itemObject = new JSONObject();
        String jsonStr = null;
        try {
            //拼接参数
            itemObject.put("action", "getSectionInfo");            
            itemObject.put("token", Config.getInstance().authToken);
            jsonStr = itemObject.toString();
        } catch (JSONException e) {
            L.e(TAG,"build auth message failed");
            e.printStackTrace();
        }
        return jsonStr;
    }

    private void loadDataForItemSpinner() {
    	
    	// The saved "projectItemName" is matched against each department's id. For example, saved
    	// 7 with ids [3,7,9] gives position 1. When nothing matches, position keeps its previous
    	// value. With no saved value and an empty list, the method returns before any adapter is
    	// created.
    	int name_ID = Config.getInstance().getConfigIntValue("projectItemName", -1);
    	if(name_ID != -1){
    		for (int i = 0; i < mProjectItemList.size(); i++) {
    			if(name_ID == mProjectItemList.get(i).getId()){
    				position=i;
    				break;
    			}
    		}
    		
    	}else{
    		//没有保存科室ID ，并且科室列表为空的情况下
    		if( mProjectItemList.size() <= 0){
    			return ;
    		}
    		position=0;
    	}
    	Log.i(TAG, "loadDataForItemSpinner position "+position+"sessionPosition:"+sessionPosition);
    	project_item.setSelection(0);
    	// A new adapter is built around mProjectItemList itself on each response, and it replaces
    	// the spinner's previous adapter.
    	mItemAdapter = new ItemAdapter(SettingActivity.this,android.R.layout.simple_spinner_item,mProjectItemList);
    	project_item.setSelection(0);
    	project_item.setAdapter(mItemAdapter);
    	
    	Log.i(TAG, "set ItemAdapter2"+"取得配置的ID"+Config.getInstance().getConfigIntValue("fenqu", 0));
		//这里是判断comfig中的fenqu配置的id值是不是小于当前科室列表中分区的数量，如果小于就加载其对应的分区id				  
    	if(Config.getInstance().getConfigIntValue("fenqu", 0) < mProjectItemList.size()){
    		for(int i = 0; i < mProjectItemList.size(); i++){
    			if(mProjectItemList.get(i).getId()==Config.getInstance().getConfigIntValue("projectItemSessionName", -2)){
    				Config.getInstance().setConfigIntValue("fenqu", i);
    				break;
    			}else {
					if (mProjectItemList.size() - 1 == i) {
						Config.getInstance().setConfigIntValue("fenqu", 0);
						Config.getInstance().setConfigIntValue("projectItemSessionName", -2);
					}
				}
    		}
    		project_item.setSelection(Config.getInstance().getConfigIntValue("fenqu", 0));	
        }else{
        	Log.i(TAG, "--------------------------------------------");
        	// Covers an index beyond the list and also an empty list, where the comparison 0 < 0
        	// fails, and selects row 0 without touching Config.
        	project_item.setSelection(0);
        }
        
    	// The listener is attached after the selection is set. The zone spinner is built only from
    	// this callback, which records the chosen department index and then rebuilds the zones for
    	// it.
    	project_item.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int index,
					long id) {
				/**
				 * 项目下拉框选中时记录选中的位置
				 */
				position = index; 
				loadDataForItemItemSpinner();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});
      
    }
    
    private void loadDataForItemItemSpinner() {
    	// Looks for the zone whose lID equals the saved "projectItemSessionName" and falls back to
    	// index 0. The value -2 written by the reset in loadDataForItemSpinner takes this search
    	// branch, so the adapter is still rebuilt even when the zone list is empty.
    	int name_ID = Config.getInstance().getConfigIntValue("projectItemSessionName", -1);
    	sessionPosition=0;
    	if(name_ID != -1){
    		ArrayList<ProjectItemSession> spinnerItemSessionList = mProjectItemList.get(position).getSpinnerItemSessionList();
    		for (int i = 0; i < spinnerItemSessionList.size(); i++) {
    			if(name_ID == spinnerItemSessionList.get(i).getId()){
    				sessionPosition=i;
    				break;
    			}
    		}
    		
    	}else{
    		//没有保存分区ID ，并且科室或分区列表为空的情况下
    		if( mProjectItemList.size() <= 0 || mProjectItemList.get(position).getSpinnerItemSessionList().size() <= 0){
    			return ;
    		}
    	}
    	Log.i(TAG, "loadDataForItemItemSpinner position "+position+"sessionPosition:"+sessionPosition);
    	 // The adapter wraps the department's own zone list, so the clear in checkProjectItem
    	 // shows up after notifyDataSetChanged.
    	 mSessionAdapter = new SessionAdapter(SettingActivity.this,android.R.layout.simple_spinner_item,mProjectItemList.get(position).getSpinnerItemSessionList());
    	 project_item_item.setAdapter(mSessionAdapter);
    	 project_item_item.setSelection(sessionPosition);
    	 
    	 project_item_item.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

 			@Override
 			public void onItemSelected(AdapterView<?> parent, View view, int index,
 					long id) {
 				sessionPosition = index;
 			}

 			@Override
 			public void onNothingSelected(AdapterView<?> parent) {
 				
 			}
 		});
      
    }
    
    
    /**
     * Draws department names in the spinner using Config.languageCode. As a side effect it records
     * the name of the currently selected row in departmentName for the Save button.
     */
    class ItemAdapter extends BaseAdapter{
    	private Context mContext;
    	private int recourseId;
    	private ArrayList<ProjectItem> mList;
    	
    	public ItemAdapter(Context context,int recourseId,ArrayList<ProjectItem> list){
    		mContext=context;
    		this.recourseId=recourseId;
    		mList=list;
    	}
    	
		@Override
		public int getCount() {
			return mList.size();
		}

		@Override
		public Object getItem(int postion) {
			return mList.get(postion);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Log.e(TAG, "ItemAdapter mProjectItemList.size()"+mProjectItemList.size());
			 ViewHolder holder=null;  
			 if(convertView==null){  
		         holder=new ViewHolder();  
				 convertView=LayoutInflater.from(mContext).inflate(recourseId, null);
		         holder.name=(TextView)convertView.findViewById(android.R.id.text1);  
		         convertView.setTag(holder);  
			 }else{  
				 holder=(ViewHolder)convertView.getTag();  
			 } 
			 Log.i(TAG, "postion"+position);
			 // An index at or past the end of the list is drawn as row 0 rather than throwing.
			 if(position>=mList.size()){
				 position=0;
			 }
				holder.name.setText(mList.get(position).getmProjectItemName().get(Config.getInstance().languageCode));	
				// Only the row at the spinner's selected position updates departmentName.
				if (position == project_item.getSelectedItemPosition()) {
					// departmentName therefore tracks the selected row only when the spinner
					// redraws that row, not at the moment the selection changes.
					departmentName= mList.get(position).getmProjectItemName().get(Config.getInstance().languageCode);
				}
				
	         return convertView;  
		}
		
	    class ViewHolder{  
	        TextView name;  
	    }  
    	
    }
    
    /**
     * Draws zone names by Config.languageCode. Unlike ItemAdapter, it does not clamp the index and
     * has no side effects.
     */
    class SessionAdapter extends BaseAdapter{
    	private Context mContext;
    	private int recourseId;
    	private ArrayList<ProjectItemSession> mList;
    	
    	public SessionAdapter(Context context,int recourseId,ArrayList<ProjectItemSession> list){
    		mContext=context;
    		this.recourseId=recourseId;
    		mList=list;
    	}
    	
		@Override
		public int getCount() {
			return mList.size();
		}

		@Override
		public Object getItem(int postion) {
			return mList.get(postion);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			 ViewHolder holder=null;  
			 if(convertView==null){  
		         holder=new ViewHolder();  
				 convertView=LayoutInflater.from(mContext).inflate(recourseId, null);
		         holder.name=(TextView)convertView.findViewById(android.R.id.text1);  
		         convertView.setTag(holder);  
			 }else{  
				 holder=(ViewHolder)convertView.getTag();  
			 } 	
	         holder.name.setText(mList.get(position).getItemSessionNameHashMap().get(Config.getInstance().languageCode));  
	         return convertView;  
		}
		
	    class ViewHolder{  
	        TextView name;  
	    }  
    	
    }
	
	/**
	 * A department parsed from one "sectionsInfo" entry: its names keyed by language code, hid
	 * from "hID", id from "sID", and the zones taken from "little_section".
	 */
	class ProjectItem {
		/** 科室名称，按语言存储*/
		private HashMap<String,String> mProjectItemName = new HashMap<String, String>();
		/** key值*/
		private int hid;
		/** key值*/
		private int id;
		/** 分区列表*/
		private ArrayList<ProjectItemSession> spinnerItemSessionList=new ArrayList<ProjectItemSession>();
		
		
		public HashMap<String, String> getmProjectItemName() {
			return mProjectItemName;
		}

		public void setmProjectItemName(HashMap<String, String> mProjectItemName) {
			this.mProjectItemName = mProjectItemName;
		}

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public int getHId() {
			return hid;
		}

		public void setHId(int hid) {
			this.hid = hid;
		}

		public ArrayList<ProjectItemSession> getSpinnerItemSessionList() {
			return spinnerItemSessionList;
		}

		public void setSpinnerItemSessionList(ArrayList<ProjectItemSession> spinnerItemSessionList) {
			this.spinnerItemSessionList = spinnerItemSessionList;
		}
	}
	
	/**
	 * 分区的实体类
	 *
	 */
	class ProjectItemSession {
		/** 分区名称，按语言存储*/
		private HashMap<String,String> ItemSessionNameHashMap = new HashMap<String, String>();
		/** key值*/
		private int id;

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public HashMap<String, String> getItemSessionNameHashMap() {
			return ItemSessionNameHashMap;
		}

		public void setItemSessionNameHashMap(HashMap<String, String> itemSessionNameHashMap) {
			ItemSessionNameHashMap = itemSessionNameHashMap;
		}
	}
    
    
    /**
     * Gson fills this from each "projectList" entry by field name, so the JSON keys must be
     * "Name", "projectID" and "mainPage" exactly.
     */
    class ProjectBean {
        private String Name;
        private String projectID;
        private String mainPage;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            this.Name = name;
        }

        public String getProjectID() {
            return projectID;
        }

        public void setProjectID(String projectID) {
            this.projectID = projectID;
        }

        public String getMainPage() {
            // Prefixes Config.hostAddress to the stored path. For example, hostAddress "H" and
            // mainPage "/p/home" give "H/p/home". That full value is both what showProjectList
            // compares with Config.mainPage and what it saves.
            return Config.getInstance().hostAddress + mainPage;
        }

        public void setMainPage(String mainPage) {
            this.mainPage = mainPage;
        }
    }
}
