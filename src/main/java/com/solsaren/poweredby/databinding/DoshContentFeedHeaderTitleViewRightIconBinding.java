/*
 * Inflates a header title view with a badge and an icon, keeping the root as a ConstraintLayout.
 * inflate uses the given parent only for layout parameters, since attachToRoot is false. It then
 * requires the badge, a Space under the id badgeStartGuideline and the icon, in that order. It
 * throws naming the first missing id, and otherwise stores the badge and icon.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;

public final class DoshContentFeedHeaderTitleViewRightIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView badge;

  @NonNull
  public final ImageView icon;

  private DoshContentFeedHeaderTitleViewRightIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView badge, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.badge = badge;
    this.icon = icon;
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshContentFeedHeaderTitleViewRightIconBinding inflate(
      @NonNull LayoutInflater inflater, FrameLayout parent) {
    // parent may be null, in which case the root's layout attributes are not applied as
    // LayoutParams.
    View rootView = inflater.inflate(R.layout.dosh_content_feed_header_title_view_right_icon, parent, false);
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.badge;
      AppCompatTextView badge = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // The id badgeStartGuideline is cast to Space; the view must exist but is not stored.
      id = R.id.badgeStartGuideline;
      Space badgeStartGuideline = (Space) ViewBindings.findChildViewById(rootView, id);
      if (badgeStartGuideline == null) {
        break missingId;
      }

      // The icon id is resolved through dosh.core.R.
      id = dosh.core.R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new DoshContentFeedHeaderTitleViewRightIconBinding((ConstraintLayout) rootView, badge,
          icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
