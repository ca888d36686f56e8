/*
 * Wraps an inflated activation item in typed fields: a frame holding a toggle, brand name text, a
 * flex row of descriptors, a locked notice and a logo. bind walks seven ids in a fixed order,
 * keeps five of them as fields and only checks that the two guidelines are present. It then casts
 * the root to FrameLayout. The first missing id stops the walk, and its resource name goes into
 * the thrown NullPointerException.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;
import com.solsaren.poweredby.ui.boost.BoostToggle;
import com.solsaren.poweredby.ui.common.DoshLogoImageView;
import com.google.android.flexbox.FlexboxLayout;

public final class DoshFeedSectionItemActivationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BoostToggle boostToggle;

  @NonNull
  public final AppCompatTextView brandName;

  @NonNull
  public final FlexboxLayout descriptors;

  @NonNull
  public final TextView lockedView;

  @NonNull
  public final DoshLogoImageView logo;

  private DoshFeedSectionItemActivationBinding(@NonNull FrameLayout rootView,
      @NonNull BoostToggle boostToggle, @NonNull AppCompatTextView brandName,
      @NonNull FlexboxLayout descriptors, @NonNull TextView lockedView,
      @NonNull DoshLogoImageView logo) {
    this.rootView = rootView;
    this.boostToggle = boostToggle;
    this.brandName = brandName;
    this.descriptors = descriptors;
    this.lockedView = lockedView;
    this.logo = logo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshFeedSectionItemActivationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each step writes id before its lookup, so when a break leaves the block, id names the child
    // that failed. For example, a missing lockedView skips the logo lookup, and the message names
    // lockedView.
    missingId: {
      id = R.id.boostToggle;
      BoostToggle boostToggle = ViewBindings.findChildViewById(rootView, id);
      if (boostToggle == null) {
        break missingId;
      }

      id = R.id.brandName;
      AppCompatTextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.descriptorGuideline;
      // Both guidelines must exist in the layout but are not stored, so the binding exposes no
      // field for either one.
      Guideline descriptorGuideline = ViewBindings.findChildViewById(rootView, id);
      if (descriptorGuideline == null) {
        break missingId;
      }

      id = R.id.descriptors;
      FlexboxLayout descriptors = ViewBindings.findChildViewById(rootView, id);
      if (descriptors == null) {
        break missingId;
      }

      id = R.id.guidelineSplit;
      Guideline guidelineSplit = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSplit == null) {
        break missingId;
      }

      id = R.id.lockedView;
      TextView lockedView = ViewBindings.findChildViewById(rootView, id);
      if (lockedView == null) {
        break missingId;
      }

      id = R.id.logo;
      DoshLogoImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeeded; a root that is not a
      // FrameLayout throws ClassCastException here.
      return new DoshFeedSectionItemActivationBinding((FrameLayout) rootView, boostToggle,
          brandName, descriptors, lockedView, logo);
    }
    // getResourceName gives the full package:type/entry form, and throws
    // Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
