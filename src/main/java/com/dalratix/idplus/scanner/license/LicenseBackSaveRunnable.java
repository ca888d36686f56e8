/*
 * Wraps the activity's saveDataAndSend call in a Runnable so it can be posted or scheduled.
 */
package com.dalratix.idplus.scanner.license;

public final class LicenseBackSaveRunnable implements Runnable {
   public final LicenseBackScannerActivity activity;

   public LicenseBackSaveRunnable(LicenseBackScannerActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      this.activity.saveDataAndSend();
   }
}
