/*
 * Binds an already inflated full-width image card, exposing its aspect-ratio image view under a
 * FrameLayout root.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.poweredby.ui.utils.AspectRatioImageView;

import dosh.core.R;

public final class DoshFullWidthImageCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AspectRatioImageView image;

  private DoshFullWidthImageCardBinding(@NonNull FrameLayout rootView,
      @NonNull AspectRatioImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshFullWidthImageCardBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root that is not a FrameLayout throws
    // ClassCastException even if the image is present.
    FrameLayout frameLayout = (FrameLayout) rootView;

    // R here is dosh.core.R, so R.id.image is that module's id, and it must match the id used in
    // the card's layout.
    AspectRatioImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
    if (image == null) {
      String missingId = rootView.getResources().getResourceName(R.id.image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DoshFullWidthImageCardBinding(frameLayout, image);
  }
}
