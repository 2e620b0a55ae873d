/*
 * Tracks the subtitle components of the channel on the first DTV player, and shows or hides
 * subtitles on that player. initDTV must run before the other methods, because it fills the
 * player, channel, current subtitle and list fields that they read. Positions in mSubtitelList are
 * the shared index: getSubtitleLangList reports them, enableSubtitle takes them, and
 * getCurSubtitleLangIndex maps the current component back to one.
 */
package com.bellatra.tv.tvmanager.tpvtvbrdcastmgr;

import android.content.Context;
import android.util.Log;

import com.hisilicon.dtv.DTV;
import com.hisilicon.dtv.channel.Channel;
import com.hisilicon.dtv.network.service.EnSubtitleType;
import com.hisilicon.dtv.network.service.SubtitleComponent;
import com.hisilicon.dtv.play.Player;
import com.hisilicon.dtv.play.PlayerManager;
import com.bellatra.tv.tvmanager.TVManager;

import java.util.ArrayList;
import java.util.List;

public class TpvTvSubtitleMgr extends TVManager {

	/**
	 * One entry of getSubtitleLangList: langIndex is the position in mSubtitelList, and
	 * subtitleType is always set to 0 there.
	 */
	public class SubtitleLanguage{
		public int langIndex;
		public String langCode;
		public int subtitleType;
	}
	
	private static TpvTvSubtitleMgr instance = null;
	private static final String DTV_PLUGIN_NAME = "dtv-live://plugin.libhidtv_multiroom_plugin.libhidtv_plugin.libhipvr_plugin";
    private static final String OFF_STATUS = "off";
    private List<SubtitleComponent> mSubtitelList = null;
    private Player mPlayer = null;
    private DTV mDtv = null;
    private Channel mCurChannel = null;
    private SubtitleComponent mCurSubtInfo = null;
    
    private TpvTvSubtitleMgr(Context context)
    {
        Log.i("luzt","sub title add end...");
    }
    
    /**
     * Reuses the first existing player or creates one, then snapshots its current channel and
     * subtitle; nothing else in this class reloads these fields.
     */
    public void initDTV(){
    	mDtv = DTV.getInstance(DTV_PLUGIN_NAME);
        PlayerManager playerManager = mDtv.getPlayerManager();
        if (playerManager.getPlayers().size() > 0) {
            mPlayer = playerManager.getPlayers().get(0);
        } else {
            mPlayer = playerManager.createPlayer();
        }
        
        if(mPlayer != null)
        {
            mCurChannel = mPlayer.getCurrentChannel();
            mCurSubtInfo = mPlayer.getCurrentSubtitle();
            
        }
        
        if(mCurChannel != null){
            mSubtitelList = mCurChannel.getSubtitleComponents();
            // A channel without a component list, or no channel at all, leaves an empty list, so
            // the loops and size() calls later still run.
            if(mSubtitelList == null){
            	mSubtitelList = new ArrayList<SubtitleComponent>();
            }else if(!mSubtitelList.isEmpty()){
            	// drop the first component from the channel's list
            	mSubtitelList.remove(0);
            }

        }else{
        	mSubtitelList = new ArrayList<SubtitleComponent>();
        }
    }
	
	 /**
	  * Creates the instance on the first call only; the contexts passed to later calls are
	  * ignored.
	  */
	 public static TpvTvSubtitleMgr getInstance(Context context)
	    {
	        if(instance == null)
	        {
	            instance = new TpvTvSubtitleMgr(context);
	        }
	        return instance;
	    }
	
	 	/**
	     * API Name	        :	enableSubtitle
	     * API Description	:	enableSubtitle
	     * @param     (IN)	:	int index
	     * @return	         :  boolean (true:success , false:fail)
	     */
	public boolean enableSubtitle(int index)
	{
		Log.i("luzt","index="+index);
		int j = 0;
	
		// Walks to position index; if index is negative or past the end, no element matches and
		// the previously current component is selected again.
		for(SubtitleComponent temp : mSubtitelList){
			if(j == index){
				Log.i("luzt","find it, " + j);
				mCurSubtInfo =  temp;
				break;
			}
			j+=1;
		}
		
		mPlayer.selectSubtitle(mCurSubtInfo);
		mPlayer.showSubtitle(true);
		
		return true;
	}
	
	
	/**
	 * API Name	         :	disableSubtitle
	 * API Description	 :	disableSubtitle. 
	 * @return	         :  boolean (true:success , false:fail)
	 */
	public boolean disableSubtitle()
	{
		// Only hides the display; mCurSubtInfo keeps the last selection.
		mPlayer.showSubtitle(false);

		return true;
	}
	
	/**
	 * API Name	:	getSubtitleLangList
	 * API Description	:	getSubtitleLangList. 
	 * @return	:  ArrayList<SubtitleLanguage> list of available subtitle languages
	 */
	public ArrayList<SubtitleLanguage> getSubtitleLangList()
	{		
		ArrayList<SubtitleLanguage> subtitleLangList = new ArrayList<SubtitleLanguage>();
				
		int i = 0;
		for(SubtitleComponent temp : mSubtitelList){
			SubtitleLanguage s = new SubtitleLanguage();
			s.langIndex = i;
			s.langCode = temp.getLanguageCode();
			Log.i("luzt","langCode="+s.langCode);
			s.subtitleType = 0;
			subtitleLangList.add(s);
			i+=1;
		}
		
		return subtitleLangList;
	}
	
    /**
     * Returns the first position whose language code, PID and subtitle type equal curSubt's;
     * TELETEXT entries must also share magazine and page numbers, and other types never match.
     * Example: a teletext entry matching in language and PID but with page 2 against 1 is skipped
     * and the search continues.
     */
    private int getIndexOfList(SubtitleComponent curSubt, List<SubtitleComponent> subtList){
    	if(curSubt == null || subtList == null)
    		return -1;
    	int retIndex = -1;
    	for(int i=0; i<subtList.size(); i++){
    		if(curSubt.getLanguageCode().equals(subtList.get(i).getLanguageCode())){
    			if(  (curSubt.getPID() == subtList.get(i).getPID()) 
        				&& (curSubt.getSubtitleType() == subtList.get(i).getSubtitleType()))
        		{
        			if(EnSubtitleType.SUBTITLE == curSubt.getSubtitleType()){
        				retIndex = i;
        				break;
        			}else if(EnSubtitleType.TELETEXT == curSubt.getSubtitleType()){
        				if(curSubt.getMagazingNum() == subtList.get(i).getMagazingNum()){
        					if(curSubt.getPageNum() == subtList.get(i).getPageNum()){
        						retIndex = i;
        						break;
        					}
        				}
        			}
        		}
    		}
    	}
    	return retIndex;
    }

	public int getCurSubtitleLangIndex(){
	
		if(mPlayer == null){
			return -1;
		}
			

        // A hidden subtitle counts as no selection, whatever mCurSubtInfo holds.
        if(!mPlayer.isSubtitleVisible()){
            return -1;
        }
        return getIndexOfList(mCurSubtInfo, mSubtitelList);
	
	}
    
	public int getSubtitleNumber(){
		return mSubtitelList.size();
	}
	
	
	public boolean isSubtOn(){
		
		return mPlayer.isSubtitleVisible();
	}
	
	
}
