package com.fensalor.common.model.response;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * An error body that carries its own alert: {"error_code", "title", "message", "action"}.
 */
public class CustomErrorResponse {
    @SerializedName("error_code")
    private String errorCode;
    private String title;
    private String message;
    private Action action;

    /**
     * An empty body gives an invalid response; malformed JSON throws JsonSyntaxException.
     */
    public static CustomErrorResponse fromJson(String json) {
        CustomErrorResponse response = new Gson().fromJson(json, CustomErrorResponse.class);
        return response != null ? response : new CustomErrorResponse();
    }

    public boolean isValid() {
        return errorCode != null && title != null && message != null;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public Action getAction() {
        return action;
    }
}
