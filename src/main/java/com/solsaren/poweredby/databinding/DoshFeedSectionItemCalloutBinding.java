/*
 * Gives typed access to a callout item inside a frame: a constraint-layout background, a right
 * chevron image and a text view. bind resolves the three ids in order. It then either builds the
 * binding with the root cast to FrameLayout or throws a NullPointerException naming the first id
 * not found.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;

public final class DoshFeedSectionItemCalloutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout calloutBackground;

  @NonNull
  public final AppCompatImageView rightChevron;

  @NonNull
  public final TextView text;

  private DoshFeedSectionItemCalloutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout calloutBackground, @NonNull AppCompatImageView rightChevron,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.calloutBackground = calloutBackground;
    this.rightChevron = rightChevron;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshFeedSectionItemCalloutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.calloutBackground;
      ConstraintLayout calloutBackground = ViewBindings.findChildViewById(rootView, id);
      if (calloutBackground == null) {
        break missingId;
      }

      id = R.id.rightChevron;
      AppCompatImageView rightChevron = ViewBindings.findChildViewById(rootView, id);
      if (rightChevron == null) {
        break missingId;
      }

      // This id comes from the core module's R class, named in full, rather than from the imported
      // app R class; the search still runs over rootView's descendants.
      id = dosh.core.R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // This line is reached only once all three lookups have succeeded; the root cast can still
      // fail with ClassCastException if the root is not a FrameLayout.
      return new DoshFeedSectionItemCalloutBinding((FrameLayout) rootView, calloutBackground,
          rightChevron, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
