/*
 * Declares a remote interface for reading and changing 3D picture settings, plus the Binder code
 * that carries each call between processes. The settings include display format, 3D-to-2D
 * conversion, depth, aspect, picture mode, brightness, contrast, saturation, colour temperature,
 * gamma and navigation. A caller gets an instance from Stub.asInterface. In the same process it
 * receives the service object itself; otherwise it receives a Proxy that writes the arguments into
 * a Parcel, sends them under a numbered transaction code and reads the reply. On the service side,
 * Stub.onTransact reads the same Parcel layout in the same order, calls the method that a concrete
 * subclass implements, and writes the result back. Proxy and Stub share the descriptor string and
 * the transaction numbers. Each write sequence must match its read sequence field for field, or a
 * call silently reads the wrong values.
 */
package com.ralsadex.tvmanager.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.ralsadex.tvmanager.vo.EnTCL3DAspectRatio;
import com.ralsadex.tvmanager.vo.EnTCL3DColorTemperature;
import com.ralsadex.tvmanager.vo.EnTCL3DNavigation;
import com.ralsadex.tvmanager.vo.EnTCL3DPictureMode;
import com.ralsadex.tvmanager.vo.EnTCL3DVideo3DTo2D;
import com.ralsadex.tvmanager.vo.EnTCL3DVideoDisplayFormat;

/**
 * Every method declares RemoteException because a Proxy turns it into a Binder transaction, which
 * can fail or find the remote process gone. A local Stub subclass implements the same signatures.
 */
public interface ITv3DProxy extends IInterface {

    /**
     * Service-side base class. A concrete subclass supplies the setting logic by implementing the
     * interface methods. Binder delivers each incoming call to onTransact, which decodes it and
     * invokes those methods. Stub adds no behaviour of its own beyond decoding and encoding.
     */
    abstract class Stub extends Binder implements ITv3DProxy {
        //ITv3DProxy interface Descriptor
        private static final String DESCRIPTOR = "com.ralsadex.tvmanager.aidl.ITv3DProxy";

        /**
         * Codes are offsets from IBinder.FIRST_CALL_TRANSACTION, which is 1, so this code is 1 and
         * isFramePackingMode's is 1 + 32 = 33. The Proxy sends these numbers and onTransact
         * switches on them, so both ends of a connection must agree. Inserting a code in the
         * middle shifts every later one.
         */
        static final int TRANSACTION_setDisplayFormat = (IBinder.FIRST_CALL_TRANSACTION + 0);

        static final int TRANSACTION_getDisplayFormat = (IBinder.FIRST_CALL_TRANSACTION + 1);

        static final int TRANSACTION_set3DTo2D = (IBinder.FIRST_CALL_TRANSACTION + 2);

        static final int TRANSACTION_getDisplay3DTo2DMode = (IBinder.FIRST_CALL_TRANSACTION + 3);

        static final int TRANSACTION_set3DDepthMode = (IBinder.FIRST_CALL_TRANSACTION + 4);

        static final int TRANSACTION_get3DDepthMode = (IBinder.FIRST_CALL_TRANSACTION + 5);

        static final int TRANSACTION_set3DOutputAspectMode = (IBinder.FIRST_CALL_TRANSACTION + 6);

        static final int TRANSACTION_get3DOutputAspectMode = (IBinder.FIRST_CALL_TRANSACTION + 7);

        static final int TRANSACTION_set3DPictureMode = (IBinder.FIRST_CALL_TRANSACTION + 8);

        static final int TRANSACTION_get3DPictureMode = (IBinder.FIRST_CALL_TRANSACTION + 9);

        static final int TRANSACTION_set3DBrightness = (IBinder.FIRST_CALL_TRANSACTION + 10);

        static final int TRANSACTION_get3DBrightness = (IBinder.FIRST_CALL_TRANSACTION + 11);

        static final int TRANSACTION_set3DContrast = (IBinder.FIRST_CALL_TRANSACTION + 12);

        static final int TRANSACTION_get3DContrast = (IBinder.FIRST_CALL_TRANSACTION + 13);

        static final int TRANSACTION_set3DSaturation = (IBinder.FIRST_CALL_TRANSACTION + 14);

        static final int TRANSACTION_get3DSaturation = (IBinder.FIRST_CALL_TRANSACTION + 15);

        static final int TRANSACTION_set3DColorTemperature = (IBinder.FIRST_CALL_TRANSACTION + 16);

        static final int TRANSACTION_get3DColorTemperature = (IBinder.FIRST_CALL_TRANSACTION + 17);

        static final int TRANSACTION_setSelfAdaptiveDetect = (IBinder.FIRST_CALL_TRANSACTION + 18);

        static final int TRANSACTION_getSelfAdaptiveDetect = (IBinder.FIRST_CALL_TRANSACTION + 19);

