/*
 * Defines a Binder interface through which a client process fills a service's digital TV channel
 * tables and obtains handles to its feature services. Each call on the Proxy writes an interface
 * token and the arguments into a Parcel and sends it under a numbered transaction code.
 * Stub.onTransact reads the values back in the same order, calls the matching abstract method and
 * writes the reply. The nine void methods carry only ints and strings. The twenty-three getters
 * each return another Binder object, which the client wraps with that type's Stub.asInterface.
 * Client and server must agree on every code and on the exact field order of each call.
 */
package com.ralsadex.tvmanager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ralsadex.app.screenshot.ITvScreenRecordProxy;
import com.ralsadex.app.screenshot.ITvScreenshotProxy;
import com.ralsadex.ssu.aidl.IRemoteSSUProxy;
import com.ralsadex.tvmanager.aidl.IDtvEpgProxy;
import com.ralsadex.tvmanager.aidl.IDtvPvrPlayerProxy;
import com.ralsadex.tvmanager.aidl.IDtvPvrProxy;
import com.ralsadex.tvmanager.aidl.IDtvSubtitleProxy;
import com.ralsadex.tvmanager.aidl.IDtvTeletextProxy;
import com.ralsadex.tvmanager.aidl.IPropertyProxy;
import com.ralsadex.tvmanager.aidl.ITv3DProxy;
import com.ralsadex.tvmanager.aidl.ITvAlarmProxy;
import com.ralsadex.tvmanager.aidl.ITvAudioProxy;
import com.ralsadex.tvmanager.aidl.ITvCaptureProxy;
import com.ralsadex.tvmanager.aidl.ITvCecProxy;
import com.ralsadex.tvmanager.aidl.ITvChannelProxy;
import com.ralsadex.tvmanager.aidl.ITvCiProxy;
import com.ralsadex.tvmanager.aidl.ITvFunctionProxy;
import com.ralsadex.tvmanager.aidl.ITvLockProxy;
import com.ralsadex.tvmanager.aidl.ITvMHLProxy;
import com.ralsadex.tvmanager.aidl.ITvPipPopProxy;
import com.ralsadex.tvmanager.aidl.ITvPlayerProxy;
import com.ralsadex.tvmanager.aidl.ITvScanProxy;
import com.ralsadex.tvmanager.aidl.ITvVideoProxy;

/**
 * The service contract both sides implement. Server code extends Stub and fills in these methods.
 * Client code reaches them through Stub.asInterface, which hands back either the local object or a
 * Proxy that forwards each call over Binder.
 */
public interface ITclTvService extends IInterface{
	/**
	 * The server-side base class. It registers itself under DESCRIPTOR when constructed and turns
	 * each incoming transaction back into a call on the abstract methods, which the subclass
	 * supplies.
	 */
	public static abstract class Stub extends Binder implements ITclTvService {
		/**
		 * This token is written first in every request and checked first on receipt. It is also
		 * what asInterface uses to find a local implementation, so both ends must use the
		 * identical string.
		 */
		private static final String DESCRIPTOR = "com.ralsadex.tvmanager.ITclTvService";
		/**
		 * Codes 1 to 9 select the void table-building calls. Proxy and Stub both switch on these
		 * same constants, so renumbering one without the other sends a call to a different method.
		 * Code 1 matches IBinder.FIRST_CALL_TRANSACTION, the lowest value for user-defined calls.
		 */
		static final int TRANSACTION_clearDtvChannelList = 1;
		static final int TRANSACTION_addDtvCurProgramInfoItem = 2;
		static final int TRANSACTION_addDtvDVBMuxInfoItem = 3;
		static final int TRANSACTION_addDtvNITMainFreqInfoItem = 4;
		static final int TRANSACTION_addDtvProgramerInfoItem = 5;
		static final int TRANSACTION_addDTMBCurProgramInfoItem = 6;
		static final int TRANSACTION_addDTMBDVBMuxInfoItem = 7;
		static final int TRANSACTION_addDTMBNITMainFreqInfoItem = 8;
		static final int TRANSACTION_addDTMBProgramerInfoItem = 9;
		/**
		 * Codes 10 to 32 select the getters. Each of these replies with a single binder reference
		 * and no other data.
		 */
		static final int TRANSACTION_getTvVideoProxy = 10;
		static final int TRANSACTION_getTvAudioProxy = 11;
		static final int TRANSACTION_getTvScanProxy = 12;
		static final int TRANSACTION_getTvChannelProxy = 13;
		static final int TRANSACTION_getTv3DProxy = 14;
		static final int TRANSACTION_getTvPipPopProxy = 15;
		static final int TRANSACTION_getTvPlayerProxy = 16;
		static final int TRANSACTION_getDtvEpgProxy = 17;
		static final int TRANSACTION_getTvCiProxy = 18;
		static final int TRANSACTION_getMHLProxy = 19;
		static final int TRANSACTION_getTvCaptureProxy = 20;
		static final int TRANSACTION_getDtvPvrProxy = 21;
		static final int TRANSACTION_getDtvSubtitleProxy = 22;
		static final int TRANSACTION_getDtvTeletextProxy = 23;
		static final int TRANSACTION_getTvCecProxy = 24;
		static final int TRANSACTION_getTvLockProxy = 25;
		static final int TRANSACTION_getTvFunctionProxy = 26;
		static final int TRANSACTION_getTvAlarmProxy = 27;
		static final int TRANSACTION_getDtvPvrPlayerProxy = 28;
		static final int TRANSACTION_getPropertyProxy = 29;
		static final int TRANSACTION_getTvScreenshotProxy = 30;
		static final int TRANSACTION_getTvScreenRecordProxy = 31;
		static final int TRANSACTION_getSSUManagerProxy = 32;
		/**
		 * Registering this object as its own local interface lets queryLocalInterface return it to
		 * callers in the same process, so those calls skip parceling entirely.
		 */
		public Stub(){  this.attachInterface(this, DESCRIPTOR);}
		
