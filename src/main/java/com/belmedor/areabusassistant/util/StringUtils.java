/*
 * Tells whether a string is null or holds nothing but whitespace.
 */
package com.belmedor.areabusassistant.util;

public class StringUtils {

    /**
     * null 或只有空白时为 true
     */
    public static boolean isEmpty(String str) {
        // Checking null first keeps trim off a null reference; trim strips only characters up to
        // U+0020.
        return str == null || str.trim().length() == 0;
    }
}
