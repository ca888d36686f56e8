/*
 * Names the HTTP status codes the app tests for; getValue gives 401 for Unauthorized.
 */
package com.fensalor.common.api;

public enum HttpStatusCode {
    Unauthorized(401);

    private final int value;

    HttpStatusCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
