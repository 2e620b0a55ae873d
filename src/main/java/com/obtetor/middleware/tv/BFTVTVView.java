/*
 * A SurfaceView that shows live TV in a small rectangle, either placed in a layout or added
 * through WindowManager at given coordinates. Callers request OPEN or CLOSE through setState,
 * which starts a worker thread that waits on the Thread object's monitor and reacts when the
 * expected state changes. A CLOSE request is applied on the worker thread, while an OPEN request
 * is posted to mHandler, where open switches the input to TV and posts SHOW_TV. The view becomes
 * visible only when the real and expected states are both OPEN and the app-switch route allows it.
 * mHandler also receives signal lock and unlock events from the TV manager.
 */
package com.obtetor.middleware.tv;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;

import java.util.List;

import com.obtetor.middleware.tv.commoninterface.BFTVVideoWinPara;
import com.obtetor.middleware.tv.util.BFTVLogPrinter;

public class BFTVTVView extends SurfaceView implements SurfaceHolder.Callback {
	private String TAG = "TVWindow";
	public static final String mDefaultLauncherPK = "com.obtetor.launcher3d";
	private final int SHOW_TV_DELAY = 1000;

	/**
	 * These message codes share mHandler with the TV event enum ordinals, which are small numbers,
	 * so the 10001+ range keeps the two sets of codes apart.
	 */
	private final int OPEN_TV = 10001;
	private final int CLOSE_TV = 10002;
	private final int SHOW_TV = 10003;
	private final int HIDE_TV = 10004;

	
	public enum TV_STATE{
		OPEN,
		CLOSE
	};

	/**
	 * mRealState is what open or close last applied, and mExpectState is what setState last asked
	 * for; the worker acts only when they differ or a change is flagged.
	 */
	private TV_STATE mRealState = TV_STATE.CLOSE;
	private TV_STATE mExpectState = TV_STATE.CLOSE;

	
	/**
	 * Set by setState and cleared by waitForStateChange; it decides whether the worker waits and
	 * whether a CLOSE is applied when the worker exits.
	 */
	private boolean mConditionChanged = false;
	private Context mContext = null;
	
	/**
	 * Window rectangle in pixels; for layout-created views it is filled from the view's own
	 * position in surfaceCreated when width and height are both zero.
	 */
	private int mWindowTop = 0;
	private int mWindowLeft = 0;
	private int mWindowWidth = 0;
	private int mWindowHeight = 0;

	private SurfaceHolder mSurfaceHolder = null;
	private WindowManager.LayoutParams surfaceParams = null;
	/**
	 * True for the constructors without coordinates; it chooses between toggling visibility and
	 * adding or removing the view through WindowManager.
	 */
	private boolean mCreateFromLayout = false;
	private WindowManager mWM;
	/**
	 * Tracks addView so that repeated show or hide messages neither add the view twice nor remove
	 * a view that is not attached.
	 */
	private boolean mIsViewAdded = false;
	private boolean mHideViewWhenNoSignal = true;
	/**
	 * While false, updateState posts OPEN_TV even if the real state already equals OPEN; open and
	 * close set it true.
	 */
	private boolean mIsRealStateSynchronized = false;
	private boolean mIsSetInputsource2MMWhenCloseTVView = false;
	private String mAppPackageName = null;
	public BFTVTVView(Context context) {
		super(context);
		mContext = context;
		mCreateFromLayout = true;
		BFTVTVManager.getInstance(context).setTVEventListenerReady();
	}

	/**
	 * Unlike the layout constructors, this one does not call setTVEventListenerReady.
	 */
	public BFTVTVView(Context context, int left, int top, int width, int height) {
		super(context);
		mWindowTop = top;
		mWindowLeft = left;
		mWindowWidth = width;
		mWindowHeight = height;
		mContext = context;
		mCreateFromLayout = false;

	}
	
	public BFTVTVView(Context context, AttributeSet attrs){
		super(context,attrs);
		mContext = context;
		mCreateFromLayout = true;
		BFTVTVManager.getInstance(mContext).setTVEventListenerReady();
	}
	
