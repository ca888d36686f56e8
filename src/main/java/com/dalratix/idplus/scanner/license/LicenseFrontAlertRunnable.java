/*
 * Wraps an alert-bubble text update for the front-of-license scanner screen in a Runnable, so it
 * can be posted wherever a Runnable is expected.
 */
package com.dalratix.idplus.scanner.license;

public final class LicenseFrontAlertRunnable implements Runnable {
   public final LicenseFrontScannerActivity activity;
   public final String message;

   public LicenseFrontAlertRunnable(LicenseFrontScannerActivity activity, String message) {
      this.activity = activity;
      this.message = message;
   }

   @Override
   public final void run() {
      this.activity.getBinding().alertBubble.update(this.message);
   }
}