        /**
         * This query returns the same display-format type as getDisplayFormat but has its own
         * code, so the two never share a switch branch.
         */
        static final int TRANSACTION_get3DDisplayFormatOfCurrentVideo = (IBinder.FIRST_CALL_TRANSACTION + 20);

        static final int TRANSACTION_setLrViewSwitch = (IBinder.FIRST_CALL_TRANSACTION + 21);

        static final int TRANSACTION_getLrViewSwitch = (IBinder.FIRST_CALL_TRANSACTION + 22);

        static final int TRANSACTION_is4k2kMode3DSideBySide = (IBinder.FIRST_CALL_TRANSACTION + 23);

        static final int TRANSACTION_is4k2kMode3DTopAndBottom = (IBinder.FIRST_CALL_TRANSACTION + 24);

        /**
         * The three 4k2k codes (23 to 25) and isFramePackingMode (32) are argument-free queries
         * that answer with a single boolean.
         */
        static final int TRANSACTION_is4k2kModeFor3D = (IBinder.FIRST_CALL_TRANSACTION + 25);

        static final int TRANSACTION_set3DGamma = (IBinder.FIRST_CALL_TRANSACTION + 26);

        static final int TRANSACTION_get3DGamma = (IBinder.FIRST_CALL_TRANSACTION + 27);

        static final int TRANSACTION_set3DNavigation = (IBinder.FIRST_CALL_TRANSACTION + 28);

        static final int TRANSACTION_get3DNavigation = (IBinder.FIRST_CALL_TRANSACTION + 29);

        /**
         * Distinct from TRANSACTION_set3DTo2D (code 2). Both sides encode this one with the
         * display-format type, not the 3D-to-2D type.
         */
        static final int TRANSACTION_set3DTo2DMode = (IBinder.FIRST_CALL_TRANSACTION + 30);

        static final int TRANSACTION_get3DTo2DMode = (IBinder.FIRST_CALL_TRANSACTION + 31);

        /**
         * Highest code in use. Adding a method means taking offset 33, then handling it in both
         * onTransact and Proxy.
         */
        static final int TRANSACTION_isFramePackingMode = (IBinder.FIRST_CALL_TRANSACTION + 32);

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            // Registers this object under DESCRIPTOR, so a later queryLocalInterface with that
            // string returns it. This is how asInterface detects a same-process caller and avoids
            // building a Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an ITv3DProxy interface, generating a
         * proxy if needed.
         */
        public static ITv3DProxy asInterface(IBinder obj) {
            // A null binder gives back null instead of a Proxy wrapping nothing, so callers must
            // check the result before use.
            if (obj == null)
                return null;

            // When obj lives in this process, this returns the object attached in the Stub
            // constructor. For a binder from another process it returns null, which leads to the
            // Proxy branch.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof ITv3DProxy) {
                // Local case: calls go straight to the implementation with no Parcel marshalling.
                // Arguments arrive as the caller's own object references, not as reconstructed
                // copies.
                return (ITv3DProxy) iin;
            }

