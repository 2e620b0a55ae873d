/*
 * Wraps the vendor TV managers obtained from TvManager into one object for hotel settings: input
 * source and startup channel selection, picture values, equalizer and backlight. Source switching
 * either calls SourceManager and DtvManager directly or, when the current input is neither ATV nor
 * DTV type, sends broadcasts so the live TV silo makes the switch. A source type is taken from an
 * id by masking its low byte, and that type decides which branch runs. Most other methods forward
 * a single manager call and return its result, and the Context passed at construction is kept for
 * sending broadcasts.
 */
package com.zalmevik.hotel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;

import com.jamdeo.tv.AtvManager;
import com.jamdeo.tv.AudioManager;
import com.jamdeo.tv.DtvManager;
import com.jamdeo.tv.PictureManager;
import com.jamdeo.tv.SourceManager;
import com.jamdeo.tv.TvManager;
import com.jamdeo.tv.common.SiloConstants;

public class HotelSourceManager {
    private static final String TAG = HotelSourceManager.class.getSimpleName();
    private static boolean DEBUG = true;
    /**
     * Used only to send the broadcasts in setCurrentInputSource and switchToSiloAndChannelBroad.
     */
    Context mContext;

    private SourceManager mSourceManager;
    private PictureManager mPictureManager;
    private AudioManager mAudioManager;
    private DtvManager mDtvManager;
    private AtvManager mAtvManager;


    private static final String JAMDEO_ACTION_VIEW_CHANNEL = "com.jamdeo.tv.ACTION_VIEW_CHANNEL";
    private static final String LIVE_TV_EXTRA_CHANGE_CHANNEL_TO = "com.jamdeo.tv.livetv.change_channel_to";
    private static final String LIVE_TV_EXTRA_CHANGE_CHANNEL_WITH_ANIMATION = "change_channel_with_animation";
    private static final String LIVE_TV_EXTRA_CHANGE_SOURCE_TO = "com.jamdeo.tv.livetv.change_source_to";
    private static final String LIVE_TV_EXTRA_CHANGE_TUNER_MODE_TO = "com.jamdeo.tv.livetv.change_tuner_mode_to";
    private static final String LIVE_TV_EXTRA_CHANGE_SOURCE_WITH_SLEEP = "change_source_with_sleep";
    private static final String LIVE_TV_SOURCE_TYPE_DTV = "0";
    private static final String LIVE_TV_SOURCE_TYPE_ATV = "1";

