/*
 * Wraps the brand row of a welcome offer, exposing its logo, name and three cash-back text views
 * as typed fields. The bind method checks each required child under the root in turn and throws on
 * the first absent one. Otherwise it builds the binding around the root cast to ConstraintLayout.
 * The welcome-offer section binding calls it on its selectedOffer child, so a failure here
 * surfaces while that outer section is being bound.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.DoshLogoImageView;

public final class DoshFeedSectionWelcomeOfferBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DoshLogoImageView welcomeOfferBrandLogo;

  @NonNull
  public final TextView welcomeOfferBrandName;

  @NonNull
  public final TextView welcomeOfferCashBack;

  @NonNull
  public final TextView welcomeOfferCashBackAmount;

  @NonNull
  public final TextView welcomeOfferCashBackStrikeAmount;

  private DoshFeedSectionWelcomeOfferBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull DoshLogoImageView welcomeOfferBrandLogo, @NonNull TextView welcomeOfferBrandName,
      @NonNull TextView welcomeOfferCashBack, @NonNull TextView welcomeOfferCashBackAmount,
      @NonNull TextView welcomeOfferCashBackStrikeAmount) {
    this.rootView = rootView;
    this.welcomeOfferBrandLogo = welcomeOfferBrandLogo;
    this.welcomeOfferBrandName = welcomeOfferBrandName;
    this.welcomeOfferCashBack = welcomeOfferCashBack;
    this.welcomeOfferCashBackAmount = welcomeOfferCashBackAmount;
    this.welcomeOfferCashBackStrikeAmount = welcomeOfferCashBackStrikeAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshFeedSectionWelcomeOfferBrandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so a layout lacking the barrier fails on it before any of the logo or text
      // views are looked up.
      id = R.id.rightBarrier;
      Barrier rightBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rightBarrier == null) {
        break missingId;
      }

      id = R.id.welcomeOfferBrandLogo;
      // Each typed lookup casts the found view, so an id that points at a view of another class
      // throws ClassCastException at the assignment instead of breaking out to the missing-id
      // message.
      DoshLogoImageView welcomeOfferBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (welcomeOfferBrandLogo == null) {
        break missingId;
      }

      id = R.id.welcomeOfferBrandName;
      TextView welcomeOfferBrandName = ViewBindings.findChildViewById(rootView, id);
      if (welcomeOfferBrandName == null) {
        break missingId;
      }

      id = R.id.welcomeOfferCashBack;
      TextView welcomeOfferCashBack = ViewBindings.findChildViewById(rootView, id);
      if (welcomeOfferCashBack == null) {
        break missingId;
      }

      id = R.id.welcomeOfferCashBackAmount;
      TextView welcomeOfferCashBackAmount = ViewBindings.findChildViewById(rootView, id);
      if (welcomeOfferCashBackAmount == null) {
        break missingId;
      }

      id = R.id.welcomeOfferCashBackStrikeAmount;
      TextView welcomeOfferCashBackStrikeAmount = ViewBindings.findChildViewById(rootView, id);
      if (welcomeOfferCashBackStrikeAmount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeded, so a root of
      // another type fails here rather than earlier.
      return new DoshFeedSectionWelcomeOfferBrandBinding((ConstraintLayout) rootView,
          welcomeOfferBrandLogo, welcomeOfferBrandName, welcomeOfferCashBack,
          welcomeOfferCashBackAmount, welcomeOfferCashBackStrikeAmount);
    }
    // getResourceName turns the int id into a readable name such as
    // package:id/welcomeOfferCashBack, so the message points at the layout entry to fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
