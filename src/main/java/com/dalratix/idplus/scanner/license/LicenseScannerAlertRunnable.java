/*
 * Wraps an alert-bubble text update for the license scanner screen in a Runnable, so it can be
 * posted wherever a Runnable is expected.
 */
package com.dalratix.idplus.scanner.license;

public final class LicenseScannerAlertRunnable implements Runnable {
   public final LicenseScannerActivity activity;
   public final String message;

   public LicenseScannerAlertRunnable(LicenseScannerActivity activity, String message) {
      this.activity = activity;
      this.message = message;
   }

   @Override
   public final void run() {
      this.activity.getBinding().alertBubble.update(this.message);
   }
}
