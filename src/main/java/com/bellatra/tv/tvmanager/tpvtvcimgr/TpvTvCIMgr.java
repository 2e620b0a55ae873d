package com.bellatra.tv.tvmanager.tpvtvcimgr;

import android.content.Context;
import android.os.Parcel;

import com.bellatra.tv.tvmanager.TVManager;

import java.util.ArrayList;

/**
 * CI manager; listener registration does nothing, and work goes through the native methods.
 */
public class TpvTvCIMgr extends TVManager{
	
	 private static TpvTvCIMgr instance = null;
	
	/**
	 * Callbacks for CI module changes and MMI/AMMI session events, keyed by slot and session
	 * number.
	 */
	public interface CIListener
	{
		public void onCIModuleInit(); 
		public void onCIModuleRemove();
		public void onAMMIFileAcq(int slot, short ssNb,
		            int reqID, boolean bFileAcqAborted, int uiFileByteLength,
		            String FilePath, int fileType, String additionalInfo);
		public void onAMMISessionClose(int slot, short ssNb);
		public void onAMMIReqStart(int slot,short ssNb, int reqID, String cookieTag,
		            int numChoices, String Text);
		public void onMMIDisplayInit();
		public void onMMIDisplayList(short ssNb, String title,
		            String subtitle, String bottom, String[] body, int selectableCount);
		public void onMMIDisplayEnq(short ssNb, String text,
		            int enqAnswerLength, boolean bHiddenAnswer);
		public void onMMIDisplayHide(int ssNb);
		public void onMMIDisplayEnd();
	}

	public void addCIListener(CIListener uiHandler) {
	}
	
	private TpvTvCIMgr(Context context){
    	
    }
  
	public void removeCIListener() {
	}
	
	/**
	 * Lazy singleton with no locking; the context is not kept.
	 */
	public static TpvTvCIMgr getInstance(Context context)
    {
        if(instance == null)
        {
            instance = new TpvTvCIMgr(context);
        }
        return instance;
    }
	
	/**
	 * API Name         :   getAppInfo
	 * API Description   :   get app info
	 * @param              none
	 * @return       :  ArrayList<TvCIAppAI> ai
	 * Model           :   CI 
	 */
	 public ArrayList<TvCIAppAI> getAppInfo(){		 
		 // The reply parcel is filled natively but never read, so the result is always empty and
		 // the parcel is never recycled.
		 ArrayList<TvCIAppAI> list = new ArrayList<TvCIAppAI>();
		 Parcel replyParcel = Parcel.obtain();
		 native_getAppInfo(replyParcel);
		 return list;
	 }
	 
	 /**
	  * API Name         :        MMI_EnterSelectedApp
	  * API Description  :  MMI ENter selectedApp
	  * @param           int appId
	  * @return       : void
	  * Model           :   CI 
	  */
	 public void MMI_EnterSelectedApp(int appId){
		 native_MMI_EnterSelectedApp(appId);
	 }
	 
	 /**
	  * API Name         :        MMI_SendEnqAnsw
	  * API Description  :  MMI send Enq Answ
	  * @param            String text
	  * @return       : void
	  * Model           :   CI 
	  */
	 public void MMI_SendEnqAnsw(String text){
		 native_MMI_SendEnqAnsw(text);
	 }
	 
	 /**
	  * API Name         :      MMI_SendMenuAnsw
	  * API Description  :  MMI Send Menu answ
	  * @param           int answ
	  * @return       : void
	  * Model           :   CI 
	  */
	 public void MMI_SendMenuAnsw(int answ){
		 native_MMI_SendMenuAnsw(answ);
	 }
	 
	 /**
	  * API Name         :        MMI_CloseMenu
	  * API Description  :   MMI close
	  * @param           none
	  * @return       : void
	  * Model           :   CI 
	  */
	 public void MMI_CloseMenu(){
		 native_MMI_CloseMenu();
	 }
	 
	 private native void native_getAppInfo(Parcel reply);
	 private native void native_MMI_EnterSelectedApp(int appID);
	 private native void native_MMI_SendEnqAnsw(String str);
	 private native void native_MMI_SendMenuAnsw(int answerId);
	 private native void native_MMI_CloseMenu();
}
