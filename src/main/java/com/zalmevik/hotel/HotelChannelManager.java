/*
 * Wraps the platform's analog (ATV), digital (DTV) and source managers, which the constructor
 * fetches once from TvManager, behind calls that use hotel channel numbers. Scans add mAtvListener
 * or mDtvListener to the matching manager and then start scanning. Each listener relays events to
 * the one shared mScannerCallbackListener, and it removes itself when the scan errors, completes
 * or is canceled. The channel-list methods copy platform channels into HotelChannelInfo in
 * platform order. The start-up channel methods use a channel's position in those lists to
 * translate between a channel number and the platform's stored index, choosing ATV or DTV from the
 * current input source.
 */
package com.zalmevik.hotel;

import android.content.Context;
import android.util.Log;

import com.jamdeo.tv.AtvManager;
import com.jamdeo.tv.DtvManager;
import com.jamdeo.tv.SourceManager;
import com.jamdeo.tv.TvManager;
import com.jamdeo.tv.atv.AtvChannelInfo;
import com.jamdeo.tv.atv.AtvScanParameters;
import com.jamdeo.tv.atv.IAtvListener;
import com.jamdeo.tv.common.AbstractChannelInfo;
import com.jamdeo.tv.common.AdmCallBackParaClass;
import com.jamdeo.tv.common.EventRelayCallBackParaClass;
import com.jamdeo.tv.common.LinkServiceCallBackParaClass;
import com.jamdeo.tv.dtv.DtvChannelInfo;
import com.jamdeo.tv.dtv.DtvScanParameters;
import com.jamdeo.tv.dtv.IDtvListener;

import java.util.ArrayList;
import java.util.List;

public class HotelChannelManager  {
    private static final String TAG = HotelChannelManager.class.getSimpleName();
    /**
     * Gates only the listener logs and the start-up channel summaries; the Log calls in the
     * standard-type and channel-list methods run regardless of it.
     */
    private static boolean DEBUG = true;

    Context mContext;

    /**
     * Set once in the constructor and shared by every method, so all calls go to the same platform
     * manager instances.
     */
    private AtvManager mAtvManager = null;
    private DtvManager mDtvManager = null;
    private SourceManager mSourceManager = null;


    /**
     * The single receiver of scan and event updates from both the ATV and DTV listeners.
     * notifyScanProgress takes AbstractChannelInfo, so it can receive both AtvChannelInfo and
     * DtvChannelInfo objects.
     */
    public interface Callbacks {
        public void notifyScanStarted();

        public void notifyScanPercentageProgress(int progress, int nums);

        public void notifyScanFrequency(int frequency);

        public void notifyScanProgress(AbstractChannelInfo channel);

        public void notifyChannelSelect(int mode, int param);

        public void notifyScanUserIntervention(int mode, int param1, int param2);

        public void notifyScanError();

        public void notifyScanCanceled();

        public void notifyScanCompleted();

        public void notifyPFEventInfoUpdate();
        public void notifyPFEventInfoUpdate(int oriId);
        public void notifyScheduledEventInfoUpdate(int oriId);

    }

