/*
 * Single controller for the full-screen view layers: a stack of VoDBaseView whose views are
 * children of one FrameLayout, plus the shared video view and loading indicator. init must run
 * first, because it creates the stack and binds the container, video view and loading view.
 * startWork either plays a welcome video or fetches the main-page JSON, and showFirstView then
 * sets up the background video, starts the main-menu load and pushes the start view as the stack
 * bottom. Pushing, popping and the shortcut methods keep the stack and the container in step and
 * never remove the bottom view. Key events go to whichever view is on top.
 */
package com.sytetix.vod.view;

import android.app.Activity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.date.DateUtil;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.log.L;
import com.sytetix.vod.player.ClearVideoView;
import com.sytetix.vod.player.GlobalPlayer;
import com.sytetix.vod.util.JsonUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.Stack;

/**
 * VoDView管理类
 *
 */
public class VoDViewManager {
    /** 日志记录标识符 */
	private static final String TAG = "VoDViewManager";

	/** 单例模式*/
	private static VoDViewManager singleInstance=null;
	private VoDViewManager(){
	}
	public static VoDViewManager getInstance() {
		if (singleInstance == null) {
			singleInstance = new VoDViewManager();
		}
		return singleInstance;
	}

	/** 数据成员 */
	public Activity context = null;
	// 当前前景界面
	public FrameLayout foregroundView = null;
	/**
	 * Created by init, so it is null before that. The bottom entry is the start view pushed by
	 * showFirstView, and every entry's view has been added to foregroundView.
	 */
	public Stack<VoDBaseView> foregroundViewStack = null;
    /**
     * Set to the top view's Type on each push and pop. showLiveView compares it with "VoDViewLive"
     * to avoid stacking a second live view.
     */
    public String curViewType = null;
    //记录直播流的json
    public String liveViewJsonUrl = null;
    /**
     * Also the target that VoDMainMenuManager.cacheType writes the live URL to.
     */
    public String musicViewJsonUrl = null;
	private ClearVideoView videoView;
	public ClearVideoView getVideoView(){
		return videoView;
	}
	public void setMovieViewLoop(){
		videoView.setLooping(true);
	}
	public View loading = null;
	public TextView loadingInfo = null;

	/**
	 * The loading view must contain R.id.loading_info, and the activity must contain
	 * R.id.global_video_view.
	 */
	public void init(Activity activity, FrameLayout foreground, View loading) {
		foregroundViewStack = new Stack<VoDBaseView>();
		context = activity;
		foregroundView = foreground;
		videoView = (ClearVideoView) activity.findViewById(R.id.global_video_view);
		this.loading = loading;
		loadingInfo = (TextView) loading.findViewById(R.id.loading_info);
	}