		/**
		 * Converts a raw binder into the interface. A null binder gives null. A binder owned by
		 * this process and registered under DESCRIPTOR is returned as is. Anything else is wrapped
		 * in a new Proxy, which sends each call across processes.
		 */
		public static ITclTvService asInterface(IBinder iBinder) {
			if (iBinder == null) {
				return null;
			}
			// For a remote binder this returns null, which makes the method fall through to
			// building a Proxy.
			IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
			if (iInterface!=null && iInterface instanceof ITclTvService) {
				return (ITclTvService) iInterface;
			}
			// A fresh Proxy is made on every call with a remote binder. Callers that want a single
			// wrapper should keep the result.
			return new Proxy(iBinder);
		}

		/**
		 * The Stub object is itself the binder, so this is what a server hands to other processes.
		 */
		@Override public IBinder asBinder(){ return this; }

		/**
		 * Dispatches one incoming transaction by code. Every handled case checks the token, reads
		 * the arguments in the order the Proxy wrote them, calls the implementation, writes the
		 * no-exception header and any result, and then returns true. Codes not listed here go to
		 * the Binder base class.
		 */
		@Override public boolean onTransact(int code, Parcel data, Parcel reply, int flag) throws RemoteException{
			// Shared by all the getter cases. It stays null when the implementation returns null,
			// so a null reference is what gets written into the reply.
			IBinder iBinder = null;
			switch (code) {
			// This is the framework's query for the interface name. It is answered with the
			// descriptor alone, without reading any token from data.
			case INTERFACE_TRANSACTION:{
				reply.writeString(DESCRIPTOR);
				return true;
			} case TRANSACTION_clearDtvChannelList: {
				// Throws SecurityException when the request does not start with this interface's
				// token, so a parcel meant for some other interface is rejected before any
				// arguments are read.
				data.enforceInterface(DESCRIPTOR);
				clearDtvChannelList();
				// The header goes in only after the implementation returns normally. The Proxy's
				// readException consumes it before reading any result, so the two sides must
				// always write and read it in this order.
				reply.writeNoException();
				return true;
			} case TRANSACTION_addDtvCurProgramInfoItem: {
				data.enforceInterface(DESCRIPTOR);
				// The one int argument is read directly from the parcel, right after the token.
				addDtvCurProgramInfoItem(data.readInt());
				reply.writeNoException();
				return true;
			} case TRANSACTION_addDtvDVBMuxInfoItem: {
				data.enforceInterface(DESCRIPTOR);
				// Java evaluates arguments from left to right, so the seven readInt calls and the
				// readString take the values in exactly the order the Proxy wrote them. For
				// example, a client sending (1, 2, 3, 4, 5, 6, 7, "x") gives mlfindex 1 and
				// mspectrum 7, with mode set to "x". Reordering the parameters on one side alone
				// would shift every value.
				addDtvDVBMuxInfoItem(data.readInt(), data.readInt(),  data.readInt(), data.readInt(), data.readInt(), data.readInt(),data.readInt(), data.readString());
				reply.writeNoException();
				return true;
			} case TRANSACTION_addDtvNITMainFreqInfoItem: {
				data.enforceInterface(DESCRIPTOR);
				// The Proxy writes (mlfindex, mtfindex, freq, spectrum), so sending (2, 5, 100, 0)
				// makes the implementation receive 2, 5, 100 and 0 in the same positions.
				addDtvNITMainFreqInfoItem(data.readInt(), data.readInt(), data.readInt(), data.readInt());
				reply.writeNoException();
				return true;
			} case TRANSACTION_addDtvProgramerInfoItem: {
				data.enforceInterface(DESCRIPTOR);
				// Eleven values arrive in a mixed order: seven ints, a string, an int, then two
				// strings. The types and positions must match the Proxy's write sequence exactly.
				// A mismatch does not fail cleanly; it reads bytes meant for a different field.
				addDtvProgramerInfoItem(data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readInt(),data.readInt(), data.readString(), data.readInt(), data.readString(), data.readString());
				reply.writeNoException();
				return true;
			} case TRANSACTION_addDTMBCurProgramInfoItem: {
				data.enforceInterface(DESCRIPTOR);
				// The DTMB variants use the same wire layouts as the Dtv ones above. Only the
				// transaction code and the implementation method called are different.
				addDTMBCurProgramInfoItem(data.readInt());
				reply.writeNoException();
				return true;
			} case TRANSACTION_addDTMBDVBMuxInfoItem: {
				data.enforceInterface(DESCRIPTOR);
				// The layout here is the same as for addDtvDVBMuxInfoItem: seven ints followed by
				// one string.
				addDTMBDVBMuxInfoItem(data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readInt(),data.readInt(), data.readString());
				reply.writeNoException();
				return true;
			} case TRANSACTION_addDTMBNITMainFreqInfoItem: {
				data.enforceInterface(DESCRIPTOR);
				addDTMBNITMainFreqInfoItem(data.readInt(), data.readInt(), data.readInt(), data.readInt());
				reply.writeNoException();
				return true;
			} case TRANSACTION_addDTMBProgramerInfoItem: {
				data.enforceInterface(DESCRIPTOR);
				// The eleven-field layout here matches addDtvProgramerInfoItem field for field.
				addDTMBProgramerInfoItem(data.readInt(), data.readInt(),  data.readInt(), data.readInt(),  data.readInt(), data.readInt(),  data.readInt(), data.readString(),  data.readInt(), data.readString(), data.readString());
				reply.writeNoException();
				return true;
			} case TRANSACTION_getTvVideoProxy:{
				data.enforceInterface(DESCRIPTOR);
				// Each getter case follows one pattern: check the token, ask the implementation
				// for the sub-service, write the header, then write its binder.
				ITvVideoProxy proxy = getTvVideoProxy();
				reply.writeNoException();
				// A null return from the implementation is not an error. It leaves iBinder null,
				// and null is what the client receives.
				if (proxy != null) { iBinder = proxy.asBinder(); }
				// A strong binder reference lets the client keep the returned sub-service object
				// alive and call it directly, without going through this interface again.
				reply.writeStrongBinder(iBinder);
				return true;
			} case TRANSACTION_getTvAudioProxy:{
				data.enforceInterface(DESCRIPTOR);
				ITvAudioProxy proxy = getTvAudioProxy();
				reply.writeNoException();
				if (proxy != null) { iBinder = proxy.asBinder(); }
				reply.writeStrongBinder(iBinder);
				return true;
			} case TRANSACTION_getTvScanProxy:{
				data.enforceInterface(DESCRIPTOR);
				ITvScanProxy proxy = getTvScanProxy();
				reply.writeNoException();
				if (proxy != null) { iBinder = proxy.asBinder(); }
				reply.writeStrongBinder(iBinder);
				return true;
			} case TRANSACTION_getTvChannelProxy:{
				data.enforceInterface(DESCRIPTOR);
				ITvChannelProxy proxy = getTvChannelProxy();
				reply.writeNoException();
				if (proxy != null) { iBinder = proxy.asBinder(); }
				reply.writeStrongBinder(iBinder);
				return true;
			} case TRANSACTION_getTv3DProxy:{
				data.enforceInterface(DESCRIPTOR);
				ITv3DProxy proxy = getTv3DProxy();
				reply.writeNoException();
				if (proxy != null) { iBinder = proxy.asBinder(); }
				reply.writeStrongBinder(iBinder);
				return true;
			} case TRANSACTION_getTvPipPopProxy:{
				data.enforceInterface(DESCRIPTOR);
				ITvPipPopProxy proxy = getTvPipPopProxy();
				reply.writeNoException();
				if (proxy != null) { iBinder = proxy.asBinder(); }
				reply.writeStrongBinder(iBinder);
				return true;
			} case TRANSACTION_getTvPlayerProxy:{
				data.enforceInterface(DESCRIPTOR);
				ITvPlayerProxy proxy = getTvPlayerProxy();
				reply.writeNoException();
				if (proxy != null) { iBinder = proxy.asBinder(); }
				reply.writeStrongBinder(iBinder);
				return true; 
			} case TRANSACTION_getDtvEpgProxy:{
				data.enforceInterface(DESCRIPTOR);
				IDtvEpgProxy proxy = getDtvEpgProxy();
				reply.writeNoException();
				if (proxy != null) { iBinder = proxy.asBinder(); }
				reply.writeStrongBinder(iBinder);
				return true;
			} case TRANSACTION_getTvCiProxy:{
				data.enforceInterface(DESCRIPTOR);
				ITvCiProxy proxy = getTvCiProxy();
				reply.writeNoException();
				if (proxy != null) { iBinder = proxy.asBinder(); }
				reply.writeStrongBinder(iBinder);
				return true;
			} case TRANSACTION_getMHLProxy:{
				data.enforceInterface(DESCRIPTOR);
				// The transaction constant and the method are both named getMHLProxy. The returned
				// type, however, is ITvMHLProxy.
				ITvMHLProxy proxy = getMHLProxy();
				reply.writeNoException();
				if (proxy != null) { iBinder = proxy.asBinder(); }
				reply.writeStrongBinder(iBinder);
				return true;
			} case TRANSACTION_getTvCaptureProxy:{
				data.enforceInterface(DESCRIPTOR);
				ITvCaptureProxy proxy = getTvCaptureProxy();
				reply.writeNoException();
				if (proxy != null) { iBinder = proxy.asBinder(); }
				reply.writeStrongBinder(iBinder);
				return true;
			} case TRANSACTION_getDtvPvrProxy:{
				data.enforceInterface(DESCRIPTOR);
				IDtvPvrProxy proxy = getDtvPvrProxy();
				reply.writeNoException();
				if (proxy != null) { iBinder = proxy.asBinder(); }
				reply.writeStrongBinder(iBinder);
				return true;
			} case TRANSACTION_getDtvSubtitleProxy:{
				data.enforceInterface(DESCRIPTOR);
				IDtvSubtitleProxy proxy = getDtvSubtitleProxy();
				reply.writeNoException();
				if (proxy != null) { iBinder = proxy.asBinder(); }
				reply.writeStrongBinder(iBinder);
				return true;
			} case TRANSACTION_getDtvTeletextProxy:{
				data.enforceInterface(DESCRIPTOR);
				IDtvTeletextProxy proxy = getDtvTeletextProxy();
				reply.writeNoException();
				if (proxy != null) { iBinder = proxy.asBinder(); }
				reply.writeStrongBinder(iBinder);
				return true;
			} case TRANSACTION_getTvCecProxy:{
				data.enforceInterface(DESCRIPTOR);
				ITvCecProxy proxy = getTvCecProxy();
				reply.writeNoException();
				if (proxy != null) { iBinder = proxy.asBinder(); }
				reply.writeStrongBinder(iBinder);
				return true;
			} case TRANSACTION_getTvLockProxy:{
				data.enforceInterface(DESCRIPTOR);
				ITvLockProxy proxy = getTvLockProxy();
				reply.writeNoException();
				if (proxy != null) { iBinder = proxy.asBinder(); }
				reply.writeStrongBinder(iBinder);
				return true;
			} case TRANSACTION_getTvFunctionProxy:{
				data.enforceInterface(DESCRIPTOR);
				ITvFunctionProxy proxy = getTvFunctionProxy();
				reply.writeNoException();
				if (proxy != null) { iBinder = proxy.asBinder(); }
				reply.writeStrongBinder(iBinder);
				return true;
			} case TRANSACTION_getTvAlarmProxy:{
				data.enforceInterface(DESCRIPTOR);
				ITvAlarmProxy proxy = getTvAlarmProxy();
				reply.writeNoException();
				if (proxy != null) { iBinder = proxy.asBinder(); }
				reply.writeStrongBinder(iBinder);
				return true;
			} case TRANSACTION_getDtvPvrPlayerProxy:{
				data.enforceInterface(DESCRIPTOR);
				IDtvPvrPlayerProxy proxy = getDtvPvrPlayerProxy();
				reply.writeNoException();
				if (proxy != null) { iBinder = proxy.asBinder(); }
				reply.writeStrongBinder(iBinder);
				return true;
			} case TRANSACTION_getPropertyProxy:{
				data.enforceInterface(DESCRIPTOR);
				IPropertyProxy proxy = getPropertyProxy();
				reply.writeNoException();
				if (proxy != null) { iBinder = proxy.asBinder(); }
				reply.writeStrongBinder(iBinder);
				return true;
			} case TRANSACTION_getTvScreenshotProxy:{
				data.enforceInterface(DESCRIPTOR);
				// The screenshot and screen-record interfaces come from a different package, but
				// they travel the same way as the other sub-service binders.
				ITvScreenshotProxy proxy = getTvScreenshotProxy();
				reply.writeNoException();
				if (proxy != null) { iBinder = proxy.asBinder(); }
				reply.writeStrongBinder(iBinder);
				return true;
			} case TRANSACTION_getTvScreenRecordProxy:{
				data.enforceInterface(DESCRIPTOR);
				ITvScreenRecordProxy proxy = getTvScreenRecordProxy();
				reply.writeNoException();
				if (proxy != null) { iBinder = proxy.asBinder(); }
				reply.writeStrongBinder(iBinder);
				return true;
			} case TRANSACTION_getSSUManagerProxy:{
				data.enforceInterface(DESCRIPTOR);
				// This is the last code in the switch, number 32. A new method would need a new
				// code and matching cases here and in the Proxy.
				IRemoteSSUProxy proxy = getSSUManagerProxy();
				reply.writeNoException();
				if (proxy != null) { iBinder = proxy.asBinder(); }
				reply.writeStrongBinder(iBinder);
				return true;
			}
			}
			// For codes not handled above, the base Binder class answers the framework's built-in
			// transactions. For anything else it returns false, which tells the caller the code
			// was not recognised.
			return super.onTransact(code, data, reply, flag);
		}
		
