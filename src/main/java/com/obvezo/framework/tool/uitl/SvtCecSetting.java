/*
 * Holds a checksum and eight on or off switches as a SvtTvObject. The empty constructor sets
 * everything to 0 or false, and the other constructor copies each argument into the field of the
 * same name. The doAfterDeserialize override does nothing.
 */
package com.obvezo.framework.tool.uitl;

import com.obvezo.framework.tvsdk.tool.SvtTvObject;

public class SvtCecSetting extends SvtTvObject{

	/**
	 * Fixed so that serialized data stays readable after compatible changes to the class.
	 */
	private static final long serialVersionUID = -3092160546988538746L;

	public int checkSum;
	public boolean cecStatus;
	public boolean autoStandby;
	public boolean arcStatus;
	public boolean audioModeStatus;
	public boolean tvAutoPowerOn;
	public boolean amplifierControl;
	public boolean speakerPreference;
	public boolean quickMenuSpeakerPreference;


	public SvtCecSetting() {
		checkSum = 0;
		cecStatus = false;
		autoStandby = false;
		arcStatus = false;
		audioModeStatus = false;
		tvAutoPowerOn = false;
		amplifierControl = false;
		speakerPreference = false;
		quickMenuSpeakerPreference = false;
	}

	/**
	 * @param checkSum
	 * @param cecStatus
	 * @param autoStandby
	 * @param arcStatus
	 * @param audioModeStatus
	 * @param tvAutoPowerOn
	 * @param amplifierControl
	 * @param speakerPreference
	 * @param quickMenuSpeakerPreference
	 */
	public SvtCecSetting(int checkSum, boolean cecStatus, boolean autoStandby,
			boolean arcStatus, boolean audioModeStatus, boolean tvAutoPowerOn,
			boolean amplifierControl, boolean speakerPreference,
			boolean quickMenuSpeakerPreference) {
		// The eight boolean arguments sit in a row, so a swapped pair still compiles; callers must
		// keep this exact order.
		super();
		this.checkSum = checkSum;
		this.cecStatus = cecStatus;
		this.autoStandby = autoStandby;
		this.arcStatus = arcStatus;
		this.audioModeStatus = audioModeStatus;
		this.tvAutoPowerOn = tvAutoPowerOn;
		this.amplifierControl = amplifierControl;
		this.speakerPreference = speakerPreference;
		this.quickMenuSpeakerPreference = quickMenuSpeakerPreference;
	}

	@Override
	protected void doAfterDeserialize() {}

}
