/*
 * Reads an encrypted serial-number file, decrypts it with a built-in RSA public key, and parses
 * the text into a serial number and an optional MAC address. Any failure is printed and yields
 * null.
 */
package com.obtetor.middleware.tv;

import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

class SnDecoder
{
	private PublicKey getPublicKey(String modulus, String exponenet) throws Exception
	{
		// Both strings are parsed as hexadecimal.
		BigInteger b1 = new BigInteger(modulus,16);
		BigInteger b2 = new BigInteger(exponenet,16);
		RSAPublicKeySpec keySpec = new RSAPublicKeySpec(b1, b2);
		KeyFactory keyFactory = KeyFactory.getInstance("RSA");
		PublicKey pub = keyFactory.generatePublic(keySpec);
		return pub;
	}

	private String Decode(byte[] snEncodeBytes) throws Exception
	{
		PublicKey pub = getPublicKey("BC7DFC02967240592D8783C668F532639040EEEC7507FB3A7A9AB38D524ED5BC1548FE6F261A1BAD53DD435E2BA482F8E6C9A6C24C62CA2AFDF664822F462A415C559AB7C74E8E0598CCB83E16390E219C246231C2932A3EE7C3693A102016A2D6A42A079901670AA4AFFA2D495BCA3EEF9DCAAF71983979F56395B19A231B41", "10001");
		
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pub);
		byte[] decryptByte = cipher.doFinal(snEncodeBytes);
		// Uses the platform default charset.
		return new String(decryptByte);
	}

	private String[] DecodeSNBytes(byte[] bEncodeBytes)
	{
		if (bEncodeBytes == null) {
			System.out.println("[DecodeSN] Decode fail");
			return null;
		}
		String str = null;
		try { str = Decode(bEncodeBytes); } catch (Exception e) { e.printStackTrace(); }
		if (str == null) {
			System.out.println("[DecodeSN] Decode fail");
			return null;
		}
		// Needs "snflag:", 20 uppercase letters or digits, an underscore and 4 uppercase hex
		// digits, plus an optional "|macflag:" with 12 uppercase hex digits; if the MAC part is
		// absent, snmac[1] is null.
		Pattern pattern = Pattern.compile("^snflag:([A-Z0-9]{20}_[A-F0-9]{4})(\\|macflag:([A-F0-9]{12}))?$");
		Matcher matcher = pattern.matcher(str);
		if (!matcher.matches()) {
			System.out.println("[DecodeSN] SN invalid");
			return null;
		}
		String[] snmac = new String[2];
		snmac[0] = matcher.group(1);
		snmac[1] = matcher.group(3);
		System.out.println("[DecodeSN] SN = " + snmac[0]);
		System.out.println("[DecodeSN] MAC = " + snmac[1]);
		return snmac;
	}

    public String[] DecodeSNFile(String sFile)
	{
		int nLen = 0;
		byte[] bEncodeBytes = new byte[128];
		try {
			FileInputStream inFile = new FileInputStream(sFile);
			// Makes a single read into 128 bytes, so later content is ignored; an empty file
			// returns -1 and fails the length check.
			nLen = inFile.read(bEncodeBytes);
			inFile.close();
		} catch (Exception e) { e.printStackTrace(); }
		
		if (nLen <= 0) {
			System.out.println("[DecodeSN] Read file fail");
			return null;
		}
		byte[] readBytes = new byte[nLen];
		System.arraycopy(bEncodeBytes, 0, readBytes, 0, nLen);
		return DecodeSNBytes(readBytes);
	}
};
