/*
 * Polls the booked-programme list every five seconds on one background thread. For each booking
 * whose start time has been reached, it passes that booking to the registered time-up listener and
 * then deletes it. The thread is created by the first start call and loops forever. A pause flag,
 * cleared by start and set by pause, decides whether a poll does any work. Bookings arrive from
 * EpgBookDataBaseCtrl as a copy, so deleting from the store during the loop does not disturb
 * iteration.
 */
package com.obvezo.framewrok.epg;

import com.obvezo.framework.tool.uitl.LogUtil;
import com.obvezo.framework.tvsdk.api.epg.EPGApiParamsEpgBookProgramme;
import com.obvezo.framework.tvsdk.tool.TvTime;

import java.util.ArrayList;
import java.util.List;

public class EpgBookAlarm {
	public static EpgBookAlarm epgBookAlarm = null;
	private Boolean bPaused =true;
	private Thread thread = null ;
	private EpgBookManager.IEPGBookTimeUpListener ePGBookTimeUpListener = null;
	
	public static synchronized EpgBookAlarm getInstance()
	{
		if(epgBookAlarm == null)
		{
			epgBookAlarm= new EpgBookAlarm();
		}
		
		return epgBookAlarm;
		
	}
	
	
	private EpgBookAlarm()
	{
		bPaused = true;
		thread = null;
	}
	
		
	/**
	 * A booking that falls due while no listener is set is still deleted, without any
	 * notification.
	 */
	public void init(EpgBookManager.IEPGBookTimeUpListener ePGBookTimeUpListener)
	{
		this.ePGBookTimeUpListener = ePGBookTimeUpListener;
	}
	
	public void initBookAlarm()
	{
		start();
	}
	
	private void start() {
		LogUtil.d("start start");
		synchronized (bPaused) {
			// The thread is created only once; later calls only clear the pause flag.
			if(thread == null)
			{
				LogUtil.d("start BookTimerTask");
				thread = new Thread(new BookTimerTask(), "BookTimerTask");
				thread.start();
			}
			bPaused = false;
		}
		LogUtil.d("start end");
	}
	
	
	private void pause() {
		synchronized (bPaused) {
			bPaused = true;

		}
	}
	
	private class BookTimerTask implements Runnable{
		private static final int CHECK_INTERVAL = 5000;
		@Override
		public void run() {
			while(true){
				synchronized (bPaused) {
					if(!bPaused){
					
					  long currentTime = System.currentTimeMillis(); 
					  TvTime currentTvTime = new TvTime(currentTime);
					  LogUtil.d( "currentTime in ms:"+currentTime+"  currentTime in Date:"+ currentTvTime.getDisplayName());
					  List<EPGApiParamsEpgBookProgramme> bookProgrammes = EpgBookDataBaseCtrl.getInstance().getWholeBookList();
					  LogUtil.d("  currentTvTime.timestamp:"+currentTvTime.timestamp);
					  if(bookProgrammes != null)
					  {
						  
						  for (EPGApiParamsEpgBookProgramme bookProgramme : bookProgrammes) { 
						
						  if(bookProgramme != null && bookProgramme.programme!=null && bookProgramme.programme.startTime!=null)
						  {
							  LogUtil.d("bookProgramme.programme.startTime:"+ bookProgramme.programme.startTime.timestamp);
							  // Due once the current epoch-millisecond time is at or past the
							  // start timestamp, so a booking whose start has already passed fires
							  // on the next poll.
							  if(currentTime >= bookProgramme.programme.startTime.timestamp)
							  {
								  LogUtil.d("bookProgramme Time up");
								  
								  if(ePGBookTimeUpListener !=null)
								  {
									  // The listener receives a one-element list per due booking,
									  // so several bookings due in one poll produce several calls.
									  List<EPGApiParamsEpgBookProgramme> bookProgrammesTmp = new ArrayList<EPGApiParamsEpgBookProgramme>();
									  
									  bookProgrammesTmp.add(bookProgramme);
									  
									  LogUtil.d("BookTimerTask para size:"+bookProgrammesTmp.size());
									  for (EPGApiParamsEpgBookProgramme bookProgrammeTmp : bookProgrammesTmp) { 
										  
										  LogUtil.d("bookProgrammeTmp channel id:"+bookProgrammeTmp.channel.id+"  bookProgrammeTmp.channel name:"+ bookProgrammeTmp.channel.name);
										  LogUtil.d("bookProgrammeTmp programme id:"+bookProgrammeTmp.programme.id+"  bookProgrammeTmp.programme name:"+ bookProgrammeTmp.programme.name+"  bookProgrammeTmp.programme startTime:"+ bookProgrammeTmp.programme.startTime.name);
									  }
									  
									  
									  ePGBookTimeUpListener.onBookTimeUp(bookProgrammesTmp);
								  }
								  // Deleted after notifying, so each booking fires at most once.
								  EpgBookDataBaseCtrl.getInstance().delBook(bookProgramme);
							  }  
						  }
						  }
					  }	
					}
				}
				
				 try {
					// The sleep runs outside the synchronized block, so start and pause are not
					// held up during the wait; an interrupt is only logged and polling continues.
					Thread.sleep(CHECK_INTERVAL);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			
		}	
	}
}
