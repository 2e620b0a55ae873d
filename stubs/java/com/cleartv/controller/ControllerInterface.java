// Stand-in for the controller app's binder interface com.cleartv.controller.ControllerInterface
// (its AIDL is not in the tree): the client side the launcher uses, Stub.asInterface and
// sendKeyUpDown, written by hand like com.sytetix.vod.service.IRemoteService.
package com.cleartv.controller;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ControllerInterface extends IInterface {

	void sendKeyUpDown(int keyCode) throws RemoteException;

	/**
	 * Unlike the Stub that AIDL generates, this one has no onTransact and attaches no local
	 * interface, so only the Proxy side carries calls.
	 */
	public static abstract class Stub extends Binder implements ControllerInterface {
		private static final String DESCRIPTOR = "com.cleartv.controller.ControllerInterface";
		static final int TRANSACTION_sendKeyUpDown = IBinder.FIRST_CALL_TRANSACTION;

		public static ControllerInterface asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if ((iin != null) && (iin instanceof ControllerInterface)) {
				return (ControllerInterface) iin;
			}
			return new Proxy(obj);
		}

		private static class Proxy implements ControllerInterface {
			private IBinder mRemote;

			Proxy(IBinder remote) {
				mRemote = remote;
			}

			@Override
			public IBinder asBinder() {
				return mRemote;
			}

			@Override
			public void sendKeyUpDown(int keyCode) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(keyCode);
					mRemote.transact(Stub.TRANSACTION_sendKeyUpDown, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
		}
	}
}
