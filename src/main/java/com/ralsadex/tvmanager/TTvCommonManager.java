package com.ralsadex.tvmanager;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;
import android.view.SurfaceHolder;

import com.ralsadex.tvmanager.aidl.ITvPlayerProxy;
import com.ralsadex.tvmanager.listener.TVSourceListener;
import com.ralsadex.tvmanager.vo.AudioLangInfo;
import com.ralsadex.tvmanager.vo.EnTCLAudioChannel;
import com.ralsadex.tvmanager.vo.EnTCLAvVideoInput;
import com.ralsadex.tvmanager.vo.EnTCLBridgeTiming;
import com.ralsadex.tvmanager.vo.EnTCLCallBackSetSourceMsg;
import com.ralsadex.tvmanager.vo.EnTCLCallBackTvStatusMsg;
import com.ralsadex.tvmanager.vo.EnTCLDolbyAudioInfo;
import com.ralsadex.tvmanager.vo.EnTCLInputSource;
import com.ralsadex.tvmanager.vo.EnTCLInputSourceSwitchResult;
import com.ralsadex.tvmanager.vo.EnTCLLanguage;
import com.ralsadex.tvmanager.vo.EnTCLLocation;
import com.ralsadex.tvmanager.vo.EnTCLMemberServiceType;
import com.ralsadex.tvmanager.vo.EnTCLProjectType;
import com.ralsadex.tvmanager.vo.EnTCLScreenMode;
import com.ralsadex.tvmanager.vo.EnTCLSignalStatus;
import com.ralsadex.tvmanager.vo.EnTCLSourceName;
import com.ralsadex.tvmanager.vo.EnTCLWindow;
import com.ralsadex.tvmanager.vo.VideoInfo;

import java.util.ArrayList;

public class TTvCommonManager {

	private static final String TAG = "TTvCommonManager";
	private Context mContext = null;
	private static TTvCommonManager sInstance = null;
	private ITclTvService mService = null;
	private AtvPlayerEventCallback mAtvPlayerEventCallback = null;
	private AudioLanguageListener mAudioLangListener = null;
	private InputSourceSwitchCallback mInputSourceSwitchCallback = null;
	private TVSignalCallBack mTVSignalCallBack = null;
	private ITvPlayerProxy tvPlayerProxy;
	private TVSourceListener mTVSourceListener;
	private TOTUpdateCallBack mTOTUpdateCallBack = null;

