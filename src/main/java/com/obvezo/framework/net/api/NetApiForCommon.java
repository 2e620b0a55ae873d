/*
 * Queries and settings for the general network state, sent to the system service as commands that
 * return reply bytes. Each method builds a command URI from an MHNetworkCmd constant via getCmd
 * and calls execCommand on the application singleton with the listener held by BaseNetApi. It then
 * deserializes the reply into the method's return type. A bad URI or command path is printed and
 * swallowed, after which the method returns null or false, the same value a null reply produces.
 * Only the two route config methods send a non-empty payload.
 */
package com.obvezo.framework.net.api;

import com.obvezo.framework.net.command.MHNetworkCmd;
import com.obvezo.framework.net.data.SvtIpInfo;
import com.obvezo.framework.net.data.SvtRouteConfig;
import com.obvezo.framework.sdk.ipc.SvtApplication;
import com.obvezo.framework.sdk.ipc.SvtCmdURI;
import com.obvezo.framework.tool.uitl.SvtObjectByteSerialzie;

import java.net.URISyntaxException;

/**
 * General network commands sent to the system service.<br>
 */
public class NetApiForCommon extends BaseNetApi {

    /**
     * The listener is kept by BaseNetApi and reused for every command this instance sends.
     */
    public NetApiForCommon(SvtApplication.SvtCmdConnectorListener listener) {
        super(listener);
    }

