/*
 * Wraps the loading placeholder of a category card and exposes only its ShimmerLayout root. bind
 * still requires the card and category text views to exist under that root, and throws naming the
 * first absent id, but neither view is kept in a field.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class DoshCategoryCardLoadingBinding implements ViewBinding {
  @NonNull
  public final ShimmerLayout layoutShimmer;

  @Override
  @NonNull
  public View getRoot() {
    return layoutShimmer;
  }

  private DoshCategoryCardLoadingBinding(@NonNull ShimmerLayout layoutShimmer) {
    this.layoutShimmer = layoutShimmer;
  }

  @NonNull
  public static DoshCategoryCardLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.categoryText;
      // The text is looked up as a plain View, so only its presence is checked, not its type.
      View categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      // The root itself must be a ShimmerLayout; otherwise this cast throws ClassCastException
      // after both children were found.
      ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;

      return new DoshCategoryCardLoadingBinding(shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
