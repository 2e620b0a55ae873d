/*
 * Defines a Binder interface for controlling screen recording by window id, plus the Stub that
 * serves it and the Proxy that calls it from another process. A client gets an instance from
 * Stub.asInterface and calls a method on it. The Proxy writes the interface token and the
 * arguments into a Parcel and transacts with a fixed code. On the remote side, the Stub's
 * onTransact checks the token, reads the arguments in the same order, calls its own implementation
 * and writes back an int result. Both sides must agree on every transaction code and on the
 * argument order, or a call reaches the wrong method or reads shifted values.
 */
package com.ralsadex.app.screenshot;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ralsadex.app.screenshot.vo.ScreenRect;

/**
 * Each method returns the int the remote side wrote as its reply, and throws RemoteException when
 * the transaction fails or the remote side reported an exception.
 */
public abstract interface ITvScreenRecordProxy
  extends IInterface
{
  public abstract int pause(int windowId)
    throws RemoteException;
  
  public abstract int reset(int windowId)
    throws RemoteException;
  
  public abstract int resume(int windowId)
    throws RemoteException;
  
  public abstract int setAudioRecordParam(int windowId, int param)
    throws RemoteException;
  
  public abstract int setOutputFile(int windowId, String path)
    throws RemoteException;
  
  /**
   * rect may be null: the Proxy then sends a lone 0 flag in its place, and the Stub passes null to
   * its implementation.
   */
  public abstract int setVideoRecordParam(int windowId, int mode, int width, int height, int frameRate, ScreenRect rect)
    throws RemoteException;
  
  public abstract int start(int windowId)
    throws RemoteException;
  
  public abstract int stop(int windowId)
    throws RemoteException;
  
  public static abstract class Stub
    extends Binder
    implements ITvScreenRecordProxy
  {
    /**
     * Interface token written by each Proxy call and checked by enforceInterface in onTransact;
     * the same literal is repeated inline throughout, so renaming it means changing every copy.
     */
    private static final String DESCRIPTOR = "com.ralsadex.app.screenshot.ITvScreenRecordProxy";
    /**
     * Transaction codes numbered 1 to 8; the Proxy methods and the onTransact cases use the same
     * numbers as literals, so these constants and those literals must change together.
     */
    static final int TRANSACTION_pause = 6;
    static final int TRANSACTION_reset = 8;
    static final int TRANSACTION_resume = 7;
    static final int TRANSACTION_setAudioRecordParam = 3;
    static final int TRANSACTION_setOutputFile = 1;
    static final int TRANSACTION_setVideoRecordParam = 2;
    static final int TRANSACTION_start = 4;
    static final int TRANSACTION_stop = 5;
    
    /**
     * Registers this object as the local implementation for the descriptor, so queryLocalInterface
     * on this binder returns it and asInterface skips the Proxy.
     */
    public Stub()
    {
      attachInterface(this, "com.ralsadex.app.screenshot.ITvScreenRecordProxy");
    }
    
    /**
     * Returns null for a null binder; returns the object itself when the binder is a local object
     * implementing the interface; otherwise wraps the binder in a Proxy that marshals each call.
     */
    public static ITvScreenRecordProxy asInterface(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      IInterface localInterface = binder.queryLocalInterface("com.ralsadex.app.screenshot.ITvScreenRecordProxy");
      if ((localInterface != null) && ((localInterface instanceof ITvScreenRecordProxy))) {
        return (ITvScreenRecordProxy)localInterface;
      }
      return new Proxy(binder);
    }
    
    public IBinder asBinder()
    {
      return this;
    }
    
    /**
     * Dispatches an incoming transaction by code: each case checks the token, reads arguments in
     * the order the Proxy wrote them, calls the implementation, then writes a no-exception header
     * and the int result. The code parameter is reused to hold that result, and unknown codes go
     * to Binder.onTransact.
     */
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      // 1598968902 is the value of IBinder.INTERFACE_TRANSACTION; that query falls through to the
      // end of the method and is answered with the descriptor string.
      if (code != 1598968902) {
        switch (code)
        {
        default: 
          return super.onTransact(code, data, reply, flags);
        case 8: 
          data.enforceInterface("com.ralsadex.app.screenshot.ITvScreenRecordProxy");
          code = reset(data.readInt());
          reply.writeNoException();
          reply.writeInt(code);
          return true;
        case 7: 
          data.enforceInterface("com.ralsadex.app.screenshot.ITvScreenRecordProxy");
          code = resume(data.readInt());
          reply.writeNoException();
          reply.writeInt(code);
          return true;
        case 6: 
          data.enforceInterface("com.ralsadex.app.screenshot.ITvScreenRecordProxy");
          code = pause(data.readInt());
          reply.writeNoException();
          reply.writeInt(code);
          return true;
        case 5: 
          data.enforceInterface("com.ralsadex.app.screenshot.ITvScreenRecordProxy");
          code = stop(data.readInt());
          reply.writeNoException();
          reply.writeInt(code);
          return true;
        case 4: 
          data.enforceInterface("com.ralsadex.app.screenshot.ITvScreenRecordProxy");
          code = start(data.readInt());
          reply.writeNoException();
          reply.writeInt(code);
          return true;
        case 3: 
          data.enforceInterface("com.ralsadex.app.screenshot.ITvScreenRecordProxy");
          code = setAudioRecordParam(data.readInt(), data.readInt());
          reply.writeNoException();
          reply.writeInt(code);
          return true;
        case 2: 
          data.enforceInterface("com.ralsadex.app.screenshot.ITvScreenRecordProxy");
          // The reads must follow the Proxy's write order: window id, mode, width, height, frame
          // rate, then the rect flag and the rect.
          int windowId = data.readInt();
          int mode = data.readInt();
          int width = data.readInt();
          int height = data.readInt();
          int frameRate = data.readInt();
          // A leading non-zero int marks a parcelled rect
          ScreenRect rect = data.readInt() != 0 ? (ScreenRect)ScreenRect.CREATOR.createFromParcel(data) : null;
          code = setVideoRecordParam(windowId, mode, width, height, frameRate, rect);
          reply.writeNoException();
          reply.writeInt(code);
          return true;
        case 1: 
          data.enforceInterface("com.ralsadex.app.screenshot.ITvScreenRecordProxy");
          code = setOutputFile(data.readInt(), data.readString());
          reply.writeNoException();
          reply.writeInt(code);
          return true;
        }
      }
      reply.writeString("com.ralsadex.app.screenshot.ITvScreenRecordProxy");
      return true;
    }
    
    /**
     * Client-side wrapper around the remote binder. Each method obtains two Parcels, writes the
     * token and the arguments, and transacts with flags 0 so the call blocks for the reply.
     * readException rethrows any exception the remote side reported, then the int result is read.
     * Both Parcels are recycled in finally, even when the call throws.
     */
    private static class Proxy
      implements ITvScreenRecordProxy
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
      
      /**
       * Returns the same descriptor the Stub checks in enforceInterface.
       */
      public String getInterfaceDescriptor()
      {
        return "com.ralsadex.app.screenshot.ITvScreenRecordProxy";
      }
      
      public int pause(int windowId)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.ralsadex.app.screenshot.ITvScreenRecordProxy");
          data.writeInt(windowId);
          // Code 6 must match the Stub's case 6, which calls pause.
          this.mRemote.transact(6, data, reply, 0);
          reply.readException();
          // windowId is reused to hold the int result read from the reply.
          windowId = reply.readInt();
          return windowId;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public int reset(int windowId)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.ralsadex.app.screenshot.ITvScreenRecordProxy");
          data.writeInt(windowId);
          this.mRemote.transact(8, data, reply, 0);
          reply.readException();
          windowId = reply.readInt();
          return windowId;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public int resume(int windowId)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.ralsadex.app.screenshot.ITvScreenRecordProxy");
          data.writeInt(windowId);
          this.mRemote.transact(7, data, reply, 0);
          reply.readException();
          windowId = reply.readInt();
          return windowId;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public int setAudioRecordParam(int windowId, int param)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.ralsadex.app.screenshot.ITvScreenRecordProxy");
          data.writeInt(windowId);
          data.writeInt(param);
          // Two ints follow the token, and the Stub's case 3 reads them back as window id, then
          // param.
          this.mRemote.transact(3, data, reply, 0);
          reply.readException();
          windowId = reply.readInt();
          return windowId;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public int setOutputFile(int windowId, String path)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.ralsadex.app.screenshot.ITvScreenRecordProxy");
          data.writeInt(windowId);
          // Parcel.writeString accepts null, and the Stub's readString then yields null, so a null
          // path reaches the implementation unchanged.
          data.writeString(path);
          this.mRemote.transact(1, data, reply, 0);
          reply.readException();
          windowId = reply.readInt();
          return windowId;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public int setVideoRecordParam(int windowId, int mode, int width, int height, int frameRate, ScreenRect rect)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.ralsadex.app.screenshot.ITvScreenRecordProxy");
          data.writeInt(windowId);
          data.writeInt(mode);
          data.writeInt(width);
          data.writeInt(height);
          data.writeInt(frameRate);
          // A 1 flag followed by the rect's own parcel form, or a lone 0 for null; the Stub reads
          // this flag before deciding whether to call ScreenRect.CREATOR.
          if (rect != null)
          {
            data.writeInt(1);
            rect.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          this.mRemote.transact(2, data, reply, 0);
          reply.readException();
          windowId = reply.readInt();
          return windowId;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public int start(int windowId)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.ralsadex.app.screenshot.ITvScreenRecordProxy");
          data.writeInt(windowId);
          // Code 4 pairs with the Stub's case 4, which calls start.
          this.mRemote.transact(4, data, reply, 0);
          reply.readException();
          windowId = reply.readInt();
          return windowId;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public int stop(int windowId)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.ralsadex.app.screenshot.ITvScreenRecordProxy");
          data.writeInt(windowId);
          // Code 5 pairs with the Stub's case 5, which calls stop.
          this.mRemote.transact(5, data, reply, 0);
          reply.readException();
          windowId = reply.readInt();
          return windowId;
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
