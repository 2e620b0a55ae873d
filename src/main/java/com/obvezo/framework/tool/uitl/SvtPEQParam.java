/*
 * Holds one band's parameters, with defaults of Band 3, Gain 120, Foh 80, Fol 45 and QValue 80.
 */
package com.obvezo.framework.tool.uitl;

public class SvtPEQParam {

	public int Band;
	public int Gain;
	public int Foh;
	public int Fol;
	public int QValue;

	public SvtPEQParam() {
		Band = 3;
		Gain = 120;
		Foh = 80;
		Fol = 45;
		QValue= 80;
	}
}
