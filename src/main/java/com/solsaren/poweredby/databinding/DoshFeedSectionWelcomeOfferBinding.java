/*
 * Wraps an inflated welcome-offer feed section so callers reach its views through typed fields
 * instead of repeated id lookups. The static bind method is the only way to build an instance. It
 * looks each required child up under the given root in a fixed order and stops at the first one
 * absent. The selectedOffer child is itself wrapped by the brand binding, so that nested layout's
 * children are checked in the same pass. Once built, the binding holds final references and never
 * looks views up again.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.textviews.CountDownView;
import com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer.WelcomeOfferLogosView;

public final class DoshFeedSectionWelcomeOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final CountDownView countDown;

  @NonNull
  public final WelcomeOfferLogosView logosView;

  @NonNull
  public final View logosViewOverlay;

  /**
   * Holds a binding rather than a view; its own root is the view found under R.id.selectedOffer.
   */
  @NonNull
  public final DoshFeedSectionWelcomeOfferBrandBinding selectedOffer;

  @NonNull
  public final TextView subText;

  private DoshFeedSectionWelcomeOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView button,
      @NonNull CountDownView countDown, @NonNull WelcomeOfferLogosView logosView,
      @NonNull View logosViewOverlay,
      @NonNull DoshFeedSectionWelcomeOfferBrandBinding selectedOffer, @NonNull TextView subText) {
    this.rootView = rootView;
    this.button = button;
    this.countDown = countDown;
    this.logosView = logosView;
    this.logosViewOverlay = logosViewOverlay;
    this.selectedOffer = selectedOffer;
    this.subText = subText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshFeedSectionWelcomeOfferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.countDown;
      CountDownView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.logosView;
      WelcomeOfferLogosView logosView = ViewBindings.findChildViewById(rootView, id);
      if (logosView == null) {
        break missingId;
      }

      id = R.id.logosViewOverlay;
      View logosViewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (logosViewOverlay == null) {
        break missingId;
      }

      id = R.id.selectedOffer;
      View selectedOffer = ViewBindings.findChildViewById(rootView, id);
      if (selectedOffer == null) {
        break missingId;
      }
      // Binding the nested layout here can throw its own missing-view exception naming a child
      // inside selectedOffer, before subText is checked at all.
      DoshFeedSectionWelcomeOfferBrandBinding binding_selectedOffer = DoshFeedSectionWelcomeOfferBrandBinding.bind(selectedOffer);

      id = R.id.subText;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of another type fails with
      // ClassCastException only after all six children were found.
      return new DoshFeedSectionWelcomeOfferBinding((ConstraintLayout) rootView, button, countDown,
          logosView, logosViewOverlay, binding_selectedOffer, subText);
    }
    // For example, a missing countDown leaves id at R.id.countDown, and the message ends with its
    // full resource name of the form package:id/countDown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
