/*
 * Defines a remote control interface for a media-file player and carries each of its calls across
 * a Binder connection. The player covers play lists, trick play and seeking, audio and subtitle
 * tracks, and picture, sound, screen and 3D settings. A client passes the service's IBinder to
 * Stub.asInterface and gets back either the implementing object itself, when it lives in the same
 * process, or a Proxy. The Proxy writes each call's arguments into a Parcel, tags it with a
 * numeric transaction code and sends it. Stub.onTransact reads that code, checks the interface
 * token, reads the arguments back in the same order, calls the implementation and writes the
 * result into the reply. Proxy and Stub share only DESCRIPTOR and the transaction-code table, so
 * both sides must agree on every code, argument order and value width.
 */
package com.ralsadex.tvmanager.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.ralsadex.tvmanager.vo.DtvPvrMediaFileInfo;
import com.ralsadex.tvmanager.vo.DtvPvrMediaVideoDetail;
import com.ralsadex.tvmanager.vo.EnTCL3DVideoDisplayFormat;
import com.ralsadex.tvmanager.vo.EnTCLAspectRatio;
import com.ralsadex.tvmanager.vo.EnTCLDtvPvrMediaPlayMode;
import com.ralsadex.tvmanager.vo.EnTCLDtvPvrMediaScreenMode;
import com.ralsadex.tvmanager.vo.EnTCLDtvPvrMediaSortType;
import com.ralsadex.tvmanager.vo.EnTCLPictureMode;
import com.ralsadex.tvmanager.vo.EnTCLSoundMode;

import java.util.List;

/**
 * Remote contract for controlling the player: listing files, moving through the list, trick play
 * and seeking, choosing audio tracks and subtitles, and reading or changing picture, sound, screen
 * and 3D settings. Every method declares RemoteException because the call may cross a process
 * boundary; the Binder framework raises it, for example, when the process hosting the
 * implementation has died.
 */
public interface IDtvPvrPlayerProxy extends IInterface {
    /**
     * Returns detail for the file at fileFullPath, or null. Across processes, null travels as a 0
     * marker int, and a non-null value travels as a 1 marker followed by the object's own parcel
     * form.
     */
    DtvPvrMediaVideoDetail getFileDetailInfo(String fileFullPath)
            throws RemoteException;

    boolean isPvrFileExist() throws RemoteException;

    /**
     * start and end travel as two ints in that order and reach the implementation unchanged. This
     * layer applies no range check, so whether they are inclusive and whether they are bounded by
     * getPlayListCount is decided entirely by the implementation.
     */
    List<DtvPvrMediaFileInfo> getPlayList(int start, int end)
            throws RemoteException;

    int getPlayListCount() throws RemoteException;

    /**
     * prepare and release each report a boolean, which crosses the process boundary as an int: the
     * service writes 1 or 0 and the caller treats any nonzero value as true.
     */
    boolean prepare() throws RemoteException;

    boolean release() throws RemoteException;

    /**
     * Durations and play positions are 64-bit on the wire, sent with writeLong and read with
     * readLong, unlike setPlaySeek's 32-bit argument.
     */
    long getPlayFileDuration(String filePath) throws RemoteException;

    /**
     * start returns nothing, yet the proxy still waits for the reply and reads its exception
     * header, so the caller blocks until the service has run the call.
     */
    void start(String filePath) throws RemoteException;

    /**
     * previous, next, pause, resume and stop send only the interface token and carry no arguments
     * or result.
     */
    void previous() throws RemoteException;

    void next() throws RemoteException;

    void pause() throws RemoteException;

    void resume() throws RemoteException;

    void stop() throws RemoteException;

    /**
     * speed is passed through as a raw int in both fastForward and fastBackward; no sign or range
     * rule is applied at this layer.
     */
    void fastForward(int speed) throws RemoteException;

    void fastBackward(int speed) throws RemoteException;

    /**
     * seekTimeMs is an int, so the farthest reachable target is Integer.MAX_VALUE = 2,147,483,647
     * ms, about 24.86 days, while getCurrentPlayTime and getPlayFileDuration report positions as
     * long.
     */
    boolean setPlaySeek(int seekTimeMs) throws RemoteException;

    long getCurrentPlayTime() throws RemoteException;

    /**
     * Returns null when the service reports no file; the same 0/1 marker scheme as
     * getFileDetailInfo carries that case.
     */
    DtvPvrMediaFileInfo getPlayingFileInfo() throws RemoteException;

    int getPlayingFilePosInList() throws RemoteException;

    /**
     * The audio-track and subtitle index, count and selection methods all exchange plain ints. The
     * ids passed to setAudioTrack and setSubtitle are forwarded unchanged, with no check against
     * the counts.
     */
    int getAudioTrackIndex() throws RemoteException;

    int getAudioTrackNumber() throws RemoteException;

    void setAudioTrack(int audoiTrackId) throws RemoteException;

    int getSubtitleNumber() throws RemoteException;

    int getSubtitleIndex() throws RemoteException;

    void setSubtitle(int subtitle) throws RemoteException;

    /**
     * Each getter and setter pair from here to get3DMode exchanges a Parcelable value object. Null
     * is allowed in both directions and is encoded as a 0 marker with no payload.
     */
    EnTCLDtvPvrMediaPlayMode getPlayMode() throws RemoteException;

    void setPlayMode(EnTCLDtvPvrMediaPlayMode playmode) throws RemoteException;

