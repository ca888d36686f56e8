/*
 * Help button handler for the front-of-license scanner that only expands the help bottom sheet;
 * unlike the back scanner's handler it sets up no extra button.
 */
package com.dalratix.idplus.scanner.license;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class LicenseFrontHelpClickListener implements View.OnClickListener {
   public final LicenseFrontScannerActivity activity;

   public LicenseFrontHelpClickListener(LicenseFrontScannerActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      LicenseFrontScannerActivity activity = this.activity;
      BottomSheetBehavior<FrameLayout> behavior = activity.getBinding().helpSheet.getBehavior();
      if (behavior != null) {
         // 3 is BottomSheetBehavior.STATE_EXPANDED; nothing happens when the sheet has no
         // behavior.
         behavior.setState(3);
      }

   }
}