	public BFTVTVView(Context context, AttributeSet attrs ,int defStyle){
		super(context,attrs,defStyle);
		mContext = context;
		mCreateFromLayout = true;
		BFTVTVManager.getInstance(mContext).setTVEventListenerReady();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,	int height) {
		// Only logs, so a size change does not rescale the video.
		BFTVLogPrinter.debug(TAG, "surfaceChanged");
		
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {

		// With an invalid surface, the holder is not passed on and the video is not scaled.
		if (!holder.getSurface().isValid()) {
			return;
		}
		
		if(mCreateFromLayout){		
			// The position is read only when both sizes are zero, so a rectangle given earlier
			// through setTVWindowLayoutParams is kept. getX and getY are relative to the parent
			// and are truncated to int.
			if ((mWindowWidth == 0) && (mWindowHeight == 0)){
				mWindowTop = (int) this.getY();
				mWindowLeft = (int) this.getX();
				mWindowWidth = this.getWidth();
				mWindowHeight = this.getHeight();
			}
		}

		Log.d(TAG,"surfaceCreated");
		// This callback is registered in initVideoView, which also sets mSurfaceHolder, so the
		// field is set by the time this runs.
		BFTVTVManager.getInstance(mContext).setTVDisplayHolder(mSurfaceHolder);
		scaleSmallWindow();
		this.setBackgroundColor(Color.TRANSPARENT);

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {

	}

	/**
	 * Window mode needs mWM and surfaceParams from initTVWindow, so open must have run before any
	 * SHOW_TV reaches this method.
	 */
	synchronized private  void showView(){
		if(!mCreateFromLayout){
			if(!mIsViewAdded)
				mWM.addView(this,surfaceParams);
			mIsViewAdded = true;
			this.setVisibility(View.VISIBLE);
		}else{
			this.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Window mode removes the view at once, while layout mode only marks it GONE.
	 */
	synchronized private  void  hideView(){
		BFTVLogPrinter.debug(TAG,"hideView!");
		if(!mCreateFromLayout){
			if(mIsViewAdded)
				mWM.removeViewImmediate(this);
			mIsViewAdded = false;
		}else{
			this.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Runs on mHandler's thread. The real state is set to OPEN before the input switch so that the
	 * SHOW_TV posted by setInputSource2TV passes the state check in handleMessage.
	 */
	synchronized private void open() {
		mIsRealStateSynchronized  = true;
		mRealState = TV_STATE.OPEN;
		init();
		BFTVLogPrinter.debug(TAG, "open:set source to tv");
		setInputSource2TV();

	}
	
	/**
	 * The steps run in this order: hide the view, restore full-screen video unless the route is
	 * launcher to TV, mark the state CLOSE, then release playback.
	 */
	synchronized private  void close(){
		mIsRealStateSynchronized  = true;
		hideView();
		// Keep the small window when switching from the launcher to the TV player
		if(getAPPSwitchRoute() != BFTVTVManager.EN_BFTV_APP_SWITCH_ROUTE.LAUNCHER_TO_TV)
			scaleFullWindow();
		mRealState = TV_STATE.CLOSE;
		BFTVLogPrinter.debug(TAG, "close:mIsSetInputsource2MMWhenCloseTVView: " + mIsSetInputsource2MMWhenCloseTVView 
		+ " cur pkn:" + getCurrentTopAppPackageName()
		+ " pkn:"+ mAppPackageName);
		setInputSource2Storage(); 
	}
	
	/**
	 * Classifies the switch by this process's name and the package of the top task. LAUNCHER_TO_TV
	 * is tested before LAUNCHER_TO_OTHER because the TV player on top would also match the third
	 * test. For example, the launcher process with another app on top gives LAUNCHER_TO_OTHER.
	 */
	private BFTVTVManager.EN_BFTV_APP_SWITCH_ROUTE getAPPSwitchRoute() {
		BFTVLogPrinter.debug(TAG, " top/cur pk:" + getCurrentTopAppPackageName() + " " + getCurProcessName());
		if(getCurProcessName().equals("com.obtetor.tvplayer")  
				&& getCurrentTopAppPackageName().equals("com.obtetor.launcher3d")){
			return BFTVTVManager.EN_BFTV_APP_SWITCH_ROUTE.TV_TO_LAUNCHER;
		}else if(getCurProcessName().equals("com.obtetor.launcher3d") 
				&& getCurrentTopAppPackageName().equals("com.obtetor.tvplayer") ){
			return BFTVTVManager.EN_BFTV_APP_SWITCH_ROUTE.LAUNCHER_TO_TV;
		}else if((getCurProcessName().equals("com.obtetor.launcher3d") 
			&& !getCurrentTopAppPackageName().equals("com.obtetor.launcher3d")) ){
			return BFTVTVManager.EN_BFTV_APP_SWITCH_ROUTE.LAUNCHER_TO_OTHER;
		}
		
		return BFTVTVManager.EN_BFTV_APP_SWITCH_ROUTE.OTHER;
	}
	private void init() {
		if (mCreateFromLayout) {
			initVideoView();
		} else {
			initTVWindow();
		}

	}
	
	/**
	 * The holder callback is registered only once, and the view is left INVISIBLE until showView
	 * runs.
	 */
	private void initVideoView(){
		if(mSurfaceHolder == null){
			mSurfaceHolder = this.getHolder();
			mSurfaceHolder.addCallback(this);
			mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}
		setVisibility(View.INVISIBLE);
	}
	
	private void initTVWindow(){
		 // The params are built only once, so later setTVWindowLayoutParams calls change the video
		 // scaling but not the window's position or size.
		 if (surfaceParams == null) {
				surfaceParams = new WindowManager.LayoutParams();
				surfaceParams.x = mWindowLeft;
				surfaceParams.y = mWindowTop;
				surfaceParams.width = mWindowWidth;
				surfaceParams.height = mWindowHeight;
				surfaceParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
				// The window takes neither focus nor touches, so key and touch input stay with the
				// app beneath it.
				surfaceParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
						| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
				// With top-left gravity, x and y are offsets from the screen's top-left corner.
				surfaceParams.gravity = Gravity.LEFT | Gravity.TOP;
				BFTVLogPrinter.debug(TAG,"openSurfaceView===" + surfaceParams);
				mWM = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
		}
		initVideoView();
	}

	/**
	 * Copies the window rectangle into the video parameters. For example, 100,50,640,360 scales
	 * the main video to a 640x360 area at x=100, y=50.
	 */
	private void scaleSmallWindow(){
		BFTVVideoWinPara videoWinPara = new BFTVVideoWinPara();
		videoWinPara.x = mWindowLeft;
		videoWinPara.y = mWindowTop;
		videoWinPara.width = mWindowWidth;
		videoWinPara.height = mWindowHeight;

		BFTVLogPrinter.debug(TAG, "scale win to(x,y,width,height):" 
		+ videoWinPara.x + "," + videoWinPara.y 
		+ "][" + videoWinPara.width + "," + videoWinPara.height +"]" );
		BFTVPictureManager.getInstance(mContext).scaleMainVideoWindow(videoWinPara);

	}
	private void scaleFullWindow(){
		// 65535 in every field requests the full-screen video window
		BFTVVideoWinPara videoWinPara = new BFTVVideoWinPara();
		videoWinPara.height = 65535;
		videoWinPara.width =  65535;
		videoWinPara.x = 65535;
		videoWinPara.y = 65535;
		BFTVLogPrinter.debug(TAG, "scale full win");

		BFTVPictureManager.getInstance(mContext).scaleMainVideoWindow(videoWinPara);
    }

	/**
	 * Reapplies the current rectangle, for example after setTVWindowLayoutParams.
	 */
	public void resetTVWindow() {
		scaleSmallWindow();
	}

	/**
	 * Switches to the TV input source and shows the view when allowed.
	 */
	private void setInputSource2TV() {
		// The TV input source comes from the common manager's TV window setting.
		BFTVTVManager.getInstance(mContext).switch2TV(null, BFTVCommonManager.getInstance(mContext).getTVWindowInputsource());
		BFTVLogPrinter.debug(TAG, "mHideViewWhenNoSignal:" + mHideViewWhenNoSignal); 
		
		
		// When the signal is not yet locked and hiding is required, showing waits for a
		// SIGNAL_LOCK event delivered to mHandler.
		if((!mHideViewWhenNoSignal || BFTVTVManager.getInstance(mContext).isSignalLocked())){
			mHandler.sendEmptyMessage(SHOW_TV);
		}
	}

	/**
	 * Releases the play view; the TV service is stopped unless the TV player is on top.
	 */
	private void setInputSource2Storage() {
		if (getCurrentTopAppPackageName().equals(mDefaultLauncherPK)) {
			BFTVTVManager.getInstance(mContext).releasePlayView();
			BFTVTVManager.getInstance(mContext).stopTVService();
		}else if(getCurrentTopAppPackageName().equals("com.obtetor.tvplayer") ){
			BFTVTVManager.getInstance(mContext).releasePlayView();
		}else {
			BFTVTVManager.getInstance(mContext).releasePlayView();
			BFTVTVManager.getInstance(mContext).stopTVService();
		}

	}

	private String getCurrentTopAppPackageName(){
		ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
				// Only the first task is used; it is the most recent one, which is the app on top.
				List<ActivityManager.RunningTaskInfo> rti = am.getRunningTasks(2);
				
				return(rti.get(0).topActivity.getPackageName());
	}
	/**
	 * Finds this process by matching its pid in the running processes; it returns null if no entry
	 * matches.
	 */
	private String getCurProcessName(){
		int pid = android.os.Process.myPid();
        String processName = null;
        ActivityManager mActivityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
             if (appProcess.pid == pid) {
                 processName = appProcess.processName;
                 break;
             }
        }
        return processName;
	}
	private void resetState() {
		mConditionChanged = false;
		mExpectState = TV_STATE.CLOSE;
		mRealState = TV_STATE.CLOSE;

	}

	/**
	 * A worker is created only when none is alive. mHandler is registered for TV player events
	 * each time a new worker starts.
	 */
	private void start() {
		if (mThread == null || !mThread.isAlive()) {
			BFTVLogPrinter.debug(TAG, "start thread");
			resetState();
			mThread = new Thread(new TVWatchingThread());
			mThread.start();
			BFTVTVManager.getInstance(mContext).setTVPlayerEventListener(mHandler);
		}
	}

	private void stop() {
		BFTVLogPrinter.debug(TAG, "stop thread");
		// The interrupt ends the worker's loop, and the worker then applies any pending CLOSE on
		// its way out.
		synchronized (mThread) {
			mThread.interrupt();
		}
	}
	/**
	 * Synchronized on the view. After starting the worker, it polls every 500 ms until the thread
	 * is alive.
	 */
	public synchronized void setState(TV_STATE expectState){
		BFTVLogPrinter.debug(TAG, "setState:" + expectState);
		start();
		while (mThread == null || !mThread.isAlive()) {
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}		

		// Drops a queued OPEN_TV so that an earlier open request cannot run after this newer one.
		mHandler.removeMessages(OPEN_TV);
		mConditionChanged = true;
		mExpectState = expectState;

		BFTVLogPrinter.debug(TAG, "get expect state:" + mExpectState + " set state:" + expectState);
		// A CLOSE request cancels any queued SHOW_TV and hides the view at once on the caller's
		// thread, without waiting for the worker.
		if(expectState == TV_STATE.CLOSE){
			mHandler.removeMessages(SHOW_TV);
			hideView();
		}
		// The fields are set before notify. If the worker is not waiting yet, it sees
		// mConditionChanged and skips the wait.
		synchronized (mThread) {
			BFTVLogPrinter.debug(TAG, "notify");
			mThread.notify();
		}
	}
	public  void showBackground(int id){
		setBackgroundResource(id);
	}
	public  void hideBackground(){
		setBackgroundColor(Color.TRANSPARENT);
	}
	public void setHideViewWhenNoSignal(boolean hide){
		mHideViewWhenNoSignal = hide;
	}
	
	public void setInputsource2MMWhenCloseTV(boolean set){
		mIsSetInputsource2MMWhenCloseTVView = set;
		if(set)
			mAppPackageName = getCurProcessName();
		else
			mAppPackageName = null;
		BFTVLogPrinter.debug(TAG,"set source to storage,pkg:"+mAppPackageName);
	}
	
	public void setTVWindowLayoutParams(int left, int top, int width, int height) {
		mWindowTop = top;
		mWindowLeft = left;
		mWindowWidth = width;
		mWindowHeight = height;
	}

	/**
	 * Applies CLOSE first and then interrupts the worker.
	 */
	public void destroy() {
		setState(TV_STATE.CLOSE);
		stop();
	}



	
	private Thread mThread;

	class TVWatchingThread implements Runnable {

		 /**
		  * Waits only when nothing changed or the states already match; an interrupt during the
		  * wait throws and ends the loop. Trace: setState(OPEN) from CLOSE sets the flag with OPEN
		  * differing from CLOSE, so there is no wait; the flag is cleared and OPEN_TV is posted.
		  */
		 private void waitForStateChange() throws InterruptedException {
			 synchronized (mThread) {
				 if (!mConditionChanged || mExpectState == mRealState) {
					 mThread.wait();
				 }
			 }
			 mConditionChanged = false;

		 }
		 /**
		  * CLOSE always calls close on this worker thread, even when already closed, while OPEN is
		  * handed to mHandler so that open runs on the handler's thread.
		  */
		 private synchronized void updateState() {
			 BFTVLogPrinter.debug(TAG,"updateState:"+mExpectState);
			 if (mExpectState == TV_STATE.CLOSE) {
				 close();
			 }else{
				 if((mExpectState != mRealState|| !mIsRealStateSynchronized) && mExpectState ==TV_STATE.OPEN){
					 BFTVLogPrinter.debug(TAG,"send msg:open,delay 1s");
					 mHandler.sendEmptyMessage(OPEN_TV);
				 }
			 }
		 }
		@Override
		public void run() {

			try {
				// Thread.interrupted clears the interrupt flag as it checks it.
				while (!Thread.interrupted()) {
					synchronized (this) {
						waitForStateChange();
						updateState();

					}

				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			// A CLOSE request still pending when the worker ends is applied before it exits.
			if (mConditionChanged && mExpectState == TV_STATE.CLOSE) {
				close();
			}

		}

	}
	 /**
	  * Built with the no-argument constructor, so it is bound to the Looper of the thread that
	  * constructs the view, and open and the show and hide calls run there.
	  */
	 private final Handler mHandler = new Handler(){
        @Override
		public void handleMessage(Message msg) {
			if (msg.what == OPEN_TV) {
				BFTVLogPrinter.debug(TAG, "get msg:open");
				open();
			}else if (msg.what == CLOSE_TV) {
				BFTVLogPrinter.debug(TAG, "get msg:close");
				close();
			} else if ((msg.what == BFTVTVManager.EN_BFTV_TV_EVENT.SIGNAL_LOCK.ordinal() && (BFTVCommonManager.EN_BFTV_INPUT_SOURCE.STORAGE != BFTVCommonManager
                    .getInstance(mContext).getCurrentInputSource()))
					|| msg.what == SHOW_TV) {
				BFTVLogPrinter.debug(TAG, "signal lock or show tv view msg:"
						+ msg.what + "; source:" + BFTVCommonManager.getInstance(mContext).getCurrentInputSource());
				// For example, the launcher process with the TV player on top gives
				// LAUNCHER_TO_TV, so the view stays hidden.
				if (mRealState == TV_STATE.OPEN
						&& (mExpectState == TV_STATE.OPEN)
						&& getAPPSwitchRoute() != BFTVTVManager.EN_BFTV_APP_SWITCH_ROUTE.LAUNCHER_TO_TV 
						&& getAPPSwitchRoute() != BFTVTVManager.EN_BFTV_APP_SWITCH_ROUTE.LAUNCHER_TO_OTHER) { 
					showView();
				}
			} else if (msg.what == BFTVTVManager.EN_BFTV_TV_EVENT.SIGNAL_UNLOCK.ordinal()
					|| msg.what == HIDE_TV) {
				BFTVLogPrinter.debug(TAG, "signal unlock or hide tv view msg:" + msg.what);
				// On a signal unlock, the view is hidden only while the real state is OPEN.
				if (mRealState == TV_STATE.OPEN){
					hideView();
				}
			} 
		}
	 };
}
