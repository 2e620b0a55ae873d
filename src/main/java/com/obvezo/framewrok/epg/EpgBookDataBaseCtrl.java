/*
 * In-memory store of booked programmes kept in one list, with every access synchronized on that
 * list. Lookup and removal rely on the bookings' equals. addBook appends without checking for
 * duplicates, so a booking added twice is stored twice, and delBook removes one occurrence at a
 * time.
 */
package com.obvezo.framewrok.epg;

import com.obvezo.framework.tool.uitl.LogUtil;
import com.obvezo.framework.tvsdk.api.epg.EPGApiParamsEpgBookProgramme;

import java.util.ArrayList;
import java.util.List;

public class EpgBookDataBaseCtrl {
	
	public static EpgBookDataBaseCtrl epgBookDataBaseCtrl = null;
	
	private List<EPGApiParamsEpgBookProgramme> bookList = null;
	
	public static synchronized EpgBookDataBaseCtrl getInstance()
	{
		if(epgBookDataBaseCtrl == null)
		{
			epgBookDataBaseCtrl= new EpgBookDataBaseCtrl();
		}
		
		return epgBookDataBaseCtrl;
		
	}
	
	private EpgBookDataBaseCtrl()
	{
		bookList = new ArrayList<EPGApiParamsEpgBookProgramme>();
	}
	
	public boolean checkBooked(EPGApiParamsEpgBookProgramme programme)
	{
		synchronized (bookList) {
			if(bookList.contains(programme))
			{
				LogUtil.d("checkBooked:true");
				return true;
			}
			else
			{
				return false;
			}
		}
		
	}
	
	public boolean delBook(EPGApiParamsEpgBookProgramme programme)
	{
		synchronized (bookList) {
			
			return bookList.remove(programme);

		}
		
	}

	public boolean addBook(EPGApiParamsEpgBookProgramme programme)
	{
		synchronized (bookList) {
			bookList.add(programme);
			return true;
		}
	}
	
	public List<EPGApiParamsEpgBookProgramme> getWholeBookList()
	{
		// Returns a snapshot copy, so callers such as the alarm thread can iterate it while
		// calling delBook.
		List<EPGApiParamsEpgBookProgramme> EpgBookProgrammes = new ArrayList<EPGApiParamsEpgBookProgramme>();
		
		synchronized (bookList) {
			for (EPGApiParamsEpgBookProgramme original : bookList) {
				EpgBookProgrammes.add(original);
			}
			return EpgBookProgrammes;
		}
	}

}
