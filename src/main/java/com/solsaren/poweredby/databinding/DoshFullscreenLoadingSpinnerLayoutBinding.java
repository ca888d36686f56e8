/*
 * Inflates the full-screen loading layout under a given parent without attaching it and returns a
 * binding exposing its bouncing-dots indicator.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.BouncingDotsView;

public final class DoshFullscreenLoadingSpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BouncingDotsView loadingIndicator;

  private DoshFullscreenLoadingSpinnerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull BouncingDotsView loadingIndicator) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshFullscreenLoadingSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required here but only supplies layout parameters; the caller must add getRoot()
    // to a view hierarchy for the indicator to show.
    View root = inflater.inflate(R.layout.dosh_fullscreen_loading_spinner_layout, parent, false);

    // A missing indicator throws before the RelativeLayout cast, so the message names
    // loadingIndicator even if the root is of another type.
    BouncingDotsView loadingIndicator = ViewBindings.findChildViewById(root, R.id.loadingIndicator);
    if (loadingIndicator == null) {
      String missingId = root.getResources().getResourceName(R.id.loadingIndicator);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DoshFullscreenLoadingSpinnerLayoutBinding((RelativeLayout) root,
        loadingIndicator);
  }
}
