// Stand-in for ML Kit's Face (no registry serves ML Kit): a face that FaceDetection's stand-in found
// in the image with the served computer-vision library's face cascade.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

public class Face {
    private final Rect boundingBox;
    private final Float leftEyeOpenProbability;
    private final Float rightEyeOpenProbability;

    Face(Rect boundingBox, Float leftEyeOpenProbability, Float rightEyeOpenProbability) {
        this.boundingBox = boundingBox;
        this.leftEyeOpenProbability = leftEyeOpenProbability;
        this.rightEyeOpenProbability = rightEyeOpenProbability;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    /** The cascade finds frontal faces only: they face the camera, with no turn. */
    public float getHeadEulerAngleY() {
        return 0f;
    }

    /** The cascade finds upright faces only, with no tilt. */
    public float getHeadEulerAngleZ() {
        return 0f;
    }

    public Float getLeftEyeOpenProbability() {
        return leftEyeOpenProbability;
    }

    public Float getRightEyeOpenProbability() {
        return rightEyeOpenProbability;
    }
}
