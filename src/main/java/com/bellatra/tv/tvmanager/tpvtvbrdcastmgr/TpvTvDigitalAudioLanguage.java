/*
 * Plain holder of four public int fields for one digital audio language.
 */
package com.bellatra.tv.tvmanager.tpvtvbrdcastmgr;

public class TpvTvDigitalAudioLanguage {

  public int languagecode;

  public int languageType;

  public int audioFormat;

  public int index;
}
