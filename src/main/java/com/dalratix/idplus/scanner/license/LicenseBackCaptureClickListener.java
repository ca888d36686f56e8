/*
 * Manual capture button handler for the back-of-license scanner: it turns auto-capture off through
 * the activity's setter, then asks the camera view to take a picture.
 */
package com.dalratix.idplus.scanner.license;

import android.view.View;

public final class LicenseBackCaptureClickListener implements View.OnClickListener {
   public final LicenseBackScannerActivity activity;

   public LicenseBackCaptureClickListener(LicenseBackScannerActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.setAutoCapture(false);
      this.activity.binding.cameraView.takePicture();
   }
}