    EnTCLDtvPvrMediaSortType getMetaDataSortType() throws RemoteException;

    void setMetaDataSortType(EnTCLDtvPvrMediaSortType sortType)
            throws RemoteException;

    EnTCLPictureMode getPictureMode() throws RemoteException;

    void setPictureMode(EnTCLPictureMode pictureMode) throws RemoteException;

    EnTCLAspectRatio getPictureSize() throws RemoteException;

    void setPictureSize(EnTCLAspectRatio videoType) throws RemoteException;

    EnTCLSoundMode getSoundMode() throws RemoteException;

    void setSoundMode(EnTCLSoundMode soundMode) throws RemoteException;

    EnTCLDtvPvrMediaScreenMode getScreenMode() throws RemoteException;

    void setScreenMode(EnTCLDtvPvrMediaScreenMode screenMode)
            throws RemoteException;

    void set3DMode(EnTCL3DVideoDisplayFormat video3DMode) throws RemoteException;

    EnTCL3DVideoDisplayFormat get3DMode() throws RemoteException;

    /**
     * Returns a String built by the service for the given time in milliseconds. A null result
     * survives the round trip because writeString and readString both handle null.
     */
    String getScreenshotBySeek(int timems) throws RemoteException;

    /**
     * Arguments cross in the order width, height, position, path, as int, int, long, String. The
     * stub reads them in exactly this order, so reordering or retyping any one on only one side
     * shifts every later read.
     */
    String getThumbnail(int captureWidth, int captureHeight,
            long capturePosition, String filePath) throws RemoteException;

    /**
     * The boolean result follows the same 1/0 int encoding as isPvrFileExist.
     */
    boolean setPvrScanDirectory(final String directory) throws RemoteException;

    /**
     * Both list methods return a list of strings. The service sends it with writeStringList, and
     * createStringArrayList rebuilds it as a new ArrayList on the caller's side.
     */
    List<String> getAudioTrackInfo() throws RemoteException;

    List<String> getSubtitleInfo() throws RemoteException;

