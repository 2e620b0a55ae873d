/*
 * Carries one auto-search progress report (count, progress, freq) and can rebuild itself from the
 * bytes that getBytes produces. The byte constructor hands the array to the base class, which
 * decodes it and passes the result to formData; formData then copies the three fields into this
 * instance.
 */
package com.obvezo.framework.tvsdk.api.atv;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;

public class ATVApiParamsOnAutoSearchProcess extends SvtTvApiParams {

	private static final long serialVersionUID = -2206289484112032005L;
	
	// no field initializers: formData() fills these during the super constructor
	public int count;
	public int progress;
	public float freq;

	public ATVApiParamsOnAutoSearchProcess(int count, int progress, float freq) {
		super();
		this.count = count;
		this.progress = progress;
		this.freq = freq;
	}
	
	public ATVApiParamsOnAutoSearchProcess(byte[] ObjectArrayData){
		super(ObjectArrayData);
	}
	
	protected void formData(SvtTvApiParams params){
		// The cast requires the decoded bytes to hold this class. Bytes from another
		// SvtTvApiParams subclass make it throw ClassCastException.
		ATVApiParamsOnAutoSearchProcess onAutoSearchProcess = (ATVApiParamsOnAutoSearchProcess)params;
		count = onAutoSearchProcess.count;
		progress = onAutoSearchProcess.progress;
		freq = onAutoSearchProcess.freq;
	}
	
	public static void main(String[] args) {
		// Round-trip example: 23, 53 and 123 (widened to 123.0f) are encoded and decoded back, so
		// the printout is expected to read count:23 progress:53 freq:123.0.
		ATVApiParamsOnAutoSearchProcess tmp = new ATVApiParamsOnAutoSearchProcess(23, 53, 123);
		byte[] bytes = tmp.getBytes();
		ATVApiParamsOnAutoSearchProcess process = new ATVApiParamsOnAutoSearchProcess(bytes);
		System.out.println("count:" + process.count + " progress:" + process.progress + " freq:" + process.freq);
	}
}
