/*
 * Unchecked exception carrying the AlertData built for a failure together with its original cause;
 * ErrorHandler.accept throws it from the RxJava error consumer.
 */
package com.fensalor.common;

import com.fensalor.common.util.AlertData;

public class ProcessedAlertDataException extends RuntimeException {

    private final AlertData alertData;

    public ProcessedAlertDataException(AlertData alertData, Throwable cause) {
        super(cause);
        this.alertData = alertData;
    }

    public AlertData getAlertData() {
        return alertData;
    }

}
