/*
 * Inflates the feed layout and exposes its root ConstraintLayout twice: through getRoot and
 * through the public rootContainer field, which point at the same object. No child views are
 * looked up, so inflation fails only when the inflater returns null or the root is not a
 * ConstraintLayout.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;

public final class ActivityPoweredByFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootContainer;

  private ActivityPoweredByFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoweredByFeedBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_powered_by_feed, null, false);
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root element is some other view type.
    ConstraintLayout rootContainer = (ConstraintLayout) rootView;

    // The same reference fills both constructor slots, so rootContainer == getRoot() always holds.
    return new ActivityPoweredByFeedBinding(rootContainer, rootContainer);
  }
}
