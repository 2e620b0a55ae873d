/*
 * Checks and re-decodes strings whose chars each hold one byte value. Both methods first turn the
 * string into bytes with ISO-8859-1, one byte per char. isUTF8 then scans those bytes for UTF-8
 * lead and continuation patterns. convertString instead decodes the bytes again with another
 * charset.
 */
package com.obvezo.framework.tool.uitl;

import java.io.UnsupportedEncodingException;

public class StringEncoder {
	/***
	 *  判断STRING对象是否是UTF-8编码
	 *  
	 * @param input
	 */
	public static boolean isUTF8(CharSequence input){
		boolean encodeTrue = false;
		try {
			// Chars above 0xFF have no ISO-8859-1 byte and come out as '?', which counts as plain
			// ASCII below.
			byte[] rawtextAscii = ((String)input).getBytes("ISO-8859-1");
			int i = 0;
			while (i < rawtextAscii.length) {
				byte b = rawtextAscii[i];
				char c = (char) b;
				if ((c & 0x80) == 0) {
					i++;
					continue;
				}
	
				// Example: the chars 0xC3, 0xA9 give lead byte C3 (top bits 110) and A9 (top bits
				// 10), so the pair is accepted and i skips both.
				if ((c & 0xE0) == 0xC0) {
					if (rawtextAscii.length - i < 2) {
						return false;
					} else if ((rawtextAscii[i + 1] & 0xC0) != 0x80) {
						return false;
					}
					i += 2;
					continue;
				}
	
				if ((c & 0xF0) == 0xE0) {
					if (rawtextAscii.length - i < 3) {
						return false;
					} else if ((rawtextAscii[i + 1] & 0xC0) != 0x80) {
						return false;
					} else if ((rawtextAscii[i + 2] & 0xC0) != 0x80) {
						return false;
					}
					i += 3;
					continue;
				}
	
				if ((c & 0xF8) == 0xF0) {
					if (rawtextAscii.length - i < 4) {
						return false;
					} else if ((rawtextAscii[i + 1] & 0xC0) != 0x80) {
						return false;
					} else if ((rawtextAscii[i + 2] & 0xC0) != 0x80) {
						return false;
					} else if ((rawtextAscii[i + 3] & 0xC0) != 0x80) {
						return false;
					}
					i += 4;
					continue;
				}
	
				if ((c & 0xFB) == 0xF8) {
					if (rawtextAscii.length - i < 5) {
						return false;
					} else if ((rawtextAscii[i + 1] & 0xC0) != 0x80) {
						return false;
					} else if ((rawtextAscii[i + 2] & 0xC0) != 0x80) {
						return false;
					} else if ((rawtextAscii[i + 3] & 0xC0) != 0x80) {
						return false;
					} else if ((rawtextAscii[i + 4] & 0xC0) != 0x80) {
						return false;
					}
					i += 5;
					continue;
				}
	
				// A byte that is neither ASCII nor a matched lead, such as a lone continuation
				// byte, fails the whole check.
				return false;
			}
	
			// Reached only once every byte is consumed, so an empty string counts as UTF-8.
			encodeTrue = true;
		} catch (UnsupportedEncodingException e) {
			encodeTrue = false;
		}
	
		return encodeTrue;
	}
	
	
	/***
	 *  将inputStr按照outputEncodeCharset类型重新编码
	 *  
	 * @param inputStr
	 * @param outputEncodeCharset
	 */
	public static String convertString(CharSequence inputStr, String outputEncodeCharset){
		String str=(String)inputStr;
		try {
			byte[] rawtextAscii = str.getBytes("ISO-8859-1");
			// Example: with UTF-8 as the target, the chars 0xC3, 0xA9 become the single char é.
			str=new String(rawtextAscii,outputEncodeCharset);
		} catch (UnsupportedEncodingException e) {
			// An unknown charset name returns the input unchanged, because the failing constructor
			// never assigns str.
			return str;
		}
		return str;
	}
	
	
}
