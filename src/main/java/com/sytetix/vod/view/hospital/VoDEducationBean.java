/*
 * Holds one education video's details: two playback addresses, size, duration, section, lecturer,
 * name, introduction, a numeric tag and an icon, each with a getter and a setter.
 */
package com.sytetix.vod.view.hospital;

public class VoDEducationBean {
	
	//直接播放的URL
		private String URL;
		//需要GetPlayUrl来处理后的到的播放
		private String ABS_URL;
		

	/**
	 * Held as a long, so sizes beyond the int range fit.
	 */
	private long   EduVideoSize;
	private int    Duration;
	private int    SectionID;
		private String Lecturer;
		private String VideoName;
		private String Introduce;
		private int    Tag;
		private String Icon;
		
		
		public String getURL() {
			return URL;
		}
		/**
		 * The parameter uRL is assigned to URL without this, which works because the two names
		 * differ in case.
		 */
		public void setURL(String uRL) {
			URL = uRL;
		}
		public String getABS_URL() {
			return ABS_URL;
		}
		public void setABS_URL(String ABS_URL) {
			this.ABS_URL = ABS_URL;
		}
		public long getEduVideoSize() {
			return EduVideoSize;
		}
		public void setEduVideoSize(long eduVideoSize) {
			EduVideoSize = eduVideoSize;
		}
		public int getDuration() {
			return Duration;
		}
		public void setDuration(int duration) {
			Duration = duration;
		}
		
		public int getSectionID() {
			return SectionID;
		}
		public void setSectionID(int SectionID) {
			this.SectionID = SectionID;
		}

		public VoDEducationBean(){}
		/**
		 * Sets only lecturer, name, introduction and tag. URL, ABS_URL and Icon stay null, and
		 * size, duration and SectionID stay 0 until set.
		 */
		public VoDEducationBean(String Lecturer,String VideoName,String Introduce,int Tag){
			this.Lecturer=Lecturer;
			this.VideoName=VideoName;
			this.Introduce=Introduce;
			this.Tag=Tag;
		}
		public String getLecturer() {
			return Lecturer;
		}
		public void setLecturer(String Lecturer) {
			this.Lecturer=Lecturer;
		}
		
		public String getVideoName(){
			return VideoName;
		}
		public void setVideoName(String VideoName){
			this.VideoName=VideoName;
		}
		
		public String getIntroduce() {
			return Introduce;
		}
		public void setIntroduce(String Introduce) {
			this.Introduce=Introduce;
		}
		
		public int getTag() {
			return Tag;
		}
		public void setTag(int Tag) {
			this.Tag=Tag;
		}
		public String getIcon() {
			return Icon;
		}

		public void setIcon(String Icon) {
			this.Icon=Icon;
		}

}
