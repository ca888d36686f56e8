/*
 * Holds a width and height in package-visible fields, with equals comparing by value so two sizes
 * with the same dimensions are equal.
 */
package com.lanlazo.misnap.camera;

public final class CameraSize {
    int width;
    int height;

    public CameraSize(int inputWidth, int inputHeight) {
        this.width = inputWidth;
        this.height = inputHeight;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof CameraSize)) {
            return false;
        } else if (this == other) {
            return true;
        } else {
            CameraSize size = (CameraSize) other;
            return size.width == this.width && size.height == this.height;
        }
    }
}
