/*
 * Binds a layout made of one TextView, which serves as both the root and headerText; there are no
 * children to find, so bind only null-checks and casts.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DoshNearbyOffersSubtitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView headerText;

  private DoshNearbyOffersSubtitleBinding(@NonNull TextView rootView,
      @NonNull TextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshNearbyOffersSubtitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // headerText aliases the root view, so a view of another type fails with ClassCastException
    // instead of the missing-view error that bindings with lookups use.
    TextView headerText = (TextView) rootView;

    return new DoshNearbyOffersSubtitleBinding((TextView) rootView, headerText);
  }
}
