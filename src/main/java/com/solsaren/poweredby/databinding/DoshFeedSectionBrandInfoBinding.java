/*
 * Inflates the brand info section and exposes its cash back label, instant offer text, location,
 * locked text, logo, pill container and title. inflate optionally attaches the new view to the
 * parent, then resolves seven required children in order, throwing with the name of the first one
 * missing. A returned binding always has every field set, and getRoot gives the inflated
 * ConstraintLayout.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.DoshLogoImageView;
import com.google.android.flexbox.FlexboxLayout;

public final class DoshFeedSectionBrandInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cashBackLabel;

  @NonNull
  public final TextView instantOffer;

  @NonNull
  public final TextView locationDetails;

  @NonNull
  public final TextView lockedView;

  @NonNull
  public final DoshLogoImageView logo;

  @NonNull
  public final FlexboxLayout pills;

  @NonNull
  public final TextView title;

  private DoshFeedSectionBrandInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cashBackLabel, @NonNull TextView instantOffer,
      @NonNull TextView locationDetails, @NonNull TextView lockedView,
      @NonNull DoshLogoImageView logo, @NonNull FlexboxLayout pills, @NonNull TextView title) {
    this.rootView = rootView;
    this.cashBackLabel = cashBackLabel;
    this.instantOffer = instantOffer;
    this.locationDetails = locationDetails;
    this.lockedView = lockedView;
    this.logo = logo;
    this.pills = pills;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is always inflated detached. When attachToParent is true, it is added to parent
   * afterwards, which ends with the same tree as inflating with attachToRoot true. parent must
   * then be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static DoshFeedSectionBrandInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dosh_feed_section_brand_info, parent, false);
    // Attachment happens before any lookup. If a child is missing, the view has already been added
    // to parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id is updated before each search, so the throw below names the ID that broke the block. For
    // example, a missing logo stops the lookups before pills and title.
    missingId: {
      id = R.id.cashBackLabel;
      TextView cashBackLabel = (TextView) ViewBindings.findChildViewById(root, id);
      if (cashBackLabel == null) {
        break missingId;
      }

      id = R.id.instantOffer;
      TextView instantOffer = (TextView) ViewBindings.findChildViewById(root, id);
      if (instantOffer == null) {
        break missingId;
      }

      id = R.id.locationDetails;
      TextView locationDetails = (TextView) ViewBindings.findChildViewById(root, id);
      if (locationDetails == null) {
        break missingId;
      }

      id = R.id.lockedView;
      TextView lockedView = (TextView) ViewBindings.findChildViewById(root, id);
      if (lockedView == null) {
        break missingId;
      }

      id = R.id.logo;
      DoshLogoImageView logo = (DoshLogoImageView) ViewBindings.findChildViewById(root, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.pills;
      // pills must be a FlexboxLayout from the flexbox library, or this cast throws
      // ClassCastException.
      FlexboxLayout pills = (FlexboxLayout) ViewBindings.findChildViewById(root, id);
      if (pills == null) {
        break missingId;
      }

      // Uses dosh.core.R for title, unlike the other IDs here, which come from com.fensalor.R.
      id = dosh.core.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      return new DoshFeedSectionBrandInfoBinding((ConstraintLayout) root, cashBackLabel,
          instantOffer, locationDetails, lockedView, logo, pills, title);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
