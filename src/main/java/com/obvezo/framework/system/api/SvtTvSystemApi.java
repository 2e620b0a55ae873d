/*
 * Wraps TV system operations such as source and channel switching, status queries, sleep timer,
 * volume notifications, key simulation and network auto-test modes as commands sent through the
 * shared SvtApplication connector. Nearly every method follows the same path: SvtTvCommand.getCmd
 * turns a TV_CMD constant's name into a command string, SvtCmdURI wraps it, execCommand sends it
 * with an optional payload serialized by SvtTvUtils.toBytes, and SvtTvUtils.toObject decodes the
 * reply bytes into the declared return type. Every call goes through the inherited listener handed
 * to the constructor. Failures never propagate: exceptions are printed and the method returns a
 * fixed default such as false, null, 0, -1, an empty list or NOSIGNAL.
 */
package com.obvezo.framework.system.api;

import android.content.Context;

import com.obvezo.framework.sdk.ipc.SvtApplication;
import com.obvezo.framework.sdk.ipc.SvtCmdURI;
import com.obvezo.framework.tool.uitl.LogUtil;
import com.obvezo.framework.tool.uitl.SvtDtvProgramSignalInfo;
import com.obvezo.framework.tool.uitl.SvtTvUtils;
import com.obvezo.framework.tvsdk.api.common.SvtTvApi;
import com.obvezo.framework.tvsdk.define.SvtTvCommand;
import com.obvezo.framework.tvsdk.define.SvtTvCommand.TV_CMD;
import com.obvezo.framework.tvsdk.define.SvtTvDefine;
import com.obvezo.framework.tvsdk.tool.Channel;
import com.obvezo.framework.tvsdk.tool.Source;
import com.obvezo.framework.tvsdk.uicontrol.params.TVOnKeydownParams;

import java.util.ArrayList;
import java.util.List;

/**
 * The class keeps no state of its own, so every method sends a separate command and any ordering
 * between calls, such as registering before the others, is not enforced here.
 */
public class SvtTvSystemApi extends SvtTvApi {

    /**
     * The listener is passed up to SvtTvApi, which holds it as the listener field that each method
     * passes to execCommand or sendCommand with its command.
     */
    public SvtTvSystemApi(SvtApplication.SvtCmdConnectorListener listener) {
        super(listener);
    }

    /**
     * Sends the register-listener command with no payload and returns the decoded Boolean reply;
     * any exception, including a failed unboxing of a null reply, yields false.
     */
    public boolean registerSystemListener() {
        try {
            String cmd = SvtTvCommand.getCmd(TV_CMD.TV_CMD_SYSTEM_REGISTER_SYSTEM_LISTENER.toString());
            SvtCmdURI svtCmdURI = new SvtCmdURI(cmd);
            // A null payload means only the command URI itself is sent; methods that take an
            // argument pass SvtTvUtils.toBytes of it here instead.
            byte[] bytes = SvtApplication.getApplication().execCommand(listener, svtCmdURI, null);
            // toObject returns a Boolean that is unboxed into the primitive return type; if it
            // yields null, unboxing throws NullPointerException, which the catch below turns into
            // false.
            return SvtTvUtils.toObject(bytes, Boolean.class);
        } catch (Exception tvCmdException) {
            tvCmdException.printStackTrace();
        }
        return false;
    }

    /**
     * Mirror of registerSystemListener with the unregister command; it returns false both when the
     * service reports failure and when the call throws.
     */
    public boolean unregisterSystemListener() {
        try {
            String cmd = SvtTvCommand.getCmd(TV_CMD.TV_CMD_SYSTEM_UNREGISTER_SYSTEM_LISTENER.toString());
            SvtCmdURI svtCmdURI = new SvtCmdURI(cmd);
            byte[] bytes = SvtApplication.getApplication().execCommand(listener, svtCmdURI, null);
            return SvtTvUtils.toObject(bytes, Boolean.class);
        } catch (Exception tvCmdException) {
            tvCmdException.printStackTrace();
        }
        return false;
    }

    /**
     * 切换信号源
     *
     * @param source the source
     * @return the boolean true: 切换完成    false: 切换失败
     */
    public boolean switchSource(Source source) {
        try {
            String cmd = SvtTvCommand.getCmd(TV_CMD.TV_CMD_SYSTEM_SWITCHSOURCE.toString());
            SvtCmdURI svtCmdURI = new SvtCmdURI(cmd);
            // The Source is serialized into the request body, so whatever toBytes can encode of it
            // is what the receiving side sees.
            byte[] bytes = SvtApplication.getApplication().execCommand(listener, svtCmdURI, SvtTvUtils.toBytes(source));
            return SvtTvUtils.toObject(bytes, Boolean.class);
        } catch (Exception tvCmdException) {
            tvCmdException.printStackTrace();
        }
        return false;
    }

