/*
 * Returns the lowercase hex MD5 of the key's bytes in the platform default charset. If hashing
 * throws, the key itself is returned.
 */
package com.example.administrator.yituiguang.d;

import java.security.MessageDigest;

/**
 * Md5加密
 */
public class Md5Utils {
	/**
	 * 加密
	 */
	public static String md5(String key) {
		String cacheKey;
		try {
			final MessageDigest digest = MessageDigest.getInstance("MD5");
			digest.update(key.getBytes());
			final byte[] bytes = digest.digest();
			final StringBuffer sb = new StringBuffer("");
			for (int i = 0; i < bytes.length; i++) {
				int b = bytes[i];
				// Shifts the signed byte into 0..255 and pads values below 16, so each byte
				// becomes two hex digits; 10 becomes 0a.
				if(b<0){
					b+=256;
				}
				if (b<16) {
					sb.append("0");
				}
				sb.append(Integer.toHexString(b));
			}
			cacheKey = sb.toString();
		} catch (Exception e) {
			cacheKey = key;
			e.printStackTrace();
		}
		return cacheKey;
	}
}
