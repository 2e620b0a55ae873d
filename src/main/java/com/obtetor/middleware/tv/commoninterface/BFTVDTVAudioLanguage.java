/*
 * Plain holder of one DTV audio stream's fields: display string, stream name, type, ISO language
 * string and mode.
 */
package com.obtetor.middleware.tv.commoninterface;

public class BFTVDTVAudioLanguage {
    /** 语言类型的字符串显示，留给用户查询时使用 */
    public String audioTypeIsoDisplayString = null;
	/** 语音流名称 */
    public String audioLanguageName = null;
	/** 音频类型字符串 */
    public String audioType = null;
	/** 音频语言ISO字符串 */
    public String audioTypeIso = null;
	/** 音频流类型 */
    public int audioMode = 0;
}