    /**
     * 带上context判断context是否有权限进行切换源
     *
     * @param context the context
     * @param source the source
     * @return the boolean true: 切换完成    false: 切换失败
     */
    public boolean switchSourceBackGround(Context context, Source source) {
        // A null context returns false before the try block, so no command is sent and nothing is
        // logged.
        if (context == null) {
            return false;
        }

        try {
            context.getPackageManager();
            LogUtil.d(context.getPackageName() + " uid == " + context.getApplicationInfo().uid);
            // Only an application whose uid is exactly 1000 passes, the value the log text below
            // ties to android.uid.system; for example uid 10057 logs the mismatch and returns
            // false without sending the switch command.
            if (context.getApplicationInfo().uid != 1000) {
                LogUtil.d("context " + context.getPackageName() + " SharedUserID is " + context.getApplicationInfo().uid + " not match android.uid.system ");
                return false;
            }

            // The background variant uses its own command constant but the same Source payload
            // encoding as switchSource.
            String cmd = SvtTvCommand.getCmd(TV_CMD.TV_CMD_SYSTEM_SWITCHSOURCE_BACKGROUND.toString());
            SvtCmdURI svtCmdURI = new SvtCmdURI(cmd);
            byte[] bytes = SvtApplication.getApplication().execCommand(listener, svtCmdURI, SvtTvUtils.toBytes(source));
            return SvtTvUtils.toObject(bytes, Boolean.class);
        } catch (Exception tvCmdException) {
            tvCmdException.printStackTrace();
        }
        return false;
    }

    /**
     * 获取当前信号源
     *
     * @return the current source
     */
    public Source getCurrentSource() {
        try {
            String cmd = SvtTvCommand.getCmd(TV_CMD.TV_CMD_SYSTEM_GET_CURRENTSOURCE.toString());
            SvtCmdURI svtCmdURI = new SvtCmdURI(cmd);
            byte[] bytes = SvtApplication.getApplication().execCommand(listener, svtCmdURI, null);;
            // The decoded Source is returned as is; a null reply or any exception gives the caller
            // null, so callers must null-check.
            return SvtTvUtils.toObject(bytes, Source.class);
        } catch (Exception tvCmdException) {
            tvCmdException.printStackTrace();
        }
        return null;
    }

    /**
     * 获取输入信号源列表，该功能可以获取所有信号源
     *
     * @return the source list
     */
    public List<Source> getSourceList() {
        // Starts as an empty list so that an exception anywhere in the try block returns a list of
        // size 0 rather than null.
        List<Source> sourceList = new ArrayList<>();
        try {
            String cmd = SvtTvCommand.getCmd(TV_CMD.TV_CMD_SYSTEM_GET_SOURCELIST.toString());
            SvtCmdURI svtCmdURI = new SvtCmdURI(cmd);
            byte[] bytes = SvtApplication.getApplication().execCommand(listener, svtCmdURI, null);
            // The raw List.class target means element types are not checked here; if toObject
            // itself returns null, that null replaces the empty list and is what the caller
            // receives.
            sourceList = SvtTvUtils.toObject(bytes, List.class);
        } catch (Exception tvCmdException) {
            tvCmdException.printStackTrace();
        }
        return sourceList;
    }

    /**
     * 释放信源对外置存储音视频资源
     *
     * @return the boolean true: 释放完成    false: 释放失败
     */
    public boolean releaseTVSource2Storage() {
        try {
            LogUtil.d("releaseTVSource2Storage");
            String cmd = SvtTvCommand.getCmd(TV_CMD.TV_CMD_SYSTEM_SOURCE_RELEASE.toString());
            SvtCmdURI svtCmdURI = new SvtCmdURI(cmd);
            byte[] bytes = SvtApplication.getApplication().execCommand(listener, svtCmdURI, null);
            return SvtTvUtils.toObject(bytes, Boolean.class);
        } catch (Exception tvCmdException) {
            tvCmdException.printStackTrace();
        }
        return false;
    }