    /**
     * Read on every relayed event, and every relay checks it for null first. While it is null,
     * events are still logged but go nowhere.
     */
    protected Callbacks mScannerCallbackListener = null;
    /**
     * Added by startAtvAutoScan. Its error, completed and canceled events each remove it from
     * mAtvManager after the callback runs, so the ATV manager stops calling it between scans until
     * the next scan adds it again.
     */
    private IAtvListener mAtvListener  = new IAtvListener() {
        @Override
        public void notifyScanStarted() {
            if(DEBUG) Log.d(TAG, "notifyScanStarted mScannerCallbackListener=" +mScannerCallbackListener);

            if(mScannerCallbackListener!= null){
                mScannerCallbackListener.notifyScanStarted();
            }
        }

        @Override
        public void notifyScanPercentageProgress(int progress, int nums) {
            if(DEBUG) Log.d(TAG, "notifyScanPercentageProgress percent=" + progress +", channels=" + nums);
            if(mScannerCallbackListener != null){
                mScannerCallbackListener.notifyScanPercentageProgress(progress, nums);
            }
        }

        @Override
        public void notifyScanFrequency(int freq) {
            if(DEBUG) Log.d(TAG, "notifyScanFrequency freq=" + freq);
            if(mScannerCallbackListener != null){
                mScannerCallbackListener.notifyScanFrequency(freq);
            }
        }

        @Override
        public void notifyScanError() {
            if(DEBUG) Log.d(TAG, "notifyScanError");
            if(mScannerCallbackListener != null){
                mScannerCallbackListener.notifyScanError();
            }
            // Removal comes after the callback, so the listener still hears this last event.
            // Without it, a later scan would add the same listener a second time.
            if(mAtvManager != null){
                mAtvManager.removeListener(mAtvListener);
            }
        }

        @Override
        public void notifyScanCompleted() {
            if(DEBUG) Log.d(TAG, "notifyScanCompleted");
            if(mScannerCallbackListener != null){
                mScannerCallbackListener.notifyScanCompleted();
            }
            if(mAtvManager != null){
                mAtvManager.removeListener(mAtvListener);
            }
        }

        @Override
        public void notifyScanCanceled() {
            if(DEBUG) Log.d(TAG, "notifyScanCanceled");
            if(mScannerCallbackListener != null){
                mScannerCallbackListener.notifyScanCanceled();
            }
            if(mAtvManager != null){
                mAtvManager.removeListener(mAtvListener);
            }
        }

        // AtvChannelInfo is passed on as it is; the Callbacks signature accepts it through its
        // AbstractChannelInfo type.
        @Override
        public void notifyScanProgress(AtvChannelInfo atvChannelInfo) {
            if(DEBUG) Log.d(TAG, "notifyScanProgress channel=" + atvChannelInfo);
            if(mScannerCallbackListener != null){
                mScannerCallbackListener.notifyScanProgress(atvChannelInfo);
            }
        }

        // The two values are passed through unchanged and in the same order; this class does not
        // read them.
        @Override
        public void notifyChannelSelect(int i, int i1) {
            if(DEBUG) Log.d(TAG, "notifyChannelSelect type="+i+", data="+i1);
            if(mScannerCallbackListener!= null){
                mScannerCallbackListener.notifyChannelSelect(i, i1);
            }
        }

        @Override
        public void notifyScanUserIntervention(int i, int i1, int i2) {
            if(DEBUG) Log.d(TAG, "notifyScanUserIntervention freq=" +i +", channels=" +i1
                    +", data="+i2);
            if(mScannerCallbackListener != null){
                mScannerCallbackListener.notifyScanUserIntervention(i, i1, i2);
            }
        }
    };

