/*
 * Inflates a category filter layout whose root is a RecyclerView and wraps it in a ViewBinding. No
 * child lookups are done; the root and the recyclerView field are the same object.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;

public final class DoshFeedCategoryFilterBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private DoshFeedCategoryFilterBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshFeedCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.dosh_feed_category_filter, parent, false);
    // Guards the casts below: a null root fails here with a message naming rootView.
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root element to be a RecyclerView; otherwise it throws
    // ClassCastException.
    RecyclerView recyclerView = (RecyclerView) root;

    return new DoshFeedCategoryFilterBinding((RecyclerView) root, recyclerView);
  }
}
