/*
 * Help button handler for the license scanner that only expands the help bottom sheet, with no
 * further setup on the activity.
 */
package com.dalratix.idplus.scanner.license;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class LicenseScannerHelpClickListener implements View.OnClickListener {
   public final LicenseScannerActivity activity;

   public LicenseScannerHelpClickListener(LicenseScannerActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      LicenseScannerActivity activity = this.activity;
      BottomSheetBehavior<FrameLayout> behavior = activity.getBinding().helpSheet.getBehavior();
      if (behavior != null) {
         // 3 is BottomSheetBehavior.STATE_EXPANDED; nothing happens when the sheet has no
         // behavior.
         behavior.setState(3);
      }

   }
}
