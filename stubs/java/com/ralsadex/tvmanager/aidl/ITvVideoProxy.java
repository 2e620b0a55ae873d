// Stand-in for the ralsadex TV SDK's aidl.ITvVideoProxy (device SDK, not served): the binder that
// ITclTvService.getTvVideoProxy() hands out, in the form of aidl/ITvPlayerProxy, with the methods
// TTvPictureManager calls; the Stub keeps the client's half (asInterface and the Proxy), the service's
// half is not in this tree.
package com.ralsadex.tvmanager.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ralsadex.tvmanager.ILightSensorCallback;
import com.ralsadex.tvmanager.IVgaAutoAdjustCallback;
import com.ralsadex.tvmanager.vo.EnTCLAspectRatio;
import com.ralsadex.tvmanager.vo.EnTCLColorTemperature;
import com.ralsadex.tvmanager.vo.EnTCLEnergySaving;
import com.ralsadex.tvmanager.vo.EnTCLInputSource;
import com.ralsadex.tvmanager.vo.EnTCLMemcLevel;
import com.ralsadex.tvmanager.vo.EnTCLMsgToDBC;
import com.ralsadex.tvmanager.vo.EnTCLPanelMode;
import com.ralsadex.tvmanager.vo.EnTCLPicSetting;
import com.ralsadex.tvmanager.vo.EnTCLPictureBlackStretchMode;
import com.ralsadex.tvmanager.vo.EnTCLPictureMode;
import com.ralsadex.tvmanager.vo.EnTCLPictureMpegNRMode;
import com.ralsadex.tvmanager.vo.EnTCLPictureNoiseReductionMode;
import com.ralsadex.tvmanager.vo.EnTCLPictureRGBMode;
import com.ralsadex.tvmanager.vo.EnTCLPictureType;
import com.ralsadex.tvmanager.vo.EnTCLPictureView;
import com.ralsadex.tvmanager.vo.EnTCLPictureWhiteBalanceType;
import com.ralsadex.tvmanager.vo.EnTCLVideoWindowState;
import com.ralsadex.tvmanager.vo.EnTCLWindow;
import com.ralsadex.tvmanager.vo.PanelProperty;
import com.ralsadex.tvmanager.vo.VideoWindowRect;

/**
 * Declares the picture, backlight, panel, PC-input and video-window calls that a TV service binder
 * answers. Stub.asInterface returns the same-process object when the binder has one under
 * DESCRIPTOR, and otherwise wraps the binder in Proxy. Each Proxy method writes the interface
 * token and its arguments into a Parcel, calls transact with its TRANSACTION_ code, rethrows any
 * service exception through readException, and then reads the result. A parcelable argument or
 * result is preceded by an int flag, 1 when present and 0 for null.
 */
public interface ITvVideoProxy extends IInterface {
    void autoPc() throws RemoteException;

    EnTCLAspectRatio getAspectRatio() throws RemoteException;

    boolean getAutoVideoFormat() throws RemoteException;

    int getBacklight() throws RemoteException;

    int getBlurLevel() throws RemoteException;

    int getBrightness() throws RemoteException;

    boolean getColorEnhance() throws RemoteException;

    EnTCLColorTemperature getColorTemperature() throws RemoteException;

    int getContrast() throws RemoteException;

    int getDcc() throws RemoteException;

    EnTCLEnergySaving getEnergySaving() throws RemoteException;

    int getGamma() throws RemoteException;

    int getGraphicBacklight() throws RemoteException;

    int getHue() throws RemoteException;

    int getJudderLevel() throws RemoteException;

    boolean getLightSensor() throws RemoteException;

    EnTCLMemcLevel getMemcLevel() throws RemoteException;

    boolean getNatureLight() throws RemoteException;

    EnTCLPanelMode getPanelMode() throws RemoteException;

    PanelProperty getPanelWidthHeight() throws RemoteException;

    int getPcClock() throws RemoteException;

