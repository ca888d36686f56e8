/*
 * Inflates the cards screen layout without attaching it, checks that three children exist, and
 * keeps only the root and the swipe-refresh view. A missing child ends inflation with a
 * `NullPointerException` naming the first absent id, checked in the order container, nav bar,
 * refresh layout.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

/**
 * A view binding class for the layout powered_by_cards_layout
 */
public final class PoweredByCardsLayoutBinding implements ViewBinding {

  /**
   * Top view of the inflated layout, returned by `getRoot`; the caller must add it to a parent
   * itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private PoweredByCardsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * `parent` may be null; passing it only lets the inflater build layout params for the root,
   * since nothing is attached here.
   */
  @NonNull
  public static PoweredByCardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // `false` keeps the new view detached, so `parent` is not modified.
    View rootView = inflater.inflate(R.layout.powered_by_cards_layout, parent, false);
    int id;
    missingId: {
      // `cardsFragmentContainer` and `navBar` must exist, but neither is kept in a field.
      id = R.id.cardsFragmentContainer;
      FrameLayout cardsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.navBar;
      NavigationBarLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a `ConstraintLayout`; otherwise this throws
      // `ClassCastException`.
      return new PoweredByCardsLayoutBinding((ConstraintLayout) rootView, swipeRefreshLayout);
    }
    // Reached only through a `break`, with `id` still set to the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