    /**
     * Works like mAtvListener but for DTV. It is added by startDtvAutoScan and removes itself from
     * mDtvManager on error, completion or cancel. Only scan events, channel select and the
     * event-info updates reach the callbacks; every other notification is ignored.
     */
    protected IDtvListener mDtvListener = new IDtvListener() {

        public void notifyScanFrequency(int freq) {
            if(DEBUG) Log.d(TAG, "notifyScanFrequency freq=" +freq);
            if(mScannerCallbackListener != null){
                mScannerCallbackListener.notifyScanFrequency(freq);
            }
        }

        public void notifyScanStarted() {
            if(DEBUG) Log.d(TAG, "notifyScanStarted");
            if(mScannerCallbackListener != null){
                mScannerCallbackListener.notifyScanStarted();
            }
        }

        public void notifyScanPercentageProgress(int progress, int nums) {
            if(DEBUG) Log.d(TAG, "notifyScanPercentageProgress percent=" + progress +", channels=" +nums );
            if(mScannerCallbackListener != null){
                mScannerCallbackListener.notifyScanPercentageProgress(progress, nums);
            }
        }

        public void notifyScanError() {
            if(DEBUG) Log.d(TAG, "notifyScanError");
            if(mScannerCallbackListener != null){
                mScannerCallbackListener.notifyScanError();
            }
            if(mDtvManager != null){
                // Removal follows the callback, so the callback sees the final event before DTV
                // events stop arriving here.
                mDtvManager.removeListener(mDtvListener);
            }
        }

        public void notifyScanCompleted() {
            if(DEBUG) Log.d(TAG, "notifyScanCompleted");
            if(mScannerCallbackListener != null){
                mScannerCallbackListener.notifyScanCompleted();
            }
            if(mDtvManager != null){
                mDtvManager.removeListener(mDtvListener);
            }

        }

        public void notifyScanCanceled() {
            if(DEBUG) Log.d(TAG, "notifyScanCanceled");
            if(mScannerCallbackListener != null){
                mScannerCallbackListener.notifyScanCanceled();
            }
            if(mDtvManager != null){
                mDtvManager.removeListener(mDtvListener);
            }
        }

        @Override
        public void notifyScanProgress(DtvChannelInfo dtvChannelInfo) {
            if(DEBUG) Log.d(TAG, "notifyScanProgress channel=" +dtvChannelInfo);
            if(mScannerCallbackListener != null){
                mScannerCallbackListener.notifyScanProgress(dtvChannelInfo);
            }
        }

        @Override
        public void notifyChannelSelect(int i, int i1) {
            if(DEBUG) Log.d(TAG, "notifyChannelSelect type="+i+", data="+i1);
            if(mScannerCallbackListener!= null){
                mScannerCallbackListener.notifyChannelSelect(i, i1);
            }
        }

        // Mail, smart card and standard-change notifications are ignored, and Callbacks has no
        // methods for them.
        @Override
        public void notifyBroadcastMail(int i, int i1, int i2) {
            //nothing to do
        }

        @Override
        public void notifySmartCard(int i, int i1, int i2) {
            //nothing to do
        }

        @Override
        public void notifyDtvStandardChanged(int i) {
            //nothing to do
        }

        // Event-info updates arrive only while mDtvListener is added. In this class that runs from
        // startDtvAutoScan until that scan's error, completion or cancel.
        @Override
        public void notifyPFEventInfoUpdate() {
            if(DEBUG) Log.d(TAG, "notifyPFEventInfoUpdate");
            if(mScannerCallbackListener != null) {
                mScannerCallbackListener.notifyPFEventInfoUpdate();
            }
        }

        @Override
        public void notifyPFEventInfoUpdate(int oriId) {
            if(DEBUG) Log.d(TAG, "notifyPFEventInfoUpdate, original channel id: " + oriId);
            if(mScannerCallbackListener != null) {
                mScannerCallbackListener.notifyPFEventInfoUpdate(oriId);
            }
        }

        @Override
        public void notifyScheduledEventInfoUpdate(int oriId) {
            if(DEBUG) Log.d(TAG, "notifyScheduledEventInfoUpdate, original channel id: " + oriId);
            if(mScannerCallbackListener != null) {
                mScannerCallbackListener.notifyScheduledEventInfoUpdate(oriId);
            }
        }

        // These empty bodies are there only to complete IDtvListener; the notifications are
        // dropped.
        @Override
        public void notifyFreRepackAvailableInfo(int i) {}

        @Override
        public void notifyFreRepackObtainInfo(int i) {}

        @Override
        public void notifyEwsStart(int i) {}

        @Override
        public void notifyEwsEnd(int i) {}

        @Override
        public void notifyDtvEventRelay(EventRelayCallBackParaClass eventRelayCallBackParaClass) {}

        @Override
        public void notifyDtvAdm(AdmCallBackParaClass admCallBackParaClass) {}

        @Override
        public void notifyLinkService(LinkServiceCallBackParaClass linkServiceCallBackParaClass) {}

    };
    
    /**
     * All three managers come from the TvManager singleton using the given context, and the
     * context is also kept in mContext.
     */
    public HotelChannelManager(Context context) {
        mDtvManager = TvManager.getInstance().getDtvManager(context);
        mAtvManager = TvManager.getInstance().getAtvManager(context);
        mSourceManager = TvManager.getInstance().getSourceManager(context);

        mContext = context;
    }

    // Maps the hotel DTV type (1 or other) to the platform standard type (600 or 400).
    public int setDtvStandardType(int type) {
        int result = 0;
        // Every type other than 1 maps to 400, including 0 and negative values.
        int realType = 400;
        if( type == 1 ){
            realType = 600;
        }
        Log.d(TAG, "setDtvStandardType:" +realType);
        result = mDtvManager.setDtvStandardType(realType);
        // The platform's result is converted, not passed through: a platform return of 0 becomes
        // 1, and any other value becomes 0.
        if( result == 0) return 1;
        return 0;
    }

    /**
     * Reverses the mapping in setDtvStandardType: a platform type of 600 gives 1, and any other
     * value, including 400, gives 0. For example, setDtvStandardType(1) followed by this call
     * returns 1, while setDtvStandardType(7) stores 400, so this call then returns 0.
     */
    public int getDtvStandardType() {
        int result = mDtvManager.getDtvStandardType();
        Log.d(TAG, "getDtvStandardType:" +result);
        if( result == 600) return 1;
        return 0;
    }

