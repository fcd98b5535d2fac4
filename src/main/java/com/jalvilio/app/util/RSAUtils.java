package com.jalvilio.app.util;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption of the card-check request with the sign service's public key (Base64 X.509).
 */
public class RSAUtils {

	/** Encrypts with PKCS#1 padding, block by block when the data is longer than one block allows. */
	public static byte[] encryptByPublicKey(byte[] data, String base64PubKey) throws Exception {
		X509EncodedKeySpec spec = new X509EncodedKeySpec(Base64.decode(base64PubKey, Base64.DEFAULT));
		RSAPublicKey key = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(spec);
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.ENCRYPT_MODE, key);
		int block = (key.getModulus().bitLength() + 7) / 8 - 11;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int off = 0; off < data.length; off += block) {
			out.write(cipher.doFinal(data, off, Math.min(block, data.length - off)));
		}
		return out.toByteArray();
	}
}
