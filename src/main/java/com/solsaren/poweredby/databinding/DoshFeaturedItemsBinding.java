/*
 * Inflates the featured items layout directly into a required parent, then binds its dots
 * indicator and looping pager. Unlike the detached inflations in the other bindings, the inflated
 * children end up inside parent. The lookups therefore search parent, and parent becomes the
 * binding's root.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.pager.DotsIndicator;
import com.solsaren.poweredby.ui.common.pager.LoopRecyclerViewPager;

public final class DoshFeaturedItemsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final LoopRecyclerViewPager loopRecyclerViewPager;

  private DoshFeaturedItemsBinding(@NonNull View rootView, @NonNull DotsIndicator dotsIndicator,
      @NonNull LoopRecyclerViewPager loopRecyclerViewPager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.loopRecyclerViewPager = loopRecyclerViewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshFeaturedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with a named message before inflation, since
    // parent is both the attach target and the search root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent because parent is non-null
    // here; the returned view is not kept.
    inflater.inflate(R.layout.dosh_featured_items, parent);
    int id;
    missingId: {
      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(parent, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.loopRecyclerViewPager;
      LoopRecyclerViewPager loopRecyclerViewPager = ViewBindings.findChildViewById(parent, id);
      if (loopRecyclerViewPager == null) {
        break missingId;
      }

      // parent is passed as the root, so getRoot() returns the caller's container rather than a
      // view created here.
      return new DoshFeaturedItemsBinding(parent, dotsIndicator, loopRecyclerViewPager);
    }
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
