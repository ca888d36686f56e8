/*
 * Exposes the views of a participating-locations layout: a nested empty-state binding, a load-more
 * text view and a grouped locations view. bind finds each view by id in order and builds the
 * empty-state binding from its found view. It throws NullPointerException naming the first missing
 * id. getRoot takes the root as the parent of loadMoreButton.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.GroupedLocationsView;

public final class DoshParticipatingLocationsBinding implements ViewBinding {
  @NonNull
  public final DoshEmptyStateBinding emptyState;

  @NonNull
  public final TextView loadMoreButton;

  @NonNull
  public final GroupedLocationsView locations;

  @Override
  @NonNull
  public View getRoot() {
    // No root is stored; the root is read from loadMoreButton's current parent on each call.
    return (View) loadMoreButton.getParent();
  }

  private DoshParticipatingLocationsBinding(@NonNull DoshEmptyStateBinding emptyState,
      @NonNull TextView loadMoreButton, @NonNull GroupedLocationsView locations) {
    this.emptyState = emptyState;
    this.loadMoreButton = loadMoreButton;
    this.locations = locations;
  }

  @NonNull
  public static DoshParticipatingLocationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyState;
      // The empty-state view is fetched as a plain View and then wrapped by
      // DoshEmptyStateBinding.bind, so its own children are resolved there. Any exception from
      // that nested bind passes straight through this method, before loadMoreButton is even looked
      // up.
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      DoshEmptyStateBinding binding_emptyState = DoshEmptyStateBinding.bind(emptyState);

      id = R.id.loadMoreButton;
      TextView loadMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreButton == null) {
        break missingId;
      }

      id = R.id.locations;
      GroupedLocationsView locations = ViewBindings.findChildViewById(rootView, id);
      if (locations == null) {
        break missingId;
      }

      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      return new DoshParticipatingLocationsBinding(binding_emptyState, loadMoreButton, locations);
    }
    // Reports the id that failed last. For example, a missing locations view reaches this point
    // with id equal to R.id.locations.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
