/*
 * Defines a Binder contract for driving a TV player service: input source switching, signal and
 * video queries, DTV audio, type and location settings, source naming, children mode and several
 * listener registrations. The nested Stub is the service-side base, and its onTransact turns each
 * incoming transaction code into a call on the matching abstract method, reading arguments and
 * writing results. The nested Proxy is the client side: each method writes the interface token and
 * its arguments into a pooled Parcel, makes a blocking transact with the same code, rethrows any
 * remote exception and reads back the result. Stub.asInterface picks between a same-process Stub
 * and a new Proxy, so both ends must agree on DESCRIPTOR, the code table and the exact field order
 * inside every Parcel.
 */
package com.ralsadex.tvmanager.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Surface;

import com.ralsadex.tvmanager.IAtvPlayerEventCallback;
import com.ralsadex.tvmanager.IAudioLanguageListener;
import com.ralsadex.tvmanager.IInputSourceSwitchCallback;
import com.ralsadex.tvmanager.ITOTUpdateCallBack;
import com.ralsadex.tvmanager.ITvFunctionListener;
import com.ralsadex.tvmanager.vo.AudioLangInfo;
import com.ralsadex.tvmanager.vo.DtvProgramSignalInfo;
import com.ralsadex.tvmanager.vo.EnTCLAudioChannel;
import com.ralsadex.tvmanager.vo.EnTCLAvVideoInput;
import com.ralsadex.tvmanager.vo.EnTCLBridgeTiming;
import com.ralsadex.tvmanager.vo.EnTCLDolbyAudioInfo;
import com.ralsadex.tvmanager.vo.EnTCLDtvType;
import com.ralsadex.tvmanager.vo.EnTCLInputSource;
import com.ralsadex.tvmanager.vo.EnTCLLanguage;
import com.ralsadex.tvmanager.vo.EnTCLLocation;
import com.ralsadex.tvmanager.vo.EnTCLMemberServiceType;
import com.ralsadex.tvmanager.vo.EnTCLProjectType;
import com.ralsadex.tvmanager.vo.EnTCLScreenMode;
import com.ralsadex.tvmanager.vo.EnTCLSignalStatus;
import com.ralsadex.tvmanager.vo.EnTCLSourceName;
import com.ralsadex.tvmanager.vo.EnTCLWindow;
import com.ralsadex.tvmanager.vo.VideoInfo;

/**
 * Every method declares RemoteException so that Proxy can surface transport failures and
 * exceptions that the service writes into the reply. An implementation reached through asInterface
 * in the same process is called directly, with no Parcel in between.
 */
public interface ITvPlayerProxy extends IInterface {
    /**
     * Sent as code 1. The package string goes first and the callback follows as its Binder, so the
     * service side rebuilds the callback with IAtvPlayerEventCallback.Stub.asInterface. A null
     * callback is written as a null Binder rather than rejected here.
     */
    void registerAtvPlayerEventCallback(String pkg, IAtvPlayerEventCallback callback) throws RemoteException;

    /**
     * Sent as code 2 with the same layout as code 1: the package string, then the callback Binder.
     * This lets the service receive the same pair that was used at registration.
     */
    void unregisterAtvPlayerEventCallback(String pkg, IAtvPlayerEventCallback callback) throws RemoteException;

    /**
     * Sent as code 3. It has the same string-then-Binder layout as the ATV player registration,
     * but the callback is rebuilt through IInputSourceSwitchCallback.Stub.asInterface.
     */
    void registerInputSourceSwitchCallback(String pkg, IInputSourceSwitchCallback callback) throws RemoteException;

    /**
     * Sent as code 4. It mirrors code 3 field for field, so the service gets the package string
     * and the Binder of the callback being removed.
     */
    void unregisterInputSourceSwitchCallback(String pkg, IInputSourceSwitchCallback callback) throws RemoteException;

    /**
     * Sent as code 5 with no arguments. The reply holds a presence int and, only when that int is
     * non-zero, the EnTCLInputSource fields. A null returned by the service therefore reaches the
     * caller as null instead of failing.
     */
    EnTCLInputSource getInputSource() throws RemoteException;

    /**
     * Sent as code 6. The reply has the same nullable shape as getInputSource but is served by a
     * separate implementation method, so the two values may differ.
     */
    EnTCLInputSource getLastestSavedSource() throws RemoteException;

    /**
     * Sent as code 7. The source is written as a presence int plus its fields, then the boolean is
     * written as an int, 1 or 0. The Stub reads them back in exactly that order, so adding or
     * reordering arguments means changing both sides together.
     */
    void setInputSource(EnTCLInputSource enTCLInputSource, boolean threeDModeEnabled) throws RemoteException;

    /**
     * Sent as code 8 with no arguments. It returns a nullable VideoInfo that uses the same
     * presence-int framing as the other parcelable results.
     */
    VideoInfo getVideoInfo() throws RemoteException;

    /**
     * Sent as code 9. The boolean comes back as an int, and the Proxy treats any non-zero value as
     * true.
     */
    boolean isHdmiMode() throws RemoteException;

    /**
     * Sent as code 10 with no arguments and no result. The call still waits for the reply, so an
     * exception thrown by the service reaches the caller.
     */
    void startAtv() throws RemoteException;

    /**
     * Sent as code 11. The Surface is parcelled behind a presence int, so passing null makes the
     * service receive null. The boolean result travels as an int.
     */
    boolean setSurface(Surface surface) throws RemoteException;

    /**
     * Sent as code 12. It takes a nullable EnTCLInputSource and returns a boolean, which the Stub
     * writes as 1 or 0.
     */
    boolean isInserted(EnTCLInputSource enTCLInputSource) throws RemoteException;

    /**
     * Sent as code 13. It returns a nullable EnTCLProjectType framed by a presence int.
     */
    EnTCLProjectType getProjectType() throws RemoteException;

    /**
     * Sent as code 14 with no arguments. The boolean result is encoded as 1 or 0 in the reply.
     */
    boolean middleWareFinalize() throws RemoteException;

    /**
     * Sent as code 15. It returns a nullable EnTCLScreenMode.
     */
    EnTCLScreenMode getScreenModeStatus() throws RemoteException;

    /**
     * Sent as code 16. It takes a nullable EnTCLWindow, written as a presence int plus fields, and
     * returns a boolean.
     */
    boolean isSignalStable(EnTCLWindow enTCLWindow) throws RemoteException;

    /**
     * Sent as code 17. Both directions use presence ints: the window argument may be null going
     * out, and the status may be null coming back.
     */
    EnTCLSignalStatus getSignalStatus(EnTCLWindow enTCLWindow) throws RemoteException;

    /**
     * Sent as code 18 with no arguments. It returns a nullable DtvProgramSignalInfo.
     */
    DtvProgramSignalInfo getCurrentSignalInfo() throws RemoteException;

    /**
     * Sent as code 19. It returns a nullable AudioLangInfo.
     */
    AudioLangInfo getDtvAudioLangInfo() throws RemoteException;

    /**
     * Sent as code 20. The int is written raw, with no presence flag, and handed to the
     * implementation unchanged. This layer checks no range.
     */
    void setDtvAudioLangInfo(int audioMode) throws RemoteException;

    /**
     * Sent as code 21. It returns a nullable EnTCLDolbyAudioInfo.
     */
    EnTCLDolbyAudioInfo getDolbyAudioInfo() throws RemoteException;

