/*
 * Reads and sets the TV boot source by sending SvtTvCommand commands through
 * SvtApplication.execCommand and deserializing the replies with SvtTvUtils. Each method builds its
 * URI from the command name. Every failure is caught and printed, so callers get false, null or an
 * empty list instead of an exception.
 */
package com.obvezo.framework.system.api;

import com.obvezo.framework.sdk.ipc.SvtApplication;
import com.obvezo.framework.sdk.ipc.SvtCmdURI;
import com.obvezo.framework.tool.uitl.SvtTvUtils;
import com.obvezo.framework.tvsdk.api.common.SvtTvApi;
import com.obvezo.framework.tvsdk.define.SvtTvCommand;
import com.obvezo.framework.tvsdk.tool.Source;

import java.util.ArrayList;
import java.util.List;

public class SvtTvSettingApi extends SvtTvApi {
	public SvtTvSettingApi(SvtApplication.SvtCmdConnectorListener listener) {
		super(listener);
	}

	/**
	 * 
	 *@功能：设置启动源 请参照com.obvezo.framework.tvsdk.tool.Source
	 *@参数：Source source
	 *@备注：
	 *	建议先调用 getBootsourceList 方法获取信号源列表,选取其中之一。
	 *@返回信息：true设置成功否则失败
	 */
	public boolean setBootsource(Source source) {
		try {
			// If the deserialized Boolean is null, unboxing it throws inside the try, so that case
			// also ends as false.
			String cmd = SvtTvCommand.getCmd(SvtTvCommand.TV_CMD.TV_CMD_SETTING_SET_BOOTSOURCE.toString());
			SvtCmdURI mURI = new SvtCmdURI(cmd);
			byte[] temp = SvtApplication.getApplication().execCommand(listener,
					mURI,SvtTvUtils.toBytes(source));
			return SvtTvUtils.toObject(temp, Boolean.class);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 
	 *@功能：获取当前启动源 
	 *@参数：void
	 *@返回信息：当前启动源 
	 */
	public Source getBootsource() {
		Source source=null;
		try {
			String cmd = SvtTvCommand.getCmd(SvtTvCommand.TV_CMD.TV_CMD_SETTING_GET_BOOTSOURCE.toString());
			SvtCmdURI mURI = new SvtCmdURI(cmd);
			// No payload is sent for this query. The result stays null when deserialization fails
			// or yields nothing.
			byte[] temp =  SvtApplication.getApplication().execCommand(listener, mURI,null);
			source = SvtTvUtils.toObject(temp, Source.class);
			if (source != null) {
				// Run here so callers receive the source already prepared for use.
				source.afterDeserialize();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return source;
	}
	/**
	 * 
	 *@功能：获取一个可用信号源列表 
	 *@参数：void
	 *@返回信息：List<Source> 
	 */
	public List<Source> getBootsourceList() {
		List<Source> arrays = new ArrayList<Source>();
		try {
			String cmd = SvtTvCommand.getCmd(SvtTvCommand.TV_CMD.TV_CMD_SETTING_GET_BOOTSOURCELIST.toString());
			SvtCmdURI mURI = new SvtCmdURI(cmd);
			byte[] temp =  SvtApplication.getApplication().execCommand(listener, mURI,null);
			// Deserialized elements need afterDeserialize before use; on an exception the empty
			// list is returned instead.
			List<Source> result = SvtTvUtils.toObject(temp, List.class);
			if (result != null) {
				// Each element is assumed to be a Source. An element of another type would throw
				// in this loop, and the method would then return the empty list.
				for (Source s : result) {
					s.afterDeserialize();
				}
				arrays = result;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return arrays;
	}
}
