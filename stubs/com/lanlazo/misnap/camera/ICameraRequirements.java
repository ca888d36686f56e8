// Stand-in for part of the check-capture camera SDK (not served by any registry).
package com.lanlazo.misnap.camera;

/** What a camera must offer for a capture. */
public interface ICameraRequirements {
    boolean isAutoFocusRequired();

    boolean areAspectRatiosDifferent();

    void getMaxAspectRatioDifference();

    CameraSize getLowResDimensions();

    CameraSize getHighResDimensions();

    int getFacingDirection();
}
