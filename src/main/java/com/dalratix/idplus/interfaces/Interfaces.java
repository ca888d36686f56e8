/*
 * Callback types the document SDK hands to callers: UploadCallback reports an upload's result or
 * its failure, with public-key failures kept apart from other upload errors.
 */
package com.dalratix.idplus.interfaces;

import com.dalratix.idplus.error.DocumentUploadError;
import com.dalratix.idplus.model.UploadResult;

public interface Interfaces {

    @SuppressWarnings("UnnecessaryInterfaceModifier")
    public interface UploadCallback {

        public void documentUploadFinished(UploadResult result);

        public void onDocumentUploadError(DocumentUploadError error);

        public void onDalratixPublicKeyError(DocumentUploadError error);
    }

    /**
     * Intermediate images of the edge detection; handed through, never read.
     */
    public interface Intermediate {
    }
}
