/*
 * Binds a segment bar item consisting of a ConstraintLayout root and one Material TabLayout. bind
 * makes a single lookup, and if the tab layout is absent it throws with that id's resource name.
 * Otherwise the root is cast and stored with it, and getRoot returns that root.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;
import com.google.android.material.tabs.TabLayout;

public final class DoshFeedSectionItemSegmentBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout segmentTabLayout;

  private DoshFeedSectionItemSegmentBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout segmentTabLayout) {
    this.rootView = rootView;
    this.segmentTabLayout = segmentTabLayout;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshFeedSectionItemSegmentBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, id can only be R.id.segmentTabLayout when the throw below runs.
      id = R.id.segmentTabLayout;
      TabLayout segmentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (segmentTabLayout == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root of another type with the tab layout present
      // throws ClassCastException rather than the NPE.
      return new DoshFeedSectionItemSegmentBarBinding((ConstraintLayout) rootView, segmentTabLayout
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
