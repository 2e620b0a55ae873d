/*
 * Runs a service that shows a red single-line marquee in a system overlay window and ends it once
 * an end time passes. onCreate builds the MarqueeTextView and adds it to the window. onStart with
 * action "start" fills the view from the intent extras, starts scrolling and schedules a
 * once-a-second check on the static timer. That check only posts a message; myhandler then cancels
 * the timer, clears HeartBeat's scrollTextRunn, stops the scroll and stops the service. Any other
 * non-null action stops the service at once.
 */
package com.sytetix.vod.view.hospital;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.method.SingleLineTransformationMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;

import com.sytetix.vod.command.HeartBeat;
import com.sytetix.vod.date.DateUtil;
import com.sytetix.vod.global.ClearProject;
import com.sytetix.vod.global.Config;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 滚动文字条
 *
 */
public class ScrollTextView extends Service {
	private long startTime;
    private long endtime;
    MarqueeTextView mTextView;//自定义的跑马灯textview
	private WindowManager windowManager;//窗口管理员
    /**
     * Static, so one timer is shared by every instance. It is nulled whenever it is cancelled,
     * because a cancelled Timer accepts no new tasks.
     */
    public static Timer timer = new Timer();//定时器
    private final String TAG = "ScrollTextView";
    private TimerTask mTimerTask = null;//定时器时间
    private int mFontSize = 28;//字体尺寸
    private int mFontColor = 0xFFFF0033;//字体颜色
    private int mBgColor = 0xFF000000;//背景颜色
    private int mBgAlpha = 120;//背景透明度
    private String mTextContent = "";//文字内容
    private boolean isActive = true;
    private int curVersion = -1;
    

    public void setTextContent(String textContent) {
        this.mTextContent = textContent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("onCreate", "开始了");
        createTextView();
    }

    @Override
    @Deprecated
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);

        // A null intent, or one with no action, does nothing and leaves the empty overlay from
        // onCreate in place.
        if (intent == null || (intent.getAction()) == null)
        {
            Log.d(TAG, "no action");
            return;
        }
        else if((intent.getAction()).equals("start")) 
        { 
        	Log.i("onCreate", "开始了startScroll");
            // With action "start" the extras must be present; content, startTime and endTime are
            // read from them.
            mTextContent = intent.getExtras().getString("content");
            startTime = DateUtil.getTimeMillSecondFromDateStr(intent.getExtras().getString("startTime"));
            endtime = DateUtil.getTimeMillSecondFromDateStr(intent.getExtras().getString("endTime"));
            Log.i("getExtras", intent.getExtras().getString("unactive") + "看你返回的是啥");
                startScroll();
	        	if(timer == null) {
	                timer = new Timer();
	            }
	            // Delay 0 and period 1000 ms: the first check runs at once, then once each second
	            // on the timer's own thread.
	            timer.schedule(new TimerTask() { 
	                public void run() { 
	                	Message message = new Message();
	                	if (Config.getInstance().isActive()) {
	                		// A negative value of endtime minus now means the end has passed. For
	                		// example, end 10,000 and now 10,500 give -500, so arg1 becomes -1. A
	                		// new Message has arg1 0, so nothing is sent before the end. While
	                		// Config reports inactive, the check is skipped and the scroll never
	                		// ends by time.
	                		if (endtime - DateUtil.getCurrentTimeMillSecond() < 0) {
	                			message.arg1 = -1;
							}
	                		if (message.arg1 < 0) {
								myhandler.sendMessage(message);
							}
						} else {
							Log.i(TAG, "现在是不可用时间，将无限制的循环下去");
						}
	                } 
	            }, 0, 1000);
        }else{
        	stopScroll();
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopScroll();
        // Nulling lets the next start create a fresh timer.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (windowManager != null) {
            windowManager.removeView(mTextView);
            mTextView = null;
            windowManager = null;
        }
    }

    private void startScroll() {
    	Log.i(TAG, "scrolltext version is :"+curVersion);
    	// A curVersion of -100 stops the service instead of scrolling.
    	if(curVersion == -100){
    		stopSelf();
    	}else{
    		mTextView.setText(mTextContent);
            mTextView.setTextColor(Color.RED);
            mTextView.init(windowManager);
            mTextView.startScroll();
    	}
        
    }

    private void stopScroll() {
        if (mTextView != null) {
            mTextView.stopScroll();
        }
    }


    private void readTextContent() {
        mTextContent = "welcome!!";
    }

    @SuppressWarnings("deprecation")
	private void createTextView() {
        mTextView = new MarqueeTextView(this);//new一个跑马灯的textview
        mTextView.setTextSize(mFontSize);//设置字体大小
        // This build replaces the 28 font size with 56 and adds 10 px of top padding.
        if(ClearProject.isGuangnanfuyou()){
        	mTextView.setTextSize(56);
        	mTextView.setPadding(0,10 , 0, 0);
        }
        mTextView.setTextColor(Color.RED);//设置字体颜色
        mTextView.setBackgroundColor(mBgColor);
        mTextView.setTransformationMethod(SingleLineTransformationMethod.getInstance());
        mTextView.setText("");
        mTextView.getBackground().setAlpha(mBgAlpha);
        mTextView.setGravity(Gravity.CENTER);

        DisplayMetrics metrics = new DisplayMetrics();
        // The window manager kept here is reused by startScroll and onDestroy, so this method must
        // run first; onCreate calls it before any onStart.
        windowManager = (WindowManager) this   
                .getSystemService(this.WINDOW_SERVICE);  
        windowManager.getDefaultDisplay().getMetrics(metrics);

        // The overlay window wraps its content and is neither touchable nor focusable, so touches
        // and key focus reach the windows beneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(  
        		WindowManager.LayoutParams.WRAP_CONTENT,  
        		WindowManager.LayoutParams.WRAP_CONTENT,  
                WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);//透明
        // With CENTER gravity, y is an offset from the centred spot; a 1080-high screen gives 540.
        // The width spans the full screen.
        params.y = windowManager.getDefaultDisplay().getHeight() * 5 / 10;
        params.width = windowManager.getDefaultDisplay().getWidth();
        // When active, the bar is 1/8 of the screen height for that build or 1/18 otherwise (1080
        // gives 135 or 60), with alpha 120 of 255. When inactive, it is 1/18 with alpha 255, fully
        // opaque.
        if (Config.getInstance().isActive()) {
			Log.i("isActive", ""+isActive);
			if(ClearProject.isGuangnanfuyou()){//该版本高度改成1/8
				 params.height = windowManager.getDefaultDisplay().getHeight()/8;
			}else{
				 params.height = windowManager.getDefaultDisplay().getHeight()/18;
			}
			mTextView.getBackground().setAlpha(mBgAlpha);
		} else {
        	params.height = windowManager.getDefaultDisplay().getHeight()/18;
			mTextView.getBackground().setAlpha(255);
		}
        params.setTitle("TopTextView");  
        params.gravity = Gravity.CENTER;//设置跑马灯在屏幕的位置
        windowManager.addView(mTextView, params);  
 
    }
    
	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}
	
	/**
	 * Created with the service on the main thread and bound to its looper, so the timer's message
	 * is handled where views may be changed.
	 */
	final Handler myhandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg) 
		{
			super.handleMessage(msg);
			if (msg.arg1 < 0)
			{
				if (timer != null) {
					timer.cancel();
					timer = null;
				}
				HeartBeat.getInstance().scrollTextRunn = false;
				stopScroll();
                stopSelf();
			}
		}
	};
}