            // Remote case: each method call on the returned Proxy becomes a blocking Binder
            // transaction. Every call to asInterface for a remote binder creates a new Proxy.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            // Returning itself lets the service object be passed anywhere an IBinder is expected.
            // Stub.asInterface in the receiving process then decides between local use and a
            // Proxy.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Each case runs the same steps: check the interface token, read the arguments in the
            // order the Proxy wrote them, call the implementation, write the no-exception header,
            // then write the result. Case variables have distinct names (_arg0, _result0 and so
            // on) because all labels of one switch share a single scope in Java.
            switch (code) {
            // Answers the framework's descriptor query. There is no token check here, and the
            // reply holds only the descriptor string.
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            case TRANSACTION_setDisplayFormat:
                // enforceInterface reads the token the Proxy wrote first and throws
                // SecurityException if it does not name this descriptor. A parcel meant for
                // another interface is therefore rejected before any argument is read.
                data.enforceInterface(DESCRIPTOR);
                EnTCL3DVideoDisplayFormat _arg0;
                // Nullable argument: the Proxy writes 1 followed by the object's fields, or 0
                // alone. Example: setDisplayFormat(null) sends the token then 0, this test fails,
                // and the implementation receives null.
                if (0 != data.readInt()) {
                    _arg0 = EnTCL3DVideoDisplayFormat.CREATOR.createFromParcel(data);
                }
                else {
                    _arg0 = null;
                }
                // A null argument is handed over unchanged. How it is treated is decided by the
                // implementation, not this layer.
                boolean _result = setDisplayFormat(_arg0);
                // Marks the reply as successful. The Proxy's readException consumes this header
                // before it reads any result, so the header must come first.
                reply.writeNoException();
                // Booleans travel as int 1 or 0. The Proxy turns any nonzero int back into true.
                reply.writeInt((_result) ? 1 : 0);
                return true;

            case TRANSACTION_getDisplayFormat:
                data.enforceInterface(DESCRIPTOR);
                EnTCL3DVideoDisplayFormat _result0 = getDisplayFormat();
                reply.writeNoException();
                // Results use the same presence encoding as arguments: 1 plus fields, or 0 alone.
                // The Proxy maps the 0 back to null.
                if (_result0 != null) {
                    reply.writeInt(1);
                    // PARCELABLE_WRITE_RETURN_VALUE tells the object it is being written as a
                    // return value; requests pass flag 0 instead. What the object does with the
                    // flag is up to its own writeToParcel.
                    _result0.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                }
                else {
                    reply.writeInt(0);
                }
                return true;

            case TRANSACTION_set3DTo2D:
                data.enforceInterface(DESCRIPTOR);
                EnTCL3DVideo3DTo2D _arg1;
                // Same 1/0 presence prefix as setDisplayFormat, here read before building the
                // 3D-to-2D value.
                if (0 != data.readInt()) {
                    _arg1 = EnTCL3DVideo3DTo2D.CREATOR.createFromParcel(data);
                }
                else {
                    _arg1 = null;
                }

                boolean _result1 = set3DTo2D(_arg1);
                reply.writeNoException();
                reply.writeInt((_result1) ? 1 : 0);
                return true;

            case TRANSACTION_getDisplay3DTo2DMode:
                data.enforceInterface(DESCRIPTOR);
                EnTCL3DVideo3DTo2D _result2 = getDisplay3DTo2DMode();
                reply.writeNoException();
                // The Proxy's getDisplay3DTo2DMode reads this flag first, so a null result costs
                // only the single 0 int.
                if (_result2 != null) {
                    reply.writeInt(1);
                    _result2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                }
                else {
                    reply.writeInt(0);
                }
                return true;

            case TRANSACTION_set3DDepthMode:
                data.enforceInterface(DESCRIPTOR);
                int _arg2;
                // Plain int with no presence flag, so the value arrives exactly as written and
                // there is no null case. Range checks, if any, belong to the implementation.
                _arg2 = data.readInt();
                boolean _result3 = set3DDepthMode(_arg2);
                reply.writeNoException();
                reply.writeInt((_result3) ? 1 : 0);
                return true;

            case TRANSACTION_get3DDepthMode:
                data.enforceInterface(DESCRIPTOR);
                int _result4 = get3DDepthMode();
                reply.writeNoException();
                // The depth value goes back raw, with no flag. The Proxy reads exactly one int
                // after the header.
                reply.writeInt(_result4);
                return true;

            case TRANSACTION_set3DOutputAspectMode:
                data.enforceInterface(DESCRIPTOR);
                EnTCL3DAspectRatio _arg3;
                // Aspect argument: the presence flag decides between calling CREATOR and passing
                // null.
                if (0 != data.readInt()) {
                    _arg3 = EnTCL3DAspectRatio.CREATOR.createFromParcel(data);
                }
                else {
                    _arg3 = null;
                }
                boolean _result5 = set3DOutputAspectMode(_arg3);
                reply.writeNoException();
                reply.writeInt((_result5) ? 1 : 0);
                return true;

            case TRANSACTION_get3DOutputAspectMode:
                data.enforceInterface(DESCRIPTOR);
                EnTCL3DAspectRatio _result6 = get3DOutputAspectMode();
                reply.writeNoException();
                // The aspect result is written with the return-value flag. The Proxy rebuilds it
                // with the same CREATOR.
                if (_result6 != null) {
                    reply.writeInt(1);
                    _result6.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                }
                else {
                    reply.writeInt(0);
                }
                return true;

            case TRANSACTION_set3DPictureMode:
                data.enforceInterface(DESCRIPTOR);
                EnTCL3DPictureMode _arg4;
                // Picture-mode argument, decoded with the same 1/0 presence scheme.
                if (0 != data.readInt()) {
                    _arg4 = EnTCL3DPictureMode.CREATOR.createFromParcel(data);
                }
                else {
                    _arg4 = null;
                }
                boolean _result7 = set3DPictureMode(_arg4);
                reply.writeNoException();

                reply.writeInt((_result7) ? 1 : 0);
                return true;

            case TRANSACTION_get3DPictureMode:
                data.enforceInterface(DESCRIPTOR);
                EnTCL3DPictureMode _result8 = get3DPictureMode();
                reply.writeNoException();
                // A null picture mode is sent as a lone 0 and becomes null again in the Proxy.
                if (_result8 != null) {
                    reply.writeInt(1);
                    _result8.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                }
                else {
                    reply.writeInt(0);
                }
                return true;

            case TRANSACTION_set3DBrightness:
                data.enforceInterface(DESCRIPTOR);
                int _arg5;
                // Brightness arrives as a raw int. The Proxy names it depth, but it is the same
                // single value.
                _arg5 = data.readInt();
                boolean _result9 = set3DBrightness(_arg5);
                reply.writeNoException();
                reply.writeInt(_result9 ? 1 : 0);
                return true;

            case TRANSACTION_get3DBrightness:
                data.enforceInterface(DESCRIPTOR);
                int _result10 = get3DBrightness();
                reply.writeNoException();
                // Raw int results such as brightness, contrast, saturation and gamma carry no
                // presence flag, so they can never come back null.
                reply.writeInt(_result10);
                return true;

            case TRANSACTION_set3DContrast:
                data.enforceInterface(DESCRIPTOR);
                int _arg6;
                // Contrast uses the same raw-int layout as brightness: token, one int, then a 1/0
                // success flag in the reply.
                _arg6 = data.readInt();
                boolean _result11 = set3DContrast(_arg6);
                reply.writeNoException();
                reply.writeInt(_result11 ? 1 : 0);
                return true;

            case TRANSACTION_get3DContrast:
                data.enforceInterface(DESCRIPTOR);
                int _result12 = get3DContrast();
                reply.writeNoException();
                reply.writeInt(_result12);
                return true;

            case TRANSACTION_set3DSaturation:
                data.enforceInterface(DESCRIPTOR);
                int _arg7;
                // Saturation follows the same raw-int layout.
                _arg7 = data.readInt();
                boolean _result13 = set3DSaturation(_arg7);
                reply.writeNoException();
                reply.writeInt(_result13 ? 1 : 0);
                return true;

            case TRANSACTION_get3DSaturation:
                data.enforceInterface(DESCRIPTOR);
                int _result14 = get3DSaturation();
                reply.writeNoException();
                reply.writeInt(_result14);
                return true;

            case TRANSACTION_set3DColorTemperature:
                data.enforceInterface(DESCRIPTOR);
                EnTCL3DColorTemperature _arg8;
                // Colour-temperature argument with the usual presence prefix.
                if (0 != data.readInt()) {
                    _arg8 = EnTCL3DColorTemperature.CREATOR.createFromParcel(data);
                }
                else {
                    _arg8 = null;
                }
                boolean _result15 = set3DColorTemperature(_arg8);
                reply.writeNoException();
                reply.writeInt(_result15 ? 1 : 0);
                return true;

            case TRANSACTION_get3DColorTemperature:
                data.enforceInterface(DESCRIPTOR);
                EnTCL3DColorTemperature _result16 = get3DColorTemperature();
                reply.writeNoException();
                // The colour-temperature result uses the nullable encoding, so a caller may
                // receive null.
                if (_result16 != null) {
                    reply.writeInt(1);
                    _result16.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                }
                else {
                    reply.writeInt(0);
                }
                return true;
            case TRANSACTION_setSelfAdaptiveDetect:
                data.enforceInterface(DESCRIPTOR);
                boolean _arg9;
                // Any nonzero int counts as true, which matches the Proxy's 1/0 encoding of
                // enable.
                _arg9 = data.readInt() != 0;
                boolean _result17 = setSelfAdaptiveDetect(_arg9);
                reply.writeNoException();
                reply.writeInt(_result17 ? 1 : 0);
                return true;

            case TRANSACTION_getSelfAdaptiveDetect:
                data.enforceInterface(DESCRIPTOR);
                boolean _result18 = getSelfAdaptiveDetect();
                reply.writeNoException();
                // The stored flag comes back as 1 or 0 after the header.
                reply.writeInt(_result18 ? 1 : 0);
                return true;

            case TRANSACTION_get3DDisplayFormatOfCurrentVideo:
                data.enforceInterface(DESCRIPTOR);
                // Same return type and encoding as getDisplayFormat, but served by a different
                // implementation method. Which format each reports is up to the subclass.
                EnTCL3DVideoDisplayFormat _result19 = get3DDisplayFormatOfCurrentVideo();
                reply.writeNoException();
                if (_result19 != null) {
                    reply.writeInt(1);
                    _result19.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                }
                else {
                    reply.writeInt(0);
                }
                return true;

            case TRANSACTION_setLrViewSwitch:
                data.enforceInterface(DESCRIPTOR);
                boolean _arg10;
                // Like setSelfAdaptiveDetect, a nonzero int decodes to true.
                _arg10 = data.readInt() != 0;
                boolean _result20 = setLrViewSwitch(_arg10);
                reply.writeNoException();
                reply.writeInt(_result20 ? 1 : 0);
                return true;

            case TRANSACTION_getLrViewSwitch:
                data.enforceInterface(DESCRIPTOR);
                boolean _result21 = getLrViewSwitch();
                reply.writeNoException();
                reply.writeInt(_result21 ? 1 : 0);
                return true;

            case TRANSACTION_is4k2kMode3DSideBySide:
                data.enforceInterface(DESCRIPTOR);
                // No arguments follow the token, so the implementation is called right after the
                // interface check.
                boolean _result22 = is4k2kMode3DSideBySide();
                reply.writeNoException();
                reply.writeInt(_result22 ? 1 : 0);
                return true;

            case TRANSACTION_is4k2kMode3DTopAndBottom:
                data.enforceInterface(DESCRIPTOR);
                boolean _result23 = is4k2kMode3DTopAndBottom();
                reply.writeNoException();
                reply.writeInt(_result23 ? 1 : 0);
                return true;

            case TRANSACTION_is4k2kModeFor3D:
                data.enforceInterface(DESCRIPTOR);
                boolean _result24 = is4k2kModeFor3D();
                reply.writeNoException();
                reply.writeInt(_result24 ? 1 : 0);
                return true;

            case TRANSACTION_set3DGamma:
                data.enforceInterface(DESCRIPTOR);
                int _arg11;
                // Gamma arrives as a raw int, passed through unchecked.
                _arg11 = data.readInt();
                boolean _result25 = set3DGamma(_arg11);
                reply.writeNoException();
                reply.writeInt(_result25 ? 1 : 0);
                return true;

            case TRANSACTION_get3DGamma:
                data.enforceInterface(DESCRIPTOR);
                int _result26 = get3DGamma();
                reply.writeNoException();
                reply.writeInt(_result26);
                return true;

            case TRANSACTION_set3DNavigation:
                data.enforceInterface(DESCRIPTOR);
                EnTCL3DNavigation _arg12;
                // Navigation argument, decoded with the presence prefix.
                if (0 != data.readInt()) {
                    _arg12 = EnTCL3DNavigation.CREATOR.createFromParcel(data);
                }
                else {
                    _arg12 = null;
                }
                boolean _result27 = set3DNavigation(_arg12);
                reply.writeNoException();
                reply.writeInt((_result27) ? 1 : 0);
                return true;

            case TRANSACTION_get3DNavigation:
                data.enforceInterface(DESCRIPTOR);
                EnTCL3DNavigation _result28 = get3DNavigation();
                reply.writeNoException();
                // A null navigation result is sent as a lone 0.
                if (_result28 != null) {
                    reply.writeInt(1);
                    _result28.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                }
                else {
                    reply.writeInt(0);
                }
                return true;

            case TRANSACTION_set3DTo2DMode:
                data.enforceInterface(DESCRIPTOR);
                EnTCL3DVideoDisplayFormat _arg13;
                // Decodes a display-format value, not the 3D-to-2D type that set3DTo2D reads. The
                // Proxy's set3DTo2DMode writes the matching type.
                if (0 != data.readInt()) {
                    _arg13 = EnTCL3DVideoDisplayFormat.CREATOR.createFromParcel(data);
                }
                else {
                    _arg13 = null;
                }
                boolean _result29 = set3DTo2DMode(_arg13);
                reply.writeNoException();
                reply.writeInt((_result29) ? 1 : 0);
                return true;

            case TRANSACTION_get3DTo2DMode:
                data.enforceInterface(DESCRIPTOR);
                EnTCL3DVideoDisplayFormat _result30 = get3DTo2DMode();
                reply.writeNoException();
                // Returns the display-format type, so a Proxy caller rebuilds it with the
                // display-format CREATOR.
                if (_result30 != null) {
                    reply.writeInt(1);
                    _result30.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                }
                else {
                    reply.writeInt(0);
                }
                return true;

            case TRANSACTION_isFramePackingMode:
                data.enforceInterface(DESCRIPTOR);
                // Last argument-free query. Its reply carries only the header and a 1/0 flag.
                boolean _result31 = isFramePackingMode();
                reply.writeNoException();
                reply.writeInt(_result31 ? 1 : 0);
                return true;
            }
            // Codes not matched above, including any outside 1 to 33, go to Binder's default
            // handling. That handling serves only framework codes and otherwise returns false,
            // reporting the transaction as unhandled.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * A proxy class which implement the ITv3DProxy interface
         */
        private static class Proxy implements ITv3DProxy {
            /**
             * The remote binder that every call is sent through. It is set once in the constructor
             * and never replaced.
             */
            private IBinder mRemote;

