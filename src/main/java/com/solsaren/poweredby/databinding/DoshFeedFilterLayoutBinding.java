/*
 * Binds an inflated feed filter layout, a ConstraintLayout with a RecyclerView and an apply button
 * inside a container, to typed fields. bind resolves applyButton and applyButtonContainer, casts
 * the root, then resolves recyclerView. It throws with the resource name of the first missing id.
 * The root is kept only as the constraintLayout field, which getRoot() returns.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;

public final class DoshFeedFilterLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView applyButton;

  @NonNull
  public final FrameLayout applyButtonContainer;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private DoshFeedFilterLayoutBinding(@NonNull TextView applyButton,
      @NonNull FrameLayout applyButtonContainer, @NonNull ConstraintLayout constraintLayout,
      @NonNull RecyclerView recyclerView) {
    this.applyButton = applyButton;
    this.applyButtonContainer = applyButtonContainer;
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // getRoot() is declared to return View, so callers that need ConstraintLayout methods must use
    // the constraintLayout field.
    return constraintLayout;
  }

  @NonNull
  public static DoshFeedFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.applyButton;
      TextView applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.applyButtonContainer;
      FrameLayout applyButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (applyButtonContainer == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise the cast fails with ClassCastException
      // after the two button lookups succeed.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DoshFeedFilterLayoutBinding(applyButton, applyButtonContainer,
          constraintLayout, recyclerView);
    }
    // Example: if recyclerView is absent, id equals R.id.recyclerView here and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
