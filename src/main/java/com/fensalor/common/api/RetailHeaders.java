package com.fensalor.common.api;

/**
 * Header names used with the retail API.
 */
public class RetailHeaders {

    /**
     * Read from error responses to tag logs and error log data with the server's request ID.
     */
    @SuppressWarnings("WeakerAccess")
    public static final String REQUEST_ID = "X-Request-Id";
}
