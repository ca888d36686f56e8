// Stand-in for ML Kit's barcode scanning (no registry serves ML Kit): hands the work on to the
// served zxing reader, which finds PDF417 codes in the image's pixels (and, finding none, in a
// smoothed copy: zxing loses a code in the ringing that sharpening leaves on a camera's smooth edges).
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.pdf417.PDF417Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class BarcodeScanning {
    private BarcodeScanning() {}

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new BarcodeScanner() {
            private boolean closed;

            @Override
            public Task<List<Barcode>> process(InputImage image) {
                if (closed) return Tasks.forException(new IllegalStateException("Scanner closed"));
                boolean pdf417 = options.formats == Barcode.FORMAT_ALL_FORMATS
                        || (options.formats & Barcode.FORMAT_PDF417) != 0;
                // In this stub the task is already complete when it is returned, whereas ML Kit's
                // completes later. Formats other than PDF417 give an empty list even when asked
                // for. A bitmap from fromBitmap is read without its rotation, which ML Kit would
                // apply first.
                return Tasks.forResult(pdf417 ? readPdf417(image.getBitmapInternal()) : Collections.emptyList());
            }

            @Override
            public void close() {
                closed = true;
            }
        };
    }

    private static List<Barcode> readPdf417(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        List<Barcode> found = readPdf417(pixels, w, h);
        return found.isEmpty() ? readPdf417(smoothed(pixels, w, h), w, h) : found;
    }

    /** The pixels' grey levels, each the mean of its 3x3 neighbourhood. */
    private static int[] smoothed(int[] pixels, int w, int h) {
        int[] grey = new int[w * h];
        for (int i = 0; i < grey.length; i++) {
            int p = pixels[i];
            grey[i] = (((p >> 16) & 0xff) + 2 * ((p >> 8) & 0xff) + (p & 0xff)) / 4;
        }
        int[] out = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int sum = 0;
                for (int j = -1; j <= 1; j++) {
                    for (int i = -1; i <= 1; i++) {
                        sum += grey[Math.min(h - 1, Math.max(0, y + j)) * w + Math.min(w - 1, Math.max(0, x + i))];
                    }
                }
                int v = sum / 9;
                out[y * w + x] = 0xff000000 | v << 16 | v << 8 | v;
            }
        }
        return out;
    }

    private static List<Barcode> readPdf417(int[] pixels, int w, int h) {
        List<Barcode> found = new ArrayList<>();
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            for (Result r : new PDF417Reader().decodeMultiple(image, hints)) {
                found.add(new Barcode(Barcode.FORMAT_PDF417, Barcode.TYPE_TEXT, r.getText()));
            }
        } catch (NotFoundException e) {
            // no barcode in this image
        }
        return found;
    }
}