    int getPcHPos() throws RemoteException;

    int getPcPhase() throws RemoteException;

    int getPcVPos() throws RemoteException;

    EnTCLPictureBlackStretchMode getPictureBlackStretch() throws RemoteException;

    boolean getPictureFilmModeEnable() throws RemoteException;

    boolean getPictureFleshTone() throws RemoteException;

    boolean getPictureFreezeState() throws RemoteException;

    boolean getPictureGameMode() throws RemoteException;

    EnTCLPictureMode getPictureMode() throws RemoteException;

    EnTCLPictureMpegNRMode getPictureMpegNR() throws RemoteException;

    EnTCLPictureNoiseReductionMode getPictureNoiseReduction() throws RemoteException;

    boolean getPictureOverScanEnable() throws RemoteException;

    EnTCLPictureRGBMode getPictureRGBMode() throws RemoteException;

    EnTCLPictureType getPictureType() throws RemoteException;

    EnTCLPictureView getPictureView() throws RemoteException;

    int getPictureWhiteBalance(EnTCLPictureWhiteBalanceType whiteBalanceType) throws RemoteException;

    int getSaturation() throws RemoteException;

    int getSharpness() throws RemoteException;

    EnTCLVideoWindowState getVideoWindowState() throws RemoteException;

    boolean isMemcSupport() throws RemoteException;

    void registerLightSensorCallback(String tag, ILightSensorCallback callback) throws RemoteException;

    void registerVgaAutoAdjustCallback(String tag, IVgaAutoAdjustCallback callback) throws RemoteException;

    void scaleVideoWindow(EnTCLWindow window, VideoWindowRect rect) throws RemoteException;

    boolean sendMsgToDBC(EnTCLMsgToDBC msg) throws RemoteException;

    boolean setAndUpdatePictureSetting(EnTCLPicSetting picSetting, int value, boolean isAuto) throws RemoteException;

    void setAspectRatio(EnTCLAspectRatio aspectRatio) throws RemoteException;

    boolean setAutoVideoFormat(boolean enable) throws RemoteException;

    void setBacklight(int value) throws RemoteException;

    boolean setBacklightEnabled(boolean enable) throws RemoteException;

    boolean setBlurLevel(int level) throws RemoteException;

    void setBrightness(int value) throws RemoteException;

    boolean setColorEnhance(boolean enable) throws RemoteException;

    void setColorTemperature(EnTCLColorTemperature colorTemperature) throws RemoteException;

    void setContrast(int value) throws RemoteException;

    void setDcc(int value) throws RemoteException;

    boolean setEnergySaving(EnTCLEnergySaving energySaving) throws RemoteException;

    boolean setGamma(int value) throws RemoteException;

    boolean setGraphicBacklight(int value) throws RemoteException;

    void setHue(int value) throws RemoteException;

    boolean setJudderLevel(int level) throws RemoteException;

    void setLightSensor(boolean enable) throws RemoteException;

    boolean setMemcLevel(EnTCLMemcLevel level) throws RemoteException;

    void setNatureLight(boolean enable) throws RemoteException;

    boolean setPanelMode(EnTCLPanelMode panelMode) throws RemoteException;

    boolean setPcClock(int value) throws RemoteException;

    void setPcHPos(int value) throws RemoteException;

    boolean setPcPhase(int value) throws RemoteException;

    void setPcVPos(int value) throws RemoteException;

    boolean setPictureBlackStretch(EnTCLPictureBlackStretchMode mode) throws RemoteException;

    boolean setPictureFilmModeEnable(boolean enable) throws RemoteException;

    boolean setPictureFleshTone(boolean enable) throws RemoteException;

    boolean setPictureFreeze(boolean enable) throws RemoteException;

    boolean setPictureGameMode(boolean enable) throws RemoteException;

    void setPictureMode(EnTCLPictureMode pictureMode) throws RemoteException;

