/*
 * Captures a region of a window to a file or to memory by forwarding to an ITvScreenshotProxy
 * obtained from the "tcl_tv" system service. The file variant checks the window id, takes the
 * capture rectangle from the given Rect or from the panel size, and defaults the output size. It
 * then prepares the target file and calls the proxy. The byte variant captures into a fixed file
 * under the app's files directory through the file variant, then reads that file back into an
 * array. Both methods synchronize on the instance, so captures through one instance run one at a
 * time.
 */
package com.ralsadex.app.screenshot;

import android.content.Context;
import android.graphics.Rect;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.ralsadex.app.AppManager;
import com.ralsadex.app.screenshot.vo.ScreenRect;
import com.ralsadex.tvmanager.ITclTvService;
import com.ralsadex.tvmanager.TTvPictureManager;
import com.ralsadex.tvmanager.vo.PanelProperty;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ScreenshotImpl
  implements Screenshot
{
  private static final String PATH = "/data/a.bmp";
  private static final String TAG = "ScreenshotImpl";
  /**
   * Static. Each constructor call that reaches getTvScreenshotProxy without an exception assigns
   * it. While it is null, snapshot logs and returns false.
   */
  private static ITvScreenshotProxy mScreenshotProxy = null;
  private static ScreenshotImpl sInstance;
  private Context mContext;
  private ITclTvService mService;
  private TTvPictureManager tTvPictureManager;
  
  /**
   * Public, so instances can also be made outside getInstance, and each one repeats the service
   * lookup.
   */
  public ScreenshotImpl(Context context)
  {
    this.tTvPictureManager = TTvPictureManager.getInstance(context);
    this.mService = getTvService();
    if (this.mService != null) {
      try
      {
        mScreenshotProxy = this.mService.getTvScreenshotProxy();
      }
      catch (RemoteException e)
      {
        Log.d("ScreenshotImpl", "getTvScreenshotProxy error!!");
      }
    }
    this.mContext = context;
  }
  
  public static ScreenshotImpl getInstance(Context context)
  {
    if (sInstance == null) {
      synchronized (ScreenshotImpl.class)
      {
        if (sInstance == null) {
          sInstance = new ScreenshotImpl(context);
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
   * Returns false for any window id other than 255, a null path, a failure to create the file, a
   * missing proxy or a RemoteException; otherwise it returns the proxy's result.
   */
  public synchronized boolean snapshot(int windowId, Rect rect, String path, int mode, int width, int height)
  {
    boolean result = false;
    // Only window 255 is accepted
    if (windowId != 255)
    {
      Log.d("ScreenshotImpl", "windowId ERROR-----------------------" + windowId);
      return false;
    }
    int rectHeight;
    int top;
    int left;
    int rectWidth;
    if (rect != null)
    {
      left = rect.left;
      top = rect.top;
      // Example: Rect(100, 50, 500, 350) gives left 100, top 50, width 400 and height 300.
      rectHeight = rect.height();
      rectWidth = rect.width();
    }
    else
    {
      // No rect given: capture the whole panel
      PanelProperty panel = this.tTvPictureManager.getPanelWidthHeight();
      rectHeight = panel.height;
      rectWidth = panel.width;
      left = 0;
      top = 0;
    }
    // Output size falls back to the captured area's size
    if (width == 0 || height == 0)
    {
      // If either value is 0, both are replaced. So with no rect on a 1920 by 1080 panel, width
      // 640 and height 0 become a 1920 by 1080 output at origin 0,0.
      width = rectWidth;
      height = rectHeight;
    }
    if (path != null)
    {
      try
      {
        File file = new File(path);
        File parentFile = file.getParentFile();
        // Missing directories and an empty file are created before the remote call; an IOException
        // from createNewFile aborts with false.
        if (parentFile != null && !parentFile.exists()) {
          parentFile.mkdirs();
        }
        if (!file.exists()) {
          file.createNewFile();
        }
      }
      catch (IOException e)
      {
        e.printStackTrace();
        return false;
      }
      // Passes the origin and the size, not Rect's right and bottom edges.
      ScreenRect screenRect = new ScreenRect(left, top, rectWidth, rectHeight);
      try
      {
        if (mScreenshotProxy != null) {
          result = mScreenshotProxy.snapshot(windowId, screenRect, path, mode, width, height);
        } else {
          Log.d("ScreenshotImpl", "error mScreenshotProxy = null !!");
        }
      }
      catch (RemoteException e)
      {
        Log.d("ScreenshotImpl", "snapshot error!!");
        e.printStackTrace();
      }
      return result;
    }
    Log.d("ScreenshotImpl", "filepath is null-----------------------");
    return false;
  }
  
  /**
   * Captures into the files directory's "screenfile" through the file variant and returns its
   * bytes, or null when the capture or the read fails. Calling the other synchronized method here
   * works because Java monitors are reentrant.
   */
  public synchronized byte[] snapshot(int windowId, Rect rect, int mode, int width, int height)
  {
    String emptyPath = "";
    Context localContext = AppManager.getInstance().getContext();
    String path = emptyPath;
    if (localContext != null)
    {
      Log.d("ScreenshotImpl", "ctx != null");
      path = localContext.getFilesDir().getPath() + "/screenfile";
      Log.d("ScreenshotImpl", path);
    }
    if (snapshot(windowId, rect, path, mode, width, height)) {
      try
      {
        File file = new File(path);
        // The buffer is sized from the file length after the capture, and the count of bytes read
        // is only logged.
        byte[] buffer = new byte[(int)file.length()];
        FileInputStream stream = new FileInputStream(file);
        int read = stream.read(buffer);
        stream.close();
        Log.d("ScreenshotImpl", "snapshotBuf success!!data size is: " + read);
        return buffer;
      }
      catch (IOException e)
      {
        e.printStackTrace();
        return null;
      }
    }
    Log.d("ScreenshotImpl", "snapshotBuf error!!");
    return null;
  }
}
