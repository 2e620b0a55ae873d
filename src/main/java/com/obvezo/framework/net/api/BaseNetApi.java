/*
 * Shared base for the net command classes. It holds the connector listener that subclasses pass on
 * each command, and builds command URIs by appending a command name to a fixed service URI. It
 * also turns reply bytes into typed values through SvtObjectByteSerialzie, substituting a fallback
 * when the reply is null.
 */
package com.obvezo.framework.net.api;

import com.obvezo.framework.net.data.SvtIpInfo;
import com.obvezo.framework.net.data.SvtRouteInfo;
import com.obvezo.framework.net.define.NetworkDefs;
import com.obvezo.framework.sdk.ipc.SvtApplication;
import com.obvezo.framework.tool.uitl.SvtObjectByteSerialzie;

/**
 * Base class for all net module Apis.<br>
 */
public abstract class BaseNetApi {

    /**
     * The prefix ends in a cmd= query key, so the name appended by getCmd becomes that key's
     * value.
     */
    protected static final String CMD_HEADER = "tianci://com.tianci.system/com.tianci.system.SystemService?cmd=";

    /**
     * Every execCommand or sendCommand call made by a subclass receives this listener; only the
     * constructor sets it.
     */
    protected SvtApplication.SvtCmdConnectorListener mListener = null;

    public BaseNetApi(SvtApplication.SvtCmdConnectorListener listener) {
        this.mListener = listener;
    }

    /**
     * Plain concatenation with no encoding: getCmd("abc") yields CMD_HEADER followed by abc.
     */
    public static String getCmd(String cmd) {
        return CMD_HEADER + cmd;
    }

    protected String byte2String(byte[] bytes) {
        if (bytes != null) {
            return SvtObjectByteSerialzie.toObject(bytes, String.class);
        }
        return null;
    }

    /**
     * A null reply yields false, so a failed call looks the same as a real false.
     */
    protected boolean byte2Boolean(byte[] bytes) {
        if (bytes != null) {
            return SvtObjectByteSerialzie.toObject(bytes, Boolean.class);
        }
        return false;
    }

    protected SvtIpInfo byte2SvtIpInfo(byte[] bytes) {
        if (bytes != null) {
            return SvtObjectByteSerialzie.toObject(bytes, SvtIpInfo.class);
        }
        return null;
    }

    protected SvtRouteInfo byte2SkyRouteInfo(byte[] bytes) {
        if (bytes != null) {
            return SvtObjectByteSerialzie.toObject(bytes, SvtRouteInfo.class);
        }
        return null;
    }

    /**
     * A null reply maps to AP_STATE_FAILED instead of null, so callers always get a state.
     */
    protected NetworkDefs.HotspotState byte2HotspotState(byte[] bytes) {
        if (bytes != null) {
            return SvtObjectByteSerialzie.toObject(bytes, NetworkDefs.HotspotState.class);
        }
        return NetworkDefs.HotspotState.AP_STATE_FAILED;
    }

}
