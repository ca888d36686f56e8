/*
 * Triggers a picture on the front-of-license scanner's camera view as a Runnable, leaving the
 * autoCapture flag as it is, unlike the button handler.
 */
package com.dalratix.idplus.scanner.license;

public final class LicenseFrontCaptureRunnable implements Runnable {
   public final LicenseFrontScannerActivity activity;

   public LicenseFrontCaptureRunnable(LicenseFrontScannerActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      this.activity.getBinding().cameraView.takePicture();
   }
}