    /**
     * Sent as code 22. It returns a nullable EnTCLAudioChannel.
     */
    EnTCLAudioChannel getDtvAudioChannel() throws RemoteException;

    /**
     * Sent as code 23. The channel is written behind a presence int, so null is carried through to
     * the implementation.
     */
    void setDtvAudioChannel(EnTCLAudioChannel enTCLAudioChannel) throws RemoteException;

    /**
     * Sent as code 24. Unlike the other registrations, only the callback Binder is sent, with no
     * package or tag string before it.
     */
    void registerTOTUpdateListener(ITOTUpdateCallBack iTOTUpdateCallBack) throws RemoteException;

    /**
     * Sent as code 25. Like code 24, it carries only the callback Binder.
     */
    void unregisterTOTUpdateListener(ITOTUpdateCallBack iTOTUpdateCallBack) throws RemoteException;

    /**
     * Sent as code 26. It takes a nullable EnTCLDtvType.
     */
    void setDtvType(EnTCLDtvType enTCLDtvType) throws RemoteException;

    /**
     * Sent as code 27. It returns a nullable EnTCLDtvType.
     */
    EnTCLDtvType getDtvType() throws RemoteException;

    /**
     * Sent as code 28 with no arguments. It returns a boolean.
     */
    boolean isDTMBSupport() throws RemoteException;

    /**
     * Sent as code 29. The DTV type is written first, behind its presence int, and the channel
     * number follows as a raw int. The boolean result comes back as 1 or 0.
     */
    boolean facSetDtvTypeAndSelectProgram(EnTCLDtvType enTCLDtvType, int channelNumber) throws RemoteException;

    /**
     * Sent as code 30. It returns a nullable EnTCLLocation.
     */
    EnTCLLocation getLocation() throws RemoteException;

    /**
     * Sent as code 31. It takes a nullable EnTCLLocation.
     */
    void setLocation(EnTCLLocation enTCLLocation) throws RemoteException;

    /**
     * Sent as code 32. Each argument gets its own presence int, so either may be null without
     * affecting how the other is read.
     */
    void setInputSourceName(EnTCLInputSource enTCLInputSource, EnTCLSourceName enTCLSourceName) throws RemoteException;

    /**
     * Sent as code 33. It takes a nullable source and returns a nullable EnTCLSourceName.
     */
    EnTCLSourceName getInputSourceName(EnTCLInputSource enTCLInputSource) throws RemoteException;

    /**
     * Sent as code 34. It takes a nullable EnTCLAvVideoInput.
     */
    void setAvVideoInput(EnTCLAvVideoInput enTCLAvVideoInput) throws RemoteException;

    /**
     * Sent as code 35. It returns a nullable EnTCLAvVideoInput.
     */
    EnTCLAvVideoInput getAvVideoInput() throws RemoteException;

    /**
     * Sent as code 36. It takes a nullable EnTCLLanguage.
     */
    void setFirstAudioLanguage(EnTCLLanguage enTCLLanguage) throws RemoteException;

    /**
     * Sent as code 37. It returns a nullable EnTCLLanguage.
     */
    EnTCLLanguage getFirstAudioLanguage() throws RemoteException;

    /**
     * Sent as code 38. It has the same framing as code 36 but is dispatched to its own
     * implementation method.
     */
    void setSecondAudioLanguage(EnTCLLanguage enTCLLanguage) throws RemoteException;

    /**
     * Sent as code 39. It has the same framing as code 37.
     */
    EnTCLLanguage getSecondAudioLanguage() throws RemoteException;

    /**
     * Sent as code 40. The flag travels as an int, 1 for true and 0 for false.
     */
    void setChildrenMode(boolean enabled) throws RemoteException;

    /**
     * Sent as code 41. It returns a boolean.
     */
    boolean getChildrenMode() throws RemoteException;

    /**
     * Sent as code 42. It returns a boolean.
     */
    boolean getSupportChildrenMode() throws RemoteException;

    /**
     * Sent as code 43. The flag travels as an int, like code 40.
     */
    void enableSignalForChildrenMode(boolean enabled) throws RemoteException;

    /**
     * Sent as code 44. It returns a nullable EnTCLMemberServiceType.
     */
    EnTCLMemberServiceType getLastServiceType() throws RemoteException;

    /**
     * Sent as code 45. It takes a nullable EnTCLMemberServiceType.
     */
    void setLastServiceType(EnTCLMemberServiceType enTCLMemberServiceType) throws RemoteException;

    /**
     * Sent as code 46. It takes a nullable EnTCLBridgeTiming and returns a boolean.
     */
    boolean setSignalBridgeTiming(EnTCLBridgeTiming enTCLBridgeTiming) throws RemoteException;

    /**
     * Sent as code 47. The tag string comes first, then the listener Binder, which is rebuilt
     * through ITvFunctionListener.Stub.asInterface.
     */
    void registerFunctionListenerCallback(String tag, ITvFunctionListener callback) throws RemoteException;

    /**
     * Sent as code 48. It has the same tag-then-Binder layout as code 47.
     */
    void unregisterFunctionListenerCallback(String tag, ITvFunctionListener callback) throws RemoteException;

    /**
     * Sent as code 49, the highest code in the table. Any new method needs a code not already in
     * use on both sides.
     */
    void registerAudioLangListener(String tag, IAudioLanguageListener callback) throws RemoteException;

    /**
     * Service-side base. A subclass implements the interface methods. Binder delivers incoming
     * calls to onTransact, which unpacks them and calls those methods on this same object.
     */
    public static abstract class Stub extends Binder implements ITvPlayerProxy {
        /**
         * Proxy writes this token at the head of every request, and enforceInterface checks it.
         * attachInterface and queryLocalInterface also use it as the lookup key. Changing it makes
         * every existing client's requests fail that check.
         */
        private static final String DESCRIPTOR = "com.ralsadex.tvmanager.aidl.ITvPlayerProxy";
        /**
         * Transaction codes follow the order in which the interface declares its methods, from 1
         * to 49. Proxy sends these values and onTransact switches on the same numbers, so each
         * must stay unique and unchanged for clients built against this table.
         */
        static final int TRANSACTION_enableSignalForChildrenMode = 43;
        static final int TRANSACTION_facSetDtvTypeAndSelectProgram = 29;
        static final int TRANSACTION_getAvVideoInput = 35;
        static final int TRANSACTION_getChildrenMode = 41;
        static final int TRANSACTION_getCurrentSignalInfo = 18;
        static final int TRANSACTION_getDolbyAudioInfo = 21;
        static final int TRANSACTION_getDtvAudioChannel = 22;
        static final int TRANSACTION_getDtvAudioLangInfo = 19;
        static final int TRANSACTION_getDtvType = 27;
        static final int TRANSACTION_getFirstAudioLanguage = 37;
        static final int TRANSACTION_getInputSource = 5;
        static final int TRANSACTION_getInputSourceName = 33;
        static final int TRANSACTION_getLastServiceType = 44;
        static final int TRANSACTION_getLastestSavedSource = 6;
        static final int TRANSACTION_getLocation = 30;
        static final int TRANSACTION_getProjectType = 13;
        static final int TRANSACTION_getScreenModeStatus = 15;
        static final int TRANSACTION_getSecondAudioLanguage = 39;
        static final int TRANSACTION_getSignalStatus = 17;
        static final int TRANSACTION_getSupportChildrenMode = 42;
        static final int TRANSACTION_getVideoInfo = 8;
        static final int TRANSACTION_isDTMBSupport = 28;
        static final int TRANSACTION_isHdmiMode = 9;
        static final int TRANSACTION_isInserted = 12;
        static final int TRANSACTION_isSignalStable = 16;
        static final int TRANSACTION_middleWareFinalize = 14;
        static final int TRANSACTION_registerAtvPlayerEventCallback = 1;
        static final int TRANSACTION_registerAudioLangListener = 49;
        static final int TRANSACTION_registerFunctionListenerCallback = 47;
        static final int TRANSACTION_registerInputSourceSwitchCallback = 3;
        static final int TRANSACTION_registerTOTUpdateListener = 24;
        static final int TRANSACTION_setAvVideoInput = 34;
        static final int TRANSACTION_setChildrenMode = 40;
        static final int TRANSACTION_setDtvAudioChannel = 23;
        static final int TRANSACTION_setDtvAudioLangInfo = 20;
        static final int TRANSACTION_setDtvType = 26;
        static final int TRANSACTION_setFirstAudioLanguage = 36;
        static final int TRANSACTION_setInputSource = 7;
        static final int TRANSACTION_setInputSourceName = 32;
        static final int TRANSACTION_setLastServiceType = 45;
        static final int TRANSACTION_setLocation = 31;
        static final int TRANSACTION_setSecondAudioLanguage = 38;
        static final int TRANSACTION_setSignalBridgeTiming = 46;
        static final int TRANSACTION_setSurface = 11;
        static final int TRANSACTION_startAtv = 10;
        static final int TRANSACTION_unregisterAtvPlayerEventCallback = 2;
        static final int TRANSACTION_unregisterFunctionListenerCallback = 48;
        static final int TRANSACTION_unregisterInputSourceSwitchCallback = 4;
        static final int TRANSACTION_unregisterTOTUpdateListener = 25;

