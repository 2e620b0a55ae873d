/*
 * Holds channel scan settings as a SvtTvObject. The empty constructor sets scanType to 1, symbol
 * to 6875 and modulation to 2, and everything else to 0.
 */
package com.obvezo.framework.tool.uitl;

import com.obvezo.framework.tvsdk.tool.SvtTvObject;

public class SvtDvbcScanParam extends SvtTvObject{

	public int scanType;
	public int cableOperator;
	public int symbol;
	public int modulation;
	public int startFrequency;
	public int endFrequency;
	public int networkId;

	public SvtDvbcScanParam() {
		scanType = 1;
		cableOperator = 0;
		symbol = 6875;
		modulation = 2;
		startFrequency = 0;
		endFrequency = 0;
		networkId = 0;
	}

	/**
	 * @param scanMode
	 * @param cableOperator
	 * @param symbol
	 * @param modulation
	 * @param startFrequency
	 * @param endFrequency
	 * @param networkId
	 */
	public SvtDvbcScanParam(int scanMode, int cableOperator, int symbol,
			int modulation, int startFrequency, int endFrequency, int networkId) {
		super();
		// The scanMode argument is stored in scanType; no field named scanMode exists.
		this.scanType = scanMode;
		this.cableOperator = cableOperator;
		this.symbol = symbol;
		this.modulation = modulation;
		this.startFrequency = startFrequency;
		this.endFrequency = endFrequency;
		this.networkId = networkId;
	}

	@Override
	protected void doAfterDeserialize() {}




}
