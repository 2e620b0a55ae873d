package com.bellatra.tv.tvmanager.tpvtvcimgr;

/**
 * One CI application information record; char fields carry single byte-sized values, not text.
 */
public class TvCIAppAI{
   //application info
	public short ssnb;               //session number
	public char tcid;                        /*which device*/
	public short wSlotId;
	public char appType;                  /*application type*/
	public short appManufact;           /*application manufact*/
	public short manufactCode;    /*manufact code*/
	/**
	 * Menu length as a single char value, so it spans 0 to 65535.
	 */
	public char menuLen;                 /*menu length*/
	public String menuText;         /*menu string*/
	
    //define the app type
	/** define for application type CA*/
	public final int AI_APPLICATION_TYPE_CA                                     =1;      /**<Resource Manager CA Support*/
	
	 /** define for application type*/
	public final int  AI_APPLICATION_TYPE_EPD                                   =2;      /**<Application Information EPG Support*/
	
	 /** define for application type*/
	public final int  AI_APPLICATION_TYPE_SU                                    =3;      /**<Application Information Software Upgrade Support*/
	
	 /** define for application type*/
	public final int  AI_APPLICATION_TYPE_NI                                    =4;      /**<Application Information Network Information Support*/
	
	 /** define for application type*/
	public final int  AI_APPLICATION_TYPE_AA                                    =5;      /**<Application Information Alternative Authority Support*/
	
	 /** define for application type*/
	public final int  AI_APPLICATION_TYPE_UNCLASSIFIED                          =6;      /**<Application Information Unclassified Support*/
}
