/*
 * Declares a binder contract for driving CAM menu and enquiry screens and for registering CAM
 * listeners, and supplies both ends of its transport. A client passes an IBinder to
 * Stub.asInterface and gets either the in-process implementation itself or a Proxy. Each Proxy
 * call packs a descriptor token and its arguments into a Parcel and sends it under a fixed numeric
 * code. Stub.onTransact checks the token, unpacks the arguments in the same order, calls the
 * abstract method a subclass implements, and writes a status followed by the result. For every
 * method, both sides must agree on the code, the argument order and the encoding of the result.
 */
package com.ralsadex.tvmanager.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ralsadex.tvmanager.IDtvCamListener;
import com.ralsadex.tvmanager.vo.EnTCLCamNtyType;
import com.ralsadex.tvmanager.vo.EnTCLMmiType;

/**
 * Every method throws RemoteException because a call through a Proxy crosses a process boundary
 * and can fail in transport; each of the 22 methods owns exactly one transaction code in Stub.
 */
public interface ITvCiProxy extends IInterface
{
  /**
   * The answer string goes across with writeString, and the boolean result comes back as an int,
   * where 0 means false and anything else means true.
   */
  public boolean answerEnq(String answer)
    throws RemoteException;

  public void answerMenu(int index)
    throws RemoteException;

  public void backMenu()
    throws RemoteException;

  public void close()
    throws RemoteException;

  public void enterMenu()
    throws RemoteException;

  public EnTCLCamNtyType getCamNtyType()
    throws RemoteException;

  public int getEnqAnsLength()
    throws RemoteException;

  public String getEnqString()
    throws RemoteException;

  public int getMenuBottomLength()
    throws RemoteException;

  public String getMenuBottomString()
    throws RemoteException;

  /**
   * A byte result covers only -128 to 127, so a choice count above 127 would arrive negative; for
   * example, 200 is read back as -56.
   */
  public byte getMenuChoiceNumber()
    throws RemoteException;

  /**
   * The index is sent as a plain int with no range check on the client side, so handling an
   * out-of-range index is up to the implementation.
   */
  public String getMenuSelectionString(int index)
    throws RemoteException;

  public int getMenuSubtitleLength()
    throws RemoteException;

  public String getMenuSubtitleString()
    throws RemoteException;

  public int getMenuTitleLength()
    throws RemoteException;

  public String getMenuTitleString()
    throws RemoteException;

  public EnTCLMmiType getMmiType()
    throws RemoteException;

  public boolean isBlindAns()
    throws RemoteException;

  public boolean isCAMInserted()
    throws RemoteException;

  public boolean isDataExisted()
    throws RemoteException;

  /**
   * Only the listener's binder crosses the process boundary; the service side rebuilds a listener
   * from it with IDtvCamListener.Stub.asInterface, so a remote service holds a proxy object rather
   * than the caller's own instance.
   */
  public void registerDtvCamListener(IDtvCamListener listener)
    throws RemoteException;

  public void unregisterDtvCamListener(IDtvCamListener listener)
    throws RemoteException;

  /**
   * Local-side IPC implementation stub class.
   */
  public static abstract class Stub extends Binder implements ITvCiProxy
  {
    /**
     * The same descriptor text is repeated as literals in the constructor, asInterface, onTransact
     * and every Proxy method; all copies must stay identical, or enforceInterface on the receiving
     * side rejects the call with a SecurityException.
     */
    private static final String DESCRIPTOR = "com.ralsadex.tvmanager.aidl.ITvCiProxy";
    /**
     * Each code from 1 to 22 is used once; onTransact and Proxy both use these numbers as
     * literals, so renumbering a method means changing the table, the matching case label and the
     * matching transact call together.
     */
    static final int TRANSACTION_answerEnq = 15;
    static final int TRANSACTION_answerMenu = 1;
    static final int TRANSACTION_backMenu = 17;
    static final int TRANSACTION_close = 20;
    static final int TRANSACTION_enterMenu = 2;
    static final int TRANSACTION_getCamNtyType = 19;
    static final int TRANSACTION_getEnqAnsLength = 16;
    static final int TRANSACTION_getEnqString = 14;
    static final int TRANSACTION_getMenuBottomLength = 10;
    static final int TRANSACTION_getMenuBottomString = 11;
    static final int TRANSACTION_getMenuChoiceNumber = 12;
    static final int TRANSACTION_getMenuSelectionString = 13;
    static final int TRANSACTION_getMenuSubtitleLength = 8;
    static final int TRANSACTION_getMenuSubtitleString = 9;
    static final int TRANSACTION_getMenuTitleLength = 6;
    static final int TRANSACTION_getMenuTitleString = 7;
    static final int TRANSACTION_getMmiType = 5;
    static final int TRANSACTION_isBlindAns = 3;
    static final int TRANSACTION_isCAMInserted = 18;
    static final int TRANSACTION_isDataExisted = 4;
    static final int TRANSACTION_registerDtvCamListener = 21;
    static final int TRANSACTION_unregisterDtvCamListener = 22;

