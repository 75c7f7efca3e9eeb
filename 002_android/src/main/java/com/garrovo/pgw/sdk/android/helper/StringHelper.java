/*
 * Base64-encodes and decodes strings with Android's Base64, and tests whether a string is null or
 * empty. If encoding or decoding throws, the caught exception is dropped and the input comes back
 * unchanged.
 */
package com.garrovo.pgw.sdk.android.helper;

import android.util.Base64;

/**
 * Extended string helper class.
 * Implement additional method for base64 encoding and decoding.
 */
public class StringHelper {

    private static int BASE64_FLAG = Base64.DEFAULT;

    public static String base64Encode(String data) {
        try {
            byte[] bytes = data.getBytes();
            // Base64.DEFAULT wraps long output and ends it with a newline, so "hi" becomes
            // "aGk=\n"; getBytes uses the platform charset.
            data = Base64.encodeToString(bytes, BASE64_FLAG);
        } catch (Exception e) {
        }
        return data;
    }

    public static String base64Decode(String data) {
        try {
            data = new String(Base64.decode(data, BASE64_FLAG));
        } catch (Exception e) {
        }
        return data;
    }

    public static boolean isEmpty(String data) {
        return data == null || data.length() == 0;
    }


}
