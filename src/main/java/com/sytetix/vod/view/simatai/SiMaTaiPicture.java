/*
 * Holds one picture: its full image URL and its caption keyed by language code.
 */
package com.sytetix.vod.view.simatai;

import java.util.HashMap;

public class SiMaTaiPicture 
{
		HashMap<String, String> introduceMap = new HashMap<String, String>();

		String url;
		int id;

}
