/*
 * Inflates the horizontal offer layout straight into a caller-supplied parent and gathers the
 * views it needs into one object with public final fields. The static inflate is the only way to
 * build an instance. It inflates the layout, then looks up each required child by id in a fixed
 * order. It either returns a binding whose root is the parent itself or throws, naming the first
 * id it could not find.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;
import com.solsaren.poweredby.ui.boost.BoostExpiration;
import com.solsaren.poweredby.ui.boost.BoostToggle;
import com.solsaren.poweredby.ui.common.DoshLogoImageView;

public final class DoshHorizontalOfferLogoActivationViewBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate rather than a view from the layout, because the layout's
   * children are attached directly to that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BoostToggle boostToggle;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatTextView cashbackValueLabel;

  @NonNull
  public final BoostExpiration daysRemaining;

  @NonNull
  public final LinearLayout daysRemainingContainer;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final TextView lockedView;

  @NonNull
  public final DoshLogoImageView logo;

  @NonNull
  public final TextView textItemsTextView;

  @NonNull
  public final TextView title;

  /**
   * Only inflate calls this, and only after every lookup has returned non-null, so each field is
   * set once and is never null afterwards.
   */
  private DoshHorizontalOfferLogoActivationViewBinding(@NonNull View rootView,
      @NonNull BoostToggle boostToggle,
      @NonNull View bottomDivider, @NonNull AppCompatTextView cashbackValueLabel,
      @NonNull BoostExpiration daysRemaining, @NonNull LinearLayout daysRemainingContainer,
      @NonNull AppCompatTextView description, @NonNull TextView lockedView,
      @NonNull DoshLogoImageView logo, @NonNull TextView textItemsTextView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.boostToggle = boostToggle;
    this.bottomDivider = bottomDivider;
    this.cashbackValueLabel = cashbackValueLabel;
    this.daysRemaining = daysRemaining;
    this.daysRemainingContainer = daysRemainingContainer;
    this.description = description;
    this.lockedView = lockedView;
    this.logo = logo;
    this.textItemsTextView = textItemsTextView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshHorizontalOfferLogoActivationViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so this explicit test makes a null
    // parent fail here with the message "parent" instead of somewhere inside inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent is required, because the lookups below search beneath parent and would
    // not find views that were left unattached.
    inflater.inflate(R.layout.dosh_horizontal_offer_logo_activation_view, parent);
    // Holds the id being looked up at each step, so that when a lookup fails the code after the
    // block knows which view was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the exception. The lookups run in a fixed order, so only the first missing view
    // is reported even when several are absent.
    missingId: {
      id = R.id.boostToggle;
      BoostToggle boostToggle = ViewBindings.findChildViewById(parent, R.id.boostToggle);
      if (boostToggle == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(parent, R.id.bottomDivider);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.cashbackValueLabel;
      AppCompatTextView cashbackValueLabel = ViewBindings.findChildViewById(parent, R.id.cashbackValueLabel);
      if (cashbackValueLabel == null) {
        break missingId;
      }

      id = R.id.daysRemaining;
      BoostExpiration daysRemaining = ViewBindings.findChildViewById(parent, R.id.daysRemaining);
      if (daysRemaining == null) {
        break missingId;
      }

      // The barriers, the dot image and the guidelines are fetched only to prove they exist. None
      // of them reaches the constructor, but a layout lacking any of them still fails here.
      id = R.id.daysRemainingBottomBarrier;
      Barrier daysRemainingBottomBarrier = ViewBindings.findChildViewById(parent, R.id.daysRemainingBottomBarrier);
      if (daysRemainingBottomBarrier == null) {
        break missingId;
      }

      id = R.id.daysRemainingContainer;
      LinearLayout daysRemainingContainer = ViewBindings.findChildViewById(parent, R.id.daysRemainingContainer);
      if (daysRemainingContainer == null) {
        break missingId;
      }

      id = R.id.daysRemainingDot;
      ImageView daysRemainingDot = ViewBindings.findChildViewById(parent, R.id.daysRemainingDot);
      if (daysRemainingDot == null) {
        break missingId;
      }

      id = R.id.daysRemainingStartBarrier;
      Barrier daysRemainingStartBarrier = ViewBindings.findChildViewById(parent, R.id.daysRemainingStartBarrier);
      if (daysRemainingStartBarrier == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(parent, R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.dividerBarrier;
      Barrier dividerBarrier = ViewBindings.findChildViewById(parent, R.id.dividerBarrier);
      if (dividerBarrier == null) {
        break missingId;
      }

      id = R.id.leftMargin;
      Guideline leftMargin = ViewBindings.findChildViewById(parent, R.id.leftMargin);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.lockedView;
      TextView lockedView = ViewBindings.findChildViewById(parent, R.id.lockedView);
      if (lockedView == null) {
        break missingId;
      }

      id = R.id.logo;
      DoshLogoImageView logo = ViewBindings.findChildViewById(parent, R.id.logo);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rightMargin;
      Guideline rightMargin = ViewBindings.findChildViewById(parent, R.id.rightMargin);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.textItemsTextView;
      TextView textItemsTextView = ViewBindings.findChildViewById(parent, R.id.textItemsTextView);
      if (textItemsTextView == null) {
        break missingId;
      }

      // The title id comes from a second R class, unlike the other ids here; the lookup and
      // failure handling are otherwise the same.
      id = dosh.core.R.id.title;
      TextView title = ViewBindings.findChildViewById(parent, dosh.core.R.id.title);
      if (title == null) {
        break missingId;
      }

      // The parent itself is passed as the root, so getRoot returns the caller's view group, not a
      // newly created view.
      return new DoshHorizontalOfferLogoActivationViewBinding(parent,
          boostToggle, bottomDivider, cashbackValueLabel, daysRemaining, daysRemainingContainer,
          description, lockedView, logo, textItemsTextView, title);
    }
    // Turns the saved id into its full resource name. For example, a missing dot image gives a
    // name ending in id/daysRemainingDot, and the thrown message ends with that name.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
