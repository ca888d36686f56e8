// Stand-in for ML Kit's InputImage (no registry serves ML Kit): holds the bitmap that the
// detector stand-ins read.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;
import java.nio.ByteBuffer;

public class InputImage {
    private final Bitmap bitmap;
    private final int rotationDegrees;

    private InputImage(Bitmap bitmap, int rotationDegrees) {
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
    }

    /**
     * This stub keeps any rotation value, whereas ML Kit accepts only 0, 90, 180 or 270 and throws
     * on any other.
     */
    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage(bitmap, rotationDegrees);
    }

    /** An NV21 camera frame, turned by [rotationDegrees] to stand upright as ML Kit reads it. */
    public static InputImage fromByteArray(byte[] nv21, int width, int height, int rotationDegrees) {
        int[] argb = new int[width * height];
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int y = Math.max(0, (nv21[j * width + i] & 0xff) - 16);
                int uv = width * height + (j / 2) * width + (i / 2) * 2;
                int v = (nv21[uv] & 0xff) - 128;
                int u = (nv21[uv + 1] & 0xff) - 128;
                int r = clamp((298 * y + 409 * v + 128) >> 8);
                int g = clamp((298 * y - 100 * u - 208 * v + 128) >> 8);
                int b = clamp((298 * y + 516 * u + 128) >> 8);
                argb[j * width + i] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
        if (rotationDegrees != 0) {
            Matrix turn = new Matrix();
            turn.postRotate(rotationDegrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, turn, true);
        }
        return new InputImage(bitmap, rotationDegrees);
    }

    /** A camera image: its luma plane, as a grey picture. */
    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        int width = image.getWidth();
        int height = image.getHeight();
        byte[] nv21 = new byte[width * height * 3 / 2];
        java.util.Arrays.fill(nv21, (byte) 128);
        ByteBuffer luma = image.getPlanes()[0].getBuffer();
        int stride = image.getPlanes()[0].getRowStride();
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) nv21[j * width + i] = luma.get(j * stride + i);
        }
        return fromByteArray(nv21, width, height, rotationDegrees);
    }

    private static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
