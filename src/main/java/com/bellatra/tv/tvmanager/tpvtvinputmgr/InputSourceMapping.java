/*
 * Two fixed tables translate between the platform's Constant.EnumInputSource values and integer
 * source numbers, one table per direction. Both tables are built in static initializers and
 * wrapped unmodifiable, so they cannot change after class load. The two static methods look a
 * value up and return a sentinel when it is absent. Each put in one block has a matching reversed
 * put in the other, so adding a source means editing both blocks.
 */
package com.bellatra.tv.tvmanager.tpvtvinputmgr;

import com.hisilicon.util.Constant;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class InputSourceMapping 
{
	/**
	 * Enum to number; read only by mapTpvSource.
	 */
	private static final Map<Constant.EnumInputSource, Integer> mstar2tpv_map;
	/**
	 * Number to enum; read only by mapMStarSource.
	 */
	private static final Map<Integer, Constant.EnumInputSource> tpv2mstar_map;

    	static {
		// The numbers have gaps, for example CVBS4 is 24, the S-Video entries are 31 to 34, YPbPr3
		// is 43 and KTV is 103, so the map cannot be replaced by an ordinal.
		Map<Constant.EnumInputSource, Integer>  aMap = new HashMap<Constant.EnumInputSource, Integer>();
		aMap.put(Constant.EnumInputSource.E_INPUT_SOURCE_VGA, 6);
		aMap.put(Constant.EnumInputSource.E_INPUT_SOURCE_DTV, 2);
		aMap.put(Constant.EnumInputSource.E_INPUT_SOURCE_DTV2, 1);
		aMap.put(Constant.EnumInputSource.E_INPUT_SOURCE_ATV, 0);
		aMap.put(Constant.EnumInputSource.E_INPUT_SOURCE_CVBS, 3);
		aMap.put(Constant.EnumInputSource.E_INPUT_SOURCE_CVBS2, 4);
		aMap.put(Constant.EnumInputSource.E_INPUT_SOURCE_CVBS3, 5);
		aMap.put(Constant.EnumInputSource.E_INPUT_SOURCE_CVBS4, 24);

		aMap.put(Constant.EnumInputSource.E_INPUT_SOURCE_SVIDEO, 31);
		aMap.put(Constant.EnumInputSource.E_INPUT_SOURCE_SVIDEO2, 32);
    	aMap.put(Constant.EnumInputSource.E_INPUT_SOURCE_SVIDEO3, 33);
    	aMap.put(Constant.EnumInputSource.E_INPUT_SOURCE_SVIDEO4, 34);
    	aMap.put(Constant.EnumInputSource.E_INPUT_SOURCE_YPBPR, 7);
    	aMap.put(Constant.EnumInputSource.E_INPUT_SOURCE_YPBPR2, 8);
    	aMap.put(Constant.EnumInputSource.E_INPUT_SOURCE_YPBPR3, 43);
    	aMap.put(Constant.EnumInputSource.E_INPUT_SOURCE_SCART, 15);
    	aMap.put(Constant.EnumInputSource.E_INPUT_SOURCE_SCART2, 16);
    	aMap.put(Constant.EnumInputSource.E_INPUT_SOURCE_HDMI, 9);
    	aMap.put(Constant.EnumInputSource.E_INPUT_SOURCE_HDMI2, 10);
    	aMap.put(Constant.EnumInputSource.E_INPUT_SOURCE_HDMI3, 11);
    	aMap.put(Constant.EnumInputSource.E_INPUT_SOURCE_HDMI4, 12);
    	aMap.put(Constant.EnumInputSource.E_INPUT_SOURCE_STORAGE, 13);
    	aMap.put(Constant.EnumInputSource.E_INPUT_SOURCE_STORAGE2, 14);
    	
    	aMap.put(Constant.EnumInputSource.E_INPUT_SOURCE_KTV, 103);
    	
    	
    	// The wrapper throws UnsupportedOperationException on any put, and aMap is local, so no
    	// other code can reach the mutable map.
    	mstar2tpv_map = Collections.unmodifiableMap(aMap);
    }

    static {
		// Exact reverse of the first table, so lookups round-trip: HDMI2 maps to 10, and 10 maps
		// back to HDMI2.
		Map<Integer, Constant.EnumInputSource> bMap = new HashMap<Integer, Constant.EnumInputSource>();
		bMap.put(6, Constant.EnumInputSource.E_INPUT_SOURCE_VGA);
		bMap.put(2, Constant.EnumInputSource.E_INPUT_SOURCE_DTV);
		bMap.put(1, Constant.EnumInputSource.E_INPUT_SOURCE_DTV2);
		bMap.put(0, Constant.EnumInputSource.E_INPUT_SOURCE_ATV);
		bMap.put(3, Constant.EnumInputSource.E_INPUT_SOURCE_CVBS);
		bMap.put(4, Constant.EnumInputSource.E_INPUT_SOURCE_CVBS2);
		bMap.put(5, Constant.EnumInputSource.E_INPUT_SOURCE_CVBS3);
		bMap.put(24, Constant.EnumInputSource.E_INPUT_SOURCE_CVBS4);

		bMap.put(31, Constant.EnumInputSource.E_INPUT_SOURCE_SVIDEO);
		bMap.put(32, Constant.EnumInputSource.E_INPUT_SOURCE_SVIDEO2);
    	bMap.put(33, Constant.EnumInputSource.E_INPUT_SOURCE_SVIDEO3);
    	bMap.put(34, Constant.EnumInputSource.E_INPUT_SOURCE_SVIDEO4);
    	bMap.put(7, Constant.EnumInputSource.E_INPUT_SOURCE_YPBPR);
    	bMap.put(8, Constant.EnumInputSource.E_INPUT_SOURCE_YPBPR2);
    	bMap.put(43, Constant.EnumInputSource.E_INPUT_SOURCE_YPBPR3);
    	bMap.put(15, Constant.EnumInputSource.E_INPUT_SOURCE_SCART);
    	bMap.put(16, Constant.EnumInputSource.E_INPUT_SOURCE_SCART2);
    	bMap.put(9, Constant.EnumInputSource.E_INPUT_SOURCE_HDMI);
    	bMap.put(10, Constant.EnumInputSource.E_INPUT_SOURCE_HDMI2);
    	bMap.put(11, Constant.EnumInputSource.E_INPUT_SOURCE_HDMI3);
    	bMap.put(12, Constant.EnumInputSource.E_INPUT_SOURCE_HDMI4);
    	bMap.put(13, Constant.EnumInputSource.E_INPUT_SOURCE_STORAGE);
    	bMap.put(14, Constant.EnumInputSource.E_INPUT_SOURCE_STORAGE2);
    	
    	bMap.put(103, Constant.EnumInputSource.E_INPUT_SOURCE_KTV);
    	

    	tpv2mstar_map = Collections.unmodifiableMap(bMap);
    }
    
    /**
     * A number not in the table, such as 17, yields E_INPUT_SOURCE_NONE instead of null; 9 yields
     * E_INPUT_SOURCE_HDMI.
     */
    public static Constant.EnumInputSource mapMStarSource(int tpvSource) 
    {
    	Constant.EnumInputSource mstarsource = Constant.EnumInputSource.E_INPUT_SOURCE_NONE;
    	if (tpv2mstar_map.containsKey(tpvSource)) 
    	{
    		mstarsource = tpv2mstar_map.get(tpvSource);
    	}
    	return mstarsource;
	}

    /**
     * Returns -1 for any enum not in the table, including E_INPUT_SOURCE_NONE and null; the
     * containsKey check avoids unboxing a null Integer, which would throw NullPointerException.
     */
    public static int mapTpvSource(Constant.EnumInputSource mstar) 
    {
    	int tpvsource = -1;
    	if (mstar2tpv_map.containsKey(mstar)) 
    	{
    		tpvsource = mstar2tpv_map.get(mstar);
    	}
    	return tpvsource;
	}

}
