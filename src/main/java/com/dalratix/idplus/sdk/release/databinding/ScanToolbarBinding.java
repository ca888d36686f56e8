/*
 * Binds the children of a scan toolbar view; the scanner activity bindings call it with the view
 * they find under R.id.toolbar. bind looks up each required child below that view in a fixed
 * order, then builds the binding from the views found. It throws NullPointerException naming the
 * first missing id.
 */
package com.dalratix.idplus.sdk.release.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;
import com.dalratix.idplus.view.FlashToggleButton;

public final class ScanToolbarBinding implements ViewBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FlashToggleButton flashIcon;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final TextView noBarcodeButtonRed;

  @NonNull
  public final TextView scanDocumentText;

  @NonNull
  public final ConstraintLayout topbannerNobarcode;

  /**
   * Stores the references unchecked. bind calls it only once every required lookup has succeeded.
   */
  public ScanToolbarBinding(@NonNull ImageView backButton,
      @NonNull FlashToggleButton flashIcon, @NonNull ImageView helpIcon,
      @NonNull TextView noBarcodeButtonRed, @NonNull TextView scanDocumentText,
      @NonNull ConstraintLayout topbannerNobarcode) {
    this.backButton = backButton;
    this.flashIcon = flashIcon;
    this.helpIcon = helpIcon;
    this.noBarcodeButtonRed = noBarcodeButtonRed;
    this.scanDocumentText = scanDocumentText;
    this.topbannerNobarcode = topbannerNobarcode;
  }

  // The root is not kept, so it is taken as the banner's parent.
  @Override
  @NonNull
  public View getRoot() {
    return (View) topbannerNobarcode.getParent();
  }

  @NonNull
  public static ScanToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Any null result breaks to the error path, with id naming the lookup that failed.
    missingId: {
      id = R.id.back_button;
      // Lookups are scoped to rootView, the toolbar view, so the same ids elsewhere on the screen
      // are not seen.
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.flashIcon;
      FlashToggleButton flashIcon = (FlashToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (flashIcon == null) {
        break missingId;
      }

      id = R.id.helpIcon;
      ImageView helpIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.inner_toolbar;
      // Required: without inner_toolbar, bind throws here.
      ConstraintLayout innerToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (innerToolbar == null) {
        break missingId;
      }

      id = R.id.noBarcodeButtonRed;
      TextView noBarcodeButtonRed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noBarcodeButtonRed == null) {
        break missingId;
      }

      id = R.id.scan_document_text;
      TextView scanDocumentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scanDocumentText == null) {
        break missingId;
      }

      id = R.id.topbanner_nobarcode;
      ConstraintLayout topbannerNobarcode = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      // Last required lookup. Once it passes, bind no longer throws NullPointerException for a
      // missing view.
      if (topbannerNobarcode == null) {
        break missingId;
      }

      // Optional view: its absence is not an error.
      TextView topbannerNobarcodeText = (TextView) ViewBindings.findChildViewById(rootView,
          R.id.topbanner_nobarcode_text);
      ConstraintLayout toolbarRoot = (ConstraintLayout) rootView;

      return new ScanToolbarBinding(backButton, flashIcon, helpIcon,
          noBarcodeButtonRed, scanDocumentText, topbannerNobarcode);
    }
    // Resources come from the toolbar view, so the message names the inner id rather than the
    // toolbar's own id. For example, a missing help icon gives package:id/helpIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
