/*
 * Help button handler for the back-of-license scanner: it expands the help bottom sheet and then
 * has the activity set up its no-barcode button.
 */
package com.dalratix.idplus.scanner.license;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class LicenseBackHelpClickListener implements View.OnClickListener {
   public final LicenseBackScannerActivity activity;

   public LicenseBackHelpClickListener(LicenseBackScannerActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      LicenseBackScannerActivity activity = this.activity;
      BottomSheetBehavior<FrameLayout> behavior = activity.getBinding().helpSheet.getBehavior();
      if (behavior != null) {
         // State 3 is BottomSheetBehavior.STATE_EXPANDED; the null check skips expansion when the
         // sheet has no behavior, but the button setup below still runs.
         behavior.setState(3);
      }

      activity.setupNoBarcodeButton();
   }
}
