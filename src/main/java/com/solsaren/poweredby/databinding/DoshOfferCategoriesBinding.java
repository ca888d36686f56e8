/*
 * Inflates a layout whose root is a RecyclerView, adds it to the given parent, and returns a
 * binding that holds that RecyclerView as both root and categoriesGrid.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;

public final class DoshOfferCategoriesBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView categoriesGrid;

  private DoshOfferCategoriesBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView categoriesGrid) {
    this.rootView = rootView;
    this.categoriesGrid = categoriesGrid;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshOfferCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Passing parent with attachToRoot false lets parent build the root's LayoutParams from its
    // XML attributes without attaching it; the next line then adds the view explicitly.
    View root = inflater.inflate(R.layout.dosh_offer_categories, parent, false);
    parent.addView(root);
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed, because the grid is the root view itself.
    RecyclerView categoriesGrid = (RecyclerView) root;

    return new DoshOfferCategoriesBinding((RecyclerView) root, categoriesGrid);
  }
}