	/**
	 * Constructor failures propagate as Exception, and getInstance turns any failure into a null
	 * instance. If tvPlayerProxy stays null after a RemoteException, the register calls below
	 * throw a NullPointerException, which also ends construction.
	 */
	private TTvCommonManager(Context context) throws Exception {
		mService = TTvManager.getTvService();
		mContext = context;
		try {
			tvPlayerProxy = mService.getTvPlayerProxy();
		} catch (RemoteException e1) {
			e1.printStackTrace();
			logd("getTvPlayerProxy error!!!");
		}
		// Each init method registers only when its field is still null, so one instance registers
		// each callback with the service at most once.
		initInputSourceSwitchCallback();
		initAtvPlayerEventCallback();
		initAudioLangListener();
		// The TOT listener is registered after the other three callbacks. A RemoteException here
		// is only printed, so the instance is still created, without TOT updates.
		if (null == mTOTUpdateCallBack) {
			try {
				mTOTUpdateCallBack = new TOTUpdateCallBack();
				tvPlayerProxy.registerTOTUpdateListener(mTOTUpdateCallBack);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * This uses double-checked locking on the class. Only the first caller's context is kept;
	 * later contexts are ignored. A null return means construction failed, and the next call tries
	 * again.
	 */
	public static TTvCommonManager getInstance(Context context) {
		if (null == sInstance) {
			synchronized (TTvCommonManager.class) {
				if (null == sInstance) {
					try {
						sInstance = new TTvCommonManager(context);
					} catch (Exception e) {
						// The instance is reset to null so that a failed construction is not
						// cached and a later call can retry.
						sInstance = null;
						logd("tcl_tv service error!!");
					}
				}
			}
		}
		return sInstance;
	}

	private void initAtvPlayerEventCallback() {
		logd("initAtvPlayerEventCallback...");
		if (mAtvPlayerEventCallback == null) {
			mAtvPlayerEventCallback = new AtvPlayerEventCallback();
			try {
				tvPlayerProxy.registerAtvPlayerEventCallback("tcl",
						mAtvPlayerEventCallback);
			} catch (RemoteException e) {
				logd("registerAtvPlayerEventCallback remote exception...");
			}
		}
	}

	private void initAudioLangListener() {
		logd("initAudioLangListener...");
		if (mAudioLangListener == null) {
			mAudioLangListener = new AudioLanguageListener();
			try {
				tvPlayerProxy.registerAudioLangListener("tcl",
						mAudioLangListener);
			} catch (RemoteException e) {
				logd("registerAudioLangListener remote exception...");
			}
		}
	}

	private void initInputSourceSwitchCallback() {
		logd("initInputSourceSwitchCallback...");
		if (mInputSourceSwitchCallback == null) {
			mInputSourceSwitchCallback = new InputSourceSwitchCallback();
			try {
				tvPlayerProxy.registerInputSourceSwitchCallback("tcl",
						mInputSourceSwitchCallback);
			} catch (RemoteException e) {
				logd("registerInputSourceSwitchCallback remote exception...");
			}
		}
	}

	/**
	 * This is static so that getInstance can log before any instance exists.
	 */
	private static void logd(String msg) {
		Log.d(TAG, msg);
	}

	/**
	 * Returns false when the remote call fails, so false cannot tell "not finalized" apart from
	 * "service unreachable".
	 */
	private boolean middleWareFinalize() {
		boolean isFinalize = false;
		try {
			isFinalize = tvPlayerProxy.middleWareFinalize();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return isFinalize;
	}

	/**
	 * For children mode.
	 *
	 * @param enable
	 *            Whether the signal is enabled for children mode.
	 */
	public void enableSignalForChildrenMode(boolean enable) {
		try {
			tvPlayerProxy.enableSignalForChildrenMode(enable);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Get Av input video mode <br>
	 * EN_TCL_AV_AUTO is returned if service is incorrect.
	 */
	public EnTCLAvVideoInput getAvVideoInput() {
		// This group of accessors checks the proxy for null and catches every Exception, so the
		// preset default is returned on any failure.
		EnTCLAvVideoInput avVideoInput = EnTCLAvVideoInput.EN_TCL_AV_AUTO;
		try {
			if (tvPlayerProxy != null) {
				avVideoInput = tvPlayerProxy.getAvVideoInput();
			}
		} catch (Exception e) {

		}
		return avVideoInput;
	}

	/**
	 * To obtain the status of children Mode.<br>
	 *
	 * @return Return false if fail.
	 */
	public boolean getChildrenMode() {
		boolean isChildrenOpened = false;
		try {
			isChildrenOpened = tvPlayerProxy.getChildrenMode();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return isChildrenOpened;
	}

	/**
	 * Get current source type.<br>
	 *
	 */
	public EnTCLInputSource getCurrentInputSource() {

		// EN_TCL_STORAGE is returned when the remote call fails. Callers cannot tell it apart from
		// a real storage source.
		EnTCLInputSource currentSrc = EnTCLInputSource.EN_TCL_STORAGE;
		try {
			currentSrc = tvPlayerProxy.getInputSource();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return currentSrc;
	}

	/**
	 * Get the Dolby audio information.<br>
	 * EN_TCL_NONE is returned if service is incorrect.
	 */
	public EnTCLDolbyAudioInfo getDolbyAudioInfo() {
		EnTCLDolbyAudioInfo dolbyAudioInfo = EnTCLDolbyAudioInfo.EN_TCL_NONE;
		try {
			dolbyAudioInfo = tvPlayerProxy.getDolbyAudioInfo();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return dolbyAudioInfo;
	}

	/**
	 * To get current DTV audio channel.<br>
	 */
	public EnTCLAudioChannel getDtvAudioChannel() {

		EnTCLAudioChannel dtvAudioChannel = EnTCLAudioChannel.EN_TCL_STEREO;
		try {
			dtvAudioChannel = tvPlayerProxy.getDtvAudioChannel();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return dtvAudioChannel;
	}

	/**
	 * Get dtv audio type and language information.
	 *
	 * Return null if fail.
	 *
	 */
	public AudioLangInfo getDtvAudioLangInfo() {
		// Null is returned both on failure and when the service itself returns null, so callers
		// must null-check.
		AudioLangInfo audioLangInfo = null;
		try {

			audioLangInfo = tvPlayerProxy.getDtvAudioLangInfo();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return audioLangInfo;
	}

	/**
	 * Get first audio language mode <br>
	 * EN_TCL_LANGUAGE_CHINESE is returned if service is incorrect.
	 */
	public EnTCLLanguage getFirstAudioLanguage() {
		EnTCLLanguage language = EnTCLLanguage.EN_TCL_LANGUAGE_CHINESE;

		try {
			if (tvPlayerProxy != null) {
				language = tvPlayerProxy.getFirstAudioLanguage();
			}
		} catch (Exception e) {

		}
		return language;
	}

	/**
	 * Get the input source customized name.
	 *
	 * @param source
	 *            Source to get its customized name.
	 */
	public EnTCLSourceName getInputSourceName(EnTCLInputSource source) {
		EnTCLSourceName name = EnTCLSourceName.EN_TCL_SOURCE_NAME_OTHER;

		try {
			if (tvPlayerProxy != null) {
				name = tvPlayerProxy.getInputSourceName(source);
			}
		} catch (Exception e) {

		}
		return name;
	}

	/**
	 * Get last service type mode <br>
	 * EN_TCL_ATV is returned if service is incorrect.
	 */
	public EnTCLMemberServiceType getLastServiceType() {
		EnTCLMemberServiceType serviceType = EnTCLMemberServiceType.EN_TCL_ATV;

		try {
			if (tvPlayerProxy != null) {
				serviceType = tvPlayerProxy.getLastServiceType();
			}

		} catch (Exception e) {

		}
		return serviceType;
	}

	/**
	 * Get the last source.<br>
	 *
	 */
	public EnTCLInputSource getLastestSavedSource() {

		// As in getCurrentInputSource, EN_TCL_STORAGE doubles as the failure value.
		EnTCLInputSource lastestSavedSource = EnTCLInputSource.EN_TCL_STORAGE;
		try {
			lastestSavedSource = tvPlayerProxy.getLastestSavedSource();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return lastestSavedSource;
	}

	/**
	 * Get current location type. EN_HOME is returned by default.
	 */
	public EnTCLLocation getLocation() {
		// Any Exception falls back to EN_HOME, including a null proxy.
		EnTCLLocation currentLocation = EnTCLLocation.EN_HOME;
		try {
			currentLocation = tvPlayerProxy.getLocation();
		} catch (Exception e) {

		}
		return currentLocation;
	}

	/**
	 * Get the project type of currently project.<br>
	 */
	public EnTCLProjectType getProjectType() {
		EnTCLProjectType projectType = EnTCLProjectType.EN_TCL_PROJECT_NONE;
		try {
			projectType = tvPlayerProxy.getProjectType();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return projectType;

	}

	/**
	 * Get Current window screen display mode.<br>
	 * EN_TCL_DTV_SS_INVALID_SERVICE is returned if service is incorrect.
	 */
	public EnTCLScreenMode getScreenModeStatus() {
		EnTCLScreenMode screenMode = EnTCLScreenMode.EN_TCL_DTV_SS_INVALID_SERVICE;

		try {
			screenMode = tvPlayerProxy.getScreenModeStatus();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return screenMode;
	}

	/**
	 * Get second audio language mode <br>
	 * EN_TCL_LANGUAGE_ENGLISH is returned if service is incorrect.
	 */
	public EnTCLLanguage getSecondAudioLanguage() {
		EnTCLLanguage language = EnTCLLanguage.EN_TCL_LANGUAGE_ENGLISH;

		try {
			if (tvPlayerProxy != null) {
				language = tvPlayerProxy.getSecondAudioLanguage();
			}
		} catch (Exception e) {

		}
		return language;
	}

	/**
	 *
	 * @param window
	 *            Specify the window to get.
	 * @return Return signal currentSignalStatus, EN_TCL_NULL if fail.
	 */
	public EnTCLSignalStatus getSignalStatus(final EnTCLWindow window) {

		// EN_TCL_NULL is the failure value. Only RemoteException is caught here.
		EnTCLSignalStatus currentSignalStatus = EnTCLSignalStatus.EN_TCL_NULL;
		try {

			currentSignalStatus = tvPlayerProxy.getSignalStatus(window);
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return currentSignalStatus;

	}

	/**
	 * To obtain support the status of children Mode.<br>
	 *
	 * @return Return false if fail.
	 */
	public boolean getSupportChildrenMode() {
		boolean isSupport = false;
		try {
			isSupport = tvPlayerProxy.getSupportChildrenMode();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return isSupport;
	}

	/**
	 * Get video information. <br>
	 * null will return if service is incorrect.
	 */

	public VideoInfo getVideoInfo() {
		VideoInfo videoInfo = null;

		try {
			videoInfo = tvPlayerProxy.getVideoInfo();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return videoInfo;
	}

	/**
	 * Get hdmi mode.
	 *
	 * @return Return true if in hdmi mode; true is returned if service is
	 *         incorrect.
	 */
	public boolean isHdmiMode() {
		// The default is true, so a failed call reports HDMI mode rather than non-HDMI.
		boolean isHdmi = true;
		try {
			isHdmi = tvPlayerProxy.isHdmiMode();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return isHdmi;
	}

	/**
	 * Check if signal is inserted in this source. <br>
	 * false is returned if service is incorrect.
	 */
	public boolean isInserted(EnTCLInputSource src) {
		boolean ret = false;
		try {
			ret = tvPlayerProxy.isInserted(src);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Check whether the signal is stable.<br>
	 * false is returned if service is incorrect.
	 */
	public boolean isSignalStable(EnTCLWindow paramWindow) {
		// A RemoteException is swallowed without logging, and the result stays false.
		boolean ret = false;
		try {
			ret = tvPlayerProxy.isSignalStable(paramWindow);
		} catch (RemoteException e) {

		}
		return ret;
	}

	/**
	 * Set Av input video mode.
	 *
	 */
	public void setAvVideoInput(EnTCLAvVideoInput avVideoInput) {
		try {
			if (tvPlayerProxy != null) {
				tvPlayerProxy.setAvVideoInput(avVideoInput);
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Sets children mode.
	 *
	 * @param blockIsOpened
	 *            Whether children mode is opened.
	 */
	public void setChildrenMode(boolean blockIsOpened) {
		try {
			tvPlayerProxy.setChildrenMode(blockIsOpened);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Set the display surface. <br>
	 * false is returned if service is incorrect.
	 *
	 * @param holder
	 *            The surface holder to be set.
	 * @return Return true if display set success.
	 */
	public boolean setDisplay(SurfaceHolder holder) {
		boolean ret = false;
		// A null holder skips the remote call and returns false without contacting the service.
		if (holder != null) {
			try {
				ret = tvPlayerProxy.setSurface(holder.getSurface());
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return ret;
	}

	/**
	 * Set dtv audio channel.
	 *
	 * @param audioChannel
	 *            The audio channel to set.
	 *
	 */
	public void setDtvAudioChannel(EnTCLAudioChannel audioChannel) {
		try {
			tvPlayerProxy.setDtvAudioChannel(audioChannel);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Set dtv audio type and language info.
	 *
	 * @param num
	 *            The audio language info to select.
	 */
	public void setDtvAudioLangInfo(int num) {
		try {

			tvPlayerProxy.setDtvAudioLangInfo(num);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Set first audio language mode.
	 */
	public void setFirstAudioLanguage(EnTCLLanguage language) {
		try {
			if (tvPlayerProxy != null) {
				tvPlayerProxy.setFirstAudioLanguage(language);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Set the current source,set the asLastestSavedSource is true.
	 *
	 * @param inputSource
	 *            the source
	 */
	public void setInputSource(EnTCLInputSource inputSource) {
		Log.d(TAG,"setInputSource save curr inputsource !!! "+inputSource);
		// The one-argument form always stores the source as the latest saved source.
		this.setInputSource(inputSource, true);
	}

	/**
	 * Set the current source.
	 *
	 * @param inputSource
	 *            the source
	 * @param asLastestSavedSource
	 *            whether set as the stored source. <b>True</b> : set as save
	 *            source. <br>
	 *            <b>False</b> : only set inputSource.
	 */
	public void setInputSource(EnTCLInputSource inputSource,
			boolean asLastestSavedSource) {
		try {
			// The log line runs only after the remote call returns normally.
			tvPlayerProxy.setInputSource(inputSource, asLastestSavedSource);
			Log.d(TAG,"setInputSource inputsource !!! = "+inputSource+"asLastestSavedSource = "+asLastestSavedSource);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Set the input source customize name
	 *
	 * @param inputSource
	 *            Source type to change the name.
	 * @param sourceName
	 *            Name to be set.
	 */
	public void setInputSourceName(EnTCLInputSource inputSource,
			EnTCLSourceName sourceName) {
		try {
			if (tvPlayerProxy != null) {
				tvPlayerProxy.setInputSourceName(inputSource, sourceName);
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Set last service type mode.
	 */
	public void setLastServiceType(final EnTCLMemberServiceType serviceType) {
		try {
			if (tvPlayerProxy != null) {
				tvPlayerProxy.setLastServiceType(serviceType);
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Set location type.
	 *
	 * @param location
	 *            EnTCLLocation type.
	 */
	public void setLocation(EnTCLLocation location) {
		try {
			tvPlayerProxy.setLocation(location);
		} catch (Exception e) {

		}
	}

	/**
	 * Set second audio language mode.
	 */
	public void setSecondAudioLanguage(EnTCLLanguage language) {
		try {
			if (tvPlayerProxy != null) {
				tvPlayerProxy.setSecondAudioLanguage(language);
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Set signal bridge timing.<br>
	 *
	 * @param timing
	 *            The bridge timing to set.
	 * @return Return false if fail.
	 */
	public boolean setSignalBridgeTiming(EnTCLBridgeTiming timing) {
		boolean ret = false;
		try {
			ret = tvPlayerProxy.setSignalBridgeTiming(timing);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Start atv.
	 *
	 */
	public void startAtv() {
		try {
			tvPlayerProxy.startAtv();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	private class AudioLanguageListener extends IAudioLanguageListener.Stub {

		@Override
		public void onAudioLangUpdate() {
			// Status messages go to the single handler in slot 0 and also to every handler in the
			// slot 0 list. The two deliveries are independent, so either may be absent.
			Handler hnadler = TTvManager.getInstance(mContext).getHandler(0);
			if (hnadler != null) {
				Message msg = hnadler.obtainMessage();
				msg.what = EnTCLCallBackTvStatusMsg.EN_TCL_AUDIO_LANGUAGE_INFO_UPDATED
						.ordinal();
				hnadler.sendMessage(msg);
			}

			// The list broadcast runs even when the single handler is null.
			ArrayList<Handler> handlerList = TTvManager.getInstance(mContext)
					.getHandlerList(0);
			if (handlerList != null) {
				TTvManager.getInstance(mContext).sendMessageList(handlerList,
						EnTCLCallBackTvStatusMsg.EN_TCL_AUDIO_LANGUAGE_INFO_UPDATED
								.ordinal(), 0, 0, null, null);
			}
			logd("OnAudioLangUpdate--Handler->" + hnadler);
		}
	}

	private class AtvPlayerEventCallback extends IAtvPlayerEventCallback.Stub {

		@Override
		public void onInputSignalChanged(EnTCLInputSource source,
				boolean hasSignal) {
			logd("TvService call IAtvPlayerEventCallback.Stub, onInputSignalChanged...source:"
					+ source + ",hasSignal:" + hasSignal);
			// The initial value is always overwritten once a handler exists.
			int tvCallBackStatus = -1;
			Handler handler = TTvManager.getInstance(mContext).getHandler(0);

			// Unlike the other callbacks, a missing slot 0 handler also suppresses the list
			// broadcast, because the method returns early.
			if (null == handler) {
				logd("tvStatusUpdateHandler is null, return");
				return;
			}

			tvCallBackStatus = EnTCLCallBackTvStatusMsg.EN_TCL_INPUT_CHANGE_NO_SIGANL
					.ordinal();
			if (hasSignal) {
				tvCallBackStatus = EnTCLCallBackTvStatusMsg.EN_TCL_INPUT_CHANGE_HAS_SIGANL
						.ordinal();
			} else {
				tvCallBackStatus = EnTCLCallBackTvStatusMsg.EN_TCL_INPUT_CHANGE_NO_SIGANL
						.ordinal();
			}
			Message msg = handler.obtainMessage(tvCallBackStatus);
			// The source travels as msg.obj, and the list broadcast passes the same object.
			msg.obj = source;
			msg.sendToTarget();

			ArrayList<Handler> handlerList = TTvManager.getInstance(mContext)
					.getHandlerList(0);
			if (handlerList != null) {
				TTvManager.getInstance(mContext).sendMessageList(handlerList,
						tvCallBackStatus, 0, 0, source, null);
			}

		}

		@Override
		public void onSignalStatusChanged(EnTCLInputSource currentSource,
				EnTCLSignalStatus currentSignalStatus) {
			logd("TvService call IAtvPlayerEventCallback.Stub, onSignalStatusChanged...currentSource:"
					+ currentSource + ", currentSignalStatus:" + currentSignalStatus);
			// Statuses not listed in the switch keep -1 and are still sent as the message code.
			int tvStatusFlag = -1;
			Handler handler = TTvManager.getInstance(mContext).getHandler(0);

			if (handler == null) {
				logd("tvStatusUpdateHandler is null, return");
				return;
			}

			// This maps the player's signal status onto the callback message codes. For example,
			// EN_TCL_STABLE is sent as EN_TCL_HAS_SIGNAL.
			switch (currentSignalStatus) {

			case EN_TCL_NO_SIGNAL:
				tvStatusFlag = EnTCLCallBackTvStatusMsg.EN_TCL_NO_SIGNAL
						.ordinal();
				break;
			case EN_TCL_UNSTABLE:
				tvStatusFlag = EnTCLCallBackTvStatusMsg.EN_TCL_UNSTABLE_SIGNAL
						.ordinal();
				break;
			case EN_TCL_STABLE:
				tvStatusFlag = EnTCLCallBackTvStatusMsg.EN_TCL_HAS_SIGNAL
						.ordinal();
				break;
			case EN_TCL_UNSUPPORTED:
				tvStatusFlag = EnTCLCallBackTvStatusMsg.EN_TCL_UNSUPPORT_SIGNAL
						.ordinal();
				break;
			default:
				break;
			}
			handler.obtainMessage(tvStatusFlag).sendToTarget();

			ArrayList<Handler> handlerList = TTvManager.getInstance(mContext)
					.getHandlerList(0);
			if (handlerList != null) {
				TTvManager.getInstance(mContext).sendMessageList(handlerList,
						tvStatusFlag, 0, 0, null, null);
			}

		}
	}

	/**
	 * Switch results are delivered through handler slot 2, not slot 0.
	 */
	private class InputSourceSwitchCallback extends
			IInputSourceSwitchCallback.Stub {

		@Override
		public void onSwitch(EnTCLInputSource input,
				EnTCLInputSourceSwitchResult result) throws RemoteException {
			logd("TvService call IInputSourceSwitchCallback.Stub, onSwitch...");
			int status = -1;
			Handler handler = TTvManager.getInstance(mContext).getHandler(2);

			// If the handler, input or result is null, no single-handler message is sent. The slot
			// 2 list still receives status -1.
			if (handler == null || input == null || result == null) {
				status = -1;
			} else {
				// Any result other than the two end states is reported as EN_TCL_SET_SOURCE_START.
				status = EnTCLCallBackSetSourceMsg.EN_TCL_SET_SOURCE_START
						.ordinal();
				if (result == EnTCLInputSourceSwitchResult.EN_TCL_END_SUCESSED) {
					status = EnTCLCallBackSetSourceMsg.EN_TCL_SET_SOURCE_END_SUCCEED
							.ordinal();
				} else if (result == EnTCLInputSourceSwitchResult.EN_TCL_END_FAILED) {
					status = EnTCLCallBackSetSourceMsg.EN_TCL_SET_SOURCE_END_FAILED
							.ordinal();
				}

				handler.obtainMessage(status).sendToTarget();
			}

			ArrayList<Handler> handlerList = TTvManager.getInstance(mContext)
					.getHandlerList(2);
			if (handlerList != null) {
				TTvManager.getInstance(mContext).sendMessageList(handlerList,
						status, 0, 0, null, null);
			}

		}
	}

	/**
	 * This callback is declared, but this file never creates or registers it.
	 */
	private class TVSignalCallBack extends ITVSignalCallBack.Stub {

		@Override
		public void onOutputSignalStatus(int win, boolean isHvSync)
				throws RemoteException {
			// The same bundle, holding the window id under "windowId", is attached for the single
			// handler and passed to the list broadcast.
			Bundle bundle = new Bundle();
			Handler handler = TTvManager.getInstance(mContext).getHandler(0);
			if (handler != null) {
				Message msg = handler.obtainMessage();
				// H/V sync present maps to EN_TCL_HAS_SIGNAL, and absent maps to EN_TCL_NO_SIGNAL.
				msg.what = isHvSync ? EnTCLCallBackTvStatusMsg.EN_TCL_HAS_SIGNAL
						.ordinal()
						: EnTCLCallBackTvStatusMsg.EN_TCL_NO_SIGNAL.ordinal();
				bundle.putInt("windowId", win);
				msg.setData(bundle);
				handler.sendMessage(msg);
			}

			ArrayList<Handler> handlerList = TTvManager.getInstance(mContext)
					.getHandlerList(0);
			if (handlerList != null) {
				TTvManager.getInstance(mContext).sendMessageList(
						handlerList,
						(isHvSync ? EnTCLCallBackTvStatusMsg.EN_TCL_HAS_SIGNAL
								: EnTCLCallBackTvStatusMsg.EN_TCL_NO_SIGNAL)
								.ordinal(), 0, 0, null, bundle);
			}
			Log.d(TAG, "onOutputSignalStatus-->" + isHvSync + ";mHandler-->"
					+ handler);
		}

	}

	/**
	 * TOT updates are delivered through handler slot 8, both to the single handler and to the slot
	 * 8 list.
	 */
	private class TOTUpdateCallBack extends ITOTUpdateCallBack.Stub {

		@Override
		public void OnToTUpdate() {
			Log.d(TAG, "tvdev******TOTUpdateCallBack,TTvCommonManager");
			Handler handler = TTvManager.getInstance(mContext).getHandler(8);
			if (handler != null) {
				Message msg = handler.obtainMessage();
				msg.what = EnTCLCallBackTvStatusMsg.EN_TCL_TOT_UPDATE.ordinal();
				handler.sendMessage(msg);
			}
			ArrayList<Handler> handlerList = TTvManager.getInstance(mContext)
					.getHandlerList(8);
			if (handlerList != null) {
				TTvManager.getInstance(mContext).sendMessageList(handlerList,
						EnTCLCallBackTvStatusMsg.EN_TCL_TOT_UPDATE.ordinal(),
						0, 0, null, null);
			}
		}

	}
}
