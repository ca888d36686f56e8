/*
 * Binds a horizontally scrolling row that holds two card views side by side, wrapping a view tree
 * that is already inflated rather than inflating one. bind looks up each required child by id in a
 * fixed order and builds the binding only when every one is present. The first absent child ends
 * the lookup with a NullPointerException that names its resource.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.Guideline;

import com.fensalor.R;
import com.solsaren.poweredby.ui.feed.viewholders.CardItemView;

public final class DoshFeedSectionCardRowBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final CardItemView leftCardItemView;

  @NonNull
  public final CardItemView rightCardItemView;

  private DoshFeedSectionCardRowBinding(@NonNull HorizontalScrollView rootView,
      @NonNull CardItemView leftCardItemView, @NonNull CardItemView rightCardItemView) {
    this.rootView = rootView;
    this.leftCardItemView = leftCardItemView;
    this.rightCardItemView = rightCardItemView;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshFeedSectionCardRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in this order: left card, divider guideline, right card. If only the guideline
    // is missing, id still holds its id when the block is left, so the message names it even
    // though the guideline is never stored.
    missingId: {
      id = R.id.leftCardItemView;
      CardItemView leftCardItemView = ViewBindings.findChildViewById(rootView, id);
      if (leftCardItemView == null) {
        break missingId;
      }

      id = R.id.middleDivider;
      Guideline middleDivider = ViewBindings.findChildViewById(rootView, id);
      if (middleDivider == null) {
        break missingId;
      }

      id = R.id.rightCardItemView;
      CardItemView rightCardItemView = ViewBindings.findChildViewById(rootView, id);
      if (rightCardItemView == null) {
        break missingId;
      }

      // The root must really be a HorizontalScrollView; otherwise this cast throws
      // ClassCastException, even after all children were found.
      return new DoshFeedSectionCardRowBinding((HorizontalScrollView) rootView, leftCardItemView,
          rightCardItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
