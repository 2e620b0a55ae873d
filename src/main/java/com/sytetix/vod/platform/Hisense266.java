/*
 * Holds one HotelSystemManager per process, created in init, and forwards screen-shot calls to it,
 * so init must run before any other method or they fail on a null manager. captureScreen tries the
 * capture call with mode 1, then 2, then 3, stopping at the first that returns true.
 */
package com.sytetix.vod.platform;

import android.content.Context;

import com.zalmevik.hotel.HotelSystemManager;

public class Hisense266 {

    private Context ctx;

    private HotelSystemManager hotelSystemManager;

    /**
     * The holder defers creating the instance until getInstance is first called, and class loading
     * makes that creation happen once.
     */
    private static class HisenseHolder {
        private static final Hisense266 instance = new Hisense266();
    }

    public static Hisense266 getInstance() {
        return HisenseHolder.instance;
    }

    public void init(Context context){
        ctx=context;
        hotelSystemManager=new HotelSystemManager(ctx);
    }

    public HotelSystemManager getHotelSystemManagerInstance(){
        return hotelSystemManager;
    }

    public void shotScreen(String mac) {
        hotelSystemManager.shotScreen(mac);
    }

    public void shotAPKScreen(String mac) {
        hotelSystemManager.shotAPKScreen(mac);
    }
    /**
     * Returns false only when all three modes fail; if mode 1 fails and mode 2 succeeds, mode 3 is
     * never tried.
     */
    public boolean captureScreen(String filePath){
        if (hotelSystemManager.hisenseCaptureScreen(filePath,1)==true){
           return true;
        }else if(hotelSystemManager.hisenseCaptureScreen(filePath,2)==true){
            return true;
        }else if(hotelSystemManager.hisenseCaptureScreen(filePath,3)==true){
            return true;
        }
        return false;
    }

}
