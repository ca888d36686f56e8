// Stand-in for part of the check-capture camera SDK (not served by any registry).
package com.lanlazo.misnap.camera;

/** Told when an auto-focus pass ends. */
public interface CameraManager {
    void onAutoFocus(boolean success);
}