    /**
     * All five managers come from the TvManager singleton for the given context, and the context
     * is kept so later methods can broadcast.
     */
    public HotelSourceManager(Context context) {
        mSourceManager = TvManager.getInstance().getSourceManager(context);
        mPictureManager = TvManager.getInstance().getPictureManager(context);
        mAudioManager = TvManager.getInstance().getAudioManager(context);
        mDtvManager = TvManager.getInstance().getDtvManager(context);
        mAtvManager = TvManager.getInstance().getAtvManager(context);
        mContext = context;
    }
    // source ids: 257 = ATV, 513 = DTV (DVB-C), 514 = DTMB; source types: 256 = ATV, 512 = DTV
    public boolean setCurrentInputSource(int sourceId) {
        // Never set to false, so the method returns true whichever branch runs, including the
        // broadcast-only ones.
        boolean result = true;
        if(sourceId == 257) {
            // Example: a current source of 513 masks to 512, so the branch below switches straight
            // to ATV; an id whose type is neither 256 nor 512 falls through to the silo broadcast.
            int currentSourceType = getInputSourceType(mSourceManager.getCurrentInputSource());
            if (currentSourceType == 256) {
                // if already is ATV, no need to switch
                Log.d(TAG, "currentSource is Atv, needn't set Atv source");
            } else if (currentSourceType == 512) {
                mSourceManager.setCurrentInputSource(sourceId);
            } else {
                int lastChannel = mAtvManager.getCurrentChannelNumber();
                // A channel number of -1 from the ATV manager is replaced by 900 before being sent
                // as a string.
                String Channelnum = String.valueOf(lastChannel == -1 ? 900 : lastChannel);
                // Tuner mode 1 with source type 0, which switchToSiloAndChannelBroad turns into
                // the ATV source string.
                switchToSiloAndChannelBroad(Channelnum, 1, 0);
            }

        } else if(sourceId == 513) {
            int currentSourceType = getInputSourceType(mSourceManager.getCurrentInputSource());
            int standardType = mDtvManager.getDtvStandardType();

            // Coming from ATV, the source id is set first and then the DTV standard type 400 is
            // applied.
            if(currentSourceType == 256) {
                mSourceManager.setCurrentInputSource(sourceId);
                mDtvManager.setDtvStandardType(400);
            } else if (currentSourceType == 512
                    && standardType == 400) {
                Log.d(TAG, "currentSource is Dtv, and dtvStandardType is " +
                        "EnumConstants.ChannelSource.TCS_DVBC, needn't set source and set standardtype");
            } else if (currentSourceType == 512
                    && standardType == 600) {
               // Already on DTV, only the standard type changes and the source id is left as it
               // is.
               mDtvManager.setDtvStandardType(400);
            } else {
                // Reached for an input that is neither ATV nor DTV, and also for DTV with a
                // standard type other than 400 or 600; a channel of -1 becomes 1.
                int lastChannel = mDtvManager.getCurrentChannelNumber();
                String Channelnum = String.valueOf(lastChannel == -1 ? 1 : lastChannel);
                switchToSiloAndChannelBroad(Channelnum, 1, 1);
            }

        } else if(sourceId == 514) {
            int currentSourceType = getInputSourceType(mSourceManager.getCurrentInputSource());
            int standardType = mDtvManager.getDtvStandardType();

            if(currentSourceType == 256) {
                // 514 is never passed to SourceManager: this choice is expressed as the DTV id 513
                // plus standard type 600.
                mSourceManager.setCurrentInputSource(513);
                mDtvManager.setDtvStandardType(600);
            } else if (currentSourceType == 512
                    && standardType == 400) {
                mDtvManager.setDtvStandardType(600);
            } else if (currentSourceType == 512
                    && standardType == 600) {
                Log.d(TAG, "currentSource is Dtv, and dtvStandardType is " +
                        "EnumConstants.ChannelSource.TCS_DTMB, needn't set source and set standardtype");
            } else {
                int lastChannel = mDtvManager.getCurrentChannelNumber();
                String Channelnum = String.valueOf(lastChannel == -1 ? 1 : lastChannel);
                // Tuner mode 2 and source type 2; any nonzero source type is sent as the DTV
                // source string.
                switchToSiloAndChannelBroad(Channelnum, 2, 2);
            }
        }
        else {
            // Ids other than 257, 513 and 514 are not set here; the broadcast carries the raw id
            // in silo_input_src_id.
            Intent intent = new Intent("com.jamdeo.tv.policy.SILO_SWITCH_EVENT");
            intent.putExtra("silo_input_src_id", sourceId);
            mContext.sendBroadcast(intent);
        }
        return result;

    }
    /**
     * Sets the source through the managers alone with no broadcast, using the same 514 to 513 plus
     * standard 600 mapping as setCurrentInputSource, and returns true in every case.
     */
    public boolean setSourceWithoutSilo(int sourceId) {
        if (sourceId == 257) {
            mSourceManager.setCurrentInputSource(257);
        } else if (sourceId == 513) {
            mSourceManager.setCurrentInputSource(513);
            mDtvManager.setDtvStandardType(400);
        } else if (sourceId == 514) {
            mSourceManager.setCurrentInputSource(513);
            mDtvManager.setDtvStandardType(600);
        } else {
            mSourceManager.setCurrentInputSource(sourceId);
        }
        return true;
    }

    private static int getInputSourceType(int currentSource) {
        int currentInputSourceType;

        // Clears the low eight bits: 257 becomes 256, while 513 and 514 both become 512, so the
        // DTV variants share one type.
        currentInputSourceType = currentSource & 0xFFFFFF00;
        Log.d(TAG, "getInputSourceType source: 0x" + Integer.toHexString(currentSource) + ", type=" + currentInputSourceType);
        return currentInputSourceType;
    }

    /**
     * Fills an ACTION_VIEW_CHANNEL intent with channel, source, tuner mode and no animation, and
     * broadcasts it along with the silo switch intent toward the live TV source id.
     */
    public void switchToSiloAndChannelBroad(String siloChannel, int tunerMode, int sourceType) {
        Log.d(TAG, "switchToSiloAndChannel broadcast number:" + siloChannel);

        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        String sport = null;

        intent.setAction(JAMDEO_ACTION_VIEW_CHANNEL);
        bundle.putString(LIVE_TV_EXTRA_CHANGE_CHANNEL_TO, siloChannel);

        // Only 0 selects the ATV string; 1, 2 or any other value selects DTV.
        if (sourceType == 0)
            sport = LIVE_TV_SOURCE_TYPE_ATV;
        else
            sport = LIVE_TV_SOURCE_TYPE_DTV;

        bundle.putString(LIVE_TV_EXTRA_CHANGE_SOURCE_TO, sport);
        bundle.putInt(LIVE_TV_EXTRA_CHANGE_TUNER_MODE_TO, tunerMode);
        bundle.putBoolean(LIVE_TV_EXTRA_CHANGE_CHANNEL_WITH_ANIMATION, false);
        bundle.putBoolean(LIVE_TV_EXTRA_CHANGE_SOURCE_WITH_SLEEP, true);
        intent.putExtras(bundle);
        mContext.sendBroadcast(intent);

        // Sent after the channel intent, this second broadcast names the LIVE_TV silo id rather
        // than any requested source id.
        Intent activeSiloIntent = new Intent("com.jamdeo.tv.policy.SILO_SWITCH_EVENT");
        activeSiloIntent.putExtra("silo_input_src_id",
                SiloConstants.InputSourceMapper.LIVE_TV.getSourceId());
        mContext.sendBroadcast(activeSiloIntent);
    }