    /**
     * 获取external输入信号源列表Interface
     *
     * @return the source list
     */
    public List<Source> getExternalSourceList() {
        // Same pattern as getSourceList: empty list on exception, but a null decoded reply
        // overwrites it and is returned.
        List<Source> externalSourceList = new ArrayList<>();
        try {
            String cmd = SvtTvCommand.getCmd(TV_CMD.TV_CMD_SYSTEM_GET_EXTERNAL_SOURCELIST.toString());
            SvtCmdURI svtCmdURI = new SvtCmdURI(cmd);
            byte[] bytes = SvtApplication.getApplication().execCommand(listener, svtCmdURI, null);
            externalSourceList = SvtTvUtils.toObject(bytes, List.class);
        } catch (Exception tvCmdException) {
            tvCmdException.printStackTrace();
        }
        return externalSourceList;
    }

    /**
     * 开启/关闭external信号源接口，未实现，始终返回false
     */
    public boolean enableExternalSource(Source src, boolean isEnable) {
        // Returns false for every input, sends no command and ignores both parameters.
        return false;
    }

    /**
     * 获取external信号源对应的最新video set是否使能
     *
     * @return the boolean true: source is enable    false: source is disable
     */
    public boolean getExternalSourceEnable(Source source) {
        try {
            String cmd = SvtTvCommand.getCmd(TV_CMD.TV_CMD_SYSTEM_GET_EXTERNAL_SOURCE_ENABLE.toString());
            SvtCmdURI svtCmdURI = new SvtCmdURI(cmd);
            // The queried Source is sent as the payload, so the reply refers to that source rather
            // than the current one.
            byte[] bytes = SvtApplication.getApplication().execCommand(listener, svtCmdURI, SvtTvUtils.toBytes(source));
            return SvtTvUtils.toObject(bytes, Boolean.class);
        } catch (Exception tvCmdException) {
            tvCmdException.printStackTrace();
        }
        return false;
    }

    /**
     * Steps the input source with a bare command and no payload; the reply Boolean is unboxed, so
     * a null reply or any exception yields false.
     */
    public boolean sourceUp() {
        try {
            String cmd = SvtTvCommand.getCmd(TV_CMD.TV_CMD_SYSTEM_SOURCEUP.toString());
            SvtCmdURI svtCmdURI = new SvtCmdURI(cmd);
            byte[] bytes = SvtApplication.getApplication().execCommand(listener, svtCmdURI, null);
            return SvtTvUtils.toObject(bytes, Boolean.class);
        } catch (Exception tvCmdException) {
            tvCmdException.printStackTrace();
        }
        return false;
    }

    /**
     * Counterpart of sourceUp using the SOURCEDOWN command, with the same false-on-failure
     * handling.
     */
    public boolean sourceDown() {
        try {
            String cmd = SvtTvCommand.getCmd(TV_CMD.TV_CMD_SYSTEM_SOURCEDOWN.toString());
            SvtCmdURI svtCmdURI = new SvtCmdURI(cmd);
            byte[] bytes = SvtApplication.getApplication().execCommand(listener, svtCmdURI, null);
            return SvtTvUtils.toObject(bytes, Boolean.class);
        } catch (Exception tvCmdException) {
            tvCmdException.printStackTrace();
        }
        return false;
    }

    /**
     * 切换频道
     *
     * @param channel the channel
     * @return the boolean true:切换完成  false:不能切换
     */
    public boolean switchChannel(Channel channel) {
        try {
            String cmd = SvtTvCommand.getCmd(TV_CMD.TV_CMD_SYSTEM_SWITCHCHANNEL.toString());
            SvtCmdURI svtCmdURI = new SvtCmdURI(cmd);
            // The Channel is serialized into the request; false covers both a refused switch and
            // any exception.
            byte[] bytes = SvtApplication.getApplication().execCommand(listener, svtCmdURI, SvtTvUtils.toBytes(channel));
            return SvtTvUtils.toObject(bytes, Boolean.class);
        } catch (Exception tvCmdException) {
            tvCmdException.printStackTrace();
        }
        return false;
    }

    /**
     * 获取当前频道
     *
     * @return the current channel
     */
    public Channel getCurrentChannel() {
        try {
            String cmd = SvtTvCommand.getCmd(TV_CMD.TV_CMD_SYSTEM_GET_CURRENTCHANNEL.toString());
            SvtCmdURI svtCmdURI = new SvtCmdURI(cmd);
            byte[] bytes = SvtApplication.getApplication().execCommand(listener, svtCmdURI, null);
            // A null reply short-circuits to null before toObject is called, giving the same
            // result as the exception path below.
            if (bytes == null){
                return null;
            }
            return SvtTvUtils.toObject(bytes, Channel.class);
        } catch (Exception tvCmdException) {
            tvCmdException.printStackTrace();
        }
        return null;
    }

