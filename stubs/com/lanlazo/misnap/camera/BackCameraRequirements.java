// Stand-in for part of the check-capture camera SDK (not served by any registry).
package com.lanlazo.misnap.camera;

import android.hardware.Camera;

/** Frame requirements of the back camera, which documents are captured with. */
public final class BackCameraRequirements implements ICameraRequirements {
    @Override
    public boolean isAutoFocusRequired() {
        return true;
    }

    @Override
    public boolean areAspectRatiosDifferent() {
        return false;
    }

    @Override
    public void getMaxAspectRatioDifference() {
    }

    @Override
    public CameraSize getLowResDimensions() {
        return new CameraSize(1280, 720);
    }

    @Override
    public CameraSize getHighResDimensions() {
        return new CameraSize(1920, 1080);
    }

    @Override
    public int getFacingDirection() {
        return Camera.CameraInfo.CAMERA_FACING_BACK;
    }
}
