/*
 * Hashes a string with MD5 over its UTF-8 bytes and returns the 16-byte digest as 32 hex digits,
 * lowercase from getMD5Str or uppercase from getMD5StrToUpperCase.
 */
package com.torrenor.kc.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要（32 位十六进制）。
 */
public class MD5Utils {

    /** 小写 */
    public static String getMD5Str(String str) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns the signed byte into 0..255 so %02x always gives two
                // digits; e.g. byte -1 becomes 255 and prints "ff", byte 10 prints "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so the checked exception is rethrown unchecked
            // and callers need no try block.
            throw new IllegalStateException(e);
        }
    }

    /** 大写 */
    public static String getMD5StrToUpperCase(String str) {
        return getMD5Str(str).toUpperCase();
    }
}
