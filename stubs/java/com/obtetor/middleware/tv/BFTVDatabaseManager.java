// Stand-in for the obtetor BFTV middleware's BFTVDatabaseManager (missing from the vendor tree): the set's
// picture and sound settings database (/tvdatabase). No database here: every read gives the defaults and
// writes are not kept.

package com.obtetor.middleware.tv;

import android.content.Context;

public class BFTVDatabaseManager {
    /** Picture modes; T_MS_VIDEO.astPicture holds one entry for each, by ordinal. */
    public enum EN_MS_PICTURE {
        PICTURE_DYNAMIC,
        PICTURE_NORMAL,
        PICTURE_SOFT,
        PICTURE_USER
    }

    public static class T_MS_PICTURE {
        public short brightness;
        public short contrast;
        public short saturation;
        public short sharpness;
        public short hue;
    }

    public static class T_MS_VIDEO {
        public T_MS_PICTURE[] astPicture = new T_MS_PICTURE[EN_MS_PICTURE.values().length];
        public EN_MS_PICTURE ePicture = EN_MS_PICTURE.PICTURE_DYNAMIC;

        public T_MS_VIDEO() {
            for (int i = 0; i < astPicture.length; i++) {
                astPicture[i] = new T_MS_PICTURE();
            }
        }
    }

    public static class MS_USER_SOUND_SETTING {
    }

    private static BFTVDatabaseManager sInstance;

    public static synchronized BFTVDatabaseManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new BFTVDatabaseManager();
        }
        return sInstance;
    }

    public T_MS_VIDEO queryAllVideoPara(int inputSource) {
        return new T_MS_VIDEO();
    }

    public int queryPicMode(int inputSource) {
        return EN_MS_PICTURE.PICTURE_DYNAMIC.ordinal();
    }

    public void updateVideoAstPicture(T_MS_PICTURE picture, int inputSource, int pictureMode) {
    }

    public void updateVideoBasePara(T_MS_VIDEO video, int inputSource) {
    }

    public short queryBacklight(int index) {
        return 0;
    }

    public void updateBacklight(short backlight, int index, int reserved) {
    }

    public MS_USER_SOUND_SETTING getSound() {
        return new MS_USER_SOUND_SETTING();
    }
}
