/*
 * Binds a layout whose only view is a TextView, exposing it both as the root and as headerText;
 * bind only null-checks and casts, doing no child lookups.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DoshNearbyOffersHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView headerText;

  private DoshNearbyOffersHeaderBinding(@NonNull TextView rootView, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshNearbyOffersHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup: headerText is the root itself, so a root that is not a TextView throws
    // ClassCastException here.
    TextView headerText = (TextView) rootView;

    return new DoshNearbyOffersHeaderBinding((TextView) rootView, headerText);
  }
}
