/*
 * Supplies defaults for an analog TV source: every method except hasEPG first calls
 * pluginNoImplement with the runtime class, then returns false, null, zero, PAL or a fixed test
 * channel. Auto search is simulated: startAutoSearch starts one background thread that posts
 * frequency steps 0 to 100 to a Handler, the Handler reports each step to the listener with random
 * progress values, and stopAutoSearch interrupts that thread. The thread, the listener and the
 * Handler are shared instance fields, and the thread clears its own field when it ends so a new
 * search can start.
 */
package com.obvezo.framework.tvsdk.source;

import android.os.Handler;
import android.os.Message;

import com.obvezo.framework.tool.uitl.LogUtil;
import com.obvezo.framework.tvsdk.define.SvtTvDefine;
import com.obvezo.framework.tvsdk.tool.Channel;
import com.obvezo.framework.tvsdk.tvplugin.TvPlugin;

import java.util.List;

/**
 * @note: ATV下立体声/中文广播/双伴音设置在这里。频道搜索在这里。
 */

public abstract class ATVPlugin extends TvPlugin implements IATV, ILiveSource {

    @Override
    public boolean setColorSystem(SvtTvDefine.COLORSYSTEM system) {
        pluginNoImplement(this.getClass());
        return false;
    }

    @Override
    public SvtTvDefine.COLORSYSTEM getColorSystem() {
        pluginNoImplement(this.getClass());
        return null;
    }

    @Override
    public SvtTvDefine.COLORSYSTEM getRealColorSystem() {
        pluginNoImplement(this.getClass());
        // Returns PAL instead of null, so callers asking for the detected color system always get
        // a value here.
        return SvtTvDefine.COLORSYSTEM.PAL;
    }

    @Override
    public List<SvtTvDefine.COLORSYSTEM> getColorSystemValues() {
        pluginNoImplement(this.getClass());
        return null;
    }

    @Override
    public boolean setSoundSystem(SvtTvDefine.SOUNDSYSTEM system) {
        pluginNoImplement(this.getClass());
        return false;
    }

    @Override
    public SvtTvDefine.SOUNDSYSTEM getSoundSystem() {
        pluginNoImplement(this.getClass());
        return null;
    }

    @Override
    public List<SvtTvDefine.SOUNDSYSTEM> getSoundSystemValues() {
        pluginNoImplement(this.getClass());
        return null;
    }


    @Override
    public boolean setVolumeCompensation(int value) {
        pluginNoImplement(this.getClass());
        return false;
    }

    @Override
    public int getVolumeCompensation() {
        pluginNoImplement(this.getClass());
        return 0;
    }

    @Override
    public boolean setFrequencyPoint(float value) {
        pluginNoImplement(this.getClass());
        return false;
    }

    @Override
    public float getFrequencyPoint() {
        pluginNoImplement(this.getClass());
        return 0;
    }

    @Override
    public boolean setSkipChannel(Channel channel, boolean flag) {
        pluginNoImplement(this.getClass());
        return false;
    }

    @Override
    public boolean hasEPG() {
        // Returns true without calling pluginNoImplement.
        return true;
    }


    /**
     * @Note: Auto search
     */
    private Thread autoSearchThread = null;
    private IATV.IATVAutoSearchListener atvAutoSearchListener = null;
    /**
     * A Handler built with no Looper argument binds to the Looper of the constructing thread, so
     * this plugin must be created on a thread that has one, and onATVAutoSearchProcess runs on
     * that thread rather than on the search thread.
     */
    private Handler autoSearchHandler = new Handler() {
        public void handleMessage(Message msg) {
            // msg.what carries the step number 0 to 100; the other two values are random, an int
            // from 0 to 99 and a float from 0 up to 10000.
            int freq = msg.what;
            LogUtil.d("autoSearchHandler:" + freq);
            atvAutoSearchListener.onATVAutoSearchProcess((int) (Math.random() * 100), freq, (float) (Math.random() * 10000));
        }
    };

    @Override
    public boolean startAutoSearch(IATVAutoSearchListener listener) {
        pluginNoImplement(this.getClass());
        // The listener is replaced even when a search is already running; the running thread reads
        // this field on each callback, so it then reports to the new listener.
        atvAutoSearchListener = listener;
        // Only one search thread can run; while one exists this returns false and starts nothing.
        if (autoSearchThread == null) {
            autoSearchThread = new Thread() {
                @Override
                public void run() {
                    atvAutoSearchListener.onATVAutoSearchStart();
                    // 101 steps with a 600 ms pause after each, so an uninterrupted search takes
                    // about 101 × 600 = 60600 ms.
                    for (int freq = 0; freq <= 100; freq++) {
                        try {
                            autoSearchHandler.sendEmptyMessage(freq);
                            Thread.sleep(600);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            break;
                        }
                    }
                    atvAutoSearchListener.onATVAutoSearchEnd();
                    // Clears the field from the search thread itself, so a later startAutoSearch
                    // can start a new search.
                    autoSearchThread = null;
                }
            };
            autoSearchThread.start();
            return true;
        }
        return false;
    }

    @Override
    public boolean stopAutoSearch() {
        pluginNoImplement(this.getClass());
        if (autoSearchThread != null) {
            // true only means a thread existed; the end callback and the clearing of
            // autoSearchThread happen later on that thread.
            autoSearchThread.interrupt();
            return true;
        }
        return false;
    }

    /**
     * @Note: Manual search
     */


    @Override
    public boolean startManualSearch(IATVManualSearchListener listener) {
        pluginNoImplement(this.getClass());
        return false;
    }

    @Override
    public boolean processManualSearch(boolean flag, float seek) {
        pluginNoImplement(this.getClass());
        return false;
    }

    @Override
    public boolean stopManualSearch() {
        pluginNoImplement(this.getClass());
        return false;
    }


    /**
     * @Note: FrequencyTrim
     */


    @Override
    public boolean startFrequencyTrim(IATVFrequencyTrimListener listener) {
        pluginNoImplement(this.getClass());
        return false;
    }

    @Override
    public boolean processFrequencyTrim(boolean flag, float seek) {
        pluginNoImplement(this.getClass());
        return false;
    }

    @Override
    public boolean stopFrequencyTrim() {
        pluginNoImplement(this.getClass());
        return false;
    }


    /**
     * @Note: Channel
     */

    @Override
    public Channel getCurrentChannel() {
        pluginNoImplement(this.getClass());
        // Each call builds a new Channel with fixed test strings instead of reading any tuner
        // state.
        Channel channel = new Channel("ATVtestChannel", "ATVtestChannel");
        return channel;
    }


    @Override
    public String getResolution() {
        pluginNoImplement(this.getClass());
        return null;
    }

    @Override
    public boolean setAtvAudioNicam(SvtTvDefine.ATVAUDIONICAM nicam) {
        pluginNoImplement(this.getClass());
        return false;
    }

    @Override
    public SvtTvDefine.ATVAUDIONICAM getCurAtvAudioNicam() {
        pluginNoImplement(this.getClass());
        return null;
    }

    @Override
    public List<SvtTvDefine.ATVAUDIONICAM> getAtvAudioNicam() {
        pluginNoImplement(this.getClass());
        return null;
    }
}