    /**
     * num goes to the platform unchanged, and the platform's int result comes back unchanged.
     */
    public int DtvselectChannel(int num){
        return mDtvManager.selectChannel(num);
    }

    public int AtvselectChannel(int num){
        return mAtvManager.selectChannel(num);
    }
    public boolean startAtvAutoScan(){
        // The listener is added before the scan starts so that the started event and the first
        // progress events reach the callbacks.
        mAtvManager.addListener(mAtvListener);
        return mAtvManager.autoScan(new AtvScanParameters());
    }

    public boolean startDtvAutoScan(int scanType) {
        mDtvManager.addListener(mDtvListener);
        // scanType 0 runs fullScan with the multi-value parameter set; any other value, including
        // negatives, runs autoScan with the single-value parameters.
        if(scanType == 0){
            return mDtvManager.fullScan(new DtvScanParameters(156,0,0,1,
                    0,0,0,0,0,0,0));
        }else{
            return  mDtvManager.autoScan(new DtvScanParameters(156015));
        }
    }
    /**
     * Copies each platform channel's frequency, channel number and service name into a new
     * HotelChannelInfo, keeping the platform's order. setStartUpChannel and getStartUpChannel use
     * the positions in this list as the platform's start-up index, so this order must stay in step
     * with the platform's list.
     */
    public List<HotelChannelInfo> getDtvChannelList() {

        List<HotelChannelInfo> infoList = new ArrayList<HotelChannelInfo>();
        List<DtvChannelInfo> info =mDtvManager.getChannelList(null);
        for(DtvChannelInfo dtvInfo:info ){
            HotelChannelInfo infos = new HotelChannelInfo();
            infos.setChannelFrequency(dtvInfo.getFrequency());
            infos.setChannelNumber(dtvInfo.getChannelNumber());
            infos.setChannelName(dtvInfo.getServiceName());
            infoList.add(infos);
        }
        // Logs the whole list, then one line per entry, on every call, because these logs are not
        // behind DEBUG.
        Log.d(TAG, "getDtvChannelList" +infoList +" DtvInfoList:"+info);
        for( int i=0; i<infoList.size(); i++) {
            HotelChannelInfo myinfo = infoList.get(i);

            Log.d(TAG, "number: " + myinfo.getChannelNumber()
                    +" name: "+myinfo.getChannelName()
                    +" fre: "+myinfo.getChannelFrequency()
                    + " ");
        }

        return infoList;
    }

    /**
     * Same conversion as getDtvChannelList but for ATV channels. Its order supplies the index
     * space used on the ATV start-up channel path.
     */
    public List<HotelChannelInfo> getAtvChannelList(){

        List<HotelChannelInfo> infoList = new ArrayList<HotelChannelInfo>();
        List<AtvChannelInfo> info = mAtvManager.getChannelList(null);
        for(AtvChannelInfo atvInfo: info){
            HotelChannelInfo infos = new HotelChannelInfo();
            infos.setChannelFrequency(atvInfo.getFrequency());
            infos.setChannelNumber(atvInfo.getChannelNumber());
            infos.setChannelName(atvInfo.getServiceName());
            infoList.add(infos);
        }
        Log.d(TAG, "getAtvChannelList" +infoList+" AtvInfoList:"+info);
        for( int i=0; i<infoList.size(); i++) {
            HotelChannelInfo myinfo = infoList.get(i);

            Log.d(TAG, "number: " + myinfo.getChannelNumber()
                    +" name: "+myinfo.getChannelName()
                    +" fre: "+myinfo.getChannelFrequency()
                    + " ");
        }

        return infoList;
    }

