// Stand-in for ML Kit's barcode scanning (no registry serves ML Kit): hands the work on to the
// served zxing reader, which finds PDF417 codes in the image's pixels.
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
                return Tasks.forResult(pdf417 ? readPdf417(image.getBitmapInternal()) : Collections.emptyList());
            }

            @Override
            public void close() {
                closed = true;
            }
        };
    }

    private static List<Barcode> readPdf417(Bitmap bitmap) {
        List<Barcode> found = new ArrayList<>();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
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
