package com.jalvilio.app.util;

/**
 * Hex text of binary data.
 */
public class HexUtil {

	/** Two upper-case hex digits per byte. */
	public static String byte2HexStr(byte[] b) {
		StringBuilder sb = new StringBuilder(b.length * 2);
		for (byte x : b) {
			sb.append(Character.forDigit((x >> 4) & 0xf, 16)).append(Character.forDigit(x & 0xf, 16));
		}
		return sb.toString().toUpperCase();
	}
}
