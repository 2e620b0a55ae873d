/*
 * Defines a Binder interface for taking a snapshot of a window region into a file, with a Stub
 * that serves it and a Proxy that calls it from another process. The Proxy writes the window id, a
 * rect flag with the optional rect, the path, the mode, and the output width and height, then
 * sends transaction 1. The Stub reads these back in that order, calls snapshot and replies with
 * the boolean encoded as an int.
 */
package com.ralsadex.app.screenshot;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ralsadex.app.screenshot.vo.ScreenRect;

public abstract interface ITvScreenshotProxy
  extends IInterface
{
  /**
   * rect may be null; it is then sent as a lone 0 flag and arrives at the implementation as null.
   */
  public abstract boolean snapshot(int windowId, ScreenRect rect, String path, int mode, int width, int height)
    throws RemoteException;
  
  public static abstract class Stub
    extends Binder
    implements ITvScreenshotProxy
  {
    private static final String DESCRIPTOR = "com.ralsadex.app.screenshot.ITvScreenshotProxy";
    static final int TRANSACTION_snapshot = 1;
    
    public Stub()
    {
      attachInterface(this, "com.ralsadex.app.screenshot.ITvScreenshotProxy");
    }
    
    public static ITvScreenshotProxy asInterface(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      IInterface localInterface = binder.queryLocalInterface("com.ralsadex.app.screenshot.ITvScreenshotProxy");
      if ((localInterface != null) && ((localInterface instanceof ITvScreenshotProxy))) {
        return (ITvScreenshotProxy)localInterface;
      }
      return new Proxy(binder);
    }
    
    public IBinder asBinder()
    {
      return this;
    }
    
    /**
     * Only code 1 is handled as a call. 1598968902 (IBinder.INTERFACE_TRANSACTION) is answered
     * with the descriptor, and any other code goes to Binder.onTransact.
     */
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      if (code != 1)
      {
        if (code != 1598968902) {
          return super.onTransact(code, data, reply, flags);
        }
        reply.writeString("com.ralsadex.app.screenshot.ITvScreenshotProxy");
        return true;
      }
      data.enforceInterface("com.ralsadex.app.screenshot.ITvScreenshotProxy");
      int windowId = data.readInt();
      // A leading non-zero int marks a parcelled rect
      ScreenRect rect = data.readInt() != 0 ? (ScreenRect)ScreenRect.CREATOR.createFromParcel(data) : null;
      // This order differs from ITvScreenRecordProxy: here the rect comes before the path and the
      // size.
      String path = data.readString();
      int mode = data.readInt();
      int width = data.readInt();
      int height = data.readInt();
      boolean result = snapshot(windowId, rect, path, mode, width, height);
      reply.writeNoException();
      // The boolean travels as 1 for true and 0 for false, reusing the code variable to hold it.
      if (result) {
        code = 1;
      } else {
        code = 0;
      }
      reply.writeInt(code);
      return true;
    }
    
    private static class Proxy
      implements ITvScreenshotProxy
    {
      private IBinder mRemote;
      
      Proxy(IBinder remote)
      {
        this.mRemote = remote;
      }
      
      public IBinder asBinder()
      {
        return this.mRemote;
      }
      
      public String getInterfaceDescriptor()
      {
        return "com.ralsadex.app.screenshot.ITvScreenshotProxy";
      }
      
      public boolean snapshot(int windowId, ScreenRect rect, String path, int mode, int width, int height)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.ralsadex.app.screenshot.ITvScreenshotProxy");
          data.writeInt(windowId);
          if (rect != null)
          {
            data.writeInt(1);
            rect.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          data.writeString(path);
          data.writeInt(mode);
          data.writeInt(width);
          data.writeInt(height);
          this.mRemote.transact(1, data, reply, 0);
          reply.readException();
          windowId = reply.readInt();
          boolean result;
          // Any non-zero reply int counts as success, so the Stub's 1 becomes true and its 0
          // becomes false.
          if (windowId != 0) {
            result = true;
          } else {
            result = false;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
