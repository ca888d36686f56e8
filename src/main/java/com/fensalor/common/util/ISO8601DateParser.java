package com.fensalor.common.util;

/**
 * The API's date format: ISO 8601 with milliseconds and a zone offset, e.g.
 * 2024-05-01T12:30:00.000-04:00.
 */
public class ISO8601DateParser {
    private static final String DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";

    public static String getDatePattern() {
        return DATE_PATTERN;
    }
}
