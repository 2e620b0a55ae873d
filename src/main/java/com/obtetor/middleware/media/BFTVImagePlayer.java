/*
 * Wraps a single MMediaPlayer to decode and show still images on a surface, shared process-wide
 * through getInstance and releaseInstance. Most methods forward to that player. Boolean results
 * become 0 for true and -1 for false, while calls with no result return 0 and report failure only
 * through the exceptions they throw. Transform settings travel in the nested InitParameter and are
 * copied field by field into the player's own InitParameter type before each call. prepareNext
 * hands a further file or descriptor to the player's ImageDecodeNext, and showNext calls
 * ImageShowNext.
 */
package com.obtetor.middleware.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.IBinder;
import android.util.Log;
import android.view.SurfaceHolder;

import com.telteren.android.media.MMediaPlayer;

import java.io.FileDescriptor;
import java.io.IOException;

public class BFTVImagePlayer {
    private static final String TAG = "BFTVImagePlayer";
    /**
     * Shared instance; created by getInstance and cleared by releaseInstance.
     */
    private static BFTVImagePlayer sInstance;

    private static final String IMAGE_TOKEN = "droidlogic.IImagePlayerService";
    private int TRANSACTION_INIT = IBinder.FIRST_CALL_TRANSACTION;
    private int TRANSACTION_SET_DATA_SOURCE = IBinder.FIRST_CALL_TRANSACTION + 1;
    private int TRANSACTION_SET_SAMPLE_SURFACE_SIZE = IBinder.FIRST_CALL_TRANSACTION + 2;
    private int TRANSACTION_SET_ROTATE = IBinder.FIRST_CALL_TRANSACTION + 3;
    private int TRANSACTION_SET_SCALE = IBinder.FIRST_CALL_TRANSACTION + 4;
    private int TRANSACTION_SET_ROTATE_SCALE = IBinder.FIRST_CALL_TRANSACTION + 5;
    private int TRANSACTION_SET_CROP_RECT = IBinder.FIRST_CALL_TRANSACTION + 6;
    private int TRANSACTION_START = IBinder.FIRST_CALL_TRANSACTION + 7;
    private int TRANSACTION_PREPARE = IBinder.FIRST_CALL_TRANSACTION + 8;
    private int TRANSACTION_SHOW = IBinder.FIRST_CALL_TRANSACTION + 9;
    private int TRANSACTION_RELEASE = IBinder.FIRST_CALL_TRANSACTION + 10;
    private int TRANSACTION_PREPARE_BUF = IBinder.FIRST_CALL_TRANSACTION + 11;
    private int TRANSACTION_SHOW_BUF = IBinder.FIRST_CALL_TRANSACTION + 12;

    public static final int REMOTE_EXCEPTION = -65535;

    private IBinder mIBinder = null;
    /**
     * Created with the object and set to null only by releaseInstance; every forwarding method
     * dereferences it.
     */
    private MMediaPlayer mMMediaPlayer = new MMediaPlayer();

    /**
     * Caller-side transform settings. Defaults: 0 degrees, unit scale on both axes and a
     * zero-sized crop rectangle at the origin.
     */
    public static class InitParameter
    {
        public float degrees = 0;
        public float scaleX = 1.0f;
        public float scaleY = 1.0f;
        public int cropX = 0;
        public int cropY = 0;
        public int cropWidth = 0;
        public int cropHeight = 0;
    }

