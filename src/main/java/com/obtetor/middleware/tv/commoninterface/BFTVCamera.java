/*
 * Grabs one frame from an android.hardware.Camera device and hands it to a caller as an ARGB_8888
 * Bitmap. takePicture opens the device, turns the requested size and capture mode into vendor
 * "traveling-*" parameters, starts preview and requests a picture with this object as the raw
 * callback. The capturing flag allows one capture at a time and is cleared by onPictureTaken, by
 * stop() or by the 5-second timeout runnable.
 */
package com.obtetor.middleware.tv.commoninterface;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Handler;
import android.util.Log;

import com.obtetor.middleware.tv.BFTVCommonManager;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

public class BFTVCamera implements Camera.PictureCallback{
	private final String TAG = "BFTVCamera";
	private static final boolean DUMP_CAPTUREDATA_TO_FILE	= false;
    private android.hardware.Camera mCameraDevice = null;
    private int mPictureWidth;
    private int mPictureHeight;
    private TakePictureCallback takePictureCallback = null;
    private boolean capturing = false;
    private int miRes = 0;
	private Handler mHandler;
	
	/**
	 * Posted 5000 ms after each request; if no frame has arrived by then it stops and releases the
	 * camera, so later requests aren't refused.
	 */
	Runnable rForceStop = new Runnable() {
		public void run() {
			if (capturing) {
				android.util.Log.d(TAG, "Time out for taking picture!!! force stopping!!!");
				stop();
			}
		}
	};
    
    public BFTVCamera() {
		super();
		mPictureWidth = 0;
		mPictureHeight = 0;
		mCameraDevice = null;
		takePictureCallback = null;
		capturing = false;
	}

	public interface TakePictureCallback {
		public abstract void onPictureTaken(Bitmap bitmap);
	}

    public boolean takePicture(int width, int height, TakePictureCallback onTakePictureCallback, BFTVCommonManager.EN_BFTV_CAPTURE_MODE captureMode) {
        android.util.Log.d(TAG, "#### takePicture!!!");
        if (capturing) {
            android.util.Log.d(TAG, "#### the camera is not ready!!!");
            return false;
        }
        android.util.Log.d(TAG, "#### width = " + width);
        android.util.Log.d(TAG, "#### height = " + height);
        mPictureWidth = width;
        mPictureHeight = height;
        // Only 1920x1080, 1280x720 and 720x576 are recognised; any other size, e.g. 800x600, gets
        // the 1920x1080 value here, while the picture and preview sizes still use 800x600.
        if((mPictureWidth == 1920)&&(mPictureHeight == 1080)) {
            miRes = 13;
        } else if((mPictureWidth == 1280)&&(mPictureHeight == 720)) {
            miRes = 12;
        } else if((mPictureWidth == 720)&&(mPictureHeight == 576)) {
            miRes = 0;
        } else {
            miRes = 13;
        }
        this.takePictureCallback = onTakePictureCallback;
        
        if (mCameraDevice == null) {
    		mCameraDevice = android.hardware.Camera.open(5);
		}

        if (mCameraDevice != null) {
        	// Set before any device call so that stop(), reached from the catch below, clears it
        	// again.
        	capturing = true;
        	try {
            // Four bytes per pixel, matching the ARGB_8888 bitmap in onPictureTaken: 1280x720
            // needs 3,686,400 bytes. A zero width or height makes the index below -1, and that
            // exception ends in the catch that stops the camera.
            int imgSz = mPictureWidth * mPictureHeight * 4;
            byte[] mtBuf = new byte[imgSz];
            mtBuf[imgSz - 1] = 0;

            Camera.Parameters params = mCameraDevice.getParameters();

            params.setPictureSize(mPictureWidth,
                    mPictureHeight);
            params.setPreviewSize(mPictureWidth,
                    mPictureHeight);
            params.set("traveling-res", miRes);
            if (captureMode == BFTVCommonManager.EN_BFTV_CAPTURE_MODE.ORIGINAL_VIDEO) {
            	params.set("traveling-mode", 2);
			} else if (captureMode == BFTVCommonManager.EN_BFTV_CAPTURE_MODE.CURRENT_VIDEO) {
				params.set("traveling-mode", 3);
			} else if (captureMode == BFTVCommonManager.EN_BFTV_CAPTURE_MODE.CURRENT_ALL) {
				params.set("traveling-mode", 1);
			}
            params.set("traveling-mem-format", 2);
            params.set("traveling-frame-rate", 0);
            mCameraDevice.setParameters(params);

            try {
                // The method is looked up by reflection on the camera's runtime class; if that
                // fails, the error is only logged and the capture continues without the buffer.
                Method method_addRawImageCallbackBuffer = mCameraDevice.getClass().getDeclaredMethod("addRawImageCallbackBuffer", byte[].class);
                method_addRawImageCallbackBuffer.invoke(mCameraDevice, new Object[]{mtBuf});
            } catch (Exception e) {
                android.util.Log.e("RNG", "Error", e);
            }

            mCameraDevice.startPreview();
            // This object is passed as the raw-image callback, so onPictureTaken gets uncompressed
            // frame bytes.
            mCameraDevice.takePicture(null, this, null);
        	} catch (RuntimeException e) {
        		stop();
        		throw e;
        	}
    		if (mHandler == null) {
    			mHandler = new Handler();
    		}
    		// Removing first keeps at most one timeout pending; the Handler is bound to the Looper
    		// of the thread that made the first successful request.
    		mHandler.removeCallbacks(rForceStop);
    		mHandler.postDelayed(rForceStop, 5000);
        }

        return true;
    }

