/*
 * Inflates the rounded-banner header layout and binds its action button, back and favorite
 * buttons, cropped banner image, dim overlay, logo image, insets view, separator, subtitle and
 * title. inflate creates the tree with no parent, then looks up fourteen ids in a fixed order.
 * These are the ten kept views plus the banner bottom, banner container, end barrier and title end
 * space, which are checked but not stored. The first absent id stops binding with an exception
 * naming it. When all are present, the root is cast to ConstraintLayout and passed with the ten
 * views to the private constructor.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.CustomCropImageView;
import com.solsaren.poweredby.ui.common.DoshLogoImageView;
import com.solsaren.poweredby.ui.common.RoundCornerConstraintLayout;

public final class DoshContentFeedHeaderRoundedBannerBinding implements ViewBinding {
  /**
   * Holds the inflated root so that getRoot can return it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CustomCropImageView banner;

  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView favoriteButton;

  @NonNull
  public final DoshLogoImageView image;

  @NonNull
  public final View insetsView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private DoshContentFeedHeaderRoundedBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionButton, @NonNull ImageView backButton,
      @NonNull CustomCropImageView banner, @NonNull View dimView,
      @NonNull ImageView favoriteButton, @NonNull DoshLogoImageView image,
      @NonNull View insetsView, @NonNull View separator, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.backButton = backButton;
    this.banner = banner;
    this.dimView = dimView;
    this.favoriteButton = favoriteButton;
    this.image = image;
    this.insetsView = insetsView;
    this.separator = separator;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshContentFeedHeaderRoundedBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the view detached and without LayoutParams from
    // the layout's root; adding it to a container is the caller's job.
    View rootView = inflater.inflate(R.layout.dosh_content_feed_header_rounded_banner, null, false);
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.actionButton;
      TextView actionButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.banner;
      CustomCropImageView banner = (CustomCropImageView) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // bannerBottom, like bannerContainer, endBarrier and titleEnd below, only has to exist:
      // binding fails when it is absent, yet no field keeps it.
      id = R.id.bannerBottom;
      View bannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottom == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      // The container is cast to RoundCornerConstraintLayout, so another view type under this id
      // throws ClassCastException rather than the missing-view exception.
      RoundCornerConstraintLayout bannerContainer =
          (RoundCornerConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.dimView;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.endBarrier;
      Barrier endBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (endBarrier == null) {
        break missingId;
      }

      id = R.id.favoriteButton;
      ImageView favoriteButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      // The image and title ids both come from dosh.core.R, while every other id here comes from
      // the app's R.
      id = dosh.core.R.id.image;
      DoshLogoImageView image = (DoshLogoImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.insetsView;
      View insetsView = ViewBindings.findChildViewById(rootView, id);
      if (insetsView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = dosh.core.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Cast to Space; this last check must pass before the constructor runs.
      id = R.id.titleEnd;
      Space titleEnd = (Space) ViewBindings.findChildViewById(rootView, id);
      if (titleEnd == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens only here, after every lookup.
      return new DoshContentFeedHeaderRoundedBannerBinding((ConstraintLayout) rootView, actionButton,
          backButton, banner, dimView, favoriteButton, image, insetsView, separator, subtitle,
          title);
    }
    // For example, if the layout lacks endBarrier, the lookups up to dimView succeed, id holds
    // R.id.endBarrier, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
