/*
 * isPresent is true only for a non-null string of length at least one, so whitespace counts as
 * present.
 */
package com.fensalor.common.util;

public class StringUtil {

    public static boolean isPresent(String string) {
        return string != null && !string.isEmpty();
    }
}