    /**
     * Service-side base class: an implementation extends it, receives incoming calls through
     * onTransact, and supplies the interface methods. The class also owns the descriptor and
     * transaction-code table that Proxy uses, and asInterface, which chooses between the local
     * object and a Proxy.
     */
    public static abstract class Stub extends Binder implements
            IDtvPvrPlayerProxy {
        /**
         * Interface token written at the head of every request and checked on arrival. It is also
         * the key that attachInterface registers and queryLocalInterface looks up, so changing it
         * on one side only makes every call fail the token check.
         */
        private static final String DESCRIPTOR = "com.ralsadex.tvmanager.aidl.IDtvPvrPlayerProxy";

        /**
         * Transaction codes are offsets from FIRST_CALL_TRANSACTION, which is 1, so this code is 1
         * + 5 = 6. The offsets are not in declaration order, but they cover 0 through 43 with no
         * repeats, one per interface method. Each value is part of the wire contract shared by
         * Proxy and onTransact.
         */
        static final int TRANSACTION_getFileDetailInfo = IBinder.FIRST_CALL_TRANSACTION + 5;

        /**
         * Offset 0 gives the lowest code in the table, 1.
         */
        static final int TRANSACTION_isPvrFileExist = IBinder.FIRST_CALL_TRANSACTION + 0;

        static final int TRANSACTION_getPlayList = IBinder.FIRST_CALL_TRANSACTION + 4;

        static final int TRANSACTION_getPlayListCount = IBinder.FIRST_CALL_TRANSACTION + 3;

        static final int TRANSACTION_prepare = IBinder.FIRST_CALL_TRANSACTION + 1;

        static final int TRANSACTION_release = IBinder.FIRST_CALL_TRANSACTION + 2;

        /**
         * From getPlayFileDuration on, offsets rise by one in declaration order up to setSoundMode
         * at 34.
         */
        static final int TRANSACTION_getPlayFileDuration = IBinder.FIRST_CALL_TRANSACTION + 6;

        static final int TRANSACTION_start = IBinder.FIRST_CALL_TRANSACTION + 7;

        static final int TRANSACTION_previous = IBinder.FIRST_CALL_TRANSACTION + 8;

        static final int TRANSACTION_next = IBinder.FIRST_CALL_TRANSACTION + 9;

        static final int TRANSACTION_pause = IBinder.FIRST_CALL_TRANSACTION + 10;

        static final int TRANSACTION_resume = IBinder.FIRST_CALL_TRANSACTION + 11;

        static final int TRANSACTION_stop = IBinder.FIRST_CALL_TRANSACTION + 12;

        static final int TRANSACTION_fastForward = IBinder.FIRST_CALL_TRANSACTION + 13;

        static final int TRANSACTION_fastBackward = IBinder.FIRST_CALL_TRANSACTION + 14;

        static final int TRANSACTION_setPlaySeek = IBinder.FIRST_CALL_TRANSACTION + 15;

        static final int TRANSACTION_getCurrentPlayTime = IBinder.FIRST_CALL_TRANSACTION + 16;

        static final int TRANSACTION_getPlayingFileInfo = IBinder.FIRST_CALL_TRANSACTION + 17;

        static final int TRANSACTION_getPlayingFilePosInList = IBinder.FIRST_CALL_TRANSACTION + 18;

        static final int TRANSACTION_getAudioTrackIndex = IBinder.FIRST_CALL_TRANSACTION + 19;

        static final int TRANSACTION_getAudioTrackNumber = IBinder.FIRST_CALL_TRANSACTION + 20;

        static final int TRANSACTION_setAudioTrack = IBinder.FIRST_CALL_TRANSACTION + 21;

        static final int TRANSACTION_getSubtitleNumber = IBinder.FIRST_CALL_TRANSACTION + 22;

        static final int TRANSACTION_getSubtitleIndex = IBinder.FIRST_CALL_TRANSACTION + 23;

        static final int TRANSACTION_setSubtitle = IBinder.FIRST_CALL_TRANSACTION + 24;

        static final int TRANSACTION_getPlayMode = IBinder.FIRST_CALL_TRANSACTION + 25;

        static final int TRANSACTION_setPlayMode = IBinder.FIRST_CALL_TRANSACTION + 26;

        static final int TRANSACTION_getMetaDataSortType = IBinder.FIRST_CALL_TRANSACTION + 27;

        static final int TRANSACTION_setMetaDataSortType = IBinder.FIRST_CALL_TRANSACTION + 28;

        static final int TRANSACTION_getPictureMode = IBinder.FIRST_CALL_TRANSACTION + 29;

        static final int TRANSACTION_setPictureMode = IBinder.FIRST_CALL_TRANSACTION + 30;

        static final int TRANSACTION_getPictureSize = IBinder.FIRST_CALL_TRANSACTION + 31;

        static final int TRANSACTION_setPictureSize = IBinder.FIRST_CALL_TRANSACTION + 32;

        static final int TRANSACTION_getSoundMode = IBinder.FIRST_CALL_TRANSACTION + 33;

        static final int TRANSACTION_setSoundMode = IBinder.FIRST_CALL_TRANSACTION + 34;

        /**
         * Here the getter's offset (36) is higher than its setter's (35), the reverse of the
         * play-mode, picture and sound pairs. Only the distinct values matter for dispatch, not
         * which of the two is larger.
         */
        static final int TRANSACTION_getScreenMode = IBinder.FIRST_CALL_TRANSACTION + 36;

        static final int TRANSACTION_setScreenMode = IBinder.FIRST_CALL_TRANSACTION + 35;

        /**
         * get3DMode at 38 follows set3DMode at 37, matching the order in which the interface
         * declares them.
         */
        static final int TRANSACTION_get3DMode = IBinder.FIRST_CALL_TRANSACTION + 38;

        static final int TRANSACTION_set3DMode = IBinder.FIRST_CALL_TRANSACTION + 37;

        /**
         * The last five offsets, 39 through 43, follow declaration order.
         */
        static final int TRANSACTION_getScreenshotBySeek = IBinder.FIRST_CALL_TRANSACTION + 39;

        static final int TRANSACTION_getThumbnail = IBinder.FIRST_CALL_TRANSACTION + 40;

        static final int TRANSACTION_setPvrScanDirectory = IBinder.FIRST_CALL_TRANSACTION + 41;

        static final int TRANSACTION_getAudioTrackInfo = IBinder.FIRST_CALL_TRANSACTION + 42;

        /**
         * The highest offset, 43, gives code 44, far below LAST_CALL_TRANSACTION (0x00ffffff), the
         * top of the range Binder leaves to user-defined calls.
         */
        static final int TRANSACTION_getSubtitleInfo = IBinder.FIRST_CALL_TRANSACTION + 43;

        /**
         * Registers this object under DESCRIPTOR, so that inside the same process asInterface can
         * hand back this instance directly instead of wrapping it in a Proxy.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Turns an IBinder, such as the one received when binding to the service, into an object
         * implementing this interface. It returns null for a null binder, the local implementation
         * when the binder lives in this process, and otherwise a new Proxy. A fresh Proxy is built
         * on every call, since nothing here caches it.
         */
        public static IDtvPvrPlayerProxy asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // queryLocalInterface returns the object attached under this descriptor only when obj
            // is a Binder in this process; for a remote binder it returns null.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof check means an object registered under the same descriptor but not
            // implementing this interface is not returned; such a binder falls through to the
            // Proxy path.
            if (((iin != null) && (iin instanceof IDtvPvrPlayerProxy))) {
                return ((IDtvPvrPlayerProxy) iin);
            }
            // Each method on the returned Proxy blocks the calling thread for the whole remote
            // call.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            // On the service side, the binder is this object itself.
            return this;
        }

