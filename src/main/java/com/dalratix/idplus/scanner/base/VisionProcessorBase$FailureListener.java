/*
 * Failure callback for a detection task: it clears the processor's busy flag and then hands the
 * exception to the processor's own onFailure.
 */
package com.dalratix.idplus.scanner.base;

import com.google.android.gms.tasks.OnFailureListener;

public final class VisionProcessorBase$FailureListener implements OnFailureListener {
   public final VisionProcessorBase processor;

   public VisionProcessorBase$FailureListener(VisionProcessorBase processor) {
      this.processor = processor;
   }

   @Override
   public final void onFailure(Exception it) {
      this.processor.isProcessing.set(false);
      this.processor.onFailure(it);
   }
}
