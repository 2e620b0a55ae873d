/*
 * Forwards screen-recording commands to an ITvScreenRecordProxy obtained from the system service
 * registered as "tcl_tv", through a process-wide singleton. The first getInstance call looks up
 * the service, asks it for the record proxy and stores that proxy in a static field. Each command
 * then passes its window id and arguments to the proxy and returns the proxy's int result. When no
 * proxy was obtained, or a call throws RemoteException, the command logs and returns -1, so
 * callers see failure as -1 rather than as an exception.
 */
package com.ralsadex.app.screenshot;

import android.content.Context;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.ralsadex.app.screenshot.vo.ScreenRect;
import com.ralsadex.tvmanager.ITclTvService;

public class ScreenRecordImpl
  implements ScreenRecord
{
  private static final String TAG = "ScreenRecordImpl";
  /**
   * Static and assigned only in the constructor; it stays null if the service is absent or
   * getTvScreenRecordProxy throws, and every command then returns -1.
   */
  private static ITvScreenRecordProxy mTvScreenRecordProxy = null;
  private static ScreenRecordImpl sInstance;
  private Context mContext;
  /**
   * Field initialisers run before the constructor body, so the service is already looked up when
   * the constructor tests it for null.
   */
  private ITclTvService mService = getTvService();
  
  private ScreenRecordImpl(Context context)
  {
    if (this.mService != null) {
      try
      {
        mTvScreenRecordProxy = this.mService.getTvScreenRecordProxy();
      }
      catch (RemoteException e)
      {
        Log.d("ScreenRecordImpl", "getTvScreenRecordProxy error!!");
      }
    }
    this.mContext = context;
  }
  
  /**
   * Double-checked locking: only the first caller's context is kept, and later calls return the
   * same instance whatever context they pass.
   */
  public static ScreenRecordImpl getInstance(Context context)
  {
    if (sInstance == null) {
      synchronized (ScreenRecordImpl.class)
      {
        if (sInstance == null) {
          sInstance = new ScreenRecordImpl(context);
        }
      }
    }
    return sInstance;
  }
  
  private static ITclTvService getTvService()
  {
    return ITclTvService.Stub.asInterface(ServiceManager.getService("tcl_tv"));
  }
  
  /**
   * Returns the remote result, or the -1 default when there is no proxy or the call throws.
   */
  public int pause(int windowId)
  {
    int result = -1;
    try
    {
      if (mTvScreenRecordProxy != null)
      {
        result = mTvScreenRecordProxy.pause(windowId);
      }
      else
      {
        Log.d("ScreenRecordImpl", "error mTvScreenRecordProxy = null !!");
      }
    }
    catch (RemoteException e)
    {
      // The exception is printed and swallowed, so the caller only sees the -1 default.
      e.printStackTrace();
    }
    return result;
  }
  
  public int reset(int windowId)
  {
    int result = -1;
    try
    {
      if (mTvScreenRecordProxy != null)
      {
        result = mTvScreenRecordProxy.reset(windowId);
      }
      else
      {
        Log.d("ScreenRecordImpl", "error mTvScreenRecordProxy = null !!");
      }
    }
    catch (RemoteException e)
    {
      e.printStackTrace();
    }
    return result;
  }
  
  public int resume(int windowId)
  {
    int result = -1;
    try
    {
      if (mTvScreenRecordProxy != null)
      {
        result = mTvScreenRecordProxy.resume(windowId);
      }
      else
      {
        Log.d("ScreenRecordImpl", "error mTvScreenRecordProxy = null !!");
      }
    }
    catch (RemoteException e)
    {
      e.printStackTrace();
    }
    return result;
  }
  
  public int setAudioRecordParam(int windowId, int param)
  {
    int result = -1;
    try
    {
      if (mTvScreenRecordProxy != null)
      {
        result = mTvScreenRecordProxy.setAudioRecordParam(windowId, param);
      }
      else
      {
        Log.d("ScreenRecordImpl", "error mTvScreenRecordProxy = null !!");
      }
    }
    catch (RemoteException e)
    {
      e.printStackTrace();
    }
    return result;
  }
  
  public int setOutputFile(int windowId, String path)
  {
    int result = -1;
    try
    {
      if (mTvScreenRecordProxy != null)
      {
        result = mTvScreenRecordProxy.setOutputFile(windowId, path);
      }
      else
      {
        Log.d("ScreenRecordImpl", "error mTvScreenRecordProxy = null !!");
      }
    }
    catch (RemoteException e)
    {
      e.printStackTrace();
    }
    return result;
  }
  
  public int setVideoRecordParam(int windowId, int mode, int width, int height, int frameRate, ScreenRect rect)
  {
    // Logs every parameter, including the rect's size and position, before forwarding.
    Log.d("ScreenRecordImpl", "setVideoRecordParam, windowId = " + windowId + ", mode = " + mode + ", width = " + width + ", height = " + height + ", frameRate = " + frameRate + ", rectWidth = " + rect.width + ", rectheight = " + rect.height + ", rectX = " + rect.x + ", rectY = " + rect.y);
    int result = -1;
    try
    {
      if (mTvScreenRecordProxy != null)
      {
        // The arguments go to the proxy unchanged, and the proxy parcels the rect behind its null
        // flag.
        result = mTvScreenRecordProxy.setVideoRecordParam(windowId, mode, width, height, frameRate, rect);
      }
      else
      {
        Log.d("ScreenRecordImpl", "error mTvScreenRecordProxy = null !!");
      }
    }
    catch (RemoteException e)
    {
      e.printStackTrace();
    }
    return result;
  }
  
  public int start(int windowId)
  {
    int result = -1;
    try
    {
      if (mTvScreenRecordProxy != null)
      {
        // Same pattern as the other commands; -1 is returned on any local failure.
        result = mTvScreenRecordProxy.start(windowId);
      }
      else
      {
        Log.d("ScreenRecordImpl", "error mTvScreenRecordProxy = null !!");
      }
    }
    catch (RemoteException e)
    {
      e.printStackTrace();
    }
    return result;
  }
  
  public int stop(int windowId)
  {
    int result = -1;
    try
    {
      if (mTvScreenRecordProxy != null)
      {
        result = mTvScreenRecordProxy.stop(windowId);
      }
      else
      {
        Log.d("ScreenRecordImpl", "error mTvScreenRecordProxy = null !!");
      }
    }
    catch (RemoteException e)
    {
      e.printStackTrace();
    }
    return result;
  }
}
