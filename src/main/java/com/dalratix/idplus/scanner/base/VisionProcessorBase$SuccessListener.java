/*
 * Success callback for a detection task that carries the frame's bitmap, so the processor's
 * onSuccess receives the result together with the image it came from, after the busy flag is
 * cleared.
 */
package com.dalratix.idplus.scanner.base;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.OnSuccessListener;

public final class VisionProcessorBase$SuccessListener<TResult> implements OnSuccessListener<Object> {
   public final VisionProcessorBase processor;
   public final Bitmap bitmap;

   public VisionProcessorBase$SuccessListener(VisionProcessorBase processor, FrameMetadata metadata, Bitmap bitmap) {
      this.processor = processor;
      this.bitmap = bitmap;
   }

   @Override
   public final void onSuccess(Object it) {
      this.processor.isProcessing.set(false);
      this.processor.onSuccess(it, this.bitmap);
   }
}
