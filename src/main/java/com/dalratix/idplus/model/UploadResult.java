/*
 * Holds the two string identifiers, referenceId and uuid, that Gson fills from JSON keys of the
 * same names. The object has value semantics: two instances are equal exactly when both fields
 * match, nulls are compared without error, and the hash and text form use the same two fields.
 */
package com.dalratix.idplus.model;

import com.google.gson.annotations.SerializedName;
import com.dalratix.idplus.DebugLog;

import java.io.Serializable;
import java.util.Objects;

public class UploadResult implements Serializable {

    @SerializedName("referenceId")
    private String referenceId;

    @SerializedName("uuid")
    private String uuid;

    public final String getReferenceId() {
        return this.referenceId;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof UploadResult)) {
            return false;
        } else {
            UploadResult it = (UploadResult) other;
            // Objects.equals treats two nulls as equal, so two results with both fields missing
            // compare equal and hash alike.
            return !Objects.equals(this.referenceId, it.referenceId) ? false : Objects.equals(this.uuid, it.uuid);
        }
    }

    public final int hashCode() {
        return Objects.hash(this.referenceId, this.uuid);
    }

    public final String toString() {
        StringBuilder builder = DebugLog.builder("UploadResult{referenceId='");
        builder.append(this.referenceId).append('\'').append(", uuid='");
        return builder.append(getUuid()).append('\'').append('}').toString();
    }
}