    /*
    * Sets the start-up channel of the current source by channel number.
    * */
    public boolean setStartUpChannel(int channelNum){
        // The platform stores a list position, not a channel number, so the number is searched for
        // in the current list. For example, with numbers [3, 5, 9] and channelNum 5, the index is
        // 1 and the platform gets setStartUpChannel(1, false). If the same number appears twice,
        // the first match wins because of the break.
        boolean result = false;
        // Only the ATV and DTV managers are checked here. If either is null, false is returned and
        // nothing is looked up.
        if (mAtvManager != null && mDtvManager != null) {
            int currentSource = mSourceManager.getCurrentInputSource();
            // Stays -1 if no channel has the requested number; nothing is then set and false is
            // returned.
            int channelIndex = -1;
            // Stays 600 on the ATV and default paths, where it is only logged. The DTV path
            // replaces it with the platform's raw standard type.
            int dtvType = 600;
            List<HotelChannelInfo> channelInfoList = new ArrayList<HotelChannelInfo>();

            // Source 257 uses the ATV list and manager, and 513 uses the DTV list and manager. Any
            // other source logs an error and returns false.
            switch(currentSource){
                case 257:
                    channelInfoList.addAll(getAtvChannelList());
                    for(int index = 0; index < channelInfoList.size(); index++){
                        if(channelInfoList.get(index).getChannelNumber() == channelNum){
                            channelIndex = index;
                            break;
                        }
                    }
                    if (channelIndex >= 0) result = mAtvManager.setStartUpChannel(channelIndex, false);
                    
                    break;
                case 513:
                    channelInfoList.addAll(getDtvChannelList());
                    for(int index = 0; index < channelInfoList.size(); index++){
                        if(channelInfoList.get(index).getChannelNumber() == channelNum){
                            channelIndex = index;
                            break;
                        }
                    }
                    // Passes the platform's raw standard value (such as 600 or 400), not the 1/0
                    // form returned by this class's getDtvStandardType.
                    dtvType = mDtvManager.getDtvStandardType();
                    if (channelIndex >= 0) result = mDtvManager.setStartUpChannel(channelIndex, false, dtvType);
                    
                    break;
                default:
                    Log.e(TAG, "wrong source for set start up channel");
                    break;
            }
            if(DEBUG){
                Log.d(TAG, "setBootChannel currentSource:" + currentSource
                            + " dtvType:" +dtvType
                            + " channelNum:"+channelNum
                            + " channelIndex:"+channelIndex
                            + " result:"+result );
            }            
         }else{
            result = false;
            Log.d(TAG, "Atv or Dtv manager is not availbale.");
         }
         return result;
    }

    /**
     * The inverse of setStartUpChannel: the platform returns a stored list position, and this
     * method gives back the channel number at that position in the current list. For example, with
     * numbers [3, 5, 9], a stored position of 2 returns 9 and a stored position of 4 returns 0. It
     * also returns 0 for an unknown source or a missing ATV or DTV manager.
     */
    public int getStartUpChannel(){
        int currentSource = mSourceManager.getCurrentInputSource();
        int channelIndex = 0;
        int dtvType = 600;
        List<HotelChannelInfo> channelInfoList = new ArrayList<HotelChannelInfo>();
        if (mAtvManager != null && mDtvManager != null) {
            switch(currentSource){
                case 257:
                    channelInfoList.addAll(getAtvChannelList());
                    channelIndex = mAtvManager.getStartUpChannel();
                    // Returns 0 if the stored position is outside the current list, for example
                    // after a rescan gives a shorter list.
                    channelIndex = (channelIndex >= 0 && channelIndex < channelInfoList.size())
                            ? channelInfoList.get(channelIndex).getChannelNumber() : 0;
                    break;
                case 513:
                    // The standard type is read first so that the stored position is requested for
                    // the platform's current DTV standard.
                    dtvType = mDtvManager.getDtvStandardType();
                    channelInfoList.addAll(getDtvChannelList());
                    channelIndex = mDtvManager.getStartUpChannel(dtvType);
                    channelIndex = (channelIndex >= 0 && channelIndex < channelInfoList.size())
                            ? channelInfoList.get(channelIndex).getChannelNumber() : 0;
                    break;
                default:
                    Log.e(TAG, "wrong source for get start up channel");
                    break;
            }
            if(DEBUG){
                Log.d(TAG, "setBootChannel currentSource:" + currentSource
                            + " dtvType:" +dtvType
                            + " channelNum:"+channelIndex);
            }        
         }else{
            channelIndex = 0;
            Log.d(TAG, "Atv or Dtv manager is not availbale.");
         }
        return channelIndex;
    }

    /**
     * Passes the platform's load result through. Because start-up positions are list indices, the
     * channel a stored position points to can change if loading changes the order.
     */
    public boolean loadAtvChannelList(){
        return mAtvManager.loadChannelListFromFile();
    }
	
    /**
     * Passes the platform's save result through unchanged; the other three load and save methods
     * work the same way for their lists.
     */
    public boolean saveAtvChannelList(){
        return mAtvManager.saveChannelListToFile();
    }
	
    public boolean loadDtvChannelList(){
        return mDtvManager.loadChannelListFromFile();
    }
	
    public boolean saveDtvChannelList(){
        return mDtvManager.saveChannelListToFile();
    }

}
