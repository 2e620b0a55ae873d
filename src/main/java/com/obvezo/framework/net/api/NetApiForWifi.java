/*
 * Wraps each Wi-Fi and hotspot operation as a named network command sent over the application's
 * command channel, so callers never touch the channel directly. Every method follows the same
 * path: it builds an SvtCmdURI from getCmd and a MHNetworkCmd name, serializes its argument (or
 * uses an empty-string placeholder), then hands both to SvtApplication with the inherited
 * mListener. Query methods use execCommand and decode the reply bytes. Action methods use
 * sendCommand and return nothing. URI or path errors are printed and replaced by a fixed fallback
 * value, so callers cannot tell a failed command from a genuine negative or empty answer.
 */
package com.obvezo.framework.net.api;

import android.content.Context;

import com.obvezo.framework.net.command.MHNetworkCmd;
import com.obvezo.framework.net.data.SvtHotSpotData;
import com.obvezo.framework.net.data.SvtWifiAPItem;
import com.obvezo.framework.net.data.SvtWifiAPStaticItem;
import com.obvezo.framework.net.define.NetworkDefs;
import com.obvezo.framework.sdk.ipc.SvtApplication;
import com.obvezo.framework.sdk.ipc.SvtCmdURI;
import com.obvezo.framework.tool.uitl.SvtObjectByteSerialzie;
import com.obvezo.framework.tool.uitl.SystemTools;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state of its own; the listener kept by BaseNetApi is passed with every command, so all
 * calls made through one instance share that connector.
 */
public class NetApiForWifi extends BaseNetApi{
    /**
     * The listener is stored by the base class and read back as mListener on every request.
     */
    public NetApiForWifi(SvtApplication.SvtCmdConnectorListener listener){
        super(listener);
    }

