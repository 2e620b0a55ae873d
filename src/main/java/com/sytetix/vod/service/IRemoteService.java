/*
 * Defines a Binder interface that forwards four operations (a snapshot request with many settings,
 * two path-based screen captures, and a reboot command) to a service that may live in another
 * process. Stub is the receiving side: it registers itself under DESCRIPTOR, and onTransact
 * unpacks each request by its transaction code, calls the matching abstract method, and writes the
 * result. Proxy is the calling side: each method writes the interface token and arguments into a
 * Parcel, calls transact with the same code, and then reads back any exception and result.
 * asInterface picks between the local object and a Proxy. Both sides must write and read arguments
 * in the same order and types, or every later value shifts.
 */
package com.sytetix.vod.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemoteService extends IInterface {
	boolean saveSnapshotWithVideo(int w, int h, String videoUrl, String mediaSource, long position, 
			String dstPath, int fastfwdTime, int snapshotInterval, int snapshotNum, int snapshotStartNum, long ffmpegGrabTime, int snapshotMode, boolean removeVideo)
			throws RemoteException;
	
	int DoScreencap(String dstPath) throws RemoteException;

	void shotScreenHisense(String path) throws RemoteException;
	
	void reboot(String cmd) throws RemoteException;

	public static abstract class Stub extends Binder implements IRemoteService {
		private static final String DESCRIPTOR = "com.sytetix.vod.service.IRemoteService";
		/**
		 * Proxy sends these codes and onTransact switches on them, so both ends must agree on
		 * every value; changing one means rebuilding both together.
		 */
		static final int TRANSACTION_saveSnapshotWithVideo = 1;
		static final int TRANSACTION_DoScreencap = 2;
		static final int TRANSACTION_shotScreenHisense = 3;
		static final int TRANSACTION_reboot = 4;

		// 讓遠端與local端共用interface
		public Stub() {
			// Registering this object under DESCRIPTOR is what lets queryLocalInterface in
			// asInterface hand it back directly when the caller is in the same process.
			this.attachInterface(this, DESCRIPTOR);
		}

		// 將binder轉換為 IRemoteService
		public static IRemoteService asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			// This lookup is non-null only when the binder is a local Stub registered with this
			// descriptor; any other binder gets wrapped in a Proxy so calls are marshalled through
			// transact.
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if ((iin != null) && (iin instanceof IRemoteService)) {
				// found local object
				// 同在個process
				return (IRemoteService) iin;
			}
			// not  to the same process

			return new Proxy(obj);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
				throws RemoteException {
			switch (code) {
			// INTERFACE_TRANSACTION is the framework's descriptor query; answering with DESCRIPTOR
			// lets a caller check which interface this binder implements.
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_DoScreencap: {
				// Checks the token that Proxy wrote with writeInterfaceToken, so a parcel built
				// for another interface is rejected before any argument is read.
				data.enforceInterface(DESCRIPTOR);
				String dstPath = data.readString();
			    int res = this.DoScreencap(dstPath);
				reply.writeNoException();
				reply.writeInt(res);
				return true;
			}
			case TRANSACTION_saveSnapshotWithVideo: {
				data.enforceInterface(DESCRIPTOR);

				// The read order must mirror Proxy's writes exactly: two ints, two strings, a
				// long, a string, four ints, a long, an int, and then the boolean sent as an int.
				int w = data.readInt();
				int h = data.readInt();
				String videoUrl = data.readString();
				String mediaSource = data.readString();
				long position = data.readLong();
				String dstPath = data.readString();
				int fastfwdTime = data.readInt();
				int snapshotInterval = data.readInt();
				int snapshotNum = data.readInt();
				int snapshotStartNum = data.readInt();
				long ffmpegGrabTime = data.readLong();
				int snapshotMode = data.readInt();
				// Booleans travel as ints, and any nonzero value counts as true; Proxy always
				// writes 1 or 0.
				boolean removeVideo = (0 != data.readInt());

				boolean _result = this.saveSnapshotWithVideo(w, h, videoUrl, mediaSource, position, 
						dstPath, fastfwdTime, snapshotInterval, snapshotNum, snapshotStartNum, ffmpegGrabTime, snapshotMode, removeVideo);

				// The no-exception header goes before the result because Proxy calls readException
				// first and only then reads the int.
				reply.writeNoException();
				reply.writeInt(_result ? 1 : 0);
				return true;

			}
			case TRANSACTION_shotScreenHisense: {
				data.enforceInterface(DESCRIPTOR);
				String dstPath = data.readString();
			    this.shotScreenHisense(dstPath);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_reboot: {
				data.enforceInterface(DESCRIPTOR);
				String cmd = data.readString();
			    this.reboot(cmd);
				reply.writeNoException();
				return true;
			}

			}
			// Codes not handled above fall through to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements IRemoteService {
			// remote object
			// (client/server)
			private IBinder mRemote;

			Proxy(IBinder remote) {
				mRemote = remote;
			}

			@Override
			public IBinder asBinder() {

				return mRemote;
			}

			public String getInterfaceDescriptor() {

				return DESCRIPTOR;
			}

			@Override
			public int DoScreencap(String dstPath) throws RemoteException {
				// Both Parcels come from the shared pool and are recycled in finally, so they are
				// returned even when transact or readException throws.
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(dstPath);
					// request command by raw data via binder
					mRemote.transact(Stub.TRANSACTION_DoScreencap, _data, _reply, 0);
					// Rethrows any exception the remote side reported in the reply header, before
					// the result int is read.
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			@Override
			public boolean saveSnapshotWithVideo(int w, int h, String videoUrl, String mediaSource, long position, 
					String dstPath, int fastfwdTime, int snapshotInterval, 
					int snapshotNum, int snapshotStartNum, long ffmpegGrabTime, int snapshotMode, 
					boolean removeVideo) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				boolean _result;

				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(w);
					_data.writeInt(h);
					_data.writeString(videoUrl);
					_data.writeString(mediaSource);
					_data.writeLong(position);
					_data.writeString(dstPath);
					_data.writeInt(fastfwdTime);
					_data.writeInt(snapshotInterval);
					_data.writeInt(snapshotNum);
					_data.writeInt(snapshotStartNum);
					_data.writeLong(ffmpegGrabTime);
					_data.writeInt(snapshotMode);
					// Mirrors the receiving side: the boolean is sent as 1 or 0 and read back as
					// nonzero.
					_data.writeInt(removeVideo ? 1 : 0);

					// request command by raw data via binder
					mRemote.transact(Stub.TRANSACTION_saveSnapshotWithVideo, _data, _reply, 0);
					_reply.readException();

					_result = (0 != _reply.readInt());

				} finally {
					_reply.recycle();
					_data.recycle();

				}
				return _result;

			}
			@Override
			public void shotScreenHisense(String path) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(path);
					// Flags 0 makes this a two-way call, so the caller blocks until the service
					// replies even for a void method, and readException can still report a remote
					// failure.
					mRemote.transact(Stub.TRANSACTION_shotScreenHisense, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
			@Override
			public void reboot(String cmd) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(cmd);
					mRemote.transact(Stub.TRANSACTION_reboot, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

		}

	}
}
