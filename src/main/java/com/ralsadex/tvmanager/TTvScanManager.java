package com.ralsadex.tvmanager;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.ralsadex.tvmanager.aidl.ITvScanProxy;
import com.ralsadex.tvmanager.vo.AtvScanResult;
import com.ralsadex.tvmanager.vo.DtvScanOption;
import com.ralsadex.tvmanager.vo.DtvScanResult;
import com.ralsadex.tvmanager.vo.EnTCLCallBackTvScanMsg;
import com.ralsadex.tvmanager.vo.EnTCLFineTuneMode;
import com.ralsadex.tvmanager.vo.EnTCLMemberCountry;

import java.util.ArrayList;

/**
 * TTvScanManager is a class responsible for TV programs scanning in ATV and DTV
 * modes.
 */
public class TTvScanManager {
    private static final String TAG = "TTvScanManager";

    /**
     * Handler index of the TV scan callbacks in TTvManager.
     */
    private static final int TV_HANDLER_INDEX_TV_SCAN = 1;

    /**
     * Instance of TTvScanManager to provide singleton.
     */
    private static TTvScanManager sInstance;

    /**
     * ITclTvService instance to get services from framework.
     */
    private ITclTvService mService;

    /**
     * ITvScanProxy instance to proxy from ITclTvService for TV programs
     * scanning.
     */
    private ITvScanProxy mTvScanProxy;

    /**
     * A call back listener of ATV scan result
     */
    private AtvScanListener mAtvScanListener;

    /**
     * A call back listener of DTV scan result
     */
    private DtvScanListener mDtvScanListener;

    private Context mContext;
    /**
     * The proxy is fetched once here and never refreshed. If the service is missing or the remote
     * call fails, mTvScanProxy stays null, and every later public call on it throws
     * NullPointerException rather than RemoteException.
     */
    private TTvScanManager(Context context) {
        mService = TTvManager.getTvService();
        if (mService != null) {
            try {
                mTvScanProxy = mService.getTvScanProxy();
            } catch (RemoteException e) {
                logd("mTvScanProxy error!!");
            }
        }
        this.mContext = context;
        // Both listeners are registered eagerly so scan callbacks flow as soon as the singleton
        // exists, before any scan is started.
        setAtvScanListener();
        setDtvScanListener();
    }

    /**
     * Returns the single instance of TTvScanManager.
     *
     * @param context
     *            Context of android
     * @return the single instance of TTvScanManager.
     */
    public static TTvScanManager getInstance(Context context) {
        // Double-checked locking without a volatile field: the outer check skips the lock once the
        // instance exists, and the inner check stops two threads that both saw null from each
        // building one. Only the first caller's context is kept; later contexts are ignored.
        if (sInstance == null) {
            synchronized (TTvScanManager.class) {
                if (sInstance == null) {
                    sInstance = new TTvScanManager(context);
                }
            }
        }
        return sInstance;
    }

    private static void logd(String msg) {
        Log.d(TAG, msg);
    }

    private void setAtvScanListener() {
        logd("initAtvScanListener...");
        // Guarded by the null check so a second call cannot register a second listener object with
        // the service.
        if (mAtvScanListener == null) {
            mAtvScanListener = new AtvScanListener();
            try {
                if (mTvScanProxy != null) {
                    // If mTvScanProxy is null, the listener object is still created but never
                    // registered, and the null check above then blocks any later attempt to
                    // register it.
                    mTvScanProxy.registerAtvScanListener("tcl",
                            mAtvScanListener);
                }
            } catch (RemoteException e) {
                logd("registerAtvScanListener remote exception...");
            }
        }
    }

    private class AtvScanListener extends IAtvScanListener.Stub {

