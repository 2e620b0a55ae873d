/*
 * Ethernet queries and actions sent to the system service, built the same way as the general
 * commands: an MHNetworkCmd constant is turned into a URI by getCmd and sent with the inherited
 * listener. Queries use execCommand and decode its reply. The two connect methods use sendCommand
 * and do not read any result, so callers get no outcome from them. URI or path errors are printed,
 * and the method then falls back to false or UNKNOWN, or simply returns.
 */
package com.obvezo.framework.net.api;

import com.obvezo.framework.net.command.MHNetworkCmd;
import com.obvezo.framework.net.data.SvtIpInfo;
import com.obvezo.framework.net.define.NetworkDefs;
import com.obvezo.framework.sdk.ipc.SvtApplication;
import com.obvezo.framework.sdk.ipc.SvtCmdURI;
import com.obvezo.framework.tool.uitl.SvtObjectByteSerialzie;

import java.net.URISyntaxException;

/**
 * Ethernet commands sent to the system service.<br>
 */
public class NetApiForEthernet extends BaseNetApi {

    /**
     * The listener is stored by BaseNetApi and used for every command below.
     */
    public NetApiForEthernet(SvtApplication.SvtCmdConnectorListener listener) {
        super(listener);
    }

    /**
     * Determine whether the ethernet cable is connected.
     *
     * @return Return true ethernet cable is connected.
     */
    public boolean isCableConnect() {
        SvtCmdURI schm;
        try {
            schm = new SvtCmdURI(getCmd(MHNetworkCmd.MH_NETWORK_CMD_ETHERNET_IS_CABLE_CONNECT
                    .toString()));
            byte[] datas = SvtApplication.getApplication().execCommand(mListener, schm,
                    new String().getBytes());
            // byte2Boolean turns a null reply into false, so an unplugged cable and a failed query
            // look the same to the caller.
            return byte2Boolean(datas);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SvtCmdURI.SvtCmdPathErrorException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Get whether the ethernet is enabled.
     *
     * @return Return true if ethernet is enabled.
     */
    public boolean isEthEnable() {
        SvtCmdURI schm;
        try {
            // Reads the enable flag with an empty payload; a null reply or URI error gives false.
            schm = new SvtCmdURI(getCmd(MHNetworkCmd.MH_NETWORK_CMD_ETHERNET_GET_ENABLE.toString()));
            byte[] datas = SvtApplication.getApplication().execCommand(mListener, schm,
                    new String().getBytes());
            return byte2Boolean(datas);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SvtCmdURI.SvtCmdPathErrorException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Enable or disable the ethernet.
     *
     * @param enable true to enable the ethernet
     * @return Return true if the service reports success.
     */
    public boolean setEthEnable(boolean enable) {
        SvtCmdURI schm;
        try {
            schm = new SvtCmdURI(getCmd(MHNetworkCmd.MH_NETWORK_CMD_ETHERNET_SET_ENABLE.toString()));
            // The flag is sent as the text from String.valueOf, so true becomes the bytes of
            // "true", not bytes from SvtObjectByteSerialzie.
            byte[] datas = SvtApplication.getApplication().execCommand(mListener, schm,
                    String.valueOf(enable).getBytes());
            return byte2Boolean(datas);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SvtCmdURI.SvtCmdPathErrorException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Connect ethernet by DHCP.
     */
    public void connectEthByDhcp() {
        SvtCmdURI schm;
        try {
            schm = new SvtCmdURI(getCmd(MHNetworkCmd.MH_NETWORK_CMD_ETHERNET_CONNECT_BY_DHCP
                    .toString()));
            // The result of sendCommand is not read, so the caller learns nothing here about
            // whether DHCP succeeded.
            SvtApplication.getApplication().sendCommand(mListener, schm, new String().getBytes());
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SvtCmdURI.SvtCmdPathErrorException e) {
            e.printStackTrace();
        }
    }

    /**
     * Connect ethernet by static IP address.
     *
     * @param config the static IP configuration
     */
    public void connectEthByStatic(SvtIpInfo config) {
        SvtCmdURI schm;
        try {
            schm = new SvtCmdURI(getCmd(MHNetworkCmd.MH_NETWORK_CMD_ETHERNET_CONNECT_BY_STATIC
                    .toString()));
            // The whole SvtIpInfo is serialized as the payload; as with DHCP, the result of
            // sendCommand is not read.
            SvtApplication.getApplication().sendCommand(mListener, schm,
                    SvtObjectByteSerialzie.toBytes(config));
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SvtCmdURI.SvtCmdPathErrorException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the ethernet link state as a DevConnectStatus decoded from the reply bytes.
     */
    public NetworkDefs.DevConnectStatus getConnectState() {
        SvtCmdURI schm;
        try {
            schm = new SvtCmdURI(getCmd(MHNetworkCmd.MH_NETWORK_CMD_ETHERNET_GET_CONNECT_STATE
                    .toString()));
            byte[] datas = SvtApplication.getApplication().execCommand(mListener, schm,
                    new String().getBytes());
            return SvtObjectByteSerialzie.toObject(datas, NetworkDefs.DevConnectStatus.class);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SvtCmdURI.SvtCmdPathErrorException e) {
            e.printStackTrace();
        }
        // This point is reached only when building the URI throws, since every other path returns
        // inside the try.
        return NetworkDefs.DevConnectStatus.UNKNOWN;
    }
}