    /**
     * attachInterface registers this object under the descriptor, so queryLocalInterface on it
     * returns this object and asInterface skips marshalling for callers in the same process.
     */
    public Stub()
    {
      attachInterface(this, "com.ralsadex.tvmanager.aidl.ITvCiProxy");
    }

    /**
     * A null binder gives null. A binder that belongs to this process and implements the interface
     * is cast and called directly. Any other binder is wrapped in a new Proxy on every call, and
     * each of those Proxy objects shares the same remote binder.
     */
    public static ITvCiProxy asInterface(IBinder binder)
    {
      if (binder == null)
        return null;
      IInterface iin = binder.queryLocalInterface("com.ralsadex.tvmanager.aidl.ITvCiProxy");
      // The instanceof check guards against a local object registered under this descriptor that
      // does not actually implement ITvCiProxy; in that case a Proxy is used instead of a bad
      // cast.
      if ((iin != null) && ((iin instanceof ITvCiProxy)))
        return (ITvCiProxy)iin;
      return new Proxy(binder);
    }

    public IBinder asBinder()
    {
      return this;
    }

    /**
     * Dispatches one incoming transaction. For each known code it checks the token first, reads
     * the arguments in the order the Proxy wrote them, calls the implementation, and then writes
     * writeNoException before any return value, because the Proxy calls readException before it
     * reads the value. Returning true marks the code as handled.
     */
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      switch (code)
      {
      default:
        // Codes this interface does not define go to Binder's own handling, which deals with the
        // framework's reserved transactions and otherwise reports the code as unhandled.
        return super.onTransact(code, data, reply, flags);
      // This is IBinder.INTERFACE_TRANSACTION, the framework's query for an object's descriptor;
      // it is answered without enforceInterface because the caller does not yet know the
      // descriptor.
      case 1598968902:
        reply.writeString("com.ralsadex.tvmanager.aidl.ITvCiProxy");
        return true;
      case 21:
        data.enforceInterface("com.ralsadex.tvmanager.aidl.ITvCiProxy");
        // readStrongBinder must read the single binder the Proxy wrote; if the caller passed null,
        // the Proxy wrote a null binder and asInterface turns it back into null.
        ITvCiProxy.Stub.this.registerDtvCamListener(IDtvCamListener.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
      case 22:
        data.enforceInterface("com.ralsadex.tvmanager.aidl.ITvCiProxy");
        ITvCiProxy.Stub.this.unregisterDtvCamListener(IDtvCamListener.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
      case 1:
        data.enforceInterface("com.ralsadex.tvmanager.aidl.ITvCiProxy");
        // The int read here is the index that Proxy.answerMenu wrote right after the token.
        ITvCiProxy.Stub.this.answerMenu(data.readInt());
        reply.writeNoException();
        return true;
      case 2:
        data.enforceInterface("com.ralsadex.tvmanager.aidl.ITvCiProxy");
        ITvCiProxy.Stub.this.enterMenu();
        reply.writeNoException();
        return true;
      case 17:
        data.enforceInterface("com.ralsadex.tvmanager.aidl.ITvCiProxy");
        ITvCiProxy.Stub.this.backMenu();
        reply.writeNoException();
        return true;
      case 18:
        data.enforceInterface("com.ralsadex.tvmanager.aidl.ITvCiProxy");
        boolean camInserted = ITvCiProxy.Stub.this.isCAMInserted();
        reply.writeNoException();
        // Booleans travel as ints, with true as 1 and false as 0, because the Proxy reads them
        // with readInt.
        reply.writeInt(camInserted ? 1 : 0);
        return true;
      case 19:
        data.enforceInterface("com.ralsadex.tvmanager.aidl.ITvCiProxy");
        EnTCLCamNtyType camNtyType = ITvCiProxy.Stub.this.getCamNtyType();
        reply.writeNoException();
        // A leading int marks whether a parcelable follows: 1 means that the object's own
        // writeToParcel data comes next, and 0 means the method returned null and nothing else is
        // written.
        if (camNtyType != null)
        {
          reply.writeInt(1);
          // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which tells the object it is being
          // written as a method result.
          camNtyType.writeToParcel(reply, 1);
        }
        else
        {
          reply.writeInt(0);
        }
        return true;
      case 15:
        data.enforceInterface("com.ralsadex.tvmanager.aidl.ITvCiProxy");
        // The answer is read with readString; if the caller sent null, a null reaches answerEnq.
        boolean answered = ITvCiProxy.Stub.this.answerEnq(data.readString());
        reply.writeNoException();
        reply.writeInt(answered ? 1 : 0);
        return true;
      case 16:
        data.enforceInterface("com.ralsadex.tvmanager.aidl.ITvCiProxy");
        int enqAnsLength = ITvCiProxy.Stub.this.getEnqAnsLength();
        reply.writeNoException();
        reply.writeInt(enqAnsLength);
        return true;
      case 14:
        data.enforceInterface("com.ralsadex.tvmanager.aidl.ITvCiProxy");
        String enqString = ITvCiProxy.Stub.this.getEnqString();
        reply.writeNoException();
        reply.writeString(enqString);
        return true;
      case 13:
        data.enforceInterface("com.ralsadex.tvmanager.aidl.ITvCiProxy");
        // The selection index is read before the call, mirroring the single writeInt in
        // Proxy.getMenuSelectionString.
        String menuSelectionString = ITvCiProxy.Stub.this.getMenuSelectionString(data.readInt());
        reply.writeNoException();
        reply.writeString(menuSelectionString);
        return true;
      case 12:
        data.enforceInterface("com.ralsadex.tvmanager.aidl.ITvCiProxy");
        byte menuChoiceNumber = ITvCiProxy.Stub.this.getMenuChoiceNumber();
        reply.writeNoException();
        // writeByte here pairs with readByte in the Proxy; the value keeps its byte range across
        // the call.
        reply.writeByte(menuChoiceNumber);
        return true;
      case 11:
        data.enforceInterface("com.ralsadex.tvmanager.aidl.ITvCiProxy");
        String menuBottomString = ITvCiProxy.Stub.this.getMenuBottomString();
        reply.writeNoException();
        reply.writeString(menuBottomString);
        return true;
      case 10:
        data.enforceInterface("com.ralsadex.tvmanager.aidl.ITvCiProxy");
        int menuBottomLength = ITvCiProxy.Stub.this.getMenuBottomLength();
        reply.writeNoException();
        reply.writeInt(menuBottomLength);
        return true;
      case 9:
        data.enforceInterface("com.ralsadex.tvmanager.aidl.ITvCiProxy");
        String menuSubtitleString = ITvCiProxy.Stub.this.getMenuSubtitleString();
        reply.writeNoException();
        reply.writeString(menuSubtitleString);
        return true;
      case 8:
        data.enforceInterface("com.ralsadex.tvmanager.aidl.ITvCiProxy");
        int menuSubtitleLength = ITvCiProxy.Stub.this.getMenuSubtitleLength();
        reply.writeNoException();
        reply.writeInt(menuSubtitleLength);
        return true;
      case 7:
        data.enforceInterface("com.ralsadex.tvmanager.aidl.ITvCiProxy");
        String menuTitleString = ITvCiProxy.Stub.this.getMenuTitleString();
        reply.writeNoException();
        reply.writeString(menuTitleString);
        return true;
      case 6:
        data.enforceInterface("com.ralsadex.tvmanager.aidl.ITvCiProxy");
        int menuTitleLength = ITvCiProxy.Stub.this.getMenuTitleLength();
        reply.writeNoException();
        reply.writeInt(menuTitleLength);
        return true;
      case 5:
        data.enforceInterface("com.ralsadex.tvmanager.aidl.ITvCiProxy");
        EnTCLMmiType mmiType = ITvCiProxy.Stub.this.getMmiType();
        reply.writeNoException();
        // Same presence-flag encoding as the CAM notify type: 1 followed by the object, or 0 for
        // null.
        if (mmiType != null)
        {
          reply.writeInt(1);
          mmiType.writeToParcel(reply, 1);
        }
        else
        {
          reply.writeInt(0);
        }
        return true;
      case 4:
        data.enforceInterface("com.ralsadex.tvmanager.aidl.ITvCiProxy");
        boolean dataExisted = ITvCiProxy.Stub.this.isDataExisted();
        reply.writeNoException();
        reply.writeInt(dataExisted ? 1 : 0);
        return true;
      case 3:
        data.enforceInterface("com.ralsadex.tvmanager.aidl.ITvCiProxy");
        boolean blindAns = ITvCiProxy.Stub.this.isBlindAns();
        reply.writeNoException();
        reply.writeInt(blindAns ? 1 : 0);
        return true;
      // Code 20 is the only case without a body inside the switch; it falls out of the switch into
      // the statements below, which run close. Every other code returns from inside the switch, so
      // only close ever reaches those statements.
      case 20:
      }
      data.enforceInterface("com.ralsadex.tvmanager.aidl.ITvCiProxy");
      ITvCiProxy.Stub.this.close();
      reply.writeNoException();
      return true;
    }

    private static class Proxy
      implements ITvCiProxy
    {
      /**
       * The remote service binder; it is never reassigned, and asBinder hands it back so the Proxy
       * can itself be passed on to other calls.
       */
      private IBinder mRemote;

      Proxy(IBinder remote)
      {
        this.mRemote = remote;
      }

      public boolean answerEnq(String answer)
        throws RemoteException
      {
        // The result starts as true and becomes false only when the reply int is 0, so any
        // non-zero value reads as true; for example, both 1 and 5 give true.
        boolean result = true;
        // Both Parcels come from the framework pool and are returned in the finally block, even
        // when transact or readException throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.ralsadex.tvmanager.aidl.ITvCiProxy");
          data.writeString(answer);
          // Flag 0 makes the call synchronous: transact blocks until onTransact on the service
          // side has written the reply.
          this.mRemote.transact(15, data, reply, 0);
          // readException consumes the status the service wrote with writeNoException, and
          // rethrows a reported exception here, so the result is read only after a successful
          // call.
          reply.readException();
          int value = reply.readInt();
          if (value == 0)
            result = false;
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void answerMenu(int index)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.ralsadex.tvmanager.aidl.ITvCiProxy");
          data.writeInt(index);
          // No return value is read; the reply carries only the status, which readException
          // consumes.
          this.mRemote.transact(1, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      /**
       * Returns the remote binder rather than this object, so that passing a Proxy into another
       * binder call sends the service's own binder.
       */
      public IBinder asBinder()
      {
        return this.mRemote;
      }

      public void backMenu()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.ralsadex.tvmanager.aidl.ITvCiProxy");
          this.mRemote.transact(17, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void close()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.ralsadex.tvmanager.aidl.ITvCiProxy");
          // Code 20 reaches the fall-through path in onTransact that calls close.
          this.mRemote.transact(20, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void enterMenu()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.ralsadex.tvmanager.aidl.ITvCiProxy");
          this.mRemote.transact(2, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public EnTCLCamNtyType getCamNtyType()
        throws RemoteException
      {
        EnTCLCamNtyType camNtyType = null;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.ralsadex.tvmanager.aidl.ITvCiProxy");
          this.mRemote.transact(19, data, reply, 0);
          reply.readException();
          // Reads the presence flag written by onTransact; when it is 0, nothing else follows in
          // the reply and the method returns null.
          int value = reply.readInt();
          if (value != 0)
            camNtyType = EnTCLCamNtyType.CREATOR.createFromParcel(reply);
          return camNtyType;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public int getEnqAnsLength()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.ralsadex.tvmanager.aidl.ITvCiProxy");
          this.mRemote.transact(16, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          return value;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public String getEnqString()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.ralsadex.tvmanager.aidl.ITvCiProxy");
          this.mRemote.transact(14, data, reply, 0);
          reply.readException();
          String value = reply.readString();
          return value;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      /**
       * Returns the same descriptor that onTransact sends back for an INTERFACE_TRANSACTION query.
       */
      public String getInterfaceDescriptor()
      {
        return "com.ralsadex.tvmanager.aidl.ITvCiProxy";
      }

      public int getMenuBottomLength()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.ralsadex.tvmanager.aidl.ITvCiProxy");
          this.mRemote.transact(10, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          return value;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public String getMenuBottomString()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.ralsadex.tvmanager.aidl.ITvCiProxy");
          this.mRemote.transact(11, data, reply, 0);
          reply.readException();
          String value = reply.readString();
          return value;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public byte getMenuChoiceNumber()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.ralsadex.tvmanager.aidl.ITvCiProxy");
          this.mRemote.transact(12, data, reply, 0);
          reply.readException();
          // Reads a single byte value that onTransact wrote with writeByte.
          byte value = reply.readByte();
          return value;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public String getMenuSelectionString(int index)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.ralsadex.tvmanager.aidl.ITvCiProxy");
          // The index is written after the token and before the transaction, which is the order
          // onTransact reads it in.
          data.writeInt(index);
          this.mRemote.transact(13, data, reply, 0);
          reply.readException();
          String value = reply.readString();
          return value;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public int getMenuSubtitleLength()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.ralsadex.tvmanager.aidl.ITvCiProxy");
          this.mRemote.transact(8, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          return value;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public String getMenuSubtitleString()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.ralsadex.tvmanager.aidl.ITvCiProxy");
          this.mRemote.transact(9, data, reply, 0);
          reply.readException();
          String value = reply.readString();
          return value;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public int getMenuTitleLength()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.ralsadex.tvmanager.aidl.ITvCiProxy");
          this.mRemote.transact(6, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          return value;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public String getMenuTitleString()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.ralsadex.tvmanager.aidl.ITvCiProxy");
          this.mRemote.transact(7, data, reply, 0);
          reply.readException();
          String value = reply.readString();
          return value;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public EnTCLMmiType getMmiType()
        throws RemoteException
      {
        EnTCLMmiType mmiType = null;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.ralsadex.tvmanager.aidl.ITvCiProxy");
          this.mRemote.transact(5, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          // Same presence-flag decoding as getCamNtyType: any non-zero flag means an object
          // follows.
          if (value != 0)
            mmiType = EnTCLMmiType.CREATOR.createFromParcel(reply);
          return mmiType;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public boolean isBlindAns()
        throws RemoteException
      {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.ralsadex.tvmanager.aidl.ITvCiProxy");
          this.mRemote.transact(3, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value == 0)
            result = false;
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public boolean isCAMInserted()
        throws RemoteException
      {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.ralsadex.tvmanager.aidl.ITvCiProxy");
          this.mRemote.transact(18, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value == 0)
            result = false;
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public boolean isDataExisted()
        throws RemoteException
      {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.ralsadex.tvmanager.aidl.ITvCiProxy");
          this.mRemote.transact(4, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value == 0)
            result = false;
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void registerDtvCamListener(IDtvCamListener listener)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.ralsadex.tvmanager.aidl.ITvCiProxy");
          // A null listener becomes a null binder and is not dereferenced; otherwise only the
          // listener's binder is sent, so the service can call back into the listener's own
          // process.
          IBinder listenerBinder = listener != null ? listener.asBinder() : null;
          data.writeStrongBinder(listenerBinder);
          this.mRemote.transact(21, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void unregisterDtvCamListener(IDtvCamListener listener)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.ralsadex.tvmanager.aidl.ITvCiProxy");
          IBinder listenerBinder = listener != null ? listener.asBinder() : null;
          // Unregistering sends the same binder that registration sent for the same listener
          // object, which lets the service match the two calls.
          data.writeStrongBinder(listenerBinder);
          this.mRemote.transact(22, data, reply, 0);
          reply.readException();
          return;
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
