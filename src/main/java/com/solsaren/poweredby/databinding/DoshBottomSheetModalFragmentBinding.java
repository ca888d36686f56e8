/*
 * Inflates the modal bottom-sheet layout without attaching it, checks that four child ids are
 * present and keeps the root plus two of those children. Instances come only from inflate, and the
 * caller must add getRoot() to a hierarchy itself.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;

/**
 * Modal Bottom Sheet Dialog Fragment Layout
 */
public final class DoshBottomSheetModalFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentLayoutContainer;

  @NonNull
  public final ImageView dragArrowIndicator;

  private DoshBottomSheetModalFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentLayoutContainer, @NonNull ImageView dragArrowIndicator) {
    this.rootView = rootView;
    this.contentLayoutContainer = contentLayoutContainer;
    this.dragArrowIndicator = dragArrowIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshBottomSheetModalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing false keeps the new tree detached; parent, which may be null, only informs layout
    // parameters.
    View rootView = inflater.inflate(R.layout.dosh_bottom_sheet_modal_fragment, parent, false);
    // The cast throws ClassCastException before any lookup if the layout's root is not a
    // ConstraintLayout.
    ConstraintLayout root = (ConstraintLayout) rootView;
    int id;
    // Lookups run in a fixed order and stop at the first absent id. bottomSheetModalContent and
    // topLayoutContainer must exist for inflate to succeed, though only contentLayoutContainer and
    // dragArrowIndicator are handed to the constructor.
    missingId: {
      id = R.id.bottomSheetModalContent;
      ConstraintLayout bottomSheetModalContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetModalContent == null) {
        break missingId;
      }

      id = R.id.contentLayoutContainer;
      FrameLayout contentLayoutContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayoutContainer == null) {
        break missingId;
      }

      id = R.id.dragArrowIndicator;
      ImageView dragArrowIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dragArrowIndicator == null) {
        break missingId;
      }

      id = R.id.topLayoutContainer;
      FrameLayout topLayoutContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayoutContainer == null) {
        break missingId;
      }

      return new DoshBottomSheetModalFragmentBinding(root,
          contentLayoutContainer, dragArrowIndicator);
    }
    // id is whichever lookup broke out of the block, so the message names that resource, for
    // example R.id.dragArrowIndicator when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