		private static class Proxy implements ITclTvService {
			/**
			 * This is the server's binder, received from asInterface. Every call on this Proxy
			 * goes through it.
			 */
			private IBinder mRemote;  
			
			/**
			 * The binder is stored without any check. asInterface has already ruled out null
			 * before building a Proxy.
			 */
			Proxy(IBinder iBinder) { mRemote = iBinder; }
			
			/**
			 * Returns the remote binder, not the Proxy itself, so passing this object on to
			 * another process passes the server.
			 */
			@Override public IBinder asBinder() { return mRemote; }
			/**
			 * Returns the same token the Stub registers and checks.
			 */
			public String getInterfaceDescriptor() { return DESCRIPTOR; }
			
			@Override
			public void clearDtvChannelList() throws RemoteException {
				// Parcels come from a shared pool. Each one taken here is handed back in the
				// finally block, so it is returned even when transact or readException throws.
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					// Must come before any argument, because Stub.onTransact's enforceInterface
					// reads it first.
					_data.writeInterfaceToken(DESCRIPTOR);
					// Flag 0 makes this a two-way call. The thread blocks until the server has run
					// the method and filled _reply, and a dead server surfaces as a
					// RemoteException.
					mRemote.transact(Stub.TRANSACTION_clearDtvChannelList, _data,  _reply, 0);
					// Rethrows in this process any exception the server wrote into the reply. When
					// the server finished normally, this only consumes the no-exception header.
					_reply.readException();
				} finally {
					// The reply parcel is recycled before the data parcel. Neither one can be used
					// after this point.
					_reply.recycle();
					_data.recycle();
				}
			}
			@Override
			public void addDtvCurProgramInfoItem(int programId) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					// programId is the only value written after the token, matching the single
					// readInt in the Stub.
					_data.writeInt(programId);
					mRemote.transact(Stub.TRANSACTION_addDtvCurProgramInfoItem, _data,  _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
			@Override
			public void addDtvDVBMuxInfoItem(int mlfindex,int mtfindex,int mtype, int mdelid, int mfreq, int msymrate, int mspectrum, String mode) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					// Write order defines the wire format. These seven writeInt calls and the
					// final writeString must match the Stub's read sequence for code 3 one for
					// one.
					_data.writeInt(mlfindex);
					_data.writeInt(mtfindex);
					_data.writeInt(mtype);
					_data.writeInt(mdelid);
					_data.writeInt(mfreq);
					_data.writeInt(msymrate);
					_data.writeInt(mspectrum);
					// Parcel.writeString accepts null, and readString on the server then returns
					// null, so a null mode reaches the implementation unchanged.
					_data.writeString(mode);
					mRemote.transact(Stub.TRANSACTION_addDtvDVBMuxInfoItem, _data,  _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
			@Override
			public void addDtvNITMainFreqInfoItem(int mlfindex, int mtfindex, int freq, int spectrum) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(mlfindex);
					_data.writeInt(mtfindex);
					_data.writeInt(freq);
					_data.writeInt(spectrum);
					// The call blocks until the server returns. Any failure there is rethrown by
					// the next line.
					mRemote.transact(Stub.TRANSACTION_addDtvNITMainFreqInfoItem, _data,  _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
			@Override
			public void addDtvProgramerInfoItem(int fid, int pid, int index, int serviceId,int freq, int spectrum, int lock, String name, int type, String prog_edit, String mProviderName) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					// Eleven values follow the token in this order. name, prog_edit and
					// mProviderName sit at positions 8, 10 and 11 and are written as strings,
					// while type sits between them as an int.
					_data.writeInt(fid);
					_data.writeInt(pid);
					_data.writeInt(index);
					_data.writeInt(serviceId);
					_data.writeInt(freq);
					_data.writeInt(spectrum);
					_data.writeInt(lock);
					_data.writeString(name);
					_data.writeInt(type);
					_data.writeString(prog_edit);
					_data.writeString(mProviderName);
					mRemote.transact(Stub.TRANSACTION_addDtvProgramerInfoItem, _data,  _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
			@Override
			public void addDTMBCurProgramInfoItem(int programId) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					// The body is identical to addDtvCurProgramInfoItem except for the transaction
					// code, which routes the call to the DTMB method.
					_data.writeInt(programId);
					mRemote.transact(Stub.TRANSACTION_addDTMBCurProgramInfoItem, _data,  _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
			@Override
			public void addDTMBDVBMuxInfoItem(int mlfindex,int mtfindex,int mtype, int mdelid, int mfreq, int msymrate, int mspectrum,String mode) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					// The layout matches addDtvDVBMuxInfoItem: seven ints and then mode.
					_data.writeInt(mlfindex);
					_data.writeInt(mtfindex);
					_data.writeInt(mtype);
					_data.writeInt(mdelid);
					_data.writeInt(mfreq);
					_data.writeInt(msymrate);
					_data.writeInt(mspectrum);
					_data.writeString(mode);
					mRemote.transact(Stub.TRANSACTION_addDTMBDVBMuxInfoItem, _data,  _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
			@Override
			public void addDTMBNITMainFreqInfoItem(int mlfindex, int mtfindex, int freq, int spectrum) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(mlfindex);
					_data.writeInt(mtfindex);
					_data.writeInt(freq);
					_data.writeInt(spectrum);
					// Code 8 makes the Stub read four ints and call addDTMBNITMainFreqInfoItem.
					mRemote.transact(Stub.TRANSACTION_addDTMBNITMainFreqInfoItem, _data,  _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
			@Override
			public void addDTMBProgramerInfoItem(int fid, int pid, int index, int serviceId,int freq, int spectrum, int lock, String name, int type, String prog_edit, String mProviderName) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					// The eleven-field order is the same as for addDtvProgramerInfoItem, and the
					// Stub reads it back in this sequence under code 9.
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(fid);
					_data.writeInt(pid);
					_data.writeInt(index);
					_data.writeInt(serviceId);
					_data.writeInt(freq);
					_data.writeInt(spectrum);
					_data.writeInt(lock);
					_data.writeString(name);
					_data.writeInt(type);
					_data.writeString(prog_edit);
					_data.writeString(mProviderName);
					mRemote.transact(Stub.TRANSACTION_addDTMBProgramerInfoItem, _data,  _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				
			}
			@Override
			public ITvVideoProxy getTvVideoProxy() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				ITvVideoProxy _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_getTvVideoProxy, _data, _reply, 0);
					_reply.readException();
					// Reads the single binder the Stub wrote after the header. That binder may be
					// null, and it is handed to the sub-interface's own asInterface to build the
					// typed object.
					_result = ITvVideoProxy.Stub.asInterface(_reply.readStrongBinder());
					// Returning from inside the try still runs the finally block, so both parcels
					// are recycled before the caller gets the result. The later getters instead
					// return after the finally block, with the same effect.
					return _result;
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
			@Override
			public ITvAudioProxy getTvAudioProxy() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				ITvAudioProxy _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_getTvAudioProxy, _data, _reply, 0);
					_reply.readException();
					// Each getter returns a new typed wrapper around the received binder. Calling
					// the getter twice can therefore give two different wrapper objects.
					_result = ITvAudioProxy.Stub.asInterface(_reply.readStrongBinder());
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				// _result is always assigned by this point. Any exception thrown inside the try
				// block leaves the method before it reaches this return.
				return _result;
			}
			@Override
			public ITvScanProxy getTvScanProxy() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				ITvScanProxy _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_getTvScanProxy, _data, _reply, 0);
					_reply.readException();
					_result = ITvScanProxy.Stub.asInterface(_reply.readStrongBinder());
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			@Override
			public ITvChannelProxy getTvChannelProxy() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				ITvChannelProxy _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_getTvChannelProxy, _data, _reply, 0);
					_reply.readException();
					_result = ITvChannelProxy.Stub.asInterface(_reply.readStrongBinder());
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			@Override
			public ITv3DProxy getTv3DProxy() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				ITv3DProxy _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_getTv3DProxy, _data, _reply, 0);
					_reply.readException();
					// The value comes back through ITv3DProxy's own Stub.asInterface, in the same
					// way as every other getter.
					_result = ITv3DProxy.Stub.asInterface(_reply.readStrongBinder());
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			@Override
			public ITvPipPopProxy getTvPipPopProxy() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				ITvPipPopProxy _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_getTvPipPopProxy, _data, _reply, 0);
					_reply.readException();
					_result = ITvPipPopProxy.Stub.asInterface(_reply.readStrongBinder());
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			@Override
			public ITvPlayerProxy getTvPlayerProxy() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				ITvPlayerProxy _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_getTvPlayerProxy, _data, _reply, 0);
					_reply.readException();
					_result = ITvPlayerProxy.Stub.asInterface(_reply.readStrongBinder());
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			@Override
			public IDtvEpgProxy getDtvEpgProxy() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				IDtvEpgProxy _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_getDtvEpgProxy, _data, _reply, 0);
					_reply.readException();
					_result = IDtvEpgProxy.Stub.asInterface(_reply.readStrongBinder());
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			@Override
			public ITvCiProxy getTvCiProxy() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				ITvCiProxy _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_getTvCiProxy, _data, _reply, 0);
					_reply.readException();
					// A sub-service handle obtained this way is valid only as long as the server
					// process lives. Later calls on it can throw RemoteException independently of
					// this interface.
					_result = ITvCiProxy.Stub.asInterface(_reply.readStrongBinder());
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			@Override
			public ITvMHLProxy getMHLProxy() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				ITvMHLProxy _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_getMHLProxy, _data, _reply, 0);
					_reply.readException();
					_result = ITvMHLProxy.Stub.asInterface(_reply.readStrongBinder());
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			@Override
			public ITvCaptureProxy getTvCaptureProxy() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				ITvCaptureProxy _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_getTvCaptureProxy, _data, _reply, 0);
					_reply.readException();
					_result = ITvCaptureProxy.Stub.asInterface(_reply.readStrongBinder());
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			@Override
			public IDtvPvrProxy getDtvPvrProxy() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				IDtvPvrProxy _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_getDtvPvrProxy, _data, _reply, 0);
					_reply.readException();
					// The PVR getter and the PVR-player getter use separate codes, 21 and 28, and
					// return different interfaces.
					_result = IDtvPvrProxy.Stub.asInterface(_reply.readStrongBinder());
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			@Override
			public IDtvSubtitleProxy getDtvSubtitleProxy() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				IDtvSubtitleProxy _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_getDtvSubtitleProxy, _data, _reply, 0);
					_reply.readException();
					_result = IDtvSubtitleProxy.Stub.asInterface(_reply.readStrongBinder());
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			@Override
			public IDtvTeletextProxy getDtvTeletextProxy() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				IDtvTeletextProxy _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_getDtvTeletextProxy, _data, _reply, 0);
					_reply.readException();
					_result = IDtvTeletextProxy.Stub.asInterface(_reply.readStrongBinder());
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			@Override
			public ITvCecProxy getTvCecProxy() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				ITvCecProxy _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_getTvCecProxy, _data, _reply, 0);
					_reply.readException();
					_result = ITvCecProxy.Stub.asInterface(_reply.readStrongBinder());
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			@Override
			public ITvLockProxy getTvLockProxy() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				ITvLockProxy _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_getTvLockProxy, _data, _reply, 0);
					_reply.readException();
					// The steps are the same as in the other getters: token, blocking transact,
					// exception check, and then one binder read.
					_result = ITvLockProxy.Stub.asInterface(_reply.readStrongBinder());
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			@Override
			public ITvFunctionProxy getTvFunctionProxy() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				ITvFunctionProxy _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_getTvFunctionProxy, _data, _reply, 0);
					_reply.readException();
					_result = ITvFunctionProxy.Stub.asInterface(_reply.readStrongBinder());
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			@Override
			public ITvAlarmProxy getTvAlarmProxy() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				ITvAlarmProxy _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_getTvAlarmProxy, _data, _reply, 0);
					_reply.readException();
					_result = ITvAlarmProxy.Stub.asInterface(_reply.readStrongBinder());
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			@Override
			public IDtvPvrPlayerProxy getDtvPvrPlayerProxy() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				IDtvPvrPlayerProxy _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_getDtvPvrPlayerProxy, _data, _reply, 0);
					_reply.readException();
					_result = IDtvPvrPlayerProxy.Stub.asInterface(_reply.readStrongBinder());
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			@Override
			public IPropertyProxy getPropertyProxy() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				IPropertyProxy _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_getPropertyProxy, _data, _reply, 0);
					_reply.readException();
					// IPropertyProxy is wrapped the same way, with no extra data read from the
					// reply.
					_result = IPropertyProxy.Stub.asInterface(_reply.readStrongBinder());
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			
			@Override
			public ITvScreenshotProxy getTvScreenshotProxy() throws RemoteException{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				ITvScreenshotProxy _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_getTvScreenshotProxy,_data,_reply,0);
					_reply.readException();
					// The screenshot interface is resolved through its own package's Stub, which
					// the server returned under code 30.
					_result = ITvScreenshotProxy.Stub.asInterface(_reply.readStrongBinder());
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			
			@Override
			public ITvScreenRecordProxy getTvScreenRecordProxy() throws RemoteException{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				ITvScreenRecordProxy _result;
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_getTvScreenRecordProxy,_data,_reply,0);
					_reply.readException();
					// The binder comes from the reply to code 31 and is wrapped as a screen-record
					// interface.
					_result = ITvScreenRecordProxy.Stub.asInterface(_reply.readStrongBinder());
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			
			@Override
			public IRemoteSSUProxy getSSUManagerProxy() throws RemoteException{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				IRemoteSSUProxy _result;
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_getSSUManagerProxy,_data,_reply,0);
					_reply.readException();
					// The Proxy's SSU getter maps to code 32, the highest in the switch.
					_result = IRemoteSSUProxy.Stub.asInterface(_reply.readStrongBinder());
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				// Both parcels have been recycled by the time this returns. The returned object
				// holds only the binder, not the reply parcel.
				return _result;
			}
		
		}
	}
	
	/**
	 * The void table-building calls. Each blocks the caller until the server has processed it, and
	 * none returns a status. Failures reach the client only as exceptions rethrown by
	 * readException.
	 */
	public void clearDtvChannelList() throws RemoteException;
	public void addDtvCurProgramInfoItem(int programId) throws RemoteException;
	/**
	 * Seven ints and a trailing string. These names only document the fields: the wire format
	 * depends on position and type alone.
	 */
	public void addDtvDVBMuxInfoItem(int mlfindex,int mtfindex,int mtype, int mdelid, int mfreq, int msymrate, int mspectrum, String mode) throws RemoteException;
	public void addDtvNITMainFreqInfoItem(int mlfindex,int mtfindex,int freq, int spectrum) throws RemoteException;
	/**
	 * The fourth parameter is named prog_id here, but the Proxy names it serviceId. Both sit in
	 * the same position, so the same value arrives either way.
	 */
	public void addDtvProgramerInfoItem(int fid, int pid, int index, int prog_id,int freq, int spectrum, int lock, String name, int type, String prog_edit, String mProviderName) throws RemoteException;
	public void addDTMBCurProgramInfoItem(int programId) throws RemoteException;
	/**
	 * DTMB counterpart of the mux call above, with an identical parameter list.
	 */
	public void addDTMBDVBMuxInfoItem(int mlfindex,int mtfindex,int mtype, int mdelid, int mfreq, int msymrate, int mspectrum, String mode) throws RemoteException;
	public void addDTMBNITMainFreqInfoItem(int mlfindex,int mtfindex,int freq, int spectrum) throws RemoteException;
	public void addDTMBProgramerInfoItem(int fid, int pid, int index, int prog_id,int freq, int spectrum, int lock, String name, int type, String prog_edit, String mProviderName) throws RemoteException;
	
	/**
	 * Each getter returns a handle to a separate remote sub-service. It may be null when the
	 * server has none to offer.
	 */
	public ITvVideoProxy getTvVideoProxy() throws RemoteException;
	public ITvAudioProxy getTvAudioProxy() throws RemoteException;
	public ITvScanProxy getTvScanProxy() throws RemoteException;
	
	public ITvChannelProxy getTvChannelProxy() throws RemoteException;
	public ITv3DProxy getTv3DProxy() throws RemoteException;
	public ITvPipPopProxy getTvPipPopProxy() throws RemoteException;
	public ITvPlayerProxy getTvPlayerProxy() throws RemoteException;
	public IDtvEpgProxy getDtvEpgProxy() throws RemoteException;
	public ITvCiProxy getTvCiProxy() throws RemoteException;
	/**
	 * The name and code use MHL, while the returned type is ITvMHLProxy.
	 */
	public ITvMHLProxy getMHLProxy() throws RemoteException;
	public ITvCaptureProxy getTvCaptureProxy() throws RemoteException;
	public IDtvPvrProxy getDtvPvrProxy() throws RemoteException;
	public IDtvSubtitleProxy getDtvSubtitleProxy() throws RemoteException;
	public IDtvTeletextProxy getDtvTeletextProxy() throws RemoteException;
	public ITvCecProxy getTvCecProxy() throws RemoteException;
	public ITvLockProxy getTvLockProxy() throws RemoteException;
	public ITvFunctionProxy getTvFunctionProxy() throws RemoteException;
	public ITvAlarmProxy getTvAlarmProxy() throws RemoteException;
	public IDtvPvrPlayerProxy getDtvPvrPlayerProxy() throws RemoteException;
	public IPropertyProxy getPropertyProxy() throws RemoteException;
	
	/**
	 * Unlike the proxies above, these two types come from the screenshot package.
	 */
	public ITvScreenshotProxy getTvScreenshotProxy() throws RemoteException;
	public ITvScreenRecordProxy getTvScreenRecordProxy() throws RemoteException;
	/**
	 * IRemoteSSUProxy comes from its own package, yet it travels as a plain binder in the same way
	 * as the rest.
	 */
	public IRemoteSSUProxy getSSUManagerProxy() throws RemoteException;
}
