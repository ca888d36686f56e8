/*
 * Inflates the static logo header layout and binds its back and favorite buttons, logo image,
 * navigation bar, title text and tooltip text, keeping the root as a typed ConstraintLayout.
 * Callers get an instance only through inflate, which creates the view tree itself and then looks
 * up all six children in order. A missing child ends in an exception naming its id; otherwise
 * every field is non-null and getRoot returns the inflated root.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.DoshLogoImageView;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

public final class DoshContentFeedHeaderLogoStaticBinding implements ViewBinding {
  /**
   * Stored so that getRoot returns the exact inflated view with its ConstraintLayout type, instead
   * of deriving it from a child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView favoriteButton;

  @NonNull
  public final DoshLogoImageView navBarImage;

  @NonNull
  public final NavigationBarLayout navBarLayout;

  @NonNull
  public final TextView navBarTitle;

  @NonNull
  public final TextView tooltip;

  private DoshContentFeedHeaderLogoStaticBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView favoriteButton,
      @NonNull DoshLogoImageView navBarImage, @NonNull NavigationBarLayout navBarLayout,
      @NonNull TextView navBarTitle, @NonNull TextView tooltip) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.favoriteButton = favoriteButton;
    this.navBarImage = navBarImage;
    this.navBarLayout = navBarLayout;
    this.navBarTitle = navBarTitle;
    this.tooltip = tooltip;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshContentFeedHeaderLogoStaticBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, so the layout_* attributes on its root are not turned
    // into LayoutParams; the caller must supply params when adding the view to a container.
    View rootView = inflater.inflate(R.layout.dosh_content_feed_header_logo_static, null, false);
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.favoriteButton;
      ImageView favoriteButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.navBarImage;
      DoshLogoImageView navBarImage = (DoshLogoImageView) ViewBindings.findChildViewById(rootView, id);
      if (navBarImage == null) {
        break missingId;
      }

      id = R.id.navBarLayout;
      NavigationBarLayout navBarLayout = (NavigationBarLayout) ViewBindings.findChildViewById(rootView,
          id);
      if (navBarLayout == null) {
        break missingId;
      }

      id = R.id.navBarTitle;
      TextView navBarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (navBarTitle == null) {
        break missingId;
      }

      id = R.id.tooltip;
      TextView tooltip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }

      // The cast is unchecked until here; a root of another type throws ClassCastException only
      // after all children were found.
      return new DoshContentFeedHeaderLogoStaticBinding((ConstraintLayout) rootView, backButton,
          favoriteButton, navBarImage, navBarLayout, navBarTitle, tooltip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
