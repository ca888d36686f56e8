/*
 * Binds a banner header's back button, detail text, header image, navigation bar and title to
 * fields from an already inflated header view. bind requires six ids to be present, including the
 * header image container, which is checked but not kept. The first id with no match is reported by
 * name. Once all six are found, the root is cast to ConstraintLayout and the five kept views are
 * passed to the private constructor.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

public final class DoshContentFeedHeaderBannerBinding implements ViewBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final NavigationBarLayout navBar;

  @NonNull
  public final AppCompatTextView title;

  @Override
  @NonNull
  public View getRoot() {
    // The root is the parent of backButton rather than a stored reference.
    return (View) backButton.getParent();
  }

  private DoshContentFeedHeaderBannerBinding(@NonNull ImageView backButton,
      @NonNull TextView detail, @NonNull ImageView headerImage, @NonNull NavigationBarLayout navBar,
      @NonNull AppCompatTextView title) {
    this.backButton = backButton;
    this.detail = detail;
    this.headerImage = headerImage;
    this.navBar = navBar;
    this.title = title;
  }

  @NonNull
  public static DoshContentFeedHeaderBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      // The container must be present for binding to succeed, but its reference is dropped after
      // this check.
      id = R.id.headerImageContainer;
      CardView headerImageContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (headerImageContainer == null) {
        break missingId;
      }

      id = R.id.navBar;
      NavigationBarLayout navBar = (NavigationBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      // The title id comes from dosh.core.R and is cast to AppCompatTextView, so a view under this
      // id that is not an AppCompatTextView fails with ClassCastException.
      id = dosh.core.R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast happens after all lookups, so a wrong root type is reported only when every
      // child exists.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new DoshContentFeedHeaderBannerBinding(backButton, detail, headerImage, navBar,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
