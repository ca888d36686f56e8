/*
 * Wraps an alert-bubble text update for the back-of-license scanner screen in a Runnable, so it
 * can be posted wherever a Runnable is expected.
 */
package com.dalratix.idplus.scanner.license;

public final class LicenseBackAlertRunnable implements Runnable {
   public final LicenseBackScannerActivity activity;
   public final String message;

   public LicenseBackAlertRunnable(LicenseBackScannerActivity activity, String message) {
      this.activity = activity;
      this.message = message;
   }

   @Override
   public final void run() {
      this.activity.getBinding().alertBubble.update(this.message);
   }
}
