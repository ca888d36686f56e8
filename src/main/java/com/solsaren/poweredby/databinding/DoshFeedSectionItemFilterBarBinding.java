/*
 * Binds a flex layout that holds one required filter bar button, with the root doubling as the
 * flexboxLayout field.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;
import com.google.android.flexbox.FlexboxLayout;

public final class DoshFeedSectionItemFilterBarBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final TextView filterBarButton;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  private DoshFeedSectionItemFilterBarBinding(@NonNull FlexboxLayout rootView,
      @NonNull TextView filterBarButton, @NonNull FlexboxLayout flexboxLayout) {
    this.rootView = rootView;
    this.filterBarButton = filterBarButton;
    this.flexboxLayout = flexboxLayout;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshFeedSectionItemFilterBarBinding bind(@NonNull View rootView) {
    // With a single lookup the labeled block is not needed: the button id is used directly for
    // both the search and the error message.
    TextView filterBarButton = ViewBindings.findChildViewById(rootView, R.id.filterBarButton);
    if (filterBarButton == null) {
      String missingId = rootView.getResources().getResourceName(R.id.filterBarButton);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a FlexboxLayout throws ClassCastException here, after the button was
    // found; flexboxLayout and getRoot then refer to the same view.
    FlexboxLayout flexboxLayout = (FlexboxLayout) rootView;

    return new DoshFeedSectionItemFilterBarBinding((FlexboxLayout) rootView, filterBarButton,
        flexboxLayout);
  }
}
