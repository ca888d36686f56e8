// Stand-in for part of the check-capture camera SDK (not served by any registry).
package com.lanlazo.misnap.camera;

/** Receives each preview frame, as NV21 bytes. */
public interface PreviewCallback {
    void onPreviewFrame(byte[] nv21);
}
