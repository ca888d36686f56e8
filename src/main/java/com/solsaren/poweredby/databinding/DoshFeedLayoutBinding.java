/*
 * Inflates the main feed layout and collects its loading, empty, error, list, inline header and
 * pull-to-refresh views into one object of final fields. inflate looks up each child ID in a fixed
 * order and stops at the first absent one, throwing with that ID's resource name. A returned
 * binding therefore always holds every view. The root is exposed twice: as the private rootView
 * returned by getRoot, and as the public feedRootView. Construction goes only through inflate,
 * because the constructor is private and takes already-resolved views.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.ActionCardView;
import com.solsaren.poweredby.ui.common.BouncingDotsView;
import com.solsaren.poweredby.ui.common.DoshErrorView;
import com.solsaren.poweredby.ui.common.DoshNoOffersView;
import com.solsaren.poweredby.ui.common.EndLessRecyclerView;

public final class DoshFeedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionCardView actionCardView;

  @NonNull
  public final BouncingDotsView bouncingDots;

  @NonNull
  public final DoshNoOffersView emptyView;

  @NonNull
  public final EndLessRecyclerView endlessRecyclerView;

  @NonNull
  public final ConstraintLayout errorEmptyLoadingLayout;

  @NonNull
  public final DoshErrorView errorView;

  /**
   * The same object as rootView. It is taken from the inflated root itself rather than found by
   * ID.
   */
  @NonNull
  public final ConstraintLayout feedRootView;

  @NonNull
  public final LinearLayout inlineHeader;

  @NonNull
  public final RecyclerView inlineHeaderRecyclerView;

  @NonNull
  public final View inlineHeaderShadow;

  @NonNull
  public final TextView loadingMessage;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private DoshFeedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionCardView actionCardView, @NonNull BouncingDotsView bouncingDots,
      @NonNull DoshNoOffersView emptyView, @NonNull EndLessRecyclerView endlessRecyclerView,
      @NonNull ConstraintLayout errorEmptyLoadingLayout, @NonNull DoshErrorView errorView,
      @NonNull ConstraintLayout feedRootView, @NonNull LinearLayout inlineHeader,
      @NonNull RecyclerView inlineHeaderRecyclerView, @NonNull View inlineHeaderShadow,
      @NonNull TextView loadingMessage, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.actionCardView = actionCardView;
    this.bouncingDots = bouncingDots;
    this.emptyView = emptyView;
    this.endlessRecyclerView = endlessRecyclerView;
    this.errorEmptyLoadingLayout = errorEmptyLoadingLayout;
    this.errorView = errorView;
    this.feedRootView = feedRootView;
    this.inlineHeader = inlineHeader;
    this.inlineHeaderRecyclerView = inlineHeaderRecyclerView;
    this.inlineHeaderShadow = inlineHeaderShadow;
    this.loadingMessage = loadingMessage;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshFeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The view is inflated detached: the parent only supplies layout parameters, and the caller
    // must add getRoot() to a container.
    View root = inflater.inflate(R.layout.dosh_feed_layout, parent, false);
    int id;
    // Each lookup sets id first, so a break carries the failing ID to the throw below. For
    // example, if errorView is absent, actionCardView through errorEmptyLoadingLayout pass and id
    // stays at R.id.errorView. The later views, from inlineHeader to swipeRefreshLayout, are then
    // never searched.
    missingId: {
      id = R.id.actionCardView;
      ActionCardView actionCardView = (ActionCardView) ViewBindings.findChildViewById(root, id);
      if (actionCardView == null) {
        break missingId;
      }

      id = R.id.bouncingDots;
      BouncingDotsView bouncingDots = (BouncingDotsView) ViewBindings.findChildViewById(root, id);
      if (bouncingDots == null) {
        break missingId;
      }

      id = R.id.emptyView;
      DoshNoOffersView emptyView = (DoshNoOffersView) ViewBindings.findChildViewById(root, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.endlessRecyclerView;
      // The cast assumes the layout declares this ID on an EndLessRecyclerView. A plain
      // RecyclerView there would pass the null check but fail here with ClassCastException.
      EndLessRecyclerView endlessRecyclerView =
          (EndLessRecyclerView) ViewBindings.findChildViewById(root, id);
      if (endlessRecyclerView == null) {
        break missingId;
      }

      id = R.id.errorEmptyLoadingLayout;
      ConstraintLayout errorEmptyLoadingLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (errorEmptyLoadingLayout == null) {
        break missingId;
      }

      id = R.id.errorView;
      DoshErrorView errorView = (DoshErrorView) ViewBindings.findChildViewById(root, id);
      if (errorView == null) {
        break missingId;
      }

      // The root is reused instead of searched for, because ViewBindings.findChildViewById only
      // looks among the root's descendants. This cast and the one at construction both require a
      // ConstraintLayout root.
      ConstraintLayout feedRootView = (ConstraintLayout) root;

      id = R.id.inlineHeader;
      LinearLayout inlineHeader = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (inlineHeader == null) {
        break missingId;
      }

      id = R.id.inlineHeaderRecyclerView;
      RecyclerView inlineHeaderRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (inlineHeaderRecyclerView == null) {
        break missingId;
      }

      id = R.id.inlineHeaderShadow;
      // No cast is applied, so any view type with this ID satisfies the check; only its presence
      // matters.
      View inlineHeaderShadow = ViewBindings.findChildViewById(root, id);
      if (inlineHeaderShadow == null) {
        break missingId;
      }

      id = R.id.loadingMessage;
      TextView loadingMessage = (TextView) ViewBindings.findChildViewById(root, id);
      if (loadingMessage == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(root, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. That is what makes every public field
      // non-null.
      return new DoshFeedLayoutBinding((ConstraintLayout) root, actionCardView, bouncingDots,
          emptyView, endlessRecyclerView, errorEmptyLoadingLayout, errorView, feedRootView,
          inlineHeader, inlineHeaderRecyclerView, inlineHeaderShadow, loadingMessage,
          swipeRefreshLayout);
    }
    // getResources().getResourceName throws Resources.NotFoundException if the ID is unknown. In
    // practice it is always one of the IDs above.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
