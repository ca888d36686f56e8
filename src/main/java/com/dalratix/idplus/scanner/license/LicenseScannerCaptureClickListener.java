/*
 * Manual capture button handler for the license scanner: it writes false straight into the
 * activity's autoCapture field, then asks the camera view to take a picture.
 */
package com.dalratix.idplus.scanner.license;

import android.view.View;

public final class LicenseScannerCaptureClickListener implements View.OnClickListener {
   public final LicenseScannerActivity activity;

   public LicenseScannerCaptureClickListener(LicenseScannerActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.autoCapture = false;
      this.activity.getBinding().cameraView.takePicture();
   }
}