	public void startWork() {
		// The welcome video plays only when the flag is true and a URL is configured. Otherwise
		// the main page is fetched at once.
		if (Config.getInstance().getConfigBooleanValue("palyWelcomeVideo", false)
				&& Config.getInstance().getConfigStringValue("welcomeVideoUrl", null) != null
				) {
			L.i(TAG, "welcome video:"+ Config.getInstance().getConfigStringValue("welcomeVideoUrl", null));
			GlobalPlayer.getInstance().playWelcomeVideo();
		}else {
			getFirstViewType();
		}
	}
	public void getFirstViewType(){
		HttpUtils http = new HttpUtils();
		Log.i(TAG, "mainpage:"+ Config.getInstance().mainPage);
		http.send(HttpRequest.HttpMethod.GET, Config.getInstance().mainPage, new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> jsondata) {
				L.d(TAG,"get first view data Success");
				L.d(TAG,jsondata.result);
				showFirstView(jsondata.result);
				// Terminal configuration is applied after the first view is already on screen.
				Config.getInstance().setTermConfig(JsonUtil.getValueByKey(jsondata.result,"TermConfig"), context);
			}

            @Override
            public void onFailure(HttpException error, String msg) {
            	L.e(TAG,"get first view data Failed:\n"+msg);
				showFirstView(msg);
            }
        });
	}
	/**
	 * The string is read as the main-page JSON. Keys that are absent are handled by whatever
	 * JsonUtil returns for them.
	 */
	public void showFirstView(String string){
		DateUtil.setSystemTimeFromLocalServer(Config.getInstance().mainPage);

		String backgroundVideoUrl = JsonUtil.getAbsUrlByKey(string, "BackgroundVideoURLRelative");
		long videoSize = JsonUtil.getLongValueByKey(string, "BackgroundVideoSize");
		GlobalPlayer.getInstance().setBackgroundVideoUrl(backgroundVideoUrl, videoSize);

		String mainMenuJsonUrl = JsonUtil.getAbsUrlByKey(string, "NextViewJsonFile");
		JsonUtil.getValueByKey(string, "NextViewType");

			// The main-menu request runs asynchronously, so the start view below is pushed before
			// the menu list exists.
			VoDMainMenuManager.getInstance().init(context, mainMenuJsonUrl);
		String type = JsonUtil.getValueByKey(string, "ViewType");
		String logoIconUrl = JsonUtil.getAbsUrlByKey(string, "LogoURLRelative");

		// The factory result is used without a null check, so an unknown ViewType has to yield a
		// view here.
		VoDBaseView startview = VoDViewFactory.buildVoDView(context, type, Config.getInstance().mainPage, null);
		startview.setIconUrl(logoIconUrl);
		pushForegroundView(startview);

    }

	/** 把vodview加到前景显示 */
	public void pushForegroundView(VoDBaseView curView) {

		// The previous top is captured before the push. The new view is added and shown first, and
		// only then is the old one hidden.
		VoDBaseView preView = null;
		if (!foregroundViewStack.empty()) {
			preView = foregroundViewStack.peek();
		}
		// curView入栈
		foregroundViewStack.push(curView);
		// 添加curView到前景
		foregroundView.addView(curView.getView());
		// 显示curView
		curView.show();
		// 隐藏preView
		if (null != preView) {
			preView.hide();
		}
        curViewType=curView.Type;
	}

	/** 把vodview从前景移除 */
	public void popForegroundView() {
		if (foregroundViewStack.empty()) {
			return;
		}
		// A stack with a single view is left alone, so the start view can never be popped.
		if (foregroundViewStack.size() == 1) {
			return;
		}
        VoDBaseView topView = foregroundViewStack.pop();
		VoDBaseView preView = foregroundViewStack.peek();
        // The view underneath is resumed before the top view is removed.
        preView.resume();
		topView.remove();
        curViewType=preView.Type;
	}

	/**
	 * Unwinds to the start view. Only the current top view gets onKeyBack, with specialQuickKey
	 * true around the whole unwind, and the views in between are only detached from the container.
	 * For example, size 4 gives i = 3, 2, 1, which pops three views and leaves one.
	 */
	public void showWelcomeView() {
		//一直点击直到第一页
		if (foregroundViewStack.size()==1) {
			return;
		}
		Config.getInstance().specialQuickKey = true;
		foregroundViewStack.peek().onKeyBack();
		for (int i = foregroundViewStack.size()-1; i > 0;i--) {
			VoDBaseView pop = foregroundViewStack.pop();
			foregroundView.removeView(pop.getView());
		}
		foregroundViewStack.peek().resume();

        GlobalPlayer.getInstance().startPlayBackgroundVideo();
		Config.getInstance().specialQuickKey = false;
	}

	public void showMainMenuView() {
		//一直点击直到第一页或第二页
		if (foregroundViewStack.size()==1) {
			return;
		}
		// A stack of exactly two views is already at the main-menu depth, so nothing happens. For
		// size 4 the loop runs for i = 3, 2 and leaves two views.
		if (foregroundViewStack.size()>2) {
			Config.getInstance().specialQuickKey = true;
			foregroundViewStack.peek().onKeyBack();
			for (int i = foregroundViewStack.size()-1; i > 1;i--) {
				VoDBaseView pop = foregroundViewStack.pop();
				foregroundView.removeView(pop.getView());
			}
			foregroundViewStack.peek().resume();

			GlobalPlayer.getInstance().stopPlayVideo();
        	GlobalPlayer.getInstance().hideVideoView();
			Config.getInstance().specialQuickKey = false;
		}
	}

	public void showLiveView() {
        L.i(TAG, "liveViewJsonUrl:"+liveViewJsonUrl);
        // Does nothing when the live view is already on top or when no "Live" entry has been
        // parsed yet.
        if (curViewType.compareTo("VoDViewLive") == 0 || liveViewJsonUrl == null) {
            return;
        }
        // Unwinds to depth two first, so the live view lands at depth three. With only the start
        // view on the stack, it lands at depth two.
        showMainMenuView();
        VoDBaseView curView = VoDViewFactory.buildVoDView(context, "Live", liveViewJsonUrl, null);
        if (curView != null) {
            getInstance().pushForegroundView(curView);
        }
    }

	/** 返回当前VoDView界面处理KEY事件 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// An empty stack leaves the key unconsumed, so the activity's default handling applies.
		if (foregroundViewStack.isEmpty()) {
			return false;
		}
		VoDBaseView curView = foregroundViewStack.peek();
		if (curView != null) {
			Log.i("key", "Pressed: " + keyCode + ", " + event);
			return curView.onKeyDown(keyCode, event);
		}
		return false;
	}

	public VoDBaseView getTopView(){
		if (foregroundViewStack.empty()) {
			return null;
		}
		return foregroundViewStack.peek();
		
	}

	public boolean videoIsPlaying() {
		return videoView.isPlaying();
	}
}
