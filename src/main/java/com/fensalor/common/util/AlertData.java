/*
 * Holds the title, message and button text for an error dialog, taken either from one of three
 * presets or from a server CustomErrorResponse. AlertHelper.showAlertDataWithAction reads these
 * fields. A null positiveButtonText becomes "OK" there, and a set actionData supplies the positive
 * button's title instead.
 */
package com.fensalor.common.util;

import com.fensalor.common.model.response.Action;
import com.fensalor.common.model.response.CustomErrorResponse;
import com.fensalor.logging.ErrorLogData;

public class AlertData {

    /**
     * For presets this is a code string such as "RESTART"; for server errors it is null. title,
     * message and action are fixed after construction.
     */
    private final String action;
    private final String message;
    private final String title;

    /**
     * Only the CustomErrorResponse constructor sets this; presets leave it null.
     */
    private Action actionData;
    /**
     * Only the SSL handshake preset sets this; the others leave it null, so their dialog shows
     * "OK".
     */
    private String positiveButtonText;
    /**
     * Every instance starts with its own empty log record, which callers fill through the getter.
     */
    private ErrorLogData errorLogData = new ErrorLogData();

    public AlertData(String responseCode, String title, String message, String action) {
        this.title = title;
        this.message = message;
        this.action = action;
    }

    /**
     * Preset for a missing connection, with action "RESTART" and default button text.
     */
    public static AlertData networkError() {
        return new AlertData(
                "NO_NETWORK_ERROR",
                "No Connection",
                "Unable to connect to server. Please check Internet connection",
                "RESTART");
    }

    public static AlertData sslHandshakeError() {
        AlertData alertData = new AlertData(
                "SSL_HANDSHAKE_ERROR",
                "Please update your app",
                "To provide you with the most secure experience, please make sure you are using the latest " +
                        "version of the Acme app. Contact support@acme.example if the problem persists.",
                "Update");
        // There is no setter, so the factory assigns the field directly from inside the class.
        alertData.positiveButtonText = "Update";
        return alertData;
    }

    public static AlertData unknownError() {
        return new AlertData(
                "UNKNOWN",
                "Unknown Error",
                "An unknown error has occurred. If you continue to experience this, please contact us at support@acme.example",
                "RESTART");
    }

    public String getAction() {
        return action;
    }

    public Action getActionData() {
        return actionData;
    }

    public ErrorLogData getErrorLogData() {
        return errorLogData;
    }

    public String getMessage() {
        return message;
    }

    public String getPositiveButtonText() {
        return positiveButtonText;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "AlertData{" +
                "title='" + title + '\'' +
                ", message='" + message + '\'' +
                ", positiveButtonText='" + positiveButtonText + '\'' +
                '}';
    }

    /**
     * Maps a server error: title and message come from the response, and its Action object takes
     * the place of the string action, which stays null.
     */
    public AlertData(CustomErrorResponse error) {
        error.getErrorCode();
        this.title = error.getTitle();
        this.message = error.getMessage();
        this.action = null;
        this.actionData = error.getAction();
    }
}
