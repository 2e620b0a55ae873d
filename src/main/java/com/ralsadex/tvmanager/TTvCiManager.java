/*
 * Wraps the TV service's CI proxy for CAM menu dialogs in a singleton. The constructor fetches the
 * proxy and registers a listener, and the public methods forward menu actions and queries to that
 * proxy. The listener turns each CAM notification into a Message whose what is the ordinal of
 * EN_TCL_DTV_CIMMI_UI_STATUS, carrying levels in a Bundle, and posts it to TTvManager's type-3
 * handler and handler list. Queries catch RemoteException and return a fixed fallback: empty
 * strings, zero lengths, null enums, false for isCAMInserted, and true for answerEnq, isBlindAns
 * and isDataExisted.
 */
package com.ralsadex.tvmanager;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.ralsadex.tvmanager.aidl.ITvCiProxy;
import com.ralsadex.tvmanager.vo.EnTCLCallBackTvStatusMsg;
import com.ralsadex.tvmanager.vo.EnTCLCamNtyType;
import com.ralsadex.tvmanager.vo.EnTCLMmiType;

import java.util.ArrayList;

/**
 * @hide
 * 
 * The Cam cmd of TV services are managered in this class.
 * 
 */

public class TTvCiManager {
	private static final String TAG = "TTvCiManager";

	private static TTvCiManager sInstance;

	/**
	 * Stays null if the service is absent or the lookup fails; getInstance uses that to decide
	 * whether to rebuild.
	 */
	private ITvCiProxy mTvCiProxy;
	/* provided by Tv Service */
	private ITclTvService mService;
	private TvCamListener mTvCamListener;
	private Context mContext;
	/**
	 * If the proxy lookup fails, the listener object is still created but is never registered.
	 */
	private TTvCiManager(Context context) {
		Log.d(TAG, "enter TTvCiManager");
		mService = TTvManager.getTvService();
		mContext = context;
		if (mService != null) {
			try {
				mTvCiProxy = mService.getTvCiProxy();
			} catch (RemoteException e) {
				Log.d(TAG, "mTvCiProxy error!!");
			}				
		}
		if (mTvCamListener == null) {
			try {
				mTvCamListener = new TvCamListener();
				if (mTvCiProxy != null)
					mTvCiProxy.registerDtvCamListener(mTvCamListener);
			} catch (RemoteException e) {
				e.printStackTrace();
				Log.d("TAG", "registerDtvCamListener remote exception...");
			}
		}
	}

	/**
	 * The instance is rebuilt whenever the current one holds no proxy, so each call retries the
	 * lookup and registration until one succeeds; every rebuild replaces the previous instance and
	 * its listener.
	 */
	public static TTvCiManager getInstance(Context context) {
		Log.d(TAG, "enter getInstance");
		if (sInstance == null || sInstance.mTvCiProxy == null) {
			synchronized (TTvCiManager.class) {
				if (sInstance == null || sInstance.mTvCiProxy == null) {
					sInstance = new TTvCiManager(context);
				}
			}
		}
		return sInstance;
	}
	/**
	 * The same Bundle instance is attached to the single handler's message and is also handed to
	 * sendMessageList for the list handlers.
	 */
	private class TvCamListener  extends IDtvCamListener.Stub{
		@Override
		public void camNotify(int event, String execVer, int levels,
				byte[] menuData) throws RemoteException {
		    Log.d(TAG, "enter camNotify");
			Bundle bun = new Bundle();
			bun.putInt("type", levels);

			TTvManager tvManager = TTvManager.getInstance(mContext);
			// 3 is the CI MMI handler type
			Handler handler = tvManager.getHandler(3);
			// Unlike the CEC listener, a missing single handler does not stop delivery to the
			// handler list below.
			if (handler != null) {
				Message msg = handler.obtainMessage();
				// The receiver must match the enum's ordinal, so reordering
				// EnTCLCallBackTvStatusMsg changes the value handlers see.
				msg.what = EnTCLCallBackTvStatusMsg.EN_TCL_DTV_CIMMI_UI_STATUS.ordinal();
				msg.setData(bun);
				handler.sendMessage(msg);
			}

            ArrayList<Handler> ciHandlerList = tvManager.getHandlerList(3);
            if ( ciHandlerList != null ) {
            	tvManager.sendMessageList(ciHandlerList, EnTCLCallBackTvStatusMsg.EN_TCL_DTV_CIMMI_UI_STATUS.ordinal(), 0, 0, null, bun);
            }
            
			Log.d(TAG, "enter camNotify--mHandler->" + handler	+ ";type->" + levels);
		}
	}
	/* Answer to Menu */
	public void answerMenu(short choiceNum) {
	    Log.d(TAG, "enter answerMenu");
		try{
		    // choiceNum is passed through unchanged; no range check happens here.
		    mTvCiProxy.answerMenu(choiceNum);
		}catch (RemoteException e) {
            e.printStackTrace();
        }
	}

