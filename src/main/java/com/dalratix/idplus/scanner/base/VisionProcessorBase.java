/*
 * Runs a subclass-supplied ML Kit detection on an image and routes the outcome back to the
 * subclass. processImage marks the processor busy, starts detectInImage, and attaches listeners
 * that clear the busy flag before calling onSuccess with the result and the source bitmap, or
 * onFailure with the exception.
 */
package com.dalratix.idplus.scanner.base;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class VisionProcessorBase<T> implements VisionImageProcessor {

    public final AtomicBoolean isProcessing = new AtomicBoolean(false);

    public final AtomicBoolean isShutdown = new AtomicBoolean(false);

    @Override
    @SuppressWarnings("deprecation")
    public final void processImage(InputImage image, FrameMetadata metadata) {
        Bitmap bitmap = image.getBitmapInternal();

        isProcessing.set(true);
        Task<T> task = detectInImage(image);

        task
            .addOnSuccessListener(new VisionProcessorBase$SuccessListener(this, metadata, bitmap))
            .addOnFailureListener(new VisionProcessorBase$FailureListener(this));
    }

    @Override
    public void process(Bitmap bitmap) {
        // Plain bitmaps are wrapped with rotation 0 and passed on with no frame metadata.
        processImage(InputImage.fromBitmap(bitmap, 0), null);
    }

    public abstract Task<T> detectInImage(InputImage inputImage);

    public abstract void onSuccess(T result, Bitmap bitmap);

    public abstract void onFailure(Exception exception);
}
