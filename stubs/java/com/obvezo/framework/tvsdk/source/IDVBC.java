// Stand-in for the obvezo TV middleware SDK's IDVBC (not in the tree): the DVB-C source interface
// DVBCPlugin implements, with the types nested in it. The methods are those DVBCPlugin overrides;
// DtvSubTitle keeps the order of MHPlatformTvDefs.DtvSubTitlePlugin (converted by ordinal) with
// NO_SUBTITLE added last.
package com.obvezo.framework.tvsdk.source;

import com.obvezo.framework.comand.define.SvtConfigDefs;
import com.obvezo.framework.tool.uitl.SvtDtvProgramSignalInfo;
import com.obvezo.framework.tvsdk.api.dvbc.DVBCApiParamsDtvChannelInfo;
import com.obvezo.framework.tvsdk.api.dvbc.DVBCApiParamsDtvFrequencySetting;
import com.obvezo.framework.tvsdk.api.dvbc.DVBCApiParamsDtvInfo;
import com.obvezo.framework.tvsdk.api.dvbc.DVBCApiParamsDtvRegionInfo;
import com.obvezo.framework.tvsdk.api.dvbc.DVBCApiParamsDtvSoundTrack;
import com.obvezo.framework.tvsdk.api.dvbc.DVBCApiParamsSearchResult;
import com.obvezo.framework.tvsdk.api.dvbc.DVBCApiParamsSignal;
import com.obvezo.framework.tvsdk.define.SvtTvDefine;
import com.obvezo.framework.tvsdk.tool.Channel;

import java.util.List;

public interface IDVBC {
	enum DtvSubTitle {
		DTV_SUBTITLE_CHANESE_TRADITIONAL, DTV_SUBTITLE_CHANESE_SIMPLIFIED, DTV_SUBTITLE_ENGLISH,
		DTV_SUBTITLE_CLOSE_SUBTITLE, DTV_SUBTITLE_NO_SUBTITLE
	}

	enum ModulationMode {
		QAM_16, QAM_32, QAM_64, QAM_128, QAM_256
	}

	enum SoundType {
		DTV_SOUND_TYPE_MONO, DTV_SOUND_TYPE_LEFT, DTV_SOUND_TYPE_RIGHT, DTV_SOUND_TYPE_STEREO
	}

	enum SoundTrace {
		DTV_SOUND_TRACE_1, DTV_SOUND_TRACE_2, DTV_SOUND_TRACE_3, DTV_SOUND_TRACE_4, DTV_SOUND_TRACE_5,
		DTV_SOUND_TRACE_6
	}

	enum SwitchChannelType {
		DTV_CHANGE_TYPE_BLANK, DTV_CHANGE_TYPE_MIRROR
	}

	/** Only named in signatures here. */
	enum DtvChannelType {
	}

	/** Only named in signatures here. */
	enum DtvCaType {
	}

	/** Only named in signatures here. */
	enum CaViewSetType {
	}

	interface OnDVBCAutoSearchListener {
		void onAutoSearchStart();

		void onAutoSearchProcess(DVBCApiParamsSearchResult result);

		void onAutoSearchEnd();
	}

	interface OnDVBCManualSearchListener {
		void onManualSearchStart();

		void onManualSearchProcess(DVBCApiParamsSearchResult result);

		void onManualSearchEnd();
	}

	interface OnDVBCNitSearchListener {
		void onNitSearchStart();

		void onNitProcess(DVBCApiParamsSearchResult result);

		void onNitSearchEnd();
	}

	interface OnDtvSetSysTimeListener {
		void onDtvSetSysTime(Long sysTime);
	}

	/** Only named in signatures here. */
	interface OnDtvCaMessageListener {
	}

	void setDtvBootGuideDisable(int status);

	int getDtvBootGuideDisable();

	Channel getCurrentChannel();

	DVBCApiParamsSignal getSignalParams();

	boolean setSwitchChannelType(SwitchChannelType type);

	SwitchChannelType getSwitchChannelType();

	boolean setSubTitleType(DtvSubTitle subTitle);

	List<DtvSubTitle> getSubTitlesType();

	DtvSubTitle getCurSubTitleType();

	Boolean startAutoSearch(OnDVBCAutoSearchListener listener);

	Boolean stopAutoSearch();

	Boolean startManualSearch(OnDVBCManualSearchListener listener, int freq, int sym, int mode, int bandwidth);

	Boolean stopManualSearch();

	Boolean startNitSearch(OnDVBCNitSearchListener listener);

	Boolean stopNitSearch();

	Boolean processAutosearch();

	Boolean processManualsearch();

	Boolean processNitsearch();

	Boolean setCaRegion(int caId);

	List<DVBCApiParamsDtvRegionInfo> getCaOperatorList(List<String> operatorCodeList);

	void DoClearVideo();

	void hideIppvDialog();

	boolean setSkipChannel(Channel channel, boolean skip);

	boolean getSkipChannel(Channel channel);

	boolean setDtvFrequency(DVBCApiParamsDtvFrequencySetting setting);

	DVBCApiParamsDtvFrequencySetting getDtvFrequency();

	boolean setSoundType(SoundType soundType);

	SoundType getCurrentSoundType();

	boolean setSoundTrace(SoundTrace soundTrace);

	SoundTrace getCurrentSoundTrace();

	SoundType[] getSupportSoundTypes();

	boolean deleteMail(int index);

	boolean deleteAllMail();

	String getMailContext();

	int getCurrentVolumeCompensation();

	boolean setVolumeCompensation(int energy);

	boolean destroySkyDigitalCaView();

	boolean setDisplayMode(SvtConfigDefs.SVT_CFG_TV_DISPLAY_MODE_ENUM_TYPE display);

	SvtConfigDefs.SVT_CFG_TV_DISPLAY_MODE_ENUM_TYPE getDisplayMode();

	List<SvtConfigDefs.SVT_CFG_TV_DISPLAY_MODE_ENUM_TYPE> getDisplayModes();

	String getCardBasicInfo();

	boolean setDtvPlayerState(DtvChannelType type);

	DtvChannelType getDtvPlayerState();

	void systemReboot();

	boolean startDvnCardPair(String pin, String cardNumber);

	boolean isInsertCaCard();

	int setTimeUpdateFlag(int flag, OnDtvSetSysTimeListener listener);

	void setCaListener(OnDtvCaMessageListener listener);

	boolean setCurCaMsg(int type);

	void setCaViewSomething(CaViewSetType type, String value);

	int getPerformPairing(int operation);

	void performToken(int type, int value);

	DtvCaType getCurCaType();

	SvtTvDefine.SOURCE_SIGNAL_STATE signalState();

	int getShowBootGuideFlag(int disable);

	void forceSwitchChannel(int index);

	SvtDtvProgramSignalInfo getDtvProgramSignalInfo();

	DVBCApiParamsDtvInfo getDtvInfo();

	DVBCApiParamsDtvChannelInfo getDtvChannelInfo();

	List<DVBCApiParamsDtvSoundTrack> getSupportSoundTraces();

	void showCaSettingSubMenu(ICAView.CaViewType type, boolean isTeam);
}
