/*
 * Holds signal readings for a digital program as a SvtTvObject. The empty constructor zeroes every
 * number and sets networkName to an empty string rather than null.
 */
package com.obvezo.framework.tool.uitl;

import com.obvezo.framework.tvsdk.tool.SvtTvObject;

public class SvtDtvProgramSignalInfo extends SvtTvObject{

	public short rfNumber;
	public short amMode;
	public int quality;
	public int strength;
	public int symbolRate;
	public String networkName;
	/**
	 * Private, unlike the other fields, and assigned only in the constructors.
	 */
	private int modulationMode;

	/**
	 * @param rfNumber
	 * @param modulationMode
	 * @param amMode
	 * @param quality
	 * @param strength
	 * @param symbolRate
	 * @param networkName
	 */
	public SvtDtvProgramSignalInfo(short rfNumber, int modulationMode,
			short amMode, int quality, int strength, int symbolRate,
			String networkName) {
		// modulationMode is the second argument even though its field is declared last.
		super();
		this.rfNumber = rfNumber;
		this.modulationMode = modulationMode;
		this.amMode = amMode;
		this.quality = quality;
		this.strength = strength;
		this.symbolRate = symbolRate;
		this.networkName = networkName;
	}

	public SvtDtvProgramSignalInfo() {
		rfNumber = 0;
		modulationMode = 0;
		amMode = 0;
		quality = 0;
		strength = 0;
		symbolRate = 0;
		networkName = "";
	}

	@Override
	protected void doAfterDeserialize() {}
}
