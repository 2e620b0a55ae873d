// Stand-in for the obvezo TV middleware SDK's EpgBookManager (package spelled "framewrok" as the
// tree has it; not in the tree): only its listener type for booked programmes coming due is used.
package com.obvezo.framewrok.epg;

import com.obvezo.framework.tvsdk.api.epg.EPGApiParamsEpgBookProgramme;

import java.util.List;

public class EpgBookManager {
	public interface IEPGBookTimeUpListener {
		void onBookTimeUp(List<EPGApiParamsEpgBookProgramme> bookProgrammes);
	}
}