    /**
     * @Title: getIpInfo
     * @Description: 获取当前网络连接的IP信息
     * @param @return 无
     * @return SvtIpInfo 返回相关信息，失败返回null
     * @throws
     */
    public SvtIpInfo getIpInfo() {
        try {
            // The constant's toString() is the command name appended after cmd=; the SvtCmdURI
            // constructor is what can throw the two checked exceptions caught below.
            SvtCmdURI schm = new SvtCmdURI(getCmd(MHNetworkCmd.MH_NETWORK_CMD_GET_IP_INFO
                    .toString()));
            // This query takes no argument, so an empty byte payload is sent; execCommand hands
            // back the reply bytes directly.
            byte[] datas = SvtApplication.getApplication().execCommand(mListener, schm,
                    new String().getBytes());
            // A null reply becomes null through byte2SvtIpInfo, matching the documented failure
            // result.
            return byte2SvtIpInfo(datas);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SvtCmdURI.SvtCmdPathErrorException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @Title: getConnectMode
     * @Description: 获取当前连接模式
     * @param @return 无
     * @return String 返回相关信息
     * @throws
     */
    public String getConnectMode() {
        try {
            SvtCmdURI schm = new SvtCmdURI(getCmd(MHNetworkCmd.MH_NETWORK_CMD_CONNECT_MODE
                    .toString()));
            byte[] datas = SvtApplication.getApplication().execCommand(mListener, schm,
                    new String().getBytes());
            // getConnectMode, getNetType, getProviderInfo and getConnectState all follow this
            // shape, returning null both for a null reply and for a URI or path error.
            return byte2String(datas);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SvtCmdURI.SvtCmdPathErrorException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @Title: getNetType
     * @Description: 获取当前网络类型
     * @param @return 无
     * @return String 返回相关信息
     * @throws
     */
    public String getNetType() {
        try {
            // Same empty-payload query as getConnectMode, differing only in the command constant.
            SvtCmdURI schm = new SvtCmdURI(getCmd(MHNetworkCmd.MH_NETWORK_CMD_GET_NET_TYPE
                    .toString()));
            byte[] datas = SvtApplication.getApplication().execCommand(mListener, schm,
                    new String().getBytes());
            return byte2String(datas);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SvtCmdURI.SvtCmdPathErrorException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @Title: getProviderInfo
     * @Description: 获取网络提供商信息
     * @param @return 无
     * @return String 返回相关信息
     * @throws
     */
    public String getProviderInfo() {
        try {
            SvtCmdURI schm = new SvtCmdURI(getCmd(MHNetworkCmd.MH_NETWORK_CMD_GET_PROVIDERINFO
                    .toString()));
            byte[] datas = SvtApplication.getApplication().execCommand(mListener, schm,
                    new String().getBytes());
            return byte2String(datas);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SvtCmdURI.SvtCmdPathErrorException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @Title: isConnect
     * @Description: 判断网络是否连接
     * @param @return 无
     * @return boolean 连接返回true 未连接或检测失败返回false
     * @throws
     */
    public synchronized boolean isConnect() {
        // The method is synchronized, so concurrent isConnect calls on one instance run one at a
        // time; no other method in this class is.
        SvtCmdURI schm;
        try {
            schm = new SvtCmdURI(getCmd(MHNetworkCmd.MH_NETWORK_CMD_GET_IS_CONNECTD.toString()));
            byte[] datas = SvtApplication.getApplication().execCommand(mListener, schm,
                    new String().getBytes());
            // This null check repeats the one inside byte2Boolean; both paths end in false for a
            // null reply.
            if (datas != null) {
                return byte2Boolean(datas);
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SvtCmdURI.SvtCmdPathErrorException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @Title: getConnectState
     * @Description: 获取当前网络连接状态
     * @param @return 无
     * @return String 返回相关信息，失败返回null
     * @throws
     */
    public String getConnectState() {
        try {
            SvtCmdURI schm = new SvtCmdURI(getCmd(MHNetworkCmd.MH_NETWORK_CMD_GET_CONNECT_STATE
                    .toString()));
            byte[] datas = SvtApplication.getApplication().execCommand(mListener, schm,
                    new String().getBytes());
            return byte2String(datas);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SvtCmdURI.SvtCmdPathErrorException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @param config 请求的route配置
     * @Title: getRouteConfig
     * @Description: 获得route配置
     * @return SvtRouteConfig 返回相关信息，失败返回null
     * @throws
     */
    public SvtRouteConfig getRouteConfig(SvtRouteConfig config) {
        SvtCmdURI schm;
        try {
            schm = new SvtCmdURI(getCmd(MHNetworkCmd.MH_NETWORK_CMD_GET_ROUTE_CONFIG.toString()));
            // The caller's config is serialized as the request payload, and the reply bytes are
            // decoded as a SvtRouteConfig for the return value.
            byte[] datas = SvtApplication.getApplication().execCommand(mListener, schm,
                    SvtObjectByteSerialzie.toBytes(config));
            if (datas != null) {
                SvtRouteConfig info = (SvtRouteConfig) SvtObjectByteSerialzie.toObject(datas,
                        SvtRouteConfig.class);
                return info;
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SvtCmdURI.SvtCmdPathErrorException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @Title: setRouteConfig
     * @Description: 设置route配置。
     * @param config route配置
     * @return boolean return true if setup successful.
     * @throws
     */
    public boolean setRouteConfig(SvtRouteConfig config) {
        SvtCmdURI schm;
        try {
            schm = new SvtCmdURI(getCmd(MHNetworkCmd.MH_NETWORK_CMD_SET_ROUTE_CONFIG.toString()));
            // Sends the same kind of payload as getRouteConfig, but the reply is read as a Boolean
            // success flag; a null reply or URI error gives false.
            byte[] datas = SvtApplication.getApplication().execCommand(mListener, schm,
                    SvtObjectByteSerialzie.toBytes(config));
            if (datas != null) {
                boolean success = (boolean) SvtObjectByteSerialzie.toObject(datas, Boolean.class);
                return success;
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SvtCmdURI.SvtCmdPathErrorException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取网络是否兼容。
     *
     * @return true表示网络兼容；未兼容或检测失败返回false
     */
    public boolean isNetworkCompatible() {
        SvtCmdURI schm = null;
        try {
            // The reply is decoded as a Boolean directly instead of through byte2Boolean, keeping
            // the same false fallback when the reply is null.
            schm = new SvtCmdURI(getCmd(MHNetworkCmd.MH_NETWORK_CMD_GET_COMPATIBLE.toString()));
            byte[] result = SvtApplication.getApplication().execCommand(mListener, schm,
                    new String().getBytes());
            if (result != null) {
                return (boolean) SvtObjectByteSerialzie.toObject(result, Boolean.class);
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SvtCmdURI.SvtCmdPathErrorException e) {
            e.printStackTrace();
        }
        return false;
    }

}
