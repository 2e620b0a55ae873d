/*
 * Client-side EPG API that turns each call into a command for the application's command connector
 * and converts the reply. Each command-sending method builds a command string from a TV_CMD name
 * with SvtTvCommand.getCmd and wraps it in an SvtCmdURI. It serializes its argument or an
 * EPGApiParams holder and passes it, with the inherited listener, to execCommand or sendCommand.
 * execCommand's reply bytes are decoded by SvtTvUtils.toObject; sendCommand's result is not read.
 * Exceptions from these calls are caught and printed, so callers get false, null, an empty list or
 * an empty result object instead. searchChannelListByPinYin sends nothing itself and filters what
 * getChannelList returns.
 */
package com.obvezo.framework.tvsdk.api.epg;

import com.obvezo.framework.sdk.ipc.SvtApplication;
import com.obvezo.framework.sdk.ipc.SvtCmdURI;
import com.obvezo.framework.tool.uitl.LogUtil;
import com.obvezo.framework.tool.uitl.SvtTvUtils;
import com.obvezo.framework.tvsdk.api.common.SvtTvApi;
import com.obvezo.framework.tvsdk.define.SvtTvCommand;
import com.obvezo.framework.tvsdk.tool.Category;
import com.obvezo.framework.tvsdk.tool.Channel;
import com.obvezo.framework.tvsdk.tool.Programme;
import com.obvezo.framework.tvsdk.tool.Source;
import com.obvezo.framework.tvsdk.tool.TvTime;
import com.obvezo.framewrok.epg.EPGApiParamsGetChannelListByChannel;
import com.obvezo.framewrok.epg.EPGApiParamsGetChannelListByChannelRet;

import java.util.ArrayList;
import java.util.List;

public class SvtTvEPGApi extends SvtTvApi {

	public SvtTvEPGApi(SvtApplication.SvtCmdConnectorListener listener) {
		super(listener);
	}
	