    /**
     * 检查系统是否已经Ready
     *
     * @return the boolean true: System is ready    false: System is not ready
     */
    public boolean isReady() {
        try {
            String cmd = SvtTvCommand.getCmd(TV_CMD.TV_CMD_SYSTEM_ISREADY.toString());
            SvtCmdURI svtCmdURI = new SvtCmdURI(cmd);
            byte[] bytes = SvtApplication.getApplication().execCommand(listener, svtCmdURI, null);
            String.valueOf(bytes);
            // The Boolean is returned through auto-unboxing, so a null decode becomes a
            // NullPointerException caught below and the method reports not ready.
            Boolean isReady =  SvtTvUtils.toObject(bytes, Boolean.class);
            return isReady;
        } catch (Exception tvCmdException) {
            tvCmdException.printStackTrace();
        }
        return false;
    }

    /**
     * 获取系统Switching信源状态
     *
     * @return the boolean true: System is switching source    false: System is not switching source
     */
    public boolean isSwitchSource() {
        try {
            String cmd = SvtTvCommand.getCmd(TV_CMD.TV_CMD_SYSTEM_ISSWITCHSOURCE.toString());
            SvtCmdURI svtCmdURI = new SvtCmdURI(cmd);
            byte[] bytes = SvtApplication.getApplication().execCommand(listener, svtCmdURI, null);
            String.valueOf(bytes);
            // Same decode-and-unbox path as isReady; false means either not switching or the query
            // failed, and callers cannot tell which.
            Boolean isSwitchSource =  SvtTvUtils.toObject(bytes, Boolean.class);
            return isSwitchSource;
        } catch (Exception tvCmdException) {
            tvCmdException.printStackTrace();
        }
        return false;
    }

    /**
     * 获取系统Switching频道状态
     *
     * @return the boolean true: system is switching channel           false: system is not switching channel
     */
    public boolean isSwitchChannel() {
        try {
            String cmd = SvtTvCommand.getCmd(TV_CMD.TV_CMD_SYSTEM_ISSWITCHCHANNEL.toString());
            SvtCmdURI svtCmdURI = new SvtCmdURI(cmd);
            byte[] bytes = SvtApplication.getApplication().execCommand(listener, svtCmdURI, null);
            String.valueOf(bytes);
            // As in isSwitchSource, a null decode or exception is reported as not switching.
            Boolean isSwitchChannel =  SvtTvUtils.toObject(bytes, Boolean.class);
            return isSwitchChannel;
        } catch (Exception tvCmdException) {
            tvCmdException.printStackTrace();
        }
        return false;
    }

    /**
     * Uses sendCommand instead of execCommand, so no reply is read and the caller gets no
     * indication whether the release happened.
     */
    public void releaseAllWithStandby() {
        try {
            String cmd = SvtTvCommand.getCmd(TV_CMD.TV_CMD_SYSTEM_RELEASE_ALL.toString());
            SvtCmdURI svtCmdURI = new SvtCmdURI(cmd);
            SvtApplication.getApplication().sendCommand(listener, svtCmdURI, null);
        } catch (Exception tvCmdException) {
            tvCmdException.printStackTrace();
        }
    }

    /**
     * 返回到TV
     *
     */
    public boolean backToTv() {
        try {
            String cmd = SvtTvCommand.getCmd(TV_CMD.TV_CMD_SYSTEM_BACKTO_TV.toString());
            SvtCmdURI svtCmdURI = new SvtCmdURI(cmd);
            byte[] bytes = SvtApplication.getApplication().execCommand(listener, svtCmdURI, null);
            return SvtTvUtils.toObject(bytes, Boolean.class);
        } catch (Exception tvCmdException) {
            tvCmdException.printStackTrace();
        }
        return false;
    }

