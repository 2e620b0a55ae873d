/*
 * Declares screenshot capture of a window region in one of three modes, either into a file with a
 * success flag or into a byte array.
 */
package com.ralsadex.app.screenshot;

import android.graphics.Rect;

public abstract interface Screenshot
{
  public static final int MODE_OSD = 1;
  public static final int MODE_OSD_VIDEO = 3;
  public static final int MODE_VIDEO = 2;
  
  public abstract boolean snapshot(int windowId, Rect rect, String path, int mode, int width, int height);
  
  public abstract byte[] snapshot(int windowId, Rect rect, int mode, int width, int height);
}
