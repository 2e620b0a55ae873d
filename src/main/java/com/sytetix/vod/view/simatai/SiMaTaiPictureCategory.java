/*
 * Groups a name keyed by language code with the pictures listed under that name.
 */
package com.sytetix.vod.view.simatai;

import java.util.ArrayList;
import java.util.HashMap;

public class SiMaTaiPictureCategory 
	{
		HashMap<String, String> nameMap = new HashMap<String, String>();
		ArrayList<SiMaTaiPicture> picList = new ArrayList<SiMaTaiPicture>();
	}
