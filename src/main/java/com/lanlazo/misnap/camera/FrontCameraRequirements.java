/*
 * Gives fixed answers for the front camera: autofocus is not required, aspect ratios are reported
 * as different, the low and high sizes are 640x480 and 1280x720, and the facing is the platform's
 * front-facing constant.
 */
package com.lanlazo.misnap.camera;

import android.hardware.Camera;

/**
 * Defines frame requirements needed by MiSnap to capture front-facing camera images.
 */
public final class FrontCameraRequirements implements ICameraRequirements {

    @Override
    public final boolean isAutoFocusRequired() {
        return false;
    }


    @Override
    public final boolean areAspectRatiosDifferent() {
        return true;
    }


    @Override
    public final void getMaxAspectRatioDifference() {
    }


    @Override
    public final CameraSize getLowResDimensions() {
        return new CameraSize(640, 480);
    }


    @Override
    public final CameraSize getHighResDimensions() {
        return new CameraSize(1280, 720);
    }


    @Override
    public final int getFacingDirection() {
        return Camera.CameraInfo.CAMERA_FACING_FRONT;
    }
}
