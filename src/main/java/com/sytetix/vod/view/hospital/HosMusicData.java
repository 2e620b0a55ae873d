/*
 * Holds one music track: name, singer, album and summary maps, the picture and play URLs, the
 * duration as text, and two playback flags. Fields are public and the class is Serializable.
 */
package com.sytetix.vod.view.hospital;

import java.io.Serializable;
import java.util.HashMap;

public class HosMusicData implements Serializable{
	
	public HashMap<String, String> nameMap = new HashMap<String, String>();
	public HashMap<String, String> singerMap = new HashMap<String, String>();
	public HashMap<String, String> albumMap = new HashMap<String, String>();
	public HashMap<String, String> summaryMap = new HashMap<String,String>();
	public String picURL;
	public String playURL;
	public String duration;
	/**
	 * Both flags start false. Other code sets them to track whether this track is playing or
	 * paused.
	 */
	public boolean isPlay = false;
	public boolean isPause = false;	
	
}
