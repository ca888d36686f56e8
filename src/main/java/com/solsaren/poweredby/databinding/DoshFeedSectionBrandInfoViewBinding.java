/*
 * Inflates the brand info view's children straight into a caller's parent, so the parent becomes
 * this binding's root. inflate requires a non-null parent, adds the layout's views to it, and
 * searches the parent's descendants for each required ID in order. The first missing ID ends the
 * labeled block and is reported by resource name. getRoot returns that parent, not a view created
 * here.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;
import com.solsaren.poweredby.ui.boost.BoostToggle;
import com.solsaren.poweredby.ui.common.DoshLogoImageView;
import com.google.android.flexbox.FlexboxLayout;

public final class DoshFeedSectionBrandInfoViewBinding implements ViewBinding {
  /**
   * Holds the caller's parent, because the layout has no top element of its own once merged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BoostToggle boostToggle;

  @NonNull
  public final TextView cashBack;

  @NonNull
  public final TextView cashBackLabel;

  @NonNull
  public final FlexboxLayout descriptors;

  @NonNull
  public final TextView lockedView;

  @NonNull
  public final DoshLogoImageView logo;

  @NonNull
  public final TextView title;

  private DoshFeedSectionBrandInfoViewBinding(@NonNull View rootView,
      @NonNull BoostToggle boostToggle, @NonNull TextView cashBack,
      @NonNull TextView cashBackLabel, @NonNull FlexboxLayout descriptors,
      @NonNull TextView lockedView, @NonNull DoshLogoImageView logo, @NonNull TextView title) {
    this.rootView = rootView;
    this.boostToggle = boostToggle;
    this.cashBack = cashBack;
    this.cashBackLabel = cashBackLabel;
    this.descriptors = descriptors;
    this.lockedView = lockedView;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshFeedSectionBrandInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Without a parent there is nothing to receive the merged views, so a null parent fails at
    // once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is merged into the parent, which then serves as the root.
    inflater.inflate(R.layout.dosh_feed_section_brand_info_view, parent);
    int id;
    // The searches cover every descendant of parent, not only the views just inflated. If parent
    // already had a view with one of these IDs, findChildViewById could return that view instead.
    missingId: {
      id = R.id.boostToggle;
      BoostToggle boostToggle = (BoostToggle) ViewBindings.findChildViewById(parent, id);
      if (boostToggle == null) {
        break missingId;
      }

      id = R.id.cashBack;
      TextView cashBack = (TextView) ViewBindings.findChildViewById(parent, id);
      if (cashBack == null) {
        break missingId;
      }

      id = R.id.cashBackLabel;
      TextView cashBackLabel = (TextView) ViewBindings.findChildViewById(parent, id);
      if (cashBackLabel == null) {
        break missingId;
      }

      id = R.id.descriptors;
      FlexboxLayout descriptors = (FlexboxLayout) ViewBindings.findChildViewById(parent, id);
      if (descriptors == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = (Guideline) ViewBindings.findChildViewById(parent, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.lockedView;
      TextView lockedView = (TextView) ViewBindings.findChildViewById(parent, id);
      if (lockedView == null) {
        break missingId;
      }

      id = R.id.logo;
      DoshLogoImageView logo = (DoshLogoImageView) ViewBindings.findChildViewById(parent, id);
      if (logo == null) {
        break missingId;
      }

      id = dosh.core.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(parent, id);
      if (title == null) {
        break missingId;
      }

      // parent is passed as the root, so getRoot() returns the same ViewGroup the caller supplied.
      return new DoshFeedSectionBrandInfoViewBinding(parent, boostToggle, cashBack, cashBackLabel,
          descriptors, lockedView, logo, title);
    }
    // Resources come from parent, because no separate root view exists. The failing ID's
    // package:type/entry name goes into the message.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
