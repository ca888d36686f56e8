/*
 * Wraps an alert-bubble text update for the passport scanner screen in a Runnable, so it can be
 * posted wherever a Runnable is expected.
 */
package com.dalratix.idplus.scanner.passport;

public final class PassportAlertRunnable implements Runnable {
   public final PassportScannerActivity activity;
   public final String message;

   public PassportAlertRunnable(PassportScannerActivity activity, String message) {
      this.activity = activity;
      this.message = message;
   }

   @Override
   public final void run() {
      this.activity.getBinding().alertBubble.update(this.message);
   }
}