	/**
	 * Sends the register command with no payload and returns the reply decoded as a Boolean. If
	 * the call throws, or the decoded Boolean is null so unboxing throws, the result stays false.
	 * The next five register and unregister methods follow this same shape, each with its own
	 * command.
	 */
	public boolean registerAyncloadListener() {
		boolean bRet = false;
		try {
			String cmd = SvtTvCommand.getCmd(SvtTvCommand.TV_CMD.TV_CMD_EPG_REGISTER_EPG_ASYNCLOADLISTENER.toString());
			SvtCmdURI uri = new SvtCmdURI(cmd);
			bRet = SvtTvUtils.toObject(SvtApplication.getApplication().execCommand(listener, uri, null), Boolean.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bRet;
	}
	
	public boolean unregisterAyncloadListener() {
		boolean bRet = false;
		try {
			String cmd = SvtTvCommand.getCmd(SvtTvCommand.TV_CMD.TV_CMD_EPG_UNREGISTER_EPG_ASYNCLOADLISTENER.toString());
			SvtCmdURI uri = new SvtCmdURI(cmd);
			bRet = SvtTvUtils.toObject(SvtApplication.getApplication().execCommand(listener, uri, null), Boolean.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bRet;
	}
	
	public boolean registerListener() {
		boolean bRet = false;
		try {
			String cmd = SvtTvCommand.getCmd(SvtTvCommand.TV_CMD.TV_CMD_EPG_REGISTER_EPG_LISTENER.toString());
			SvtCmdURI uri = new SvtCmdURI(cmd);
			bRet = SvtTvUtils.toObject(SvtApplication.getApplication().execCommand(listener, uri, null), Boolean.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bRet;
	}
	
	public boolean unregisterListener() {
		boolean bRet = false;
		try {
			String cmd = SvtTvCommand.getCmd(SvtTvCommand.TV_CMD.TV_CMD_EPG_UNREGISTER_EPG_LISTENER.toString());
			SvtCmdURI uri = new SvtCmdURI(cmd);
			bRet = SvtTvUtils.toObject(SvtApplication.getApplication().execCommand(listener, uri, null), Boolean.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bRet;
	}
	
	
	/**
	 * Book-listener registration, with the same Boolean handling as registerAyncloadListener.
	 */
	public boolean registerBookListener() {
		boolean bRet = false;
		try {
			String cmd = SvtTvCommand.getCmd(SvtTvCommand.TV_CMD.TV_CMD_EPG_REGISTER_BOOK_LISTENER.toString());
			SvtCmdURI uri = new SvtCmdURI(cmd);
			bRet = SvtTvUtils.toObject(SvtApplication.getApplication().execCommand(listener, uri, null), Boolean.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bRet;
	}
	
	public boolean unregisterBookListener() {
		boolean bRet = false;
		try {
			String cmd = SvtTvCommand.getCmd(SvtTvCommand.TV_CMD.TV_CMD_EPG_UNREGISTER_BOOK_LISTENER.toString());
			SvtCmdURI uri = new SvtCmdURI(cmd);
			bRet = SvtTvUtils.toObject(SvtApplication.getApplication().execCommand(listener, uri, null), Boolean.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bRet;
	}
	
	/**
	 * Serializes the source as the payload; false means either a false reply or any failure, and
	 * the caller cannot tell the two apart.
	 */
	public boolean hasEPG(Source source) {
		boolean bRet = false;
		try {
			String cmd = SvtTvCommand.getCmd(SvtTvCommand.TV_CMD.TV_CMD_EPG_HASEPG.toString());
			SvtCmdURI uri = new SvtCmdURI(cmd);
			bRet = SvtTvUtils.toObject(SvtApplication.getApplication().execCommand(listener, uri, SvtTvUtils.toBytes(source)), Boolean.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bRet;
	}
	
	/**
	 * Never returns null. A null reply makes the for-each throw, and so does a failing
	 * afterDeserialize or an element that is not a Channel; each case ends in the catch and then
	 * in an empty ArrayList.
	 */
	public List<Channel> getChannelList(Source source) {
		List<Channel> list = null;
		try {
			String cmd = SvtTvCommand.getCmd(SvtTvCommand.TV_CMD.TV_CMD_EPG_GET_CHANNELLIST.toString());
			SvtCmdURI uri = new SvtCmdURI(cmd);
			list = SvtTvUtils.toObject(SvtApplication.getApplication().execCommand(listener, uri, SvtTvUtils.toBytes(source)), List.class);
			// Each decoded element gets afterDeserialize before the list is handed back; one
			// failure discards the whole list rather than returning it partly processed.
			for (Channel channel : list) {
				channel.afterDeserialize();
			}
		} catch (Exception e) {
			e.printStackTrace();
			list = null;
		}
		
		if (null == list) {
			list = new ArrayList<Channel>();
		}
		
		return list;
	}
	
	/**
	 * Unlike the page-index overload, this one packs the source, page size and a channel into one
	 * EPGApiParamsGetChannelListByChannel. On any failure, including a null reply or a null list
	 * field in it, the caller gets a result with an empty list and 0 as its second value instead
	 * of null.
	 */
	public EPGApiParamsGetChannelListByChannelRet getChannelList(Source source,int pageSize,Channel channel) {
		EPGApiParamsGetChannelListByChannelRet retValue = null;
		try {
			String cmd = SvtTvCommand.getCmd(SvtTvCommand.TV_CMD.TV_CMD_EPG_GET_CHANNELLIST_BY_CHANNEL.toString());
			SvtCmdURI uri = new SvtCmdURI(cmd);
			EPGApiParamsGetChannelListByChannel params = new EPGApiParamsGetChannelListByChannel(source,pageSize,channel);
			retValue = SvtTvUtils.toObject(SvtApplication.getApplication().execCommand(listener, uri, SvtTvUtils.toBytes(params)), EPGApiParamsGetChannelListByChannelRet.class);
			for (Channel item : retValue.list) {
				item.afterDeserialize();
			}
		} catch (Exception e) {
			e.printStackTrace();
			retValue = null;
		}
		
		if (null == retValue) {
			retValue = new EPGApiParamsGetChannelListByChannelRet(new ArrayList<Channel>(), 0);
		}
		
		return retValue;
	}
	
	/**
	 * Page-index overload: the source, page index and page size go out together in one
	 * EPGApiParamsGetChannelListByPage, and the reply is handled like the source-only overload,
	 * with an empty list on any failure.
	 */
	public List<Channel> getChannelList(Source source,int pageIndex,int pageSize) {
		List<Channel> list = null;
		try {
			String cmd = SvtTvCommand.getCmd(SvtTvCommand.TV_CMD.TV_CMD_EPG_GET_CHANNELLIST_BY_PAGE.toString());
			SvtCmdURI uri = new SvtCmdURI(cmd);
			EPGApiParamsGetChannelListByPage params = new EPGApiParamsGetChannelListByPage(source,pageIndex,pageSize);
			list = SvtTvUtils.toObject(SvtApplication.getApplication().execCommand(listener, uri, SvtTvUtils.toBytes(params)), List.class);
			for (Channel channel : list) {
				channel.afterDeserialize();
			}
		} catch (Exception e) {
			e.printStackTrace();
			list = null;
		}
		
		if (null == list) {
			list = new ArrayList<Channel>();
		}
		
		return list;
	}
	
	/**
	 * Sends the channel itself as the payload and returns its TvTime list with afterDeserialize
	 * applied to each element; any failure yields an empty list.
	 */
	public List<TvTime> getTimeEvent(Channel channel) {
		List<TvTime> list = null;
		try {
			String cmd = SvtTvCommand.getCmd(SvtTvCommand.TV_CMD.TV_CMD_EPG_GET_TIMEEVENT.toString());
			SvtCmdURI uri = new SvtCmdURI(cmd);
			list = SvtTvUtils.toObject(SvtApplication.getApplication().execCommand(listener, uri, SvtTvUtils.toBytes(channel)), List.class);
			for (TvTime time : list) {
				time.afterDeserialize();
			}
		} catch (Exception e) {
			e.printStackTrace();
			list = null;
		}
		
		if (null == list) {
			list = new ArrayList<TvTime>();
		}
		
		return list;
	}
	
	/**
	 * Wraps the channel and time into one EPGApiParamsGetEpgEvent because execCommand takes a
	 * single serialized payload. Programmes come back with afterDeserialize applied, or as an
	 * empty list on failure.
	 */
	public List<Programme> getEpgEvent(Channel channel, TvTime tvTime) {
		List<Programme> list = null;
		try {
			String cmd = SvtTvCommand.getCmd(SvtTvCommand.TV_CMD.TV_CMD_EPG_GET_EPGEVENT.toString());
			SvtCmdURI uri = new SvtCmdURI(cmd);
			EPGApiParamsGetEpgEvent params = new EPGApiParamsGetEpgEvent(channel,tvTime);
			list = SvtTvUtils.toObject(SvtApplication.getApplication().execCommand(listener, uri, SvtTvUtils.toBytes(params)), List.class);
			for (Programme programme : list) {
				programme.afterDeserialize();
			}
		} catch (Exception e) {
			e.printStackTrace();
			list = null;
		}
		
		if (null == list) {
			list = new ArrayList<Programme>();
		}
		
		return list;
	}
	
	/**
	 * Same as the two-argument form, plus page index and size carried in an
	 * EPGApiParamsGetEpgEventByPage under a separate command name.
	 */
	public List<Programme> getEpgEvent(Channel channel, TvTime tvTime,int pageIndex,int pageSize) {
		List<Programme> list = null;
		try {
			String cmd = SvtTvCommand.getCmd(SvtTvCommand.TV_CMD.TV_CMD_EPG_GET_EPGEVENT_BY_PAGE.toString());
			SvtCmdURI uri = new SvtCmdURI(cmd);
			EPGApiParamsGetEpgEventByPage params = new EPGApiParamsGetEpgEventByPage(channel,tvTime,pageIndex,pageSize);
			list = SvtTvUtils.toObject(SvtApplication.getApplication().execCommand(listener, uri, SvtTvUtils.toBytes(params)), List.class);
			for (Programme programme : list) {
				programme.afterDeserialize();
			}
		} catch (Exception e) {
			e.printStackTrace();
			list = null;
		}
		
		if (null == list) {
			list = new ArrayList<Programme>();
		}
		
		return list;
	}
	
	/**
	 * Channel-only request under its own command; the reply is processed like getEpgEvent's.
	 */
	public List<Programme> getEpgEventFromNow(Channel channel) {
		List<Programme> list = null;
		try {
			String cmd = SvtTvCommand.getCmd(SvtTvCommand.TV_CMD.TV_CMD_EPG_GET_EPGEVENTFROMNOW.toString());
			SvtCmdURI uri = new SvtCmdURI(cmd);
			list = SvtTvUtils.toObject(SvtApplication.getApplication().execCommand(listener, uri, SvtTvUtils.toBytes(channel)), List.class);
			for (Programme programme : list) {
				programme.afterDeserialize();
			}
		} catch (Exception e) {
			e.printStackTrace();
			list = null;
		}
		
		if (null == list) {
			list = new ArrayList<Programme>();
		}
		
		return list;
	}
	
	/**
	 * Goes through sendCommand, whose result is not read, so this and every later void method here
	 * report nothing to the caller; exceptions are only printed.
	 */
	public void getChannelListAsync(Source source) {
		try {
			String cmd = SvtTvCommand.getCmd(SvtTvCommand.TV_CMD.TV_CMD_EPG_ASYNC_GET_CHANNELLIST.toString());
			SvtCmdURI uri = new SvtCmdURI(cmd);
			SvtApplication.getApplication().sendCommand(listener, uri, SvtTvUtils.toBytes(source));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void getTimeEventAsync(Channel channel) {
		try {
			String cmd = SvtTvCommand.getCmd(SvtTvCommand.TV_CMD.TV_CMD_EPG_ASYNC_GET_TIMEEVENT.toString());
			SvtCmdURI uri = new SvtCmdURI(cmd);
			SvtApplication.getApplication().sendCommand(listener, uri, SvtTvUtils.toBytes(channel));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Carries the same channel payload as getTimeEventAsync, under the stop command.
	 */
	public void stopGetTimeEventAsync(Channel channel) {
		try {
			String cmd = SvtTvCommand.getCmd(SvtTvCommand.TV_CMD.TV_CMD_EPG_STOP_ASYNC_GET_TIMEEVENT.toString());
			SvtCmdURI uri = new SvtCmdURI(cmd);
			SvtApplication.getApplication().sendCommand(listener, uri, SvtTvUtils.toBytes(channel));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Channel and time share one EPGApiParamsGetEpgEvent payload, the same holder the synchronous
	 * getEpgEvent uses.
	 */
	public void getEpgEventAsync(Channel channel, TvTime tvTime) {
		try {
			String cmd = SvtTvCommand.getCmd(SvtTvCommand.TV_CMD.TV_CMD_EPG_ASYNC_GET_EPGEVENT.toString());
			SvtCmdURI uri = new SvtCmdURI(cmd);
			EPGApiParamsGetEpgEvent params = new EPGApiParamsGetEpgEvent(channel,tvTime);
			SvtApplication.getApplication().sendCommand(listener, uri, SvtTvUtils.toBytes(params));	
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Builds the same EPGApiParamsGetEpgEvent as getEpgEventAsync, so its payload has the same
	 * shape as the start request's.
	 */
	public void stopGetEPGEventAsync(Channel channel, TvTime tvTime) {
		try {
			EPGApiParamsGetEpgEvent params = new EPGApiParamsGetEpgEvent(channel,tvTime);
			String cmd = SvtTvCommand.getCmd(SvtTvCommand.TV_CMD.TV_CMD_EPG_STOP_ASYNC_GET_EPGEVENT.toString());
			SvtCmdURI uri = new SvtCmdURI(cmd);
			SvtApplication.getApplication().sendCommand(listener, uri, SvtTvUtils.toBytes(params));	
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void getEpgEventFromNowAsync(Channel channel) {
		try {
			String cmd = SvtTvCommand.getCmd(SvtTvCommand.TV_CMD.TV_CMD_EPG_ASYNC_GET_EPGEVENTFROMNOW.toString());
			SvtCmdURI uri = new SvtCmdURI(cmd);
			SvtApplication.getApplication().sendCommand(listener, uri, SvtTvUtils.toBytes(channel));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void stopGetEPGEventFromNowAsync(Channel channel) {
		try {
			String cmd = SvtTvCommand.getCmd(SvtTvCommand.TV_CMD.TV_CMD_EPG_STOP_ASYNC_GET_EPGEVENTFROMNOW.toString());
			SvtCmdURI uri = new SvtCmdURI(cmd);
			SvtApplication.getApplication().sendCommand(listener, uri, SvtTvUtils.toBytes(channel));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Sends the whole booking object; add and delete differ only in the command name, so delete
	 * receives the same object shape.
	 */
	public void addBookProgramme(EPGApiParamsEpgBookProgramme bookProgramme) {
		try {
			String cmd = SvtTvCommand.getCmd(SvtTvCommand.TV_CMD.TV_CMD_EPG_ADD_BOOKPROGRAMMER.toString());
			SvtCmdURI uri = new SvtCmdURI(cmd);
			SvtApplication.getApplication().sendCommand(listener, uri, SvtTvUtils.toBytes(bookProgramme));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void delBookProgramme(EPGApiParamsEpgBookProgramme bookProgramme) {
		try {
			String cmd = SvtTvCommand.getCmd(SvtTvCommand.TV_CMD.TV_CMD_EPG_DEL_BOOKPROGRAMMER.toString());
			SvtCmdURI uri = new SvtCmdURI(cmd);
			SvtApplication.getApplication().sendCommand(listener, uri, SvtTvUtils.toBytes(bookProgramme));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Filters locally instead of sending a search command. It loads the full channel list for the
	 * source and keeps each channel whose search_key_word contains sourceKey as a case-sensitive
	 * substring. An empty sourceKey matches every channel, and a failed load gives an empty result
	 * because getChannelList never returns null.
	 */
	public List<Channel> searchChannelListByPinYin(Source source,String sourceKey) {
		List<Channel> channelList = getChannelList(source);
		List<Channel> result = new ArrayList<Channel>();
		for (Channel channel : channelList) {
			if (channel.search_key_word.contains(sourceKey)) {
				result.add(channel);
			}
		}
		return result;
	}
	
	/**
	 * Sends the programme and returns the one decoded from the reply, which may differ from the
	 * argument; on any failure it returns null, not the input.
	 */
	public Programme attentionProgramme(Programme bookProgramme) {
		Programme newProgramme = null;
		try {
			String cmd = SvtTvCommand.getCmd(SvtTvCommand.TV_CMD.TV_CMD_EPG_ATTENTION_PROGRAMME.toString());
			SvtCmdURI uri = new SvtCmdURI(cmd);
			newProgramme = SvtTvUtils.toObject(SvtApplication.getApplication().execCommand(listener, uri, SvtTvUtils.toBytes(bookProgramme)),Programme.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return newProgramme;
	}
	
	/**
	 * Returns null on failure; unlike the list methods, it calls no afterDeserialize on the
	 * decoded programme.
	 */
	public Programme getLiveEPG(Channel channel) {
		Programme live_programme = null;
		try {
			String cmd = SvtTvCommand.getCmd(SvtTvCommand.TV_CMD.TV_CMD_EPG_GET_LIVEEPG.toString());
			SvtCmdURI uri = new SvtCmdURI(cmd);
			live_programme = SvtTvUtils.toObject(SvtApplication.getApplication().execCommand(listener, uri, SvtTvUtils.toBytes(channel)),Programme.class);
	
		} catch (Exception e) {
			e.printStackTrace();
		}
		return live_programme;
	}
	
	/*******************BEGIN CHANNEL CLASSIFICATION**************************/
	public List<Category> getChannelCategory() {
		// Takes no argument, so the payload is null; categories get afterDeserialize, and failures
		// give an empty list.
		List<Category> list =  null;
		try {
			String cmd = SvtTvCommand.getCmd(SvtTvCommand.TV_CMD.TV_CMD_EPG_GET_CHANNEL_CATEGORY.toString());
			SvtCmdURI uri = new SvtCmdURI(cmd);
			list = SvtTvUtils.toObject(SvtApplication.getApplication().execCommand(listener, uri, null),List.class);
			for (Category item : list) {
				item.afterDeserialize();
			}
		} catch (Exception e) {
			e.printStackTrace();
			list = null;
		}
		if (null == list) {
			list = new ArrayList<Category>();
		}
		return list;
	}
	
	/**
	 * Category, page index and page size travel in one EPGApiParamsGetChannelListByCategoryByPage,
	 * and the decoded channels are processed like the other paged channel lists.
	 */
	public List<Channel> getChannelListByCategory(Category category,int pageIndex,int pageSize) {
		List<Channel> list =  null;
		try {
			String cmd = SvtTvCommand.getCmd(SvtTvCommand.TV_CMD.TV_CMD_EPG_GET_CHANNELLIST_BY_CATEGORY.toString());
			SvtCmdURI uri = new SvtCmdURI(cmd);
			EPGApiParamsGetChannelListByCategoryByPage params = new EPGApiParamsGetChannelListByCategoryByPage(category,pageIndex,pageSize);
			list = SvtTvUtils.toObject(SvtApplication.getApplication().execCommand(listener, uri, SvtTvUtils.toBytes(params)),List.class);
			for (Channel item : list) {
				item.afterDeserialize();
			}
		} catch (Exception e) {
			e.printStackTrace();
			list = null;
		}
		if (null == list) {
			list = new ArrayList<Channel>();
		}
		return list;
	}
	/*******************END CHANNEL CLASSIFICATION**************************/
	
	public Channel getBindChannel(Channel channel) {
		// Returns null when the call fails; the decoded channel gets no afterDeserialize.
		Channel bindChannel =  null;
		try {
			String cmd = SvtTvCommand.getCmd(SvtTvCommand.TV_CMD.TV_CMD_EPG_GET_BINDCHANNEL.toString());
			SvtCmdURI uri = new SvtCmdURI(cmd);
			bindChannel = SvtTvUtils.toObject(SvtApplication.getApplication().execCommand(listener, uri, SvtTvUtils.toBytes(channel)),Channel.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bindChannel;
	}
	
	/**
	 * Fire-and-forget reset with no payload.
	 */
	public void resetChannelEditList() {
		try {
			String cmd = SvtTvCommand.getCmd(SvtTvCommand.TV_CMD.TV_CMD_EPG_RESET_CHANNELEDITLIST.toString());
			SvtCmdURI uri = new SvtCmdURI(cmd);
			SvtApplication.getApplication().sendCommand(listener, uri, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
		
	/**
	 * Logs a debug line before the call; as with the other Boolean queries, a failure, including a
	 * null decoded Boolean, reads as false.
	 */
	public boolean hasLockedChannel() {
		boolean bLocked = false;
		try {
			LogUtil.d("hasLockedChannel");
			String cmd = SvtTvCommand.getCmd(SvtTvCommand.TV_CMD.TV_CMD_EPG_HAS_LOCKED_CHANNEL.toString());
			SvtCmdURI uri = new SvtCmdURI(cmd);
			bLocked = SvtTvUtils.toObject(SvtApplication.getApplication().execCommand(listener, uri, null),Boolean.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bLocked;
	}

}
