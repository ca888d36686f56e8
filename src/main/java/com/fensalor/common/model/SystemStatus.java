package com.fensalor.common.model;

/**
 * The service's published state: "normal", or another state (such as "maintenance") with a
 * message for the user.
 */
public class SystemStatus {
    private static final String NORMAL = "normal";

    private String status;
    private String message;

    public boolean isNormal() {
        return NORMAL.equals(status);
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