        @Override
        public void onAtvAutoScanResults(AtvScanResult atvScanResult)
                throws RemoteException {
            logd("TvService call IAtvScanListener.Stub, onAtvAutoScanResult...");
            Handler handler = null;
            // Scan results go to two targets: the single handler registered under the scan index,
            // then every handler in that index's list. Either may be absent, and each is skipped
            // independently.
            handler = TTvManager.getInstance(mContext).getHandler(
                    TV_HANDLER_INDEX_TV_SCAN);
            if (handler != null) {
                // The message's what is the enum ordinal of the callback type and obj carries the
                // raw AtvScanResult, so receivers must switch on the same ordinals.
                Message message = handler.obtainMessage(
                        EnTCLCallBackTvScanMsg.EN_TCL_ATV_AUTO_SCAN_STATUS
                                .ordinal(), atvScanResult);
                message.sendToTarget();
            }
            ArrayList<Handler> handlerList = null;
            handlerList = TTvManager.getInstance(mContext).getHandlerList(
                    TV_HANDLER_INDEX_TV_SCAN);
            if (handlerList != null) {
                TTvManager.getInstance(mContext).sendMessageList(handlerList,
                        EnTCLCallBackTvScanMsg.EN_TCL_ATV_AUTO_SCAN_STATUS
                                .ordinal(), 0, 0, atvScanResult, null);
            }
        }

        @Override
        public void onAtvManualScanResults(AtvScanResult atvScanResult)
                throws RemoteException {
            logd("TvService call IAtvScanListener.Stub, onAtvManualScanResult...");
            Handler handler = null;
            handler = TTvManager.getInstance(mContext).getHandler(
                    TV_HANDLER_INDEX_TV_SCAN);
            if (handler != null) {
                // Same dispatch as the auto-scan callback; only the message code differs, which is
                // what lets receivers tell manual results from auto results.
                Message message = handler.obtainMessage(
                        EnTCLCallBackTvScanMsg.EN_TCL_ATV_MANUAL_SCAN_STATUS
                                .ordinal(), atvScanResult);
                message.sendToTarget();
            }
            ArrayList<Handler> handlerList = null;
            handlerList = TTvManager.getInstance(mContext).getHandlerList(
                    TV_HANDLER_INDEX_TV_SCAN);
            if (handlerList != null) {
                TTvManager.getInstance(mContext).sendMessageList(handlerList,
                        EnTCLCallBackTvScanMsg.EN_TCL_ATV_MANUAL_SCAN_STATUS
                                .ordinal(), 0, 0, atvScanResult, null);
            }
        }
    }

