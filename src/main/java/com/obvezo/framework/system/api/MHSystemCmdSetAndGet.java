/*
 * Sends configuration and environment requests to the system config service over the
 * SvtApplication command channel and converts the replies. Each method builds a command URI by
 * appending an MHSystemCmd name to the fixed service header. It then passes the shared listener
 * and the payload bytes to execCommand. URI errors are printed and failed replies are logged, and
 * both become null rather than being thrown.
 */
package com.obvezo.framework.system.api;

import com.obvezo.framework.sdk.ipc.SvtApplication;
import com.obvezo.framework.sdk.ipc.SvtCmdURI;
import com.obvezo.framework.system.data.MHRetData;
import com.obvezo.framework.system.data.MHSetData;
import com.obvezo.framework.system.data.MHSetDataFactory;
import com.obvezo.framework.system.data.SvtDataComposer;
import com.obvezo.framework.tool.uitl.LogUtil;
import com.obvezo.framework.tool.uitl.MHSystemCmd;

import java.net.URISyntaxException;

/**
 * @description :系统配置模块,能够进行系统配置信息的读取
 *
 */
public class MHSystemCmdSetAndGet {
	// 系统配置服务请求的头
	private final static String cmdHeader = "obvezo://com.obvezo.launch/com.obvezo.config.service.ObvezoSystemService?cmd=";
	/**
	 * Set only by the one-argument getInstance, and null until that has run.
	 */
	public static MHSystemCmdSetAndGet instance;

	/**
	 * Passed with every execCommand call; it stays null when the no-argument constructor is used.
	 */
	SvtApplication.SvtCmdConnectorListener mListener = null;

	/**
	 * Creates the shared instance on the first call; later calls return it unchanged and ignore
	 * the listener they pass.
	 */
	public static MHSystemCmdSetAndGet getInstance(
			SvtApplication.SvtCmdConnectorListener listener) {
		synchronized (MHSystemCmdSetAndGet.class) {
			if (instance == null) {
				instance = new MHSystemCmdSetAndGet(listener);
			}
			return instance;
		}
	}

	/**
	 * Returns null if the listener overload has not been called yet.
	 */
	public static MHSystemCmdSetAndGet getInstance() {
		return instance;
	}

	public MHSystemCmdSetAndGet() {
	}

	public MHSystemCmdSetAndGet(SvtApplication.SvtCmdConnectorListener listener) {
		mListener = listener;
	}

	/**
	 * @function:根据请求，从system_config实现的服务中获取特定setdata
	 * @return:
	 */
	public MHSetData getSetData(String request) {
		// The payload is the request string in the platform default charset, and MHSetDataFactory
		// parses the reply bytes. A null reply or a URI error gives null.
		try {
			SvtCmdURI mUri = new SvtCmdURI(
					cmdHeader
							+ MHSystemCmd.MH_SYSTEM_CMD_GET_CONFIG.toString());
			byte[] ackData = SvtApplication.getApplication().execCommand(
					mListener, mUri, request.getBytes());
			if (ackData != null) {
				return MHSetDataFactory.createSetData(ackData);
			}
		} catch (URISyntaxException e) {
			e.printStackTrace();
		} catch (SvtCmdURI.SvtCmdPathErrorException e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * @function:设置setdata for config service
	 * @return:MHretData
	 *
	 */
	public MHRetData setData(MHSetData setdata) {

		String cmd = MHSystemCmd.MH_SYSTEM_CMD_SET_CONFIG.toString();
		SvtCmdURI mUri = null;
		try {
			mUri = new SvtCmdURI(cmdHeader + cmd);
			// Success is reported only when the config service returns a reply.
			byte[] ackData = SvtApplication.getApplication().execCommand(mListener, mUri,
					setdata.toBytes());
			MHRetData retdata = new MHRetData(ackData != null);
			return retdata;
		} catch (URISyntaxException e) {
			e.printStackTrace();
		} catch (SvtCmdURI.SvtCmdPathErrorException e) {
			e.printStackTrace();
		}
		// Null here means the URI could not be built, which differs from a missing reply: that
		// case yields an MHRetData built from false.
		return null;

	}

	public void setEnv(String key, String value) {

		String cmd;
		SvtCmdURI mUri = null;

		try {
			// Key and value are packed as fields named "key" and "value" into one payload. The
			// reply is discarded, so callers cannot tell whether the set took effect.
			SvtDataComposer composer = new SvtDataComposer();
			composer.addValue("key", key);
			composer.addValue("value", value);
			cmd = MHSystemCmd.MH_SYSTEM_CMD_SET_ENV_CONFIG.toString();
			mUri = new SvtCmdURI(cmdHeader + cmd);
			SvtApplication.getApplication().execCommand(mListener, mUri,
					composer.toByteArray());

		} catch (URISyntaxException e) {

			e.printStackTrace();
		} catch (SvtCmdURI.SvtCmdPathErrorException e) {

			e.printStackTrace();
		}

	}

	public String getEnv(String key) {

		String cmd;
		SvtCmdURI mUri = null;
		try {
			cmd = MHSystemCmd.MH_SYSTEM_CMD_GET_ENV_CONFIG.toString();
			mUri = new SvtCmdURI(cmdHeader + cmd);
			// The reply bytes are decoded with the platform default charset. Any exception,
			// including one from a null key, is logged and gives null.
			byte[] ackData = SvtApplication.getApplication().execCommand(
					mListener, mUri, key.getBytes());
			if (ackData != null) {

				String value = new String(ackData);
				return value;
			} else {
				LogUtil.d("ackdata=null");
			}
		} catch (Exception e) {
			LogUtil.d("get ackdata exception。");
			e.printStackTrace();
		}
		return null;
	}

}