    public int getCurrentInputSource() {
        return mSourceManager.getCurrentInputSource();
    }

    public boolean setStartupInputSource(int sourceId) {
        return mSourceManager.setStartupInputSource(sourceId);
    }

    public int getStartupInputSource() {
        return mSourceManager.getStartupInputSource();
    }

    public boolean setStartupChannel(int channelNum) {
        // Maps the source id to its type (256 or 512); any other type goes to the last branch and
        // returns false.
        if (getInputSourceType(getCurrentInputSource()) == 256) {
            return mAtvManager.setStartUpChannel(channelNum, false);
        } else if (getInputSourceType(getCurrentInputSource()) == 512) {
            // The current DTV standard type is read and passed along, so the startup channel is
            // set for whichever standard, such as 400 or 600, is active.
            return mDtvManager.setStartUpChannel(channelNum, false, mDtvManager.getDtvStandardType());
        }  else {
            return false;
        }
    }

    public int getStartupChannel() {
        // Same type comparison as setStartupChannel; a source that matches neither type gives -1.
        if (getInputSourceType(getCurrentInputSource()) == 256) {
            return mAtvManager.getStartUpChannel();
        } else if (getInputSourceType(getCurrentInputSource()) == 512) {
            // Reads with the active standard type, matching how setStartupChannel writes.
            return mDtvManager.getStartUpChannel(mDtvManager.getDtvStandardType());
        } else {
            return -1;
        }
    }

    public int getBrightness() {
        return mPictureManager.getBrightness();
    }

    public boolean setBrightness(int brightness) {
        return mPictureManager.setBrightness(brightness);
    }

    public int getZoomMode() {
        return mPictureManager.getZoomMode();
    }

    public boolean setZoomMode(int zoomMode) {
        return mPictureManager.setZoomMode(zoomMode);
    }

    public int getContrast() {
        return mPictureManager.getContrast();
    }

    public boolean setContrast(int contrast) {
        return mPictureManager.setContrast(contrast);
    }

    public int getColorTemperature() {
        return mPictureManager.getColorTemperature();
    }

    public boolean setColorTemperature(int temperature) {
        return mPictureManager.setColorTemperature(temperature);
    }

    public int getSaturation() {
        return mPictureManager.getSaturation();
    }

    public boolean setSaturation(int saturation) {
        return mPictureManager.setSaturation(saturation);
    }

    public int[] getEqualizerValue() {
        Log.d(TAG, "getEqualizerValue");
        return mAudioManager.getEqualizerValue();
    }

    public boolean setEqualizerValue(int[] value) {
        return mAudioManager.setEqualizerValue(value);
    }

    public boolean setSourceWindow(Rect zooomRect) {
        return mSourceManager.setScreenOutputRect(zooomRect);
    }



    public boolean setBackLightValue(int backLightValue) {
        // Accepts 0 to 20 inclusive; for example 21 or -1 returns false without reading or
        // changing the backlight mode.
        if (backLightValue >= 0 && backLightValue <= 20) {
            Log.d(TAG, "mPictureManager.getBacklightMode()=" + mPictureManager.getBacklightMode());
            // 0 is the user backlight mode
            if (mPictureManager.getBacklightMode() != 0) {
                Log.d(TAG, "setBacklightMode to TIL_BACK_LIGHT_MODE_USER");
                // The mode is written only when it differs, so setting 10 while already in mode 0
                // makes just the setCustomBacklight call.
                mPictureManager.setBacklightMode(0);
            }
            return mPictureManager.setCustomBacklight(backLightValue);
        } else {
            return false;
        }
    }

    public int getBackLightValue() {
        // Reads the custom value only; the backlight mode is not checked here, unlike in
        // setBackLightValue.
        return mPictureManager.getCustomBacklight();
    }

}