    /**
     * Preview-stop errors are swallowed so that release still runs; nulling the field makes the
     * next takePicture reopen the device.
     */
    private void stop() {
    	if (mCameraDevice != null) {
    		try {
				mCameraDevice.stopPreview();
			} catch (Exception e) {
			}
            if (mCameraDevice != null) {
                mCameraDevice.release();
            }
            mCameraDevice = null;
        }
    	capturing = false;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
    	android.util.Log.d(TAG, "#### onPictureTaken. data.length = " + (data == null ? 0 : data.length));
        // A null frame makes the length lookup throw and return early, which leaves capturing set
        // until the timeout runnable stops the camera.
        try {
            android.util.Log.d(TAG, "onPictureTaken data length = " + data.length);
        } catch (NullPointerException e) {
            android.util.Log.w(TAG, "onPictureTaken!, data is null. Nothing will be done.");
            return;
        }
        Bitmap bm = Bitmap.createBitmap(mPictureWidth,
                mPictureHeight, Bitmap.Config.ARGB_8888);
        bm.copyPixelsFromBuffer(ByteBuffer
                .wrap(data));
        try{
        	android.util.Log.d(TAG, "bm byte count  = " + bm.getByteCount());
        } catch (NullPointerException e) {
            android.util.Log.w(TAG, "onPictureTaken!, data is null. Nothing will be done.");
        }
        // The bitmap is recycled as soon as this call returns, so the receiver must copy any
        // pixels it needs before then.
        takePictureCallback.onPictureTaken(bm);
        //get data, notify upper layer, last step
        if(bm != null && !bm.isRecycled()){
        	bm.recycle();
        }
        capturing = false;
        
        // The pending timeout is not removed; when it fires it finds capturing false and does
        // nothing.
        stop();
    }
    
	private void saveDataToFile(String filename, byte[] data, int datasize) {
		Log.i(TAG, "saveDataToFile.");
		File dir = new File("tmp", "/camtest/");
		if (!dir.exists()) {
			dir.mkdirs();
		}

		File dataFile = new File("/tmp/camtest/" + filename);
		Log.i(TAG, "dataFile is " + dataFile.getAbsolutePath());
		try {
			FileOutputStream fileStream = new FileOutputStream(dataFile);
			DataOutputStream dataStream = new DataOutputStream(fileStream);
			dataStream.write(data);
			dataStream.close();
			fileStream.close();
		} catch (Exception e) {
			System.out.println(e.toString());
		}
	}

}
