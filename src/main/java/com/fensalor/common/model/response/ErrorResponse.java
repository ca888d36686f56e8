/*
 * Gson maps the error body. getFailedValidationsForKey returns null both when the body had no
 * failed_validations object and when the key is missing.
 */
package com.fensalor.common.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * A plain error body: {"failed_validations": {key: details}}.
 */
public class ErrorResponse {
    @SerializedName("failed_validations")
    private Map<String, Object> failedValidations;

    public Object getFailedValidationsForKey(String key) {
        return failedValidations == null ? null : failedValidations.get(key);
    }
}
