/*
 * Binds an already inflated favorites feed row. bind takes its root view, finds the brand,
 * favorite button, offer, location and logo views by id, and returns them in one object, or throws
 * naming the first id not found. No inflation happens here, so the caller must supply a view built
 * from the matching layout.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.DoshLogoImageView;

public final class DoshItemFavoritesFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final ImageView favoriteButton;

  @NonNull
  public final TextView instantOffer;

  @NonNull
  public final TextView locationDetails;

  @NonNull
  public final DoshLogoImageView logo;

  private DoshItemFavoritesFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brandName, @NonNull ImageView favoriteButton,
      @NonNull TextView instantOffer, @NonNull TextView locationDetails,
      @NonNull DoshLogoImageView logo) {
    this.rootView = rootView;
    this.brandName = brandName;
    this.favoriteButton = favoriteButton;
    this.instantOffer = instantOffer;
    this.locationDetails = locationDetails;
    this.logo = logo;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshItemFavoritesFeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.brandName;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.favoriteButton;
      ImageView favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      // The footer line must exist for bind to succeed, but it is not kept in a field.
      id = R.id.footerLine;
      View footerLine = ViewBindings.findChildViewById(rootView, id);
      if (footerLine == null) {
        break missingId;
      }

      id = R.id.instantOffer;
      TextView instantOffer = ViewBindings.findChildViewById(rootView, id);
      if (instantOffer == null) {
        break missingId;
      }

      id = R.id.locationDetails;
      TextView locationDetails = ViewBindings.findChildViewById(rootView, id);
      if (locationDetails == null) {
        break missingId;
      }

      id = R.id.logo;
      DoshLogoImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root that is not a ConstraintLayout
      // passes the checks and then fails here with a ClassCastException rather than the
      // missing-view message.
      return new DoshItemFavoritesFeedBinding((ConstraintLayout) rootView, brandName, favoriteButton,
          instantOffer, locationDetails, logo);
    }
    // Converts id, which still holds the failed lookup, into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
