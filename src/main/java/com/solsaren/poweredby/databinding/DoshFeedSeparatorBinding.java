/*
 * Wraps a separator layout whose root view is itself the separator, so bind performs no child
 * lookup and both fields point at the same view.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DoshFeedSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View separator;

  private DoshFeedSeparatorBinding(@NonNull View rootView, @NonNull View separator) {
    this.rootView = rootView;
    this.separator = separator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshFeedSeparatorBinding bind(@NonNull View rootView) {
    // An explicit null guard, since with no lookup nothing else here would touch rootView before
    // storing it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View separator = rootView;

    return new DoshFeedSeparatorBinding(rootView, separator);
  }
}
