/*
 * Delivers native TV events to registered applications. callback sends an Android Intent, queues
 * the command with its payload, and drains the queue by sending it as a command to every
 * registered name. broadcast sends a general broadcast command plus an Intent, without queueing.
 * Registration keeps each name in the list only once. Subclasses supply register, and every
 * command send passes along the connector listener set through setSkyCmdConnectorListener.
 */
package com.obvezo.framework.tvsdk.api.common;

import android.content.Intent;

import com.obvezo.framework.sdk.ipc.SvtApplication;
import com.obvezo.framework.sdk.ipc.SvtApplication.SvtCmdConnectorListener;
import com.obvezo.framework.sdk.ipc.SvtCmdURI;
import com.obvezo.framework.sdk.ipc.SvtCmdURI.SvtCmdPathErrorException;
import com.obvezo.framework.sdk.ipc.SvtContext;
import com.obvezo.framework.tool.uitl.LogUtil;
import com.obvezo.framework.tvsdk.define.SvtTvCommand;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public abstract class SvtTvNativeCallbackHandler{
	//回调监听者
	private List<String> callbackListener = new ArrayList<String>();
	
	/**
	 * Pending commands in arrival order; items are offered and drained only while holding this
	 * object's lock.
	 */
	private Queue<CallBackQueue> callBackQueue = new LinkedList<CallBackQueue>();
	
	public SvtCmdConnectorListener listener = null;
	
	protected String name = null;
	
	public SvtTvNativeCallbackHandler(String name) {
		super();
		this.name = name;
	}

	public void setSkyCmdConnectorListener(SvtCmdConnectorListener listener){
		this.listener = listener;
	}
	
	public abstract void register();
	
	/**
	 * Returns false and changes nothing when the name is already present, so each name is in the
	 * list at most once.
	 */
	public final boolean registerCallback(String applicationName){
		boolean result = false;
		if(callbackListener.contains(applicationName)==false){
			callbackListener.add(applicationName);
			result = true;
		}
		return result;
	}
	
	/**
	 * Returns false when the name was never registered.
	 */
	public final boolean unregisterCallback(String applicationName){
		boolean result = false;
		if (callbackListener.contains(applicationName)==true){
			callbackListener.remove(applicationName);
			result = true;
		}
		return result;
	}
	
	private class CallBackQueue{
		private String cmd = null;
		private byte[] params = null;
		CallBackQueue(String cmd, byte[] params){
			this.cmd = cmd;
			this.params = params;
		}
	}
	
	/**
	 * The Intent is sent before queueing, and it carries the params extra only when params is
	 * non-null.
	 */
	protected final void callback(String cmd, byte[] params){
		Intent intent = new Intent(cmd);
		if (params != null){
			intent.putExtra("params", params);			
		}		
		SvtContext.context.sendBroadcast(intent);
		// Offering under the same lock that sendTargetCmd holds keeps an offer from interleaving
		// with a drain.
		synchronized (this) {
			callBackQueue.offer(new CallBackQueue(cmd, params));
		}
		// With an empty callback list the drain still polls every item, so nothing is kept for
		// names registered later.
		sendTargetCmd();
	}
	
	protected final void broadcast(String cmd, byte[] params){
		SvtCmdURI SkyCmd = SvtCmdURI.generalBroadcastCmdUri(cmd);
		SvtApplication.getApplication().broadcastCmd(listener, SkyCmd, params);	
		
		// Unlike callback, this puts the params extra even when params is null.
		Intent intent = new Intent(cmd);		
		intent.putExtra("params", params);		
		SvtContext.context.sendBroadcast(intent);
	}

	public String getName() {
		return name;
	}
	
	
	private void callBackThread(){
		new Thread(){
			@Override
			public void run() {
				//检查观察者列表中是否为空,为空表示没有注册回调监听者，空转等待。
				do {
					//1 second
			    	try {
						sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				} while(callbackListener.size()==0);
				sendTargetCmd();
			}
		}.start();
	}
	
	/**
	 * Drains the whole queue, sending each item to every registered name in list order. A null
	 * payload is replaced by an empty array before sending. A URI or path error for one target is
	 * logged, and the loop moves on to the next target.
	 */
	private synchronized void sendTargetCmd(){
		
		try
		{
			CallBackQueue itemQueue  =null;
			if(callBackQueue.isEmpty()){
				return;
			}
			while(!callBackQueue.isEmpty()){
				itemQueue = callBackQueue.poll();
				for (String target : callbackListener) {
					// Time spent per target, including a failed send, is logged after the attempt.
					long startTime = System.currentTimeMillis();
					try {
						if (itemQueue.params==null){
							itemQueue.params = new byte[0];
						}
						LogUtil.d("SkyTvNativeCallbackHandler:" + name +" callback to:" + target + " with cmd:" + itemQueue.cmd);
						// The command URI is built from the target name and the command together,
						// so each target gets its own address.
						SvtCmdURI SkyCmd = new SvtCmdURI(SvtTvCommand.getCmd(target, itemQueue.cmd));				
						SvtApplication.getApplication().sendCommand(listener, SkyCmd, itemQueue.params);
					} catch (URISyntaxException e) {
						e.printStackTrace();
					} catch (SvtCmdPathErrorException e) {
						e.printStackTrace();
					}
					long endTime = System.currentTimeMillis();
					LogUtil.d("sendTargetCmd target:"+target+" cmd:"+itemQueue.cmd+" cost:"+(endTime-startTime));
				}
			}
		}catch (Exception e){
			e.printStackTrace();
		}
		
	}
}
