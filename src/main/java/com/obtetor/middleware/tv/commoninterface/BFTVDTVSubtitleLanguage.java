package com.obtetor.middleware.tv.commoninterface;

public class BFTVDTVSubtitleLanguage {
	/** 字幕语言字符串 */
    public String strLanguage;
	/** 字幕语言枚举的值 */
    public int mLanguage;
	/** true表示该字幕流用于听力障碍 false表示该字幕不是听力障碍流 */
    public boolean isHOH;
	/**
	 * 字幕语言信息.
	 */
	public BFTVDTVSubtitleLanguage() {
		// Empty string and zero are the defaults for a subtitle track with no known language.
		strLanguage = "";
		mLanguage = 0;
		isHOH = false;
	}
    
	/**
	 * 获取字幕语言信息.
	 * @param strLanguage
	 *            字幕语言字符串.
	 * @param mLanguage
	 *            字幕语言枚举的值.
	 * @param isHOH
	 *            是否是听力障碍标志.
	 */
		public BFTVDTVSubtitleLanguage(String strLanguage, int mLanguage, boolean isHOH) {
		// Values are stored as given, with no null or range check.
		this.strLanguage = strLanguage;
		this.mLanguage = mLanguage;
		this.isHOH = isHOH;
	}

	
}
