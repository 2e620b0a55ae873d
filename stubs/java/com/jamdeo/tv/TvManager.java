// Stand-in for the Hisense jamdeo TV API's TvManager (device SDK, not served): the entry point that hands out
// the TV's parts.

package com.jamdeo.tv;

import android.content.Context;

/**
 * Builds one shared instance on first call, under a lock so threads never get two; every getter
 * ignores its Context and returns the same manager each time.
 */
public class TvManager {
    private static TvManager sInstance;

    private final AtvManager mAtvManager = new AtvManager();
    private final DtvManager mDtvManager = new DtvManager();
    private final SourceManager mSourceManager = new SourceManager();
    private final PictureManager mPictureManager = new PictureManager();
    private final AudioManager mAudioManager = new AudioManager();

    public static synchronized TvManager getInstance() {
        if (sInstance == null) {
            sInstance = new TvManager();
        }
        return sInstance;
    }

    public AtvManager getAtvManager(Context context) {
        return mAtvManager;
    }

    public DtvManager getDtvManager(Context context) {
        return mDtvManager;
    }

    public SourceManager getSourceManager(Context context) {
        return mSourceManager;
    }

    public PictureManager getPictureManager(Context context) {
        return mPictureManager;
    }

    public AudioManager getAudioManager(Context context) {
        return mAudioManager;
    }
}