    boolean setPictureMpegNR(EnTCLPictureMpegNRMode mode) throws RemoteException;

    boolean setPictureNoiseReduction(EnTCLPictureNoiseReductionMode mode) throws RemoteException;

    boolean setPictureOverScanEnable(boolean enable) throws RemoteException;

    boolean setPictureRGBMode(EnTCLPictureRGBMode mode) throws RemoteException;

    boolean setPictureReset() throws RemoteException;

    boolean setPictureType(EnTCLPictureType type) throws RemoteException;

    boolean setPictureView(EnTCLPictureView view) throws RemoteException;

    boolean setPictureWhiteBalance(EnTCLPictureWhiteBalanceType whiteBalanceType, int value) throws RemoteException;

    void setSaturation(int value) throws RemoteException;

    void setSharpness(int value) throws RemoteException;

    boolean setSourceAndDisplayWindow(EnTCLInputSource source, int x, int y, int width, int height) throws RemoteException;

    public static abstract class Stub extends Binder implements ITvVideoProxy {
        private static final String DESCRIPTOR = "com.ralsadex.tvmanager.aidl.ITvVideoProxy";
        static final int TRANSACTION_autoPc = 1;
        static final int TRANSACTION_getAspectRatio = 2;
        static final int TRANSACTION_getAutoVideoFormat = 3;
        static final int TRANSACTION_getBacklight = 4;
        static final int TRANSACTION_getBlurLevel = 5;
        static final int TRANSACTION_getBrightness = 6;
        static final int TRANSACTION_getColorEnhance = 7;
        static final int TRANSACTION_getColorTemperature = 8;
        static final int TRANSACTION_getContrast = 9;
        static final int TRANSACTION_getDcc = 10;
        static final int TRANSACTION_getEnergySaving = 11;
        static final int TRANSACTION_getGamma = 12;
        static final int TRANSACTION_getGraphicBacklight = 13;
        static final int TRANSACTION_getHue = 14;
        static final int TRANSACTION_getJudderLevel = 15;
        static final int TRANSACTION_getLightSensor = 16;
        static final int TRANSACTION_getMemcLevel = 17;
        static final int TRANSACTION_getNatureLight = 18;
        static final int TRANSACTION_getPanelMode = 19;
        static final int TRANSACTION_getPanelWidthHeight = 20;
        static final int TRANSACTION_getPcClock = 21;
        static final int TRANSACTION_getPcHPos = 22;
        static final int TRANSACTION_getPcPhase = 23;
        static final int TRANSACTION_getPcVPos = 24;
        static final int TRANSACTION_getPictureBlackStretch = 25;
        static final int TRANSACTION_getPictureFilmModeEnable = 26;
        static final int TRANSACTION_getPictureFleshTone = 27;
        static final int TRANSACTION_getPictureFreezeState = 28;
        static final int TRANSACTION_getPictureGameMode = 29;
        static final int TRANSACTION_getPictureMode = 30;
        static final int TRANSACTION_getPictureMpegNR = 31;
        static final int TRANSACTION_getPictureNoiseReduction = 32;
        static final int TRANSACTION_getPictureOverScanEnable = 33;
        static final int TRANSACTION_getPictureRGBMode = 34;
        static final int TRANSACTION_getPictureType = 35;
        static final int TRANSACTION_getPictureView = 36;
        static final int TRANSACTION_getPictureWhiteBalance = 37;
        static final int TRANSACTION_getSaturation = 38;
        static final int TRANSACTION_getSharpness = 39;
        static final int TRANSACTION_getVideoWindowState = 40;
        static final int TRANSACTION_isMemcSupport = 41;
        static final int TRANSACTION_registerLightSensorCallback = 42;
        static final int TRANSACTION_registerVgaAutoAdjustCallback = 43;
        static final int TRANSACTION_scaleVideoWindow = 44;
        static final int TRANSACTION_sendMsgToDBC = 45;
        static final int TRANSACTION_setAndUpdatePictureSetting = 46;
        static final int TRANSACTION_setAspectRatio = 47;
        static final int TRANSACTION_setAutoVideoFormat = 48;
        static final int TRANSACTION_setBacklight = 49;
        static final int TRANSACTION_setBacklightEnabled = 50;
        static final int TRANSACTION_setBlurLevel = 51;
        static final int TRANSACTION_setBrightness = 52;
        static final int TRANSACTION_setColorEnhance = 53;
        static final int TRANSACTION_setColorTemperature = 54;
        static final int TRANSACTION_setContrast = 55;
        static final int TRANSACTION_setDcc = 56;
        static final int TRANSACTION_setEnergySaving = 57;
        static final int TRANSACTION_setGamma = 58;
        static final int TRANSACTION_setGraphicBacklight = 59;
        static final int TRANSACTION_setHue = 60;
        static final int TRANSACTION_setJudderLevel = 61;
        static final int TRANSACTION_setLightSensor = 62;
        static final int TRANSACTION_setMemcLevel = 63;
        static final int TRANSACTION_setNatureLight = 64;
        static final int TRANSACTION_setPanelMode = 65;
        static final int TRANSACTION_setPcClock = 66;
        static final int TRANSACTION_setPcHPos = 67;
        static final int TRANSACTION_setPcPhase = 68;
        static final int TRANSACTION_setPcVPos = 69;
        static final int TRANSACTION_setPictureBlackStretch = 70;
        static final int TRANSACTION_setPictureFilmModeEnable = 71;
        static final int TRANSACTION_setPictureFleshTone = 72;
        static final int TRANSACTION_setPictureFreeze = 73;
        static final int TRANSACTION_setPictureGameMode = 74;
        static final int TRANSACTION_setPictureMode = 75;
        static final int TRANSACTION_setPictureMpegNR = 76;
        static final int TRANSACTION_setPictureNoiseReduction = 77;
        static final int TRANSACTION_setPictureOverScanEnable = 78;
        static final int TRANSACTION_setPictureRGBMode = 79;
        static final int TRANSACTION_setPictureReset = 80;
        static final int TRANSACTION_setPictureType = 81;
        static final int TRANSACTION_setPictureView = 82;
        static final int TRANSACTION_setPictureWhiteBalance = 83;
        static final int TRANSACTION_setSaturation = 84;
        static final int TRANSACTION_setSharpness = 85;
        static final int TRANSACTION_setSourceAndDisplayWindow = 86;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ITvVideoProxy asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ITvVideoProxy)) {
                return new Proxy(iBinder);
            }
            return (ITvVideoProxy) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements ITvVideoProxy {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public void autoPc() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_autoPc, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public EnTCLAspectRatio getAspectRatio() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getAspectRatio, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? EnTCLAspectRatio.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean getAutoVideoFormat() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getAutoVideoFormat, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getBacklight() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getBacklight, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getBlurLevel() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getBlurLevel, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getBrightness() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getBrightness, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean getColorEnhance() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getColorEnhance, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public EnTCLColorTemperature getColorTemperature() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getColorTemperature, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? EnTCLColorTemperature.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getContrast() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getContrast, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getDcc() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getDcc, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public EnTCLEnergySaving getEnergySaving() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getEnergySaving, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? EnTCLEnergySaving.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getGamma() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getGamma, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getGraphicBacklight() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getGraphicBacklight, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getHue() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getHue, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getJudderLevel() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getJudderLevel, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean getLightSensor() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getLightSensor, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public EnTCLMemcLevel getMemcLevel() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getMemcLevel, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? EnTCLMemcLevel.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean getNatureLight() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getNatureLight, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public EnTCLPanelMode getPanelMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getPanelMode, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? EnTCLPanelMode.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public PanelProperty getPanelWidthHeight() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getPanelWidthHeight, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? PanelProperty.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getPcClock() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getPcClock, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getPcHPos() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getPcHPos, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getPcPhase() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getPcPhase, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getPcVPos() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getPcVPos, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public EnTCLPictureBlackStretchMode getPictureBlackStretch() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getPictureBlackStretch, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? EnTCLPictureBlackStretchMode.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean getPictureFilmModeEnable() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getPictureFilmModeEnable, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean getPictureFleshTone() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getPictureFleshTone, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean getPictureFreezeState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getPictureFreezeState, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean getPictureGameMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getPictureGameMode, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public EnTCLPictureMode getPictureMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getPictureMode, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? EnTCLPictureMode.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public EnTCLPictureMpegNRMode getPictureMpegNR() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getPictureMpegNR, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? EnTCLPictureMpegNRMode.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public EnTCLPictureNoiseReductionMode getPictureNoiseReduction() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getPictureNoiseReduction, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? EnTCLPictureNoiseReductionMode.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean getPictureOverScanEnable() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getPictureOverScanEnable, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public EnTCLPictureRGBMode getPictureRGBMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getPictureRGBMode, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? EnTCLPictureRGBMode.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public EnTCLPictureType getPictureType() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getPictureType, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? EnTCLPictureType.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public EnTCLPictureView getPictureView() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getPictureView, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? EnTCLPictureView.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getPictureWhiteBalance(EnTCLPictureWhiteBalanceType whiteBalanceType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (whiteBalanceType != null) {
                        _data.writeInt(1);
                        whiteBalanceType.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_getPictureWhiteBalance, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getSaturation() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getSaturation, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getSharpness() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getSharpness, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public EnTCLVideoWindowState getVideoWindowState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getVideoWindowState, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? EnTCLVideoWindowState.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean isMemcSupport() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isMemcSupport, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void registerLightSensorCallback(String tag, ILightSensorCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(tag);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.mRemote.transact(Stub.TRANSACTION_registerLightSensorCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void registerVgaAutoAdjustCallback(String tag, IVgaAutoAdjustCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(tag);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.mRemote.transact(Stub.TRANSACTION_registerVgaAutoAdjustCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void scaleVideoWindow(EnTCLWindow window, VideoWindowRect rect) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (window != null) {
                        _data.writeInt(1);
                        window.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (rect != null) {
                        _data.writeInt(1);
                        rect.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_scaleVideoWindow, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean sendMsgToDBC(EnTCLMsgToDBC msg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (msg != null) {
                        _data.writeInt(1);
                        msg.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_sendMsgToDBC, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean setAndUpdatePictureSetting(EnTCLPicSetting picSetting, int value, boolean isAuto) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (picSetting != null) {
                        _data.writeInt(1);
                        picSetting.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeInt(value);
                    _data.writeInt(isAuto ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_setAndUpdatePictureSetting, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setAspectRatio(EnTCLAspectRatio aspectRatio) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (aspectRatio != null) {
                        _data.writeInt(1);
                        aspectRatio.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_setAspectRatio, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean setAutoVideoFormat(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(enable ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_setAutoVideoFormat, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setBacklight(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    this.mRemote.transact(Stub.TRANSACTION_setBacklight, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean setBacklightEnabled(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(enable ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_setBacklightEnabled, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean setBlurLevel(int level) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(level);
                    this.mRemote.transact(Stub.TRANSACTION_setBlurLevel, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setBrightness(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    this.mRemote.transact(Stub.TRANSACTION_setBrightness, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean setColorEnhance(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(enable ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_setColorEnhance, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setColorTemperature(EnTCLColorTemperature colorTemperature) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (colorTemperature != null) {
                        _data.writeInt(1);
                        colorTemperature.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_setColorTemperature, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setContrast(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    this.mRemote.transact(Stub.TRANSACTION_setContrast, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setDcc(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    this.mRemote.transact(Stub.TRANSACTION_setDcc, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean setEnergySaving(EnTCLEnergySaving energySaving) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (energySaving != null) {
                        _data.writeInt(1);
                        energySaving.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_setEnergySaving, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean setGamma(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    this.mRemote.transact(Stub.TRANSACTION_setGamma, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean setGraphicBacklight(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    this.mRemote.transact(Stub.TRANSACTION_setGraphicBacklight, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setHue(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    this.mRemote.transact(Stub.TRANSACTION_setHue, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean setJudderLevel(int level) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(level);
                    this.mRemote.transact(Stub.TRANSACTION_setJudderLevel, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setLightSensor(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(enable ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_setLightSensor, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean setMemcLevel(EnTCLMemcLevel level) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (level != null) {
                        _data.writeInt(1);
                        level.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_setMemcLevel, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setNatureLight(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(enable ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_setNatureLight, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean setPanelMode(EnTCLPanelMode panelMode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (panelMode != null) {
                        _data.writeInt(1);
                        panelMode.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_setPanelMode, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean setPcClock(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    this.mRemote.transact(Stub.TRANSACTION_setPcClock, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setPcHPos(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    this.mRemote.transact(Stub.TRANSACTION_setPcHPos, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean setPcPhase(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    this.mRemote.transact(Stub.TRANSACTION_setPcPhase, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setPcVPos(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    this.mRemote.transact(Stub.TRANSACTION_setPcVPos, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean setPictureBlackStretch(EnTCLPictureBlackStretchMode mode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (mode != null) {
                        _data.writeInt(1);
                        mode.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_setPictureBlackStretch, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean setPictureFilmModeEnable(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(enable ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_setPictureFilmModeEnable, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean setPictureFleshTone(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(enable ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_setPictureFleshTone, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean setPictureFreeze(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(enable ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_setPictureFreeze, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean setPictureGameMode(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(enable ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_setPictureGameMode, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setPictureMode(EnTCLPictureMode pictureMode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (pictureMode != null) {
                        _data.writeInt(1);
                        pictureMode.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_setPictureMode, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean setPictureMpegNR(EnTCLPictureMpegNRMode mode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (mode != null) {
                        _data.writeInt(1);
                        mode.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_setPictureMpegNR, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean setPictureNoiseReduction(EnTCLPictureNoiseReductionMode mode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (mode != null) {
                        _data.writeInt(1);
                        mode.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_setPictureNoiseReduction, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean setPictureOverScanEnable(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(enable ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_setPictureOverScanEnable, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean setPictureRGBMode(EnTCLPictureRGBMode mode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (mode != null) {
                        _data.writeInt(1);
                        mode.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_setPictureRGBMode, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean setPictureReset() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_setPictureReset, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean setPictureType(EnTCLPictureType type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (type != null) {
                        _data.writeInt(1);
                        type.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_setPictureType, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean setPictureView(EnTCLPictureView view) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (view != null) {
                        _data.writeInt(1);
                        view.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_setPictureView, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean setPictureWhiteBalance(EnTCLPictureWhiteBalanceType whiteBalanceType, int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (whiteBalanceType != null) {
                        _data.writeInt(1);
                        whiteBalanceType.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeInt(value);
                    this.mRemote.transact(Stub.TRANSACTION_setPictureWhiteBalance, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setSaturation(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    this.mRemote.transact(Stub.TRANSACTION_setSaturation, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setSharpness(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    this.mRemote.transact(Stub.TRANSACTION_setSharpness, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean setSourceAndDisplayWindow(EnTCLInputSource source, int x, int y, int width, int height) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (source != null) {
                        _data.writeInt(1);
                        source.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeInt(x);
                    _data.writeInt(y);
                    _data.writeInt(width);
                    _data.writeInt(height);
                    this.mRemote.transact(Stub.TRANSACTION_setSourceAndDisplayWindow, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
