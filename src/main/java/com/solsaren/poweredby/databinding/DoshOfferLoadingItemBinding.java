/*
 * Binds a placeholder item whose root is a ShimmerLayout, exposing three child views as plain View
 * fields plus the root again as shimmerLayout. bind looks up the children in a fixed order, mixing
 * ids from com.fensalor.R and dosh.core.R. It throws NullPointerException with the resource name
 * of the first child it cannot find.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class DoshOfferLoadingItemBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  /**
   * details, subtitle and title are typed as View, so their lookups involve no cast and accept any
   * view type at those ids.
   */
  @NonNull
  public final View details;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final View subtitle;

  @NonNull
  public final View title;

  private DoshOfferLoadingItemBinding(@NonNull ShimmerLayout rootView, @NonNull View details,
      @NonNull ShimmerLayout shimmerLayout, @NonNull View subtitle, @NonNull View title) {
    this.rootView = rootView;
    this.details = details;
    this.shimmerLayout = shimmerLayout;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshOfferLoadingItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.details;
      View details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = dosh.core.R.id.icon;
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // shimmerLayout is the root cast, not a lookup, so id keeps its previous value; a root that
      // is not a ShimmerLayout throws ClassCastException here.
      ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;

      id = R.id.subtitle;
      View subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // title, like icon, takes its id from dosh.core.R rather than com.fensalor.R.
      id = dosh.core.R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and shimmerLayout end up as the same object.
      return new DoshOfferLoadingItemBinding((ShimmerLayout) rootView, details, shimmerLayout,
          subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
