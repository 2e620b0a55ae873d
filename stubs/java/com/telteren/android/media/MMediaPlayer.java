// Stand-in for the telteren TV API's MMediaPlayer (device SDK, not served): the TV's image player; no decoder
// here, so nothing is shown and the image calls answer false.

package com.telteren.android.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;

import java.io.FileDescriptor;
import java.io.IOException;

/**
 * Every method ignores its arguments and keeps no state, so listeners passed in are never called
 * and prepare or start leave nothing playing; InitParameter is an inner class, so building one
 * needs an MMediaPlayer instance.
 */
public class MMediaPlayer {
    public class InitParameter {
        public float degrees;
        public float scaleX = 1.0f;
        public float scaleY = 1.0f;
        public int cropX;
        public int cropY;
        public int cropWidth;
        public int cropHeight;
    }

    public void setDataSource(Context context, Uri uri) throws IOException {
    }

    public void setDataSource(String path) throws IOException {
    }

    public void setDisplay(SurfaceHolder holder) {
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
    }

    public void prepare() throws IOException {
    }

    public void prepareAsync() {
    }

    public void start() {
    }

    public void stop() {
    }

    public void reset() {
    }

    public void release() {
    }

    public boolean SetImageSampleSize(int width, int height, int sampleSize) {
        return false;
    }

    public boolean SetImageSampleSize(int width, int height, int sampleSize, InitParameter parameter) {
        return false;
    }

    public boolean ImageRotate(float degrees, boolean cycle) {
        return false;
    }

    public boolean ImageScale(float scaleX, float scaleY, boolean cycle) {
        return false;
    }

    public boolean ImageRotateAndScale(float degrees, float scaleX, float scaleY, boolean cycle) {
        return false;
    }

    public boolean ImageCropRect(int x, int y, int width, int height) {
        return false;
    }

    public boolean ImageDecodeNext(String path, int offsetWidth, int offsetHeight, int bufferCount,
            InitParameter parameter, int cycleCount) {
        return false;
    }

    public boolean ImageDecodeNext(FileDescriptor fd, int offsetWidth, int offsetHeight, int bufferCount,
            InitParameter parameter, int cycleCount) {
        return false;
    }

    public boolean ImageShowNext() {
        return false;
    }

    public boolean ImageShowNext(int count) {
        return false;
    }
}