    /**
     * 返回到TV带argument——context
     *
     */
    public boolean backToTvSource(Context context) {
        // Same guard order as switchSourceBackGround: null context first, then the uid check
        // inside the try, and only then the command.
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager();
            LogUtil.d(context.getPackageName() + " uid == " + context.getApplicationInfo().uid);
            // Any uid other than 1000 logs and returns false, so callers in other processes always
            // get false here.
            if (context.getApplicationInfo().uid != 1000) {
                LogUtil.d("context " + context.getPackageName() + " SharedUserID is " + context.getApplicationInfo().uid + " not match android.uid.system ");
                return false;
            }

            String cmd = SvtTvCommand.getCmd(TV_CMD.TV_CMD_SYSTEM_BACKTO_TVSOURCE.toString());
            SvtCmdURI svtCmdURI = new SvtCmdURI(cmd);
            byte[] bytes = SvtApplication.getApplication().execCommand(listener, svtCmdURI, null);
            return SvtTvUtils.toObject(bytes, Boolean.class);
        } catch (Exception tvCmdException) {
            tvCmdException.printStackTrace();
        }
        return false;
    }

    /*返回TV是否已经Release*/
    public boolean isReleased() {
        try {
            String cmd = SvtTvCommand.getCmd(TV_CMD.TV_CMD_SYSTEM_ISRELEASED.toString());
            SvtCmdURI svtCmdURI = new SvtCmdURI(cmd);
            byte[] bytes = SvtApplication.getApplication().execCommand(listener, svtCmdURI, null);
            // false is ambiguous: it means either not released or that the query threw or returned
            // nothing.
            return SvtTvUtils.toObject(bytes, Boolean.class);
        } catch (Exception tvCmdException) {
            tvCmdException.printStackTrace();
        }
        return false;
    }
    /*
    可以Capture Screen返回true，否则返回false
    */
    public boolean canCaptureScreen() {
        try {
            String cmd = SvtTvCommand.getCmd(TV_CMD.TV_CMD_SYSTEM_CAN_CAPTURE_SCREEN.toString());
            SvtCmdURI svtCmdURI = new SvtCmdURI(cmd);
            byte[] bytes = SvtApplication.getApplication().execCommand(listener, svtCmdURI, null);
            // Returns the decoded reply; failures collapse to false, which callers treat the same
            // as capture not allowed.
            return SvtTvUtils.toObject(bytes, Boolean.class);
        } catch (Exception tvCmdException) {
            tvCmdException.printStackTrace();
        }
        return false;
    }

    /**
     * 信号源有无信号
     *
     * @param source the source
     * @return the signal state，出错时返回NOSIGNAL
     */
    public SvtTvDefine.SOURCE_SIGNAL_STATE signalState(Source source) {
        try {
            String cmd = SvtTvCommand.getCmd(TV_CMD.TV_CMD_SYSTEM_HASSIGNAL.toString());
            SvtCmdURI svtCmdURI = new SvtCmdURI(cmd);
            byte[] bytes = SvtApplication.getApplication().execCommand(listener, svtCmdURI, SvtTvUtils.toBytes(source));
            // The Source is sent as payload and the reply is decoded directly into the
            // SOURCE_SIGNAL_STATE enum type.
            SvtTvDefine.SOURCE_SIGNAL_STATE signalState = SvtTvUtils.toObject(bytes, SvtTvDefine.SOURCE_SIGNAL_STATE.class);
            // A null decode maps to NOSIGNAL, the same value the catch path returns, so an error
            // and a real no-signal state look identical to the caller.
            return signalState != null ? signalState : SvtTvDefine.SOURCE_SIGNAL_STATE.NOSIGNAL;
        } catch (Exception tvCmdException) {
            tvCmdException.printStackTrace();
        }
        return SvtTvDefine.SOURCE_SIGNAL_STATE.NOSIGNAL;
    }


    /**
     * 信号源有无信号（异步）
     *
     * @param source the source
     */
    public void getSignalStateAsync(Source source) {
        try {
            String cmd = SvtTvCommand.getCmd(TV_CMD.TV_CMD_SYSTEM_HASSIGNAL_ASYNC.toString());
            SvtCmdURI svtCmdURI = new SvtCmdURI(cmd);
            // Fire-and-forget: the source is serialized and sent, but no reply is read here and
            // nothing is returned.
            SvtApplication.getApplication().sendCommand(listener, svtCmdURI, SvtTvUtils.toBytes(source));
        } catch (Exception tvCmdException) {
            tvCmdException.printStackTrace();
        }
    }


    /**
     * 设置更新时间类型
     * @param timeUpdateFlag 更新时间类型
     */
    public int setTimeUpdateFlag(int timeUpdateFlag) {
        try {
            String cmd = SvtTvCommand.getCmd(TV_CMD.TV_CMD_DTV_SET_TIMEUPDATEFLAG.toString());
            SvtCmdURI svtCmdURI = new SvtCmdURI(cmd);
            // The int flag is boxed and serialized as the payload; the Integer reply is unboxed,
            // so a null reply throws and ends at the default below.
            byte[] bytes = SvtApplication.getApplication().execCommand(listener, svtCmdURI, SvtTvUtils.toBytes(timeUpdateFlag));
            return SvtTvUtils.toObject(bytes, Integer.class);
        } catch (Exception tvCmdException) {
            tvCmdException.printStackTrace();
        }
        // 0 is returned both on any exception and when the reply could not be unboxed.
        return 0;
    }

    /**
     * 是否是显示hdmi 信号mode
     * @return true/false
     */
    public boolean isHdmiMode() {
        try {
            String cmd = SvtTvCommand.getCmd(TV_CMD.TV_CMD_SYSTEM_ISHDMIMODE.toString());
            SvtCmdURI svtCmdURI = new SvtCmdURI(cmd);
            byte[] bytes = SvtApplication.getApplication().execCommand(listener, svtCmdURI, null);
            // false covers both not in HDMI mode and any failure of the query.
            return SvtTvUtils.toObject(bytes, Boolean.class);
        } catch (Exception tvCmdException) {
            tvCmdException.printStackTrace();
        }
        return false;
    }

    /**
     * check TvVideo 是否在foucuse
     *
     * @return the boolean true: focused false: not focused
     */
    public boolean isTvVideoFocused() {
        LogUtil.d("isTvVideoFocused ");

        try {
            String cmd = SvtTvCommand.getCmd(TV_CMD.TV_CMD_SYSTEM_TVVIDEO_ISFOCUSED.toString());
            SvtCmdURI svtCmdURI = new SvtCmdURI(cmd);
            byte[] bytes = SvtApplication.getApplication().execCommand(listener, svtCmdURI, null);

            // A null decode makes the return statement throw NullPointerException on unboxing, so
            // the caller receives false as if the video were not focused.
            Boolean isFocused = SvtTvUtils.toObject(bytes, Boolean.class);
            return isFocused;

        } catch (Exception tvCmdException) {
            tvCmdException.printStackTrace();
        }
        return false;
    }

    /**
     * check 是否可以弹出没信号、没节目等页面
     *
     * @return the boolean true: 可以 false: 不可以
     */
    public boolean canPopupInteractionNow() {
        LogUtil.d("canPopupInteractionNow ");

        try {
            String cmd = SvtTvCommand.getCmd(TV_CMD.TV_CMD_SYSTEM_CAN_POPUP_INTERACTION.toString());
            SvtCmdURI svtCmdURI = new SvtCmdURI(cmd);
            byte[] bytes = SvtApplication.getApplication().execCommand(listener, svtCmdURI, null);

            // Failure defaults to false, so an error suppresses popups rather than allowing them.
            Boolean result = SvtTvUtils.toObject(bytes, Boolean.class);
            return result;

        } catch (Exception tvCmdException) {
            tvCmdException.printStackTrace();
        }
        return false;
    }

    /**
     * check 是否可以显示interaction
     *
     * @return the boolean true: 显示, false: 不显示
     */
    public boolean isInteractionEnable() {
        try {
            String cmd = SvtTvCommand.getCmd(TV_CMD.TV_CMD_SYSTEM_INTERACTION_ISENABLED.toString());
            SvtCmdURI svtCmdURI = new SvtCmdURI(cmd);
            byte[] bytes = SvtApplication.getApplication().execCommand(listener, svtCmdURI, null);

            Boolean result = SvtTvUtils.toObject(bytes, Boolean.class);
            // The result is logged before it is unboxed, so a null reply still appears in the log
            // as null before the catch returns false.
            LogUtil.d("isInteractionEnable:" + result);
            return result;
        } catch (Exception tvCmdException) {
            tvCmdException.printStackTrace();
        }
        return false;
    }

    /**
     * 音量变化通知
     */
    public boolean onVolumeChanged(int value) {
        try {
            String cmd = SvtTvCommand.getCmd(TV_CMD.TV_CMD_SYSTEM_VOLUME_CHANGED.toString());
            SvtCmdURI svtCmdURI = new SvtCmdURI(cmd);
            // The volume value travels as the payload; the return only reflects whether the
            // notification was accepted.
            byte[] bytes = SvtApplication.getApplication().execCommand(listener, svtCmdURI, SvtTvUtils.toBytes(value));

            Boolean result = SvtTvUtils.toObject(bytes, Boolean.class);
            return result;
        } catch (Exception tvCmdException) {
            tvCmdException.printStackTrace();
        }
        return false;
    }

    /**
     * 音量mute通知
     */
    public boolean onMute(boolean mute) {
        try {
            String cmd = SvtTvCommand.getCmd(TV_CMD.TV_CMD_SYSTEM_VOLUME_MUTE.toString());
            SvtCmdURI svtCmdURI = new SvtCmdURI(cmd);
            // The mute flag is serialized as a boxed Boolean payload; false on return means
            // rejected or failed.
            byte[] bytes = SvtApplication.getApplication().execCommand(listener, svtCmdURI, SvtTvUtils.toBytes(mute));

            Boolean result = SvtTvUtils.toObject(bytes, Boolean.class);
            return result;
        } catch (Exception tvCmdException) {
            tvCmdException.printStackTrace();
        }
        return false;
    }

    /**
     * 模拟遥控按键
     */
    public boolean simulateKey(TVOnKeydownParams key) {
        try {
            LogUtil.d("simulateKey, key = " + key);
            String cmd = SvtTvCommand.getCmd(TV_CMD.TV_CMD_SYSTEM_KEY_INPUT.toString());
            SvtCmdURI svtCmdURI = new SvtCmdURI(cmd);
            // The key parameters object is logged via its toString and then serialized whole into
            // the request.
            byte[] bytes = SvtApplication.getApplication().execCommand(listener, svtCmdURI, SvtTvUtils.toBytes(key));

            Boolean result = SvtTvUtils.toObject(bytes, Boolean.class);
            return result;
        } catch (Exception tvCmdException) {
            tvCmdException.printStackTrace();
        }
        return false;
    }

    /**
     * 使能signal standby fun
     * @return true/false
     */
    public boolean enableNoSignalStandbyFunc(boolean onoff) {
        try {

            LogUtil.d("SvtTvSystemApi:enableNoSignalStandbyFunc, onoff = " + onoff);
            String cmd = SvtTvCommand.getCmd(TV_CMD.TV_CMD_SYSTEM_ENABLE_NOSIGNAL_STANDY_FUNC.toString());
            SvtCmdURI svtCmdURI = new SvtCmdURI(cmd);
            // The on/off flag is the only payload; a null reply or exception reports false even
            // when the request was to disable.
            byte[] bytes = SvtApplication.getApplication().execCommand(listener, svtCmdURI, SvtTvUtils.toBytes(onoff));

            Boolean result = SvtTvUtils.toObject(bytes, Boolean.class);
            return result;
        } catch (Exception tvCmdException) {
            tvCmdException.printStackTrace();
        }
        return false;
    }

    /**
     * 设置是否显示开机引导，未实现，始终返回false
     */
    public boolean setNeedShowBootGuide(boolean needShow) {
        // Returns false for every input and sends no command.
        return false;
    }


    /**
    * 重置到工厂模式，未实现，始终返回false
    */
    public boolean resetToFactoryMode(boolean onoff) {
        // Returns false for every input and sends no command; the onoff parameter is ignored.
        return false;
    }

    /**
     * 重置无信号倒计时
     */
    public void resetNoSignalCountDown() {
        try{
            LogUtil.d("resetNoSignalCountDown");
            String cmd = SvtTvCommand.getCmd(TV_CMD.TV_CMD_SYSTEM_RESET_NOSIGNALCOUNTDOWN.toString());
            SvtCmdURI svtCmdURI = new SvtCmdURI(cmd);
            // Uses execCommand rather than sendCommand but discards the reply bytes, so the caller
            // gets no result either way.
            SvtApplication.getApplication().execCommand(listener, svtCmdURI, null);
        } catch (Exception tvCmdException) {
            tvCmdException.printStackTrace();
        }
    }

    /**
     * 获得设置为定时关机的时间的索引
     * @return index
     */
    public int getSleepTimerIndex(){
        try{
            LogUtil.d("getSleepTimerIndex");
            String cmd = SvtTvCommand.getCmd(TV_CMD.TV_CMD_SYSTEM_GET_SLEEP_TIMER_INDEX.toString());
            SvtCmdURI svtCmdURI = new SvtCmdURI(cmd);
            byte[] bytes = SvtApplication.getApplication().execCommand(listener, svtCmdURI, null);
            // The Integer reply is unboxed; a null decode throws and falls through to the -1
            // default.
            return SvtTvUtils.toObject(bytes, Integer.class);
        } catch (Exception tvCmdException) {
            tvCmdException.printStackTrace();
        }
        // -1 marks failure, which lets callers tell it apart from a real index such as 0.
        return -1;
    }


    /**
     * 根据索引设置定时关机的时间
     * @param index 设置的索引
     * @return 设置成功或失败
     */
    public boolean setSleepTimerIndex(int index){
        try{
            LogUtil.d("setSleepTimerIndex index:" + index + "");
            String cmd = SvtTvCommand.getCmd(TV_CMD.TV_CMD_SYSTEM_SET_SLEEP_TIMER_INDEX.toString());
            SvtCmdURI svtCmdURI = new SvtCmdURI(cmd);
            // The index is sent as a boxed Integer payload; no range check happens on this side,
            // so any out-of-range value is left to the receiver to reject.
            byte[] bytes = SvtApplication.getApplication().execCommand(listener, svtCmdURI, SvtTvUtils.toBytes(index));
            return SvtTvUtils.toObject(bytes, Boolean.class);
        } catch (Exception tvCmdException) {
            tvCmdException.printStackTrace();
        }
        return false;
    }

    /**
     * 开启wifi自动测试模式
     */
    public boolean enableWifiAutoTest() {
        try{

            LogUtil.d("enableWifiAutoTest");
            String cmd = SvtTvCommand.getCmd(TV_CMD.TV_CMD_SYSTEM_ENABLE_WIFI_AUTO_TEST.toString());
            SvtCmdURI svtCmdURI = new SvtCmdURI(cmd);
            byte[] bytes = SvtApplication.getApplication().execCommand(listener, svtCmdURI, null);
            // Relies on the catch block for a null reply: unboxing fails and the method returns
            // false.
            return SvtTvUtils.toObject(bytes, Boolean.class);
        } catch (Exception tvCmdException) {
            tvCmdException.printStackTrace();
        }
        return false;
    }

    /**
     * 关闭wifi自动测试模式
     */
    public boolean disableWifiAutoTest() {
        try{

            LogUtil.d("disableWifiAutoTest");
            String cmd = SvtTvCommand.getCmd(TV_CMD.TV_CMD_SYSTEM_DISABLE_WIFI_AUTO_TEST.toString());
            SvtCmdURI svtCmdURI = new SvtCmdURI(cmd);
            byte[] bytes = SvtApplication.getApplication().execCommand(listener, svtCmdURI, null);
            Boolean value = SvtTvUtils.toObject(bytes, Boolean.class);
            // The explicit null check returns false without going through an exception, giving the
            // same result as the implicit unboxing path used by enableWifiAutoTest.
            if(value == null) return false;
            return value;
        } catch (Exception tvCmdException) {
            tvCmdException.printStackTrace();
        }
        return false;
    }

    /**
     * 开启有线自动测试模式
     */
    public boolean enableEthernetAutoTest(int type) {
        try{

            LogUtil.d("enableEthernetAutoTest");
            String cmd = SvtTvCommand.getCmd(TV_CMD.TV_CMD_SYSTEM_ENABLE_ETHERNET_AUTO_TEST.toString());
            SvtCmdURI svtCmdURI = new SvtCmdURI(cmd);
            // The type argument is the only payload; its meaning is not checked here and is passed
            // through unchanged.
            byte[] bytes = SvtApplication.getApplication().execCommand(listener, svtCmdURI, SvtTvUtils.toBytes(type));
            return SvtTvUtils.toObject(bytes, Boolean.class);
        } catch (Exception tvCmdException) {
            tvCmdException.printStackTrace();
        }
        return false;
    }

    /**
     * 关闭有线自动测试模式
     */
    public boolean disableEthernetAutoTest() {
        try{

            LogUtil.d("disableEthernetAutoTest");
            String cmd = SvtTvCommand.getCmd(TV_CMD.TV_CMD_SYSTEM_DISABLE_ETHERNET_AUTO_TEST.toString());
            SvtCmdURI svtCmdURI = new SvtCmdURI(cmd);
            byte[] bytes = SvtApplication.getApplication().execCommand(listener, svtCmdURI, null);
            Boolean value = SvtTvUtils.toObject(bytes, Boolean.class);
            // Unlike disableWifiAutoTest there is no null check, so a null decode reaches the
            // catch via NullPointerException and still ends as false.
            return value;
        } catch (Exception tvCmdException) {
            tvCmdException.printStackTrace();
        }
        return false;
    }

    /**
     * 获取正在播放节目的信息。
     * @return SvtDtvProgramSignalInfo
     */
    public SvtDtvProgramSignalInfo getProgramSignalInfo() {
        try{
            LogUtil.d("getProgramSignalInfo");
            String cmd = SvtTvCommand.getCmd(TV_CMD.TV_CMD_DTMB_GET_PROGRAMSIGNALINFO.toString());
            SvtCmdURI svtCmdURI = new SvtCmdURI(cmd);
            byte[] bytes = SvtApplication.getApplication().execCommand(listener, svtCmdURI, null);
            // The decoded object is logged with its toString before being returned; a null reply
            // is logged as null and returned as null.
            SvtDtvProgramSignalInfo value = SvtTvUtils.toObject(bytes, SvtDtvProgramSignalInfo.class);
            LogUtil.d(">>>programSignalInfo:" + value);
            return value;
        } catch (Exception tvCmdException) {
            tvCmdException.printStackTrace();
        }
        // null is the only failure signal, so callers must check for it before reading any program
        // signal fields.
        return null;
    }
}