        /**
         * attachInterface records this object under DESCRIPTOR. queryLocalInterface then returns
         * it to same-process callers, which lets asInterface skip the Proxy.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Turns a Binder received from a connection into something callable. It returns null for
         * null, returns the object itself when it is a same-process Stub, and otherwise wraps the
         * Binder in a fresh Proxy on every call.
         */
        public static ITvPlayerProxy asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // A local interface registered under this descriptor but of another type fails the
            // instanceof check and is wrapped in a Proxy instead of being cast.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ITvPlayerProxy)) {
                return new Proxy(iBinder);
            }
            // Same-process path: methods run as plain Java calls on the caller's thread, and no
            // Parcel or transaction code is involved.
            return (ITvPlayerProxy) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * i is the transaction code, parcel holds the request, parcel2 receives the reply and i2
         * carries the call flags. Each handled case checks the token, reads arguments in the order
         * Proxy wrote them, invokes the implementation, writes the no-exception header and then
         * any result, and returns true.
         */
        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Default for the two boolean setters, codes 40 and 43. Each call runs exactly one
            // case, so a value set in one transaction never carries into another.
            boolean z = false;
            switch (i) {
                case 1:
                    // Reads the token written by writeInterfaceToken and throws SecurityException
                    // if it is not DESCRIPTOR. Nothing else is read from the request before this
                    // check.
                    parcel.enforceInterface(DESCRIPTOR);
                    // The string is read before the Binder because Proxy writes them in that
                    // order, and reading out of order would misparse the request.
                    registerAtvPlayerEventCallback(parcel.readString(), com.ralsadex.tvmanager.IAtvPlayerEventCallback.Stub.asInterface(parcel.readStrongBinder()));
                    // Marks the reply as successful, so the client's readException returns
                    // normally. This header must come before any result value.
                    parcel2.writeNoException();
                    return true;
                case 2:
                    parcel.enforceInterface(DESCRIPTOR);
                    unregisterAtvPlayerEventCallback(parcel.readString(), com.ralsadex.tvmanager.IAtvPlayerEventCallback.Stub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    return true;
                case 3:
                    parcel.enforceInterface(DESCRIPTOR);
                    registerInputSourceSwitchCallback(parcel.readString(), com.ralsadex.tvmanager.IInputSourceSwitchCallback.Stub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    return true;
                case 4:
                    parcel.enforceInterface(DESCRIPTOR);
                    unregisterInputSourceSwitchCallback(parcel.readString(), com.ralsadex.tvmanager.IInputSourceSwitchCallback.Stub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    return true;
                case 5:
                    parcel.enforceInterface(DESCRIPTOR);
                    EnTCLInputSource inputSource = getInputSource();
                    parcel2.writeNoException();
                    // A nullable result is framed as 1 followed by the object's fields, or as a
                    // lone 0. The flag 1 passed to writeToParcel is
                    // Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which marks the object as a return
                    // value.
                    if (inputSource != null) {
                        parcel2.writeInt(1);
                        inputSource.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case TRANSACTION_getLastestSavedSource /*6*/:
                    parcel.enforceInterface(DESCRIPTOR);
                    EnTCLInputSource lastestSavedSource = getLastestSavedSource();
                    parcel2.writeNoException();
                    if (lastestSavedSource != null) {
                        parcel2.writeInt(1);
                        lastestSavedSource.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case TRANSACTION_setInputSource /*7*/:
                    EnTCLInputSource enTCLInputSource;
                    boolean z2;
                    parcel.enforceInterface(DESCRIPTOR);
                    // The presence int written by Proxy decides whether an EnTCLInputSource is
                    // built from the following bytes or whether null is passed on.
                    if (parcel.readInt() != 0) {
                        enTCLInputSource = EnTCLInputSource.CREATOR.createFromParcel(parcel);
                    } else {
                        enTCLInputSource = null;
                    }
                    // The boolean arrives as an int. Any non-zero value counts as true, so 2 would
                    // also be read as true.
                    if (parcel.readInt() != 0) {
                        z2 = true;
                    } else {
                        z2 = false;
                    }
                    setInputSource(enTCLInputSource, z2);
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_getVideoInfo /*8*/:
                    parcel.enforceInterface(DESCRIPTOR);
                    VideoInfo videoInfo = getVideoInfo();
                    parcel2.writeNoException();
                    if (videoInfo != null) {
                        parcel2.writeInt(1);
                        videoInfo.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case TRANSACTION_isHdmiMode /*9*/:
                    parcel.enforceInterface(DESCRIPTOR);
                    boolean isHdmiMode = isHdmiMode();
                    parcel2.writeNoException();
                    // Booleans go back as exactly 1 or 0, which Proxy decodes with a non-zero
                    // test.
                    parcel2.writeInt(isHdmiMode ? 1 : 0);
                    return true;
                case 10:
                    parcel.enforceInterface(DESCRIPTOR);
                    // There is no return value, so the reply carries only the exception header.
                    startAtv();
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_setSurface /*11*/:
                    Surface surface;
                    parcel.enforceInterface(DESCRIPTOR);
                    // The Surface is rebuilt through Surface.CREATOR only when the presence int is
                    // non-zero. Otherwise the implementation receives null.
                    if (parcel.readInt() != 0) {
                        surface = Surface.CREATOR.createFromParcel(parcel);
                    } else {
                        surface = null;
                    }
                    // Despite its name, surface2 holds the boolean returned by setSurface, not a
                    // Surface.
                    boolean surface2 = setSurface(surface);
                    parcel2.writeNoException();
                    parcel2.writeInt(surface2 ? 1 : 0);
                    return true;
                case TRANSACTION_isInserted /*12*/:
                    EnTCLInputSource enTCLInputSource2;
                    parcel.enforceInterface(DESCRIPTOR);
                    // It follows the same presence-int rule as code 7's source argument, so a
                    // client passing null is served with null.
                    if (parcel.readInt() != 0) {
                        enTCLInputSource2 = EnTCLInputSource.CREATOR.createFromParcel(parcel);
                    } else {
                        enTCLInputSource2 = null;
                    }
                    boolean isInserted = isInserted(enTCLInputSource2);
                    parcel2.writeNoException();
                    parcel2.writeInt(isInserted ? 1 : 0);
                    return true;
                case TRANSACTION_getProjectType /*13*/:
                    parcel.enforceInterface(DESCRIPTOR);
                    EnTCLProjectType projectType = getProjectType();
                    parcel2.writeNoException();
                    // A null project type is encoded as a single 0, which Proxy turns back into
                    // null.
                    if (projectType != null) {
                        parcel2.writeInt(1);
                        projectType.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case TRANSACTION_middleWareFinalize /*14*/:
                    parcel.enforceInterface(DESCRIPTOR);
                    boolean middleWareFinalize = middleWareFinalize();
                    parcel2.writeNoException();
                    parcel2.writeInt(middleWareFinalize ? 1 : 0);
                    return true;
                case TRANSACTION_getScreenModeStatus /*15*/:
                    parcel.enforceInterface(DESCRIPTOR);
                    EnTCLScreenMode screenModeStatus = getScreenModeStatus();
                    parcel2.writeNoException();
                    if (screenModeStatus != null) {
                        parcel2.writeInt(1);
                        screenModeStatus.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case TRANSACTION_isSignalStable /*16*/:
                    EnTCLWindow enTCLWindow;
                    parcel.enforceInterface(DESCRIPTOR);
                    // The window argument is optional on the wire. With a presence int of 0,
                    // isSignalStable receives null.
                    if (parcel.readInt() != 0) {
                        enTCLWindow = EnTCLWindow.CREATOR.createFromParcel(parcel);
                    } else {
                        enTCLWindow = null;
                    }
                    boolean isSignalStable = isSignalStable(enTCLWindow);
                    parcel2.writeNoException();
                    parcel2.writeInt(isSignalStable ? 1 : 0);
                    return true;
                case TRANSACTION_getSignalStatus /*17*/:
                    EnTCLWindow enTCLWindow2;
                    parcel.enforceInterface(DESCRIPTOR);
                    // Code 17 reads its window exactly as code 16 does, then writes a nullable
                    // result, so one request and one reply each carry their own presence int.
                    if (parcel.readInt() != 0) {
                        enTCLWindow2 = EnTCLWindow.CREATOR.createFromParcel(parcel);
                    } else {
                        enTCLWindow2 = null;
                    }
                    EnTCLSignalStatus signalStatus = getSignalStatus(enTCLWindow2);
                    parcel2.writeNoException();
                    if (signalStatus != null) {
                        parcel2.writeInt(1);
                        signalStatus.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case TRANSACTION_getCurrentSignalInfo /*18*/:
                    parcel.enforceInterface(DESCRIPTOR);
                    DtvProgramSignalInfo currentSignalInfo = getCurrentSignalInfo();
                    parcel2.writeNoException();
                    // The same nullable framing applies to DtvProgramSignalInfo: 1 plus fields, or
                    // 0 alone.
                    if (currentSignalInfo != null) {
                        parcel2.writeInt(1);
                        currentSignalInfo.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case TRANSACTION_getDtvAudioLangInfo /*19*/:
                    parcel.enforceInterface(DESCRIPTOR);
                    AudioLangInfo dtvAudioLangInfo = getDtvAudioLangInfo();
                    parcel2.writeNoException();
                    if (dtvAudioLangInfo != null) {
                        parcel2.writeInt(1);
                        dtvAudioLangInfo.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case TRANSACTION_setDtvAudioLangInfo /*20*/:
                    parcel.enforceInterface(DESCRIPTOR);
                    // The raw int is forwarded directly, with no presence flag and no bounds check
                    // in this layer.
                    setDtvAudioLangInfo(parcel.readInt());
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_getDolbyAudioInfo /*21*/:
                    parcel.enforceInterface(DESCRIPTOR);
                    EnTCLDolbyAudioInfo dolbyAudioInfo = getDolbyAudioInfo();
                    parcel2.writeNoException();
                    if (dolbyAudioInfo != null) {
                        parcel2.writeInt(1);
                        dolbyAudioInfo.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case TRANSACTION_getDtvAudioChannel /*22*/:
                    parcel.enforceInterface(DESCRIPTOR);
                    EnTCLAudioChannel dtvAudioChannel = getDtvAudioChannel();
                    parcel2.writeNoException();
                    if (dtvAudioChannel != null) {
                        parcel2.writeInt(1);
                        dtvAudioChannel.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case TRANSACTION_setDtvAudioChannel /*23*/:
                    EnTCLAudioChannel enTCLAudioChannel;
                    parcel.enforceInterface(DESCRIPTOR);
                    // A presence int of 0 passes null to setDtvAudioChannel. Any other value makes
                    // the channel get rebuilt from the request.
                    if (parcel.readInt() != 0) {
                        enTCLAudioChannel = EnTCLAudioChannel.CREATOR.createFromParcel(parcel);
                    } else {
                        enTCLAudioChannel = null;
                    }
                    setDtvAudioChannel(enTCLAudioChannel);
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_registerTOTUpdateListener /*24*/:
                    parcel.enforceInterface(DESCRIPTOR);
                    // Only a Binder is read here, with no leading string, which matches the Proxy
                    // side of code 24.
                    registerTOTUpdateListener(com.ralsadex.tvmanager.ITOTUpdateCallBack.Stub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_unregisterTOTUpdateListener /*25*/:
                    parcel.enforceInterface(DESCRIPTOR);
                    // Mirrors code 24, so registration and removal of a TOT listener use the same
                    // one-field layout.
                    unregisterTOTUpdateListener(com.ralsadex.tvmanager.ITOTUpdateCallBack.Stub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_setDtvType /*26*/:
                    EnTCLDtvType enTCLDtvType;
                    parcel.enforceInterface(DESCRIPTOR);
                    // DTV type arguments use the same presence-int framing as every other
                    // parcelable argument.
                    if (parcel.readInt() != 0) {
                        enTCLDtvType = EnTCLDtvType.CREATOR.createFromParcel(parcel);
                    } else {
                        enTCLDtvType = null;
                    }
                    setDtvType(enTCLDtvType);
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_getDtvType /*27*/:
                    parcel.enforceInterface(DESCRIPTOR);
                    EnTCLDtvType dtvType = getDtvType();
                    parcel2.writeNoException();
                    if (dtvType != null) {
                        parcel2.writeInt(1);
                        dtvType.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case TRANSACTION_isDTMBSupport /*28*/:
                    parcel.enforceInterface(DESCRIPTOR);
                    boolean isDTMBSupport = isDTMBSupport();
                    parcel2.writeNoException();
                    parcel2.writeInt(isDTMBSupport ? 1 : 0);
                    return true;
                case TRANSACTION_facSetDtvTypeAndSelectProgram /*29*/:
                    EnTCLDtvType enTCLDtvType2;
                    parcel.enforceInterface(DESCRIPTOR);
                    if (parcel.readInt() != 0) {
                        enTCLDtvType2 = EnTCLDtvType.CREATOR.createFromParcel(parcel);
                    } else {
                        enTCLDtvType2 = null;
                    }
                    // The DTV type is fully read before the channel int because Proxy writes it
                    // first. For example, a request of token, 1, type fields, 5 yields the rebuilt
                    // type and channel 5.
                    boolean facSetDtvTypeAndSelectProgram = facSetDtvTypeAndSelectProgram(enTCLDtvType2, parcel.readInt());
                    parcel2.writeNoException();
                    parcel2.writeInt(facSetDtvTypeAndSelectProgram ? 1 : 0);
                    return true;
                case TRANSACTION_getLocation /*30*/:
                    parcel.enforceInterface(DESCRIPTOR);
                    EnTCLLocation location = getLocation();
                    parcel2.writeNoException();
                    if (location != null) {
                        parcel2.writeInt(1);
                        location.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case TRANSACTION_setLocation /*31*/:
                    EnTCLLocation enTCLLocation;
                    parcel.enforceInterface(DESCRIPTOR);
                    // A location is rebuilt only when Proxy marked it present.
                    if (parcel.readInt() != 0) {
                        enTCLLocation = EnTCLLocation.CREATOR.createFromParcel(parcel);
                    } else {
                        enTCLLocation = null;
                    }
                    setLocation(enTCLLocation);
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_setInputSourceName /*32*/:
                    EnTCLInputSource enTCLInputSource4;
                    EnTCLSourceName enTCLSourceName;
                    parcel.enforceInterface(DESCRIPTOR);
                    // The first presence int covers the source only. The second, read next,
                    // independently covers the source name.
                    if (parcel.readInt() != 0) {
                        enTCLInputSource4 = EnTCLInputSource.CREATOR.createFromParcel(parcel);
                    } else {
                        enTCLInputSource4 = null;
                    }
                    if (parcel.readInt() != 0) {
                        enTCLSourceName = EnTCLSourceName.CREATOR.createFromParcel(parcel);
                    } else {
                        enTCLSourceName = null;
                    }
                    setInputSourceName(enTCLInputSource4, enTCLSourceName);
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_getInputSourceName /*33*/:
                    EnTCLInputSource enTCLInputSource3;
                    parcel.enforceInterface(DESCRIPTOR);
                    // This argument is read before the result is computed, and the reply then
                    // carries its own presence int for the EnTCLSourceName.
                    if (parcel.readInt() != 0) {
                        enTCLInputSource3 = EnTCLInputSource.CREATOR.createFromParcel(parcel);
                    } else {
                        enTCLInputSource3 = null;
                    }
                    EnTCLSourceName inputSourceName = getInputSourceName(enTCLInputSource3);
                    parcel2.writeNoException();
                    if (inputSourceName != null) {
                        parcel2.writeInt(1);
                        inputSourceName.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case TRANSACTION_setAvVideoInput /*34*/:
                    EnTCLAvVideoInput enTCLAvVideoInput;
                    parcel.enforceInterface(DESCRIPTOR);
                    // It follows the same nullable-argument rule for the AV video input.
                    if (parcel.readInt() != 0) {
                        enTCLAvVideoInput = EnTCLAvVideoInput.CREATOR.createFromParcel(parcel);
                    } else {
                        enTCLAvVideoInput = null;
                    }
                    setAvVideoInput(enTCLAvVideoInput);
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_getAvVideoInput /*35*/:
                    parcel.enforceInterface(DESCRIPTOR);
                    EnTCLAvVideoInput avVideoInput = getAvVideoInput();
                    parcel2.writeNoException();
                    if (avVideoInput != null) {
                        parcel2.writeInt(1);
                        avVideoInput.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case TRANSACTION_setFirstAudioLanguage /*36*/:
                    EnTCLLanguage enTCLLanguage;
                    parcel.enforceInterface(DESCRIPTOR);
                    // The first and second language setters share this decoding. Only the method
                    // called afterwards differs.
                    if (parcel.readInt() != 0) {
                        enTCLLanguage = EnTCLLanguage.CREATOR.createFromParcel(parcel);
                    } else {
                        enTCLLanguage = null;
                    }
                    setFirstAudioLanguage(enTCLLanguage);
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_getFirstAudioLanguage /*37*/:
                    parcel.enforceInterface(DESCRIPTOR);
                    EnTCLLanguage firstAudioLanguage = getFirstAudioLanguage();
                    parcel2.writeNoException();
                    if (firstAudioLanguage != null) {
                        parcel2.writeInt(1);
                        firstAudioLanguage.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case TRANSACTION_setSecondAudioLanguage /*38*/:
                    EnTCLLanguage enTCLLanguage2;
                    parcel.enforceInterface(DESCRIPTOR);
                    if (parcel.readInt() != 0) {
                        enTCLLanguage2 = EnTCLLanguage.CREATOR.createFromParcel(parcel);
                    } else {
                        enTCLLanguage2 = null;
                    }
                    setSecondAudioLanguage(enTCLLanguage2);
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_getSecondAudioLanguage /*39*/:
                    parcel.enforceInterface(DESCRIPTOR);
                    EnTCLLanguage secondAudioLanguage = getSecondAudioLanguage();
                    parcel2.writeNoException();
                    if (secondAudioLanguage != null) {
                        parcel2.writeInt(1);
                        secondAudioLanguage.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case TRANSACTION_setChildrenMode /*40*/:
                    parcel.enforceInterface(DESCRIPTOR);
                    // z stays false unless the client sent a non-zero int. For example,
                    // setChildrenMode(true) arrives as 1 and sets z to true.
                    if (parcel.readInt() != 0) {
                        z = true;
                    }
                    setChildrenMode(z);
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_getChildrenMode /*41*/:
                    parcel.enforceInterface(DESCRIPTOR);
                    boolean childrenMode = getChildrenMode();
                    parcel2.writeNoException();
                    parcel2.writeInt(childrenMode ? 1 : 0);
                    return true;
                case TRANSACTION_getSupportChildrenMode /*42*/:
                    parcel.enforceInterface(DESCRIPTOR);
                    boolean supportChildrenMode = getSupportChildrenMode();
                    parcel2.writeNoException();
                    parcel2.writeInt(supportChildrenMode ? 1 : 0);
                    return true;
                case TRANSACTION_enableSignalForChildrenMode /*43*/:
                    parcel.enforceInterface(DESCRIPTOR);
                    // It reuses z exactly as code 40 does. Because only this case runs, z still
                    // holds its initial false here.
                    if (parcel.readInt() != 0) {
                        z = true;
                    }
                    enableSignalForChildrenMode(z);
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_getLastServiceType /*44*/:
                    parcel.enforceInterface(DESCRIPTOR);
                    EnTCLMemberServiceType lastServiceType = getLastServiceType();
                    parcel2.writeNoException();
                    if (lastServiceType != null) {
                        parcel2.writeInt(1);
                        lastServiceType.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case TRANSACTION_setLastServiceType /*45*/:
                    EnTCLMemberServiceType enTCLMemberServiceType;
                    parcel.enforceInterface(DESCRIPTOR);
                    // A service type is rebuilt only when flagged present, and null is passed
                    // through otherwise.
                    if (parcel.readInt() != 0) {
                        enTCLMemberServiceType = EnTCLMemberServiceType.CREATOR.createFromParcel(parcel);
                    } else {
                        enTCLMemberServiceType = null;
                    }
                    setLastServiceType(enTCLMemberServiceType);
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_setSignalBridgeTiming /*46*/:
                    EnTCLBridgeTiming enTCLBridgeTiming;
                    parcel.enforceInterface(DESCRIPTOR);
                    // The bridge timing argument is optional on the wire, and the boolean result
                    // is written as 1 or 0.
                    if (parcel.readInt() != 0) {
                        enTCLBridgeTiming = EnTCLBridgeTiming.CREATOR.createFromParcel(parcel);
                    } else {
                        enTCLBridgeTiming = null;
                    }
                    boolean signalBridgeTiming = setSignalBridgeTiming(enTCLBridgeTiming);
                    parcel2.writeNoException();
                    parcel2.writeInt(signalBridgeTiming ? 1 : 0);
                    return true;
                case TRANSACTION_registerFunctionListenerCallback /*47*/:
                    parcel.enforceInterface(DESCRIPTOR);
                    // The tag string precedes the listener Binder, matching the order Proxy writes
                    // them in.
                    registerFunctionListenerCallback(parcel.readString(), com.ralsadex.tvmanager.ITvFunctionListener.Stub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_unregisterFunctionListenerCallback /*48*/:
                    parcel.enforceInterface(DESCRIPTOR);
                    unregisterFunctionListenerCallback(parcel.readString(), com.ralsadex.tvmanager.ITvFunctionListener.Stub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_registerAudioLangListener /*49*/:
                    parcel.enforceInterface(DESCRIPTOR);
                    // It has the same string-then-Binder order as code 47, but rebuilds the
                    // listener with IAudioLanguageListener.Stub.asInterface.
                    registerAudioLangListener(parcel.readString(), com.ralsadex.tvmanager.IAudioLanguageListener.Stub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    return true;
                // 1598968902 is the value of IBinder.INTERFACE_TRANSACTION. The reply is the
                // descriptor alone, with no token check and no exception header, which is what a
                // Binder descriptor query expects.
                case 1598968902:
                    parcel2.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Codes outside this table go to Binder.onTransact, which handles the
                    // framework's standard codes and returns false for anything it does not
                    // recognise.
                    return super.onTransact(i, parcel, parcel2, i2);
            }
        }

        /**
         * Client-side wrapper around a Binder from another process. It keeps no state besides
         * mRemote, and every call builds its own pair of parcels, so no per-call data is shared
         * between threads.
         */
        private static class Proxy implements ITvPlayerProxy {
            /**
             * The remote Binder that every transact goes through. It is set once in the
             * constructor and never replaced.
             */
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            /**
             * Returns the wrapped remote Binder, not the Proxy. Passing this interface into
             * another call therefore sends the original remote object.
             */
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Reports the same descriptor the Stub checks.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public void registerAtvPlayerEventCallback(String packageName, IAtvPlayerEventCallback callback) throws RemoteException {
                // The request and reply parcels come from the Parcel pool. The finally block
                // returns both, even when transact or readException throws.
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    // The token must be the first thing written, because enforceInterface on the
                    // Stub side reads it before anything else.
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeString(packageName);
                    IBinder iBinder = null;
                    // A null callback is turned into a null Binder here instead of calling
                    // asBinder on null.
                    if (callback != null) {
                        iBinder = callback.asBinder();
                    }
                    parcel.writeStrongBinder(iBinder);
                    // Flag 0 makes this a two-way call, so the calling thread blocks until the
                    // service has written its reply.
                    this.mRemote.transact(Stub.TRANSACTION_registerAtvPlayerEventCallback, parcel, parcel2, 0);
                    // Throws on the client the exception the service recorded in the reply header,
                    // or returns normally after writeNoException.
                    parcel2.readException();
                } finally {
                    // Both parcels go back to the pool here and must not be used after the method
                    // returns.
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            public void unregisterAtvPlayerEventCallback(String packageName, IAtvPlayerEventCallback callback) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    // Unregistration writes the package string before the callback Binder, the
                    // same order as registration, because the Stub reads them that way.
                    parcel.writeString(packageName);
                    IBinder iBinder = null;
                    if (callback != null) {
                        iBinder = callback.asBinder();
                    }
                    parcel.writeStrongBinder(iBinder);
                    this.mRemote.transact(Stub.TRANSACTION_unregisterAtvPlayerEventCallback, parcel, parcel2, 0);
                    parcel2.readException();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            public void registerInputSourceSwitchCallback(String packageName, IInputSourceSwitchCallback callback) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    // The package string is written first, matching the Stub's readString before
                    // readStrongBinder for code 3.
                    parcel.writeString(packageName);
                    IBinder iBinder = null;
                    if (callback != null) {
                        iBinder = callback.asBinder();
                    }
                    parcel.writeStrongBinder(iBinder);
                    this.mRemote.transact(Stub.TRANSACTION_registerInputSourceSwitchCallback, parcel, parcel2, 0);
                    parcel2.readException();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            public void unregisterInputSourceSwitchCallback(String packageName, IInputSourceSwitchCallback callback) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeString(packageName);
                    IBinder iBinder = null;
                    if (callback != null) {
                        iBinder = callback.asBinder();
                    }
                    // A null callback still produces a well-formed request, carrying a null
                    // Binder.
                    parcel.writeStrongBinder(iBinder);
                    this.mRemote.transact(Stub.TRANSACTION_unregisterInputSourceSwitchCallback, parcel, parcel2, 0);
                    parcel2.readException();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            public EnTCLInputSource getInputSource() throws RemoteException {
                // Starts as null, so a reply whose presence int is 0 returns null without reading
                // further.
                EnTCLInputSource _result = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getInputSource, _data, _reply, 0);
                    _reply.readException();
                    // The presence int written by the Stub decides whether
                    // EnTCLInputSource.CREATOR consumes the rest of the reply.
                    if (_reply.readInt() != 0) {
                        _result = EnTCLInputSource.CREATOR.createFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public EnTCLInputSource getLastestSavedSource() throws RemoteException {
                // Code 6 returns null on the same 0 marker as code 5.
                EnTCLInputSource _result = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getLastestSavedSource, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = EnTCLInputSource.CREATOR.createFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setInputSource(EnTCLInputSource enTCLInputSource, boolean isOsdMode) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    if (enTCLInputSource != null) {
                        parcel.writeInt(1);
                        // Arguments use flag 0 for writeToParcel, as opposed to the return-value
                        // flag 1 the Stub uses for results.
                        enTCLInputSource.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    // The boolean is written after the source's fields, which is exactly where the
                    // Stub's second readInt expects it.
                    parcel.writeInt(isOsdMode ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_setInputSource, parcel, parcel2, 0);
                    parcel2.readException();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            public com.ralsadex.tvmanager.vo.VideoInfo getVideoInfo() throws RemoteException {
                // VideoInfo replies use the same null-default and presence-int decoding.
                VideoInfo _result = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getVideoInfo, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = VideoInfo.CREATOR.createFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean isHdmiMode() throws RemoteException {
                // Boolean replies default to false and become true only on a non-zero int.
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isHdmiMode, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void startAtv() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    // Even with no result, this waits for the reply, so service-side exceptions
                    // still surface through readException.
                    this.mRemote.transact(Stub.TRANSACTION_startAtv, parcel, parcel2, 0);
                    parcel2.readException();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            public boolean setSurface(Surface surface) throws RemoteException {
                // The default here is true, flipped to false on a zero reply. That decodes the
                // same way as the false-default methods: 0 gives false, anything else gives true.
                boolean _result = true;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null Surface is written as a lone 0, and the Stub turns that back into
                    // null.
                    if (surface != null) {
                        _data.writeInt(1);
                        surface.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_setSurface, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() == 0) {
                        _result = false;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean isInserted(EnTCLInputSource enTCLInputSource) throws RemoteException {
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The source is optional on the wire, framed by a presence int just like the
                    // Stub expects for code 12.
                    if (enTCLInputSource != null) {
                        _data.writeInt(1);
                        enTCLInputSource.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_isInserted, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public EnTCLProjectType getProjectType() throws RemoteException {
                EnTCLProjectType _result = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getProjectType, _data, _reply, 0);
                    _reply.readException();
                    // A project type is read only when the reply's presence int is non-zero.
                    if (_reply.readInt() != 0) {
                        _result = EnTCLProjectType.CREATOR.createFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean middleWareFinalize() throws RemoteException {
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_middleWareFinalize, _data, _reply, 0);
                    _reply.readException();
                    // Any non-zero reply int yields true.
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public EnTCLScreenMode getScreenModeStatus() throws RemoteException {
                EnTCLScreenMode _result = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getScreenModeStatus, _data, _reply, 0);
                    _reply.readException();
                    // The screen mode is rebuilt from the reply only when present.
                    if (_reply.readInt() != 0) {
                        _result = EnTCLScreenMode.CREATOR.createFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean isSignalStable(EnTCLWindow enTCLWindow) throws RemoteException {
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The window is written behind a presence int and decoded by
                    // EnTCLWindow.CREATOR on the service side.
                    if (enTCLWindow != null) {
                        _data.writeInt(1);
                        enTCLWindow.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_isSignalStable, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public EnTCLSignalStatus getSignalStatus(EnTCLWindow enTCLWindow) throws RemoteException {
                EnTCLSignalStatus _result = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The window argument is framed the same way as in isSignalStable, since code
                    // 17 reads it identically.
                    if (enTCLWindow != null) {
                        _data.writeInt(1);
                        enTCLWindow.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_getSignalStatus, _data, _reply, 0);
                    _reply.readException();
                    // The reply carries its own presence int, independent of the one written for
                    // the argument.
                    if (_reply.readInt() != 0) {
                        _result = EnTCLSignalStatus.CREATOR.createFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public DtvProgramSignalInfo getCurrentSignalInfo() throws RemoteException {
                DtvProgramSignalInfo _result = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getCurrentSignalInfo, _data, _reply, 0);
                    _reply.readException();
                    // DtvProgramSignalInfo is rebuilt only when the service returned a non-null
                    // value.
                    if (_reply.readInt() != 0) {
                        _result = DtvProgramSignalInfo.CREATOR.createFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public AudioLangInfo getDtvAudioLangInfo() throws RemoteException {
                AudioLangInfo _result = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getDtvAudioLangInfo, _data, _reply, 0);
                    _reply.readException();
                    // AudioLangInfo follows the same nullable reply framing.
                    if (_reply.readInt() != 0) {
                        _result = AudioLangInfo.CREATOR.createFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setDtvAudioLangInfo(int audioMode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The mode is written as a bare int, so every int value, negative ones
                    // included, reaches the implementation unchanged.
                    _data.writeInt(audioMode);
                    this.mRemote.transact(Stub.TRANSACTION_setDtvAudioLangInfo, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public EnTCLDolbyAudioInfo getDolbyAudioInfo() throws RemoteException {
                EnTCLDolbyAudioInfo _result = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getDolbyAudioInfo, _data, _reply, 0);
                    _reply.readException();
                    // The Dolby info is read only when flagged present.
                    if (_reply.readInt() != 0) {
                        _result = EnTCLDolbyAudioInfo.CREATOR.createFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public EnTCLAudioChannel getDtvAudioChannel() throws RemoteException {
                EnTCLAudioChannel _result = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getDtvAudioChannel, _data, _reply, 0);
                    _reply.readException();
                    // The audio channel reply may be null, signalled by a 0.
                    if (_reply.readInt() != 0) {
                        _result = EnTCLAudioChannel.CREATOR.createFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setDtvAudioChannel(EnTCLAudioChannel enTCLAudioChannel) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    // A null channel is sent as a single 0, which the Stub turns back into a null
                    // argument.
                    if (enTCLAudioChannel != null) {
                        parcel.writeInt(1);
                        enTCLAudioChannel.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_setDtvAudioChannel, parcel, parcel2, 0);
                    parcel2.readException();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            public void registerTOTUpdateListener(ITOTUpdateCallBack listener) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is written as a null Binder.
                    IBinder iBinder = null;
                    if (listener != null) {
                        iBinder = listener.asBinder();
                    }
                    parcel.writeStrongBinder(iBinder);
                    // No string precedes the Binder for code 24, so this method writes only the
                    // token and the listener.
                    this.mRemote.transact(Stub.TRANSACTION_registerTOTUpdateListener, parcel, parcel2, 0);
                    parcel2.readException();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            public void unregisterTOTUpdateListener(ITOTUpdateCallBack listener) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    // Removal sends the listener Binder the same way registration does.
                    IBinder iBinder = null;
                    if (listener != null) {
                        iBinder = listener.asBinder();
                    }
                    parcel.writeStrongBinder(iBinder);
                    this.mRemote.transact(Stub.TRANSACTION_unregisterTOTUpdateListener, parcel, parcel2, 0);
                    parcel2.readException();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            public void setDtvType(EnTCLDtvType enTCLDtvType) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    // The type is framed by a presence int, so a null type is delivered to
                    // setDtvType as null.
                    if (enTCLDtvType != null) {
                        parcel.writeInt(1);
                        enTCLDtvType.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_setDtvType, parcel, parcel2, 0);
                    parcel2.readException();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            public EnTCLDtvType getDtvType() throws RemoteException {
                EnTCLDtvType _result = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getDtvType, _data, _reply, 0);
                    _reply.readException();
                    // A non-zero presence int makes EnTCLDtvType.CREATOR read the type from the
                    // reply.
                    if (_reply.readInt() != 0) {
                        _result = EnTCLDtvType.CREATOR.createFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean isDTMBSupport() throws RemoteException {
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isDTMBSupport, _data, _reply, 0);
                    _reply.readException();
                    // isDTMBSupport decodes its boolean with the same non-zero test as the other
                    // boolean getters.
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean facSetDtvTypeAndSelectProgram(EnTCLDtvType dtvType, int channelNumber) throws RemoteException {
                // Starts true and becomes false only on a zero reply, which is the same truth rule
                // as the other boolean methods.
                boolean _result = true;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (dtvType != null) {
                        _data.writeInt(1);
                        dtvType.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // The channel number follows the type's fields. For example, a null type with
                    // channel 12 is written as token, 0, 12.
                    _data.writeInt(channelNumber);
                    this.mRemote.transact(Stub.TRANSACTION_facSetDtvTypeAndSelectProgram, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() == 0) {
                        _result = false;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public EnTCLLocation getLocation() throws RemoteException {
                EnTCLLocation _result = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getLocation, _data, _reply, 0);
                    _reply.readException();
                    // The location is rebuilt only when the reply marks it present.
                    if (_reply.readInt() != 0) {
                        _result = EnTCLLocation.CREATOR.createFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setLocation(EnTCLLocation enTCLLocation) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    // The location argument uses presence-int framing, matching code 31's
                    // decoding.
                    if (enTCLLocation != null) {
                        parcel.writeInt(1);
                        enTCLLocation.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_setLocation, parcel, parcel2, 0);
                    parcel2.readException();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            public void setInputSourceName(EnTCLInputSource inputSource, EnTCLSourceName sourceName) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    // The source and the name each get their own presence int, so
                    // setInputSourceName(src, null) sends 1, the source's fields, then 0.
                    if (inputSource != null) {
                        parcel.writeInt(1);
                        inputSource.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    if (sourceName != null) {
                        parcel.writeInt(1);
                        sourceName.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_setInputSourceName, parcel, parcel2, 0);
                    parcel2.readException();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            public EnTCLSourceName getInputSourceName(EnTCLInputSource inputSource) throws RemoteException {
                EnTCLSourceName _result = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The source argument is optional on the wire, and the reply separately marks
                    // whether a name came back.
                    if (inputSource != null) {
                        _data.writeInt(1);
                        inputSource.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_getInputSourceName, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = EnTCLSourceName.CREATOR.createFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setAvVideoInput(EnTCLAvVideoInput avVideoInput) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The AV video input is written behind a presence int, so null is carried
                    // through.
                    if (avVideoInput != null) {
                        _data.writeInt(1);
                        avVideoInput.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_setAvVideoInput, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public EnTCLAvVideoInput getAvVideoInput() throws RemoteException {
                EnTCLAvVideoInput _result = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getAvVideoInput, _data, _reply, 0);
                    _reply.readException();
                    // A non-zero presence int triggers EnTCLAvVideoInput.CREATOR.
                    if (_reply.readInt() != 0) {
                        _result = EnTCLAvVideoInput.CREATOR.createFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setFirstAudioLanguage(EnTCLLanguage language) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    // The first-language setter frames its argument exactly as the second-language
                    // setter does. Only the transaction code differs.
                    if (language != null) {
                        parcel.writeInt(1);
                        language.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_setFirstAudioLanguage, parcel, parcel2, 0);
                    parcel2.readException();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            public EnTCLLanguage getFirstAudioLanguage() throws RemoteException {
                EnTCLLanguage _result = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getFirstAudioLanguage, _data, _reply, 0);
                    _reply.readException();
                    // The reply may carry no language, in which case null is returned.
                    if (_reply.readInt() != 0) {
                        _result = EnTCLLanguage.CREATOR.createFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setSecondAudioLanguage(EnTCLLanguage language) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    // The same framing as code 36 is used, dispatched under code 38.
                    if (language != null) {
                        parcel.writeInt(1);
                        language.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_setSecondAudioLanguage, parcel, parcel2, 0);
                    parcel2.readException();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            public EnTCLLanguage getSecondAudioLanguage() throws RemoteException {
                EnTCLLanguage _result = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getSecondAudioLanguage, _data, _reply, 0);
                    _reply.readException();
                    // Second-language replies decode like first-language ones.
                    if (_reply.readInt() != 0) {
                        _result = EnTCLLanguage.CREATOR.createFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setChildrenMode(boolean onoff) throws RemoteException {
                // i carries the encoded flag: 0 by default, 1 when onoff is true, and the Stub
                // reads any non-zero int as true.
                int i = 0;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (onoff) {
                        i = 1;
                    }
                    _data.writeInt(i);
                    this.mRemote.transact(Stub.TRANSACTION_setChildrenMode, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean getChildrenMode() throws RemoteException {
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getChildrenMode, _data, _reply, 0);
                    _reply.readException();
                    // A non-zero reply means children mode is reported as on.
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean getSupportChildrenMode() throws RemoteException {
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getSupportChildrenMode, _data, _reply, 0);
                    _reply.readException();
                    // A non-zero reply means support is reported.
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void enableSignalForChildrenMode(boolean onoff) throws RemoteException {
                int i = 0;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // It encodes the boolean as 1 or 0, the same way setChildrenMode does.
                    if (onoff) {
                        i = 1;
                    }
                    _data.writeInt(i);
                    this.mRemote.transact(Stub.TRANSACTION_enableSignalForChildrenMode, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public EnTCLMemberServiceType getLastServiceType() throws RemoteException {
                EnTCLMemberServiceType _result = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getLastServiceType, _data, _reply, 0);
                    _reply.readException();
                    // The service type is rebuilt only when the reply marks it present.
                    if (_reply.readInt() != 0) {
                        _result = EnTCLMemberServiceType.CREATOR.createFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setLastServiceType(EnTCLMemberServiceType enTCLMemberServiceType) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    // The service type argument uses presence-int framing matching code 45.
                    if (enTCLMemberServiceType != null) {
                        parcel.writeInt(1);
                        enTCLMemberServiceType.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_setLastServiceType, parcel, parcel2, 0);
                    parcel2.readException();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            public boolean setSignalBridgeTiming(EnTCLBridgeTiming bridgeTiming) throws RemoteException {
                // True by default and false on a zero reply, the same decoding rule as the other
                // boolean results.
                boolean _result = true;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The bridge timing is written behind a presence int, so null reaches
                    // setSignalBridgeTiming as null.
                    if (bridgeTiming != null) {
                        _data.writeInt(1);
                        bridgeTiming.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_setSignalBridgeTiming, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() == 0) {
                        _result = false;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void registerFunctionListenerCallback(String pkg, ITvFunctionListener listener) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    // The tag string is written before the listener Binder, the order the Stub
                    // reads for code 47.
                    parcel.writeString(pkg);
                    IBinder iBinder = null;
                    if (listener != null) {
                        iBinder = listener.asBinder();
                    }
                    parcel.writeStrongBinder(iBinder);
                    this.mRemote.transact(Stub.TRANSACTION_registerFunctionListenerCallback, parcel, parcel2, 0);
                    parcel2.readException();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            public void unregisterFunctionListenerCallback(String pkg, ITvFunctionListener listener) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    // Removal writes the same string-then-Binder layout as code 47.
                    parcel.writeString(pkg);
                    IBinder iBinder = null;
                    if (listener != null) {
                        iBinder = listener.asBinder();
                    }
                    parcel.writeStrongBinder(iBinder);
                    this.mRemote.transact(Stub.TRANSACTION_unregisterFunctionListenerCallback, parcel, parcel2, 0);
                    parcel2.readException();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            public void registerAudioLangListener(String pkg, IAudioLanguageListener listener) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    // The audio language listener uses the string-then-Binder layout read by the
                    // Stub for code 49.
                    parcel.writeString(pkg);
                    IBinder iBinder = null;
                    if (listener != null) {
                        // A null listener becomes a null Binder instead of causing an asBinder
                        // call on null.
                        iBinder = listener.asBinder();
                    }
                    parcel.writeStrongBinder(iBinder);
                    this.mRemote.transact(Stub.TRANSACTION_registerAudioLangListener, parcel, parcel2, 0);
                    parcel2.readException();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }
        }
    }
}
