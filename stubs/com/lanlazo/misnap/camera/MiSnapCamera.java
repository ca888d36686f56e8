// Stand-in for part of the check-capture camera SDK (not served by any registry).
package com.lanlazo.misnap.camera;

/** The capture side of a frame generator: preview frames, then the picture taken. */
public interface MiSnapCamera extends PreviewCallback {
    void onPictureTaken(byte[] jpeg);
}