    /**
     * Set DTV scan listener to get scanning results of DTV
     *
     * @param dtvScanListener
     *            User defined DTV scan listener
     */
    public void setDtvScanListener(DtvScanListener dtvScanListener) {
        // Registration happens only while the field is still null. The private constructor already
        // fills it, so on an instance from getInstance this block is skipped. Unlike the private
        // setter, mTvScanProxy is not null-checked here, so a null proxy throws
        // NullPointerException, which the RemoteException catch does not handle.
        if (mDtvScanListener == null) {
            try {
                mDtvScanListener = new DtvScanListener();
                mTvScanProxy.registerDtvScanListener("tcl",
                        mDtvScanListener);
                logd("Scan manager registerDTvScanListener");
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        // Whatever the registration above did, the field ends up holding the caller's listener,
        // which may be null. The listener registered with the proxy is not replaced by this
        // assignment.
        mDtvScanListener = dtvScanListener;
    }

    private void setDtvScanListener() {
        logd("initDtvScanListener...");
        if (mDtvScanListener == null) {
            mDtvScanListener = new DtvScanListener();
            try {
                if (mTvScanProxy != null) {
                    mTvScanProxy.registerDtvScanListener("tcl",
                        mDtvScanListener);
                }
            } catch (RemoteException e) {
                logd("registerDtvScanListener remote exception...");
            }
        }

    }

    private class DtvScanListener extends IDtvScanListener.Stub {

        @Override
        public int onDtvScanResults(DtvScanResult dtvScanResult)
                throws RemoteException {

            // The bundle is created before the handler checks so the handler list below always
            // gets a Bundle object. When dtvScanResult is null, that
            // bundle is still sent but is empty.
            Bundle bundle = new Bundle();
            if (dtvScanResult != null) {
                // The Bundle keys are the contract with the receiving handlers; renaming one
                // breaks every reader of EN_TCL_DTV_SCAN_STATUS messages.
                bundle.putInt("dtvSrvCount", dtvScanResult.dtvCount);
                bundle.putInt("radioSrvCount", dtvScanResult.radioCount);
                bundle.putInt("dataSrvCount", dtvScanResult.dataCount);
                bundle.putInt("percent", dtvScanResult.progress);
                // Scan status crosses as its enum ordinal, so reordering that enum changes the
                // meaning of values already read by receivers.
                bundle.putInt("scanstatus", dtvScanResult.scanStatus.ordinal());
                bundle.putBoolean("isOperatorScanning", dtvScanResult.getOperatorScanning());
                bundle.putByte("antennaType", dtvScanResult.antennaType);
            }
            Handler handler = TTvManager.getInstance(mContext).getHandler(
                    TV_HANDLER_INDEX_TV_SCAN);
            if (null != handler) {
                if (dtvScanResult != null) {
                    Message message = handler.obtainMessage();
                    message.what = EnTCLCallBackTvScanMsg.EN_TCL_DTV_SCAN_STATUS
                            .ordinal();
                    logd("TV_HANDLER_INDEX_TV_SCAN  send  EN_TCL_CALLBACK_DTV_SCAN_STATUS");
                    message.setData(bundle);
                    handler.sendMessage(message);
                }
            }
            ArrayList<Handler> handlerList = null;
            handlerList = TTvManager.getInstance(mContext).getHandlerList(
                    TV_HANDLER_INDEX_TV_SCAN);
            if (handlerList != null) {
                TTvManager.getInstance(mContext).sendMessageList(handlerList,
                        EnTCLCallBackTvScanMsg.EN_TCL_DTV_SCAN_STATUS
                                .ordinal(), 0, 0, null, bundle);
            }
            if (dtvScanResult != null) {
                Log.d(TAG, "isOperatorScanning : "+ dtvScanResult.getOperatorScanning() + ", antennaType:" + dtvScanResult.antennaType);
            }

            // Always returns 0, whether or not any handler received the result.
            return 0;
        }
    }

    /**
     * Starts the ATV auto scan
     *
     * @param scanType
     *            the program type
     * @param proType
     *            the sound system of program
     */
    public void startAtvAutoScan(int scanType, int proType) {
        try {
            mTvScanProxy.startAtvAutoScan(scanType, proType);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts an ATV auto scan for the AU model
     *
     * @param user_adj_region
     *            User Adjust Region
     * @param user_adj_freq
     *            User Adjust Frequency
     * @param default_scan_type
     *            Default scanType flag
     */
    public void startAtvAutoScanForAu(int user_adj_region, int user_adj_freq,
            boolean default_scan_type) {
        try {
            mTvScanProxy.startAtvAutoScanForAu(user_adj_region,
                    user_adj_freq, default_scan_type);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the ATV auto scan
     */
    public void endAtvAutoScan() {

        try {
            mTvScanProxy.stopAtvAutoScan();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Save the ATV programs to data base after auto scan
     *
     * @return true for save complete, otherwise false
     */
    public boolean atvSaveProgram() {
        // Catches Exception, not just RemoteException, so a null proxy here yields false instead
        // of throwing; the same applies to the other methods that use a result flag.
        boolean bResult = false;
        try {
            bResult = mTvScanProxy.atvSaveProgram();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bResult;
    }

    /**
     * Cancel to save the ATV programs to data base after auto scan
     *
     * @return true for the process is complete, otherwise false
     */
    public boolean atvCancelSaveProgram() {
        boolean bResult = false;
        try {
            bResult = mTvScanProxy.atvCancelSaveProgram();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bResult;
    }

    /**
     * Starts a manual scan of ATV
     *
     * @param startFrequency
     *            the frequency to start with
     * @param endFrequency
     *            the frequency to end with
     */
    public void startAtvManualScan(int startFrequency, int endFrequency) {
        try {
            mTvScanProxy.startAtvManualScan(startFrequency, endFrequency);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the fine tune operation in manual ATV mode
     *
     * @param frequency
     *            the frequency to be fine tuned
     * @param direction
     *            direction for fine tune.
     */
    public void startAtvFineTune(int frequency,
            EnTCLFineTuneMode direction) {
        try {
            mTvScanProxy.startAtvFineTune(frequency, direction);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the manual scan for ATV
     */
    public void endAtvManualScan() {
        try {
            mTvScanProxy.stopAtvManualScan();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Save the ATV programs to data base after finishing ATV manual scan.
     *
     * @return true for process complete, otherwise false
     */
    public boolean atvReplaceProgram() {
        boolean bResult = false;
        try {
            bResult = mTvScanProxy.atvReplaceProgram();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bResult;
    }

    /**
     * Update the current processing ATV programs to coexist Manual and Auto
     * scan.
     *
     * @return true for process complete, otherwise false
     */
    public boolean atvAutoUpdateSan() {
        boolean bResult = false;
        try {
            bResult = mTvScanProxy.atvAutoUpdateSan();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bResult;
    }

    /**
     * Starts the full scan of DTV programs.
     *
     * @return true for process complete, otherwise false
     */
    public boolean dtvFullScan() {
        // Only RemoteException maps to false; a null proxy still throws from these DTV methods.
        try {
            return mTvScanProxy.startDtvFullScan();
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * Starts the manual scan of DTV programs.
     *
     * @return true for process complete, otherwise false
     */
    public boolean dtvManualScan() {
        try {
            return mTvScanProxy.startDtvManualScan();
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * Starts the fast scan of DTV programs.
     *
     * @return true for process complete, otherwise false
     */
    public boolean dtvFastScan() {
        try {
            return mTvScanProxy.startDtvFastScan();
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * Cancels all ongoing scans of the DTV programs.
     *
     * @return true for process complete, otherwise false
     */
    public boolean dtvCancelAllScan() {
        try {
            return mTvScanProxy.cancelDtvAllScan();
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * Update the current processing DTV programs to coexist Manual and Auto
     * scan.
     *
     * @return true for process complete, otherwise false
     */
    public boolean dtvAutoUpdateSan() {
        boolean bResult = false;
        try {
            bResult = mTvScanProxy.dtvAutoUpdateSan();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bResult;
    }

    /**
     * Stop the current DTV scan for a while, and then resume it with
     * {@link #dtvResumeScan()}.
     *
     * @return true for process complete, otherwise false
     */
    public boolean dtvPauseScan() {
        try {
            return mTvScanProxy.pauseDtvScan();
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * Resumes the current DTV scan stopped by {@link #dtvPauseScan()}.
     *
     * @return true for process complete, otherwise false
     */
    public boolean dtvResumeScan() {
        try {
            return mTvScanProxy.resumeDtvScan();
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * Stops the current DTV scan.
     *
     * @return true for process complete, otherwise false
     */
    public boolean dtvStopScan() {
        try {
            return mTvScanProxy.stopDtvScan();
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * Sets the system country used for scanning.
     *
     * @param memberCountry
     *            the specific country
     */
    public void setSystemCountry(EnTCLMemberCountry memberCountry) {
        try {
            mTvScanProxy.setSystemCountry(memberCountry);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the current scan state, or -1 on a remote error.
     */
    public int getScanState() {
        // -1 is the sentinel for a failed remote call, so callers cannot tell it apart from a real
        // state of -1 if the service ever returns one.
        int nState = -1;
        try {
            nState = mTvScanProxy.getScanState();
        } catch (RemoteException e) {
            nState = -1;
        }

        return nState;
    }

    /**
     * Returns whether a scan is in progress.
     */
    public boolean isScanning() {
        // A remote failure reports false, meaning "not scanning", so callers cannot distinguish an
        // idle tuner from an unreachable service.
        try {
            return mTvScanProxy.isScanning();
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * Setup the DTV scan configuration.
     */
    public void dtvSetScanOption(DtvScanOption option) {
        try {
            mTvScanProxy.setDtvScanOption(option);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
