// Stand-in for part of the check-capture camera SDK (not served by any registry).
package com.lanlazo.imaging;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public final class JPEGProcessor {
    private JPEGProcessor() {
    }

    public static byte[] convertBitmapToJpeg(int quality, Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }
}