    /**
     * Creates the instance on the first call and returns the same one afterwards; the Context
     * argument is not read.
     */
    public static BFTVImagePlayer getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new BFTVImagePlayer();
        }
        return sInstance;
    }

    /**
     * release must run before the player is nulled, because release() dereferences it. Afterwards
     * the next getInstance builds a fresh player, while an instance still held elsewhere has a
     * null player and any call on it throws NullPointerException.
     */
    public static void releaseInstance() {
        if (sInstance != null) {
            sInstance.release();
            sInstance.setMediaPlayerNull();
        }
        sInstance = null;
    }

    private void setMediaPlayerNull() {
        mMMediaPlayer = null;
    }

    /**
     * Returns 0 whenever the call returns; errors surface only as the declared exceptions.
     */
    public int setDataSource(Context context, Uri uri)
            throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        mMMediaPlayer.setDataSource(context, uri);
        return 0;
    }

    /**
     * Returns 0 when setDataSource succeeds, like the Uri overload.
     * Failure is reported only by the thrown exception.
     */
    public int setDataSource(String path)
            throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        mMMediaPlayer.setDataSource(path);
        return 0;
    }

    private int _setDataSource(String path) {
        Log.e(TAG, "no use.");
        return -1;
    }
    /*
     * @brief Sets the size of the image to be displayed on the surface and the sample size
     *      used for decoding the image.
     *
     * @param width  image width to be displayed to surface
     * @param height   image height to be displayed to surface
     * @param sampleSize	the size for decoding image
     */
    public int setSampleSurfaceSize( int width, int height, int sampleSize) {
        return mMMediaPlayer.SetImageSampleSize(width, height, sampleSize) ? 0 : -1;
    }

    /**
     * The parameter shares the nested class's name, so InitParameter in this body means the
     * argument, and a null argument throws NullPointerException before the player is called. The
     * player's InitParameter is an inner class, so it is created through mMMediaPlayer.new.
     */
    public int setSampleSurfaceSize( int width, int height, int sampleSize,
                                    InitParameter InitParameter)
    {
        MMediaPlayer.InitParameter para = mMMediaPlayer.new InitParameter();
        para.degrees = InitParameter.degrees;
        para.scaleX = InitParameter.scaleX;
        para.scaleY = InitParameter.scaleY;
        para.cropX = InitParameter.cropX;
        para.cropY = InitParameter.cropY;
        para.cropWidth = InitParameter.cropWidth;
        para.cropHeight = InitParameter.cropHeight;

        return mMMediaPlayer.SetImageSampleSize(width, height, sampleSize, para) ? 0 : -1;
    }

    public int setRotate( float degrees, int cycleMode) {
        // Only exactly 1 turns cycling on: cycleMode 1 gives true, while 0, 2 or -1 all give
        // false. setScale and setRotateScale use the same rule.
        boolean cycle = cycleMode == 1 ? true : false;
        return mMMediaPlayer.ImageRotate(degrees, cycle) ? 0 : -1;
    }

    public int setScale( float sx, float sy, int cycleMode) {
        boolean cycle = cycleMode == 1 ? true : false;
        return mMMediaPlayer.ImageScale(sx, sy, cycle) ? 0 : -1;
    }

    public int setRotateScale( float degrees, float sx, float sy, int cycleMode) {
        boolean cycle = cycleMode == 1 ? true : false;
        return mMMediaPlayer.ImageRotateAndScale(degrees, sx, sy, cycle) ? 0 : -1;
    }

    public int setCropRect( int x, int y, int width, int height) {
        return mMMediaPlayer.ImageCropRect(x, y, width, height) ? 0 : -1;
    }

    /**
     * Returns 0 whenever start returns; an IllegalStateException from the player passes through
     * unchanged.
     */
    public int start() throws IllegalStateException {
        mMMediaPlayer.start();
        return 0;
    }

    public int prepare()
            throws IOException, IllegalStateException {
        mMMediaPlayer.prepare();
        return 0;
    }

    /**
     * Returns 0 once the request is issued; completion of the preparation is not part of the
     * return value.
     */
    public int prepareAsync() throws IllegalStateException {
        mMMediaPlayer.prepareAsync();
        return 0;
    }

    public int release() {
        mMMediaPlayer.release();
        return 0;
    }

    /**
     * Logs and returns -1 without calling the player; the message points to the five-argument
     * overload.
     */
    public int prepareNext(String path) {
        Log.e(TAG, "no use. please call func: prepareNext(String, int, int, int, InitParameter)");
        return -1;
    }
    /**
     * Copies the settings as setSampleSurfaceSize does and passes cycleCount 0, so it behaves like
     * the six-argument overload called with 0.
     */
    public int prepareNext(String nextFilePath, int offsetWidth, int offsetHeight, int bufferCount,
                             InitParameter InitParameter) {
        MMediaPlayer.InitParameter para = mMMediaPlayer.new InitParameter();
        para.degrees = InitParameter.degrees;
        para.scaleX = InitParameter.scaleX;
        para.scaleY = InitParameter.scaleY;
        para.cropX = InitParameter.cropX;
        para.cropY = InitParameter.cropY;
        para.cropWidth = InitParameter.cropWidth;
        para.cropHeight = InitParameter.cropHeight;

        return mMMediaPlayer.ImageDecodeNext(nextFilePath, offsetWidth, offsetHeight, bufferCount, para, 0) ? 0 : -1;
    }

    /**
     * cycleCount goes to ImageDecodeNext unchanged; the overloads without it pass 0.
     */
    public int prepareNext(String nextFilePath, int offsetWidth, int offsetHeight, int bufferCount,
                             InitParameter InitParameter, int cycleCount) {
        MMediaPlayer.InitParameter para = mMMediaPlayer.new InitParameter();
        para.degrees = InitParameter.degrees;
        para.scaleX = InitParameter.scaleX;
        para.scaleY = InitParameter.scaleY;
        para.cropX = InitParameter.cropX;
        para.cropY = InitParameter.cropY;
        para.cropWidth = InitParameter.cropWidth;
        para.cropHeight = InitParameter.cropHeight;

        return mMMediaPlayer.ImageDecodeNext(nextFilePath, offsetWidth, offsetHeight, bufferCount, para, cycleCount) ? 0 : -1;
    }

    /**
     * Descriptor form of the path overload: same field copying, with cycleCount 0.
     */
    public int prepareNext(FileDescriptor nextFd, int offsetWidth, int offsetHeight, int bufferCount,
                             InitParameter InitParameter) {
        MMediaPlayer.InitParameter para = mMMediaPlayer.new InitParameter();
        para.degrees = InitParameter.degrees;
        para.scaleX = InitParameter.scaleX;
        para.scaleY = InitParameter.scaleY;
        para.cropX = InitParameter.cropX;
        para.cropY = InitParameter.cropY;
        para.cropWidth = InitParameter.cropWidth;
        para.cropHeight = InitParameter.cropHeight;

        return mMMediaPlayer.ImageDecodeNext(nextFd, offsetWidth, offsetHeight, bufferCount, para, 0) ? 0 : -1;
    }

    public int prepareNext(FileDescriptor nextFd, int offsetWidth, int offsetHeight, int bufferCount,
                             InitParameter InitParameter, int cycleCount) {
        MMediaPlayer.InitParameter para = mMMediaPlayer.new InitParameter();
        para.degrees = InitParameter.degrees;
        para.scaleX = InitParameter.scaleX;
        para.scaleY = InitParameter.scaleY;
        para.cropX = InitParameter.cropX;
        para.cropY = InitParameter.cropY;
        para.cropWidth = InitParameter.cropWidth;
        para.cropHeight = InitParameter.cropHeight;

        return mMMediaPlayer.ImageDecodeNext(nextFd, offsetWidth, offsetHeight, bufferCount, para, cycleCount) ? 0 : -1;
    }

    public int showNext() {
        return mMMediaPlayer.ImageShowNext() ? 0 : -1;
    }

    /**
     * Passes count to ImageShowNext; the no-argument form calls ImageShowNext without one.
     */
    public int showNext(int count) {
        return mMMediaPlayer.ImageShowNext( count) ? 0 : -1;
    }

    /**
     * Returns 0 unconditionally, as stop, start and release do.
     */
    public int reset() {
        mMMediaPlayer.reset();
        return 0;
    }

    public int stop() {
        mMMediaPlayer.stop();
        return 0;
    }

    public void setDisplay(SurfaceHolder sh) {
        mMMediaPlayer.setDisplay(sh);
    }

    /**
     * Listener registration goes straight to the wrapped player; this class keeps no reference to
     * the listeners.
     */
    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        mMMediaPlayer.setOnErrorListener(listener);
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        mMMediaPlayer.setOnPreparedListener(listener);
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
        mMMediaPlayer.setOnInfoListener(listener);
    }

    private int init() {
        return -1;
    }
    /**
     * Returns -1 without calling the player.
     */
    public int show() {
        return -1;
    }
}