    /**
     * Returns the SSID decoded from the reply by the inherited byte2String, or null when the
     * command URI cannot be built.
     */
    public String getWifiConnectSSID(){
        try {
            SvtCmdURI uri = new SvtCmdURI(getCmd(MHNetworkCmd.MH_NETWORK_CMD_WIFI_GET_CONNECT_SSID.toString()));
            // The command takes no argument, so a placeholder payload built from an empty string
            // is sent; the other parameterless commands below do the same.
            byte[] data = String.valueOf("").getBytes();
            // execCommand returns the reply bytes to this call, unlike sendCommand, which returns
            // nothing and leaves any result to arrive elsewhere.
            return byte2String(SvtApplication.getApplication().execCommand(mListener, uri, data));

        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SvtCmdURI.SvtCmdPathErrorException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Only triggers a scan; the scan results are not returned here, because sendCommand gives back
     * no reply.
     */
    public void startScanWifiInfoList(){
        try {
            SvtCmdURI uri = new SvtCmdURI(getCmd(MHNetworkCmd.MH_NETWORK_CMD_WIFI_START_SCAN_WIFI_INFO_LIST.toString()));
            byte[] data = String.valueOf("").getBytes();
            SvtApplication.getApplication().sendCommand(mListener, uri, data);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SvtCmdURI.SvtCmdPathErrorException e) {
            e.printStackTrace();
        }
    }

    /**
     * The connect state comes back as a String rather than an enum, and it is null when the URI
     * fails.
     */
    public String getWifiConnectState(){
        try {
            SvtCmdURI uri = new SvtCmdURI(getCmd(MHNetworkCmd.MH_NETWORK_CMD_WIFI_GET_CONNECT_STATE.toString()));
            byte[] data = String.valueOf("").getBytes();
            return byte2String(SvtApplication.getApplication().execCommand(mListener, uri, data));

        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SvtCmdURI.SvtCmdPathErrorException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A false result means either Wi-Fi is off or the command could not be issued.
     */
    public boolean isWifiEnable(){
        try {
            SvtCmdURI uri = new SvtCmdURI(getCmd(MHNetworkCmd.MH_NETWORK_CMD_WIFI_GET_ENABLE.toString()));
            byte[] data = String.valueOf("").getBytes();
            return byte2Boolean(SvtApplication.getApplication().execCommand(mListener, uri, data));

        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SvtCmdURI.SvtCmdPathErrorException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The flag is serialized with SvtObjectByteSerialzie, and the returned boolean is the decoded
     * reply, not the requested state.
     */
    public boolean setWifiEnable(boolean enable){
        try {
            SvtCmdURI uri = new SvtCmdURI(getCmd(MHNetworkCmd.MH_NETWORK_CMD_WIFI_SET_ENABLE.toString()));
            byte[] data = SvtObjectByteSerialzie.toBytes(enable);
            return byte2Boolean(SvtApplication.getApplication().execCommand(mListener, uri, data));

        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SvtCmdURI.SvtCmdPathErrorException e) {
            e.printStackTrace();
        }
        // URI failure reports false, the same value as a refused change.
        return false;
    }

    /**
     * The whole SvtWifiAPItem is serialized as the payload, and the call returns as soon as the
     * command is sent, before any connection result exists.
     */
    public void connectWifiByDhcp(SvtWifiAPItem item){
        try {
            SvtCmdURI uri = new SvtCmdURI(getCmd(MHNetworkCmd.MH_NETWORK_CMD_WIFI_CONNECT_BY_DHCP.toString()));
            byte[] data =  SvtObjectByteSerialzie.toBytes(item);
            SvtApplication.getApplication().sendCommand(mListener, uri, data);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SvtCmdURI.SvtCmdPathErrorException e) {
            e.printStackTrace();
        }
    }

    /**
     * This mirrors connectWifiByDhcp but carries a SvtWifiAPStaticItem, so the static addressing
     * fields travel inside the serialized object.
     */
    public void connectWifiByStatic(SvtWifiAPStaticItem item){
        try {
            SvtCmdURI uri = new SvtCmdURI(getCmd(MHNetworkCmd.MH_NETWORK_CMD_WIFI_CONNECT_BY_STATIC.toString()));
            byte[] data =  SvtObjectByteSerialzie.toBytes(item);
            SvtApplication.getApplication().sendCommand(mListener, uri, data);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SvtCmdURI.SvtCmdPathErrorException e) {
            e.printStackTrace();
        }
    }

    /**
     * Callers can check this before startWPS, although startWPS does not check it itself.
     */
    public boolean isSupportWPS(){
        try {
            SvtCmdURI uri = new SvtCmdURI(getCmd(MHNetworkCmd.MH_NETWORK_CMD_WIFI_IS_SUPPORT_WPS.toString()));
            byte[] data = String.valueOf("").getBytes();
            return byte2Boolean(SvtApplication.getApplication().execCommand(mListener, uri, data));

        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SvtCmdURI.SvtCmdPathErrorException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Fire-and-forget; any WPS outcome is not reported through this method.
     */
    public void startWPS(){
        try {
            SvtCmdURI uri = new SvtCmdURI(getCmd(MHNetworkCmd.MH_NETWORK_CMD_WIFI_START_WPS.toString()));
            byte[] data = String.valueOf("").getBytes();
            SvtApplication.getApplication().sendCommand(mListener, uri, data);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SvtCmdURI.SvtCmdPathErrorException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sent with no argument, so it names no particular WPS session.
     */
    public void closeWPS(){
        try {
            SvtCmdURI uri = new SvtCmdURI(getCmd(MHNetworkCmd.MH_NETWORK_CMD_WIFI_CLOSE_WPS.toString()));
            byte[] data = String.valueOf("").getBytes();
            SvtApplication.getApplication().sendCommand(mListener, uri, data);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SvtCmdURI.SvtCmdPathErrorException e) {
            e.printStackTrace();
        }
    }

    /**
     * A false result is also returned when the command cannot be built.
     */
    public boolean isSupportWiFiHotspot(){
        try {
            SvtCmdURI uri = new SvtCmdURI(getCmd(MHNetworkCmd.MH_NETWORK_CMD_WIFI_IS_SUPPORT_HOTSPOT.toString()));
            byte[] data = String.valueOf("").getBytes();
            return byte2Boolean(SvtApplication.getApplication().execCommand(mListener, uri, data));
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SvtCmdURI.SvtCmdPathErrorException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The hotspot settings object is serialized whole into tmp; the parameter is named data, so
     * the payload needs a different name.
     */
    public void startWifiHotSpot(SvtHotSpotData data){
        try {
            SvtCmdURI uri = new SvtCmdURI(getCmd(MHNetworkCmd.MH_NETWORK_CMD_WIFI_START_HOTSPOT.toString()));
            byte[] tmp = SvtObjectByteSerialzie.toBytes(data);
            SvtApplication.getApplication().sendCommand(mListener, uri, tmp);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SvtCmdURI.SvtCmdPathErrorException e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the hotspot without checking getHotspotState first.
     */
    public void closeWifiHotSpot(){
        try {
            SvtCmdURI uri = new SvtCmdURI(getCmd(MHNetworkCmd.MH_NETWORK_CMD_WIFI_CLOSE_HOTSPOT.toString()));
            byte[] data = String.valueOf("").getBytes();
            SvtApplication.getApplication().sendCommand(mListener, uri, data);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SvtCmdURI.SvtCmdPathErrorException e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    public ArrayList<String> getSearchApHistoryList(){
        try {
            SvtCmdURI uri = new SvtCmdURI(getCmd(MHNetworkCmd.MH_NETWORK_CMD_WIFI_GET_LOCAL_AP_LIST.toString()));
            byte[] data = String.valueOf("").getBytes();
            // The reply is decoded as a List and cast to ArrayList<String>; it returns null only
            // on URI or path errors.
            return (ArrayList<String>)SvtObjectByteSerialzie.toObject(SvtApplication.getApplication().execCommand(mListener, uri, data), List.class);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SvtCmdURI.SvtCmdPathErrorException e) {
            e.printStackTrace();
        }
        return null;
    }

    /****
     *  1、该命令为内部命令，使用时先确认是否为系统uid
     * @param ssid
     * @return
     */
    public String getLastPwdBySSID(Context context,String ssid){
        // The check runs before any command is built, so a non-system caller gets null without
        // touching the channel, the same value a URI failure gives.
        if(!SystemTools.isSystemApp(context)){
            return null;
        }
        try {
            SvtCmdURI uri = new SvtCmdURI(getCmd(MHNetworkCmd.MH_NETWORK_CMD_WIFI_GET_LAST_PWD_BY_SSID.toString()));
            // The SSID is serialized as an object payload rather than sent as raw string bytes.
            byte[] data = SvtObjectByteSerialzie.toBytes(ssid);
            return byte2String(SvtApplication.getApplication().execCommand(mListener, uri, data));

        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SvtCmdURI.SvtCmdPathErrorException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Decodes the reply with the inherited byte2HotspotState helper.
     */
    public NetworkDefs.HotspotState getHotspotState() {
        try {
            SvtCmdURI uri = new SvtCmdURI(getCmd(MHNetworkCmd.MH_NETWORK_CMD_WIFI_GET_HOTSPOT_STATE.toString()));
            byte[] data = String.valueOf("").getBytes();
            return byte2HotspotState(SvtApplication.getApplication().execCommand(mListener, uri, data));

        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SvtCmdURI.SvtCmdPathErrorException e) {
            e.printStackTrace();
        }
        // URI failures map to AP_STATE_FAILED rather than null, so callers always receive an enum
        // value.
        return NetworkDefs.HotspotState.AP_STATE_FAILED;
    }

    /**
     * Returns the signal value deserialized as an Integer, or 0 when there is no reply or a URI
     * error.
     */
    public int getWifiRssi(){
        try {
            SvtCmdURI uri = new SvtCmdURI(getCmd(MHNetworkCmd.MH_NETWORK_CMD_WIFI_GET_RSSI.toString()));
            byte[] data = String.valueOf("").getBytes();
            byte[] tmp = SvtApplication.getApplication().execCommand(mListener, uri, data);
            // A null reply falls through to the trailing return 0, so no deserialization is
            // attempted.
            if(tmp != null){
                return SvtObjectByteSerialzie.toObject(tmp, Integer.class);
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SvtCmdURI.SvtCmdPathErrorException e) {
            e.printStackTrace();
        }
        // 0 is returned both for a missing reply and for a URI error, and it is indistinguishable
        // from a reading of exactly 0.
        return 0;
    }

    public boolean forgetAp(String ssid){
        // A null or empty SSID returns false before any command is sent; for example, forgetAp("")
        // never reaches the channel.
        if(ssid == null || ssid.equals("")){
            return false;
        }

        try {
            SvtCmdURI uri = new SvtCmdURI(getCmd(MHNetworkCmd.MH_NETWORK_CMD_WIFI_FORGET_AP.toString()));
            // The SSID is serialized inline as the execCommand payload, and the reply is decoded
            // as a Boolean.
            byte[] tmp = SvtApplication.getApplication().execCommand(mListener, uri,  SvtObjectByteSerialzie.toBytes(ssid));
            if(tmp != null){
                return SvtObjectByteSerialzie.toObject(tmp, Boolean.class);
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SvtCmdURI.SvtCmdPathErrorException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the connected AP as a deserialized SvtWifiAPItem, or null when there is no reply or
     * the URI fails.
     */
    public SvtWifiAPItem getCurrConnApInfo(){
        try {
            SvtCmdURI uri = new SvtCmdURI(getCmd(MHNetworkCmd.MH_NETWORK_CMD_WIFI_GET_CURRENT_CONNECTED_AP_INFO.toString()));
            byte[] data = String.valueOf("").getBytes();
            byte[] tmp = SvtApplication.getApplication().execCommand(mListener, uri, data);
            if(tmp != null){
                return SvtObjectByteSerialzie.toObject(tmp, SvtWifiAPItem.class);
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SvtCmdURI.SvtCmdPathErrorException e) {
            e.printStackTrace();
        }
        return null;
    }

    /****
     *  AP是否被手动配置过
     * @param config
     * @return
     */
    public boolean isApHadConfig(SvtWifiAPItem config){
        // A null config short-circuits to false without issuing a command.
        if (config == null){
            return false;
        }

        try {
            SvtCmdURI uri = new SvtCmdURI(getCmd(MHNetworkCmd.MH_NETWORK_CMD_WIFI_GET_AP_IS_CONFIG.toString()));
            // The full item is sent so the other side can match it, and the reply is decoded as a
            // Boolean.
            byte[] tmp = SvtApplication.getApplication().execCommand(mListener, uri,  SvtObjectByteSerialzie.toBytes(config));
            if(tmp != null){
                return SvtObjectByteSerialzie.toObject(tmp, Boolean.class);
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SvtCmdURI.SvtCmdPathErrorException e) {
            e.printStackTrace();
        }
        return false;
    }

    /***
     *  保存手动配置AP
     * @param config
     * @return
     */
    public boolean saveConfig(SvtWifiAPStaticItem config){
        // A null config returns false immediately, so the same false also covers a refused save or
        // a failed command.
        if(config == null){
            return false;
        }

        try {
            SvtCmdURI uri = new SvtCmdURI(getCmd(MHNetworkCmd.MH_NETWORK_CMD_WIFI_SAVE_AP_CONFIG.toString()));
            // The reply is decoded as a Boolean; a null reply skips decoding and ends at the
            // trailing false.
            byte[] tmp = SvtApplication.getApplication().execCommand(mListener, uri,  SvtObjectByteSerialzie.toBytes(config));
            if(tmp != null){
                return SvtObjectByteSerialzie.toObject(tmp, Boolean.class);
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SvtCmdURI.SvtCmdPathErrorException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Sends no argument, so it names no particular AP, and it returns the decoded reply, or false
     * when the URI cannot be built.
     */
    public boolean clearAllConfig(){
        try {
            SvtCmdURI uri = new SvtCmdURI(getCmd(MHNetworkCmd.MH_NETWORK_CMD_WIFI_CLEAN_ALL_CONFIG.toString()));
            byte[] data = String.valueOf("").getBytes();
            return byte2Boolean(SvtApplication.getApplication().execCommand(mListener, uri, data));

        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SvtCmdURI.SvtCmdPathErrorException e) {
            e.printStackTrace();
        }
        return false;
    }
}