        /**
         * Dispatch point for every incoming call. The switch matches the code against the
         * transaction table, reads arguments from data in the order the Proxy wrote them, and
         * calls the implementation on this object. It then writes a no-exception header and the
         * result into reply. Returning true marks the code as handled, and the order of cases in
         * the switch has no effect.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
            // INTERFACE_TRANSACTION is the framework's descriptor query; it is answered without a
            // token check and without calling the implementation.
            case INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case TRANSACTION_isPvrFileExist: {
                // enforceInterface reads the token the Proxy wrote with writeInterfaceToken and
                // throws SecurityException if it differs from DESCRIPTOR, so a request built for
                // another interface never reaches the implementation. Reading the token also
                // leaves data positioned at the first argument.
                data.enforceInterface(DESCRIPTOR);
                boolean tmpReturn = this.isPvrFileExist();
                // The no-exception header must precede the payload, because the Proxy calls
                // readException before reading any result.
                reply.writeNoException();
                // Booleans go out as 1 or 0, and the Proxy side treats any nonzero value as true.
                reply.writeInt(((tmpReturn) ? (1) : (0)));
                return true;
            }
            case TRANSACTION_prepare: {
                data.enforceInterface(DESCRIPTOR);
                boolean tmpReturn = this.prepare();
                reply.writeNoException();
                reply.writeInt(((tmpReturn) ? (1) : (0)));
                return true;
            }
            case TRANSACTION_release: {
                data.enforceInterface(DESCRIPTOR);
                boolean tmpReturn = this.release();
                reply.writeNoException();
                reply.writeInt(((tmpReturn) ? (1) : (0)));
                return true;
            }
            case TRANSACTION_getPlayListCount: {
                // getPlayListCount takes no arguments, so only the token is read from data before
                // the call.
                data.enforceInterface(DESCRIPTOR);
                int tmpReturn = this.getPlayListCount();
                reply.writeNoException();
                reply.writeInt(tmpReturn);
                return true;
            }
            case TRANSACTION_getPlayList: {
                data.enforceInterface(DESCRIPTOR);
                // start then end: this read order mirrors the two writeInt calls in
                // Proxy.getPlayList.
                int start = data.readInt();
                int end = data.readInt();
                List<DtvPvrMediaFileInfo> tmpReturn = this.getPlayList(start,
                        end);
                reply.writeNoException();
                // writeTypedList writes the element count and then each element, or -1 for a null
                // list. Proxy.getPlayList rebuilds the list with createTypedArrayList, which
                // returns null for a count of -1.
                reply.writeTypedList(tmpReturn);
                return true;
            }
            case TRANSACTION_getFileDetailInfo: {
                data.enforceInterface(DESCRIPTOR);
                String fileFullPath = data.readString();
                DtvPvrMediaVideoDetail tmpReturn = this
                        .getFileDetailInfo(fileFullPath);
                reply.writeNoException();
                // A nullable result is framed with a marker int: 1 followed by the object, or 0
                // alone for null.
                if ((tmpReturn != null)) {
                    reply.writeInt(1);
                    // PARCELABLE_WRITE_RETURN_VALUE tells writeToParcel that the object is a
                    // return value, so a Parcelable that honours the flag can release resources it
                    // no longer needs once it has been written.
                    tmpReturn.writeToParcel(reply,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            case TRANSACTION_getPlayFileDuration: {
                data.enforceInterface(DESCRIPTOR);
                String filePath = data.readString();
                // The duration crosses as a 64-bit long, so values beyond Integer.MAX_VALUE
                // milliseconds are kept intact.
                long tmpReturn = this.getPlayFileDuration(filePath);
                reply.writeNoException();
                reply.writeLong(tmpReturn);
                return true;
            }
            case TRANSACTION_start: {
                data.enforceInterface(DESCRIPTOR);
                // A null filePath written by the Proxy arrives here as null, since readString
                // mirrors writeString.
                String filePath = data.readString();
                this.start(filePath);
                // Void calls still write the no-exception header, which the Proxy's readException
                // consumes before returning.
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_previous: {
                data.enforceInterface(DESCRIPTOR);
                this.previous();
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_next: {
                data.enforceInterface(DESCRIPTOR);
                this.next();
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_pause: {
                data.enforceInterface(DESCRIPTOR);
                this.pause();
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_resume: {
                data.enforceInterface(DESCRIPTOR);
                this.resume();
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_stop: {
                data.enforceInterface(DESCRIPTOR);
                this.stop();
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_fastForward: {
                data.enforceInterface(DESCRIPTOR);
                // speed is forwarded without change, so negative or zero values reach the
                // implementation as they are.
                int speed = data.readInt();
                this.fastForward(speed);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_fastBackward: {
                data.enforceInterface(DESCRIPTOR);
                int speed = data.readInt();
                this.fastBackward(speed);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_setPlaySeek: {
                data.enforceInterface(DESCRIPTOR);
                // The seek target arrives as a 32-bit int of milliseconds, as written by
                // Proxy.setPlaySeek.
                int seekTimeMs = data.readInt();
                boolean tmpReturn = this.setPlaySeek(seekTimeMs);
                reply.writeNoException();
                reply.writeInt(((tmpReturn) ? (1) : (0)));
                return true;
            }
            case TRANSACTION_getCurrentPlayTime: {
                data.enforceInterface(DESCRIPTOR);
                long tmpReturn = this.getCurrentPlayTime();
                reply.writeNoException();
                reply.writeLong(tmpReturn);
                return true;
            }
            case TRANSACTION_getPlayingFileInfo: {
                data.enforceInterface(DESCRIPTOR);
                DtvPvrMediaFileInfo tmpReturn = this.getPlayingFileInfo();
                reply.writeNoException();
                if ((tmpReturn != null)) {
                    reply.writeInt(1);
                    tmpReturn.writeToParcel(reply,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            case TRANSACTION_getPlayingFilePosInList: {
                data.enforceInterface(DESCRIPTOR);
                int tmpReturn = this.getPlayingFilePosInList();
                reply.writeNoException();
                reply.writeInt(tmpReturn);
                return true;
            }
            case TRANSACTION_getAudioTrackIndex: {
                data.enforceInterface(DESCRIPTOR);
                int tmpReturn = this.getAudioTrackIndex();
                reply.writeNoException();
                reply.writeInt(tmpReturn);
                return true;
            }
            case TRANSACTION_getAudioTrackNumber: {
                data.enforceInterface(DESCRIPTOR);
                int tmpReturn = this.getAudioTrackNumber();
                reply.writeNoException();
                reply.writeInt(tmpReturn);
                return true;
            }
            case TRANSACTION_setAudioTrack: {
                data.enforceInterface(DESCRIPTOR);
                // The track id is passed through untouched; whether it is valid is left to the
                // implementation.
                int audoiTrackId = data.readInt();
                this.setAudioTrack(audoiTrackId);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_getSubtitleNumber: {
                data.enforceInterface(DESCRIPTOR);
                int tmpReturn = this.getSubtitleNumber();
                reply.writeNoException();
                reply.writeInt(tmpReturn);
                return true;
            }
            case TRANSACTION_getSubtitleIndex: {
                data.enforceInterface(DESCRIPTOR);
                int tmpReturn = this.getSubtitleIndex();
                reply.writeNoException();
                reply.writeInt(tmpReturn);
                return true;
            }
            case TRANSACTION_setSubtitle: {
                data.enforceInterface(DESCRIPTOR);
                int subtitle = data.readInt();
                this.setSubtitle(subtitle);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_getPlayMode: {
                data.enforceInterface(DESCRIPTOR);
                // A null play mode from the implementation is reported as a 0 marker, which
                // Proxy.getPlayMode turns back into null.
                EnTCLDtvPvrMediaPlayMode tmpReturn = this.getPlayMode();
                reply.writeNoException();
                if ((tmpReturn != null)) {
                    reply.writeInt(1);
                    tmpReturn.writeToParcel(reply,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            case TRANSACTION_setPlayMode: {
                data.enforceInterface(DESCRIPTOR);
                EnTCLDtvPvrMediaPlayMode playmode;
                // Reads the marker written by the Proxy: nonzero means a play-mode object follows
                // in data, while zero means the caller passed null and nothing else was written.
                if ((0 != data.readInt())) {
                    // CREATOR reads the object's fields from data at the current position, just
                    // after the marker.
                    playmode = EnTCLDtvPvrMediaPlayMode.CREATOR
                            .createFromParcel(data);
                } else {
                    playmode = null;
                }
                this.setPlayMode(playmode);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_getMetaDataSortType: {
                data.enforceInterface(DESCRIPTOR);
                EnTCLDtvPvrMediaSortType tmpReturn = this.getMetaDataSortType();
                reply.writeNoException();
                if ((tmpReturn != null)) {
                    reply.writeInt(1);
                    tmpReturn.writeToParcel(reply,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            case TRANSACTION_setMetaDataSortType: {
                data.enforceInterface(DESCRIPTOR);
                EnTCLDtvPvrMediaSortType sortType;
                if ((0 != data.readInt())) {
                    sortType = EnTCLDtvPvrMediaSortType.CREATOR
                            .createFromParcel(data);
                } else {
                    sortType = null;
                }
                this.setMetaDataSortType(sortType);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_getPictureMode: {
                data.enforceInterface(DESCRIPTOR);
                EnTCLPictureMode tmpReturn = this.getPictureMode();
                reply.writeNoException();
                if ((tmpReturn != null)) {
                    reply.writeInt(1);
                    tmpReturn.writeToParcel(reply,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            case TRANSACTION_setPictureMode: {
                data.enforceInterface(DESCRIPTOR);
                EnTCLPictureMode pictureMode;
                if ((0 != data.readInt())) {
                    pictureMode = EnTCLPictureMode.CREATOR
                            .createFromParcel(data);
                } else {
                    pictureMode = null;
                }
                this.setPictureMode(pictureMode);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_getPictureSize: {
                data.enforceInterface(DESCRIPTOR);
                EnTCLAspectRatio tmpReturn = this.getPictureSize();
                reply.writeNoException();
                if ((tmpReturn != null)) {
                    reply.writeInt(1);
                    tmpReturn.writeToParcel(reply,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            case TRANSACTION_setPictureSize: {
                data.enforceInterface(DESCRIPTOR);
                EnTCLAspectRatio videoType;
                if ((0 != data.readInt())) {
                    videoType = EnTCLAspectRatio.CREATOR
                            .createFromParcel(data);
                } else {
                    videoType = null;
                }
                this.setPictureSize(videoType);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_getSoundMode: {
                data.enforceInterface(DESCRIPTOR);
                EnTCLSoundMode tmpReturn = this.getSoundMode();
                reply.writeNoException();
                if ((tmpReturn != null)) {
                    reply.writeInt(1);
                    tmpReturn.writeToParcel(reply,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            case TRANSACTION_setSoundMode: {
                data.enforceInterface(DESCRIPTOR);
                EnTCLSoundMode soundMode;
                if ((0 != data.readInt())) {
                    soundMode = EnTCLSoundMode.CREATOR
                            .createFromParcel(data);
                } else {
                    soundMode = null;
                }
                this.setSoundMode(soundMode);
                reply.writeNoException();
                return true;
            }
            // The screen-mode set case sits before its get case, matching their codes 35 and 36;
            // the position in the switch does not affect dispatch.
            case TRANSACTION_setScreenMode: {
                data.enforceInterface(DESCRIPTOR);
                EnTCLDtvPvrMediaScreenMode screenMode;
                if ((0 != data.readInt())) {
                    screenMode = EnTCLDtvPvrMediaScreenMode.CREATOR
                            .createFromParcel(data);
                } else {
                    screenMode = null;
                }
                this.setScreenMode(screenMode);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_getScreenMode: {
                data.enforceInterface(DESCRIPTOR);
                EnTCLDtvPvrMediaScreenMode tmpReturn = this.getScreenMode();
                reply.writeNoException();
                if ((tmpReturn != null)) {
                    reply.writeInt(1);
                    tmpReturn.writeToParcel(reply,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            case TRANSACTION_set3DMode: {
                data.enforceInterface(DESCRIPTOR);
                EnTCL3DVideoDisplayFormat video3DMode;
                if ((0 != data.readInt())) {
                    video3DMode = EnTCL3DVideoDisplayFormat.CREATOR
                            .createFromParcel(data);
                } else {
                    video3DMode = null;
                }
                this.set3DMode(video3DMode);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_get3DMode: {
                data.enforceInterface(DESCRIPTOR);
                EnTCL3DVideoDisplayFormat tmpReturn = this.get3DMode();
                reply.writeNoException();
                if ((tmpReturn != null)) {
                    reply.writeInt(1);
                    tmpReturn.writeToParcel(reply,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            case TRANSACTION_getScreenshotBySeek: {
                data.enforceInterface(DESCRIPTOR);
                int timems = data.readInt();
                String tmpReturn = this.getScreenshotBySeek(timems);
                reply.writeNoException();
                // writeString accepts null, so a null result from the implementation reaches the
                // caller as null.
                reply.writeString(tmpReturn);
                return true;
            }
            case TRANSACTION_getThumbnail: {
                data.enforceInterface(DESCRIPTOR);
                // Reads width, height, position and path in the same order and widths that
                // Proxy.getThumbnail wrote them; capturePosition is the only long among them.
                int captureWidth = data.readInt();
                int captureHeight = data.readInt();
                long capturePosition = data.readLong();
                String filePath = data.readString();
                String tmpReturn = this.getThumbnail(captureWidth,
                        captureHeight, capturePosition, filePath);
                reply.writeNoException();
                reply.writeString(tmpReturn);
                return true;
            }
            case TRANSACTION_setPvrScanDirectory: {
                data.enforceInterface(DESCRIPTOR);
                String directory = data.readString();
                boolean tmpReturn = this.setPvrScanDirectory(directory);
                reply.writeNoException();
                reply.writeInt(((tmpReturn) ? (1) : (0)));
                return true;
            }
            case TRANSACTION_getAudioTrackInfo: {
                data.enforceInterface(DESCRIPTOR);
                List<String> tmpReturn = this.getAudioTrackInfo();
                reply.writeNoException();
                // writeStringList sends the count and each string. A null list goes out as -1 and
                // comes back as null from createStringArrayList.
                reply.writeStringList(tmpReturn);
                return true;
            }
            case TRANSACTION_getSubtitleInfo: {
                data.enforceInterface(DESCRIPTOR);
                List<String> tmpReturn = this.getSubtitleInfo();
                reply.writeNoException();
                reply.writeStringList(tmpReturn);
                return true;
            }
            }
            // Codes not in the table go to Binder's own handling, which answers the framework's
            // built-in requests and returns false for codes it does not know.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side implementation used when the service lives in another process. Each method
         * follows one pattern: take two pooled parcels, write the token and arguments, and run a
         * synchronous transact with the method's code. It then checks the exception header, reads
         * the result, and recycles both parcels in a finally block. The class holds no state
         * beyond the remote binder, and each call gets its own parcels.
         */
        private static class Proxy implements IDtvPvrPlayerProxy {
            /**
             * Remote binder that every call is sent through; it is set once in the constructor and
             * never reassigned.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder, not this object, so passing it on hands over the
                // underlying connection rather than the wrapper.
                return mRemote;
            }

            /**
             * Returns the same descriptor the stub checks; this method is not part of the
             * interface.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public DtvPvrMediaVideoDetail getFileDetailInfo(
                    String fileFullPath) throws RemoteException {
                // Parcel.obtain takes parcels from a shared pool, and both are handed back in the
                // finally block.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                DtvPvrMediaVideoDetail _result;
                try {
                    // The token goes first because onTransact's enforceInterface reads it before
                    // any argument.
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(fileFullPath);
                    // Flags of 0 make this a two-way call: the current thread blocks until the
                    // service has run getFileDetailInfo and filled reply.
                    mRemote.transact(
                            Stub.TRANSACTION_getFileDetailInfo, data,
                            reply, 0);
                    // readException consumes the header written by writeNoException. If the reply
                    // instead holds an exception recorded on the service side, it is rethrown here
                    // and no result is read.
                    reply.readException();
                    // Reads the marker from onTransact: nonzero means a DtvPvrMediaVideoDetail
                    // follows, zero means the service returned null.
                    if ((0 != reply.readInt())) {
                        _result = DtvPvrMediaVideoDetail.CREATOR
                                .createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws; the parcels must not be touched after this.
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isPvrFileExist() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isPvrFileExist, data,
                            reply, 0);
                    reply.readException();
                    // Any nonzero int counts as true, so the 1 or 0 written by onTransact maps
                    // back exactly.
                    _result = (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public List<DtvPvrMediaFileInfo> getPlayList(int start, int end)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                List<DtvPvrMediaFileInfo> _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // start and end go in this order, matching the two readInt calls in
                    // onTransact.
                    data.writeInt(start);
                    data.writeInt(end);
                    mRemote.transact(Stub.TRANSACTION_getPlayList, data, reply,
                            0);
                    reply.readException();
                    // Builds a new ArrayList, using DtvPvrMediaFileInfo.CREATOR for each element;
                    // a count of -1, written for a null list, yields null.
                    _result = reply
                            .createTypedArrayList(DtvPvrMediaFileInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int getPlayListCount() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getPlayListCount, data,
                            reply, 0);
                    reply.readException();
                    // The count arrives as a plain int, exactly as getPlayListCount returned it on
                    // the service side.
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean prepare() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_prepare, data, reply, 0);
                    reply.readException();
                    _result = (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean release() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_release, data, reply, 0);
                    reply.readException();
                    // release decodes its result the same way as prepare.
                    _result = (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public long getPlayFileDuration(String filePath)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                long _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(filePath);
                    mRemote.transact(
                            Stub.TRANSACTION_getPlayFileDuration, data,
                            reply, 0);
                    reply.readException();
                    // readLong matches the stub's writeLong; reading an int here would consume
                    // only half of the value and misread the reply.
                    _result = reply.readLong();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void start(String filePath) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // filePath may be null; writeString carries null through to the stub's
                    // readString.
                    data.writeString(filePath);
                    mRemote.transact(Stub.TRANSACTION_start, data, reply, 0);
                    // Even with no result, readException runs, so an exception recorded on the
                    // service side is rethrown to the caller.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void previous() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // previous, next, pause, resume and stop write only the token, and the stub
                    // reads nothing more for these codes.
                    mRemote.transact(Stub.TRANSACTION_previous, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void next() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_next, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void pause() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_pause, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void resume() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_resume, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void stop() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_stop, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void fastForward(int speed) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // speed follows the token as the single argument, read by the stub's readInt.
                    data.writeInt(speed);
                    mRemote.transact(Stub.TRANSACTION_fastForward, data,
                            reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void fastBackward(int speed) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // fastBackward writes its speed exactly as fastForward does, under its own
                    // code, 15.
                    data.writeInt(speed);
                    mRemote.transact(Stub.TRANSACTION_fastBackward, data,
                            reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean setPlaySeek(int seekTimeMs) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A seek to 90 seconds goes out as 90000; the int range caps targets at
                    // 2,147,483,647 ms.
                    data.writeInt(seekTimeMs);
                    mRemote.transact(Stub.TRANSACTION_setPlaySeek, data, reply,
                            0);
                    reply.readException();
                    // Decodes the 1 or 0 that the stub wrote from the service's setPlaySeek
                    // result.
                    _result = (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public long getCurrentPlayTime() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                long _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getCurrentPlayTime, data,
                            reply, 0);
                    reply.readException();
                    // The position arrives as a long, the same width as getPlayFileDuration, so
                    // the two can be compared without conversion.
                    _result = reply.readLong();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public DtvPvrMediaFileInfo getPlayingFileInfo()
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                DtvPvrMediaFileInfo _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getPlayingFileInfo, data,
                            reply, 0);
                    reply.readException();
                    // A zero marker means the service returned null for the playing file.
                    if ((0 != reply.readInt())) {
                        _result = DtvPvrMediaFileInfo.CREATOR
                                .createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int getPlayingFilePosInList() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(
                            Stub.TRANSACTION_getPlayingFilePosInList,
                            data, reply, 0);
                    reply.readException();
                    // The int is whatever the service's getPlayingFilePosInList returned; no range
                    // or sentinel is applied here.
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int getAudioTrackIndex() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getAudioTrackIndex, data,
                            reply, 0);
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int getAudioTrackNumber() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(
                            Stub.TRANSACTION_getAudioTrackNumber, data,
                            reply, 0);
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void setAudioTrack(int audoiTrackId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The id goes over as-is; the proxy does not compare it with
                    // getAudioTrackNumber.
                    data.writeInt(audoiTrackId);
                    mRemote.transact(Stub.TRANSACTION_setAudioTrack, data,
                            reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getSubtitleNumber() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getSubtitleNumber, data,
                            reply, 0);
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int getSubtitleIndex() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getSubtitleIndex, data,
                            reply, 0);
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void setSubtitle(int subtitle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The subtitle id is forwarded unchecked, in the same way as setAudioTrack's
                    // id.
                    data.writeInt(subtitle);
                    mRemote.transact(Stub.TRANSACTION_setSubtitle, data, reply,
                            0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public EnTCLDtvPvrMediaPlayMode getPlayMode()
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                EnTCLDtvPvrMediaPlayMode _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getPlayMode, data, reply,
                            0);
                    reply.readException();
                    if ((0 != reply.readInt())) {
                        _result = EnTCLDtvPvrMediaPlayMode.CREATOR
                                .createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void setPlayMode(EnTCLDtvPvrMediaPlayMode playmode)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Writes the marker that the stub's setPlayMode case reads: 1 then the object,
                    // or 0 alone when playmode is null.
                    if ((playmode != null)) {
                        data.writeInt(1);
                        // Flags of 0 are used here, rather than PARCELABLE_WRITE_RETURN_VALUE,
                        // because the object is an argument that the caller still holds after the
                        // call.
                        playmode.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_setPlayMode, data, reply,
                            0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public EnTCLDtvPvrMediaSortType getMetaDataSortType()
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                EnTCLDtvPvrMediaSortType _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getMetaDataSortType,
                            data, reply, 0);
                    reply.readException();
                    // Uses the same 0/1 null framing as getPlayMode.
                    if ((0 != reply.readInt())) {
                        _result = EnTCLDtvPvrMediaSortType.CREATOR
                                .createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void setMetaDataSortType(EnTCLDtvPvrMediaSortType sortType)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if ((sortType != null)) {
                        data.writeInt(1);
                        sortType.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_setMetaDataSortType,
                            data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public EnTCLPictureMode getPictureMode() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                EnTCLPictureMode _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getPictureMode, data,
                            reply, 0);
                    reply.readException();
                    if ((0 != reply.readInt())) {
                        _result = EnTCLPictureMode.CREATOR
                                .createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void setPictureMode(EnTCLPictureMode pictureMode)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if ((pictureMode != null)) {
                        data.writeInt(1);
                        pictureMode.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_setPictureMode, data,
                            reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public EnTCLAspectRatio getPictureSize() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                EnTCLAspectRatio _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getPictureSize, data,
                            reply, 0);
                    reply.readException();
                    if ((0 != reply.readInt())) {
                        _result = EnTCLAspectRatio.CREATOR
                                .createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void setPictureSize(EnTCLAspectRatio videoType)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if ((videoType != null)) {
                        data.writeInt(1);
                        // videoType is framed like every other nullable argument, with a marker
                        // followed by the object's parcel form.
                        videoType.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_setPictureSize, data,
                            reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public EnTCLSoundMode getSoundMode() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                EnTCLSoundMode _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getSoundMode, data,
                            reply, 0);
                    reply.readException();
                    if ((0 != reply.readInt())) {
                        _result = EnTCLSoundMode.CREATOR
                                .createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void setSoundMode(EnTCLSoundMode soundMode)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if ((soundMode != null)) {
                        data.writeInt(1);
                        soundMode.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_setSoundMode, data,
                            reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setScreenMode(EnTCLDtvPvrMediaScreenMode screenMode)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // setScreenMode is sent with code 36, one below getScreenMode's 37, both
                    // counted from FIRST_CALL_TRANSACTION.
                    if ((screenMode != null)) {
                        data.writeInt(1);
                        screenMode.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_setScreenMode, data,
                            reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public EnTCLDtvPvrMediaScreenMode getScreenMode()
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                EnTCLDtvPvrMediaScreenMode _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getScreenMode, data,
                            reply, 0);
                    reply.readException();
                    if ((0 != reply.readInt())) {
                        _result = EnTCLDtvPvrMediaScreenMode.CREATOR
                                .createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void set3DMode(EnTCL3DVideoDisplayFormat video3DMode)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if ((video3DMode != null)) {
                        data.writeInt(1);
                        video3DMode.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_set3DMode, data, reply,
                            0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public EnTCL3DVideoDisplayFormat get3DMode()
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                EnTCL3DVideoDisplayFormat _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // get3DMode uses code 39, the last of the nullable value getters.
                    mRemote.transact(Stub.TRANSACTION_get3DMode, data, reply,
                            0);
                    reply.readException();
                    if ((0 != reply.readInt())) {
                        _result = EnTCL3DVideoDisplayFormat.CREATOR
                                .createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public String getScreenshotBySeek(int timems) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The time travels as an int of milliseconds, so targets are limited to the
                    // int range.
                    data.writeInt(timems);
                    mRemote.transact(Stub.TRANSACTION_getScreenshotBySeek,
                            data, reply, 0);
                    reply.readException();
                    // readString returns null if the service returned null.
                    _result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }
            
            @Override
            public String getThumbnail(int captureWidth, int captureHeight,
                    long capturePosition, String filePath)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The order here must match onTransact: width, height, position, path.
                    data.writeInt(captureWidth);
                    data.writeInt(captureHeight);
                    // capturePosition is written as a 64-bit long, and the stub reads it with
                    // readLong at the same point in the parcel.
                    data.writeLong(capturePosition);
                    data.writeString(filePath);
                    mRemote.transact(Stub.TRANSACTION_getThumbnail, data, reply,
                            0);
                    reply.readException();
                    _result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean setPvrScanDirectory(final String directory) throws RemoteException {
                // Follows the same pattern as the other proxy methods, with differently named
                // local parcels.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(directory);
                    mRemote.transact(Stub.TRANSACTION_setPvrScanDirectory, _data, _reply, 0);
                    _reply.readException();
                    // Decodes the 1 or 0 written by the stub's setPvrScanDirectory case.
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public List<String> getAudioTrackInfo() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                List<String> _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The fully qualified constant is the same TRANSACTION_getAudioTrackInfo code
                    // that the stub switches on.
                    mRemote.transact(IDtvPvrPlayerProxy.Stub.TRANSACTION_getAudioTrackInfo,
                            data, reply, 0);
                    reply.readException();
                    // createStringArrayList returns a new ArrayList, or null when the stub wrote a
                    // null list.
                    _result = reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public List<String> getSubtitleInfo() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                List<String> _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(IDtvPvrPlayerProxy.Stub.TRANSACTION_getSubtitleInfo,
                            data, reply, 0);
                    reply.readException();
                    // Decoded the same way as getAudioTrackInfo, from the list the stub wrote with
                    // writeStringList.
                    _result = reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }
        }
    }
}
