/*
 * Hashes the UTF-8 bytes of text with MD5 and returns 32 lowercase hex digits.
 */
package cn.com.landeza.ujia.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    /**
     * 32位小写十六进制md5（UTF-8）
     */
    public static String md5(String text) {
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes)
                sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            // Standard Java platforms must provide both MD5 and UTF-8, so these checked exceptions
            // are rethrown as an unchecked error.
            throw new IllegalStateException(e);
        }
    }
}