            /**
             * Package-private constructor. Instances come from asInterface, which passes a binder
             * it could not resolve to a local object.
             */
            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the wrapped remote binder, not this Proxy, so passing it on hands over
                // the original connection.
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public boolean setDisplayFormat(EnTCL3DVideoDisplayFormat displayFormat) throws RemoteException {
                // Parcels come from a pool via obtain. The finally block returns both to the pool
                // whether transact succeeds or throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    // Must be written first, because the Stub's enforceInterface reads the token
                    // before any argument.
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Presence flag: 1 then the fields, or 0 for null. The Stub reads this int
                    // before deciding whether to call CREATOR.
                    if (displayFormat != null) {
                        data.writeInt(1);
                        // Flag 0 marks an ordinary argument write, unlike the return-value flag
                        // the Stub uses for replies.
                        displayFormat.writeToParcel(data, 0);
                    }
                    else {
                        data.writeInt(0);
                    }
                    // Flag 0 makes this a two-way call, so the thread blocks until the remote
                    // onTransact has filled reply. If the remote process has died, transact throws
                    // DeadObjectException, a RemoteException.
                    mRemote.transact(Stub.TRANSACTION_setDisplayFormat, data, reply, 0);
                    // Consumes the header written by writeNoException. If the remote side wrote an
                    // exception instead, readException rethrows it here and the result is never
                    // read.
                    reply.readException();
                    // Any nonzero int is true. The Stub writes only 1 or 0.
                    _result = 0 != reply.readInt();
                } finally {
                    // After recycle a Parcel must not be touched, which is why _result is fully
                    // read inside the try block.
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public EnTCL3DVideoDisplayFormat getDisplayFormat() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                EnTCL3DVideoDisplayFormat _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getDisplayFormat, data, reply, 0);
                    reply.readException();
                    // Reads the presence flag, then builds the object from the rest of the reply
                    // through CREATOR. A 0 gives null, so callers must handle a null format.
                    _result = (0 != reply.readInt()) ? (EnTCL3DVideoDisplayFormat.CREATOR.createFromParcel(reply)) : (null);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean set3DTo2D(EnTCL3DVideo3DTo2D video3DTo2D) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (video3DTo2D != null) {
                        data.writeInt(1);
                        // Same presence scheme as setDisplayFormat; the Stub reads it back with
                        // the 3D-to-2D CREATOR.
                        video3DTo2D.writeToParcel(data, 0);
                    }
                    else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_set3DTo2D, data, reply, 0);
                    reply.readException();
                    _result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public EnTCL3DVideo3DTo2D getDisplay3DTo2DMode() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                EnTCL3DVideo3DTo2D _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getDisplay3DTo2DMode, data, reply, 0);
                    reply.readException();
                    // A 0 flag from the Stub yields null without touching CREATOR.
                    _result = (0 != reply.readInt()) ? (EnTCL3DVideo3DTo2D.CREATOR.createFromParcel(reply)) : (null);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean set3DDepthMode(int mode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Raw int with no presence flag; the Stub reads it with a single readInt.
                    data.writeInt(mode);
                    mRemote.transact(Stub.TRANSACTION_set3DDepthMode, data, reply, 0);
                    reply.readException();
                    _result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int get3DDepthMode() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_get3DDepthMode, data, reply, 0);
                    reply.readException();
                    // The reply holds the header and then exactly this one int.
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean set3DOutputAspectMode(EnTCL3DAspectRatio mode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null aspect is sent as a lone 0 and reaches the implementation as null.
                    if (mode != null) {
                        data.writeInt(1);
                        mode.writeToParcel(data, 0);
                    }
                    else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_set3DOutputAspectMode, data, reply, 0);
                    reply.readException();
                    _result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public EnTCL3DAspectRatio get3DOutputAspectMode() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                EnTCL3DAspectRatio _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_get3DOutputAspectMode, data, reply, 0);
                    reply.readException();
                    // The aspect comes back through the nullable encoding and may be null.
                    _result = (0 != reply.readInt()) ? (EnTCL3DAspectRatio.CREATOR.createFromParcel(reply)) : (null);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean set3DPictureMode(EnTCL3DPictureMode pictureMode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Picture mode uses the same presence prefix as the other parcelable
                    // arguments.
                    if (pictureMode != null) {
                        data.writeInt(1);
                        pictureMode.writeToParcel(data, 0);
                    }
                    else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_set3DPictureMode, data, reply, 0);
                    reply.readException();
                    _result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public EnTCL3DPictureMode get3DPictureMode() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                EnTCL3DPictureMode _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_get3DPictureMode, data, reply, 0);
                    reply.readException();
                    _result = (0 != reply.readInt()) ? (EnTCL3DPictureMode.CREATOR.createFromParcel(reply)) : (null);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            /**
             * The parameter is named depth, but it is sent unchanged as the brightness value for
             * set3DBrightness on the Stub side.
             */
            @Override
            public boolean set3DBrightness(int depth) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(depth);
                    mRemote.transact(Stub.TRANSACTION_set3DBrightness, data, reply, 0);
                    reply.readException();
                    _result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int get3DBrightness() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_get3DBrightness, data, reply, 0);
                    reply.readException();
                    // Brightness returns as a raw int and is never null.
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            /**
             * Same raw-int layout as set3DBrightness, under the contrast transaction code.
             */
            @Override
            public boolean set3DContrast(int depth) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(depth);
                    mRemote.transact(Stub.TRANSACTION_set3DContrast, data, reply, 0);
                    reply.readException();
                    _result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int get3DContrast() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_get3DContrast, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            /**
             * Same raw-int layout, under the saturation code.
             */
            @Override
            public boolean set3DSaturation(int depth) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(depth);
                    mRemote.transact(Stub.TRANSACTION_set3DSaturation, data, reply, 0);
                    reply.readException();
                    _result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int get3DSaturation() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_get3DSaturation, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean set3DColorTemperature(EnTCL3DColorTemperature colorTemperature) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null colour temperature becomes a lone 0 on the wire.
                    if (colorTemperature != null) {
                        data.writeInt(1);
                        colorTemperature.writeToParcel(data, 0);
                    }
                    else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_set3DColorTemperature, data, reply, 0);
                    reply.readException();
                    _result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public EnTCL3DColorTemperature get3DColorTemperature() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                EnTCL3DColorTemperature _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_get3DColorTemperature, data, reply, 0);
                    reply.readException();
                    // The colour-temperature result may be null when the Stub wrote a 0 flag.
                    _result = (0 != reply.readInt()) ? (EnTCL3DColorTemperature.CREATOR.createFromParcel(reply)) : (null);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }
            @Override
            public boolean setSelfAdaptiveDetect(boolean enable) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Encodes enable as 1 or 0; the Stub treats any nonzero value as true.
                    data.writeInt((enable) ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setSelfAdaptiveDetect, data, reply, 0);
                    reply.readException();
                    _result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean getSelfAdaptiveDetect() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getSelfAdaptiveDetect, data, reply, 0);
                    reply.readException();
                    // The boolean state comes back as a 1/0 int after the header.
                    _result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public EnTCL3DVideoDisplayFormat get3DDisplayFormatOfCurrentVideo() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                EnTCL3DVideoDisplayFormat _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_get3DDisplayFormatOfCurrentVideo, data, reply, 0);
                    reply.readException();
                    // Decoded like getDisplayFormat, so this can also return null.
                    _result = (0 != reply.readInt()) ? (EnTCL3DVideoDisplayFormat.CREATOR.createFromParcel(reply)) : (null);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean setLrViewSwitch(boolean lr) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Encodes lr as 1 or 0.
                    data.writeInt((lr) ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setLrViewSwitch, data, reply, 0);
                    reply.readException();
                    _result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean getLrViewSwitch() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getLrViewSwitch, data, reply, 0);
                    reply.readException();
                    _result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            /**
             * Argument-free query: the request holds only the interface token, and the reply holds
             * the header plus a 1/0 int.
             */
            @Override
            public boolean is4k2kMode3DSideBySide() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_is4k2kMode3DSideBySide, data, reply, 0);
                    reply.readException();
                    _result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            /**
             * Same layout as is4k2kMode3DSideBySide, under its own code.
             */
            @Override
            public boolean is4k2kMode3DTopAndBottom() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_is4k2kMode3DTopAndBottom, data, reply, 0);
                    reply.readException();
                    _result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            /**
             * Same layout, under code 26.
             */
            @Override
            public boolean is4k2kModeFor3D() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_is4k2kModeFor3D, data, reply, 0);
                    reply.readException();
                    _result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean set3DGamma(int gamma) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Gamma is sent as a raw int, with no range check on this side.
                    data.writeInt(gamma);
                    mRemote.transact(Stub.TRANSACTION_set3DGamma, data, reply, 0);
                    reply.readException();
                    _result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int get3DGamma() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_get3DGamma, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean set3DNavigation(EnTCL3DNavigation value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Navigation uses the presence prefix, so null is allowed on the wire.
                    if (value != null) {
                        data.writeInt(1);
                        value.writeToParcel(data, 0);
                    }
                    else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_set3DNavigation, data, reply, 0);
                    reply.readException();
                    _result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public EnTCL3DNavigation get3DNavigation() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                EnTCL3DNavigation _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_get3DNavigation, data, reply, 0);
                    reply.readException();
                    // A 0 flag gives a null navigation value.
                    _result = (0 != reply.readInt()) ? (EnTCL3DNavigation.CREATOR.createFromParcel(reply)) : (null);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            /**
             * Takes the display-format type, unlike set3DTo2D, and sends it under
             * TRANSACTION_set3DTo2DMode.
             */
            @Override
            public boolean set3DTo2DMode(EnTCL3DVideoDisplayFormat videoDisplayFormat) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (videoDisplayFormat != null) {
                        data.writeInt(1);
                        videoDisplayFormat.writeToParcel(data, 0);
                    }
                    else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_set3DTo2DMode, data, reply, 0);
                    reply.readException();
                    _result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public EnTCL3DVideoDisplayFormat get3DTo2DMode() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                EnTCL3DVideoDisplayFormat _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_get3DTo2DMode, data, reply, 0);
                    reply.readException();
                    // Rebuilt with the display-format CREATOR, matching the type the Stub writes
                    // for this code.
                    _result = (0 != reply.readInt()) ? (EnTCL3DVideoDisplayFormat.CREATOR.createFromParcel(reply)) : (null);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isFramePackingMode() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Last query. Like the other argument-free calls, it sends only the token.
                    mRemote.transact(Stub.TRANSACTION_isFramePackingMode, data, reply, 0);
                    reply.readException();
                    _result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

        }

    }

    /**
     * Declaration order here does not set the wire numbers; those come from the TRANSACTION_
     * constants in Stub. Reordering these lines changes nothing on the wire, but renumbering a
     * constant does.
     */
    public boolean setSelfAdaptiveDetect(boolean enable) throws RemoteException;

    public boolean getSelfAdaptiveDetect() throws RemoteException;

    /**
     * Can return null when the service side reports no value, because a 0 presence flag decodes to
     * null.
     */
    public EnTCL3DVideoDisplayFormat get3DDisplayFormatOfCurrentVideo() throws RemoteException;

    /**
     * The boolean is carried as a 1/0 int, and the returned boolean is the implementation's
     * success value.
     */
    public boolean setLrViewSwitch(boolean lr) throws RemoteException;

    public boolean getLrViewSwitch() throws RemoteException;

    /**
     * Each of these three queries returns only a boolean computed by the implementation, with no
     * arguments sent.
     */
    public boolean is4k2kMode3DSideBySide() throws RemoteException;

    public boolean is4k2kMode3DTopAndBottom() throws RemoteException;

    public boolean is4k2kModeFor3D() throws RemoteException;

    /**
     * All parcelable arguments in this interface may be null; the presence flag lets null cross
     * the Binder boundary intact.
     */
    public boolean setDisplayFormat(EnTCL3DVideoDisplayFormat displayFormat) throws RemoteException;

    /**
     * get display format
     */
    public EnTCL3DVideoDisplayFormat getDisplayFormat() throws RemoteException;

    /**
     * set 3D to 2D
     */
    public boolean set3DTo2D(EnTCL3DVideo3DTo2D video3DTo2D) throws RemoteException;

    /**
     * get 3D to 2D mode
     */
    public EnTCL3DVideo3DTo2D getDisplay3DTo2DMode() throws RemoteException;

    /**
     * set 3D depth mode
     */
    public boolean set3DDepthMode(int mode) throws RemoteException;

    /**
     * get 3D depth mode
     */
    public int get3DDepthMode() throws RemoteException;
    /**
     * set 3D OutputAspect mode
     */
    public boolean set3DOutputAspectMode(EnTCL3DAspectRatio mode) throws RemoteException;
    /**
     * get 3D OutputAspect mode
     */
    public EnTCL3DAspectRatio get3DOutputAspectMode() throws RemoteException;

    /**
     * A null picture mode is passed through to the implementation, which decides how to treat it.
     */
    public boolean set3DPictureMode(EnTCL3DPictureMode pictureMode) throws RemoteException;

    public EnTCL3DPictureMode get3DPictureMode() throws RemoteException;

    /**
     * The int arguments of the brightness, contrast and saturation setters are not range-checked
     * at this layer. Any limits are the implementation's to enforce.
     */
    public boolean set3DBrightness(int arg) throws RemoteException;
    
    public int get3DBrightness() throws RemoteException;
    
    public boolean set3DContrast(int arg) throws RemoteException;
    
    public int get3DContrast() throws RemoteException;
    
    public boolean set3DSaturation(int arg) throws RemoteException;
    
    public int get3DSaturation() throws RemoteException;
    
    /**
     * The colour temperature may be null on both the argument and the return side.
     */
    public boolean set3DColorTemperature(EnTCL3DColorTemperature colorTemperature) throws RemoteException;
    
    public EnTCL3DColorTemperature get3DColorTemperature() throws RemoteException;

    /**
     * Gamma is an int with no flag, so its getter can never return null.
     */
    public boolean set3DGamma(int gamma) throws RemoteException;

    public int get3DGamma() throws RemoteException;

    /**
     * Navigation may be null on both the argument and the return side.
     */
    public boolean set3DNavigation(EnTCL3DNavigation value) throws RemoteException;

    public EnTCL3DNavigation get3DNavigation() throws RemoteException;

    /**
     * Takes the display-format type, the same one setDisplayFormat uses, not the 3D-to-2D type of
     * set3DTo2D.
     */
    public boolean set3DTo2DMode(EnTCL3DVideoDisplayFormat videoDisplayFormat) throws RemoteException;

    public EnTCL3DVideoDisplayFormat get3DTo2DMode() throws RemoteException;

    /**
     * Matched to the highest transaction code, 33, in both Stub and Proxy.
     */
    public boolean isFramePackingMode() throws RemoteException;
}