	/* close Menu */
	public void close() {
		try{
			mTvCiProxy.close();
		}catch (RemoteException e) {
            e.printStackTrace();
        }
	}

	/* Answer Enq */
	public boolean answerEnq(String answer) {
		try{
			// On RemoteException this returns true rather than false.
			return mTvCiProxy.answerEnq(answer);
		}catch (RemoteException e) {
            e.printStackTrace();
            return true;
        }
	}

	/* Enter Menu */
	public void enterMenu() {
	    Log.d(TAG, "enter enterMenu");
		try{
			mTvCiProxy.enterMenu();
		}catch (RemoteException e) {
            e.printStackTrace();
        }
	}

	/* Back Menu */
	public void backMenu() {
		try{
			mTvCiProxy.backMenu();
		}catch (RemoteException e) {
            e.printStackTrace();
        }
	}

	/* Get the status code of current functional card */
	public EnTCLCamNtyType getCamNtyType() {
		try{
			return mTvCiProxy.getCamNtyType();
		}catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
	}

	/* Get Enq */
	public String getEnqString() {
		try{
			return mTvCiProxy.getEnqString();
		}catch (RemoteException e) {
            e.printStackTrace();
            return "";
        }
	}

	/* Get available length of Array of Enq */
	public short getEnqAnsLength() {
		try{
			// The proxy's value is narrowed to short by the cast, so a value above 32767 wraps
			// negative; for example, 40000 becomes -25536.
			return (short) mTvCiProxy.getEnqAnsLength();
		}catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
	}

	/* Get display mode */
	public EnTCLMmiType getMmiType() {
		try{
			return mTvCiProxy.getMmiType();
		}catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
	}

	/* Get CAM Menu Title */
	public String getMenuTitleString() {
		try{
			return mTvCiProxy.getMenuTitleString();
		}catch (RemoteException e) {
            e.printStackTrace();
            return "";
        }
	}

	/* Get available length of Array of Menu Title */
	public short getMenuTitleLength() {
		try{
			// Narrowed to short by the same cast as the Enq length, with the same wrap above
			// 32767.
			return (short) mTvCiProxy.getMenuTitleLength();
		}catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
	}

	/* Get Menu Subtitle */
	public String getMenuSubtitleString() {
		try{
			return mTvCiProxy.getMenuSubtitleString();
		}catch (RemoteException e) {
            e.printStackTrace();
            return "";
        }
	}

	/* Get available length of Array of Menu Subtitle */
	public int getMenuSubtitleLength() {
		try{
			// Returned as int, unlike the title and Enq lengths, which are narrowed to short.
			return mTvCiProxy.getMenuSubtitleLength();
		}catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
	}

	/* Get Menu Bottom */
	public String getMenuBottomString() {
		try{
			return mTvCiProxy.getMenuBottomString();
		}catch (RemoteException e) {
            e.printStackTrace();
            return "";
        }
	}

	/* Get available length of Array of Menu Bottom */
	public int getMenuBottomLength() {
		try{
			return mTvCiProxy.getMenuBottomLength();
		}catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
	}

	/* Get Choice Item */
	public String getMenuSelectionString(int index) {
		try{
			// index goes to the service without a bounds check here.
			return mTvCiProxy.getMenuSelectionString(index);
		}catch (RemoteException e) {
            e.printStackTrace();
            return "";
        }
	}

	/* Get available length of Array of Choice Item */
	public short getMenuChoiceNumber() {
		try{
			// The proxy's value is returned as a short with no cast.
			return mTvCiProxy.getMenuChoiceNumber();
		}catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
	}

	/* Is display blind answer? */
	public boolean isBlindAns() {
		try {
			return mTvCiProxy.isBlindAns();
		} catch (RemoteException e) {
			e.printStackTrace();
			// On RemoteException this returns true, as isDataExisted does.
			return true;
		}
	}

	/* Is exist data? */
	public boolean isDataExisted() {
		try{
			return mTvCiProxy.isDataExisted();
		}catch (RemoteException e) {
            e.printStackTrace();
            return true;
        }
	}

	/* is Card Inserted? */
	public boolean isCAMInserted() {
		// Starts false so that a failed remote call reports no card; the log shows this final
		// value, whether it came from the proxy or from the fallback.
		boolean result = false;
		try{
			result = mTvCiProxy.isCAMInserted();
		}catch (RemoteException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "enter getCardState=====" + result);
		return result;
	}


}
