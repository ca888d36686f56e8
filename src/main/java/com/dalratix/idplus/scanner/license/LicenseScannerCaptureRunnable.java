/*
 * Triggers a picture on the license scanner's camera view as a Runnable, leaving the autoCapture
 * flag as it is, unlike the button handler.
 */
package com.dalratix.idplus.scanner.license;

public final class LicenseScannerCaptureRunnable implements Runnable {
   public final LicenseScannerActivity activity;

   public LicenseScannerCaptureRunnable(LicenseScannerActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      this.activity.getBinding().cameraView.takePicture();
   }
}
