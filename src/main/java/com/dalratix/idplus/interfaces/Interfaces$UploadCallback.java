package com.dalratix.idplus.interfaces;

import com.dalratix.idplus.error.DocumentUploadError;
import com.dalratix.idplus.model.UploadResult;

@SuppressWarnings("UnnecessaryInterfaceModifier")
public interface Interfaces$UploadCallback {

    public void documentUploadFinished(UploadResult result);

    public void onDocumentUploadError(DocumentUploadError error);

    /**
     * Reported separately from onDocumentUploadError, even though it carries the same error type.
     */
    public void onDalratixPublicKeyError(DocumentUploadError error);
}
