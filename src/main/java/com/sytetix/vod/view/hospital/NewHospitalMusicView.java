/*
 * A view whose JSON data callback ignores whatever JSON it receives.
 */
package com.sytetix.vod.view.hospital;

import com.sytetix.vod.view.VoDBaseView;

public class NewHospitalMusicView extends VoDBaseView {

	@Override
	protected void jsonDataRecvCallBack(String json) {
	}

}
